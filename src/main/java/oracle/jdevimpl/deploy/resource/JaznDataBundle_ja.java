/*
 * Supplies Japanese-locale texts for keys that name the elements and attributes of a nested
 * jazn-data structure, packaged as a class-based resource bundle that ResourceBundle.getBundle can
 * load for the ja locale. The contents table pairs each dotted key with its text, and the public
 * constants after it repeat those keys so callers can look entries up without retyping the long
 * strings. Lookups go through the ListResourceBundle base class: on first access it calls
 * getContents, turns the rows into a map, and answers later getString or getObject calls from that
 * map. Keys and constants are kept in step by hand; nothing here cross-checks them.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Being public, with the implicit public no-argument constructor, is what lets
 * ResourceBundle.getBundle create it from its class name. The _ja suffix is the part of that name
 * the lookup matches against a Japanese locale, so renaming the class, or giving it only
 * constructors that take arguments, would stop it from being found. A key missing here is looked
 * up in whatever less specific bundle getBundle links in as parent, and a key found nowhere ends
 * in MissingResourceException.
 */
public class JaznDataBundle_ja extends ListResourceBundle
{
  /**
   * Widens the protected abstract method of ListResourceBundle to public, so any code can also
   * read the table directly. It hands back the static array itself. The base class reads it when
   * it first builds its key map and then answers from that map. Each row must be a two-element
   * array with a String key first and a non-null value second, or building the map fails.
   */
  public Object[][] getContents() {
    // Returning the field rather than building an array here means there is one table per class,
    // shared by every instance getBundle creates for this locale.
    return contents;
  }

