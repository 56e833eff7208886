/*
 * English display strings for a set of editor panels (field labels, table column headings,
 * navigator and tab names, dialog titles, prompts and validation errors), all kept in one ordered
 * Object array that getContents hands to the ArrayResourceBundle base class. Each public int
 * constant names a position in that array: its value is the index of its string, so
 * USERS_PANEL_CREATE_TITLE is 125 and contents[125] is "Add User". Constants and array are tied
 * only by position, so both must change together, and the numbers run from 0 to 181 with no gap or
 * repeat.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.util.ArrayResourceBundle;

/**
 *  The English bundle for localizing architectural messages such as errors and panel, menu names
 */
public final class JaznArb_en extends ArrayResourceBundle
{
  /**
   * Returns the static contents array itself, not a copy, so each call yields the same array
   * object; anything written into it is seen by every later read.
   */
  protected Object[] getContents(){return contents;}

  public final static int ACTION_DESCRIPTORS_PANEL_TABLE_LABEL = 0;
  public final static int ACTION_DESCRIPTORS_PANEL_NAME_COLUMN = 1;
  public final static int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN = 2;
  public final static int ACTION_DESCRIPTORS_PANEL_NAME_FIELD = 3;
  public final static int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_FIELD = 4;
  public final static int ACTION_DESCRIPTORS_PANEL_CREATE_TITLE = 5;

  /**
   * Index 6 has the same words as index 37 but puts the & before a different letter
   * ("A&pplication" against "&Application"), so the two entries are not interchangeable.
   */
  public final static int APPLICATION_PANEL_APPLICATION_NAME_FIELD = 6;

  /**
   * Indices 7 to 9 hold the general grant panel's text. Index 9 is the plain literal "<unnamed>"
   * with no {0} argument, and the same literal sits at 76, 128, 148, 154 and 160.
   */
  public final static int GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD = 7;
  public final static int GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD = 8;
  public final static int GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 9;

  /**
   * Indices 10 to 12 read General, Principals and Permissions. The same three words come back at
   * 155 to 157, and each group keeps its own index, so one group can be reworded without touching
   * the other.
   */
  public final static int GRANT_PANEL_GENERAL_NAV = 10;
  public final static int GRANT_PANEL_PRINCIPALS_NAV = 11;
  public final static int GRANT_PANEL_PERMISSIONS_NAV = 12;

  /**
   * Indices 13 to 20 are the permissions panel: four labels, then the missing-name error (17), the
   * missing-class error (18), the validation title (19) and the create title (20). Entry 20 reads
   * "Grant Permission" without "Create", unlike the principal title at 29.
   */
  public final static int GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL = 13;
  public final static int GRANT_PERMISSIONS_PANEL_NAME_FIELD = 14;
  public final static int GRANT_PERMISSIONS_PANEL_CLASS_FIELD = 15;
  public final static int GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD = 16;
  public final static int GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR = 17;
  public final static int GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR = 18;
  public final static int GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE = 19;
  public final static int GRANT_PERMISSIONS_PANEL_CREATE_TITLE = 20;

  /**
   * Indices 21 to 29 follow the layout of 13 to 20, plus the type combo label (24) and realm name
   * label (25). Their text matches 169 to 177 entry for entry at an offset of 148 (21 + 148 =
   * 169). Nothing here computes one index from the other, so the match holds only as long as both
   * runs are edited alike.
   */
  public final static int GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL = 21;
  public final static int GRANT_PRINCIPALS_PANEL_NAME_FIELD = 22;
  public final static int GRANT_PRINCIPALS_PANEL_CLASS_FIELD = 23;
  public final static int GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX = 24;
  public final static int GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD = 25;
  public final static int GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR = 26;
  public final static int GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR = 27;
  public final static int GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE = 28;
  public final static int GRANT_PRINCIPALS_PANEL_CREATE_TITLE = 29;

  /**
   * Indices 30 to 32 are the preview label, the editor title and the cyclic role warning. Entry 31
   * has "& " with a space on each side, not a single-letter marker. Entry 32 carries a {0}
   * placeholder in java.text.MessageFormat syntax for one argument, the role chain.
   */
  public final static int JAZN_DATA_EDITOR_PREVIEW_NAV = 30;
  public final static int JAZN_DATA_EDITOR_TITLE = 31;
  public final static int JAZN_DATA_EDITOR_CYCLIC_WARNING = 32;

  /**
   * Indices 33 and 34 are the gallery label and description. Entry 34 joins five literals with +,
   * a constant expression that yields one String, so it fills only slot 34. The "\n\n" inside it
   * puts a blank line between its two paragraphs.
   */
  public final static int GALLERY_SHORT_LABEL = 33;
  public final static int GALLERY_DESCRIPTION = 34;

