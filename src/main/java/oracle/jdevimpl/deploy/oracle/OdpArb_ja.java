/*
 * Holds a fixed table of localized interface strings, written as Unicode escapes, together with
 * int constants that name positions in that table. Each constant's value equals the index of its
 * string in contents, and the values run without gaps from 0 to 240, so contents has 241 entries.
 * The static contents array is the only state: it is built once when the class loads and this
 * class never writes to it afterwards. getContents hands that array out, and a caller picks an
 * entry by index, so the constant list and the array must always change together and in the same
 * order.
 */
package oracle.jdevimpl.deploy.oracle;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese strings for the Oracle Deployment package.
 */
public final class OdpArb_ja extends ArrayResourceBundle
{
   /**
    * Returns the static contents table through the ArrayResourceBundle subclass method. It takes
    * no key or locale and performs no lookup itself, so every call yields the same array object,
    * not a copy. Any write into the returned array would change the text that every later reader
    * of this bundle sees.
    */
   protected Object[] getContents()
   {
      // This can never return null: contents is a static final field assigned in its initializer,
      // and the class is initialized before any instance can exist to call this method.
      return contents;
   }

  /**
   * The shared strings.
   */
   public static final int TAB_MDS = 0;
   /**
    * The two tab labels take the first two slots. Index 0 pairs with the plain ASCII entry "MDS"
    * that opens the table, and index 1 pairs with the second array element.
    */
   public static final int TAB_CONNECTIONS = 1;

   /**
    * The three action entries at 2, 3 and 4 each embed a parenthesized ampersand-letter marker,
    * (&S), (&L) and (&D). The marker is part of the stored text, so any edit to these strings has
    * to keep it in place.
    */
   public static final int ACTION_SAVE = 2;
   public static final int ACTION_LOAD = 3;
   public static final int ACTION_DEPLOY = 4;

   /**
    * The title and its description sit at 5 and 6. Keeping them adjacent is only a convention,
    * because nothing in this class links one constant to another beyond its own index.
    */
   public static final int CONFIG_PANEL_TITLE = 5;
   public static final int CONFIG_PANEL_TITLE_DESCR = 6;

   /**
    * The text at index 7 is identical to the text at 73. They are separate slots, so either one
    * can be reworded without affecting the other.
    */
   public static final int CONN_CONN_NAME = 7;

   /**
    * Entry 9 holds a {0} placeholder between two newline escapes, so whatever text takes its place
    * lands on a line of its own. Entry 8 is a shorter string and has no placeholder.
    */
   public static final int MDS_CONFIG_INVALID_TITLE = 8;
   public static final int MDS_CONFIG_INVALID = 9;

   /**
    * The five labels at 10 to 14 are followed, at 15 to 19, by five entries in the same order.
    * Entries 11 and 13 carry the (&R) and (&P) markers, and they are the only ones in this run
    * that do.
    */
   public static final int BASIC_METADATA_REPOSITORY = 10;
   public static final int BASIC_REPOSITORY_NAME = 11;
   public static final int BASIC_REPOSITORY_TYPE = 12;
   public static final int BASIC_PARTITION_NAME = 13;
   public static final int BASIC_JNDI_PATH = 14;

   /**
    * The BASIC_CONN entries at 15 to 19 are stored separately from the labels at 10 to 14 and drop
    * the trailing colon. Renaming a field therefore means editing both slots.
    */
   public static final int BASIC_CONN_NAMESPACE = 15;
   public static final int BASIC_CONN_REPOS = 16;
   public static final int BASIC_CONN_TYPE = 17;
   public static final int BASIC_CONN_PART = 18;
   public static final int BASIC_CONN_JNDI_PATH = 19;

   /**
    * Indices 20 to 31 form one run. Entries 26 through 31 each end in a single {0} after a label
    * and a colon. For example, index 28, BASIC_SHARED_TYPE, is a short label, a colon, a space and
    * then {0}.
    */
   public static final int BASIC_SHARED_METADATA = 20;
   public static final int BASIC_DETAILS_BTN = 21;
   public static final int BASIC_DETAILS_BTN_TOOLTIP = 22;
   public static final int BASIC_SHARED_COLUMN_LBL = 23;
   /**
    * Entry 24 is a full sentence rather than a label. Entry 23 has the same text as 149, 175 and
    * 215, which are the other column-label slots.
    */
   public static final int BASIC_SHARED_NO_SELECTION = 24;
   public static final int BASIC_SHARED_NO_DETAILS = 25;
   public static final int BASIC_SHARED_NAMESPACE = 26;
   public static final int BASIC_SHARED_REPOS = 27;
   public static final int BASIC_SHARED_TYPE = 28;
   public static final int BASIC_SHARED_PART = 29;
   public static final int BASIC_SHARED_PATH = 30;
   public static final int BASIC_SHARED_JNDI = 31;

