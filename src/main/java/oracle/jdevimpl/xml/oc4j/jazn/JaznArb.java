/*
 * Supplies the user-facing text for a set of editor panels that manage users, roles, realms,
 * grants, permissions, principals, login modules and application policies. Callers pass one of the
 * int constants to the static getString or format methods. Those methods forward to one shared
 * bundle that is loaded once, when the class initializes. Each constant is the position of its
 * text in the contents array, which getContents hands to the base bundle. The constants and the
 * array entries must therefore stay in the same order.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, static-access resource class: every lookup goes through the static methods, so callers
 * never hold an instance for ordinary text lookups.
 */
public final class JaznArb extends ArrayResourceBundle {
  /**
   * Loaded once during class initialization by passing this class's own name and class loader to
   * the bundle loader. Every static accessor below reads from this single shared instance rather
   * than from the contents array directly.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(
      JaznArb.class.getName(), JaznArb.class.getClassLoader());

  /**
   * Keys 0 to 5 label the action descriptor table panel: a table caption, two column headers, the
   * two edit fields and the dialog title used when creating an entry.
   */
  public static final int ACTION_DESCRIPTORS_PANEL_TABLE_LABEL = 0;

  public static final int ACTION_DESCRIPTORS_PANEL_NAME_COLUMN = 1;

  public static final int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN = 2;

  public static final int ACTION_DESCRIPTORS_PANEL_NAME_FIELD = 3;

  public static final int ACTION_DESCRIPTORS_PANEL_DESCRIPTION_FIELD = 4;

  public static final int ACTION_DESCRIPTORS_PANEL_CREATE_TITLE = 5;

  /**
   * A single application-name label; the login configuration panel has its own separate key (37)
   * with almost the same text.
   */
  public static final int APPLICATION_PANEL_APPLICATION_NAME_FIELD = 6;

  /**
   * Keys 7 to 9 belong to the grant's general page. Key 9 is the placeholder text shown for a
   * grant that has no display name.
   */
  public static final int GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD = 7;

  public static final int GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD = 8;

  public static final int GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 9;

  /**
   * Keys 10 to 12 name the three pages of a grant. Keys 155 to 157 repeat the same text for
   * application grants but stay separate keys, so either set can change alone.
   */
  public static final int GRANT_PANEL_GENERAL_NAV = 10;

  public static final int GRANT_PANEL_PRINCIPALS_NAV = 11;

  public static final int GRANT_PANEL_PERMISSIONS_NAV = 12;

  /**
   * Keys 13 to 20 cover grant permissions. The two error texts (17, 18) are paired with the
   * validation dialog title at 19.
   */
  public static final int GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL = 13;

  public static final int GRANT_PERMISSIONS_PANEL_NAME_FIELD = 14;

  public static final int GRANT_PERMISSIONS_PANEL_CLASS_FIELD = 15;

  public static final int GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD = 16;

  public static final int GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR = 17;

  public static final int GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR = 18;

  public static final int GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE = 19;

  public static final int GRANT_PERMISSIONS_PANEL_CREATE_TITLE = 20;

  /**
   * Keys 21 to 29 mirror the permission block for grant principals, adding a type combo box label
   * (24) and a realm name field (25).
   */
  public static final int GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL = 21;

  public static final int GRANT_PRINCIPALS_PANEL_NAME_FIELD = 22;

  public static final int GRANT_PRINCIPALS_PANEL_CLASS_FIELD = 23;

  public static final int GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX = 24;

  public static final int GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD = 25;

  public static final int GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR = 26;

  public static final int GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR = 27;

  public static final int GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE = 28;

  public static final int GRANT_PRINCIPALS_PANEL_CREATE_TITLE = 29;

  /**
   * Keys 30 to 32 belong to the descriptor editor itself. Key 32 contains a {0} placeholder, so it
   * should be read through format with the role chain text, not through getString.
   */
  public static final int JAZN_DATA_EDITOR_PREVIEW_NAV = 30;

  public static final int JAZN_DATA_EDITOR_TITLE = 31;

  public static final int JAZN_DATA_EDITOR_CYCLIC_WARNING = 32;

  /**
   * Key 34 is a multi-line description: the joined literals include two newline characters that
   * split it into paragraphs.
   */
  public static final int GALLERY_SHORT_LABEL = 33;

  public static final int GALLERY_DESCRIPTION = 34;

  /**
   * Keys 35 to 38 cover the login configuration page: its navigation label, prompt,
   * application-name field and create dialog title.
   */
  public static final int LOGIN_CONFIG_NAV = 35;

  public static final int LOGIN_CONFIG_PANEL_PROMPT = 36;