  /**
   * Indices 35 to 38 are the login configuration navigator name, its prompt, the application name
   * label and the create title.
   */
  public final static int LOGIN_CONFIG_NAV = 35;
  public final static int LOGIN_CONFIG_PANEL_PROMPT = 36;
  public final static int LOGIN_CONFIG_PANEL_APPLICATION_NAME_FIELD = 37;
  public final static int LOGIN_CONFIG_PANEL_CREATE_TITLE = 38;

  /**
   * Indices 39 to 42 are the login module general panel. Entries 41 and 42 carry the same text as
   * 53 and 54 but stay separate slots.
   */
  public final static int LOGIN_MODULE_GENERAL_PANEL_CLASS_FIELD = 39;
  public final static int LOGIN_MODULE_GENERAL_PANEL_CONTROL_FLAG_COMBOBOX = 40;
  public final static int LOGIN_MODULE_GENERAL_PANEL_NO_CLASS_NAME_ERROR = 41;
  public final static int LOGIN_MODULE_GENERAL_PANEL_VALIDATION_TITLE = 42;

  /**
   * Indices 43 to 48 are the options table: label, name and value columns, name and value fields,
   * and the create title, in that order.
   */
  public final static int LOGIN_MODULE_OPTIONS_PANEL_TABLE_LABEL = 43;
  public final static int LOGIN_MODULE_OPTIONS_PANEL_NAME_COLUMN = 44;
  public final static int LOGIN_MODULE_OPTIONS_PANEL_VALUE_COLUMN = 45;
  public final static int LOGIN_MODULE_OPTIONS_PANEL_NAME_FIELD = 46;
  public final static int LOGIN_MODULE_OPTIONS_PANEL_VALUE_FIELD = 47;
  public final static int LOGIN_MODULE_OPTIONS_PANEL_CREATE_TITLE = 48;

  /**
   * Indices 49 to 55 are the login modules list label, its General and Options tab names (50, 51),
   * the class label, the missing-class error, the validation title and the create title.
   */
  public final static int LOGIN_MODULES_PANEL_LABEL = 49;
  public final static int LOGIN_MODULES_PANEL_GENERAL_TAB = 50;
  public final static int LOGIN_MODULES_PANEL_OPTIONS_TAB = 51;
  public final static int LOGIN_MODULES_PANEL_CLASS_FIELD = 52;
  public final static int LOGIN_MODULES_PANEL_NO_CLASS_NAME_ERROR = 53;
  public final static int LOGIN_MODULES_PANEL_VALIDATION_TITLE = 54;
  public final static int LOGIN_MODULES_PANEL_CREATE_TITLE = 55;

  /**
   * Indices 56 to 61 have the same six-entry shape as 0 to 5 and 111 to 116: table label, two
   * columns, two fields and a create title.
   */
  public final static int NAME_DESCRIPTION_MAP_PANEL_TABLE_LABEL = 56;
  public final static int NAME_DESCRIPTION_MAP_PANEL_NAME_COLUMN = 57;
  public final static int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_COLUMN = 58;
  public final static int NAME_DESCRIPTION_MAP_PANEL_NAME_FIELD = 59;
  public final static int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_FIELD = 60;
  public final static int NAME_DESCRIPTION_MAP_PANEL_CREATE_TITLE = 61;

  /**
   * Indices 62 to 70 are the permission class general panel: four labels, then separate errors for
   * a missing name (66), class name (67) and type (68), then the validation title (69) and create
   * title (70).
   */
  public final static int PERMISSION_CLASS_GENERAL_PANEL_NAME_FIELD = 62;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_CLASS_FIELD = 63;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_TYPE_FIELD = 64;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD = 65;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_NO_NAME_ERROR = 66;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_NO_CLASS_NAME_ERROR = 67;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_NO_TYPE_ERROR = 68;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_VALIDATION_TITLE = 69;
  public final static int PERMISSION_CLASS_GENERAL_PANEL_CREATE_TITLE = 70;

  /**
   * Indices 71 to 74 are the permission classes list label and its three tab names: General,
   * Target Descriptors and Action Descriptors.
   */
  public final static int PERMISSION_CLASSES_PANEL_LABEL = 71;
  public final static int PERMISSION_CLASSES_PANEL_GENERAL_TAB = 72;
  public final static int PERMISSION_CLASSES_PANEL_TARGET_DESCRIPTORS_TAB = 73;
  public final static int PERMISSION_CLASSES_PANEL_ACTION_DESCRIPTORS_TAB = 74;

