package oracle.jdevimpl.xml.oc4j.ds;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, so no subclass can reorder or replace the slot table, and getContents is its
 * only method.
 */
public final class DsArb_ja extends ArrayResourceBundle {

    /**
     * Returns the same static array on every call rather than building a new one, so every lookup
     * through this bundle reads the one shared table.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The array has 103 entries, at positions 0 through 102; the comma after entry 102 is legal in
     * a Java array initializer and adds no element. Inserting or removing an entry shifts every
     * later position by one, so every constant after that point would select its neighbour's text.
     * Appending a new entry at 103 leaves all existing positions unchanged. Several slots hold
     * identical escaped text, for example 0, 16, 48, 59, 85 and 96, or 5, 10, 89 and 100, yet each
     * has its own slot, so editing one leaves the others untouched.
     */
    private static final Object[] contents =
    {
        // connection-factory
        /* 0 */  "\u540D\u524D(&N):",                            // Name(&N):
        /* 1 */  "\u30AF\u30E9\u30B9\u540D(&C):",                // Class Name(&C):
        /* 2 */  "\u63A5\u7D9A\u30C9\u30E9\u30A4\u30D0(&O)",     // Connection Driver(&O)
        /* 3 */  "URL(&U):",                                     // URL(&U):
        /* 4 */  "\u30E6\u30FC\u30B6\u30FC\u540D(&S):",          // Username(&S):
        /* 5 */  "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):",          // Password(&P):
        /* 6 */  "\u30b9\u30ad\u30FC\u30de(&M):",                // Schema(&M):
        /* 7 */  "\u8AAC\u660E(&E):",                            // Description(&E):
        // connection-factory-entry
        /* 8 */  "\u30D5\u30A1\u30AF\u30C8\u30EA\u30FB\u30AF\u30E9\u30B9(&F):", // Factory Class(&F):
        /* 9 */  "\u30E6\u30FC\u30B6\u30FC(&U):",          // User(&U):
        /* 10 */ "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):",    // Password(&P):
        /* 11 */ "\u30ED\u30B0\u30A4\u30F3\u30FB\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&L):",  // Login Timeout(&L):
        /* 12 */ "URL(&R):",                               // URL(&R):
        // connection-pool
        /* 13 */ "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30BB\u30C3\u30C8A", // Property Set A
        /* 14 */ "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30BB\u30C3\u30C8B", // Property Set B
        /* 15 */ "{0}<\u63A5\u7D9A\u30D7\u30FC\u30EB>",    //  {0}<Connection Pool>
        /* 16 */ "\u540D\u524D(&N):",                      // Name(&N):
        // connection-pool-entry(A)
        /* 17 */ "\u7834\u68C4\u3055\u308C\u305F\u63A5\u7D9A\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&B):", // Abandoned Connection Timeout(&B):
        /* 18 */ "\u518D\u8A66\u884C\u9593\u9694(&R):",                   // Retry Interval(&R):
        /* 19 */ "\u63A5\u7D9A\u30D7\u30FC\u30EB\u306E\u7121\u52B9\u5316", // Disable Connection Pooling
        /* 20 */ "\u975E\u30A2\u30AF\u30C6\u30A3\u30D6\u306E\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&C):", // Inactivity Timeout(&C):
        /* 21 */ "\u521D\u671F\u5236\u9650(&I):",          // Initial Limit(&I):
        /* 22 */ "\u30ED\u30B0\u30A4\u30F3\u30FB\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&G):", // Login Timeout(&G):
        /* 23 */ "\u63A5\u7D9A\u306E\u6700\u5927\u8A66\u884C\u56DE\u6570(&P):", // Maximum Connect Attempts(&P):
        /* 24 */ "\u6700\u5927\u63A5\u7D9A\u6570(&X):",    // Maximum Connections(&X):
        /* 25 */ "\u6700\u5C0F\u63A5\u7D9A\u6570(&M):",    // Minimum Connections(&M):
        /* 26 */ "\u8EFD\u91CF\u30BB\u30C3\u30b7\u30e7\u30f3(&L):",  // Lightweight Sessions(&L):
        // connection-pool-entry(B)
        /* 27 */ "\u30AD\u30E3\u30C3\u30B7\u30E5\u306B\u4FDD\u5B58\u3055\u308C\u305F\u6587\u306E\u6570(&S):", // Number of Cached Statements(&S):
        /* 28 */ "\u30D7\u30ED\u30D1\u30C6\u30A3\u78BA\u8A8D\u306E\u9593\u9694(&Y):",                     // Property Check Interval(&Y):
        /* 29 */ "\u6709\u52B9\u6642\u9593\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&V):", // Time-to-Live Timeout(&V):
        /* 30 */ "\u4F7F\u7528\u3055\u308C\u305F\u63A5\u7D9A\u306E\u5F85\u6A5F\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&W):", // Used Connection Wait Timeout(&W):
        /* 31 */ "\u63A5\u7D9A\u306E\u691C\u8A3C",                    // Connection Validation
        /* 32 */ "\u63A5\u7D9A\u6587\u306E\u691C\u8A3C(&E):",         // Connection Statement Validation(&E):
        /* 33 */ "\u63A5\u7D9A",
        /* 34 */ "JNDI\u540D",
        /* 35 */ "\u30C1\u30E5\u30FC\u30CB\u30F3\u30B0",
        /* 36 */ "\u30D7\u30ED\u30D1\u30C6\u30A3",
        /* 37 */ "\u30DE\u30CD\u30FC\u30B8\u30C9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9", // Managed Data Source
        /* 38 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3",
        /* 39 */ "data-sources.xml\u306E\u30D7\u30EC\u30D3\u30E5\u30FC(&P)",
        /* 40 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9",
        /* 41 */ "\u63A5\u7D9A\u30D5\u30A1\u30AF\u30C8\u30EA",
        /* 42 */ "\u63A5\u7D9A\u30D7\u30FC\u30EB",
        /* 43 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9",
        /* 44 */ "\u30DE\u30CD\u30FC\u30B8\u30C9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9", // Managed Data Source
        /* 45 */ "\u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9", // Native Data Source
        // data sources panel
        /* 46 */ "\u65B0\u898F\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u306B\u306F\u300C\u65B0\u898F\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002", // Click "New" to create a new Data Source.
        /* 47 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30EA\u30BD\u30FC\u30B9\u63A5\u7D9A\u304B\u3089\u81EA\u52D5\u4F5C\u6210(&A)", // Create Automatically from Application Resource Connection(&A)
        /* 48 */ "\u540D\u524D(&N):",
        /* 49 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306E\u4F5C\u6210",
        /* 50 */ "\u6B21\u306E\u8A2D\u5B9A\u3092\u4F7F\u7528\u3057\u3066\u3001\u3053\u306Edata-sources.xml\u30D5\u30A1\u30A4\u30EB\u3068\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30EA\u30BD\u30FC\u30B9\u63A5\u7D9A\u5B9A\u7FA9\u3092\u540C\u671F\u5316\u3059\u308B\u65B9\u6CD5\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002", // Specify how this data-sources.xml file and the application resource connection definitions should be synchronized, using the following settings.
        /* 51 */ "\u6B21\u306E\u8A2D\u5B9A\u3092\u4F7F\u7528\u3057\u3066\u3001data-sources.xml\u30D5\u30A1\u30A4\u30EB:\n\n{0}\n\n\u3068\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30EA\u30BD\u30FC\u30B9\u63A5\u7D9A\u5B9A\u7FA9\u3092\u540C\u671F\u5316\u3059\u308B\u65B9\u6CD5\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002", // Specify how the data-sources.xml file: {0} and the application resource connection definitions should be synchronized, using the following settings.
        /* 52 */ "\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u306A\u3044\u5834\u6240\u306B\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u8981\u7D20\u306E\u4F5C\u6210(&C)*", // Create data-source entries where not previously defined(&C)*
        /* 53 */ "\u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u8981\u7D20\u306E\u66F4\u65B0(&U)*", // Update existing data-source entries(&U)*
        /* 54 */ "\u4E0D\u4E00\u81F4\u306E\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u8981\u7D20\u306E\u524A\u9664(&D)*", // Delete unmatched data-source entries(&D)*
        /* 55 */ "* '<conn>'\u3068\u3044\u3046\u540D\u524D\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30EA\u30BD\u30FC\u30B9\u63A5\u7D9A\u306F\u3001'jdev-connection-<conn>'\u3068\u3044\u3046\u540D\u524D\u306E\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306B\u4E00\u81F4\u3057\u307E\u3059", // * An application resource connection called '<conn>' corresponds to a data-source entry called 'jdev-connection-<conn>'
        /* 56 */ "\u5373\u6642\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5(&R)", // Refresh Now(&R)
        /* 57 */ "\u524D\u8ff0\u306e\u8A2D\u5B9A\u3092\u4F7F\u7528\u3057\u3066data-sources.xml\u3092\u66F4\u65B0\u3057\u3001\u6700\u65B0\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30EA\u30BD\u30FC\u30B9\u63A5\u7D9A\u5B9A\u7FA9\u3092\u53CD\u6620\u3057\u307E\u3059:", // Update the data-sources.xml using the preceding settings to reflect the latest application resource connection definitions:
        /* 58 */ "\u5B9F\u884C\u6642\u307E\u305F\u306FOC4J\u3078\u306E\u30C7\u30D7\u30ED\u30A4\u6642\u306Bdata-sources.xml\u3092\u81EA\u52D5\u66F4\u65B0(&A)", // Automatically update data-sources.xml at runtime or on deployment to OC4J(&A)
        /* 59 */ "\u540D\u524D(&N):",
        /* 60 */ "\u63A5\u7D9A\u30D7\u30FC\u30EB(&C)",        // Connection Pool(&C)
        /* 61 */ "\u30DE\u30CD\u30FC\u30B8\u30C9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&M)", // Managed Data Source(&M)
        /* 62 */ "\u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&A)", // Native Data Source(&A)
        /* 63 */ "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306F\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u306Edata-sources.xml\u30D5\u30A1\u30A4\u30EB\u304C\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u30D0\u30F3\u30C9\u30EB\u3055\u308C\u306A\u3044\u3053\u3068\u3092\u793A\u3057\u3066\u3044\u307E\u3059\u3002", // Deployment Preference indicates that the default data-sources.xml file will not be bundled with this application.
        // JNDI Names Panel
        /* 64 */ "\u5834\u6240(&L):",
        /* 65 */ "EJB\u306E\u5834\u6240(&E)", // EJB Location(&E)
        /* 66 */ "XA\u306E\u5834\u6240(&X):", // XA Location(&X):
        /* 67 */ "\u30D7\u30FC\u30EB\u3055\u308C\u308B\u5834\u6240(&P):", // Pooled Location(&P):
        /* 68 */ "\u30BD\u30FC\u30B9\u306E\u4F4D\u7F6E(&S):", // Source Location(&S):
        /* 69 */ "XA\u30BD\u30FC\u30B9\u306E\u4F4D\u7F6E(&A):", // XA Source Location(&A):
        // Properties Panel
        /* 70 */ "\u30D7\u30ED\u30D1\u30C6\u30A3(&P):", // Properties(&P):
        /* 71 */ "\u540D\u524D",
        /* 72 */ "\u5024",
        /* 73 */ "????",
        /* 74 */ "????",
        /* 75 */ "\u540D\u524D:", // Name:
        /* 76 */ "\u5024:", // Value:
        /* 77 */ "\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u4F5C\u6210",
        // Tuning Panel
        /* 78 */ "\u5F85\u6A5F\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&W):",
        /* 79 */ "\u975E\u30A2\u30AF\u30C6\u30A3\u30D6\u306E\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&I):", // Inactivity Timeout(&I):
        /* 80 */ "\u6700\u5C0F\u63A5\u7D9A\u6570(&M):",
        /* 81 */ "\u6700\u5927\u63A5\u7D9A\u6570(&C):",
        /* 82 */ "\u63A5\u7D9A\u306E\u6700\u5927\u8A66\u884C\u56DE\u6570(&A):",
        /* 83 */ "\u63A5\u7D9A\u518D\u8A66\u884C\u306E\u9593\u9694(&R):",
        // Managed Data Source Panel
        /* 84 */ "{0}<\u30DE\u30CD\u30FC\u30B8\u30C9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9>",
        /* 85 */ "\u540D\u524D(&N):",
        /* 86 */ "\u63A5\u7D9A\u30D7\u30FC\u30EB\u540D(&C):", // Connection Pool Name(&C):
        /* 87 */ "JNDI\u540D(&J):",
        /* 88 */ "\u30E6\u30FC\u30B6\u30FC(&S):",
        /* 89 */ "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):",
        /* 90 */ "\u30ED\u30B0\u30A4\u30F3\u30FB\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&L):", // Login Timeout(&L):
        /* 91 */ "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u30FB\u30EC\u30D9\u30EB:", // Transaction Level:
        /* 92 */ "\u30B0\u30ED\u30FC\u30D0\u30EB(&G)", // Global(&G)
        /* 93 */ "\u30ED\u30FC\u30AB\u30EB(&O)", // Local(&O)
        /* 94 */ "\u672A\u5B9A\u7FA9(&U)",        // Undefined(&U)
        // Native Data Source Panel
        /* 95 */ "{0}<\u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9>",
        /* 96 */ "\u540D\u524D(&N):",
        /* 97 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u30FB\u30AF\u30E9\u30B9(&D):", // Data Source Class(&D):
        /* 98 */ "JNDI\u540D(&J):", // JNDI Name(&J):
        /* 99 */ "\u30E6\u30FC\u30B6\u30FC(&U):",
        /* 100 */ "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):",
        /* 101 */ "\u30ED\u30B0\u30A4\u30F3\u30FB\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(&L):", // Login Timeout(&L):
        /* 102 */ "URL(&R):",


    };