  public static final int LOGIN_CONFIG_PANEL_APPLICATION_NAME_FIELD = 37;

  public static final int LOGIN_CONFIG_PANEL_CREATE_TITLE = 38;

  /**
   * Keys 39 to 42 serve the general page of one login module. The control flag label (40) captions
   * a combo box rather than a text field.
   */
  public static final int LOGIN_MODULE_GENERAL_PANEL_CLASS_FIELD = 39;

  public static final int LOGIN_MODULE_GENERAL_PANEL_CONTROL_FLAG_COMBOBOX = 40;

  public static final int LOGIN_MODULE_GENERAL_PANEL_NO_CLASS_NAME_ERROR = 41;

  public static final int LOGIN_MODULE_GENERAL_PANEL_VALIDATION_TITLE = 42;

  /**
   * Keys 43 to 48 label the login module options table: its caption, name and value columns,
   * matching edit fields and create title.
   */
  public static final int LOGIN_MODULE_OPTIONS_PANEL_TABLE_LABEL = 43;

  public static final int LOGIN_MODULE_OPTIONS_PANEL_NAME_COLUMN = 44;

  public static final int LOGIN_MODULE_OPTIONS_PANEL_VALUE_COLUMN = 45;

  public static final int LOGIN_MODULE_OPTIONS_PANEL_NAME_FIELD = 46;

  public static final int LOGIN_MODULE_OPTIONS_PANEL_VALUE_FIELD = 47;

  public static final int LOGIN_MODULE_OPTIONS_PANEL_CREATE_TITLE = 48;

  /**
   * Keys 49 to 55 label the list of login modules with its two tabs. They include a second
   * no-class-name error and validation title, separate from 41 and 42 despite the same text.
   */
  public static final int LOGIN_MODULES_PANEL_LABEL = 49;

  public static final int LOGIN_MODULES_PANEL_GENERAL_TAB = 50;

  public static final int LOGIN_MODULES_PANEL_OPTIONS_TAB = 51;

  public static final int LOGIN_MODULES_PANEL_CLASS_FIELD = 52;

  public static final int LOGIN_MODULES_PANEL_NO_CLASS_NAME_ERROR = 53;

  public static final int LOGIN_MODULES_PANEL_VALIDATION_TITLE = 54;

  public static final int LOGIN_MODULES_PANEL_CREATE_TITLE = 55;

  /**
   * Keys 56 to 61 follow the same table layout as the action and target descriptor blocks: a
   * caption, two columns, two fields and a create title.
   */
  public static final int NAME_DESCRIPTION_MAP_PANEL_TABLE_LABEL = 56;

  public static final int NAME_DESCRIPTION_MAP_PANEL_NAME_COLUMN = 57;

  public static final int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_COLUMN = 58;

  public static final int NAME_DESCRIPTION_MAP_PANEL_NAME_FIELD = 59;

  public static final int NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_FIELD = 60;

  public static final int NAME_DESCRIPTION_MAP_PANEL_CREATE_TITLE = 61;

  /**
   * Keys 62 to 70 cover the permission class general page. There are three required-field errors:
   * name, class and type.
   */
  public static final int PERMISSION_CLASS_GENERAL_PANEL_NAME_FIELD = 62;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_CLASS_FIELD = 63;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_TYPE_FIELD = 64;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD = 65;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_NAME_ERROR = 66;

  /**
   * The value sits on the next line only because of line length; it is still index 67 and must
   * match the 68th entry of contents.
   */
  public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_CLASS_NAME_ERROR =
    67;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_NO_TYPE_ERROR = 68;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_VALIDATION_TITLE = 69;

  public static final int PERMISSION_CLASS_GENERAL_PANEL_CREATE_TITLE = 70;

  /**
   * Keys 71 to 74 caption the permission classes list and its three tabs.
   */
  public static final int PERMISSION_CLASSES_PANEL_LABEL = 71;

  public static final int PERMISSION_CLASSES_PANEL_GENERAL_TAB = 72;

  public static final int PERMISSION_CLASSES_PANEL_TARGET_DESCRIPTORS_TAB = 73;

  public static final int PERMISSION_CLASSES_PANEL_ACTION_DESCRIPTORS_TAB = 74;

  /**
   * Keys 75 to 79 cover the system policy node. Key 76 is the unnamed placeholder for that node.
   */
  public static final int POLICY_NAV = 75;

  public static final int POLICY_NAV_UNNAMED_DISPLAY_NAME = 76;

  public static final int POLICY_PANEL_PROMPT = 77;

  public static final int POLICY_PANEL_DISPLAY_NAME_FIELD = 78;

  public static final int POLICY_PANEL_DISPLAY_CREATE_TITLE = 79;