  /**
   * Index 75 reads "System Policies" even though its constant is named POLICY_NAV, and index 76 is
   * the "<unnamed>" literal.
   */
  public final static int POLICY_NAV = 75;
  public final static int POLICY_NAV_UNNAMED_DISPLAY_NAME = 76;

  /**
   * Indices 77 to 79 are the grant prompt, the display name label and "Create Grant". Entries 136
   * to 138 carry the same three strings.
   */
  public final static int POLICY_PANEL_PROMPT = 77;
  public final static int POLICY_PANEL_DISPLAY_NAME_FIELD = 78;
  public final static int POLICY_PANEL_DISPLAY_CREATE_TITLE = 79;

  /**
   * Indices 80 to 88 follow the same order as 62 to 70. From 84 on, the constant names drop
   * "_PANEL_", so searching for PRINCIPAL_CLASS_GENERAL_ finds all nine while
   * PRINCIPAL_CLASS_GENERAL_PANEL_ finds only four.
   */
  public final static int PRINCIPAL_CLASS_GENERAL_PANEL_NAME_FIELD = 80;
  public final static int PRINCIPAL_CLASS_GENERAL_PANEL_CLASS_FIELD = 81;
  public final static int PRINCIPAL_CLASS_GENERAL_PANEL_TYPE_FIELD = 82;
  public final static int PRINCIPAL_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD = 83;
  public final static int PRINCIPAL_CLASS_GENERAL_NO_NAME_ERROR = 84;
  public final static int PRINCIPAL_CLASS_GENERAL_NO_CLASS_NAME_ERROR = 85;
  public final static int PRINCIPAL_CLASS_GENERAL_NO_TYPE_ERROR = 86;
  public final static int PRINCIPAL_CLASS_GENERAL_VALIDATION_TITLE = 87;
  public final static int PRINCIPAL_CLASS_GENERAL_CREATE_TITLE = 88;

  /**
   * Indices 89 to 91 are the principal classes list label and its General and Name Description Map
   * tab names.
   */
  public final static int PRINCIPAL_CLASSES_PANEL_LABEL = 89;
  public final static int PRINCIPAL_CLASSES_PANEL_GENERAL_TAB = 90;
  public final static int PRINCIPAL_CLASSES_PANEL_NAME_DESCRIPTION_MAP_TAB = 91;

  /**
   * Index 92 is a name label. Index 93 is one entry built from two literals, and the double space
   * after its first period is part of the text.
   */
  public final static int REALM_PANEL_NAME_FIELD = 92;
  public final static int REALM_PANEL_PROMPT = 93;

  /**
   * Index 94 reads "Identity Store" although its constant is named REALMS_NAV; 95 and 96 are the
   * Users and Roles navigator names beneath it.
   */
  public final static int REALMS_NAV = 94;
  public final static int REALMS_NAV_USERS_NAV = 95;
  public final static int REALMS_NAV_ROLES_NAV = 96;

  /**
   * Indices 97 to 99 are the realm list prompt, the name label and the create title.
   */
  public final static int REALMS_PANEL_PROMPT = 97;
  public final static int REALMS_PANEL_NAME_FIELD = 98;
  public final static int REALMS_PANEL_CREATE_TITLE = 99;

  /**
   * Index 102 puts the & before "e" in "D&escription:", unlike the "&Description:" entries at 4,
   * 60, 65, 83 and 115; entry 121 uses the same form as 102.
   */
  public final static int ROLE_GENERAL_PANEL_NAME_FIELD = 100;
  public final static int ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD = 101;
  public final static int ROLE_GENERAL_PANEL_DESCRIPTION_FIELD = 102;

  /**
   * Indices 103 and 104 are the Available and Selected list labels; 149 to 152 repeat the same two
   * strings twice more.
   */
  public final static int ROLE_MEMBERS_PANEL_AVAILABLE_LIST = 103;
  public final static int ROLE_MEMBERS_PANEL_SELECTED_LIST = 104;

  /**
   * Indices 105 to 110 are the roles list label "R&oles:", three tab names, a name label and the
   * title "Add Role". Unlike 105, entry 126 reads "Roles:" with no &.
   */
  public final static int ROLES_PANEL_LABEL = 105;
  public final static int ROLES_PANEL_GENERAL_TAB = 106;
  public final static int ROLES_PANEL_MEMBER_USERS_TAB = 107;
  public final static int ROLES_PANEL_MEMBER_ROLES_TAB = 108;
  public final static int ROLES_PANEL_NAME_FIELD = 109;
  public final static int ROLES_PANEL_CREATE_TITLE = 110;

