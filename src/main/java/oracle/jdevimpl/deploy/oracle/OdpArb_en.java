/*
 * Holds the English display text for a deployment-configuration user interface: tab and action
 * names, MDS repository labels and validation messages, and the labels, titles and errors for a
 * set of connection editors. Each public int constant is a position in the contents array, and
 * getContents exposes that array to the ArrayResourceBundle base class, so a string is chosen by
 * its constant rather than by a key name. What holds the file together is that each constant's
 * value equals the index of its text; the inline markers in the array only record that pairing,
 * and the compiler does not check them. Some entries carry {0} or {1} placeholders for values
 * supplied when the text is formatted, and several identical texts sit at separate indices.
 */
package oracle.jdevimpl.deploy.oracle;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. All of its data lives in the static contents array, so every instance reads the same 241
 * strings at indices 0 through 240.
 */
public final class OdpArb_en extends ArrayResourceBundle {

    /**
     * Each constant is an index into contents, not a key string. TAB_MDS = 0 picks the first
     * element, "MDS", and TAB_CONNECTIONS = 1 picks the second, "Connections". The values run from
     * 0 to 240 with no gaps or repeats. Each value must stay equal to the position of its text, or
     * a lookup returns a neighbouring entry's text.
     */
    public static final int TAB_MDS = 0;
    public static final int TAB_CONNECTIONS = 1;
    /**
     * Entries 2 to 4 keep a leading ampersand inside the stored text. Nothing in this class strips
     * it, so a reader of index 2 receives "&Save Plan to File..." with the ampersand included.
     */
    public static final int ACTION_SAVE = 2;
    public static final int ACTION_LOAD = 3;
    public static final int ACTION_DEPLOY = 4;
    /**
     * Indices 5 and 6 form a pair: the short heading "Deployment Configuration" and a one-sentence
     * description to go with it.
     */
    public static final int CONFIG_PANEL_TITLE = 5;
    public static final int CONFIG_PANEL_TITLE_DESCR = 6;
    /**
     * Index 7 holds "Name:", the same text as index 73. Because they are separate entries, either
     * one can be reworded without changing the other.
     */
    public static final int CONN_CONN_NAME = 7;
    /**
     * Index 8 is the heading and index 9 the body of a warning that ends with the question "Deploy
     * anyway?". The body places \n before and after {0}, so the substituted detail text appears on
     * a line of its own between the warning and the question.
     */
    public static final int MDS_CONFIG_INVALID_TITLE = 8;
    public static final int MDS_CONFIG_INVALID = 9;
    /**
     * Index 10 is a heading with no trailing colon, and indices 11 to 14 are form labels ending in
     * a colon. Two of those labels, 11 and 13, also carry an ampersand.
     */
    public static final int BASIC_METADATA_REPOSITORY = 10;
    public static final int BASIC_REPOSITORY_NAME = 11;
    public static final int BASIC_REPOSITORY_TYPE = 12;
    public static final int BASIC_PARTITION_NAME = 13;
    public static final int BASIC_JNDI_PATH = 14;
    /**
     * Indices 16 to 19 repeat the fields of 11 to 14 in short form and without colons
     * ("Repository", "Type", "Partition", "Path/JNDI Info"), and index 15 adds "Namespace" at the
     * front.
     */
    public static final int BASIC_CONN_NAMESPACE = 15;
    public static final int BASIC_CONN_REPOS = 16;
    public static final int BASIC_CONN_TYPE = 17;
    public static final int BASIC_CONN_PART = 18;
    public static final int BASIC_CONN_JNDI_PATH = 19;
    /**
     * Index 20 is a section heading. Indices 21 and 22 pair a button's text, "Details", with its
     * longer tooltip.
     */
    public static final int BASIC_SHARED_METADATA = 20;
    public static final int BASIC_DETAILS_BTN = 21;
    public static final int BASIC_DETAILS_BTN_TOOLTIP = 22;
    public static final int BASIC_SHARED_COLUMN_LBL = 23;
    /**
     * Index 24 is the message for a row that has not been selected yet, and index 25 is the
     * message for details that could not be fetched for the selected row.
     */
    public static final int BASIC_SHARED_NO_SELECTION = 24;
    public static final int BASIC_SHARED_NO_DETAILS = 25;
    /**
     * Indices 26 to 31 each contain exactly one {0}, placed after a field label. Formatting one of
     * them with a single value fills that slot; for example, index 29, "Partition: {0}", with the
     * value "p1" gives "Partition: p1".
     */
    public static final int BASIC_SHARED_NAMESPACE = 26;
    public static final int BASIC_SHARED_REPOS = 27;
    public static final int BASIC_SHARED_TYPE = 28;
    public static final int BASIC_SHARED_PART = 29;
    public static final int BASIC_SHARED_PATH = 30;
    public static final int BASIC_SHARED_JNDI = 31;
    /**
     * Indices 32 and 213 have the same wording apart from the subject, "MDS" versus "Connections".
     * Each is the error for a DConfig bean that could not be loaded.
     */
    public static final int MDS_NO_DCONFIG_BEAN = 32;
    public static final int MDS_NO_CONNS = 33;
    /**
     * Indices 34 and 35 hold identical text, "Metadata Repositories". Keeping two entries lets the
     * node description and the title diverge without any caller changing.
     */
    public static final int MDS_NODE_DESC = 34;
    public static final int MDS_TITLE = 35;
    /**
     * The validation messages at 36 to 38 take positional arguments. Index 36 uses only {0}, and
     * index 37 uses {0} and {1}. Index 38 uses {1} twice, so one second argument appears in both
     * places. For example, the arguments "repoA" and "srv1" give "Metadata Repository repoA is not
     * targeted to srv1 or srv1 is a member of a cluster."
     */
    public static final int MDS_VALIDATE_BAD_REPOS = 36;
    public static final int MDS_VALIDATE_BAD_PART = 37;
    public static final int MDS_VALIDATE_BAD_JDBC = 38;
    public static final int MDS_UNKNOWN = 39;
    public static final int MDS_NONE = 40;
    /**
     * Indices 41 to 44 are the messages for an unreachable appserver, an unreachable mbean server,
     * an empty repository list and more than one server targeted for MDS. Index 43 states that the
     * values from adf-config.xml are used instead.
     */
    public static final int MDS_VALIDATE_NO_APPSERVER = 41;
    public static final int MDS_VALIDATE_NO_MBEANSERVER = 42;
    public static final int MDS_VALIDATE_NO_REPOSITORIES = 43;
    public static final int MDS_VALIDATE_MULTIPLE_MDSTARGETS = 44;
    /**
     * Index 45 wraps its single {0} in angle brackets, so an exit value of 1 reads "Unexpected
     * exit value <1> retrieving repository info."
     */
    public static final int MDS_WEBSPHERE_WSADMIN_ERROR = 45;
    /**
     * Indices 46 and 47 serve a connection editor that only shows a message: its title and the
     * text saying that the type has no editable properties.
     */
    public static final int CONN_EDIT_ADF_TITLE = 46;
    public static final int CONN_EDIT_ADF_TEXT = 47;
    /**
     * Indices 48 to 54 serve the editor titled at 48. Indices 49 to 52 are its four field labels.
     * Index 53 reports an empty field, and index 54 reports a port that is not an integer.
     */
    public static final int CONN_EDIT_BI_TITLE = 48;
    public static final int CONN_EDIT_BI_PROTOCOL = 49;
    public static final int CONN_EDIT_BI_HOST = 50;
    public static final int CONN_EDIT_BI_PORT = 51;
    public static final int CONN_EDIT_BI_CONTEXT = 52;
    public static final int CONN_EDIT_BI_ERROR = 53;
    public static final int CONN_EDIT_BI_NUM_ERROR = 54;
    /**
     * Indices 55 to 63, 64 to 72 and 119 to 127 each hold one title and then the same eight field
     * labels in the same order. For example, 56, 65 and 120 are all "Adapter Name:". Giving each
     * editor its own range lets their wording diverge later.
     */
    public static final int CONN_EDIT_COMM_TITLE = 55;
    public static final int CONN_EDIT_COMM_ADAPTER = 56;
    public static final int CONN_EDIT_COMM_SITEURL = 57;
    public static final int CONN_EDIT_COMM_WEBURL = 58;
    public static final int CONN_EDIT_COMM_USER = 59;
    public static final int CONN_EDIT_COMM_PASS = 60;
    public static final int CONN_EDIT_COMM_APPID = 61;
    public static final int CONN_EDIT_COMM_PARAM = 62;
    public static final int CONN_EDIT_COMM_TIMEOUT = 63;
    public static final int CONN_EDIT_CONF_TITLE = 64;
    public static final int CONN_EDIT_CONF_ADAPTER = 65;
    public static final int CONN_EDIT_CONF_SITEURL = 66;
    public static final int CONN_EDIT_CONF_WEBURL = 67;
    public static final int CONN_EDIT_CONF_USER = 68;
    public static final int CONN_EDIT_CONF_PASS = 69;
    public static final int CONN_EDIT_CONF_APPID = 70;
    public static final int CONN_EDIT_CONF_PARAM = 71;
    public static final int CONN_EDIT_CONF_TIMEOUT = 72;
    /**
     * Indices 73 to 79 serve a name/value dialog for external app fields. Indices 73 and 74 are
     * its two labels, 75 and 77 are the errors for a blank name and a duplicate name, 76 is the
     * error title, and 78 and 79 are the titles for editing and adding.
     */
    public static final int CONN_EDIT_EXTFLD_NAME = 73;
    public static final int CONN_EDIT_EXTFLD_VALUE = 74;
    public static final int CONN_EDIT_EXTFLD_NAME_BLANK = 75;
    public static final int CONN_EDIT_EXTFLD_INVALID_INPUT = 76;
    public static final int CONN_EDIT_EXTFLD_NAME_EXISTS = 77;
    public static final int CONN_EDIT_EXTFLD_EDIT_TITLE = 78;
    public static final int CONN_EDIT_EXTFLD_ADD_TITLE = 79;
    /**
     * Indices 80 to 83 serve the editor titled at 83. Index 80 is the empty-list message and names
     * connections.xml as the source of the login fields.
     */
    public static final int CONN_EDIT_EXT_NO_FIELDS = 80;
    public static final int CONN_EDIT_EXT_URL = 81;
    public static final int CONN_EDIT_EXT_FIELD = 82;
    public static final int CONN_EDIT_EXT_TITLE = 83;
    /**
     * Indices 84 to 87 serve the editor titled at 84. Index 87 labels a secured-connection
     * setting, using the same "...Secured:" wording as the mail entries.
     */
    public static final int CONN_EDIT_FORUM_TITLE = 84;
    public static final int CONN_EDIT_FORUM_URL = 85;
    public static final int CONN_EDIT_FORUM_USER = 86;
    public static final int CONN_EDIT_FORUM_CONNECTION_SECURE = 87;
    /**
     * Indices 88 to 90 have no editor prefix in their constant names. Index 88 is "Recipient Key
     * Alias:", which matches index 197 without the "WsSec " prefix.
     */
    public static final int CONN_EDIT_RECIPIENT_KEY_ALIAS = 88;
    public static final int CONN_EDIT_POLICY_URI_FOR_AUTH_ACCESS = 89;
    public static final int CONN_EDIT_POLICY_URI_FOR_PUBLIC_ACCESS = 90;
    /**
     * Indices 91 to 94 serve the editor titled at 91, and its three labels all begin with "JCR".
     */
    public static final int CONN_EDIT_GENERIC_TITLE = 91;
    public static final int CONN_EDIT_GENERIC_CLASS = 92;
    public static final int CONN_EDIT_GENERIC_FACTORY = 93;
    public static final int CONN_EDIT_GENERIC_TYPE = 94;
    /**
     * Indices 95 to 102 serve the editor titled at 95. Indices 99 and 100 are "Proxy Host:" and
     * "Proxy Port:", the same text as 182, 184, 204 and 205.
     */
    public static final int CONN_EDIT_HTTP_TITLE = 95;
    public static final int CONN_EDIT_HTTP_URL = 96;
    public static final int CONN_EDIT_HTTP_USER = 97;
    public static final int CONN_EDIT_HTTP_PASS = 98;
    public static final int CONN_EDIT_HTTP_HOST = 99;
    public static final int CONN_EDIT_HTTP_PORT = 100;
    public static final int CONN_EDIT_HTTP_REALM = 101;
    public static final int CONN_EDIT_HTTP_AUTH = 102;
    /**
     * Indices 103 to 118 serve the editor titled at 103. Its SMTP, IMAP and LDAP groups each list
     * host, port and a secured flag in that order (104–106, 107–109, 110–112), and LDAP then adds
     * four more labels (113–116).
     */
    public static final int CONN_EDIT_MAIL_TITLE = 103;
    public static final int CONN_EDIT_MAIL_SMTP_HOST = 104;
    public static final int CONN_EDIT_MAIL_SMTP_PORT = 105;
    public static final int CONN_EDIT_MAIL_SMTP_SECURE = 106;
    public static final int CONN_EDIT_MAIL_IMAP_HOST = 107;
    public static final int CONN_EDIT_MAIL_IMAP_PORT = 108;
    public static final int CONN_EDIT_MAIL_IMAP_SECURE = 109;
    public static final int CONN_EDIT_MAIL_LDAP_HOST = 110;
    public static final int CONN_EDIT_MAIL_LDAP_PORT = 111;
    public static final int CONN_EDIT_MAIL_LDAP_SECURE = 112;
    public static final int CONN_EDIT_MAIL_LDAP_BASE = 113;
    public static final int CONN_EDIT_MAIL_LDAP_DOMAIN = 114;
    public static final int CONN_EDIT_MAIL_LDAP_ADAPTER = 115;
    public static final int CONN_EDIT_MAIL_LDAP_USER = 116;
    public static final int CONN_EDIT_MAIL_EXT_APP = 117;
    public static final int CONN_EDIT_MAIL_CONN_TIME = 118;
    public static final int CONN_EDIT_PERS_TITLE = 119;
    /**
     * Indices 128 to 135 serve the editor titled at 128. Index 130 repeats "External App Id:", the
     * same text as 61, 70, 117 and 125.
     */
    public static final int CONN_EDIT_PERS_ADAPTER = 120;
    public static final int CONN_EDIT_PERS_SITEURL = 121;
    public static final int CONN_EDIT_PERS_WEBURL = 122;
    public static final int CONN_EDIT_PERS_USER = 123;
    public static final int CONN_EDIT_PERS_PASS = 124;
    public static final int CONN_EDIT_PERS_APPID = 125;
    public static final int CONN_EDIT_PERS_PARAM = 126;
    public static final int CONN_EDIT_PERS_TIMEOUT = 127;
    /**
     * Indices 136 to 139 serve the editor titled at 136: a URL label followed by an admin user
     * label and an admin password label.
     */
    public static final int CONN_EDIT_RTC_TITLE = 128;
    public static final int CONN_EDIT_RTC_URL = 129;
    public static final int CONN_EDIT_RTC_ID = 130;
    public static final int CONN_EDIT_RTC_DOMAIN = 131;
    /**
     * Indices 140 to 144 serve the editor titled at 140, which asks for a socket type, a server
     * host and port, and a web URL.
     */
    public static final int CONN_EDIT_RTC_POLICY = 132;
    public static final int CONN_EDIT_RTC_POOLNAME = 133;
    public static final int CONN_EDIT_RTC_USER = 134;
    public static final int CONN_EDIT_RTC_CALL_DOMAIN = 135;
    public static final int CONN_EDIT_SES_TITLE = 136;
    /**
     * Indices 145 to 151 serve the editor titled at 145. Index 151 puts {0} at the front, so
     * formatting it with "abc" gives "abc is not a valid URL".
     */
    public static final int CONN_EDIT_SES_URL = 137;
    public static final int CONN_EDIT_SES_USER = 138;
    public static final int CONN_EDIT_SES_PASS = 139;
    public static final int CONN_EDIT_STEL_TITLE = 140;
    public static final int CONN_EDIT_STEL_TYPE = 141;
    public static final int CONN_EDIT_STEL_HOST = 142;
    public static final int CONN_EDIT_STEL_PORT = 143;
    /**
     * The general-tab labels at 152 to 155 and the keystore labels at 156 to 159 come before the
     * port editor's title at 160. The order within the array follows the constant values only, not
     * any grouping on screen.
     */
    public static final int CONN_EDIT_STEL_URL = 144;
    public static final int CONN_EDIT_WEB_TITLE = 145;
    public static final int CONN_EDIT_WEB_EDIT_BTN = 146;
    public static final int CONN_EDIT_WEB_WSDL_LBL = 147;
    public static final int CONN_EDIT_WEB_NO_SELECTION = 148;
    public static final int CONN_EDIT_WEB_COLUMN_LBL = 149;
    public static final int CONN_EDIT_WEB_BUTTON_TOOLTIP = 150;
    public static final int CONN_EDIT_WEB_URL_ERROR = 151;
    /**
     * Index 160 is the port editor's title, and index 161 is its name label. Indices 162 to 166
     * are five short tab titles whose sets of labels sit at 152–155, 156–159, 181–186, 187–190 and
     * 191–200.
     */
    public static final int CONN_EDIT_WEBPORT_GEN_URL = 152;
    public static final int CONN_EDIT_WEBPORT_GEN_USER = 153;
    public static final int CONN_EDIT_WEBPORT_GEN_PASS = 154;
    public static final int CONN_EDIT_WEBPORT_GEN_KEYPASS = 155;
    public static final int CONN_EDIT_WEBPORT_KEY_FILE = 156;
    public static final int CONN_EDIT_WEBPORT_KEY_TYPE = 157;
    public static final int CONN_EDIT_WEBPORT_KEY_PASSWORD = 158;
    /**
     * Indices 167 to 180 serve the policy-reference list and its dialog. Indices 167 and 168 are
     * dialog labels with colons, and 179 and 180 are the same two fields without colons. Indices
     * 169 and 171 report a blank entry and a duplicate entry.
     */
    public static final int CONN_EDIT_WEBPORT_KEY_KEYTYPE = 159;
    public static final int CONN_EDIT_WEBPORT_TITLE = 160;
    public static final int CONN_EDIT_WEBPORT_NAME = 161;
    public static final int CONN_EDIT_WEBPORT_GEN_TITLE = 162;
    public static final int CONN_EDIT_WEBPORT_KEY_TITLE = 163;
    public static final int CONN_EDIT_WEBPORT_PROXY_TITLE = 164;
    public static final int CONN_EDIT_WEBPORT_TRUST_TITLE = 165;
    public static final int CONN_EDIT_WEBPORT_WSSEC_TITLE = 166;
    public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_NAME = 167;
    public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_VALUE = 168;
    public static final int CONN_EDIT_WEBPORT_POLICY_BLANK = 169;
    public static final int CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT = 170;
    public static final int CONN_EDIT_WEBPORT_POLICY_EXISTS = 171;
    public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_TITLE = 172;
    public static final int CONN_EDIT_WEBPORT_POLICY_ADD_TITLE = 173;
    public static final int CONN_EDIT_WEBPORT_POLICY_FIELDS = 174;
    public static final int CONN_EDIT_WEBPORT_POLICY_COLUMN_LBL = 175;
    public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_BTN = 176;
    public static final int CONN_EDIT_WEBPORT_POLICY_TITLE = 177;
    public static final int CONN_EDIT_WEBPORT_POLICY_NO_SELECTION = 178;
    public static final int CONN_EDIT_WEBPORT_POLICY_NAME = 179;
    public static final int CONN_EDIT_WEBPORT_POLICY_VALUE = 180;
    /**
     * Indices 181 to 186 cover the proxy settings, and within the group they follow alphabetical
     * order of their constant suffixes (AUTH, HOST, PASS, PORT, REALM, USER) rather than any order
     * on screen.
     */
    public static final int CONN_EDIT_WEBPORT_PROXY_AUTH = 181;
    public static final int CONN_EDIT_WEBPORT_PROXY_HOST = 182;
    public static final int CONN_EDIT_WEBPORT_PROXY_PASS = 183;
    public static final int CONN_EDIT_WEBPORT_PROXY_PORT = 184;
    public static final int CONN_EDIT_WEBPORT_PROXY_REALM = 185;
    public static final int CONN_EDIT_WEBPORT_PROXY_USER = 186;
    /**
     * Indices 187 to 190 mirror the keystore labels at 156 to 159 field for field: filename, type,
     * password and key type.
     */
    public static final int CONN_EDIT_WEBPORT_TRUST_FILE = 187;
    public static final int CONN_EDIT_WEBPORT_TRUST_TYPE = 188;
    public static final int CONN_EDIT_WEBPORT_TRUST_PASSWORD = 189;
    public static final int CONN_EDIT_WEBPORT_TRUST_KEYTYPE = 190;
    /**
     * Indices 191 to 200 each begin with "WsSec " and likewise follow the alphabetical order of
     * their constant suffixes.
     */
    public static final int CONN_EDIT_WEBPORT_WSSEC_ENC_ALIAS = 191;
    public static final int CONN_EDIT_WEBPORT_WSSEC_ENC_PASS = 192;
    public static final int CONN_EDIT_WEBPORT_WSSEC_KERBEROS = 193;
    public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_LOC = 194;
    public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_PASS = 195;
    public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_TYPE = 196;
    public static final int CONN_EDIT_WEBPORT_WSSEC_RECIPIENT = 197;
    public static final int CONN_EDIT_WEBPORT_WSSEC_SAML = 198;
    public static final int CONN_EDIT_WEBPORT_WSSEC_SIG_ALIAS = 199;
    public static final int CONN_EDIT_WEBPORT_WSSEC_SIG_PASS = 200;
    /**
     * Index 201 is the title and index 202 the single URL label of the editor titled at 201.
     */
    public static final int CONN_EDIT_WORK_TITLE = 201;
    public static final int CONN_EDIT_WORK_URL = 202;
    /**
     * Indices 203 to 205 serve the editor titled at 203, which has only proxy host and proxy port
     * labels.
     */
    public static final int CONN_EDIT_WSRP_TITLE = 203;
    public static final int CONN_EDIT_WSRP_HOST = 204;
    public static final int CONN_EDIT_WSRP_PORT = 205;
    /**
     * Indices 206 and 207 are "Name" and "Value" without colons. The colon forms of the same words
     * are at 73 and 74.
     */
    public static final int CONN_EDIT_EXT_NAME = 206;
    public static final int CONN_EDIT_EXT_VALUE = 207;
    /**
     * Indices 208 to 210 serve the editor titled at 208. Its "Host:" and "Port:" labels repeat the
     * text of 50 and 51.
     */
    public static final int CONN_EDIT_ESSBASE_TITLE = 208;
    public static final int CONN_EDIT_ESSBASE_HOST = 209;
    public static final int CONN_EDIT_ESSBASE_PORT = 210;
    /**
     * Indices 211 to 219 belong to the connection list rather than to any single editor: a title,
     * a node description, two load errors, and the column, button, selection and tooltip texts.
     */
    public static final int CONN_TITLE = 211;
    public static final int CONNECTIONS_NODE_DESC = 212;
    public static final int CONN_NO_DCONFIG_BEAN = 213;
    public static final int CONN_NO_CONNECTIONS = 214;
    public static final int CONN_COLUMN_LBL = 215;
    public static final int CONN_EDIT_BTN = 216;
    /**
     * Index 217 fills {0} with a connection type; for example, "Mail" gives "Editor not yet
     * available for a connection of Mail."
     */
    public static final int CONN_NO_EDITOR = 217;
    public static final int CONN_NO_SELECTION = 218;
    public static final int CONN_EDIT_BUTTON_TOOLTIP = 219;
    /**
     * Indices 220 and 221 are the two colon-free names "Name" and "Type".
     */
    public static final int CONN_NAME = 220;
    public static final int CONN_TYPE = 221;
    /**
     * Indices 222 to 238 are short display names for the connection types, with one name per
     * editor group. For example, CONN_TYPE_BI = 238 selects "BI Presentation", which is the 239th
     * element.
     */
    public static final int CONN_TYPE_WEB = 222;
    public static final int CONN_TYPE_WSRP = 223;
    public static final int CONN_TYPE_HTTP = 224;
    public static final int CONN_TYPE_WORK = 225;
    public static final int CONN_TYPE_SES = 226;
    public static final int CONN_TYPE_RTC = 227;
    public static final int CONN_TYPE_MAIL = 228;
    public static final int CONN_TYPE_FORUM = 229;
    public static final int CONN_TYPE_URL = 230;
    public static final int CONN_TYPE_EXT = 231;
    public static final int CONN_TYPE_COMM = 232;
    public static final int CONN_TYPE_PERS = 233;
    public static final int CONN_TYPE_CONF = 234;
    public static final int CONN_TYPE_STEL = 235;
    public static final int CONN_TYPE_GEN = 236;
    public static final int CONN_TYPE_ESSBASE = 237;
    public static final int CONN_TYPE_BI = 238;
    /**
     * Indices 239 and 240 come after the type names and end the array. Index 240 is the highest
     * index, so the array length is 241. A new entry belongs at 241, together with a constant
     * holding that value.
     */
    public static final int CONN_EDIT_WEB_NAME = 239;
    public static final int CONN_EDIT_WEB_PORT = 240;

