/*
 * Holds a fixed table of 182 text entries and names each position with a public int constant, so
 * other code can ask for an entry by constant instead of by literal text. The constants run from 0
 * to 181 in steps of one. Each one equals the position of its entry in the private contents array,
 * as the trailing index comments on the entries record. getContents hands that single static array
 * out unchanged, so the link from constant to text is purely positional and nothing is computed at
 * lookup time. Adding, removing or reordering an entry therefore means renumbering every constant
 * after it.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final and carrying no instance fields, so every instance exposes the same static table.
 * Its only behaviour beyond what ArrayResourceBundle supplies is getContents, which returns that
 * table.
 */
public final class JaznArb_ja extends ArrayResourceBundle
{
    /**
     * Positions 0 to 5 form one block. The entries at 1 and 2 are bare words, while 3 and 4 repeat
     * the same escapes with a bracketed ampersand-letter and a trailing colon. A column heading
     * and the matching input label therefore keep separate slots and can be changed independently.
     * The text at 1 to 4 also recurs unchanged at 57 to 60 and at 112 to 115, and editing one copy
     * leaves the others as they are.
     */
    public static final int ACTION_DESCRIPTORS_PANEL_TABLE_LABEL              = 0;
    public static final int ACTION_DESCRIPTORS_PANEL_NAME_COLUMN              = 1;
    public static final int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN       = 2;
    public static final int ACTION_DESCRIPTORS_PANEL_NAME_FIELD               = 3;
    public static final int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_FIELD        = 4;
    public static final int ACTION_DESCRIPTORS_PANEL_CREATE_TITLE             = 5;
    /**
     * Position 6 stands alone. Its entry matches the one at 37 except for the bracketed letter, P
     * here and A there. The two cannot be folded into one slot without changing one of them.
     */
    public static final int APPLICATION_PANEL_APPLICATION_NAME_FIELD          = 6;
    /**
     * Positions 7 to 9 reappear as 158 to 160 with identical text, an offset of 151; for example 8
     * and 159 hold the same entry. The entry at 9 is the plain literal <unnamed>. It is one of six
     * entries (9, 76, 128, 148, 154 and 160) written without any Unicode escape.
     */
    public static final int GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD            = 7;
    public static final int GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD             = 8;
    public static final int GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME          = 9;
    /**
     * Positions 10 to 12 carry the same text as 155 to 157, an offset of 145. The entry at 10 is
     * also repeated at 50, 72, 90, 106 and 140. Unlike the field labels, these entries end without
     * a colon or a bracketed letter.
     */
    public static final int GRANT_PANEL_GENERAL_NAV                           = 10;
    public static final int GRANT_PANEL_PRINCIPALS_NAV                        = 11;
    public static final int GRANT_PANEL_PERMISSIONS_NAV                       = 12;
    /**
     * Positions 13 to 29 are mirrored entry for entry at 161 to 177. For any k in 13 through 29,
     * the text at k equals the text at k + 148; for example 17 and 165 match, as do 25 and 173.
     * Keeping the two blocks in step means editing both positions.
     */
    public static final int GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL         = 13;
    public static final int GRANT_PERMISSIONS_PANEL_NAME_FIELD                = 14;
    public static final int GRANT_PERMISSIONS_PANEL_CLASS_FIELD               = 15;
    public static final int GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD             = 16;
    /**
     * The entry at 17 is one message spread over six slots: 17, 26, 66, 84, 165 and 174 all hold
     * the same escapes, each owned by a different constant.
     */
    public static final int GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR             = 17;
    /**
     * The text at 18 appears eight times, at 18, 27, 41, 53, 67, 85, 166 and 175. Here the two
     * messages at 17 and 18 are followed by a title at 19 and another at 20. The same run of two
     * messages and two titles repeats at 26 to 29.
     */
    public static final int GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR       = 18;
    public static final int GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE          = 19;
    public static final int GRANT_PERMISSIONS_PANEL_CREATE_TITLE              = 20;
    /**
     * Positions 21 to 25 each end in a different bracketed letter (P, N, C, T and E), and the same
     * five letters recur in order at 169 to 173.
     */
    public static final int GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL           = 21;
    public static final int GRANT_PRINCIPALS_PANEL_NAME_FIELD                 = 22;
    public static final int GRANT_PRINCIPALS_PANEL_CLASS_FIELD                = 23;
    public static final int GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX              = 24;
    public static final int GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD           = 25;
    public static final int GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR              = 26;
    public static final int GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR        = 27;
    public static final int GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE           = 28;
    public static final int GRANT_PRINCIPALS_PANEL_CREATE_TITLE               = 29;
    /**
     * The entries at 30, 33 and 34 embed the ASCII text jazn-data.xml between escaped characters.
     * That file name is fixed inside the entry text and is not built from any field or argument.
     */
    public static final int JAZN_DATA_EDITOR_PREVIEW_NAV                      = 30;
    public static final int JAZN_DATA_EDITOR_TITLE                            = 31;
    /**
     * The entry at 32 ends in a {0} slot. It is one of four entries with such a slot (32, 178, 180
     * and 181), and it expects a single argument to be substituted before display. Read raw, the
     * braces stay in the text.
     */
    public static final int JAZN_DATA_EDITOR_CYCLIC_WARNING                   = 32;
    /**
     * The entry at 34 is the longest in the table and holds two \n escapes in a row, which split
     * it into two paragraphs. A rewrite must keep the escapes rather than a real line break,
     * because a Java string literal cannot span source lines.
     */
    public static final int GALLERY_SHORT_LABEL                               = 33;
    public static final int GALLERY_DESCRIPTION                               = 34;
    /**
     * Positions 35 to 38: 36 is a full sentence ending in a sentence mark, 37 is a field label
     * ending in a bracketed letter and colon, and 38 is a heading with neither.
     */
    public static final int LOGIN_CONFIG_NAV                                  = 35;
    public static final int LOGIN_CONFIG_PANEL_PROMPT                         = 36;
    public static final int LOGIN_CONFIG_PANEL_APPLICATION_NAME_FIELD         = 37;
    public static final int LOGIN_CONFIG_PANEL_CREATE_TITLE                   = 38;
    /**
     * Position 41 reuses the message text of 18. The title at 42 is repeated escape for escape at
     * 54, so two constant groups share wording but not slots.
     */
    public static final int LOGIN_MODULE_GENERAL_PANEL_CLASS_FIELD            = 39;
    public static final int LOGIN_MODULE_GENERAL_PANEL_CONTROL_FLAG_COMBOBOX  = 40;
    public static final int LOGIN_MODULE_GENERAL_PANEL_NO_CLASS_NAME_ERROR    = 41;
    public static final int LOGIN_MODULE_GENERAL_PANEL_VALIDATION_TITLE       = 42;
    /**
     * Positions 43 to 48 pair bare column words at 44 and 45 with labelled forms at 46 and 47. The
     * entry at 44 repeats 1, while 45 and 47 are the only entries built on that single escaped
     * character.
     */
    public static final int LOGIN_MODULE_OPTIONS_PANEL_TABLE_LABEL            = 43;
    public static final int LOGIN_MODULE_OPTIONS_PANEL_NAME_COLUMN            = 44;
    public static final int LOGIN_MODULE_OPTIONS_PANEL_VALUE_COLUMN           = 45;
    public static final int LOGIN_MODULE_OPTIONS_PANEL_NAME_FIELD             = 46;
    public static final int LOGIN_MODULE_OPTIONS_PANEL_VALUE_FIELD            = 47;
    public static final int LOGIN_MODULE_OPTIONS_PANEL_CREATE_TITLE           = 48;
    /**
     * Positions 49 to 55: the tab entries at 50 and 51 have no colon, and 52 to 54 repeat the text
     * already held at 39, 41 and 42.
     */
    public static final int LOGIN_MODULES_PANEL_LABEL                         = 49;
    public static final int LOGIN_MODULES_PANEL_GENERAL_TAB                   = 50;
    public static final int LOGIN_MODULES_PANEL_OPTIONS_TAB                   = 51;
    public static final int LOGIN_MODULES_PANEL_CLASS_FIELD                   = 52;
    public static final int LOGIN_MODULES_PANEL_NO_CLASS_NAME_ERROR           = 53;
    public static final int LOGIN_MODULES_PANEL_VALIDATION_TITLE              = 54;
    public static final int LOGIN_MODULES_PANEL_CREATE_TITLE                  = 55;
    /**
     * Positions 56 to 61 follow the same six-slot layout as 0 to 5, and 57 to 60 match 1 to 4
     * exactly. Only 56 and 61 hold text of their own.
     */
    public static final int NAME_DESCRIPTION_MAP_PANEL_TABLE_LABEL            = 56;
    public static final int NAME_DESCRIPTION_MAP_PANEL_NAME_COLUMN            = 57;
    public static final int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_COLUMN     = 58;
    public static final int NAME_DESCRIPTION_MAP_PANEL_NAME_FIELD             = 59;
    public static final int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_FIELD      = 60;
    public static final int NAME_DESCRIPTION_MAP_PANEL_CREATE_TITLE           = 61;
    /**
     * For k from 62 to 68, the text at k equals the text at k + 18; for example 68 and 86 share
     * one message. The titles at 69 and 70 differ from those at 87 and 88.
     */
    public static final int PERMISSION_CLASS_GENERAL_PANEL_NAME_FIELD         = 62;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_CLASS_FIELD        = 63;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_TYPE_FIELD         = 64;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD  = 65;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_NAME_ERROR      = 66;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_CLASS_NAME_ERROR = 67;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_TYPE_ERROR      = 68;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_VALIDATION_TITLE   = 69;
    public static final int PERMISSION_CLASS_GENERAL_PANEL_CREATE_TITLE       = 70;
    /**
     * Positions 71 to 74 are a list label followed by three tab names. The entry at 72 repeats 10,
     * while 73 and 74 are the escapes of 111 and 0 without their bracketed letter and colon.
     */
    public static final int PERMISSION_CLASSES_PANEL_LABEL                    = 71;
    public static final int PERMISSION_CLASSES_PANEL_GENERAL_TAB              = 72;
    public static final int PERMISSION_CLASSES_PANEL_TARGET_DESCRIPTORS_TAB   = 73;
    public static final int PERMISSION_CLASSES_PANEL_ACTION_DESCRIPTORS_TAB   = 74;
    /**
     * Positions 75 to 79: 76 is another <unnamed> literal. The prompt at 77 and the title at 79
     * are repeated verbatim at 136 and 138.
     */
    public static final int POLICY_NAV                                        = 75;
    public static final int POLICY_NAV_UNNAMED_DISPLAY_NAME                   = 76;
    public static final int POLICY_PANEL_PROMPT                               = 77;
    public static final int POLICY_PANEL_DISPLAY_NAME_FIELD                   = 78;
    public static final int POLICY_PANEL_DISPLAY_CREATE_TITLE                 = 79;
    /**
     * Of the constants in 80 to 88, the ones from 84 to 88 leave out the PANEL_ segment that their
     * counterparts at 66 to 70 carry. Callers must use the names exactly as declared.
     */
    public static final int PRINCIPAL_CLASS_GENERAL_PANEL_NAME_FIELD          = 80;
    public static final int PRINCIPAL_CLASS_GENERAL_PANEL_CLASS_FIELD         = 81;
    public static final int PRINCIPAL_CLASS_GENERAL_PANEL_TYPE_FIELD          = 82;
    public static final int PRINCIPAL_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD   = 83;
    public static final int PRINCIPAL_CLASS_GENERAL_NO_NAME_ERROR             = 84;
    public static final int PRINCIPAL_CLASS_GENERAL_NO_CLASS_NAME_ERROR       = 85;
    public static final int PRINCIPAL_CLASS_GENERAL_NO_TYPE_ERROR             = 86;
    public static final int PRINCIPAL_CLASS_GENERAL_VALIDATION_TITLE          = 87;
    public static final int PRINCIPAL_CLASS_GENERAL_CREATE_TITLE              = 88;
    /**
     * Positions 89 to 91: 91 shares its opening escapes with 56 but ends differently and has no
     * bracketed letter, so the two are separate strings.
     */
    public static final int PRINCIPAL_CLASSES_PANEL_LABEL                     = 89;
    public static final int PRINCIPAL_CLASSES_PANEL_GENERAL_TAB               = 90;
    public static final int PRINCIPAL_CLASSES_PANEL_NAME_DESCRIPTION_MAP_TAB  = 91;
    /**
     * Position 92 repeats the name-field entry found at 3, 14 and many other slots. The entry at
     * 93 carries no bracketed letter or colon.
     */
    public static final int REALM_PANEL_NAME_FIELD                            = 92;
    public static final int REALM_PANEL_PROMPT                                = 93;
    /**
     * Positions 94 to 96 are labels without colons. 97 to 99 follow the prompt, field and title
     * pattern, and 98 is another copy of the name-field text at 3.
     */
    public static final int REALMS_NAV                                        = 94;
    public static final int REALMS_NAV_USERS_NAV                              = 95;
    public static final int REALMS_NAV_ROLES_NAV                              = 96;
    public static final int REALMS_PANEL_PROMPT                               = 97;
    public static final int REALMS_PANEL_NAME_FIELD                           = 98;
    public static final int REALMS_PANEL_CREATE_TITLE                         = 99;
    /**
     * The bracketed letters in 100 to 102 are all distinct (N, D and E). The word at 102 matches
     * the one at 4, but there it carries D, so copying an entry between groups can repeat a letter
     * within a group.
     */
    public static final int ROLE_GENERAL_PANEL_NAME_FIELD                     = 100;
    public static final int ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD             = 101;
    public static final int ROLE_GENERAL_PANEL_DESCRIPTION_FIELD              = 102;
    /**
     * The pair at 103 and 104 is reproduced twice, at 149 and 150 and again at 151 and 152. That
     * gives three identical pairs under different constants.
     */
    public static final int ROLE_MEMBERS_PANEL_AVAILABLE_LIST                 = 103;
    public static final int ROLE_MEMBERS_PANEL_SELECTED_LIST                  = 104;
    /**
     * Positions 106 to 109 equal 140 to 143 exactly, an offset of 34. Their neighbours 105 and 110
     * correspond to 139 and 144, which carry the same escapes with extra leading words.
     */
    public static final int ROLES_PANEL_LABEL                                 = 105;
    public static final int ROLES_PANEL_GENERAL_TAB                           = 106;
    public static final int ROLES_PANEL_MEMBER_USERS_TAB                      = 107;
    public static final int ROLES_PANEL_MEMBER_ROLES_TAB                      = 108;
    public static final int ROLES_PANEL_NAME_FIELD                            = 109;
    public static final int ROLES_PANEL_CREATE_TITLE                          = 110;
    /**
     * Positions 111 to 116 repeat the layout of 0 to 5 and 56 to 61. Of these, 111 and 116 differ
     * from 0 and 5 only in their leading escapes, and 112 to 115 equal 1 to 4.
     */
    public static final int TARGET_DESCRIPTORS_PANEL_TABLE_LABEL              = 111;
    public static final int TARGET_DESCRIPTORS_PANEL_NAME_COLUMN              = 112;
    public static final int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN       = 113;
    public static final int TARGET_DESCRIPTORS_PANEL_NAME_FIELD               = 114;
    public static final int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_FIELD        = 115;
    public static final int TARGET_DESCRIPTORS_PANEL_CREATE_TITLE             = 116;
    /**
     * In positions 117 to 121 the bracketed letters U, N, C, D and E are all distinct. The entry
     * at 126 ends in a colon with no bracketed letter, unlike the field labels around it.
     */
    public static final int USERS_PANEL_LABEL                                 = 117;
    public static final int USERS_PANEL_NAME_FIELD                            = 118;
    public static final int USERS_PANEL_CREDENTIALS_FIELD                     = 119;
    public static final int USERS_PANEL_DISPLAY_NAME_FIELD                    = 120;
    public static final int USERS_PANEL_DESCRIPTION_FIELD                     = 121;
    public static final int USERS_PANEL_NO_USER_NAME_ERROR                    = 122;
    /**
     * The entry at 123 contains a plain ASCII digit among its escapes. Nothing in this table reads
     * that digit, so a length check elsewhere and this text must be kept consistent by hand.
     */
    public static final int USERS_PANEL_PASSWORD_TOO_SHORT_ERROR              = 123;
    /**
     * The title at 124 is repeated escape for escape at 179.
     */
    public static final int USERS_PANEL_VALIDATION_TITLE                      = 124;
    public static final int USERS_PANEL_CREATE_TITLE                          = 125;
    public static final int USERS_PANEL_ROLES                                 = 126;
    /**
     * Positions 127 to 130: 128 is another <unnamed> literal, and the text at 130 is repeated at
     * 153.
     */
    public static final int APP_POLICY_NAV                                    = 127;
    public static final int APP_POLICY_NAV_UNNAMED_DISPLAY_NAME               = 128;
    public static final int APP_POLICY_NAV_ROLES_NAV                          = 129;
    public static final int APP_POLICY_NAV_POLICIES_NAV                       = 130;
    /**
     * The label at 132 matches the one at 78, 101, 120, 135, 137 and 146. Positions 7 and 158 use
     * the same word with N in place of D.
     */
    public static final int APP_POLICIES_PANEL_PROMPT                         = 131;
    public static final int APP_POLICIES_PANEL_DISPLAY_NAME_FIELD             = 132;
    public static final int APP_POLICIES_PANEL_DISPLAY_CREATE_TITLE           = 133;
    /**
     * The entry at 134 is a long prompt with no bracketed letter. The label at 135 is one more
     * copy of the display-name text at 132.
     */
    public static final int APP_POLICY_PANEL_PROMPT                           = 134;
    public static final int APP_POLICY_PANEL_DISPLAY_NAME_FIELD               = 135;
    /**
     * Positions 136 to 138 repeat 77 to 79 exactly, an offset of 59, so a wording change to either
     * block has to be made twice.
     */
    public static final int APP_ROLE_POLICY_PANEL_PROMPT                      = 136;
    public static final int APP_ROLE_POLICY_PANEL_DISPLAY_NAME_FIELD          = 137;
    public static final int APP_ROLE_POLICY_PANEL_DISPLAY_CREATE_TITLE        = 138;
    /**
     * When editing 139 to 144, check 105 to 110 as well, since the offset of 34 links the tabs and
     * the name field of the two blocks.
     */
    public static final int APP_ROLES_PANEL_LABEL                             = 139;
    public static final int APP_ROLES_PANEL_GENERAL_TAB                       = 140;
    public static final int APP_ROLES_PANEL_MEMBER_USERS_TAB                  = 141;
    public static final int APP_ROLES_PANEL_MEMBER_ROLES_TAB                  = 142;
    public static final int APP_ROLES_PANEL_NAME_FIELD                        = 143;
    public static final int APP_ROLES_PANEL_CREATE_TITLE                      = 144;
    /**
     * Positions 145 and 146 repeat 100 and 101. The entry at 147 joins the class word to the name
     * word, unlike the plain class labels at 15, 23 and elsewhere, and 148 is the fourth <unnamed>
     * literal.
     */
    public static final int APP_ROLE_GENERAL_PANEL_NAME_FIELD                 = 145;
    public static final int APP_ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD         = 146;
    public static final int APP_ROLE_GENERAL_PANEL_CLASS_NAME_FIELD           = 147;
    public static final int APP_ROLE_GENERAL_PANEL_UNNAMED_DISPLAY_NAME       = 148;
    public static final int APP_ROLE_USERS_PANEL_AVAILABLE_LIST               = 149;
    public static final int APP_ROLE_USERS_PANEL_SELECTED_LIST                = 150;
    public static final int APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST             = 151;
    public static final int APP_ROLE_MEMBERS_PANEL_SELECTED_LIST              = 152;
    /**
     * Position 153 repeats the text at 130, and 154 is the fifth <unnamed> literal.
     */
    public static final int APP_ROLE_POLICY_NAV                               = 153;
    public static final int APP_ROLE_POLICY_NAV_UNNAMED_DISPLAY_NAME          = 154;
    /**
     * In this block the navigation entries at 155 to 157 come before the general fields at 158 to
     * 160, the reverse of 7 to 12. The offset from the earlier block is therefore 145 for these
     * three and 151 for the next three.
     */
    public static final int APP_GRANT_PANEL_GENERAL_NAV                       = 155;
    public static final int APP_GRANT_PANEL_PRINCIPALS_NAV                    = 156;
    public static final int APP_GRANT_PANEL_PERMISSIONS_NAV                   = 157;
    /**
     * Position 160 is the sixth and last <unnamed> literal, holding the same text as 9.
     */
    public static final int APP_GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD        = 158;
    public static final int APP_GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD         = 159;
    public static final int APP_GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME      = 160;
    /**
     * The constants from 161 to 177 sit alongside 13 to 29 with identical text. A screen using one
     * set can be relabelled without touching the other, at the cost of keeping both copies in
     * step.
     */
    public static final int APP_GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL     = 161;
    public static final int APP_GRANT_PERMISSIONS_PANEL_NAME_FIELD            = 162;
    public static final int APP_GRANT_PERMISSIONS_PANEL_CLASS_FIELD           = 163;
    public static final int APP_GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD         = 164;
    public static final int APP_GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR         = 165;
    public static final int APP_GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR   = 166;
    public static final int APP_GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE      = 167;
    public static final int APP_GRANT_PERMISSIONS_PANEL_CREATE_TITLE          = 168;
    public static final int APP_GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL       = 169;
    public static final int APP_GRANT_PRINCIPALS_PANEL_NAME_FIELD             = 170;
    public static final int APP_GRANT_PRINCIPALS_PANEL_CLASS_FIELD            = 171;
    public static final int APP_GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX          = 172;
    public static final int APP_GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD       = 173;
    public static final int APP_GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR          = 174;
    public static final int APP_GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR    = 175;
    public static final int APP_GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE       = 176;
    public static final int APP_GRANT_PRINCIPALS_PANEL_CREATE_TITLE           = 177;
    /**
     * The entry at 178 ends in a {0} slot after a colon, so it expects one argument.
     */
    public static final int NAME_CHARS_INVALID                                = 178;
    /**
     * Position 179 holds the same text as 124 under a separate constant.
     */
    public static final int ROLES_PANEL_VALIDATION_TITLE                      = 179;
    /**
     * The entries at 180 and 181 wrap their {0} slot in escaped double quotes. If they are
     * formatted with java.text.MessageFormat, double quotes pass through literally, but an added
     * single quote would start a quoted section and hide the slot.
     */
    public static final int DUPLICATE_USER_NAME_ERROR                         = 180;
    public static final int DUPLICATE_ROLE_NAME_ERROR                         = 181;

