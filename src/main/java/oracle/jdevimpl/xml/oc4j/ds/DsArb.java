/*
 * Supplies the text shown by the data-sources editor panels as an array bundle indexed by integer
 * keys rather than string keys. Each int constant is the position of its text in sm_contents.
 * getContents hands that array to the ArrayResourceBundle base class. The static accessors and
 * format overloads all go through sm_resources, the single instance loaded once for this class.
 * Callers pass one of the constants to getString, getChar, getInteger or format; entries that
 * contain a {0} placeholder are the ones meant for format.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so the key constants and the content array cannot be changed by a subclass; all lookups
 * are by index into one array.
 */
public final class DsArb extends ArrayResourceBundle
{
  /**
   * Returns the bundle that was loaded when the class was initialized, so every call gets the same
   * object, and callers can use the inherited instance methods instead of the static helpers.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return sm_resources;
  }

  /**
   * Returns the backing array itself rather than a copy, so its order is the contract: entry i
   * must be the text for the constant whose value is i.
   */
  protected Object[] getContents()
  {
    return sm_contents;
  }

  /**
   * Loaded once during class initialization, using this class's fully qualified name and its own
   * class loader. The cast means the loader must return an ArrayResourceBundle; anything else
   * fails with a ClassCastException while the class is initializing.
   */
  private final static ArrayResourceBundle sm_resources = (ArrayResourceBundle)BundleLoader.getBundle(DsArb.class.getName(), DsArb.class.getClassLoader());

  /**
   * Looks up the entry at position key through the loaded bundle; for example,
   * getString(CONNECTION_PANEL_URL_FIELD) reads position 3, "&URL:".
   */
  public static String getString( int key )  { return sm_resources.getStringImpl(key); }
  /**
   * Same index lookup as getString, but through the bundle's char accessor; every entry stored
   * here is a String.
   */
  public static char   getChar  ( int key )  { return sm_resources.getCharImpl(key); }
  /**
   * Same index lookup, but through the bundle's Integer accessor.
   */
  public static Integer getInteger( int key ) { return sm_resources.getIntegerImpl(key); }

