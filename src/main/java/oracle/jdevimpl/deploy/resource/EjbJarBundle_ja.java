/*
 * Holds the lookup keys for short descriptions of ejb-jar deployment descriptor elements, and acts
 * as the Japanese-locale ListResourceBundle for those keys. Each key is a public String constant
 * whose value is "SHORT_DESC." followed by the dot-separated element path, sometimes ending in
 * ".ATTR.lang" for that element's lang attribute. Callers pass a constant to a bundle lookup. When
 * ResourceBundle.getBundle resolves the base name with a Japanese locale, the "_ja" suffix on the
 * class name selects this class. getContents supplies no pairs, so a lookup here finds nothing and
 * the standard ResourceBundle parent chain decides the result.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

// Short-description resource keys for the ejb-jar deployment descriptor elements, from
// message-driven security identity through the EJB client jar entry.
public class EjbJarBundle_ja extends ListResourceBundle 
{
  /**
   * These keys cover the small-icon and large-icon children of a message destination's icon
   * element. They sit apart from the rest of the message-destination group further down.
   * Declaration order has no effect on lookup, because a key is matched only by its string value
   * and never by its position in the class.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_ICON_SMALL_ICON = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.icon.small-icon";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_ICON_LARGE_ICON = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.icon.large-icon";
  /**
   * This constant and its icon neighbours are static final Strings set from literals, so the
   * compiler copies each value into every class that references it. If a value changes here,
   * classes compiled against the old value keep looking up the old key until they are recompiled.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_MESSAGE_DESTINATION_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.message-destination-name";

  /**
   * Every name and value follow one rule. The value is "SHORT_DESC." plus the element path, with a
   * dot between levels, and the name is that text in upper case with dots and hyphens turned into
   * underscores. For example, the path
   * ejb-jar.enterprise-beans.message-driven.security-identity.description yields
   * SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_DESCRIPTION.
   */
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_DESCRIPTION = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.description";
  /**
   * A trailing ".ATTR.lang" marks a key for the lang attribute of the element named just before
   * it, not a child element. The attribute key and the element key therefore differ only by that
   * suffix, and they are looked up independently.
   */
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_USE_CALLER_IDENTITY = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.use-caller-identity";
  /**
   * A container element such as run-as has its own key alongside a key for each of its children.
   * Looking up run-as and looking up run-as.description are two separate entries, and neither
   * falls back to the other.
   */
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_RUN_AS = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.run-as";
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_RUN_AS_DESCRIPTION = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.run-as.description";
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_RUN_AS_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.run-as.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ENTERPRISE_BEANS_MESSAGE_DRIVEN_SECURITY_IDENTITY_RUN_AS_ROLE_NAME = "SHORT_DESC.ejb-jar.enterprise-beans.message-driven.security-identity.run-as.role-name";

  /**
   * This key stands for the relationships element itself. The keys that follow extend this path
   * one level at a time down to cmr-field-type, following the same naming rule.
   */
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS = "SHORT_DESC.ejb-jar.relationships";

  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_DESCRIPTION = "SHORT_DESC.ejb-jar.relationships.description";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.relationships.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION = "SHORT_DESC.ejb-jar.relationships.ejb-relation";

  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_DESCRIPTION = "SHORT_DESC.ejb-jar.relationships.ejb-relation.description";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.relationships.ejb-relation.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATION_NAME = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relation-name";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role";

  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_DESCRIPTION = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.description";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.description.ATTR.lang";
  /**
   * The name repeats EJB_RELATIONSHIP_ROLE because the path itself repeats that segment: the child
   * ejb-relationship-role-name sits inside ejb-relationship-role. Shortening the name would break
   * the rule that links each name to its value.
   */
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_EJB_RELATIONSHIP_ROLE_NAME = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.ejb-relationship-role-name";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_MULTIPLICITY = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.multiplicity";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CASCADE_DELETE = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cascade-delete";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_RELATIONSHIP_ROLE_SOURCE = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.relationship-role-source";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_RELATIONSHIP_ROLE_SOURCE_DESCRIPTION = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.relationship-role-source.description";
  /**
   * This is the deepest path in the relationships group, five levels under ejb-jar plus the
   * attribute suffix. The long name is the direct result of spelling out every level.
   */
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_RELATIONSHIP_ROLE_SOURCE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.relationship-role-source.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_RELATIONSHIP_ROLE_SOURCE_EJB_NAME = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.relationship-role-source.ejb-name";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CMR_FIELD = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field";

  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CMR_FIELD_DESCRIPTION = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.description";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CMR_FIELD_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CMR_FIELD_CMR_FIELD_NAME = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-name";
  public static final String SHORT_DESC_EJB_JAR_RELATIONSHIPS_EJB_RELATION_EJB_RELATIONSHIP_ROLE_CMR_FIELD_CMR_FIELD_TYPE = "SHORT_DESC.ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type";

  /**
   * This key stands for the assembly-descriptor element itself. The security-role,
   * method-permission, container-transaction, message-destination and exclude-list groups below
   * all start with this path.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR = "SHORT_DESC.ejb-jar.assembly-descriptor";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_SECURITY_ROLE = "SHORT_DESC.ejb-jar.assembly-descriptor.security-role";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_SECURITY_ROLE_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.security-role.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_SECURITY_ROLE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.security-role.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_SECURITY_ROLE_ROLE_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.security-role.role-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_ROLE_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.role-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_UNCHECKED = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.unchecked";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method";
  /**
   * The value ends in "method2" rather than "method", so it is a key distinct from METHOD, and a
   * lookup for one never returns the other's text. The child keys below hang off the plain
   * "method" path only.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD2 = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method2";

  /**
   * The same seven method child keys repeat under container-transaction and exclude-list:
   * description, its lang attribute, ejb-name, method-intf, method-name, method-params and
   * method-param. Only the middle path segment changes between the three groups, so they stay
   * parallel key for key.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_EJB_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.ejb-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_METHOD_INTF = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.method-intf";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_METHOD_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.method-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_METHOD_PARAMS = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.method-params";

  /**
   * The method-param key is one level deeper than method-params, so its value ends in
   * "method-params.method-param". Its name repeats METHOD_PARAM for the same path reason.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_METHOD_PERMISSION_METHOD_METHOD_PARAMS_METHOD_PARAM = "SHORT_DESC.ejb-jar.assembly-descriptor.method-permission.method.method-params.method-param";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD2 = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method2";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_EJB_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.ejb-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_METHOD_INTF = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.method-intf";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_METHOD_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.method-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_METHOD_PARAMS = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.method-params";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_METHOD_METHOD_PARAMS_METHOD_PARAM = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.method.method-params.method-param";
  /**
   * Only container-transaction has a trans-attribute key. The method-permission and exclude-list
   * groups end with their method children and have no extra sibling key like this one.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_CONTAINER_TRANSACTION_TRANS_ATTRIBUTE = "SHORT_DESC.ejb-jar.assembly-descriptor.container-transaction.trans-attribute";
  /**
   * The message-destination group starts with this key, and its icon children are declared near
   * the top of the class. The other children, namely description, display-name and icon, each have
   * a separate ".ATTR.lang" key.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_DISPLAY_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.display-name";

  /**
   * The display-name key here and the icon key below each have their own lang-attribute key. Under
   * the naming rule, the name gains _ATTR_LANG and the value gains ".ATTR.lang".
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.display-name.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_ICON = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.icon";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_MESSAGE_DESTINATION_ICON_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.message-destination.icon.ATTR.lang";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method";
  /**
   * Exclude-list also has a "method2" key distinct from "method", as in the method-permission and
   * container-transaction groups. The children below again use only the plain "method" segment.
   */
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD2 = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method2";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_DESCRIPTION = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.description";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_DESCRIPTION_ATTR_LANG = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.description.ATTR.lang";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_EJB_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.ejb-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_METHOD_INTF = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.method-intf";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_METHOD_NAME = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.method-name";
  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_METHOD_PARAMS = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.method-params";

  public static final String SHORT_DESC_EJB_JAR_ASSEMBLY_DESCRIPTOR_EXCLUDE_LIST_METHOD_METHOD_PARAMS_METHOD_PARAM = "SHORT_DESC.ejb-jar.assembly-descriptor.exclude-list.method.method-params.method-param";
  /**
   * This is the last key in the class and sits directly under ejb-jar rather than inside any
   * group. Its value follows the same rule, so the path ejb-jar.ejb-client-jar yields
   * SHORT_DESC_EJB_JAR_EJB_CLIENT_JAR.
   */
  public static final String SHORT_DESC_EJB_JAR_EJB_CLIENT_JAR = "SHORT_DESC.ejb-jar.ejb-client-jar";

  /**
   * No Japanese texts yet: every key resolves through the parent bundle to the English value.
   */
  public Object[][] getContents()
  {
    // The outer array has length zero, so ListResourceBundle loads no rows and its handleGetObject
    // returns null for every key. getObject then moves on to the parent bundle, and it throws
    // MissingResourceException only if no bundle in the chain has the key. To add texts, return
    // rows of exactly two elements: a String key, such as one of the constants above, followed by
    // its value. A null key or value raises NullPointerException when the bundle first loads its
    // contents.
    return new Object[0][];
  }
}