    // indexes into the array
    
    // connection-factory
    public static final int CONNECTION_PANEL_NAME_FIELD = 0;
    /**
     * Slots 0 to 7 form the connection-factory group, starting at CONNECTION_PANEL_NAME_FIELD with
     * 0; each value here must equal its entry's marker.
     */
    public static final int CONNECTION_PANEL_CLASS_NAME_FIELD = 1;
    /**
     * Slot 2 is the only entry in this group whose text does not end in a colon; the other seven
     * all do.
     */
    public static final int CONNECTION_PANEL_CONNECTION_DRIVER_FIELD = 2;
    public static final int CONNECTION_PANEL_URL_FIELD = 3;
    public static final int CONNECTION_PANEL_USERNAME_FIELD = 4;
    public static final int CONNECTION_PANEL_PASSWORD_FIELD = 5;
    /**
     * Slot 6 mixes lower-case and upper-case hex digits in its escapes, which Java accepts either
     * way, so the mixed case does not change the string.
     */
    public static final int CONNECTION_PANEL_SCHEMA_FIELD = 6;
    public static final int CONNECTION_PANEL_DESCRIPTION_FIELD = 7;

    // connection-factory-entry
    public static final int CONN_FACTORY_PANEL_FACTORY_CLASS_FIELD = 8;
    /**
     * Slots 8 to 12 form the connection-factory-entry group; slot 10 repeats the text of slot 5,
     * but the two remain separate slots.
     */
    public static final int CONN_FACTORY_PANEL_USER_FIELD = 9;
    public static final int CONN_FACTORY_PANEL_PASSWORD_FIELD = 10;
    public static final int CONN_FACTORY_PANEL_LOGIN_TIMEOUT_FIELD = 11;
    public static final int CONN_FACTORY_PANEL_URL_FIELD = 12;
            