   /**
    * The MDS group runs from 32 to 45 with no gaps. Entries 34 and 35 hold identical text, and it
    * also matches index 10, so three constants currently produce the same string.
    */
   public static final int MDS_NO_DCONFIG_BEAN = 32;
   public static final int MDS_NO_CONNS = 33;
   public static final int MDS_NODE_DESC = 34;
   public static final int MDS_TITLE = 35;
   /**
    * The validation messages take arguments: 36 uses {0}, 37 uses {0} and {1}, and 38 uses {0}
    * once and {1} twice. A single second argument supplied for 38 therefore appears in two places
    * in the result.
    */
   public static final int MDS_VALIDATE_BAD_REPOS = 36;
   public static final int MDS_VALIDATE_BAD_PART = 37;
   public static final int MDS_VALIDATE_BAD_JDBC = 38;
   /**
    * Entries 39 and 40 are fallback display strings. Entry 40 is the literal ASCII text <null>,
    * not a Java null, so it can be shown like any other string. Entry 39 wraps its word in << and
    * >>.
    */
   public static final int MDS_UNKNOWN = 39;
   public static final int MDS_NONE = 40;
   public static final int MDS_VALIDATE_NO_APPSERVER = 41;
   public static final int MDS_VALIDATE_NO_MBEANSERVER = 42;
   public static final int MDS_VALIDATE_NO_REPOSITORIES = 43;
   public static final int MDS_VALIDATE_MULTIPLE_MDSTARGETS = 44;
   /**
    * Entry 45 places {0} inside angle brackets and contains the ASCII words WebSphere MBean within
    * its text. It is the last MDS index, so the connection editor strings begin at 46.
    */
   public static final int MDS_WEBSPHERE_WSADMIN_ERROR = 45;

   /**
    * The two ADF entries at 46 and 47 start the per-editor groups. Each later group opens with a
    * _TITLE entry followed by its field labels; for example, 48 is the BI title and 49 to 52 are
    * its labels.
    */
   public static final int CONN_EDIT_ADF_TITLE = 46;
   public static final int CONN_EDIT_ADF_TEXT = 47;

   public static final int CONN_EDIT_BI_TITLE = 48;
   public static final int CONN_EDIT_BI_PROTOCOL = 49;
   public static final int CONN_EDIT_BI_HOST = 50;
   public static final int CONN_EDIT_BI_PORT = 51;
   public static final int CONN_EDIT_BI_CONTEXT = 52;
   /**
    * The two BI error texts at 53 and 54 contain no placeholder, so no value can be inserted into
    * either message.
    */
   public static final int CONN_EDIT_BI_ERROR = 53;
   public static final int CONN_EDIT_BI_NUM_ERROR = 54;

   /**
    * The COMM, CONF and PERS groups each hold a title followed by eight labels in the same suffix
    * order, and the eight label texts are identical across all three groups. Worked check:
    * COMM_TIMEOUT 63 minus COMM_TITLE 55 is 8, and CONF_TIMEOUT 72 minus CONF_TITLE 64 is also 8.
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

   /**
    * CONF starts at 64, one past COMM_TIMEOUT at 63. Inserting a COMM entry in the middle of the
    * array would therefore shift every CONF string, and every string after it, onto the wrong
    * constant.
    */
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
    * The EXTFLD entries at 73 to 79 hold a pair of prompts, three message texts and two dialog
    * titles. Entry 76 has the same text as 170, CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT.
    */
   public static final int CONN_EDIT_EXTFLD_NAME = 73;
   public static final int CONN_EDIT_EXTFLD_VALUE = 74;
   public static final int CONN_EDIT_EXTFLD_NAME_BLANK = 75;
   public static final int CONN_EDIT_EXTFLD_INVALID_INPUT = 76;
   public static final int CONN_EDIT_EXTFLD_NAME_EXISTS = 77;
   public static final int CONN_EDIT_EXTFLD_EDIT_TITLE = 78;
   public static final int CONN_EDIT_EXTFLD_ADD_TITLE = 79;
   /**
    * Entry 80 contains connections.xml in ASCII, as do entries 174 and 214. Entry 81 is the plain
    * text "URL:", the same as 85, 96 and 202.
    */
   public static final int CONN_EDIT_EXT_NO_FIELDS = 80;
   public static final int CONN_EDIT_EXT_URL = 81;
   public static final int CONN_EDIT_EXT_FIELD = 82;
   public static final int CONN_EDIT_EXT_TITLE = 83;