  /**
   * Keys 80 to 88 mirror the permission class block for principal classes. The constant names drop
   * the word PANEL, but the pattern is the same.
   */
  public static final int PRINCIPAL_CLASS_GENERAL_PANEL_NAME_FIELD = 80;

  public static final int PRINCIPAL_CLASS_GENERAL_PANEL_CLASS_FIELD = 81;

  public static final int PRINCIPAL_CLASS_GENERAL_PANEL_TYPE_FIELD = 82;

  public static final int PRINCIPAL_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD = 83;

  public static final int PRINCIPAL_CLASS_GENERAL_NO_NAME_ERROR = 84;

  public static final int PRINCIPAL_CLASS_GENERAL_NO_CLASS_NAME_ERROR = 85;

  public static final int PRINCIPAL_CLASS_GENERAL_NO_TYPE_ERROR = 86;

  public static final int PRINCIPAL_CLASS_GENERAL_VALIDATION_TITLE = 87;

  public static final int PRINCIPAL_CLASS_GENERAL_CREATE_TITLE = 88;

  /**
   * Keys 89 to 91 caption the principal classes list and its two tabs.
   */
  public static final int PRINCIPAL_CLASSES_PANEL_LABEL = 89;

  public static final int PRINCIPAL_CLASSES_PANEL_GENERAL_TAB = 90;

  public static final int PRINCIPAL_CLASSES_PANEL_NAME_DESCRIPTION_MAP_TAB = 91;

  /**
   * Keys 92 and 93 belong to a single realm's page. Keys 94 to 99 belong to the identity store
   * node and its realm list.
   */
  public static final int REALM_PANEL_NAME_FIELD = 92;

  public static final int REALM_PANEL_PROMPT = 93;

  /**
   * This is the navigation label of the realm tree. Its Users and Roles children use 95 and 96.
   */
  public static final int REALMS_NAV = 94;

  public static final int REALMS_NAV_USERS_NAV = 95;

  public static final int REALMS_NAV_ROLES_NAV = 96;

  public static final int REALMS_PANEL_PROMPT = 97;

  public static final int REALMS_PANEL_NAME_FIELD = 98;

  public static final int REALMS_PANEL_CREATE_TITLE = 99;

  /**
   * Keys 100 to 104 cover a role's general fields and the two lists of its members picker.
   */
  public static final int ROLE_GENERAL_PANEL_NAME_FIELD = 100;

  public static final int ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD = 101;

  public static final int ROLE_GENERAL_PANEL_DESCRIPTION_FIELD = 102;

  public static final int ROLE_MEMBERS_PANEL_AVAILABLE_LIST = 103;

  public static final int ROLE_MEMBERS_PANEL_SELECTED_LIST = 104;

  /**
   * Keys 105 to 110 label the roles list with its three tabs, name field and add dialog title. Its
   * validation title sits apart, at 179.
   */
  public static final int ROLES_PANEL_LABEL = 105;

  public static final int ROLES_PANEL_GENERAL_TAB = 106;

  public static final int ROLES_PANEL_MEMBER_USERS_TAB = 107;

  public static final int ROLES_PANEL_MEMBER_ROLES_TAB = 108;

  public static final int ROLES_PANEL_NAME_FIELD = 109;

  public static final int ROLES_PANEL_CREATE_TITLE = 110;

  /**
   * Keys 111 to 116 repeat the descriptor table pattern for target descriptors.
   */
  public static final int TARGET_DESCRIPTORS_PANEL_TABLE_LABEL = 111;

  public static final int TARGET_DESCRIPTORS_PANEL_NAME_COLUMN = 112;

  public static final int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN = 113;

  public static final int TARGET_DESCRIPTORS_PANEL_NAME_FIELD = 114;

  public static final int TARGET_DESCRIPTORS_PANEL_DESCRIPTION_FIELD = 115;

  public static final int TARGET_DESCRIPTORS_PANEL_CREATE_TITLE = 116;

  /**
   * Keys 117 to 126 label the users panel and its validation messages.
   */
  public static final int USERS_PANEL_LABEL = 117;

  public static final int USERS_PANEL_NAME_FIELD = 118;

  public static final int USERS_PANEL_CREDENTIALS_FIELD = 119;

  public static final int USERS_PANEL_DISPLAY_NAME_FIELD = 120;

  public static final int USERS_PANEL_DESCRIPTION_FIELD = 121;

  public static final int USERS_PANEL_NO_USER_NAME_ERROR = 122;

  /**
   * The minimum length of 8 exists here only as words in the message; nothing in this class checks
   * password length.
   */
  public static final int USERS_PANEL_PASSWORD_TOO_SHORT_ERROR = 123;