    // connection-pool
    public static final int CONN_POOL_PANEL_A_NAV = 13;
    /**
     * Slots 13 and 14 carry the same A and B letters as the two connection-pool-entry groups that
     * follow, 17 to 26 and 27 to 32.
     */
    public static final int CONN_POOL_PANEL_B_NAV = 14;
    /**
     * Slot 15 is one of three entries with a {0} placeholder of the same form, {0} followed by a
     * word in angle brackets; the other two are 84 and 95, and any edit to their text must keep
     * the {0}.
     */
    public static final int CONN_POOL_A_PANEL_NAV_TYPE = 15;
    /**
     * Slot 16 carries the A prefix in its name but belongs to the connection-pool group; its
     * position, not its prefix, decides which text it selects.
     */
    public static final int CONN_POOL_A_PANEL_NAME_FIELD = 16;

    // connection-pool-entry(A)
    public static final int CONN_POOL_A_PANEL_ABANDONED_CONN_TIMEOUT_FIELD = 17;
    /**
     * Slots 17 to 26 are contiguous; a new entry placed inside this run would shift every constant
     * from here to 102.
     */
    public static final int CONN_POOL_A_PANEL_CONN_RETRY_INTERVAL_FIELD = 18;
    /**
     * Slot 19, unlike the entries around it, has no (&...) suffix and no trailing colon.
     */
    public static final int CONN_POOL_A_PANEL_DIS_POOLING_LABEL = 19;
    public static final int CONN_POOL_A_PANEL_INACTIVITY_TIMEOUT_FIELD = 20;
    public static final int CONN_POOL_A_PANEL_INITIAL_LIMIT_FIELD = 21;
    public static final int CONN_POOL_A_PANEL_LOGIN_TIMEOUT_FIELD = 22;
    /**
     * Slot 23 and tuning slot 82 hold the same text except for the letter inside the (&...)
     * suffix, P here and A there.
     */
    public static final int CONN_POOL_A_PANEL_MAX_CONNECT_ATTEMPTS_FIELD = 23;
    public static final int CONN_POOL_A_PANEL_MAX_CONNECTIONS_FIELD = 24;
    public static final int CONN_POOL_A_PANEL_MIN_CONNECTIONS_FIELD = 25;
    /**
     * Slot 26, like slot 6, uses lower-case hex digits in some escapes, which does not change the
     * string.
     */
    public static final int CONN_POOL_A_PANEL_LIGHT_WEIGHT_SESSIONS = 26;