  /**
   * Each inner array is one entry: index 0 is the lookup key and index 1 the text. A key is
   * SHORT_DESC. followed by the path of names from the jazn-data root, with ATTR. placed before an
   * attribute name. For example, the deactivated attribute of a user gives
   * SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.deactivated. If a key appeared twice,
   * the base class's map would keep the later row's value. Values are Unicode escapes, which the
   * compiler turns into characters before parsing, so the source stays ASCII. The first five rows
   * share one value, and the later rows share another.
   */
  static final Object[][] contents = new Object[][] {
    {"SHORT_DESC.jazn-data", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u8AAC\u660E\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, 
{"SHORT_DESC.jazn-data.ATTR.key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u8AAC\u660E\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, 
{"SHORT_DESC.jazn-data.ATTR.filepath", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u8AAC\u660E\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, 
{"SHORT_DESC.jazn-data.ATTR.OC4J_INSTANCE_ID", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u8AAC\u660E\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, 
{"SHORT_DESC.jazn-data.ATTR.APPLICATION_NAME", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u8AAC\u660E\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.deactivated", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.description", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.user.credentials", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.roles", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.roles.role", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.roles.role.ATTR.key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.description", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.ATTR.key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.type", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.grantee-names", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.realm-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.type", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource.url", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.actions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.contextid", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.grantee-names", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.realm-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.type", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource.url", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.actions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.grantee-names", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.realm-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.type", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource.url", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.actions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.grantee-names", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.display-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.realm-name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.type", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource.url", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.ATTR.Key", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.class", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.name", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 
{"SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.actions", "\u30C0\u30DF\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8\u3002"}, 

  };

  /**
   * Each constant from here on holds the exact text of one key in contents, in the same order as
   * the rows. Its name is that key upper-cased, with every dot and hyphen turned into an
   * underscore: SHORT_DESC.jazn-data.jazn-realm becomes SHORT_DESC_JAZN_DATA_JAZN_REALM. As static
   * final Strings set to literals, they are compile-time constants whose text the compiler copies
   * into calling classes. After a value changes here, those callers must be recompiled, and the
   * matching row in contents must be edited too.
   */
  public static final String SHORT_DESC_JAZN_DATA = "SHORT_DESC.jazn-data";
  /**
   * Keys are case-sensitive. The root's attribute uses lower-case ATTR.key, as do the user, role
   * and role-member keys, while the realm, grant, principal, permission and jacc-policy keys use
   * ATTR.Key. A lookup assembled with the other spelling misses the entry.
   */
  public static final String SHORT_DESC_JAZN_DATA_ATTR_KEY = "SHORT_DESC.jazn-data.ATTR.key";
  public static final String SHORT_DESC_JAZN_DATA_ATTR_FILEPATH = "SHORT_DESC.jazn-data.ATTR.filepath";
  /**
   * Attribute names are copied into the key exactly as spelled, capitals and underscores included,
   * so OC4J_INSTANCE_ID and APPLICATION_NAME keep their upper case in the key text as well as in
   * the constant name.
   */
  public static final String SHORT_DESC_JAZN_DATA_ATTR_OC4J_INSTANCE_ID = "SHORT_DESC.jazn-data.ATTR.OC4J_INSTANCE_ID";
  public static final String SHORT_DESC_JAZN_DATA_ATTR_APPLICATION_NAME = "SHORT_DESC.jazn-data.ATTR.APPLICATION_NAME";
  /**
   * Starts the realm branch. jazn-realm holds realm, so every key from the next constant through
   * the end of this branch begins with SHORT_DESC.jazn-data.jazn-realm.realm.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM = "SHORT_DESC.jazn-data.jazn-realm";
  /**
   * The realm's own attribute key comes straight after the element key, before the child keys for
   * name, users, roles and its jazn-policy.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM = "SHORT_DESC.jazn-data.jazn-realm.realm";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.name";
  /**
   * The users keys cover a user element with two attribute keys, key and deactivated, and four
   * child keys: name, display-name, description and credentials.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS = "SHORT_DESC.jazn-data.jazn-realm.realm.users";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_ATTR_DEACTIVATED = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.ATTR.deactivated";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_DESCRIPTION = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.description";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_USER_CREDENTIALS = "SHORT_DESC.jazn-data.jazn-realm.realm.users.user.credentials";
  /**
   * The roles block holds only the role element and its ATTR.key. The keys for a role's name,
   * display-name, description and members, from the constant after ROLE_ATTR_KEY on, are written
   * with the segment users.role rather than roles.role. Callers must therefore use these exact
   * strings or constants, and cannot build them by appending to the roles path.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES = "SHORT_DESC.jazn-data.jazn-realm.realm.roles";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES_ROLE = "SHORT_DESC.jazn-data.jazn-realm.realm.roles.role";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_ROLES_ROLE_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.roles.role.ATTR.key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_DESCRIPTION = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.description";
  /**
   * A role's members nest one level deeper. members holds member, which has an ATTR.key plus type
   * and name children, giving keys such as
   * SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.type.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.ATTR.key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_TYPE = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.type";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_USERS_ROLE_MEMBERS_MEMBER_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.users.role.members.member.name";
  /**
   * This is the first of four grant subtrees that share one layout: the realm's jazn-policy here,
   * then the excluded-policy and unchecked-policy of jacc-policy, then the top-level jazn-policy.
   * In each one, grant has the attributes grantee-names and Key, a grantee with display-name,
   * principals and codesource, and permissions. Only the prefix before .grant differs. Adding a
   * child to the grant layout therefore means adding a row and a constant in all four places,
   * eight edits in total.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant";
  /**
   * grantee-names keeps its hyphen in the key, and the constant name turns it into GRANTEE_NAMES.
   * An underscore in a constant name can stand for either a dot or a hyphen, so the key cannot be
   * rebuilt from the name alone.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.grantee-names";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.ATTR.Key";
  /**
   * grantee is both a key of its own and the prefix of ten descendant keys, from display-name down
   * to codesource.url.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals";
  /**
   * Each principal has a Key attribute and four children: realm-name, type, class and name.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.realm-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.type";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.class";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.principals.principal.name";
  /**
   * codesource sits beside principals under grantee, not under principal, so its url key is the
   * grant path plus .grantee.codesource.url.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.grantee.codesource.url";
  /**
   * permissions is a sibling of grantee under grant. Its five descendants are permission, that
   * element's ATTR.Key, and the children class, name and actions.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions";
  /**
   * In these keys, class is only a child name in the key text, just as in the principal keys. No
   * Java class is looked up through it.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.class";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.name";
  /**
   * This is the last key of the realm branch. No key after this line starts with the jazn-realm
   * prefix.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_REALM_REALM_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jazn-realm.realm.jazn-policy.grant.permissions.permission.actions";
  /**
   * The jacc-repository branch holds jacc-policy, which carries a Key attribute and a contextid
   * child. It then has two policy sections, excluded-policy and unchecked-policy, and each wraps
   * the shared grant layout.
   */
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY = "SHORT_DESC.jazn-data.jacc-repository";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.ATTR.Key";
  /**
   * contextid is a plain child key of jacc-policy that appears once, unlike the grant layout that
   * repeats under each policy section.
   */
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_CONTEXTID = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.contextid";
  /**
   * Here the grant layout sits under jacc-policy.excluded-policy. Compared with the realm's copy,
   * only the segment jazn-realm.realm.jazn-policy is replaced by
   * jacc-repository.jacc-policy.excluded-policy. The twenty keys from .grant down to
   * .permissions.permission.actions keep the same suffixes.
   */
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.grantee-names";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.realm-name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.type";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.class";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.principals.principal.name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.grantee.codesource.url";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.class";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_EXCLUDED_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.excluded-policy.grant.permissions.permission.actions";
  /**
   * The same layout appears again under unchecked-policy. Replacing excluded-policy with
   * unchecked-policy across the block above yields exactly this block's keys, and replacing
   * EXCLUDED_POLICY with UNCHECKED_POLICY yields its constant names.
   */
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.grantee-names";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.realm-name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.type";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.class";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.principals.principal.name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.grantee.codesource.url";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.class";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.name";
  public static final String SHORT_DESC_JAZN_DATA_JACC_REPOSITORY_JACC_POLICY_UNCHECKED_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jacc-repository.jacc-policy.unchecked-policy.grant.permissions.permission.actions";
  /**
   * The fourth copy of the grant layout hangs directly off the root, so its keys are the shortest
   * variant: SHORT_DESC.jazn-data.jazn-policy.grant followed by the shared suffixes. Both this
   * copy and the realm's copy contain the substring jazn-policy.grant, so only the full key tells
   * them apart, not a match on its end.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY = "SHORT_DESC.jazn-data.jazn-policy";
  /**
   * Like the other grant keys, this one names the element itself, separate from its attribute and
   * child keys that follow.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT = "SHORT_DESC.jazn-data.jazn-policy.grant";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_ATTR_GRANTEE_NAMES = "SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.grantee-names";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_DISPLAY_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.display-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_REALM_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.realm-name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_TYPE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.type";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_CLASS = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.class";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_PRINCIPALS_PRINCIPAL_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.principals.principal.name";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_GRANTEE_CODESOURCE_URL = "SHORT_DESC.jazn-data.jazn-policy.grant.grantee.codesource.url";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ATTR_KEY = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.ATTR.Key";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_CLASS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.class";
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_NAME = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.name";
  /**
   * This is the last constant, and its row is also the last one in contents. An entry added at the
   * table's end should get its constant after this line, so both lists stay in the same order.
   */
  public static final String SHORT_DESC_JAZN_DATA_JAZN_POLICY_GRANT_PERMISSIONS_PERMISSION_ACTIONS = "SHORT_DESC.jazn-data.jazn-policy.grant.permissions.permission.actions";
}