  /**
   * Indices 111 to 116 are the target descriptor table, laid out exactly as 0 to 5.
   */
  public final static int TARGET_DESCRIPTORS_PANEL_TABLE_LABEL = 111;
  public final static int TARGET_DESCRIPTORS_PANEL_NAME_COLUMN = 112;
  public final static int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN = 113;
  public final static int TARGET_DESCRIPTORS_PANEL_NAME_FIELD = 114;
  public final static int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_FIELD = 115;
  public final static int TARGET_DESCRIPTORS_PANEL_CREATE_TITLE = 116;

  /**
   * Indices 117 to 126 are the users panel. Entry 123 states an 8-character minimum, but that
   * number lives here only as text, and this array holds no check. Entry 124, "Validation Failed",
   * has the same text as 179.
   */
  public final static int USERS_PANEL_LABEL = 117;
  public final static int USERS_PANEL_NAME_FIELD = 118;
  public final static int USERS_PANEL_CREDENTIALS_FIELD = 119;
  public final static int USERS_PANEL_DISPLAY_NAME_FIELD = 120;
  public final static int USERS_PANEL_DESCRIPTION_FIELD = 121;
  public final static int USERS_PANEL_NO_USER_NAME_ERROR = 122;
  public final static int USERS_PANEL_PASSWORD_TOO_SHORT_ERROR = 123;
  public final static int USERS_PANEL_VALIDATION_TITLE = 124;
  public final static int USERS_PANEL_CREATE_TITLE = 125;
  public final static int USERS_PANEL_ROLES = 126;

  /**
   * Indices 127 to 130 are the application policy store navigator name, its "<unnamed>" literal
   * and its Application Roles and Application Policies child names.
   */
  public final static int APP_POLICY_NAV = 127;
  public final static int APP_POLICY_NAV_UNNAMED_DISPLAY_NAME = 128;
  public final static int APP_POLICY_NAV_ROLES_NAV = 129;
  public final static int APP_POLICY_NAV_POLICIES_NAV = 130;

  /**
   * Indices 131 to 133 are the application policies prompt, display name label and create title.
   */
  public final static int APP_POLICIES_PANEL_PROMPT = 131;
  public final static int APP_POLICIES_PANEL_DISPLAY_NAME_FIELD = 132;
  public final static int APP_POLICIES_PANEL_DISPLAY_CREATE_TITLE = 133;

  /**
   * Index 134 is one entry built from two literals; like 93, it keeps two spaces after its first
   * sentence.
   */
  public final static int APP_POLICY_PANEL_PROMPT = 134;
  public final static int APP_POLICY_PANEL_DISPLAY_NAME_FIELD = 135;

  /**
   * Indices 136 to 138 carry the same strings as 77 to 79, which lets the two grant lists be
   * reworded apart.
   */
  public final static int APP_ROLE_POLICY_PANEL_PROMPT = 136;
  public final static int APP_ROLE_POLICY_PANEL_DISPLAY_NAME_FIELD = 137;
  public final static int APP_ROLE_POLICY_PANEL_DISPLAY_CREATE_TITLE = 138;

  /**
   * Indices 139 to 144 mirror 105 to 110 for application roles; 144 reads "Add Application Role".
   */
  public final static int APP_ROLES_PANEL_LABEL = 139;
  public final static int APP_ROLES_PANEL_GENERAL_TAB = 140;
  public final static int APP_ROLES_PANEL_MEMBER_USERS_TAB = 141;
  public final static int APP_ROLES_PANEL_MEMBER_ROLES_TAB = 142;
  public final static int APP_ROLES_PANEL_NAME_FIELD = 143;
  public final static int APP_ROLES_PANEL_CREATE_TITLE = 144;

  /**
   * Index 147 is a "&Class Name:" label, which the role general panel at 100 to 102 lacks; 148 is
   * the "<unnamed>" literal.
   */
  public final static int APP_ROLE_GENERAL_PANEL_NAME_FIELD = 145;
  public final static int APP_ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD = 146;
  public final static int APP_ROLE_GENERAL_PANEL_CLASS_NAME_FIELD = 147;
  public final static int APP_ROLE_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 148;

  /**
   * Indices 149 and 150 have the same Available and Selected text as 103 and 104.
   */
  public final static int APP_ROLE_USERS_PANEL_AVAILABLE_LIST = 149;
  public final static int APP_ROLE_USERS_PANEL_SELECTED_LIST = 150;

  /**
   * Indices 151 and 152 repeat 149 and 150 word for word, each under its own constant.
   */
  public final static int APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST = 151;
  public final static int APP_ROLE_MEMBERS_PANEL_SELECTED_LIST = 152;