    // connection-pool-entry(B)
    public static final int CONN_POOL_B_PANEL_NUM_CACHED_STMTS_FIELD = 27;
    /**
     * Slots 27 to 32 form the B group of the connection-pool entry.
     */
    public static final int CONN_POOL_B_PANEL_PROP_CHECK_INTERVAL_FIELD = 28;
    public static final int CONN_POOL_B_PANEL_TTL_TIMEOUT_FIELD = 29;
    public static final int CONN_POOL_B_PANEL_USED_CONN_WAIT_TIMEOUT_FIELD = 30;
    /**
     * Slot 31 has no (&...) suffix and no colon; it is followed by slot 32, whose text does have
     * both.
     */
    public static final int CONN_POOL_B_PANEL_VAL_CONN_LABEL = 31;
    public static final int CONN_POOL_B_PANEL_VAL_CONN_STMT_FIELD = 32;

    // data source panel
    public static final int DATA_SOURCE_PANEL_CONNECTION_NAV = 33;
    /**
     * Slots 33 to 37 have no (&...) suffix and no colon, unlike the field entries that precede
     * them.
     */
    public static final int DATA_SOURCE_PANEL_JNDI_NAMES_NAV = 34;
    public static final int DATA_SOURCE_PANEL_TUNING_NAV = 35;
    public static final int DATA_SOURCE_PANEL_PROPERTIES_NAV = 36;
    /**
     * Slot 37 has the same escaped text as slot 44 (MANAGED_DS_NAV).
     */
    public static final int DATA_SOURCE_PANEL_MANAGED_DS_NAV = 37;
    
