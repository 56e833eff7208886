/*
 * Holds the fixed English text for a deployment configuration screen, covering metadata repository
 * settings and a set of per-type connection editors, and serves it by integer index. The contents
 * array holds every string in order, and getContents hands that array to the ArrayResourceBundle
 * superclass. Each public int constant names one position in the array. When the class
 * initializes, BundleLoader is asked once for the bundle, which is kept in resources. The static
 * getString, getChar, getInteger and format methods all forward to that one instance, so a caller
 * passes a constant as the key and gets the text stored at that index.
 */
package oracle.jdevimpl.deploy.oracle;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A positional bundle: the key for any text is its array index rather than a name, which is why
 * the long run of int constants follows. The only state is the two static fields, resources and
 * contents.
 */
public final class OdpArb extends ArrayResourceBundle {

  /**
   * Runs once, during class initialization. It asks BundleLoader for a bundle under this class's
   * fully qualified name, using this class's own loader, and casts the result. If the bundle
   * returned is of another type, the cast throws ClassCastException and the class fails to
   * initialize, so none of the static helpers can be used. Every accessor below reads through this
   * single shared reference.
   */
  private static final ArrayResourceBundle resources = 
        (ArrayResourceBundle)BundleLoader.getBundle(OdpArb.class.getName(), OdpArb.class.getClassLoader());

  /**
   * Returns the shared bundle itself, and each call yields the same reference. Callers use it when
   * they need to pass the bundle object on to other code, instead of looking up one key through
   * the static helpers here.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Supplies the positional table to the superclass. It returns the static contents field
   * directly, so index i of the result is the text for constant value i.
   */
  protected Object[] getContents() {
     return contents;
  }