  /**
   * Keys run from 0 to 102 with no gaps, one for each of the 103 entries in sm_contents. To add a
   * string, insert it at the matching position and renumber every later constant; otherwise every
   * lookup after the change returns its neighbour's text.
   */
  public static final int CONNECTION_PANEL_NAME_FIELD                             = 0;
  public static final int CONNECTION_PANEL_CLASS_NAME_FIELD                       = 1;
  public static final int CONNECTION_PANEL_CONNECTION_DRIVER_FIELD               = 2;
  public static final int CONNECTION_PANEL_URL_FIELD                              = 3;
  public static final int CONNECTION_PANEL_USERNAME_FIELD                         = 4;
  public static final int CONNECTION_PANEL_PASSWORD_FIELD                         = 5;
  public static final int CONNECTION_PANEL_SCHEMA_FIELD                           = 6;
  public static final int CONNECTION_PANEL_DESCRIPTION_FIELD                      = 7;
  public static final int CONN_FACTORY_PANEL_FACTORY_CLASS_FIELD                  = 8;
  public static final int CONN_FACTORY_PANEL_USER_FIELD                           = 9;
  public static final int CONN_FACTORY_PANEL_PASSWORD_FIELD                       = 10;
  public static final int CONN_FACTORY_PANEL_LOGIN_TIMEOUT_FIELD                  = 11;
  public static final int CONN_FACTORY_PANEL_URL_FIELD                            = 12;
  /**
   * Positions 13 and 14 hold the two navigation labels, "Property Set A" and "Property Set B"; the
   * A and B constants further down name the fields on each of those pages.
   */
  public static final int CONN_POOL_PANEL_A_NAV                                   = 13;
  public static final int CONN_POOL_PANEL_B_NAV                                   = 14;
  /**
   * Position 15 holds "{0} <Connection Pool>", so this key is meant for format with one argument;
   * getString would return the placeholder unfilled.
   */
  public static final int CONN_POOL_A_PANEL_NAV_TYPE                              = 15;
  public static final int CONN_POOL_A_PANEL_NAME_FIELD                            = 16;
  public static final int CONN_POOL_A_PANEL_ABANDONED_CONN_TIMEOUT_FIELD          = 17;
  public static final int CONN_POOL_A_PANEL_CONN_RETRY_INTERVAL_FIELD             = 18;
  public static final int CONN_POOL_A_PANEL_DIS_POOLING_LABEL                     = 19;
  public static final int CONN_POOL_A_PANEL_INACTIVITY_TIMEOUT_FIELD              = 20;
  public static final int CONN_POOL_A_PANEL_INITIAL_LIMIT_FIELD                   = 21;
  public static final int CONN_POOL_A_PANEL_LOGIN_TIMEOUT_FIELD                   = 22;
  public static final int CONN_POOL_A_PANEL_MAX_CONNECT_ATTEMPTS_FIELD            = 23;
  public static final int CONN_POOL_A_PANEL_MAX_CONNECTIONS_FIELD                 = 24;
  public static final int CONN_POOL_A_PANEL_MIN_CONNECTIONS_FIELD                 = 25;
  public static final int CONN_POOL_A_PANEL_LIGHT_WEIGHT_SESSIONS                 = 26;
  /**
   * The B-page keys start at 27 and follow directly on the A-page keys, which end at 26.
   */
  public static final int CONN_POOL_B_PANEL_NUM_CACHED_STMTS_FIELD                = 27;
  public static final int CONN_POOL_B_PANEL_PROP_CHECK_INTERVAL_FIELD             = 28;
  public static final int CONN_POOL_B_PANEL_TTL_TIMEOUT_FIELD                     = 29;
  public static final int CONN_POOL_B_PANEL_USED_CONN_WAIT_TIMEOUT_FIELD          = 30;
  public static final int CONN_POOL_B_PANEL_VAL_CONN_LABEL                        = 31;
  public static final int CONN_POOL_B_PANEL_VAL_CONN_STMT_FIELD                   = 32;
  public static final int DATA_SOURCE_PANEL_CONNECTION_NAV                        = 33;
  public static final int DATA_SOURCE_PANEL_JNDI_NAMES_NAV                        = 34;
  public static final int DATA_SOURCE_PANEL_TUNING_NAV                            = 35;
  public static final int DATA_SOURCE_PANEL_PROPERTIES_NAV                        = 36;
  public static final int DATA_SOURCE_PANEL_MANAGED_DS_NAV                        = 37;
  /**
   * Keys 38 through 45 are editor-level titles and navigator node labels rather than panel field
   * labels.
   */
  public static final int DATA_SOURCES_EDITOR_TITLE                               = 38;
  public static final int DATA_SOURCES_EDITOR_PREVIEW_NAV                         = 39;
  public static final int DATA_SOURCES_NAV                                        = 40;
  public static final int CONNECTION_FACTORY_NAV                                  = 41;
  public static final int CONN_POOL_NAV                                           = 42;
  public static final int LEGACY_DS_NAV                                           = 43;
  public static final int MANAGED_DS_NAV                                          = 44;
  public static final int NATIVE_DS_NAV                                           = 45;
  public static final int DATA_SOURCES_PANEL_PROMPT                               = 46;
  public static final int DATA_SOURCES_PANEL_AUTO_CREATE_FIELD                    = 47;
  public static final int DATA_SOURCES_PANEL_NAME_FIELD                           = 48;
  public static final int DATA_SOURCES_PANEL_CREATE_TITLE                         = 49;
  /**
   * Positions 50 and 51 are two versions of one message. DESC has no placeholder, while DESC2
   * holds {0} between blank lines, so it must go through format with a single argument.
   */
  public static final int DATA_SOURCES_PANEL_DESC                                 = 50;
  public static final int DATA_SOURCES_PANEL_DESC2                                = 51;
  public static final int DATA_SOURCES_PANEL_CREATE_CHECK                         = 52;
  public static final int DATA_SOURCES_PANEL_UPDATE_CHECK                         = 53;
  public static final int DATA_SOURCES_PANEL_DELETE_CHECK                         = 54;
  /**
   * The hint at 55 contains '<conn>' as literal text, not a format placeholder, so it is read with
   * getString.
   */
  public static final int DATA_SOURCES_PANEL_HINT                                 = 55;
  public static final int DATA_SOURCES_PANEL_REFRESH_NOW_BUTTON                   = 56;
  public static final int DATA_SOURCES_PANEL_REFRESH_NOW_LABEL                    = 57;
  public static final int DATA_SOURCES_PANEL_AUTO_SYNC_CHECK                      = 58;
  public static final int DATA_SOURCES_PANEL_DETAIL_NAME                          = 59;
  public static final int DATA_SOURCES_PANEL_DETAIL_CONN_POOL_BTN                 = 60;
  public static final int DATA_SOURCES_PANEL_DETAIL_MANAGED_DS_BTN                = 61;
  public static final int DATA_SOURCES_PANEL_DETAIL_NATIVE_DS_BTN                 = 62;
  public static final int DATA_SOURCES_PANEL_NO_BUNDLING_MSG                      = 63;
  public static final int JNDI_NAMES_PANEL_LOCATION_FIELD                         = 64;
  public static final int JNDI_NAMES_PANEL_EJB_LOCATION_FIELD                     = 65;
  public static final int JNDI_NAMES_PANEL_XA_LOCATION_FIELD                      = 66;
  public static final int JNDI_NAMES_PANEL_POOLED_LOCATION_FIELD                  = 67;
  public static final int JNDI_NAMES_PANEL_SOURCE_LOCATION_FIELD                  = 68;
  public static final int JNDI_NAMES_PANEL_XA_SOURCE_LOCATION_FIELD               = 69;
  public static final int PROPERTIES_PANEL_TABLE_LABEL                            = 70;
  public static final int PROPERTIES_PANEL_NAME_COLUMN                            = 71;
  public static final int PROPERTIES_PANEL_VALUE_COLUMN                           = 72;
  /**
   * Positions 73 and 74 hold the same text; they are separate keys so the column and the value can
   * be changed independently.
   */
  public static final int PROPERTIES_PANEL_UNKNOWN_COLUMN                         = 73;
  public static final int PROPERTIES_PANEL_UNKNOWN_VALUE                          = 74;
  /**
   * Positions 75 and 76 are the only field labels here with no '&' in their text, unlike the
   * property table label at 70.
   */
  public static final int PROPERTIES_PANEL_NAME_FIELD                             = 75;
  public static final int PROPERTIES_PANEL_VALUE_FIELD                            = 76;
  public static final int PROPERTIES_PANEL_CREATE_TITLE                           = 77;
  public static final int TUNING_PANEL_WAIT_TIMEOUT_FIELD                         = 78;
  public static final int TUNING_PANEL_INACTIVITY_TIMEOUT_FIELD                   = 79;
  public static final int TUNING_PANEL_MIN_CONNECTIONS_FIELD                      = 80;
  public static final int TUNING_PANEL_MAX_CONNECTIONS_FIELD                      = 81;
  public static final int TUNING_PANEL_MAX_CONNECT_ATTEMPTS_FIELD                 = 82;
  public static final int TUNING_PANEL_CONNECTION_RETRY_INTERVAL_FIELD            = 83;
  /**
   * Position 84 holds "{0} <Managed Data Source>" and position 95 holds "{0} <Native Data
   * Source>"; both follow the pattern of key 15 and are used through format.
   */
  public static final int MANAGED_DS_NAV_TYPE                                     = 84;
  public static final int MANAGED_DS_PANEL_NAME_FIELD                             = 85;
  public static final int MANAGED_DS_PANEL_CONN_POOL_NAME_FIELD                   = 86;
  public static final int MANAGED_DS_PANEL_JNDI_NAME_FIELD                        = 87;
  public static final int MANAGED_DS_PANEL_USER_FIELD                             = 88;
  public static final int MANAGED_DS_PANEL_PASSWORD_FIELD                         = 89;
  public static final int MANAGED_DS_PANEL_LOGIN_TIMEOUT_FIELD                    = 90;
  public static final int MANAGED_DS_PANEL_TX_LEVEL_LABEL                         = 91;
  public static final int MANAGED_DS_PANEL_TX_LEVEL_GLOBAL_BTN                    = 92;
  public static final int MANAGED_DS_PANEL_TX_LEVEL_LOCAL_BTN                     = 93;
  public static final int MANAGED_DS_PANEL_TX_LEVEL_UNDEFINED_BTN                 = 94;
  public static final int NATIVE_DS_NAV_TYPE                                      = 95;
  public static final int NATIVE_DS_PANEL_NAME_FIELD                              = 96;
  public static final int NATIVE_DS_PANEL_DATA_SOURCE_CLASS_FIELD                 = 97;
  public static final int NATIVE_DS_PANEL_JNDI_NAME_FIELD                         = 98;
  public static final int NATIVE_DS_PANEL_USER_FIELD                              = 99;
  public static final int NATIVE_DS_PANEL_PASSWORD_FIELD                          = 100;
  public static final int NATIVE_DS_PANEL_LOGIN_TIMEOUT_FIELD                     = 101;
  public static final int NATIVE_DS_PANEL_URL_FIELD                               = 102;