    // data sources editor
    public static final int DATA_SOURCES_EDITOR_TITLE = 38;
    /**
     * Slot 39 contains the file name data-sources.xml as plain ASCII inside the escaped text.
     */
    public static final int DATA_SOURCES_EDITOR_PREVIEW_NAV = 39;

    // data sources panel
    public static final int DATA_SOURCES_NAV = 40;                     
    /**
     * Slots 40 to 63 form the data sources panel group, the longest in the table.
     */
    public static final int CONNECTION_FACTORY_NAV = 41;                
    public static final int CONN_POOL_NAV = 42;
    /**
     * Slot 43 has the same escaped text as slot 40 (DATA_SOURCES_NAV), so both constants currently
     * select the same string.
     */
    public static final int LEGACY_DS_NAV = 43;
    public static final int MANAGED_DS_NAV = 44;
    public static final int NATIVE_DS_NAV = 45;
    public static final int DATA_SOURCES_PANEL_PROMPT = 46;
    public static final int DATA_SOURCES_PANEL_AUTO_CREATE_FIELD = 47;
    /**
     * Slot 48 repeats the text of slots 0, 16, 59, 85 and 96.
     */
    public static final int DATA_SOURCES_PANEL_NAME_FIELD = 48;
    public static final int DATA_SOURCES_PANEL_CREATE_TITLE = 49;
    public static final int DATA_SOURCES_PANEL_DESC = 50;
    /**
     * Slot 51 differs from slot 50 by a {0} placeholder placed between two pairs of newline
     * escapes, so the inserted value appears on its own line with a blank line above and below.
     */
    public static final int DATA_SOURCES_PANEL_DESC2 = 51;    
    /**
     * Slots 52, 53 and 54 each end with an asterisk, and the text of slot 55 starts with "* ",
     * which connects the three checkbox labels to that note.
     */
    public static final int DATA_SOURCES_PANEL_CREATE_CHECK = 52;
    public static final int DATA_SOURCES_PANEL_UPDATE_CHECK = 53;
    public static final int DATA_SOURCES_PANEL_DELETE_CHECK = 54;        
    /**
     * Slot 55 contains '<conn>' and 'jdev-connection-<conn>' in plain ASCII; these are not
     * {0}-style placeholders.
     */
    public static final int DATA_SOURCES_PANEL_HINT = 55;                        
    public static final int DATA_SOURCES_PANEL_REFRESH_NOW_BUTTON= 56;
    /**
     * Slot 57 ends with a colon and slot 56 does not; the two are kept as separate entries.
     */
    public static final int DATA_SOURCES_PANEL_REFRESH_NOW_LABEL= 57;
    public static final int DATA_SOURCES_PANEL_AUTO_SYNC_CHECK= 58;        
    /**
     * Slot 59 repeats the text of slot 48 under its own constant.
     */
    public static final int DATA_SOURCES_PANEL_DETAIL_NAME = 59;
    /**
     * Slots 60 to 62 end with a (&...) suffix and no colon.
     */
    public static final int DATA_SOURCES_PANEL_DETAIL_CONN_POOL_BTN = 60;
    public static final int DATA_SOURCES_PANEL_DETAIL_MANAGED_DS_BTN= 61;
    public static final int DATA_SOURCES_PANEL_DETAIL_NATIVE_DS_BTN= 62;
    /**
     * Slot 63 contains data-sources.xml in plain ASCII, as slots 39, 50, 51, 57 and 58 also do.
     */
    public static final int DATA_SOURCES_PANEL_NO_BUNDLING_MSG = 63;