  /**
   * Keys start at 0 and rise by exactly one, with no gaps, up to 240, matching the 241 entries in
   * contents. A constant's value is its only link to its text. To add a string, append it to the
   * end of contents and declare the next number, 241. Inserting it in the middle would shift every
   * later entry by one and quietly give existing callers the wrong text.
   */
  public static final int TAB_MDS                                        =   0;
  public static final int TAB_CONNECTIONS                                =   1;
  /**
   * The texts at 2 to 4 are action labels whose stored text has an ampersand before one letter. So
   * do the field labels at 11 and 13. The ampersand is part of the stored data and is returned
   * along with the rest of the entry.
   */
  public static final int ACTION_SAVE                                    =   2;
  public static final int ACTION_LOAD                                    =   3;
  public static final int ACTION_DEPLOY                                  =   4;
  /**
   * Entries 5 and 6 are a title and its one-line description for the configuration panel, kept as
   * two separate keys so each can be shown on its own.
   */
  public static final int CONFIG_PANEL_TITLE                             =   5;
  public static final int CONFIG_PANEL_TITLE_DESCR                       =   6;
  public static final int CONN_CONN_NAME                                 =   7;
  /**
   * Entries 8 and 9 belong to the same warning, a title and its body. The body at 9 has one {0}
   * slot with a newline on each side of it, so the single value supplied through the one-argument
   * format overload appears on a line of its own, between the warning sentence and the closing
   * question.
   */
  public static final int MDS_CONFIG_INVALID_TITLE                       =   8;
  public static final int MDS_CONFIG_INVALID                             =   9;
  /**
   * Entries 10 to 14 are field labels that end with a colon. Entries 15 to 19 hold the same
   * repository fields again as column headings, without the colon. The label form and the heading
   * form of one field are therefore separate keys, and editing one does not change the other.
   */
  public static final int BASIC_METADATA_REPOSITORY                      =  10;
  public static final int BASIC_REPOSITORY_NAME                          =  11;
  public static final int BASIC_REPOSITORY_TYPE                          =  12;
  public static final int BASIC_PARTITION_NAME                           =  13;
  public static final int BASIC_JNDI_PATH                                =  14;
  public static final int BASIC_CONN_NAMESPACE                           =  15;
  public static final int BASIC_CONN_REPOS                               =  16;
  public static final int BASIC_CONN_TYPE                                =  17;
  public static final int BASIC_CONN_PART                                =  18;
  public static final int BASIC_CONN_JNDI_PATH                           =  19;
  /**
   * Entries 20 to 31 serve the shared-repository list: a section title, a details button and its
   * tooltip, a column caption, two status messages, and six detail lines.
   */
  public static final int BASIC_SHARED_METADATA                          =  20;
  public static final int BASIC_DETAILS_BTN                              =  21;
  public static final int BASIC_DETAILS_BTN_TOOLTIP                      =  22;
  public static final int BASIC_SHARED_COLUMN_LBL                        =  23;
  public static final int BASIC_SHARED_NO_SELECTION                      =  24;
  public static final int BASIC_SHARED_NO_DETAILS                        =  25;
  /**
   * Entries 26 to 31 each carry a single {0} slot after a fixed caption. For example,
   * BASIC_SHARED_REPOS formatted with one value gives the caption "Repository: " followed by that
   * value in place of {0}. They should be filled through the one-argument format overload.
   */
  public static final int BASIC_SHARED_NAMESPACE                         =  26;
  public static final int BASIC_SHARED_REPOS                             =  27;
  public static final int BASIC_SHARED_TYPE                              =  28;
  public static final int BASIC_SHARED_PART                              =  29;
  public static final int BASIC_SHARED_PATH                              =  30;
  public static final int BASIC_SHARED_JNDI                              =  31;
  /**
   * Entries 32 to 45 are the repository page's node and title texts together with its failure and
   * validation messages. Some need values filled in: 36 takes one, 37 takes two, 38 takes two, and
   * 45 takes one. The rest are plain text.
   */
  public static final int MDS_NO_DCONFIG_BEAN                            =  32;
  public static final int MDS_NO_CONNS                                   =  33;
  /**
   * Entries 34 and 35 hold identical text under two separate keys, so the node description and the
   * page title can diverge later without touching callers.
   */
  public static final int MDS_NODE_DESC                                  =  34;
  public static final int MDS_TITLE                                      =  35;
  public static final int MDS_VALIDATE_BAD_REPOS                         =  36;
  /**
   * Entry 37 uses {0} for the shared repository and {1} for the partition, so it needs the
   * two-argument format overload, with the values given in that order.
   */
  public static final int MDS_VALIDATE_BAD_PART                          =  37;
  /**
   * Entry 38 uses {0} once and {1} twice. It takes exactly two values, and the second one, the
   * target, is printed at both of its places in the sentence.
   */
  public static final int MDS_VALIDATE_BAD_JDBC                          =  38;
  /**
   * Entries 39 and 40 are literal display texts. Their angle brackets are part of the text and are
   * not argument slots; only braced digits mark a slot.
   */
  public static final int MDS_UNKNOWN                                    =  39;
  public static final int MDS_NONE                                       =  40;
  /**
   * Entries 41 to 44 take no values. Each describes a condition under which repository data could
   * not be read, or could not be read fully, from the target server.
   */
  public static final int MDS_VALIDATE_NO_APPSERVER                      =  41;
  public static final int MDS_VALIDATE_NO_MBEANSERVER                    =  42;
  public static final int MDS_VALIDATE_NO_REPOSITORIES                   =  43;
  public static final int MDS_VALIDATE_MULTIPLE_MDSTARGETS               =  44;
  /**
   * Entry 45 wraps its single {0} slot in angle brackets, so the value supplied appears between
   * them in the message.
   */
  public static final int MDS_WEBSPHERE_WSADMIN_ERROR                    =  45;
  /**
   * From here through 210, keys run editor by editor. Each connection editor has a title key
   * followed by the labels of its fields. Entries 46 and 47 belong to the default editor, which
   * shows a title and a note that there is nothing to edit.
   */
  public static final int CONN_EDIT_ADF_TITLE                            =  46;
  public static final int CONN_EDIT_ADF_TEXT                             =  47;
  /**
   * Entries 48 to 54 belong to one editor: four field labels (protocol, host, port, context) and
   * two validation messages. Entry 53 reports any empty field, and entry 54 reports a port that is
   * not an integer.
   */
  public static final int CONN_EDIT_BI_TITLE                             =  48;
  public static final int CONN_EDIT_BI_PROTOCOL                          =  49;
  public static final int CONN_EDIT_BI_HOST                              =  50;
  public static final int CONN_EDIT_BI_PORT                              =  51;
  public static final int CONN_EDIT_BI_CONTEXT                           =  52;
  public static final int CONN_EDIT_BI_ERROR                             =  53;
  public static final int CONN_EDIT_BI_NUM_ERROR                         =  54;
  /**
   * Three editors each use the same eight labels in the same order: entries 55 to 63, entries 64
   * to 72, and entries 119 to 127. The texts repeat at separate indices rather than sharing keys,
   * so each editor's key set can be changed independently.
   */
  public static final int CONN_EDIT_COMM_TITLE                           =  55;
  public static final int CONN_EDIT_COMM_ADAPTER                         =  56;
  public static final int CONN_EDIT_COMM_SITEURL                         =  57;
  public static final int CONN_EDIT_COMM_WEBURL                          =  58;
  public static final int CONN_EDIT_COMM_USER                            =  59;
  public static final int CONN_EDIT_COMM_PASS                            =  60;
  public static final int CONN_EDIT_COMM_APPID                           =  61;
  public static final int CONN_EDIT_COMM_PARAM                           =  62;
  public static final int CONN_EDIT_COMM_TIMEOUT                         =  63;
  public static final int CONN_EDIT_CONF_TITLE                           =  64;
  public static final int CONN_EDIT_CONF_ADAPTER                         =  65;
  public static final int CONN_EDIT_CONF_SITEURL                         =  66;
  public static final int CONN_EDIT_CONF_WEBURL                          =  67;
  public static final int CONN_EDIT_CONF_USER                            =  68;
  public static final int CONN_EDIT_CONF_PASS                            =  69;
  public static final int CONN_EDIT_CONF_APPID                           =  70;
  public static final int CONN_EDIT_CONF_PARAM                           =  71;
  public static final int CONN_EDIT_CONF_TIMEOUT                         =  72;
  /**
   * Entries 73 to 79 serve a small name/value dialog for extra login fields. It has two field
   * labels, a message for a blank name, a generic error title, a message for a duplicate name, and
   * separate titles for editing and for adding.
   */
  public static final int CONN_EDIT_EXTFLD_NAME                          =  73;
  public static final int CONN_EDIT_EXTFLD_VALUE                         =  74;
  public static final int CONN_EDIT_EXTFLD_NAME_BLANK                    =  75;
  public static final int CONN_EDIT_EXTFLD_INVALID_INPUT                 =  76;
  public static final int CONN_EDIT_EXTFLD_NAME_EXISTS                   =  77;
  public static final int CONN_EDIT_EXTFLD_EDIT_TITLE                    =  78;
  public static final int CONN_EDIT_EXTFLD_ADD_TITLE                     =  79;
  /**
   * Entries 80 to 83 are the external app editor's texts. Entry 80 is shown when connections.xml
   * lists no extra login fields for the chosen connection.
   */
  public static final int CONN_EDIT_EXT_NO_FIELDS                        =  80;
  public static final int CONN_EDIT_EXT_URL                              =  81;
  public static final int CONN_EDIT_EXT_FIELD                            =  82;
  public static final int CONN_EDIT_EXT_TITLE                            =  83;
  /**
   * Entries 84 to 90 follow the forum editor title. Entries 88 to 90 are security labels for a
   * recipient key alias and two policy URIs.
   */
  public static final int CONN_EDIT_FORUM_TITLE                          =  84;
  public static final int CONN_EDIT_FORUM_URL                            =  85;
  public static final int CONN_EDIT_FORUM_USER                           =  86;
  public static final int CONN_EDIT_FORUM_CONNECTION_SECURE              =  87;
  public static final int CONN_EDIT_RECIPIENT_KEY_ALIAS                  =  88;
  public static final int CONN_EDIT_POLICY_URI_FOR_AUTH_ACCESS           =  89;
  public static final int CONN_EDIT_POLICY_URI_FOR_PUBLIC_ACCESS         =  90;
  /**
   * Entries 91 to 94 are the generic editor's texts, with three labels for JCR class, factory and
   * adapter type identifiers.
   */
  public static final int CONN_EDIT_GENERIC_TITLE                        =  91;
  public static final int CONN_EDIT_GENERIC_CLASS                        =  92;
  public static final int CONN_EDIT_GENERIC_FACTORY                      =  93;
  public static final int CONN_EDIT_GENERIC_TYPE                         =  94;
  /**
   * Entries 95 to 102 belong to the HTTP URL editor. They cover the URL, credentials, proxy host
   * and port, authentication realm and type.
   */
  public static final int CONN_EDIT_HTTP_TITLE                           =  95;
  public static final int CONN_EDIT_HTTP_URL                             =  96;
  public static final int CONN_EDIT_HTTP_USER                            =  97;
  public static final int CONN_EDIT_HTTP_PASS                            =  98;
  public static final int CONN_EDIT_HTTP_HOST                            =  99;
  public static final int CONN_EDIT_HTTP_PORT                            = 100;
  public static final int CONN_EDIT_HTTP_REALM                           = 101;
  public static final int CONN_EDIT_HTTP_AUTH                            = 102;
  /**
   * Entries 103 to 118 belong to the mail editor. For SMTP, IMAP and LDAP there are host, port and
   * secured-flag labels, in that order, followed by the extra LDAP settings and two general ones.
   */
  public static final int CONN_EDIT_MAIL_TITLE                           = 103;
  public static final int CONN_EDIT_MAIL_SMTP_HOST                       = 104;
  public static final int CONN_EDIT_MAIL_SMTP_PORT                       = 105;
  public static final int CONN_EDIT_MAIL_SMTP_SECURE                     = 106;
  public static final int CONN_EDIT_MAIL_IMAP_HOST                       = 107;
  public static final int CONN_EDIT_MAIL_IMAP_PORT                       = 108;
  public static final int CONN_EDIT_MAIL_IMAP_SECURE                     = 109;
  public static final int CONN_EDIT_MAIL_LDAP_HOST                       = 110;
  public static final int CONN_EDIT_MAIL_LDAP_PORT                       = 111;
  public static final int CONN_EDIT_MAIL_LDAP_SECURE                     = 112;
  public static final int CONN_EDIT_MAIL_LDAP_BASE                       = 113;
  public static final int CONN_EDIT_MAIL_LDAP_DOMAIN                     = 114;
  public static final int CONN_EDIT_MAIL_LDAP_ADAPTER                    = 115;
  public static final int CONN_EDIT_MAIL_LDAP_USER                       = 116;
  public static final int CONN_EDIT_MAIL_EXT_APP                         = 117;
  public static final int CONN_EDIT_MAIL_CONN_TIME                       = 118;
  public static final int CONN_EDIT_PERS_TITLE                           = 119;
  public static final int CONN_EDIT_PERS_ADAPTER                         = 120;
  public static final int CONN_EDIT_PERS_SITEURL                         = 121;
  public static final int CONN_EDIT_PERS_WEBURL                          = 122;
  public static final int CONN_EDIT_PERS_USER                            = 123;
  public static final int CONN_EDIT_PERS_PASS                            = 124;
  public static final int CONN_EDIT_PERS_APPID                           = 125;
  public static final int CONN_EDIT_PERS_PARAM                           = 126;
  public static final int CONN_EDIT_PERS_TIMEOUT                         = 127;
  /**
   * Entries 128 to 135 are one editor's texts; the title at 128 is "IMP Connection Editor". The
   * name for that type in the type list is at 227.
   */
  public static final int CONN_EDIT_RTC_TITLE                            = 128;
  public static final int CONN_EDIT_RTC_URL                              = 129;
  public static final int CONN_EDIT_RTC_ID                               = 130;
  public static final int CONN_EDIT_RTC_DOMAIN                           = 131;
  public static final int CONN_EDIT_RTC_POLICY                           = 132;
  public static final int CONN_EDIT_RTC_POOLNAME                         = 133;
  public static final int CONN_EDIT_RTC_USER                             = 134;
  public static final int CONN_EDIT_RTC_CALL_DOMAIN                      = 135;
  /**
   * Entries 136 to 139 are the search editor's texts: a title and three labels.
   */
  public static final int CONN_EDIT_SES_TITLE                            = 136;
  public static final int CONN_EDIT_SES_URL                              = 137;
  public static final int CONN_EDIT_SES_USER                             = 138;
  public static final int CONN_EDIT_SES_PASS                             = 139;
  /**
   * Entries 140 to 144 are the content server editor's texts: a socket type and the server's host,
   * port and web URL.
   */
  public static final int CONN_EDIT_STEL_TITLE                           = 140;
  public static final int CONN_EDIT_STEL_TYPE                            = 141;
  public static final int CONN_EDIT_STEL_HOST                            = 142;
  public static final int CONN_EDIT_STEL_PORT                            = 143;
  public static final int CONN_EDIT_STEL_URL                             = 144;
  /**
   * Entries 145 to 151 belong to the web service editor's port list: a title, an edit button, a
   * WSDL label, a no-selection hint, a column caption, a tooltip and an error message.
   */
  public static final int CONN_EDIT_WEB_TITLE                            = 145;
  public static final int CONN_EDIT_WEB_EDIT_BTN                         = 146;
  public static final int CONN_EDIT_WEB_WSDL_LBL                         = 147;
  public static final int CONN_EDIT_WEB_NO_SELECTION                     = 148;
  public static final int CONN_EDIT_WEB_COLUMN_LBL                       = 149;
  public static final int CONN_EDIT_WEB_BUTTON_TOOLTIP                   = 150;
  /**
   * Entry 151 puts its single {0} at the start of the sentence, so the rejected value leads the
   * message.
   */
  public static final int CONN_EDIT_WEB_URL_ERROR                        = 151;
  /**
   * Entries 152 to 200 belong to the web service port editor. The general tab is 152 to 155, the
   * keystore tab is 156 to 159, the editor title and port name are 160 and 161, and 162 to 166 are
   * the five tab captions.
   */
  public static final int CONN_EDIT_WEBPORT_GEN_URL                      = 152;
  public static final int CONN_EDIT_WEBPORT_GEN_USER                     = 153;
  public static final int CONN_EDIT_WEBPORT_GEN_PASS                     = 154;
  public static final int CONN_EDIT_WEBPORT_GEN_KEYPASS                  = 155;
  public static final int CONN_EDIT_WEBPORT_KEY_FILE                     = 156;
  public static final int CONN_EDIT_WEBPORT_KEY_TYPE                     = 157;
  public static final int CONN_EDIT_WEBPORT_KEY_PASSWORD                 = 158;
  public static final int CONN_EDIT_WEBPORT_KEY_KEYTYPE                  = 159;
  public static final int CONN_EDIT_WEBPORT_TITLE                        = 160;
  public static final int CONN_EDIT_WEBPORT_NAME                         = 161;
  public static final int CONN_EDIT_WEBPORT_GEN_TITLE                    = 162;
  public static final int CONN_EDIT_WEBPORT_KEY_TITLE                    = 163;
  public static final int CONN_EDIT_WEBPORT_PROXY_TITLE                  = 164;
  public static final int CONN_EDIT_WEBPORT_TRUST_TITLE                  = 165;
  public static final int CONN_EDIT_WEBPORT_WSSEC_TITLE                  = 166;
  /**
   * Entries 167 to 180 serve the policy reference list and its add/edit dialog. They follow the
   * same pattern as 73 to 79: two field labels, a blank message, an error title, a duplicate
   * message and two titles. Then come the list texts and the two column headings.
   */
  public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_NAME             = 167;
  public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_VALUE            = 168;
  public static final int CONN_EDIT_WEBPORT_POLICY_BLANK                 = 169;
  public static final int CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT         = 170;
  public static final int CONN_EDIT_WEBPORT_POLICY_EXISTS                = 171;
  public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_TITLE            = 172;
  public static final int CONN_EDIT_WEBPORT_POLICY_ADD_TITLE             = 173;
  public static final int CONN_EDIT_WEBPORT_POLICY_FIELDS                = 174;
  public static final int CONN_EDIT_WEBPORT_POLICY_COLUMN_LBL            = 175;
  public static final int CONN_EDIT_WEBPORT_POLICY_EDIT_BTN              = 176;
  public static final int CONN_EDIT_WEBPORT_POLICY_TITLE                 = 177;
  public static final int CONN_EDIT_WEBPORT_POLICY_NO_SELECTION          = 178;
  public static final int CONN_EDIT_WEBPORT_POLICY_NAME                  = 179;
  public static final int CONN_EDIT_WEBPORT_POLICY_VALUE                 = 180;
  /**
   * Entries 181 to 186 are the proxy tab's labels. Entries 187 to 190 are the trust store tab's
   * labels, which mirror the keystore labels at 156 to 159.
   */
  public static final int CONN_EDIT_WEBPORT_PROXY_AUTH                   = 181;
  public static final int CONN_EDIT_WEBPORT_PROXY_HOST                   = 182;
  public static final int CONN_EDIT_WEBPORT_PROXY_PASS                   = 183;
  public static final int CONN_EDIT_WEBPORT_PROXY_PORT                   = 184;
  public static final int CONN_EDIT_WEBPORT_PROXY_REALM                  = 185;
  public static final int CONN_EDIT_WEBPORT_PROXY_USER                   = 186;
  public static final int CONN_EDIT_WEBPORT_TRUST_FILE                   = 187;
  public static final int CONN_EDIT_WEBPORT_TRUST_TYPE                   = 188;
  public static final int CONN_EDIT_WEBPORT_TRUST_PASSWORD               = 189;
  public static final int CONN_EDIT_WEBPORT_TRUST_KEYTYPE                = 190;
  /**
   * Entries 191 to 200 are the labels for the web service security tab, covering keys, keystore,
   * Kerberos principal and SAML issuer.
   */
  public static final int CONN_EDIT_WEBPORT_WSSEC_ENC_ALIAS              = 191;
  public static final int CONN_EDIT_WEBPORT_WSSEC_ENC_PASS               = 192;
  public static final int CONN_EDIT_WEBPORT_WSSEC_KERBEROS               = 193;
  public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_LOC                = 194;
  public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_PASS               = 195;
  public static final int CONN_EDIT_WEBPORT_WSSEC_KEY_TYPE               = 196;
  public static final int CONN_EDIT_WEBPORT_WSSEC_RECIPIENT              = 197;
  public static final int CONN_EDIT_WEBPORT_WSSEC_SAML                   = 198;
  public static final int CONN_EDIT_WEBPORT_WSSEC_SIG_ALIAS              = 199;
  public static final int CONN_EDIT_WEBPORT_WSSEC_SIG_PASS               = 200;
  /**
   * Entries 201 to 210 cover three small editors: a worklist URL editor, a producer editor with
   * proxy settings, and a host/port editor at 208 to 210. Between them sit the general Name and
   * Value headings at 206 and 207.
   */
  public static final int CONN_EDIT_WORK_TITLE                           = 201;
  public static final int CONN_EDIT_WORK_URL                             = 202;
  public static final int CONN_EDIT_WSRP_TITLE                           = 203;
  public static final int CONN_EDIT_WSRP_HOST                            = 204;
  public static final int CONN_EDIT_WSRP_PORT                            = 205;
  public static final int CONN_EDIT_EXT_NAME                             = 206;
  public static final int CONN_EDIT_EXT_VALUE                            = 207;
  public static final int CONN_EDIT_ESSBASE_TITLE                        = 208;
  public static final int CONN_EDIT_ESSBASE_HOST                         = 209;
  public static final int CONN_EDIT_ESSBASE_PORT                         = 210;
  /**
   * Entries 211 to 221 serve the connections page itself: title, node text, failure and empty-list
   * messages, the list controls, and the Name and Type column headings.
   */
  public static final int CONN_TITLE                                     = 211;
  public static final int CONNECTIONS_NODE_DESC                          = 212;
  public static final int CONN_NO_DCONFIG_BEAN                           = 213;
  public static final int CONN_NO_CONNECTIONS                            = 214;
  public static final int CONN_COLUMN_LBL                                = 215;
  public static final int CONN_EDIT_BTN                                  = 216;
  /**
   * Entry 217 takes one value, the connection type that has no editor, in its {0} slot.
   */
  public static final int CONN_NO_EDITOR                                 = 217;
  public static final int CONN_NO_SELECTION                              = 218;
  public static final int CONN_EDIT_BUTTON_TOOLTIP                       = 219;
  public static final int CONN_NAME                                      = 220;
  public static final int CONN_TYPE                                      = 221;
  /**
   * Entries 222 to 238 are short display names for the connection kinds. Most of them match an
   * editor title above, so a new connection kind normally needs both a name here and its own
   * editor keys.
   */
  public static final int CONN_TYPE_WEB                                  = 222;
  public static final int CONN_TYPE_WSRP                                 = 223;
  public static final int CONN_TYPE_HTTP                                 = 224;
  public static final int CONN_TYPE_WORK                                 = 225;
  public static final int CONN_TYPE_SES                                  = 226;
  public static final int CONN_TYPE_RTC                                  = 227;
  public static final int CONN_TYPE_MAIL                                 = 228;
  public static final int CONN_TYPE_FORUM                                = 229;
  public static final int CONN_TYPE_URL                                  = 230;
  public static final int CONN_TYPE_EXT                                  = 231;
  public static final int CONN_TYPE_COMM                                 = 232;
  public static final int CONN_TYPE_PERS                                 = 233;
  public static final int CONN_TYPE_CONF                                 = 234;
  public static final int CONN_TYPE_STEL                                 = 235;
  public static final int CONN_TYPE_GEN                                  = 236;
  public static final int CONN_TYPE_ESSBASE                              = 237;
  public static final int CONN_TYPE_BI                                   = 238;
  /**
   * Entries 239 and 240 are column headings for the web service editor. They sit at the end rather
   * than beside that editor's keys at 145 to 151, which is consistent with adding new keys only by
   * appending.
   */
  public static final int CONN_EDIT_WEB_NAME                             = 239;
  public static final int CONN_EDIT_WEB_PORT                             = 240;