   /**
    * FORUM covers 84 to 86. The four constants that follow, 87 to 90, lack the FORUM prefix but
    * continue the same numbering, so they fall between the forum labels and the GENERIC group that
    * starts at 91.
    */
   public static final int CONN_EDIT_FORUM_TITLE = 84;
   public static final int CONN_EDIT_FORUM_URL = 85;
   public static final int CONN_EDIT_FORUM_USER = 86;

   public static final int CONN_EDIT_FORUM_CONNECTION_SECURE = 87;
   public static final int CONN_EDIT_RECIPIENT_KEY_ALIAS = 88;
   public static final int CONN_EDIT_POLICY_URI_FOR_AUTH_ACCESS = 89;
   public static final int CONN_EDIT_POLICY_URI_FOR_PUBLIC_ACCESS = 90;

   /**
    * GENERIC covers 91 to 94: a title plus three labels, each of which begins with the ASCII text
    * JCR.
    */
   public static final int CONN_EDIT_GENERIC_TITLE = 91;
   public static final int CONN_EDIT_GENERIC_CLASS = 92;
   public static final int CONN_EDIT_GENERIC_FACTORY = 93;
   public static final int CONN_EDIT_GENERIC_TYPE = 94;

   /**
    * HTTP covers 95 to 102. Entries 99 and 100 repeat the text of 182 and 184 in the WEBPORT proxy
    * group, and also the text of 204 and 205.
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
    * MAIL is the largest editor group: a title at 103 and fifteen labels from 104 to 118. SMTP,
    * IMAP and LDAP each contribute HOST, PORT and SECURE entries in that order, and four more LDAP
    * entries and two final labels follow.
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

   /**
    * PERS covers 119 to 127 and follows the COMM layout slot for slot. For example, PERS_TIMEOUT
    * 127 minus PERS_TITLE 119 is 8, the same offset as in COMM and CONF.
    */
   public static final int CONN_EDIT_PERS_TITLE = 119;
   public static final int CONN_EDIT_PERS_ADAPTER = 120;
   public static final int CONN_EDIT_PERS_SITEURL = 121;
   public static final int CONN_EDIT_PERS_WEBURL = 122;
   public static final int CONN_EDIT_PERS_USER = 123;
   public static final int CONN_EDIT_PERS_PASS = 124;
   public static final int CONN_EDIT_PERS_APPID = 125;
   public static final int CONN_EDIT_PERS_PARAM = 126;
   public static final int CONN_EDIT_PERS_TIMEOUT = 127;

   /**
    * RTC covers 128 to 135. Entries 134 and 135 continue directly from 133 even though they are
    * declared apart, because only the assigned values, not the blank lines, decide the indices.
    */
   public static final int CONN_EDIT_RTC_TITLE = 128;
   public static final int CONN_EDIT_RTC_URL = 129;
   public static final int CONN_EDIT_RTC_ID = 130;
   public static final int CONN_EDIT_RTC_DOMAIN = 131;
   public static final int CONN_EDIT_RTC_POLICY = 132;
   public static final int CONN_EDIT_RTC_POOLNAME = 133;

   public static final int CONN_EDIT_RTC_USER = 134;
   public static final int CONN_EDIT_RTC_CALL_DOMAIN = 135;

   /**
    * SES at 136 to 139 and STEL at 140 to 144 are each a title followed by labels. Entry 144 is
    * the ASCII text "Web URL:".
    */
   public static final int CONN_EDIT_SES_TITLE = 136;
   public static final int CONN_EDIT_SES_URL = 137;
   public static final int CONN_EDIT_SES_USER = 138;
   public static final int CONN_EDIT_SES_PASS = 139;

   public static final int CONN_EDIT_STEL_TITLE = 140;
   public static final int CONN_EDIT_STEL_TYPE = 141;
   public static final int CONN_EDIT_STEL_HOST = 142;
   public static final int CONN_EDIT_STEL_PORT = 143;
   public static final int CONN_EDIT_STEL_URL = 144;

   /**
    * WEB covers 145 to 151. Entry 151 starts with {0}, so the supplied value leads the message,
    * and entry 150 has the same text as 219.
    */
   public static final int CONN_EDIT_WEB_TITLE = 145;
   public static final int CONN_EDIT_WEB_EDIT_BTN = 146;
   public static final int CONN_EDIT_WEB_WSDL_LBL = 147;
   public static final int CONN_EDIT_WEB_NO_SELECTION = 148;
   public static final int CONN_EDIT_WEB_COLUMN_LBL = 149;
   public static final int CONN_EDIT_WEB_BUTTON_TOOLTIP = 150;
   public static final int CONN_EDIT_WEB_URL_ERROR = 151;