  /**
   * Index 153 reads "Application Policies", the same text as 130; 154 is "<unnamed>".
   */
  public final static int APP_ROLE_POLICY_NAV = 153;
  public final static int APP_ROLE_POLICY_NAV_UNNAMED_DISPLAY_NAME = 154;

  /**
   * Indices 155 to 157 match 10 to 12 at an offset of 145.
   */
  public final static int APP_GRANT_PANEL_GENERAL_NAV = 155;
  public final static int APP_GRANT_PANEL_PRINCIPALS_NAV = 156;
  public final static int APP_GRANT_PANEL_PERMISSIONS_NAV = 157;

  /**
   * Indices 158 to 160 match 7 to 9 at an offset of 151, so the code source label and "<unnamed>"
   * text recur here.
   */
  public final static int APP_GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD = 158;
  public final static int APP_GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD = 159;
  public final static int APP_GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 160;

  /**
   * Indices 161 to 168 match 13 to 20 at an offset of 148, including the title "Grant Permission"
   * at 168.
   */
  public final static int APP_GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL = 161;
  public final static int APP_GRANT_PERMISSIONS_PANEL_NAME_FIELD = 162;
  public final static int APP_GRANT_PERMISSIONS_PANEL_CLASS_FIELD = 163;
  public final static int APP_GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD = 164;
  public final static int APP_GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR = 165;
  public final static int APP_GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR = 166;
  public final static int APP_GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE = 167;
  public final static int APP_GRANT_PERMISSIONS_PANEL_CREATE_TITLE = 168;

  /**
   * Indices 169 to 177 match 21 to 29 at the same offset of 148, so 174 and 175 are the
   * missing-name and missing-class errors.
   */
  public final static int APP_GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL = 169;
  public final static int APP_GRANT_PRINCIPALS_PANEL_NAME_FIELD = 170;
  public final static int APP_GRANT_PRINCIPALS_PANEL_CLASS_FIELD = 171;
  public final static int APP_GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX = 172;
  public final static int APP_GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD = 173;
  public final static int APP_GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR = 174;
  public final static int APP_GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR = 175;
  public final static int APP_GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE = 176;
  public final static int APP_GRANT_PRINCIPALS_PANEL_CREATE_TITLE = 177;

  /**
   * Index 178 carries a {0} placeholder for the list of disallowed characters, preceded by two
   * spaces after the colon. The four constants from here on have no panel prefix.
   */
  public final static int NAME_CHARS_INVALID = 178;
  /**
   * Index 179 has the same "Validation Failed" text as 124 but is its own slot.
   */
  public final static int ROLES_PANEL_VALIDATION_TITLE = 179;
  /**
   * Index 180 wraps {0} in escaped double quotes, which java.text.MessageFormat leaves as literal
   * text. An apostrophe added here would, under MessageFormat, start a quoted section unless
   * written as ''.
   */
  public final static int DUPLICATE_USER_NAME_ERROR = 180;
  /**
   * Index 181 is the last entry and follows the pattern of 180. A new key takes the value 182, and
   * its string goes after entry 181 so that no existing index shifts.
   */
  public final static int DUPLICATE_ROLE_NAME_ERROR = 181;