    /**
     * Element order is the whole contract: the element at position n is the text for the constant
     * whose value is n, so the array must hold exactly as many elements as there are constants,
     * 182 here. Every element is a String even though the element type is Object. Because the
     * field is static and final, the array is built once when the class initialises and is shared
     * by all instances. A new constant needs its entry appended at the matching position, and the
     * last element carries no trailing comma.
     */
    private static final Object[] contents =
    {
        "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF(&A):", // 0
        "\u540D\u524D",                                // 1
        "\u8AAC\u660E",                          // 2
        "\u540D\u524D(&N):",                          // 3
        "\u8AAC\u660E(&D):",                     // 4
        "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF\u306E\u4F5C\u6210", // 5
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u540D(&P):", // 6
        "\u8868\u793A\u540D(&N):",                    // 7
        "\u30B3\u30FC\u30C9\u30FB\u30BD\u30FC\u30B9(&C):",            // 8
        "<unnamed>",                // 9
        "\u4E00\u822C",                          // 10
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB",                 // 11
        "\u6A29\u9650",                          // 12
        "\u6A29\u9650(&P):",                       // 13
        "\u540D\u524D(&N):",                          // 14
        "\u30AF\u30E9\u30B9(&C):",                         // 15
        "\u30A2\u30AF\u30B7\u30E7\u30F3(&T):",                       // 16
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 17
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 18
        "\u6A29\u9650\u4ED8\u4E0E\u306E\u691C\u8A3C",             // 19
        "\u6A29\u9650\u306E\u4ED8\u4E0E",                 // 20
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB(&P):",                  // 21
        "\u540D\u524D(&N):",                          // 22
        "\u30AF\u30E9\u30B9(&C):",                         // 23
        "\u30BF\u30A4\u30D7(&T):",                         // 24
        "\u30EC\u30EB\u30E0\u540D(&E):",                        // 25
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 26
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 27
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u4ED8\u4E0E\u306E\u691C\u8A3C",         // 28
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u4ED8\u4E0E\u306E\u4F5C\u6210",             // 29
        "jazn-data.xml\u306E\u30D7\u30EC\u30D3\u30E5\u30FC(&P):",       // 30
        "JPS\u30A2\u30A4\u30C7\u30F3\u30C6\u30A3\u30C6\u30A3\u3068\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8\u30A2\u306E\u7DE8\u96C6", // 31
        "\u8B66\u544A\u3002\u3053\u306E\u30ED\u30FC\u30EB\u30FB\u30C1\u30A7\u30FC\u30F3\u306B\u5FAA\u74B0\u4F9D\u5B58\u6027\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F: {0}", // 32
        "jazn-data.xml(OC4J\u306EJAAS\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF)",     // 33
        "Oracle Application Server\u3067\u8A8D\u8A3C\u304A\u3088\u3073\u8A8D\u53EF\u3059\u308B\u30E6\u30FC\u30B6\u30FC\u3068\u30ED\u30FC\u30EB\u3092\u5B9A\u7FA9\u3059\u308B\u3001OC4J\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3001jazn-data.xml\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002\n\n\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u6709\u52B9\u306B\u3059\u308B\u306B\u306F\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30CA\u30D3\u30B2\u30FC\u30BF\u3067\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u307E\u305F\u306F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u5185\u306E\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067\u306Fjazn-data.xml\u30D5\u30A1\u30A4\u30EB\u306F1\u3064\u306E\u307F\u3067\u3059\u3002", // 34
        "\u30ED\u30B0\u30A4\u30F3\u69CB\u6210",                       // 35
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30B0\u30A4\u30F3\u69CB\u6210\u3092\u5B9A\u7FA9\u3059\u308B\u306B\u306F\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 36
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u540D(&A):",              // 37
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30B0\u30A4\u30F3\u69CB\u6210\u306E\u4F5C\u6210",      // 38
        "\u30AF\u30E9\u30B9(&C):",                         // 39
        "\u5236\u5FA1\u30D5\u30E9\u30B0(&O):",                       // 40
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 41
        "\u30ED\u30B0\u30A4\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u691C\u8A3C",         // 42
        "\u30AA\u30D7\u30B7\u30E7\u30F3(&O):",                       // 43
        "\u540D\u524D",                                // 44
        "\u5024",                                  // 45
        "\u540D\u524D(&N):",                          // 46
        "\u5024(&V):",                           // 47
        "\u30ED\u30B0\u30A4\u30F3\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u4F5C\u6210",         // 48
        "\u30ED\u30B0\u30A4\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB(&L):",                 // 49
        "\u4E00\u822C",                          // 50
        "\u30AA\u30D7\u30B7\u30E7\u30F3",                         // 51
        "\u30AF\u30E9\u30B9(&C):",                         // 52
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 53
        "\u30ED\u30B0\u30A4\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u691C\u8A3C",         // 54
        "\u30ED\u30B0\u30A4\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u4F5C\u6210",            // 55
        "\u540D\u524D\u3068\u8AAC\u660E\u306E\u30DA\u30A2(&P):",                    // 56
        "\u540D\u524D",                                // 57
        "\u8AAC\u660E",                          // 58
        "\u540D\u524D(&N):",                          // 59
        "\u8AAC\u660E(&D):",                     // 60
        "\u540D\u524D\u3068\u8AAC\u660E\u306E\u30DA\u30A2\u306E\u4F5C\u6210",         // 61
        "\u540D\u524D(&N):",                          // 62
        "\u30AF\u30E9\u30B9(&C):",                         // 63
        "\u30BF\u30A4\u30D7(&T):",                         // 64
        "\u8AAC\u660E(&D):",                     // 65
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 66
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 67
        "\u30BF\u30A4\u30D7\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 68
        "\u6A29\u9650\u30AF\u30E9\u30B9\u306E\u691C\u8A3C",                 // 69
        "\u6A29\u9650\u30AF\u30E9\u30B9\u306E\u4F5C\u6210",                    // 70
        "\u6A29\u9650\u30AF\u30E9\u30B9(&P):",                       // 71
        "\u4E00\u822C",                          // 72
        "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF", // 73
        "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF",    // 74
        "\u30B7\u30B9\u30C6\u30E0\u30FB\u30DD\u30EA\u30B7\u30FC",                  // 75
        "<unnamed>",                // 76
        "\u3053\u306E\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30DD\u30EA\u30B7\u30FC\u3067\u65B0\u898F\u306E\u6A29\u9650\u3092\u5B9A\u7FA9\u3059\u308B\u306B\u306F\u3001\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 77
        "\u8868\u793A\u540D(&D):",                       // 78
        "\u4ED8\u4E0E\u306E\u4F5C\u6210",                       // 79
        "\u540D\u524D(&N):",                          // 80
        "\u30AF\u30E9\u30B9(&C):",                         // 81
        "\u30BF\u30A4\u30D7(&T):",                         // 82
        "\u8AAC\u660E(&D):",                     // 83
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 84
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 85
        "\u30BF\u30A4\u30D7\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 86
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u691C\u8A3C",             // 87
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u4F5C\u6210",                // 88
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u30FB\u30AF\u30E9\u30B9(&P):",                   // 89
        "\u4E00\u822C",                          // 90
        "\u540D\u524D\u3068\u8AAC\u660E\u306E\u30DE\u30C3\u30D4\u30F3\u30B0",             // 91
        "\u540D\u524D(&N):",                          // 92
        "\u3053\u306E\u30EC\u30EB\u30E0\u3092\u524A\u9664\u3059\u308B\u306B\u306F\u300C\u524A\u9664\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u3053\u306E\u30EC\u30EB\u30E0\u306E\u7279\u5B9A\u306E\u90E8\u5206\u3092\u7DE8\u96C6\u3059\u308B\u306B\u306F\u300C\u30E6\u30FC\u30B6\u30FC\u300D\u307E\u305F\u306F\u300C\u30ED\u30FC\u30EB\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002", // 93
        "\u30A2\u30A4\u30C7\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30B9\u30C8\u30A2",                       // 94
        "\u30E6\u30FC\u30B6\u30FC",                            // 95
        "\u30ED\u30FC\u30EB",                            // 96
        "\u65B0\u898F\u306E\u30EC\u30EB\u30E0\u3092\u4F5C\u6210\u3059\u308B\u306B\u306F\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 97
        "\u540D\u524D(&N):",                          // 98
        "\u30EC\u30EB\u30E0\u306E\u4F5C\u6210",                        // 99
        "\u540D\u524D(&N):",                          // 100
        "\u8868\u793A\u540D(&D):",                       // 101
        "\u8AAC\u660E(&E):",                     // 102
        "\u4F7F\u7528\u53EF\u80FD(&V):",                      // 103
        "\u9078\u629E\u6E08(&S):",                       // 104
        "\u30ED\u30FC\u30EB(&O):",                         // 105
        "\u4E00\u822C",                          // 106
        "\u30E1\u30F3\u30D0\u30FC\u30FB\u30E6\u30FC\u30B6\u30FC",     // 107
        "\u30E1\u30F3\u30D0\u30FC\u30FB\u30ED\u30FC\u30EB",     // 108
        "\u540D\u524D(&N):",                          // 109
        "\u30ED\u30FC\u30EB\u306E\u8FFD\u52A0",                      // 110
        "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF(&T):",   // 111
        "\u540D\u524D",                                // 112
        "\u8AAC\u660E",                          // 113
        "\u540D\u524D(&N):",                          // 114
        "\u8AAC\u660E(&D):",                     // 115
        "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BF\u306E\u4F5C\u6210", // 116
        "\u30E6\u30FC\u30B6\u30FC(&U):",                        // 117
        "\u540D\u524D(&N):",                          // 118
        "\u8CC7\u683C\u8A3C\u660E(&C):",                       // 119
        "\u8868\u793A\u540D(&D):",                       // 120
        "\u8AAC\u660E(&E):",                     // 121
        "\u30E6\u30FC\u30B6\u30FC\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 122
        "\u30D1\u30B9\u30EF\u30FC\u30C9\u306F8\u6587\u5B57\u4EE5\u4E0A\u306E\u9577\u3055\u3067\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002", // 123
        "\u691C\u8A3C\u5931\u6557",                         // 124
        "\u30E6\u30FC\u30B6\u30FC\u306E\u8FFD\u52A0",                    // 125
        "\u30ED\u30FC\u30EB:",                         // 126
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8\u30A2",         // 127
        "<unnamed>",                // 128
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30FC\u30EB",                // 129
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DD\u30EA\u30B7\u30FC",             // 130
        "\u65B0\u3057\u3044\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30DD\u30EA\u30B7\u30FC\u3092\u5B9A\u7FA9\u3059\u308B\u306B\u306F\u3001\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 131
        "\u8868\u793A\u540D(&D):",                       // 132
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DD\u30EA\u30B7\u30FC\u306E\u4F5C\u6210",                    // 133
        "\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u524A\u9664\u3059\u308B\u306B\u306F\u300C\u524A\u9664\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u7279\u5B9A\u306E\u90E8\u5206\u3092\u7DE8\u96C6\u3059\u308B\u306B\u306F\u300C\u30ED\u30FC\u30EB\u300D\u307E\u305F\u306F\u300C\u30DD\u30EA\u30B7\u30FC\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002", // 134
        "\u8868\u793A\u540D(&D):",                       // 135
        "\u3053\u306E\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30DD\u30EA\u30B7\u30FC\u3067\u65B0\u898F\u306E\u6A29\u9650\u3092\u5B9A\u7FA9\u3059\u308B\u306B\u306F\u3001\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 136
        "\u8868\u793A\u540D(&D):",                       // 137
        "\u4ED8\u4E0E\u306E\u4F5C\u6210",                       // 138
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30FC\u30EB(&O):",               // 139
        "\u4E00\u822C",                          // 140
        "\u30E1\u30F3\u30D0\u30FC\u30FB\u30E6\u30FC\u30B6\u30FC",     // 141
        "\u30E1\u30F3\u30D0\u30FC\u30FB\u30ED\u30FC\u30EB",     // 142
        "\u540D\u524D(&N):",                          // 143
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30FC\u30EB\u306E\u8FFD\u52A0",              // 144
        "\u540D\u524D(&N):",                          // 145
        "\u8868\u793A\u540D(&D):",                       // 146
        "\u30AF\u30E9\u30B9\u540D(&C):",                       // 147
        "<unnamed>",                // 148
        "\u4F7F\u7528\u53EF\u80FD(&V):",                      // 149
        "\u9078\u629E\u6E08(&S):",                       // 150
        "\u4F7F\u7528\u53EF\u80FD(&V):",                      // 151
        "\u9078\u629E\u6E08(&S):",                       // 152
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DD\u30EA\u30B7\u30FC",           // 153
        "<unnamed>",                // 154
        "\u4E00\u822C",                          // 155
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB",                 // 156
        "\u6A29\u9650",                          // 157
        "\u8868\u793A\u540D(&N):",                       // 158
        "\u30B3\u30FC\u30C9\u30FB\u30BD\u30FC\u30B9(&C):",                 // 159
        "<unnamed>",                // 160
        "\u6A29\u9650(&P):",                       // 161
        "\u540D\u524D(&N):",                          // 162
        "\u30AF\u30E9\u30B9(&C):",                         // 163
        "\u30A2\u30AF\u30B7\u30E7\u30F3(&T):",                       // 164
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 165
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 166
        "\u6A29\u9650\u4ED8\u4E0E\u306E\u691C\u8A3C",             // 167
        "\u6A29\u9650\u306E\u4ED8\u4E0E",                 // 168
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB(&P):",                  // 169
        "\u540D\u524D(&N):",                          // 170
        "\u30AF\u30E9\u30B9(&C):",                         // 171
        "\u30BF\u30A4\u30D7(&T):",                         // 172
        "\u30EC\u30EB\u30E0\u540D(&E):",                        // 173
        "\u540D\u524D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",     // 174
        "\u30AF\u30E9\u30B9\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", // 175
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u4ED8\u4E0E\u306E\u691C\u8A3C",         // 176
        "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u4ED8\u4E0E\u306E\u4F5C\u6210",             // 177
        "\u540D\u524D\u306F\u6B21\u306E\u3044\u305A\u308C\u306E\u6587\u5B57\u3082\u542B\u3080\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093: {0}", // 178
        "\u691C\u8A3C\u5931\u6557",                         // 179
        "\"{0}\"\u3068\u3044\u3046\u540D\u524D\u306E\u30E6\u30FC\u30B6\u30FC\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002\u5225\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // 180
        "\"{0}\"\u3068\u3044\u3046\u540D\u524D\u306E\u30ED\u30FC\u30EB\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002\u5225\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002" // 181
    };

    /**
     * Supplies the table as is, with no lookup or conversion, so the meaning of each constant
     * depends only on element positions in contents.
     */
    protected Object[] getContents()
    {
        // Returns the shared array itself rather than a copy, so every caller and instance sees
        // the same elements, and a write into the returned array would change them for all.
        return contents;
    }
}