  /**
   * Looks the key up in the shared bundle through getStringImpl. Any constant declared above is a
   * valid key. A value below 0 or above 240 has no entry in contents.
   */
  public static String getString(final int key) {
    return resources.getStringImpl(key);
  }

  /**
   * Forwards the key to getCharImpl on the shared bundle. Every entry in contents is a string
   * literal, so what comes back depends on how getCharImpl treats a String entry.
   */
  public static char getChar(final int key) {
    return resources.getCharImpl(key);
  }
                 
  /**
   * Forwards the key to getIntegerImpl on the shared bundle. As with getChar, the entry stored at
   * the key is always a string literal here.
   */
  public static Integer getInteger(final int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * The positional string table: entry i is the text for constant value i, and the trailing
   * comment on each entry repeats its index so the alignment can be checked by eye. Some texts
   * appear at more than one index; for example, "Columns:" is at 23, 149, 175 and 215, and "Edit"
   * is at 146, 176 and 216. Each occurrence is its own key, and changing one does not change the
   * others. Braced digits such as {0} and {1} mark argument slots. Ampersands, newlines and angle
   * brackets are literal text.
   */
  static final private Object[] contents = { 
    "MDS",                                                                            //   0
    "Connections",                                                                    //   1
    "&Save Plan to File...",                                                          //   2
    "&Load Plan from File...",                                                        //   3
    "&Deploy",                                                                        //   4
    "Deployment Configuration",                                                       //   5
    "Configure and customize settings for this deployment",                           //   6
    "Name:",                                                                          //   7
    "MDS Configuration Invalid",                                                      //   8
    "Warning! MDS configuration information appears invalid.\n{0}\nDeploy anyway?",   //   9
    "Metadata Repository",                                                            //  10
    "&Repository Name:",                                                              //  11
    "Repository Type:",                                                               //  12
    "&Partition Name:",                                                               //  13
    "Path/JNDI Info:",                                                                //  14
    "Namespace",                                                                      //  15
    "Repository",                                                                     //  16
    "Type",                                                                           //  17
    "Partition",                                                                      //  18
    "Path/JNDI Info",                                                                 //  19
    "Shared Metadata Repositories",                                                   //  20
    "Details",                                                                        //  21
    "Get more details about selected item",                                           //  22
    "Columns:",                                                                       //  23
    "A row not been selected yet. Hint: double-click row for faster access.",         //  24
    "Could not get details for selected row.",                                        //  25
    "Namespace: {0}",                                                                 //  26
    "Repository: {0}",                                                                //  27
    "Type: {0}",                                                                      //  28
    "Partition: {0}",                                                                 //  29
    "Metadata Path: {0}",                                                             //  30
    "JNDI Datasource: {0}",                                                           //  31
    "Could not load MDS DConfig Bean",                                                //  32
    "No metadata repositories found on this server.",                                 //  33
    "Metadata Repositories",                                                          //  34
    "Metadata Repositories",                                                          //  35
    "Metadata Repository {0} not found on target server.",                            //  36
    "Shared Repository {0}, Partition {1} not found on target server.",               //  37
    "Metadata Repository {0} is not targeted to {1} or {1} is a member of a cluster.", //  38
    "<< Unknown >>",                                                                  //  39
    "<null>",                                                                         //  40
    "No connection to appserver found. No metadata repository data can be retrieved.", //41
    "No connection to mbean server found. No metadata repository data can be retrieved.", // 42
    "No metadata repositories found on target server. Using values found in adf-config.xml.", // 43
    "Multiple servers found with MDS startup class targeted. Repository list may be incorrect.", // 44
    "Unexpected exit value <{0}> retrieving repository info. Is the WebSphere mbean server running?", // 45
    "Adf Default Connection Editor", //   46                    
    "This connection type has no editable properties.", //   47
    "BI Presentation Services Connection Editor", //   48                
    "Protocol:", //   49                    
    "Host:", //   50                      
    "Port:", //   51                      
    "Context:", //   52                    
    "All fields must have a value.", //   53 
    "Port must be an integer.", //   54      
    "Community Event Connection Editor", //   55         
    "Adapter Name:", //   56              
    "Site Base URL:", //   57              
    "Web Service URL:", //   58             
    "Admin User:", //   59               
    "Admin Password:", //   60             
    "External App Id:", //   61            
    "Additional Parameter:", //   62        
    "Connection Timeout:", //   63         
    "Conference Connection Editor", //   64            
    "Adapter Name:", //   65              
    "Site Base URL:", //   66              
    "Web Service URL:", //   67             
    "Admin User:", //   68               
    "Admin Password:", //   69             
    "External App Id:", //   70            
    "Additional Parameter:", //   71        
    "Connection Timeout:", //   72         
    "Name:", //   73                     
    "Value:", //   74                    
    "You must enter a field name.", //   75        
    "Invalid Input", //   76                    
    "That field name already exists.", //   77      
    "Edit External App Field", //   78             
    "Add External App Field", //   79              
    "No additional login fields found in connections.xml for this connection", //   80
    "URL:", //   81                        
    "Additional Login Fields:", //   82         
    "External App Connection Editor", //   83                
    "Discussion Forum Connection Editor", //   84             
    "URL:", //   85                        
    "Admin User Name:", //   86            
    "Connection Secured:", //   87          
    "Recipient Key Alias:", //   88         
    "Policy URI For Authenticated Access:", //   89
    "Policy URI For Public Access:", //   90    
    "Webcenter Generic Connection Editor", //   91                
    "JCR Class Name:", //   92               
    "JCR Factory Name:", //   93             
    "JCR Adapter Type ID:", //   94          
    "Http URL Connection Editor", //   95                      
    "URL:", //   96                        
    "User Name:", //   97                   
    "Password:", //   98                   
    "Proxy Host:", //   99                 
    "Proxy Port:", //   100              
    "Authentication Realm:", //   101       
    "Authentication Type:", //   102         
    "Mail Connection Editor", //   103                  
    "SMTP Host:", //   104               
    "SMTP Port:", //   105               
    "SMTP is Secured:", //   106        
    "IMAP Host:", //   107               
    "IMAP Port:", //   108               
    "IMAP is Secured:", //   109        
    "LDAP Host:", //   110               
    "LDAP Port:", //   111               
    "LDAP is Secured:", //   112        
    "LDAP Base Dn:", //   113            
    "LDAP Domain:", //   114               
    "LDAP Adapter:", //   115             
    "LDAP Default User:", //   116         
    "External App Id:", //   117            
    "Connection Time Out:", //   118       
    "Personal Event Connection Editor", //   119              
    "Adapter Name:", //   120              
    "Site Base URL:", //   121              
    "Web Service URL:", //   122             
    "Admin User:", //   123               
    "Admin Password:", //   124             
    "External App Id:", //   125            
    "Additional Parameter:", //   126        
    "Connection Timeout:", //   127         
    "IMP Connection Editor", //   128                        
    "Base Connection URL:", //   129        
    "External App Id:", //   130            
    "Domain:", //   131                     
    "Policy URI:", //   132                 
    "Pool Name:", //   133                  
    "User Domain:", //   134               
    "Call Domain:", //   135               
    "Search (SES) Connection Editor", //   136                   
    "URL:", //   137                        
    "Admin User Name:", //   138            
    "Admin Password:", //   139             
    "Content Server Connection Editor", //   140                 
    "Socket Type:", //   141                
    "Server Host:", //   142               
    "Server Port:", //   143               
    "Web URL:", //   144                   
    "Web Service Connection Editor", //   145                    
    "Edit", //   146                       
    "Wsdl Url:", //   147                   
    "A web port has not been selected yet. Hint: double-click web port for faster editing.", // 148
    "Columns:", //   149                    
    "Edit selected item", //   150          
    "{0} is not a valid URL", //   151      
    "Address Url:", //   152               
    "Username:", //   153                  
    "Password:", //   154                  
    "Key Password:", //   155               
    "Keystore Filename:", //   156          
    "Keystore Type:", //   157              
    "Keystore Password:", //   158          
    "Keystore Key Type:", //   159          
    "Web Service Port Editor", //   160                 
    "Port Name:", //   161                  
    "General", //   162                     
    "Keystore", //   163                    
    "Proxy", //   164                        
    "Trust Store", //   165                 
    "WsSec", //   166                        
    "Category:", //   167                   
    "URI:", //   168                        
    "You must enter a policy reference category and URI.", // 169
    "Invalid Input", //   170                
    "That policy reference already exists.", //   171   
    "Edit Policy Reference", //   172          
    "Add Policy Reference", //   173           
    "No policy references found in connections.xml for this web port", //   174
    "Columns:", //   175            
    "Edit", //   176               
    "Policy References", //   177               
    "A policy reference has not been selected yet. Hint: double-click policy reference for faster editing.", // 178
    "Category", //   179             
    "URI", //   180                  
    "Proxy Auth Type:", //   181     
    "Proxy Host:", //   182           
    "Proxy Password:", //   183       
    "Proxy Port:", //   184           
    "Proxy Realm:", //   185          
    "Proxy Username:", //   186       
    "Trust Store Filename:", //   187  
    "Trust Store Type:", //   188      
    "Trust Store Password:", //   189  
    "Trust Store Key Type:", //   190  
    "WsSec Enc Key Alias:", //   191    
    "WsSec Enc Key Password:", //   192
    "WsSec Kerberos Service Principal:", // 193
    "WsSec Keystore Location:", //   194
    "WsSec Keystore Password:", //   195
    "WsSec Keystore Type:", //   196
    "WsSec Recipient Key Alias:", //   197
    "WsSec Saml Issuer Name:", //   198
    "WsSec Sig Key Alias:", //   199
    "WsSec Sig Key Password:", //   200
    "BPEL (Worklist) Connection Editor", //   201                    
    "URL:", //   202                        
    "WSRP Producer Connection Editor", //   203                    
    "Proxy Host:", //   204                 
    "Proxy Port:", //   205                 
    "Name", //   206                        
    "Value", //   207                       
    "Essbase Connection Editor", //   208                    
    "Host:", //   209                       
    "Port:", //   210                       
    "Adf Connections.xml Configuration", //   211            
    "Adf Connections", //   212               
    "Could not load Connections DConfig Bean", //   213      
    "No editable connections found in connections.xml", //   214
    "Columns:", //   215                    
    "Edit", //   216                       
    "Editor not yet available for a connection of {0}.", //   217
    "A connection has not been selected yet. Hint: double-click connection for faster editing.", // 218
    "Edit selected item", //   219          
    "Name", //   220                        
    "Type", //   221                        
    "WebServices", //   222                 
    "WSRP Producer", //   223               
    "Http URL", //   224                    
    "BPEL (Worklist)", //   225             
    "Search", //   226                      
    "IMP", //   227                          
    "Mail", //   228                         
    "Discussion Forum", //   229             
    "URL", //   230                          
    "External App", //   231                 
    "Community", //   232                   
    "Personal Event", //   233               
    "Conference", //   234                  
    "Content Server", //   235               
    "Webcenter Generic", //   236            
    "Essbase", //   237                      
    "BI Presentation", //   238             
    "Service Name",   // 239                
    "Port Name",     // 240                 
  };

  /**
   * The general form of format: it takes an array of values and passes them to formatImpl on the
   * shared bundle for the entry at ID. It suits any number of values, including a count known only
   * at run time.
   */
  public static String format(final int ID, final Object[] args) {
    return resources.formatImpl(ID, args);
  }

  /**
   * One-value form, for entries with only a {0} slot, such as 9, 26 to 31, 36, 45, 151 and 217. It
   * delegates to formatImpl with the single value.
   */
  public static String format(final int ID, final Object arg0) {
    return resources.formatImpl(ID, arg0);
  }

  /**
   * Two-value form. It fits 37, which fills {0} and {1} once each, and 38, where the second value
   * is used twice.
   */
  public static String format(final int ID, final Object arg0, final Object arg1) {
    return resources.formatImpl(ID, arg0, arg1);
  }

  /**
   * Three-value form, which delegates to formatImpl with the values in the order they are given.
   * It rounds out the fixed-size overloads before the array form is needed.
   */
  public static String format(final int ID, final Object arg0, final Object arg1, final Object arg2) {
    return resources.formatImpl(ID, arg0, arg1, arg2);
  }
}