  public static final int USERS_PANEL_VALIDATION_TITLE = 124;

  public static final int USERS_PANEL_CREATE_TITLE = 125;

  public static final int USERS_PANEL_ROLES = 126;

  /**
   * Keys 127 to 133 label the application policy store node, its two child nodes and the policies
   * list.
   */
  public static final int APP_POLICY_NAV = 127;

  public static final int APP_POLICY_NAV_UNNAMED_DISPLAY_NAME = 128;

  public static final int APP_POLICY_NAV_ROLES_NAV = 129;

  public static final int APP_POLICY_NAV_POLICIES_NAV = 130;

  public static final int APP_POLICIES_PANEL_PROMPT = 131;

  public static final int APP_POLICIES_PANEL_DISPLAY_NAME_FIELD = 132;

  public static final int APP_POLICIES_PANEL_DISPLAY_CREATE_TITLE = 133;

  /**
   * Keys 134 to 138 cover one application's page and its role-policy grant list. The prompt at 136
   * has the same text as 77.
   */
  public static final int APP_POLICY_PANEL_PROMPT = 134;

  public static final int APP_POLICY_PANEL_DISPLAY_NAME_FIELD = 135;

  public static final int APP_ROLE_POLICY_PANEL_PROMPT = 136;

  public static final int APP_ROLE_POLICY_PANEL_DISPLAY_NAME_FIELD = 137;

  public static final int APP_ROLE_POLICY_PANEL_DISPLAY_CREATE_TITLE = 138;

  /**
   * Keys 139 to 144 mirror the roles panel block (105 to 110) for application roles.
   */
  public static final int APP_ROLES_PANEL_LABEL = 139;

  public static final int APP_ROLES_PANEL_GENERAL_TAB = 140;

  public static final int APP_ROLES_PANEL_MEMBER_USERS_TAB = 141;

  public static final int APP_ROLES_PANEL_MEMBER_ROLES_TAB = 142;

  public static final int APP_ROLES_PANEL_NAME_FIELD = 143;

  public static final int APP_ROLES_PANEL_CREATE_TITLE = 144;

  /**
   * Keys 145 to 148 cover an application role's general page. It adds a class name field and its
   * own unnamed placeholder.
   */
  public static final int APP_ROLE_GENERAL_PANEL_NAME_FIELD = 145;

  public static final int APP_ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD = 146;

  public static final int APP_ROLE_GENERAL_PANEL_CLASS_NAME_FIELD = 147;

  public static final int APP_ROLE_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 148;

  /**
   * Keys 149 to 152 are two separate available and selected pairs: one for member users, one for
   * member roles.
   */
  public static final int APP_ROLE_USERS_PANEL_AVAILABLE_LIST = 149;

  public static final int APP_ROLE_USERS_PANEL_SELECTED_LIST = 150;

  public static final int APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST = 151;

  public static final int APP_ROLE_MEMBERS_PANEL_SELECTED_LIST = 152;

  /**
   * Keys 153 and 154 label the application role policy node and its unnamed placeholder.
   */
  public static final int APP_ROLE_POLICY_NAV = 153;

  public static final int APP_ROLE_POLICY_NAV_UNNAMED_DISPLAY_NAME = 154;

  /**
   * Keys 155 to 177 copy the text of the grant block at keys 10 to 29. Each application key equals
   * its grant counterpart plus 145, except that the grant block's one extra key breaks the offset.
   * For example, 10 pairs with 155 and 29 pairs with 177.
   */
  public static final int APP_GRANT_PANEL_GENERAL_NAV = 155;

  public static final int APP_GRANT_PANEL_PRINCIPALS_NAV = 156;

  public static final int APP_GRANT_PANEL_PERMISSIONS_NAV = 157;

  public static final int APP_GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD = 158;

  public static final int APP_GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD = 159;

  public static final int APP_GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME = 160;

  public static final int APP_GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL = 161;

  public static final int APP_GRANT_PERMISSIONS_PANEL_NAME_FIELD = 162;

  public static final int APP_GRANT_PERMISSIONS_PANEL_CLASS_FIELD = 163;

  public static final int APP_GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD = 164;

  public static final int APP_GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR = 165;

  public static final int APP_GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR = 166;

  public static final int APP_GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE = 167;

  public static final int APP_GRANT_PERMISSIONS_PANEL_CREATE_TITLE = 168;

  public static final int APP_GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL = 169;

  public static final int APP_GRANT_PRINCIPALS_PANEL_NAME_FIELD = 170;

  public static final int APP_GRANT_PRINCIPALS_PANEL_CLASS_FIELD = 171;