    // JNDI Names Panel
    public static final int JNDI_NAMES_PANEL_LOCATION_FIELD = 64;
    /**
     * Slots 64 to 69 supply the six labels that JndiNamesPanel looks up by these constant names.
     */
    public static final int JNDI_NAMES_PANEL_EJB_LOCATION_FIELD = 65;
    public static final int JNDI_NAMES_PANEL_XA_LOCATION_FIELD = 66;
    public static final int JNDI_NAMES_PANEL_POOLED_LOCATION_FIELD = 67;
    public static final int JNDI_NAMES_PANEL_SOURCE_LOCATION_FIELD = 68;
    public static final int JNDI_NAMES_PANEL_XA_SOURCE_LOCATION_FIELD = 69;

    // Properties Panel
    public static final int PROPERTIES_PANEL_TABLE_LABEL = 70;
    /**
     * Slots 70 to 77 form the properties panel group; 71 and 72 have no colon, while 75 and 76 end
     * with one.
     */
    public static final int PROPERTIES_PANEL_NAME_COLUMN = 71;
    public static final int PROPERTIES_PANEL_VALUE_COLUMN = 72;
    public static final int PROPERTIES_PANEL_UNKNOWN_COLUMN = 73;
    public static final int PROPERTIES_PANEL_UNKNOWN_VALUE = 74;    
    public static final int PROPERTIES_PANEL_NAME_FIELD = 75;
    public static final int PROPERTIES_PANEL_VALUE_FIELD = 76;    
    public static final int PROPERTIES_PANEL_CREATE_TITLE = 77;
    