    /**
     * Returns the same static array object on every call, so the base class reads strings straight
     * from contents and no per-call array is built.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The position of each element is its index, so inserting or removing an entry anywhere shifts
     * every later text away from its constant. The comma after the last element is legal Java and
     * adds no element.
     */
    private static final Object[] contents = {
            /*     0 TAB_MDS: */ "MDS",
            /*     1 TAB_CONNECTIONS: */ "Connections",
            /*     2 ACTION_SAVE: */ "&Save Plan to File...",
            /*     3 ACTION_LOAD: */ "&Load Plan from File...",
            /*     4 ACTION_DEPLOY: */ "&Deploy",
            /*     5 CONFIG_PANEL_TITLE: */ "Deployment Configuration",
            /*     6 CONFIG_PANEL_TITLE_DESCR: */ "Configure and customize settings for this deployment",
            /*     7 CONN_CONN_NAME: */ "Name:",
            /*     8 MDS_CONFIG_INVALID_TITLE: */ "MDS Configuration Invalid",
            /*     9 MDS_CONFIG_INVALID: */ "Warning! MDS configuration information appears invalid.\n{0}\nDeploy anyway?",
            /*    10 BASIC_METADATA_REPOSITORY: */ "Metadata Repository",
            /*    11 BASIC_REPOSITORY_NAME: */ "&Repository Name:",
            /*    12 BASIC_REPOSITORY_TYPE: */ "Repository Type:",
            /*    13 BASIC_PARTITION_NAME: */ "&Partition Name:",
            /*    14 BASIC_JNDI_PATH: */ "Path/JNDI Info:",
            /*    15 BASIC_CONN_NAMESPACE: */ "Namespace",
            /*    16 BASIC_CONN_REPOS: */ "Repository",
            /*    17 BASIC_CONN_TYPE: */ "Type",
            /*    18 BASIC_CONN_PART: */ "Partition",
            /*    19 BASIC_CONN_JNDI_PATH: */ "Path/JNDI Info",
            /*    20 BASIC_SHARED_METADATA: */ "Shared Metadata Repositories",
            /*    21 BASIC_DETAILS_BTN: */ "Details",
            /*    22 BASIC_DETAILS_BTN_TOOLTIP: */ "Get more details about selected item",
            /*    23 BASIC_SHARED_COLUMN_LBL: */ "Columns:",
            /*    24 BASIC_SHARED_NO_SELECTION: */ "A row not been selected yet. Hint: double-click row for faster access.",
            /*    25 BASIC_SHARED_NO_DETAILS: */ "Could not get details for selected row.",
            /*    26 BASIC_SHARED_NAMESPACE: */ "Namespace: {0}",
            /*    27 BASIC_SHARED_REPOS: */ "Repository: {0}",
            /*    28 BASIC_SHARED_TYPE: */ "Type: {0}",
            /*    29 BASIC_SHARED_PART: */ "Partition: {0}",
            /*    30 BASIC_SHARED_PATH: */ "Metadata Path: {0}",
            /*    31 BASIC_SHARED_JNDI: */ "JNDI Datasource: {0}",
            /*    32 MDS_NO_DCONFIG_BEAN: */ "Could not load MDS DConfig Bean",
            /*    33 MDS_NO_CONNS: */ "No metadata repositories found on this server.",
            /*    34 MDS_NODE_DESC: */ "Metadata Repositories",
            /*    35 MDS_TITLE: */ "Metadata Repositories",
            /*    36 MDS_VALIDATE_BAD_REPOS: */ "Metadata Repository {0} not found on target server.",
            /*    37 MDS_VALIDATE_BAD_PART: */ "Shared Repository {0}, Partition {1} not found on target server.",
            /*    38 MDS_VALIDATE_BAD_JDBC: */ "Metadata Repository {0} is not targeted to {1} or {1} is a member of a cluster.",
            /*    39 MDS_UNKNOWN: */ "<< Unknown >>",
            /*    40 MDS_NONE: */ "<null>",
            /*    41 MDS_VALIDATE_NO_APPSERVER: */ "No connection to appserver found. No metadata repository data can be retrieved.",
            /*    42 MDS_VALIDATE_NO_MBEANSERVER: */ "No connection to mbean server found. No metadata repository data can be retrieved.",
            /*    43 MDS_VALIDATE_NO_REPOSITORIES: */ "No metadata repositories found on target server. Using values found in adf-config.xml.",
            /*    44 MDS_VALIDATE_MULTIPLE_MDSTARGETS: */ "Multiple servers found with MDS startup class targeted. Repository list may be incorrect.",
            /*    45 MDS_WEBSPHERE_WSADMIN_ERROR: */ "Unexpected exit value <{0}> retrieving repository info. Is the WebSphere mbean server running?",
            /*    46 CONN_EDIT_ADF_TITLE: */ "Adf Default Connection Editor",
            /*    47 CONN_EDIT_ADF_TEXT: */ "This connection type has no editable properties.",
            /*    48 CONN_EDIT_BI_TITLE: */ "BI Presentation Services Connection Editor",
            /*    49 CONN_EDIT_BI_PROTOCOL: */ "Protocol:",
            /*    50 CONN_EDIT_BI_HOST: */ "Host:",
            /*    51 CONN_EDIT_BI_PORT: */ "Port:",
            /*    52 CONN_EDIT_BI_CONTEXT: */ "Context:",
            /*    53 CONN_EDIT_BI_ERROR: */ "All fields must have a value.",
            /*    54 CONN_EDIT_BI_NUM_ERROR: */ "Port must be an integer.",
            /*    55 CONN_EDIT_COMM_TITLE: */ "Community Event Connection Editor",
            /*    56 CONN_EDIT_COMM_ADAPTER: */ "Adapter Name:",
            /*    57 CONN_EDIT_COMM_SITEURL: */ "Site Base URL:",
            /*    58 CONN_EDIT_COMM_WEBURL: */ "Web Service URL:",
            /*    59 CONN_EDIT_COMM_USER: */ "Admin User:",
            /*    60 CONN_EDIT_COMM_PASS: */ "Admin Password:",
            /*    61 CONN_EDIT_COMM_APPID: */ "External App Id:",
            /*    62 CONN_EDIT_COMM_PARAM: */ "Additional Parameter:",
            /*    63 CONN_EDIT_COMM_TIMEOUT: */ "Connection Timeout:",
            /*    64 CONN_EDIT_CONF_TITLE: */ "Conference Connection Editor",
            /*    65 CONN_EDIT_CONF_ADAPTER: */ "Adapter Name:",
            /*    66 CONN_EDIT_CONF_SITEURL: */ "Site Base URL:",
            /*    67 CONN_EDIT_CONF_WEBURL: */ "Web Service URL:",
            /*    68 CONN_EDIT_CONF_USER: */ "Admin User:",
            /*    69 CONN_EDIT_CONF_PASS: */ "Admin Password:",
            /*    70 CONN_EDIT_CONF_APPID: */ "External App Id:",
            /*    71 CONN_EDIT_CONF_PARAM: */ "Additional Parameter:",
            /*    72 CONN_EDIT_CONF_TIMEOUT: */ "Connection Timeout:",
            /*    73 CONN_EDIT_EXTFLD_NAME: */ "Name:",
            /*    74 CONN_EDIT_EXTFLD_VALUE: */ "Value:",
            /*    75 CONN_EDIT_EXTFLD_NAME_BLANK: */ "You must enter a field name.",
            /*    76 CONN_EDIT_EXTFLD_INVALID_INPUT: */ "Invalid Input",
            /*    77 CONN_EDIT_EXTFLD_NAME_EXISTS: */ "That field name already exists.",
            /*    78 CONN_EDIT_EXTFLD_EDIT_TITLE: */ "Edit External App Field",
            /*    79 CONN_EDIT_EXTFLD_ADD_TITLE: */ "Add External App Field",
            /*    80 CONN_EDIT_EXT_NO_FIELDS: */ "No additional login fields found in connections.xml for this connection",
            /*    81 CONN_EDIT_EXT_URL: */ "URL:",
            /*    82 CONN_EDIT_EXT_FIELD: */ "Additional Login Fields:",
            /*    83 CONN_EDIT_EXT_TITLE: */ "External App Connection Editor",
            /*    84 CONN_EDIT_FORUM_TITLE: */ "Discussion Forum Connection Editor",
            /*    85 CONN_EDIT_FORUM_URL: */ "URL:",
            /*    86 CONN_EDIT_FORUM_USER: */ "Admin User Name:",
            /*    87 CONN_EDIT_FORUM_CONNECTION_SECURE: */ "Connection Secured:",
            /*    88 CONN_EDIT_RECIPIENT_KEY_ALIAS: */ "Recipient Key Alias:",
            /*    89 CONN_EDIT_POLICY_URI_FOR_AUTH_ACCESS: */ "Policy URI For Authenticated Access:",
            /*    90 CONN_EDIT_POLICY_URI_FOR_PUBLIC_ACCESS: */ "Policy URI For Public Access:",
            /*    91 CONN_EDIT_GENERIC_TITLE: */ "Webcenter Generic Connection Editor",
            /*    92 CONN_EDIT_GENERIC_CLASS: */ "JCR Class Name:",
            /*    93 CONN_EDIT_GENERIC_FACTORY: */ "JCR Factory Name:",
            /*    94 CONN_EDIT_GENERIC_TYPE: */ "JCR Adapter Type ID:",
            /*    95 CONN_EDIT_HTTP_TITLE: */ "Http URL Connection Editor",
            /*    96 CONN_EDIT_HTTP_URL: */ "URL:",
            /*    97 CONN_EDIT_HTTP_USER: */ "User Name:",
            /*    98 CONN_EDIT_HTTP_PASS: */ "Password:",
            /*    99 CONN_EDIT_HTTP_HOST: */ "Proxy Host:",
            /*   100 CONN_EDIT_HTTP_PORT: */ "Proxy Port:",
            /*   101 CONN_EDIT_HTTP_REALM: */ "Authentication Realm:",
            /*   102 CONN_EDIT_HTTP_AUTH: */ "Authentication Type:",
            /*   103 CONN_EDIT_MAIL_TITLE: */ "Mail Connection Editor",
            /*   104 CONN_EDIT_MAIL_SMTP_HOST: */ "SMTP Host:",
            /*   105 CONN_EDIT_MAIL_SMTP_PORT: */ "SMTP Port:",
            /*   106 CONN_EDIT_MAIL_SMTP_SECURE: */ "SMTP is Secured:",
            /*   107 CONN_EDIT_MAIL_IMAP_HOST: */ "IMAP Host:",
            /*   108 CONN_EDIT_MAIL_IMAP_PORT: */ "IMAP Port:",
            /*   109 CONN_EDIT_MAIL_IMAP_SECURE: */ "IMAP is Secured:",
            /*   110 CONN_EDIT_MAIL_LDAP_HOST: */ "LDAP Host:",
            /*   111 CONN_EDIT_MAIL_LDAP_PORT: */ "LDAP Port:",
            /*   112 CONN_EDIT_MAIL_LDAP_SECURE: */ "LDAP is Secured:",
            /*   113 CONN_EDIT_MAIL_LDAP_BASE: */ "LDAP Base Dn:",
            /*   114 CONN_EDIT_MAIL_LDAP_DOMAIN: */ "LDAP Domain:",
            /*   115 CONN_EDIT_MAIL_LDAP_ADAPTER: */ "LDAP Adapter:",
            /*   116 CONN_EDIT_MAIL_LDAP_USER: */ "LDAP Default User:",
            /*   117 CONN_EDIT_MAIL_EXT_APP: */ "External App Id:",
            /*   118 CONN_EDIT_MAIL_CONN_TIME: */ "Connection Time Out:",
            /*   119 CONN_EDIT_PERS_TITLE: */ "Personal Event Connection Editor",
            /*   120 CONN_EDIT_PERS_ADAPTER: */ "Adapter Name:",
            /*   121 CONN_EDIT_PERS_SITEURL: */ "Site Base URL:",
            /*   122 CONN_EDIT_PERS_WEBURL: */ "Web Service URL:",
            /*   123 CONN_EDIT_PERS_USER: */ "Admin User:",
            /*   124 CONN_EDIT_PERS_PASS: */ "Admin Password:",
            /*   125 CONN_EDIT_PERS_APPID: */ "External App Id:",
            /*   126 CONN_EDIT_PERS_PARAM: */ "Additional Parameter:",
            /*   127 CONN_EDIT_PERS_TIMEOUT: */ "Connection Timeout:",
            /*   128 CONN_EDIT_RTC_TITLE: */ "IMP Connection Editor",
            /*   129 CONN_EDIT_RTC_URL: */ "Base Connection URL:",
            /*   130 CONN_EDIT_RTC_ID: */ "External App Id:",
            /*   131 CONN_EDIT_RTC_DOMAIN: */ "Domain:",
            /*   132 CONN_EDIT_RTC_POLICY: */ "Policy URI:",
            /*   133 CONN_EDIT_RTC_POOLNAME: */ "Pool Name:",
            /*   134 CONN_EDIT_RTC_USER: */ "User Domain:",
            /*   135 CONN_EDIT_RTC_CALL_DOMAIN: */ "Call Domain:",
            /*   136 CONN_EDIT_SES_TITLE: */ "Search (SES) Connection Editor",
            /*   137 CONN_EDIT_SES_URL: */ "URL:",
            /*   138 CONN_EDIT_SES_USER: */ "Admin User Name:",
            /*   139 CONN_EDIT_SES_PASS: */ "Admin Password:",
            /*   140 CONN_EDIT_STEL_TITLE: */ "Content Server Connection Editor",
            /*   141 CONN_EDIT_STEL_TYPE: */ "Socket Type:",
            /*   142 CONN_EDIT_STEL_HOST: */ "Server Host:",
            /*   143 CONN_EDIT_STEL_PORT: */ "Server Port:",
            /*   144 CONN_EDIT_STEL_URL: */ "Web URL:",
            /*   145 CONN_EDIT_WEB_TITLE: */ "Web Service Connection Editor",
            /*   146 CONN_EDIT_WEB_EDIT_BTN: */ "Edit",
            /*   147 CONN_EDIT_WEB_WSDL_LBL: */ "Wsdl Url:",
            /*   148 CONN_EDIT_WEB_NO_SELECTION: */ "A web port has not been selected yet. Hint: double-click web port for faster editing.",
            /*   149 CONN_EDIT_WEB_COLUMN_LBL: */ "Columns:",
            /*   150 CONN_EDIT_WEB_BUTTON_TOOLTIP: */ "Edit selected item",
            /*   151 CONN_EDIT_WEB_URL_ERROR: */ "{0} is not a valid URL",
            /*   152 CONN_EDIT_WEBPORT_GEN_URL: */ "Address Url:",
            /*   153 CONN_EDIT_WEBPORT_GEN_USER: */ "Username:",
            /*   154 CONN_EDIT_WEBPORT_GEN_PASS: */ "Password:",
            /*   155 CONN_EDIT_WEBPORT_GEN_KEYPASS: */ "Key Password:",
            /*   156 CONN_EDIT_WEBPORT_KEY_FILE: */ "Keystore Filename:",
            /*   157 CONN_EDIT_WEBPORT_KEY_TYPE: */ "Keystore Type:",
            /*   158 CONN_EDIT_WEBPORT_KEY_PASSWORD: */ "Keystore Password:",
            /*   159 CONN_EDIT_WEBPORT_KEY_KEYTYPE: */ "Keystore Key Type:",
            /*   160 CONN_EDIT_WEBPORT_TITLE: */ "Web Service Port Editor",
            /*   161 CONN_EDIT_WEBPORT_NAME: */ "Port Name:",
            /*   162 CONN_EDIT_WEBPORT_GEN_TITLE: */ "General",
            /*   163 CONN_EDIT_WEBPORT_KEY_TITLE: */ "Keystore",
            /*   164 CONN_EDIT_WEBPORT_PROXY_TITLE: */ "Proxy",
            /*   165 CONN_EDIT_WEBPORT_TRUST_TITLE: */ "Trust Store",
            /*   166 CONN_EDIT_WEBPORT_WSSEC_TITLE: */ "WsSec",
            /*   167 CONN_EDIT_WEBPORT_POLICY_EDIT_NAME: */ "Category:",
            /*   168 CONN_EDIT_WEBPORT_POLICY_EDIT_VALUE: */ "URI:",
            /*   169 CONN_EDIT_WEBPORT_POLICY_BLANK: */ "You must enter a policy reference category and URI.",
            /*   170 CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT: */ "Invalid Input",
            /*   171 CONN_EDIT_WEBPORT_POLICY_EXISTS: */ "That policy reference already exists.",
            /*   172 CONN_EDIT_WEBPORT_POLICY_EDIT_TITLE: */ "Edit Policy Reference",
            /*   173 CONN_EDIT_WEBPORT_POLICY_ADD_TITLE: */ "Add Policy Reference",
            /*   174 CONN_EDIT_WEBPORT_POLICY_FIELDS: */ "No policy references found in connections.xml for this web port",
            /*   175 CONN_EDIT_WEBPORT_POLICY_COLUMN_LBL: */ "Columns:",
            /*   176 CONN_EDIT_WEBPORT_POLICY_EDIT_BTN: */ "Edit",
            /*   177 CONN_EDIT_WEBPORT_POLICY_TITLE: */ "Policy References",
            /*   178 CONN_EDIT_WEBPORT_POLICY_NO_SELECTION: */ "A policy reference has not been selected yet. Hint: double-click policy reference for faster editing.",
            /*   179 CONN_EDIT_WEBPORT_POLICY_NAME: */ "Category",
            /*   180 CONN_EDIT_WEBPORT_POLICY_VALUE: */ "URI",
            /*   181 CONN_EDIT_WEBPORT_PROXY_AUTH: */ "Proxy Auth Type:",
            /*   182 CONN_EDIT_WEBPORT_PROXY_HOST: */ "Proxy Host:",
            /*   183 CONN_EDIT_WEBPORT_PROXY_PASS: */ "Proxy Password:",
            /*   184 CONN_EDIT_WEBPORT_PROXY_PORT: */ "Proxy Port:",
            /*   185 CONN_EDIT_WEBPORT_PROXY_REALM: */ "Proxy Realm:",
            /*   186 CONN_EDIT_WEBPORT_PROXY_USER: */ "Proxy Username:",
            /*   187 CONN_EDIT_WEBPORT_TRUST_FILE: */ "Trust Store Filename:",
            /*   188 CONN_EDIT_WEBPORT_TRUST_TYPE: */ "Trust Store Type:",
            /*   189 CONN_EDIT_WEBPORT_TRUST_PASSWORD: */ "Trust Store Password:",
            /*   190 CONN_EDIT_WEBPORT_TRUST_KEYTYPE: */ "Trust Store Key Type:",
            /*   191 CONN_EDIT_WEBPORT_WSSEC_ENC_ALIAS: */ "WsSec Enc Key Alias:",
            /*   192 CONN_EDIT_WEBPORT_WSSEC_ENC_PASS: */ "WsSec Enc Key Password:",
            /*   193 CONN_EDIT_WEBPORT_WSSEC_KERBEROS: */ "WsSec Kerberos Service Principal:",
            /*   194 CONN_EDIT_WEBPORT_WSSEC_KEY_LOC: */ "WsSec Keystore Location:",
            /*   195 CONN_EDIT_WEBPORT_WSSEC_KEY_PASS: */ "WsSec Keystore Password:",
            /*   196 CONN_EDIT_WEBPORT_WSSEC_KEY_TYPE: */ "WsSec Keystore Type:",
            /*   197 CONN_EDIT_WEBPORT_WSSEC_RECIPIENT: */ "WsSec Recipient Key Alias:",
            /*   198 CONN_EDIT_WEBPORT_WSSEC_SAML: */ "WsSec Saml Issuer Name:",
            /*   199 CONN_EDIT_WEBPORT_WSSEC_SIG_ALIAS: */ "WsSec Sig Key Alias:",
            /*   200 CONN_EDIT_WEBPORT_WSSEC_SIG_PASS: */ "WsSec Sig Key Password:",
            /*   201 CONN_EDIT_WORK_TITLE: */ "BPEL (Worklist) Connection Editor",
            /*   202 CONN_EDIT_WORK_URL: */ "URL:",
            /*   203 CONN_EDIT_WSRP_TITLE: */ "WSRP Producer Connection Editor",
            /*   204 CONN_EDIT_WSRP_HOST: */ "Proxy Host:",
            /*   205 CONN_EDIT_WSRP_PORT: */ "Proxy Port:",
            /*   206 CONN_EDIT_EXT_NAME: */ "Name",
            /*   207 CONN_EDIT_EXT_VALUE: */ "Value",
            /*   208 CONN_EDIT_ESSBASE_TITLE: */ "Essbase Connection Editor",
            /*   209 CONN_EDIT_ESSBASE_HOST: */ "Host:",
            /*   210 CONN_EDIT_ESSBASE_PORT: */ "Port:",
            /*   211 CONN_TITLE: */ "Adf Connections.xml Configuration",
            /*   212 CONNECTIONS_NODE_DESC: */ "Adf Connections",
            /*   213 CONN_NO_DCONFIG_BEAN: */ "Could not load Connections DConfig Bean",
            /*   214 CONN_NO_CONNECTIONS: */ "No editable connections found in connections.xml",
            /*   215 CONN_COLUMN_LBL: */ "Columns:",
            /*   216 CONN_EDIT_BTN: */ "Edit",
            /*   217 CONN_NO_EDITOR: */ "Editor not yet available for a connection of {0}.",
            /*   218 CONN_NO_SELECTION: */ "A connection has not been selected yet. Hint: double-click connection for faster editing.",
            /*   219 CONN_EDIT_BUTTON_TOOLTIP: */ "Edit selected item",
            /*   220 CONN_NAME: */ "Name",
            /*   221 CONN_TYPE: */ "Type",
            /*   222 CONN_TYPE_WEB: */ "WebServices",
            /*   223 CONN_TYPE_WSRP: */ "WSRP Producer",
            /*   224 CONN_TYPE_HTTP: */ "Http URL",
            /*   225 CONN_TYPE_WORK: */ "BPEL (Worklist)",
            /*   226 CONN_TYPE_SES: */ "Search",
            /*   227 CONN_TYPE_RTC: */ "IMP",
            /*   228 CONN_TYPE_MAIL: */ "Mail",
            /*   229 CONN_TYPE_FORUM: */ "Discussion Forum",
            /*   230 CONN_TYPE_URL: */ "URL",
            /*   231 CONN_TYPE_EXT: */ "External App",
            /*   232 CONN_TYPE_COMM: */ "Community",
            /*   233 CONN_TYPE_PERS: */ "Personal Event",
            /*   234 CONN_TYPE_CONF: */ "Conference",
            /*   235 CONN_TYPE_STEL: */ "Content Server",
            /*   236 CONN_TYPE_GEN: */ "Webcenter Generic",
            /*   237 CONN_TYPE_ESSBASE: */ "Essbase",
            /*   238 CONN_TYPE_BI: */ "BI Presentation",
            /*   239 CONN_EDIT_WEB_NAME: */ "Service Name",
            /*   240 CONN_EDIT_WEB_PORT: */ "Port Name",

    };
}