  public static final int APP_GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX = 172;

  public static final int APP_GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD = 173;

  public static final int APP_GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR = 174;

  public static final int APP_GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR = 175;

  public static final int APP_GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE = 176;

  public static final int APP_GRANT_PRINCIPALS_PANEL_CREATE_TITLE = 177;

  /**
   * The {0} in this text takes the list of forbidden characters, so callers use format with one
   * argument.
   */
  public static final int NAME_CHARS_INVALID = 178;

  /**
   * This duplicates the users panel title at 124 but can be changed on its own.
   */
  public static final int ROLES_PANEL_VALIDATION_TITLE = 179;

  /**
   * Keys 180 and 181 each take the rejected name as {0}. For example,
   * format(DUPLICATE_USER_NAME_ERROR, "admin") gives a message about a user named "admin" already
   * existing.
   */
  public static final int DUPLICATE_USER_NAME_ERROR = 180;

  public static final int DUPLICATE_ROLE_NAME_ERROR = 181;

  /**
   * Returns the same shared bundle that the static accessors use, for code that needs the bundle
   * object itself.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Hands the base bundle the ordered text array. A constant's value works as a key only because
   * it indexes this array.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Looks up a key in the shared bundle. For example, getString(REALMS_NAV) uses index 94 and
   * yields the Identity Store label.
   */
  public static String getString(final int key) {
    return resources.getStringImpl(key);
  }

  /**
   * Forwards a key to the shared bundle's character lookup. Every entry in contents is a String.
   */
  public static char getChar(final int key) {
    return resources.getCharImpl(key);
  }