    // Tuning Panel
    public static final int TUNING_PANEL_WAIT_TIMEOUT_FIELD = 78;
    public static final int TUNING_PANEL_INACTIVITY_TIMEOUT_FIELD = 79;
    /**
     * Slot 80 has exactly the same text as slot 25, including the (&M) suffix.
     */
    public static final int TUNING_PANEL_MIN_CONNECTIONS_FIELD = 80;
    /**
     * Slot 81 matches slot 24 except for the letter in the (&...) suffix, C here and X there.
     */
    public static final int TUNING_PANEL_MAX_CONNECTIONS_FIELD = 81;
    public static final int TUNING_PANEL_MAX_CONNECT_ATTEMPTS_FIELD = 82;    
    public static final int TUNING_PANEL_CONNECTION_RETRY_INTERVAL_FIELD = 83;
    
    // Managed Data Source Panel
    public static final int MANAGED_DS_NAV_TYPE = 84;
    public static final int MANAGED_DS_PANEL_NAME_FIELD = 85;
    public static final int MANAGED_DS_PANEL_CONN_POOL_NAME_FIELD = 86;
    public static final int MANAGED_DS_PANEL_JNDI_NAME_FIELD = 87;
    public static final int MANAGED_DS_PANEL_USER_FIELD = 88;
    public static final int MANAGED_DS_PANEL_PASSWORD_FIELD = 89;
    public static final int MANAGED_DS_PANEL_LOGIN_TIMEOUT_FIELD = 90;    
    /**
     * Slot 91 ends with a colon but has no (&...) suffix; the three slots after it each have a
     * suffix and no colon.
     */
    public static final int MANAGED_DS_PANEL_TX_LEVEL_LABEL = 91;
    public static final int MANAGED_DS_PANEL_TX_LEVEL_GLOBAL_BTN = 92;
    public static final int MANAGED_DS_PANEL_TX_LEVEL_LOCAL_BTN = 93;
    public static final int MANAGED_DS_PANEL_TX_LEVEL_UNDEFINED_BTN = 94;
    
    // Native Data Source Panel
    public static final int NATIVE_DS_NAV_TYPE = 95;
    public static final int NATIVE_DS_PANEL_NAME_FIELD = 96;
    /**
     * Slot 97 sits between the name and JNDI name slots, so this group's order differs from the
     * managed data source group.
     */
    public static final int NATIVE_DS_PANEL_DATA_SOURCE_CLASS_FIELD = 97;
    public static final int NATIVE_DS_PANEL_JNDI_NAME_FIELD = 98;
    public static final int NATIVE_DS_PANEL_USER_FIELD = 99;
    public static final int NATIVE_DS_PANEL_PASSWORD_FIELD = 100;
    public static final int NATIVE_DS_PANEL_LOGIN_TIMEOUT_FIELD = 101;    
    /**
     * Slot 102 is the last entry, so the next free position for a new string is 103.
     */
    public static final int NATIVE_DS_PANEL_URL_FIELD = 102;

}