   /**
    * The WEBPORT labels at 152 to 166 do not open with their title. The general and key store
    * labels at 152 to 159 come before the editor title at 160 and the section titles at 162 to
    * 166, unlike the title-first groups above.
    */
   public static final int CONN_EDIT_WEBPORT_GEN_URL = 152;
   public static final int CONN_EDIT_WEBPORT_GEN_USER = 153;
   public static final int CONN_EDIT_WEBPORT_GEN_PASS = 154;
   public static final int CONN_EDIT_WEBPORT_GEN_KEYPASS = 155;
   public static final int CONN_EDIT_WEBPORT_KEY_FILE = 156;
   public static final int CONN_EDIT_WEBPORT_KEY_TYPE = 157;
   public static final int CONN_EDIT_WEBPORT_KEY_PASSWORD = 158;
   public static final int CONN_EDIT_WEBPORT_KEY_KEYTYPE = 159;
   public static final int CONN_EDIT_WEBPORT_TITLE = 160;
   public static final int CONN_EDIT_WEBPORT_NAME = 161;
   public static final int CONN_EDIT_WEBPORT_GEN_TITLE = 162;
   public static final int CONN_EDIT_WEBPORT_KEY_TITLE = 163;
   public static final int CONN_EDIT_WEBPORT_PROXY_TITLE = 164;
   public static final int CONN_EDIT_WEBPORT_TRUST_TITLE = 165;
   public static final int CONN_EDIT_WEBPORT_WSSEC_TITLE = 166;

   /**
    * The POLICY entries at 167 to 178 repeat the EXTFLD pattern: 169, 170 and 171 are three
    * message texts, and 172 and 173 are two dialog titles, matching the layout of 75 to 79.
    */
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

   /**
    * From 179 to 200, the proxy and WSSEC runs are ordered alphabetically by constant suffix; for
    * proxy this is AUTH, HOST, PASS, PORT, REALM, USER. The TRUST entries in between keep FILE,
    * TYPE, PASSWORD, KEYTYPE, the same order as the key store labels at 156 to 159.
    */
   public static final int CONN_EDIT_WEBPORT_POLICY_NAME = 179;
   public static final int CONN_EDIT_WEBPORT_POLICY_VALUE = 180;
   public static final int CONN_EDIT_WEBPORT_PROXY_AUTH = 181;
   public static final int CONN_EDIT_WEBPORT_PROXY_HOST = 182;
   public static final int CONN_EDIT_WEBPORT_PROXY_PASS = 183;
   public static final int CONN_EDIT_WEBPORT_PROXY_PORT = 184;
   public static final int CONN_EDIT_WEBPORT_PROXY_REALM = 185;
   public static final int CONN_EDIT_WEBPORT_PROXY_USER = 186;
   public static final int CONN_EDIT_WEBPORT_TRUST_FILE = 187;
   public static final int CONN_EDIT_WEBPORT_TRUST_TYPE = 188;
   public static final int CONN_EDIT_WEBPORT_TRUST_PASSWORD = 189;
   public static final int CONN_EDIT_WEBPORT_TRUST_KEYTYPE = 190;
   /**
    * The ten WSSEC labels at 191 to 200 each begin with the ASCII text WsSec, the same text as the
    * section entry at 166.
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
    * WORK at 201 and 202 and WSRP at 203 to 205 are the smallest editor groups. Entries 204 and
    * 205 repeat the texts found at 99, 100, 182 and 184.
    */
   public static final int CONN_EDIT_WORK_TITLE = 201;
   public static final int CONN_EDIT_WORK_URL = 202;

   public static final int CONN_EDIT_WSRP_TITLE = 203;
   public static final int CONN_EDIT_WSRP_HOST = 204;
   public static final int CONN_EDIT_WSRP_PORT = 205;

   /**
    * Entries 206 and 207 match the text of 73 and 74 except that they lack the trailing colon, so
    * the two pairs are not interchangeable.
    */
   public static final int CONN_EDIT_EXT_NAME = 206;
   public static final int CONN_EDIT_EXT_VALUE = 207;