    /**
     * Position i holds the text for the key constant equal to i. Identical strings such as
     * "&Name:" and "&Password:" are stored once per key, so editing one panel's label never
     * changes another's. The array is declared after sm_resources and is reached only through
     * getContents.
     */
    private static final Object[] sm_contents = {
    "&Name:" ,
    "&Class Name:" ,
    "C&onnection Driver" ,
    "&URL:" ,
    "U&sername:" ,
    "&Password:" ,
    "Sche&ma:" ,
    "D&escription:" ,
    "&Factory Class:" ,
    "&User:" ,
    "&Password:" ,
    "&Login Timeout:" ,
    "U&RL:" ,
    "Property Set A" ,
    "Property Set B" ,
    "{0} <Connection Pool>" ,
    "&Name:" ,
    "A&bandoned Connection Timeout:" ,
    "&Retry Interval:" ,
    "Disable Connection Pooling" ,
    "Ina&ctivity Timeout:" ,
    "&Initial Limit:" ,
    "Lo&gin Timeout:" ,
    "Max Connect Attem&pts:" ,
    "Ma&x Connections:" ,
    "&Min Connections:" ,
    "&Light-weight Sessions:" ,
    "Num Cached &Statements:" ,
    "Propert&y Check Interval:" ,
    "Time To Li&ve Timeout:" ,
    "Used Connection &Wait Timeout:" ,
    "Validate Connections" ,
    "Validat&e Connection Statements:" ,
    "Connection" ,
    "JNDI Names" ,
    "Tuning" ,
    "Properties" ,
    "Managed Data Source" ,
    "Data Sources Properties" ,
    "&Preview of data-sources.xml" ,
    "Data Sources" ,
    "Connection Factory" ,
    "Connection Pool" ,
    "Data Source" ,
    "Managed Data Source" ,
    "Native Data Source" ,
    "Click New to create a new data source." ,
    "&Auto-create from Application Resources Connection" ,
    "&Name:" ,
    "Create Data Source" ,
    "Use the settings below to specify how to synchronize this data-sources.xml file with your application resources connection definitions." ,
    "Use the settings below to specify how to synchronize the data-sources.xml file:\n\n{0}\n\nwith your application resources connection definitions." ,
    "&Create data-source elements where not defined*" ,
    "&Update existing data-source elements*" ,
    "&Delete unmatched data-source elements*" ,
    "* where application resources connection with name '<conn>' matches data-source with name 'jdev-connection-<conn>'" ,
    "&Refresh Now" ,
    "Update data-sources.xml to reflect latest application resources connection definitions, using the above settings:" ,
    "&Auto-update data-sources.xml when running or deploying to OC4J" ,
    "&Name:" ,
    "&Connection Pool" ,
    "&Managed Data Source" ,
    "N&ative Data Source" ,
    "Deployment Preferences indicate that no default data-sources.xml file will be bundled with this application." ,
    "&Location:" ,
    "&EJB Location" ,
    "&XA Location:" ,
    "&Pooled Location:" ,
    "&Source Location:" ,
    "X&A Source Location:" ,
    "&Properties:" ,
    "Name" ,
    "Value" ,
    "????" ,
    "????" ,
    "Name:" ,
    "Value:" ,
    "Create Property" ,
    "&Wait Timeout:" ,
    "&Inactivity Timeout:" ,
    "&Min Connections:" ,
    "Max &Connections:" ,
    "Max Connect &Attempts:" ,
    "Connection &Retry Interval:" ,
    "{0} <Managed Data Source>" ,
    "&Name:" ,
    "&Connection Pool Name:" ,
    "&JNDI Name:" ,
    "U&ser:" ,
    "&Password:" ,
    "&Login Timeout:" ,
    "Transaction Level:" ,
    "&Global" ,
    "L&ocal" ,
    "&Undefined" ,
    "{0} <Native Data Source>" ,
    "&Name:" ,
    "&Data Source Class:" ,
    "&JNDI Name:" ,
    "&User:" ,
    "&Password:" ,
    "&Login Timeout:" ,
    "U&RL:" };

  /**
   * Passes the key and the positional argument array to the bundle's formatImpl. args[0] fills
   * {0}, and so on, for the entry at position key.
   */
  public static String format(int key, Object args[])
  {
    return sm_resources.formatImpl(key,args);
  }

  /**
   * One-argument overload for entries with a single {0} placeholder, such as keys 15, 51, 84 and
   * 95; it spares callers from building an array.
   */
  public static String format(int key, Object val1)
  {
    return sm_resources.formatImpl(key,val1);
  }

  /**
   * Two-argument overload; none of the entries stored here uses a {1} placeholder, so the second
   * value has no slot in this bundle's text.
   */
  public static String format(int key, Object val1, Object val2)
  {
    return sm_resources.formatImpl(key,val1,val2);
  }

  /**
   * Three-argument overload, delegating to the matching formatImpl; like the two-argument form, it
   * has no entry here with enough placeholders to use every value.
   */
  public static String format(int key, Object val1, Object val2, Object val3)
  {
    return sm_resources.formatImpl(key,val1,val2,val3);
  }


}
