/*
 * Supplies a fixed table of text resources keyed by dotted path strings, plus static helpers that
 * look those resources up. The contents array holds key/value rows that ListResourceBundle turns
 * into its lookup map when the bundle is first queried. getBundle loads the bundle once through
 * ResourceBundle.getBundle, using this class's own name, and caches it; get, res and format all
 * read through that cached instance. Each public string constant repeats one key from the table,
 * so callers can name a resource without spelling out the path. Every value in the table is plain
 * text with no MessageFormat placeholders, so format returns the same text as get for all of these
 * keys.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle, so the only thing the platform needs from this class is getContents.
 * The static helpers sit on the same class so that callers can look up a key with a single static
 * call instead of obtaining the bundle themselves. Key lookups are exact and case-sensitive. The
 * string in a constant must therefore match the first element of its row in contents character for
 * character, or get throws instead of returning text.
 */
public class JaznDataBundle extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates this class reflectively through a public no-argument
     * constructor. Removing this constructor, or making it non-public, makes bundle loading fail
     * with MissingResourceException.
     */
    public JaznDataBundle() {
    }

    /**
     * Cached result of the first getBundle call. It stays null until then and is never cleared
     * afterwards, so every later lookup reuses the bundle that was resolved for the default locale
     * in effect at that first call.
     */
    private static ResourceBundle instance;
    /**
     * Resolves the bundle lazily, so nothing is loaded until get, res or format is first called.
     * Changing the default locale after that first call has no effect here, because the cached
     * instance is returned without another lookup.
     */
    public static final ResourceBundle getBundle() {
        // A null cache means this is the first call. A non-null cache skips the platform lookup
        // entirely and returns the cached bundle.
        if (instance == null){
            // The base name equals this class's fully qualified name. The platform therefore tries
            // locale-specific variants first, such as a class or properties file with a language
            // suffix appended to this name, and then falls back to this class itself. If no
            // candidate loads, it throws MissingResourceException and the cache stays null, so the
            // next call tries again.
            instance = ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.JaznDataBundle");
        }
        // Returns the ResourceBundle interface type rather than this class, because the resolved
        // object may be a locale-specific variant instead of this class.
        return instance;
    }
    
    /**
     * Returns the text stored under key. It throws MissingResourceException when neither the
     * resolved bundle nor its parents hold the key, and NullPointerException when key is null. A
     * ClassCastException is possible only if a value is not a String, and every row in contents
     * holds a String.
     */
    public static String get(String key) {
        // getBundle runs first, so the very first get call also pays the cost of loading and
        // caching the bundle. After that, each call is a plain map lookup inside the bundle.
        return getBundle().getString(key);
    }
    
    /**
     * Gives the same result and the same exceptions as get; it only forwards to it. For example,
     * res(SHORT_DESC_JAZN_DATA) and get(SHORT_DESC_JAZN_DATA) return the identical string from the
     * first row of contents.
     */
    public static String res(String key) {
        return get(key);
    }
    /**
     * Uses the looked-up text as a MessageFormat pattern and fills in its numbered placeholders
     * from arguments. For example, a stored pattern "Grant {0} to {1}" with the arguments "x" and
     * "y" would yield "Grant x to y". Because none of the current values contain braces, any
     * arguments passed here are ignored and the stored text comes back unchanged.
     */
    public static String format(String key, Object... arguments){
        // The key is resolved through get before formatting, so a missing key throws
        // MissingResourceException before MessageFormat ever runs. MessageFormat treats single
        // quotes as quoting characters, so any future value containing an apostrophe must double
        // it to keep it in the output.
        return MessageFormat.format(get(key), arguments);
    }
    
    /**
     * ListResourceBundle calls this method when it builds its internal key-to-value map. That
     * happens on the first lookup against the bundle, not on every get call.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so any change to its rows
        // is visible to every later load of this bundle class.
        return contents;
    }
    /**
     * Each row is a two-element pair: the key String first, then its value. When the bundle builds
     * its map, a null key or null value makes the load fail with NullPointerException. If two rows
     * share a key, the later row's value replaces the earlier one. The row order has no effect on
     * lookups, and the only ordering rule is that each row keeps its key first and its value
     * second.
     */
    static final Object[][] contents = {
        {"SHORT_DESC.jazn-data","Dummy text. No description available."},
        {"SHORT_DESC.jazn-data.ATTR.key","Dummy text. No description available."},
        {"SHORT_DESC.jazn-data.ATTR.filepath","Dummy text. No description available."},
        {"SHORT_DESC.jazn-data.ATTR.OC4J_INSTANCE_ID","Dummy text. No description available."},
        {"SHORT_DESC.jazn-data.ATTR.APPLICATION_NAME","Dummy text. No description available."},
        {"SHORT_DESC.jazn-data.jazn-realm","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.deactivated","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.description","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.credentials","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.roles","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.roles.role","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.roles.role.ATTR.key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.description","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.ATTR.key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.type","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.grantee-names","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.realm-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.type","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource.url","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.actions","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.contextid","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.grantee-names","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.realm-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.type","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource.url","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.actions","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.grantee-names","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.realm-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.type","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource.url","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.actions","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.grantee-names","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.display-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.realm-name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.type","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource.url","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.ATTR.Key","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.class","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.name","Dummy text."},
        {"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.actions","Dummy text."}
    };
    
    /**
     * Each constant is its key with the letters uppercased and both '.' and '-' replaced by '_'.
     * For example, SHORT_DESC.jazn-data.ATTR.key becomes SHORT_DESC_JAZN_DATA_ATTR_KEY. The first
     * five constants cover the root path segment jazn-data and the names that follow its ATTR
     * segment.
     */
    public static final String   SHORT_DESC_JAZN_DATA = "SHORT_DESC.jazn-data";
    public static final String   SHORT_DESC_JAZN_DATA_ATTR_KEY = "SHORT_DESC.jazn-data.ATTR.key";
    public static final String   SHORT_DESC_JAZN_DATA_ATTR_FILEPATH = "SHORT_DESC.jazn-data.ATTR.filepath";
    /**
     * Here the segment after ATTR already contains underscores and uppercase letters, which the
     * constant keeps unchanged after the common prefix.
     */
    public static final String   SHORT_DESC_JAZN_DATA_ATTR_OC4J_INSTANCE_ID = "SHORT_DESC.jazn-data.ATTR.OC4J_INSTANCE_ID";
    public static final String   SHORT_DESC_JAZN_DATA_ATTR_APPLICATION_NAME = "SHORT_DESC.jazn-data.ATTR.APPLICATION_NAME";
    
    /**
     * This starts the jazn-realm branch. Its keys nest realm, then users or roles, and then a
     * policy segment beneath realm, each level adding one dotted segment to its parent's key.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM = "SHORT_DESC.jazn-data.jazn-realm";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM = "SHORT_DESC.jazn-data.jazn-realm.realm";
    
    /**
     * This key ends in ATTR.Key with a capital K, while the user key further down ends in
     * ATTR.key. Both constants end in _KEY, so the constant name alone does not reveal the case,
     * and the string has to be copied exactly when adding or moving a key.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS = "SHORT_DESC.jazn-data.jazn-realm.realm.users";
    
    /**
     * The user entries that follow all extend this key with one more segment. Some of them add an
     * ATTR segment first, as with key and deactivated.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_ATTR_DEACTIVATED = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.deactivated";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_DESCRIPTION = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.description";
    
    /**
     * This credentials key ends the run of user keys. The next keys move from the users segment to
     * the roles segment.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_CREDENTIALS = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.credentials";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES = "SHORT_DESC.jazn-data.jazn-realm.realm.roles";
    
    /**
     * The role element and its ATTR.key use the path segment roles.role, matching the roles key
     * above.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES_ROLE = "SHORT_DESC.jazn-data.jazn-realm.realm.roles.role";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES_ROLE_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.roles.role.ATTR.key";
    
    /**
     * The role fields from here through the member keys use the segment users.role rather than
     * roles.role, and their constant names carry USERS_ROLE to match. A caller has to use these
     * constants rather than build these keys by appending to the role element key above, or the
     * lookup misses.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_DESCRIPTION = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.description";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members";
    
    /**
     * The member keys extend the members key one level further: the member element itself, then
     * its ATTR.key, type and name.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.ATTR.key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_TYPE = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.type";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.name";
    
    /**
     * This starts the first of the four grant subtrees in this table, placed beneath the realm of
     * the jazn-realm branch. Each grant subtree uses the same suffixes: grant, grant.ATTR,
     * grantee, principals, codesource and permissions.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant";
    
    /**
     * grantee-names contains a hyphen inside the segment, which becomes an underscore in the
     * constant, giving GRANTEE_NAMES.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.grantee-names";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal";
    
    /**
     * Like the realm key, the principal key here uses ATTR.Key with an uppercase K, and so do the
     * matching keys in the other three grant subtrees.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.realm-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.type";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.name";
    
    /**
     * The codesource key and its url child sit beside principals under grantee, not beneath
     * principal.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource.url";
    
    /**
     * The permissions keys close this grant subtree. After permission and its ATTR.Key come class,
     * name and actions, in that order, just as the row order in contents shows.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.actions";
    
    /**
     * This starts the jacc-repository branch. Its single jacc-policy level holds an ATTR.Key and a
     * contextid key, and then two policy segments, each containing its own copy of the grant
     * subtree.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY = "SHORT_DESC.jazn-data.jacc-repository";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.ATTR.Key";
    
    /**
     * contextid is a plain child segment with no ATTR marker, so it is looked up like an element
     * key rather than an attribute key.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_CONTEXTID = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.contextid";
    
    /**
     * The excluded-policy keys repeat the grant suffixes under the prefix
     * SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy. Their constants therefore
     * all begin with SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.grantee-names";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals";
    
    /**
     * The principal keys that follow mirror those under the jazn-realm grant: ATTR.Key,
     * realm-name, type, class and name. Only the prefix differs.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.realm-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.type";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource.url";
    
    /**
     * The permission keys here share their suffixes with the other grant subtrees. Adding a field
     * to one grant subtree needs a new row in contents and a new constant for each subtree that
     * should expose it.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.actions";
    
    /**
     * The unchecked-policy keys use the same layout as the excluded-policy keys above, with only
     * that one path segment swapped. For example, the grant key changes from
     * ...excluded-policy.grant to ...unchecked-policy.grant.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant";
    
    /**
     * This attribute key follows the same grant.ATTR.grantee-names pattern as in the other three
     * grant subtrees.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.grantee-names";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals";
    
    /**
     * The principal keys under the unchecked-policy grant use the same five suffixes as in the
     * excluded-policy grant.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.realm-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.type";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.name";
    
    /**
     * The codesource and url keys for this subtree follow the principals keys, just as in the
     * other grant subtrees.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource.url";
    
    /**
     * The permission keys for the unchecked-policy grant follow. The actions key at the end of
     * this run closes the jacc-repository branch.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.actions";
    
    /**
     * This starts the fourth grant subtree, directly beneath the jazn-data root rather than inside
     * jazn-realm.realm. Its keys are therefore shorter. For example, the grant key is
     * SHORT_DESC.jazn-data.jazn-policy.grant, while the realm-level grant key is
     * SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY = "SHORT_DESC.jazn-data.jazn-policy";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT = "SHORT_DESC.jazn-data.jazn-policy.grant";
    
    /**
     * The grant attributes grantee-names and Key appear here with the same spelling and case as in
     * the realm-level policy.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.grantee-names";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.display-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals";
    
    /**
     * The principal keys under the top-level grant keep the same suffix set as the other subtrees,
     * so code that derives a suffix from one subtree can reuse it here by changing only the
     * prefix.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.realm-name";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.type";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.name";
    
    /**
     * The codesource keys for the top-level grant sit directly under grantee.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource.url";
    
    /**
     * The permissions keys for the top-level grant complete the last subtree in both the contents
     * array and this list of constants.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.ATTR.Key";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.class";
    
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.name";
    
    /**
     * This is the final key in the table. Every constant in this class corresponds to a row in
     * contents with the identical string, so get returns text for each of them instead of throwing
     * MissingResourceException.
     */
    public static final String   SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.actions";
}