   /**
    * ESSBASE covers 208 to 210. Entries 209 and 210 share their text with the BI entries at 50 and
    * 51.
    */
   public static final int CONN_EDIT_ESSBASE_TITLE = 208;
   public static final int CONN_EDIT_ESSBASE_HOST = 209;
   public static final int CONN_EDIT_ESSBASE_PORT = 210;

   /**
    * The general connection panel strings run from 211 to 221. Entry 217 places {0} in the middle
    * of a sentence, and entry 216 has the same text as 146 and 176.
    */
   public static final int CONN_TITLE = 211;
   public static final int CONNECTIONS_NODE_DESC = 212;
   public static final int CONN_NO_DCONFIG_BEAN = 213;
   public static final int CONN_NO_CONNECTIONS = 214;
   public static final int CONN_COLUMN_LBL = 215;
   public static final int CONN_EDIT_BTN = 216;
   public static final int CONN_NO_EDITOR = 217;
   public static final int CONN_NO_SELECTION = 218;
   public static final int CONN_EDIT_BUTTON_TOOLTIP = 219;
   public static final int CONN_NAME = 220;
   public static final int CONN_TYPE = 221;

   /**
    * CONN_TYPE holds seventeen display names, 222 to 238. Their order differs from that of the
    * editor groups: WEB is first here, yet its editor group begins at 145. Entries 230 and 237 are
    * plain ASCII.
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
    * The last two constants, 239 and 240, take the next free numbers after the type names. A new
    * string belongs at 241, appended as the final element of contents, with a constant declared to
    * match.
    */
   public static final int CONN_EDIT_WEB_NAME = 239;
   public static final int CONN_EDIT_WEB_PORT = 240;