  /**
   * Forwards a key to the shared bundle's integer lookup, by the same index scheme as getString.
   */
  public static Integer getInteger(final int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * The order is the real key mapping: entry n answers constant n, and the inline labels only
   * restate it. Inserting an entry in the middle shifts every later key, so add new text at the
   * end and give it the next number, 182. Strings split with + are single entries.
   */
  private static final Object[] contents = {
      /*ACTION_DESCRIPTORS_PANEL_TABLE_LABEL*/"&Action Descriptors:",
      /*ACTION_DESCRIPTORS_PANEL_NAME_COLUMN*/"Name",
      /*ACTION_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN*/"Description",
      /*ACTION_DESCRIPTORS_PANEL_NAME_FIELD*/"&Name:",
      /*ACTION_DESCRIPTORS_PANEL_DESCRIPTION_FIELD*/"&Description:",
      /*ACTION_DESCRIPTORS_PANEL_CREATE_TITLE*/"Create Action Descriptor",
      /*APPLICATION_PANEL_APPLICATION_NAME_FIELD*/"A&pplication Name:",
      /*GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD*/"Display &Name:",
      /*GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD*/"&Code Source:",
      /*GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*GRANT_PANEL_GENERAL_NAV*/"General",
      /*GRANT_PANEL_PRINCIPALS_NAV*/"Principals",
      /*GRANT_PANEL_PERMISSIONS_NAV*/"Permissions",
      /*GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL*/"&Permissions:",
      /*GRANT_PERMISSIONS_PANEL_NAME_FIELD*/"&Name:",
      /*GRANT_PERMISSIONS_PANEL_CLASS_FIELD*/"&Class:",
      /*GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD*/"Ac&tions:",
      /*GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR*/"No name is specified.",
      /*GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE*/
      "Grant Permission Validation",
      /*GRANT_PERMISSIONS_PANEL_CREATE_TITLE*/"Grant Permission",
      /*GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL*/"&Principals:",
      /*GRANT_PRINCIPALS_PANEL_NAME_FIELD*/"&Name:",
      /*GRANT_PRINCIPALS_PANEL_CLASS_FIELD*/"&Class:",
      /*GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX*/"&Type:",
      /*GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD*/"R&ealm Name:",
      /*GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR*/"No name is specified.",
      /*GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE*/
      "Grant Principal Validation",
      /*GRANT_PRINCIPALS_PANEL_CREATE_TITLE*/"Create Grant Principal",
      /*JAZN_DATA_EDITOR_PREVIEW_NAV*/"&Preview of jazn-data.xml:",
      /*JAZN_DATA_EDITOR_TITLE*/"Edit JPS Identity & Policy Store",
      /*JAZN_DATA_EDITOR_CYCLIC_WARNING*/
      "Warning! Circular dependency detected for this role chain: {0}",
      /*GALLERY_SHORT_LABEL*/"jazn-data.xml (JAAS Descriptor for OC4J)",
      /*GALLERY_DESCRIPTION*/
      "Creates an OC4J configuration file, jazn-data.xml, that defines " +
      "users and roles for authentication and authorization on the " +
      "Oracle Application Server.\n\nTo enable this option, " +
      "you must select a project or a file within a project in the " +
      "Application Navigator. You may have only one jazn-data.xml file " +
      "in a project.",
      /*LOGIN_CONFIG_NAV*/"Login Configuration",
      /*LOGIN_CONFIG_PANEL_PROMPT*/
      "Click New to define an application login configuration.",
      /*LOGIN_CONFIG_PANEL_APPLICATION_NAME_FIELD*/"&Application Name:",
      /*LOGIN_CONFIG_PANEL_CREATE_TITLE*/
      "Create Application Login Configuration",
      /*LOGIN_MODULE_GENERAL_PANEL_CLASS_FIELD*/"&Class:",
      /*LOGIN_MODULE_GENERAL_PANEL_CONTROL_FLAG_COMBOBOX*/"C&ontrol Flag:",
      /*LOGIN_MODULE_GENERAL_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*LOGIN_MODULE_GENERAL_PANEL_VALIDATION_TITLE*/
      "Login Module Validation",
      /*LOGIN_MODULE_OPTIONS_PANEL_TABLE_LABEL*/"&Options:",
      /*LOGIN_MODULE_OPTIONS_PANEL_NAME_COLUMN*/"Name",
      /*LOGIN_MODULE_OPTIONS_PANEL_VALUE_COLUMN*/"Value",
      /*LOGIN_MODULE_OPTIONS_PANEL_NAME_FIELD*/"&Name:",
      /*LOGIN_MODULE_OPTIONS_PANEL_VALUE_FIELD*/"&Value:",
      /*LOGIN_MODULE_OPTIONS_PANEL_CREATE_TITLE*/"Create Login Config Option",
      /*LOGIN_MODULES_PANEL_LABEL*/"&Login Modules:",
      /*LOGIN_MODULES_PANEL_GENERAL_TAB*/"General",
      /*LOGIN_MODULES_PANEL_OPTIONS_TAB*/"Options",
      /*LOGIN_MODULES_PANEL_CLASS_FIELD*/"&Class:",
      /*LOGIN_MODULES_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*LOGIN_MODULES_PANEL_VALIDATION_TITLE*/"Login Module Validation",
      /*LOGIN_MODULES_PANEL_CREATE_TITLE*/"Create Login Module",
      /*NAME_DESCRIPTION_MAP_PANEL_TABLE_LABEL*/"Name Description &Pairs:",
      /*NAME_DESCRIPTION_MAP_PANEL_NAME_COLUMN*/"Name",
      /*NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_COLUMN*/"Description",
      /*NAME_DESCRIPTION_MAP_PANEL_NAME_FIELD*/"&Name:",
      /*NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_FIELD*/"&Description:",
      /*NAME_DESCRIPTION_MAP_PANEL_CREATE_TITLE*/
      "Create Name Description Pair",
      /*PERMISSION_CLASS_GENERAL_PANEL_NAME_FIELD*/"&Name:",
      /*PERMISSION_CLASS_GENERAL_PANEL_CLASS_FIELD*/"&Class:",
      /*PERMISSION_CLASS_GENERAL_PANEL_TYPE_FIELD*/"&Type:",
      /*PERMISSION_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD*/"&Description:",
      /*PERMISSION_CLASS_GENERAL_PANEL_NO_NAME_ERROR*/
      "No name is specified.",
      /*PERMISSION_CLASS_GENERAL_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*PERMISSION_CLASS_GENERAL_PANEL_NO_TYPE_ERROR*/
      "No type is specified.",
      /*PERMISSION_CLASS_GENERAL_PANEL_VALIDATION_TITLE*/
      "Permission Class Validation",
      /*PERMISSION_CLASS_GENERAL_PANEL_CREATE_TITLE*/
      "Create Permission Class",
      /*PERMISSION_CLASSES_PANEL_LABEL*/"&Permission Classes:",
      /*PERMISSION_CLASSES_PANEL_GENERAL_TAB*/"General",
      /*PERMISSION_CLASSES_PANEL_TARGET_DESCRIPTORS_TAB*/
      "Target Descriptors",
      /*PERMISSION_CLASSES_PANEL_ACTION_DESCRIPTORS_TAB*/
      "Action Descriptors",
      /*POLICY_NAV*/"System Policies",
      /*POLICY_NAV_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*POLICY_PANEL_PROMPT*/
      "Click New to define a new grant in this security policy.",
      /*POLICY_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*POLICY_PANEL_DISPLAY_CREATE_TITLE*/"Create Grant",
      /*PRINCIPAL_CLASS_GENERAL_PANEL_NAME_FIELD*/"&Name:",
      /*PRINCIPAL_CLASS_GENERAL_PANEL_CLASS_FIELD*/"&Class:",
      /*PRINCIPAL_CLASS_GENERAL_PANEL_TYPE_FIELD*/"&Type:",
      /*PRINCIPAL_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD*/"&Description:",
      /*PRINCIPAL_CLASS_GENERAL_NO_NAME_ERROR*/"No name is specified.",
      /*PRINCIPAL_CLASS_GENERAL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*PRINCIPAL_CLASS_GENERAL_NO_TYPE_ERROR*/"No type is specified.",
      /*PRINCIPAL_CLASS_GENERAL_VALIDATION_TITLE*/
      "Principal Class Validation",
      /*PRINCIPAL_CLASS_GENERAL_CREATE_TITLE*/"Create Principal Class",
      /*PRINCIPAL_CLASSES_PANEL_LABEL*/"&Principal Classes:",
      /*PRINCIPAL_CLASSES_PANEL_GENERAL_TAB*/"General",
      /*PRINCIPAL_CLASSES_PANEL_NAME_DESCRIPTION_MAP_TAB*/
      "Name Description Map",
      /*REALM_PANEL_NAME_FIELD*/"&Name:",
      /*REALM_PANEL_PROMPT*/
      "Click Delete to delete this realm.  Choose Users or Roles to edit " +
      "specific parts of this realm.",
      /*REALMS_NAV*/"Identity Store",
      /*REALMS_NAV_USERS_NAV*/"Users",
      /*REALMS_NAV_ROLES_NAV*/"Roles",
      /*REALMS_PANEL_PROMPT*/"Click New to create a new realm.",
      /*REALMS_PANEL_NAME_FIELD*/"&Name:",
      /*REALMS_PANEL_CREATE_TITLE*/"Create Realm",
      /*ROLE_GENERAL_PANEL_NAME_FIELD*/"&Name:",
      /*ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*ROLE_GENERAL_PANEL_DESCRIPTION_FIELD*/"D&escription:",
      /*ROLE_MEMBERS_PANEL_AVAILABLE_LIST*/"A&vailable:",
      /*ROLE_MEMBERS_PANEL_SELECTED_LIST*/"&Selected:",
      /*ROLES_PANEL_LABEL*/"R&oles:",
      /*ROLES_PANEL_GENERAL_TAB*/"General",
      /*ROLES_PANEL_MEMBER_USERS_TAB*/"Member Users",
      /*ROLES_PANEL_MEMBER_ROLES_TAB*/"Member Roles",
      /*ROLES_PANEL_NAME_FIELD*/"&Name:",
      /*ROLES_PANEL_CREATE_TITLE*/"Add Role",
      /*TARGET_DESCRIPTORS_PANEL_TABLE_LABEL*/"&Target Descriptors:",
      /*TARGET_DESCRIPTORS_PANEL_NAME_COLUMN*/"Name",
      /*TARGET_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN*/"Description",
      /*TARGET_DESCRIPTORS_PANEL_NAME_FIELD*/"&Name:",
      /*TARGET_DESCRIPTORS_PANEL_DESCRIPTION_FIELD*/"&Description:",
      /*TARGET_DESCRIPTORS_PANEL_CREATE_TITLE*/
      "Create Target Descriptor",
      /*USERS_PANEL_LABEL*/"&Users:",
      /*USERS_PANEL_NAME_FIELD*/"&Name:",
      /*USERS_PANEL_CREDENTIALS_FIELD*/"&Credentials:",
      /*USERS_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*USERS_PANEL_DESCRIPTION_FIELD*/"D&escription:",
      /*USERS_PANEL_NO_USER_NAME_ERROR*/"User name is not specified.",
      /*USERS_PANEL_PASSWORD_TOO_SHORT_ERROR*/
      "Password must be at least 8 characters long.",
      /*USERS_PANEL_VALIDATION_TITLE*/"Validation Failed",
      /*USERS_PANEL_CREATE_TITLE*/"Add User",
      /*USERS_PANEL_ROLES*/"Roles:",
      /*APP_POLICY_NAV*/"Application Policy Store",
      /*APP_POLICY_NAV_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*APP_POLICY_NAV_ROLES_NAV*/"Application Roles",
      /*APP_POLICY_NAV_POLICIES_NAV*/"Application Policies",
      /*APP_POLICIES_PANEL_PROMPT*/
      "Click New to define a new application security policy.",
      /*APP_POLICIES_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*APP_POLICIES_PANEL_DISPLAY_CREATE_TITLE*/"Create Application Policy",
      /*APP_POLICY_PANEL_PROMPT*/
      "Click Delete to delete this application.  Choose Roles or Policies " +
      "to edit specific parts of this application.",
      /*APP_POLICY_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*APP_ROLE_POLICY_PANEL_PROMPT*/
      "Click New to define a new grant in this security policy.",
      /*APP_ROLE_POLICY_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*APP_ROLE_POLICY_PANEL_DISPLAY_CREATE_TITLE*/"Create Grant",
      /*APP_ROLES_PANEL_LABEL*/"Application R&oles:",
      /*APP_ROLES_PANEL_GENERAL_TAB*/"General",
      /*APP_ROLES_PANEL_MEMBER_USERS_TAB*/"Member Users",
      /*APP_ROLES_PANEL_MEMBER_ROLES_TAB*/"Member Roles",
      /*APP_ROLES_PANEL_NAME_FIELD*/"&Name:",
      /*APP_ROLES_PANEL_CREATE_TITLE*/"Add Application Role",
      /*APP_ROLE_GENERAL_PANEL_NAME_FIELD*/"&Name:",
      /*APP_ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD*/"&Display Name:",
      /*APP_ROLE_GENERAL_PANEL_CLASS_NAME_FIELD*/"&Class Name:",
      /*APP_ROLE_GENERAL_PANEL_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*APP_ROLE_USERS_PANEL_AVAILABLE_LIST*/"A&vailable:",
      /*APP_ROLE_USERS_PANEL_SELECTED_LIST*/"&Selected:",
      /*APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST*/"A&vailable:",
      /*APP_ROLE_MEMBERS_PANEL_SELECTED_LIST*/"&Selected:",
      /*APP_ROLE_POLICY_NAV*/"Application Policies",
      /*APP_ROLE_POLICY_NAV_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*APP_GRANT_PANEL_GENERAL_NAV*/"General",
      /*APP_GRANT_PANEL_PRINCIPALS_NAV*/"Principals",
      /*APP_GRANT_PANEL_PERMISSIONS_NAV*/"Permissions",
      /*APP_GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD*/"Display &Name:",
      /*APP_GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD*/"&Code Source:",
      /*APP_GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME*/"<unnamed>",
      /*APP_GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL*/"&Permissions:",
      /*APP_GRANT_PERMISSIONS_PANEL_NAME_FIELD*/"&Name:",
      /*APP_GRANT_PERMISSIONS_PANEL_CLASS_FIELD*/"&Class:",
      /*APP_GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD*/"Ac&tions:",
      /*APP_GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR*/"No name is specified.",
      /*APP_GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*APP_GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE*/
      "Grant Permission Validation",
      /*APP_GRANT_PERMISSIONS_PANEL_CREATE_TITLE*/
      "Grant Permission",
      /*APP_GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL*/"&Principals:",
      /*APP_GRANT_PRINCIPALS_PANEL_NAME_FIELD*/"&Name:",
      /*APP_GRANT_PRINCIPALS_PANEL_CLASS_FIELD*/"&Class:",
      /*APP_GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX*/"&Type:",
      /*APP_GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD*/"R&ealm Name:",
      /*APP_GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR*/"No name is specified.",
      /*APP_GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR*/
      "No class name is specified.",
      /*APP_GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE*/
      "Grant Principal Validation",
      /*APP_GRANT_PRINCIPALS_PANEL_CREATE_TITLE*/
      "Create Grant Principal",
      /*NAME_CHARS_INVALID*/
      "The name may not contain any of the following characters:  {0}",
      /*ROLES_PANEL_VALIDATION_TITLE*/"Validation Failed",
      /*DUPLICATE_USER_NAME_ERROR*/
      "A user named \"{0}\" already exists.  Please enter a different name.",
      /*DUPLICATE_ROLE_NAME_ERROR*/
      "A role named \"{0}\" already exists.  Please enter a different name."};

  /**
   * Fills the {0}, {1} and later placeholders of the entry at index from params, in order, through
   * the shared bundle.
   */
  public static String format(final int index, final Object[] params) {
    return resources.formatImpl(index, params);
  }

  /**
   * A one-argument form for entries with a single {0}, such as keys 32, 178, 180 and 181.
   */
  public static String format(final int index, final Object param1) {
    return resources.formatImpl(index, param1);
  }

  /**
   * A two-argument form, filling {0} and {1}; none of the texts above use more than {0}.
   */
  public static String format(
    final int index, final Object param1, final Object param2) {
    return resources.formatImpl(index, param1, param2);
  }

  /**
   * A three-argument form, filling {0} to {2}. All four format overloads go to the same shared
   * bundle.
   */
  public static String format(
    final int index, final Object param1, final Object param2,
    final Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }
}