  /**
   * Holds 182 entries, one per constant and in constant order, with each entry after the first led
   * by a comma. The trailing names such as LABEL_NAME are comments only and often differ from the
   * constant names; lookups go by position alone. The array has no entry for any index outside 0
   * to 181.
   */
  private static final Object[] contents=
  {
    /* 000 */ "&Action Descriptors:"                                              // LABEL_ACTION_DESCRIPTORS
    /* 001 */,"Name"                                                               // COLUMN_NAME
    /* 002 */,"Description"                                                        // COLUMN_DESCRIPTION
    /* 003 */,"&Name:"                                                             // LABEL_NAME
    /* 004 */,"&Description:"                                                      // LABEL_DESCRIPTION
    /* 005 */,"Create Action Descriptor"                                           // ACTION_TAKEN_CREATE_ACTION_DESCRIPTOR
    /* 006 */,"A&pplication Name:"                                                 // LABEL_APPLICATION_NAME
    /* 007 */,"Display &Name:"                                                     // LABEL_DISPLAY_NAME
    /* 008 */,"&Code Source:"                                                      // LABEL_CODE_SOURCE
    /* 009 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 010 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 011 */,"Principals"                                                         // ACTION_TAKEN_PRINCIPALS
    /* 012 */,"Permissions"                                                        // ACTION_TAKEN_PERMISSIONS
    /* 013 */,"&Permissions:"                                                      // LABEL_PERMISSIONS
    /* 014 */,"&Name:"                                                             // LABEL_NAME
    /* 015 */,"&Class:"                                                            // LABEL_CLASS
    /* 016 */,"Ac&tions:"                                                          // LABEL_ACTIONS
    /* 017 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 018 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 019 */,"Grant Permission Validation"                                        // ERROR_VALIDATION_TITLE
    /* 020 */,"Grant Permission"                                                   // ACTION_TAKEN_CREATE_GRANT_PERMISSION
    /* 021 */,"&Principals:"                                                       // LABEL_PRINCIPALS
    /* 022 */,"&Name:"                                                             // LABEL_NAME
    /* 023 */,"&Class:"                                                            // LABEL_CLASS
    /* 024 */,"&Type:"                                                             // LABEL_TYPE
    /* 025 */,"R&ealm Name:"                                                       // LABEL_REALM_NAME
    /* 026 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 027 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 028 */,"Grant Principal Validation"                                         // ERROR_VALIDATION_TITLE
    /* 029 */,"Create Grant Principal"                                             // ACTION_TAKEN_CREATE_GRANT_PRINCIPAL
    /* 030 */,"&Preview of jazn-data.xml:"                                         // LABEL_PREVIEW
    /* 031 */,"Edit JPS Identity & Policy Store"                                   // ACTION_TAKEN_EDIT_JAZN_DATA_XML
    /* 032 */,"Warning! Circular dependency detected for this role chain: {0}"     // WARNING_CYCLIC_ROLE_DEPENDENCY_STRING
    /* 033 */,"jazn-data.xml (JAAS Descriptor for OC4J)"                           // EXTENSION_NAME
    /* 034 */,"Creates an OC4J configuration file, jazn-data.xml, that defines "
               + "users and roles for authentication and authorization on the Oracle"
               + " Application Server.\n\nTo enable this option, you must select a "
               + "project or a file within a project in the Application Navigator. "
               + "You may have only one jazn-data.xml file in a project."         // TEXT_EXTENSION_DESCRIPTION
    /* 035 */,"Login Configuration"                                                // NAME_LOGIN_CONFIG_NAV
    /* 036 */,"Click New to define an application login configuration."           // LOGIN_CONFIG_PROMPT
    /* 037 */,"&Application Name:"                                                 // LABEL_APPLICATION_NAME
    /* 038 */,"Create Application Login Configuration"                             // ACTION_TAKEN_CREATE_LOGIN_CONFIG
    /* 039 */,"&Class:"                                                            // LABEL_CLASS
    /* 040 */,"C&ontrol Flag:"                                                     // LABEL_CONTROL_FLAG
    /* 041 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 042 */,"Login Module Validation"                                            // ERROR_VALIDATION_TITLE
    /* 043 */,"&Options:"                                                          // LABEL_OPTIONS
    /* 044 */,"Name"                                                               // COLUMN_NAME
    /* 045 */,"Value"                                                              // COLUMN_VALUE
    /* 046 */,"&Name:"                                                             // LABEL_NAME
    /* 047 */,"&Value:"                                                            // LABEL_VALUE
    /* 048 */,"Create Login Config Option"                                         // ACTION_TAKEN_CREATE_LOGIN_CONFIG_OPTION
    /* 049 */,"&Login Modules:"                                                    // LABEL_LOGIN_MODULES
    /* 050 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 051 */,"Options"                                                            // ACTION_TAKEN_OPTIONS
    /* 052 */,"&Class:"                                                            // LABEL_CLASS
    /* 053 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 054 */,"Login Module Validation"                                            // ERROR_VALIDATION_TITLE
    /* 055 */,"Create Login Module"                                                // ACTION_TAKEN_CREATE_LOGIN_MODULE
    /* 056 */,"Name Description &Pairs:"                                           // LABEL_NAME_DESCRIPTION_MAP
    /* 057 */,"Name"                                                               // COLUMN_NAME
    /* 058 */,"Description"                                                        // COLUMN_DESCRIPTION
    /* 059 */,"&Name:"                                                             // LABEL_NAME
    /* 060 */,"&Description:"                                                      // LABEL_DESCRIPTION
    /* 061 */,"Create Name Description Pair"                                       // ACTION_TAKEN_CREATE_NAME_DESCRIPTION_PAIR
    /* 062 */,"&Name:"                                                             // LABEL_NAME
    /* 063 */,"&Class:"                                                            // LABEL_CLASS
    /* 064 */,"&Type:"                                                             // LABEL_TYPE
    /* 065 */,"&Description:"                                                      // LABEL_DESCRIPTION
    /* 066 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 067 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 068 */,"No type is specified."                                              // ERROR_NO_TYPE_IS_SPECIFIED
    /* 069 */,"Permission Class Validation"                                        // ERROR_VALIDATION_TITLE
    /* 070 */,"Create Permission Class"                                            // ACTION_TAKEN_CREATE_PERMISSION_CLASS
    /* 071 */,"&Permission Classes:"                                               // LABEL_PERMISSION_CLASSES
    /* 072 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 073 */,"Target Descriptors"                                                 // ACTION_TAKEN_TARGET_DESCRIPTORS
    /* 074 */,"Action Descriptors"                                                 // ACTION_TAKEN_ACTION_DESCRIPTORS
    /* 075 */,"System Policies"                                                    // ACTION_SYSTEM_POLICIES
    /* 076 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 077 */,"Click New to define a new grant in this security policy."          // GRANT_PROMPT
    /* 078 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 079 */,"Create Grant"                                                       // ACTION_TAKEN_CREATE_GRANT
    /* 080 */,"&Name:"                                                             // LABEL_NAME
    /* 081 */,"&Class:"                                                            // LABEL_CLASS
    /* 082 */,"&Type:"                                                             // LABEL_TYPE
    /* 083 */,"&Description:"                                                      // LABEL_DESCRIPTION
    /* 084 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 085 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 086 */,"No type is specified."                                              // ERROR_NO_TYPE_IS_SPECIFIED
    /* 087 */,"Principal Class Validation"                                         // ERROR_VALIDATION_TITLE
    /* 088 */,"Create Principal Class"                                             // ACTION_TAKEN_CREATE_PRINCIPAL_CLASS
    /* 089 */,"&Principal Classes:"                                                // LABEL_PRINCIPAL_CLASSES
    /* 090 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 091 */,"Name Description Map"                                               // ACTION_TAKEN_NAME_DESCRIPTION_MAP
    /* 092 */,"&Name:"                                                             // LABEL_NAME
    /* 093 */,"Click Delete to delete this realm.  Choose Users or Roles to edit "
               + "specific parts of this realm."                                  // REALM_PROMPT
    /* 094 */,"Identity Store"                                                     // NAME_REALMS_NAV
    /* 095 */,"Users"                                                              // NAME_USERS_NAV
    /* 096 */,"Roles"                                                              // NAME_ROLES_NAV
    /* 097 */,"Click New to create a new realm."                                   // REALMS_PROMPT
    /* 098 */,"&Name:"                                                             // LABEL_NAME
    /* 099 */,"Create Realm"                                                       // ACTION_TAKEN_CREATE_REALM
    /* 100 */,"&Name:"                                                             // LABEL_NAME
    /* 101 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 102 */,"D&escription:"                                                      // LABEL_DESCRIPTION
    /* 103 */,"A&vailable:"                                                        // LABEL_AVAILABLE
    /* 104 */,"&Selected:"                                                         // LABEL_SELECTED
    /* 105 */,"R&oles:"                                                            // LABEL_ROLES
    /* 106 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 107 */,"Member Users"                                                       // ACTION_TAKEN_MEMBER_USERS
    /* 108 */,"Member Roles"                                                       // ACTION_TAKEN_MEMBER_ROLES
    /* 109 */,"&Name:"                                                             // LABEL_NAME
    /* 110 */,"Add Role"                                                           // ACTION_TAKEN_ADD_ROLE
    /* 111 */,"&Target Descriptors:"                                               // LABEL_TARGET_DESCRIPTORS
    /* 112 */,"Name"                                                               // COLUMN_NAME
    /* 113 */,"Description"                                                        // COLUMN_DESCRIPTION
    /* 114 */,"&Name:"                                                             // LABEL_NAME
    /* 115 */,"&Description:"                                                      // LABEL_DESCRIPTION
    /* 116 */,"Create Target Descriptor"                                           // ACTION_TAKEN_CREATE_TARGET_DESCRIPTOR
    /* 117 */,"&Users:"                                                            // LABEL_USERS
    /* 118 */,"&Name:"                                                             // LABEL_NAME
    /* 119 */,"&Credentials:"                                                      // LABEL_CREDENTIALS
    /* 120 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 121 */,"D&escription:"                                                      // LABEL_DESCRIPTION
    /* 122 */,"User name is not specified."                                        // ERROR_NO_USER_NAME_IS_SPECIFIED
    /* 123 */,"Password must be at least 8 characters long."                       // ERROR_PASSWORD_TOO_SHORT
    /* 124 */,"Validation Failed"                                                  // ERROR_VALIDATION_TITLE
    /* 125 */,"Add User"                                                           // ACTION_TAKEN_ADD_USER
    /* 126 */,"Roles:"                                                             // LABEL_ROLES
    /* 127 */,"Application Policy Store"                                           // NAME_APP_POLICY_NAV
    /* 128 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 129 */,"Application Roles"                                                  // ACTION_TAKEN_APPLICATION_ROLES
    /* 130 */,"Application Policies"                                               // ACTION_TAKEN_APPLICATION_POLICIES
    /* 131 */,"Click New to define a new application security policy."            // APP_POLICIES_PROMPT
    /* 132 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 133 */,"Create Application Policy"                                          // ACTION_TAKEN_CREATE_APP_POLICY
    /* 134 */,"Click Delete to delete this application.  Choose Roles or Policies "
               + "to edit specific parts of this application."                    // APP_POLICY_PROMPT
    /* 135 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 136 */,"Click New to define a new grant in this security policy."           // APP_ROLE_POLICY_PROMPT
    /* 137 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 138 */,"Create Grant"                                                       // ACTION_TAKEN_CREATE_GRANT
    /* 139 */,"Application R&oles:"                                                // LABEL_APPLICATION_ROLES
    /* 140 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 141 */,"Member Users"                                                       // ACTION_TAKEN_MEMBER_USERS
    /* 142 */,"Member Roles"                                                       // ACTION_TAKEN_MEMBER_ROLES
    /* 143 */,"&Name:"                                                             // LABEL_NAME
    /* 144 */,"Add Application Role"                                               // ACTION_TAKEN_ADD_APPLICATION_ROLE
    /* 145 */,"&Name:"                                                             // LABEL_NAME
    /* 146 */,"&Display Name:"                                                     // LABEL_DISPLAY_NAME
    /* 147 */,"&Class Name:"                                                       // LABEL_CLASS_NAME
    /* 148 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 149 */,"A&vailable:"                                                        // LABEL_AVAILABLE
    /* 150 */,"&Selected:"                                                         // LABEL_SELECTED
    /* 151 */,"A&vailable:"                                                        // LABEL_AVAILABLE
    /* 152 */,"&Selected:"                                                         // LABEL_SELECTED
    /* 153 */,"Application Policies"                                               // NAME_APP_ROLE_POLICY_NAV
    /* 154 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 155 */,"General"                                                            // ACTION_TAKEN_GENERAL
    /* 156 */,"Principals"                                                         // ACTION_TAKEN_PRINCIPALS
    /* 157 */,"Permissions"                                                        // ACTION_TAKEN_PERMISSIONS
    /* 158 */,"Display &Name:"                                                     // LABEL_DISPLAY_NAME
    /* 159 */,"&Code Source:"                                                      // LABEL_CODE_SOURCE
    /* 160 */,"<unnamed>"                                                          // TEXT_UNNAMED_DISPLAY_NAME
    /* 161 */,"&Permissions:"                                                      // LABEL_PERMISSIONS
    /* 162 */,"&Name:"                                                             // LABEL_NAME
    /* 163 */,"&Class:"                                                            // LABEL_CLASS
    /* 164 */,"Ac&tions:"                                                          // LABEL_ACTIONS
    /* 165 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 166 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 167 */,"Grant Permission Validation"                                        // ERROR_VALIDATION_TITLE
    /* 168 */,"Grant Permission"                                                   // ACTION_TAKEN_CREATE_GRANT_PERMISSION
    /* 169 */,"&Principals:"                                                       // LABEL_PRINCIPALS
    /* 170 */,"&Name:"                                                             // LABEL_NAME
    /* 171 */,"&Class:"                                                            // LABEL_CLASS
    /* 172 */,"&Type:"                                                             // LABEL_TYPE
    /* 173 */,"R&ealm Name:"                                                       // LABEL_REALM_NAME
    /* 174 */,"No name is specified."                                              // ERROR_NO_NAME_IS_SPECIFIED
    /* 175 */,"No class name is specified."                                        // ERROR_NO_CLASS_NAME_IS_SPECIFIED
    /* 176 */,"Grant Principal Validation"                                         // ERROR_VALIDATION_TITLE
    /* 177 */,"Create Grant Principal"                                             // ACTION_TAKEN_CREATE_GRANT_PRINCIPAL
    /* 178 */,"The name may not contain any of the following characters:  {0}"    // MSG_INVALID_NAME_CHARACTERS
    /* 179 */,"Validation Failed"                                                  // ERROR_VALIDATION_TITLE
    /* 180 */,"A user named \"{0}\" already exists.  Please enter a different "
               + "name."                                                          // MSG_DUPLICATE_USER_NAME
    /* 181 */,"A role named \"{0}\" already exists.  Please enter a different "
               + "name."                                                          // MSG_DUPLICATE_ROLE_NAME
  };
}