   /**
    * Element order is the only link between a constant and its text: element n is the string for
    * the constant whose value is n. For example, element 0 is "MDS" for TAB_MDS, and element 40 is
    * "<null>" for MDS_NONE. Inserting or removing an element moves every later string onto the
    * wrong constant. Indexing this array directly with a value above 240 throws
    * ArrayIndexOutOfBoundsException.
    */
   private static final Object[] contents = new Object[] {
      "MDS",
      "\u63a5\u7d9a",
      "\u8a08\u753b\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58(&S)...",
      "\u8a08\u753b\u3092\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30ed\u30fc\u30c9(&L)...",
      "\u30c7\u30d7\u30ed\u30a4(&D)",
      "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u69cb\u6210",
      "\u3053\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u306e\u8a2d\u5b9a\u3092\u69cb\u6210\u304a\u3088\u3073\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3057\u307e\u3059",
      "\u540d\u524d:",
      "MDS\u69cb\u6210\u7121\u52b9",
      "\u8b66\u544a: MDS\u69cb\u6210\u60c5\u5831\u304c\u7121\u52b9\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n{0}\n\u30c7\u30d7\u30ed\u30a4\u3057\u307e\u3059\u304b\u3002",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea",
      "\u30ea\u30dd\u30b8\u30c8\u30ea\u540d(&R):",
      "\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30bf\u30a4\u30d7:",
      "\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u540d(&P):",
      "\u30d1\u30b9/JNDI\u60c5\u5831:",
      "\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9",
      "\u30ea\u30dd\u30b8\u30c8\u30ea",
      "\u30bf\u30a4\u30d7",
      "\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3",
      "\u30d1\u30b9/JNDI\u60c5\u5831",
      "\u5171\u6709\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea",
      "\u8a73\u7d30",
      "\u9078\u629e\u9805\u76ee\u306b\u3064\u3044\u3066\u306e\u8a73\u7d30\u3092\u53d6\u5f97\u3057\u307e\u3059",
      "\u5217:",
      "\u884c\u304c\u307e\u3060\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30d2\u30f3\u30c8: \u884c\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u7c21\u5358\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u3059\u3002",
      "\u9078\u629e\u3057\u305f\u884c\u306e\u8a73\u7d30\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
      "\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9: {0}",
      "\u30ea\u30dd\u30b8\u30c8\u30ea: {0}",
      "\u30bf\u30a4\u30d7: {0}",
      "\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3: {0}",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30d1\u30b9: {0}",
      "JNDI\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9: {0}",
      "MDS DConfig Bean\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea\u304c\u3053\u306e\u30b5\u30fc\u30d0\u30fc\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea{0}\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "\u5171\u6709\u30ea\u30dd\u30b8\u30c8\u30ea{0}\u3001\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3{1}\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea{0}\u304c{1}\u3092\u5bfe\u8c61\u3068\u3057\u3066\u3044\u306a\u3044\u304b\u3001{1}\u304c\u30af\u30e9\u30b9\u30bf\u306e\u30e1\u30f3\u30d0\u30fc\u3067\u3059\u3002",
      "<< \u4e0d\u660e >>",
      "<null>",
      "appserver\u3078\u306e\u63a5\u7d9a\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002",
      "Mbean\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u63a5\u7d9a\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u4f7f\u7528\u3059\u308b\u5024\u304cadf-config.xml\u3067\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002",
      "MDS\u8d77\u52d5\u30af\u30e9\u30b9\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3042\u308b\u8907\u6570\u306e\u30b5\u30fc\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30ea\u30b9\u30c8\u304c\u9593\u9055\u3063\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30ea\u30dd\u30b8\u30c8\u30ea\u60c5\u5831\u306e\u53d6\u5f97\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u7d42\u4e86\u5024<{0}>\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002WebSphere MBean\u30b5\u30fc\u30d0\u30fc\u306f\u5b9f\u884c\u4e2d\u3067\u3059\u304b\u3002",
      "ADF\u30c7\u30d5\u30a9\u30eb\u30c8\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u3053\u306e\u63a5\u7d9a\u30bf\u30a4\u30d7\u306b\u306f\u7de8\u96c6\u53ef\u80fd\u306a\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
      "BI\u30d7\u30ec\u30bc\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d3\u30b9\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30d7\u30ed\u30c8\u30b3\u30eb:",
      "\u30db\u30b9\u30c8:",
      "\u30dd\u30fc\u30c8:",
      "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8:",
      "\u3059\u3079\u3066\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002",
      "\u30dd\u30fc\u30c8\u306f\u6574\u6570\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30b3\u30df\u30e5\u30cb\u30c6\u30a3\u30fb\u30a4\u30d9\u30f3\u30c8\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30a2\u30c0\u30d7\u30bf\u540d:",
      "\u30b5\u30a4\u30c8\u30fb\u30d9\u30fc\u30b9URL:",
      "Web\u30b5\u30fc\u30d3\u30b9URL:",
      "\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc:",
      "\u7ba1\u7406\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID:",
      "\u8ffd\u52a0\u30d1\u30e9\u30e1\u30fc\u30bf:",
      "\u63a5\u7d9a\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8:",
      "\u4f1a\u8b70\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30a2\u30c0\u30d7\u30bf\u540d:",
      "\u30b5\u30a4\u30c8\u30fb\u30d9\u30fc\u30b9URL:",
      "Web\u30b5\u30fc\u30d3\u30b9URL:",
      "\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc:",
      "\u7ba1\u7406\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID:",
      "\u8ffd\u52a0\u30d1\u30e9\u30e1\u30fc\u30bf:",
      "\u63a5\u7d9a\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8:",
      "\u540d\u524d:",
      "\u5024:",
      "\u30d5\u30a3\u30fc\u30eb\u30c9\u540d\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u7121\u52b9\u306a\u5165\u529b",
      "\u305d\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u540d\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u7de8\u96c6",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u8ffd\u52a0",
      "\u3053\u306e\u63a5\u7d9a\u306econnections.xml\u306b\u8ffd\u52a0\u30ed\u30b0\u30a4\u30f3\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
      "URL:",
      "\u8ffd\u52a0\u30ed\u30b0\u30a4\u30f3\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30c7\u30a3\u30b9\u30ab\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a9\u30fc\u30e9\u30e0\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "URL:",
      "\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc\u540d:",
      "\u30bb\u30ad\u30e5\u30a2\u306a\u63a5\u7d9a:",
      "\u53d7\u4fe1\u8005\u30ad\u30fc\u306e\u5225\u540d:",
      "\u8a8d\u8a3c\u30a2\u30af\u30bb\u30b9\u306e\u30dd\u30ea\u30b7\u30fcURI:",
      "\u30d1\u30d6\u30ea\u30c3\u30af\u30fb\u30a2\u30af\u30bb\u30b9\u306e\u30dd\u30ea\u30b7\u30fcURI:",
      "WebCenter\u6c4e\u7528\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "JCR\u30af\u30e9\u30b9\u540d:",
      "JCR\u30d5\u30a1\u30af\u30c8\u30ea\u540d:",
      "JCR\u30a2\u30c0\u30d7\u30bf\u30fb\u30bf\u30a4\u30d7\u306eID:",
      "HTTP URL\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "URL:",
      "\u30e6\u30fc\u30b6\u30fc\u540d:",
      "\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30db\u30b9\u30c8:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30dd\u30fc\u30c8:",
      "\u8a8d\u8a3c\u30ec\u30eb\u30e0:",
      "\u8a8d\u8a3c\u30bf\u30a4\u30d7:",
      "\u30e1\u30fc\u30eb\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "SMTP\u30db\u30b9\u30c8:",
      "SMTP\u30dd\u30fc\u30c8:",
      "SMTP\u306f\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059:",
      "IMAP\u30db\u30b9\u30c8:",
      "IMAP\u30dd\u30fc\u30c8:",
      "IMAP\u306f\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059:",
      "LDAP\u30db\u30b9\u30c8:",
      "LDAP\u30dd\u30fc\u30c8:",
      "LDAP\u306f\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059:",
      "LDAP\u30d9\u30fc\u30b9DN:",
      "LDAP\u30c9\u30e1\u30a4\u30f3:",
      "LDAP\u30a2\u30c0\u30d7\u30bf:",
      "LDAP\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30e6\u30fc\u30b6\u30fc:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID:",
      "\u63a5\u7d9a\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8:",
      "\u500b\u4eba\u30a4\u30d9\u30f3\u30c8\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30a2\u30c0\u30d7\u30bf\u540d:",
      "\u30b5\u30a4\u30c8\u30fb\u30d9\u30fc\u30b9URL:",
      "Web\u30b5\u30fc\u30d3\u30b9URL:",
      "\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc:",
      "\u7ba1\u7406\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID:",
      "\u8ffd\u52a0\u30d1\u30e9\u30e1\u30fc\u30bf:",
      "\u63a5\u7d9a\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8:",
      "IMP\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30d9\u30fc\u30b9\u63a5\u7d9aURL:",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID:",
      "\u30c9\u30e1\u30a4\u30f3:",
      "\u30dd\u30ea\u30b7\u30fcURI:",
      "\u30d7\u30fc\u30eb\u540d:",
      "\u30e6\u30fc\u30b6\u30fc\u30fb\u30c9\u30e1\u30a4\u30f3:",
      "\u30b3\u30fc\u30eb\u30fb\u30c9\u30e1\u30a4\u30f3:",
      "\u691c\u7d22(SES)\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "URL:",
      "\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc\u540d:",
      "\u7ba1\u7406\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30b3\u30f3\u30c6\u30f3\u30c4\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30bd\u30b1\u30c3\u30c8\u30fb\u30bf\u30a4\u30d7:",
      "\u30b5\u30fc\u30d0\u30fc\u30fb\u30db\u30b9\u30c8:",
      "\u30b5\u30fc\u30d0\u30fc\u30fb\u30dd\u30fc\u30c8:",
      "Web URL:",
      "Web\u30b5\u30fc\u30d3\u30b9\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u7de8\u96c6",
      "WSDL URL:",
      "Web\u30dd\u30fc\u30c8\u304c\u307e\u3060\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30d2\u30f3\u30c8: Web\u30dd\u30fc\u30c8\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u7c21\u5358\u306b\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002",
      "\u5217:",
      "\u9078\u629e\u9805\u76ee\u306e\u7de8\u96c6",
      "{0}\u306f\u7121\u52b9\u306aURL\u3067\u3059",
      "\u30a2\u30c9\u30ec\u30b9URL:",
      "\u30e6\u30fc\u30b6\u30fc\u540d:",
      "\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30ad\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30d5\u30a1\u30a4\u30eb\u540d:",
      "\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30bf\u30a4\u30d7:",
      "\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30ad\u30fc\u30fb\u30bf\u30a4\u30d7:",
      "Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30dd\u30fc\u30c8\u30fb\u30a8\u30c7\u30a3\u30bf",
      "\u30dd\u30fc\u30c8\u540d:",
      "\u4e00\u822c",
      "\u30ad\u30fc\u30b9\u30c8\u30a2",
      "\u30d7\u30ed\u30ad\u30b7",
      "\u30c8\u30e9\u30b9\u30c8\u30fb\u30b9\u30c8\u30a2",
      "WsSec",
      "\u30ab\u30c6\u30b4\u30ea:",
      "URI:",
      "\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u30ab\u30c6\u30b4\u30ea\u3068URI\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u7121\u52b9\u306a\u5165\u529b",
      "\u305d\u306e\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
      "\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u306e\u7de8\u96c6",
      "\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u306e\u8ffd\u52a0",
      "\u3053\u306eWeb\u30dd\u30fc\u30c8\u306e\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u304cconnections.xml\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
      "\u5217:",
      "\u7de8\u96c6",
      "\u30dd\u30ea\u30b7\u30fc\u53c2\u7167",
      "\u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u304c\u307e\u3060\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30d2\u30f3\u30c8: \u30dd\u30ea\u30b7\u30fc\u53c2\u7167\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u7c21\u5358\u306b\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002",
      "\u30ab\u30c6\u30b4\u30ea",
      "URI",
      "\u30d7\u30ed\u30ad\u30b7\u8a8d\u8a3c\u30bf\u30a4\u30d7:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30db\u30b9\u30c8:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30dd\u30fc\u30c8:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30ec\u30eb\u30e0:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30e6\u30fc\u30b6\u30fc\u540d:",
      "\u30c8\u30e9\u30b9\u30c8\u30fb\u30b9\u30c8\u30a2\u30fb\u30d5\u30a1\u30a4\u30eb\u540d:",
      "\u30c8\u30e9\u30b9\u30c8\u30fb\u30b9\u30c8\u30a2\u30fb\u30bf\u30a4\u30d7:",
      "\u30c8\u30e9\u30b9\u30c8\u30fb\u30b9\u30c8\u30a2\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "\u30c8\u30e9\u30b9\u30c8\u30fb\u30b9\u30c8\u30a2\u30fb\u30ad\u30fc\u30fb\u30bf\u30a4\u30d7:",
      "WsSec\u6697\u53f7\u5316\u9375\u306e\u5225\u540d:",
      "WsSec\u6697\u53f7\u5316\u9375\u306e\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "WsSec Kerberos\u30b5\u30fc\u30d3\u30b9\u30fb\u30d7\u30ea\u30f3\u30b7\u30d1\u30eb:",
      "WsSec\u30ad\u30fc\u30b9\u30c8\u30a2\u306e\u5834\u6240:",
      "WsSec\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "WsSec\u30ad\u30fc\u30b9\u30c8\u30a2\u30fb\u30bf\u30a4\u30d7:",
      "WsSec\u53d7\u4fe1\u8005\u30ad\u30fc\u306e\u5225\u540d:",
      "WsSec SAML\u767a\u884c\u8005\u540d:",
      "WsSec\u7f72\u540d\u9375\u306e\u5225\u540d:",
      "WsSec\u7f72\u540d\u9375\u306e\u30d1\u30b9\u30ef\u30fc\u30c9:",
      "BPEL(\u30ef\u30fc\u30af\u30ea\u30b9\u30c8)\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "URL:",
      "WSRP\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30db\u30b9\u30c8:",
      "\u30d7\u30ed\u30ad\u30b7\u30fb\u30dd\u30fc\u30c8:",
      "\u540d\u524d",
      "\u5024",
      "Essbase\u63a5\u7d9a\u30a8\u30c7\u30a3\u30bf",
      "\u30db\u30b9\u30c8:",
      "\u30dd\u30fc\u30c8:",
      "ADF Connections.xml\u69cb\u6210",
      "ADF\u63a5\u7d9a",
      "\u63a5\u7d9aDConfig Bean\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
      "\u7de8\u96c6\u53ef\u80fd\u306a\u63a5\u7d9a\u304cconnections.xml\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
      "\u5217:",
      "\u7de8\u96c6",
      "\u30a8\u30c7\u30a3\u30bf\u306f\u307e\u3060{0}\u306e\u63a5\u7d9a\u306b\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u63a5\u7d9a\u304c\u307e\u3060\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30d2\u30f3\u30c8: \u63a5\u7d9a\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u7c21\u5358\u306b\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002",
      "\u9078\u629e\u9805\u76ee\u306e\u7de8\u96c6",
      "\u540d\u524d",
      "\u30bf\u30a4\u30d7",
      "Web\u30b5\u30fc\u30d3\u30b9",
      "WSRP\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5",
      "HTTP URL",
      "BPEL(\u30ef\u30fc\u30af\u30ea\u30b9\u30c8)",
      "\u691c\u7d22",
      "IMP",
      "\u30e1\u30fc\u30eb",
      "\u30c7\u30a3\u30b9\u30ab\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a9\u30fc\u30e9\u30e0",
      "URL",
      "\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
      "\u30b3\u30df\u30e5\u30cb\u30c6\u30a3",
      "\u500b\u4eba\u30a4\u30d9\u30f3\u30c8",
      "\u4f1a\u8b70",
      "\u30b3\u30f3\u30c6\u30f3\u30c4\u30fb\u30b5\u30fc\u30d0\u30fc",
      "WebCenter\u6c4e\u7528",
      "Essbase",
      "BI\u30d7\u30ec\u30bc\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3",
      "\u30b5\u30fc\u30d3\u30b9\u540d",
      "\u30dd\u30fc\u30c8\u540d"
   };
}
