/*
 * Supplies XMLBinding lookups for the J2EE elements several descriptors share. getBindingInfo
 * turns an accessor name into element binding info using two static tables: repeated children
 * keyed by full method name, and text children keyed by the name after get or set. elem2intImpl
 * ranks a child by its place in a per-interface order table. The version fixed at construction
 * decides whether elements are bound with no namespace, the J2EE 1.4 namespace or the Java EE 5
 * namespace.
 */
package oracle.jdeveloper.xml.j2ee;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

import org.w3c.dom.Element;

/**
 * Binds the children that every J2EE descriptor shares: the description group (description,
 * display-name, icons), the JNDI environment references and the shared element interfaces of
 * this package (Param, SecurityRole, EnvEntry, EjbRef, ...). The descriptor bindings
 * (WebAppBinding, EjbJarBinding, ...) chain to it for what they leave unbound, so an accessor
 * is matched by its name, whatever interface declares it.
 */
public final class J2eeBinding extends XMLBinding
{
  /**
   * The J2EE 1.3 (DTD, no namespace), 1.4 and Java EE 5 versions, numbered as the descriptor
   * bindings number theirs.
   */
  public static final int J2EE_1_3_VERSION = 1;
  public static final int J2EE_1_4_VERSION = 2;
  public static final int JAVAEE_5_VERSION = 3;

  static final String URI_1_4 = "http://java.sun.com/xml/ns/j2ee";
  static final String URI_5 = "http://java.sun.com/xml/ns/javaee";
  /**
   * Passed with the namespace to setterElemNS and listElemsNS; it is the empty string for every
   * version.
   */
  private static final String PFX = "";

  /**
   * The text children: accessor name without get/set, and element name.
   */
  private static final Map<String, String> TEXT_CHILDREN = new HashMap<String, String>();

  /**
   * The repeated children: list accessor name, element name and item interface.
   */
  private static final Map<String, Object[]> LIST_CHILDREN = new HashMap<String, Object[]>();

  /**
   * The child order of each shared interface.
   */
  private static final Map<Class, String[]> CHILD_ORDER = new HashMap<Class, String[]>();

  /**
   * Runs once when the class loads, so every instance reads the same tables.
   */
  static
  {
    // Read as pairs: an accessor name without get or set, then its element, so "EjbLink" binds
    // both getEjbLink and setEjbLink to ejb-link.
    String[] text = {
      "Description", "description", "DisplayName", "display-name",
      "SmallIcon", "small-icon", "LargeIcon", "large-icon",
      "ParamName", "param-name", "ParamValue", "param-value",
      "RoleName", "role-name", "RoleLink", "role-link",
      "EnvEntryName", "env-entry-name", "EnvEntryType", "env-entry-type",
      "EnvEntryValue", "env-entry-value",
      "EjbRefName", "ejb-ref-name", "EjbRefType", "ejb-ref-type", "EjbLink", "ejb-link",
      "Home", "home", "Remote", "remote", "LocalHome", "local-home", "Local", "local",
      "ResRefName", "res-ref-name", "ResType", "res-type", "ResAuth", "res-auth",
      "ResSharingScope", "res-sharing-scope",
      "ResourceEnvRefName", "resource-env-ref-name", "ResourceEnvRefType",
      "resource-env-ref-type",
      "MessageDestinationRefName", "message-destination-ref-name",
      "MessageDestinationType", "message-destination-type",
      "MessageDestinationUsage", "message-destination-usage",
      "MessageDestinationLink", "message-destination-link",
      "MessageDestinationName", "message-destination-name",
      "CallbackHandler", "callback-handler" };
    // Steps by two and reads i + 1, so the array must keep an even length.
    for (int i = 0; i < text.length; i += 2)
      TEXT_CHILDREN.put(text[i], text[i + 1]);

    // Read as triples: full list-getter name, element name, item type; service-ref items have the
    // DOM Element type, not an interface of this package.
    Object[] lists = {
      "getIcons", "icon", Icon.class,
      "getEnvEntries", "env-entry", EnvEntry.class,
      "getEjbRefs", "ejb-ref", EjbRef.class,
      "getEjbLocalRefs", "ejb-local-ref", EjbLocalRef.class,
      "getServiceRefs", "service-ref", Element.class,
      "getResourceRefs", "resource-ref", ResourceRef.class,
      "getResourceEnvRefs", "resource-env-ref", ResourceEnvRef.class,
      "getMessageDestinationRefs", "message-destination-ref", MessageDestinationRef.class };
    for (int i = 0; i < lists.length; i += 3)
      LIST_CHILDREN.put((String)lists[i], new Object[] { lists[i + 1], lists[i + 2] });

    // Each array gives the document order of one interface's children, which elem2intImpl turns
    // into 1-based ranks.
    CHILD_ORDER.put(Icon.class, new String[] { "small-icon", "large-icon" });
    CHILD_ORDER.put(Param.class, new String[] { "description", "param-name", "param-value" });
    CHILD_ORDER.put(SecurityRole.class, new String[] { "description", "role-name" });
    CHILD_ORDER.put(RunAs.class, new String[] { "description", "role-name" });
    CHILD_ORDER.put(SecurityRoleRef.class,
                    new String[] { "description", "role-name", "role-link" });
    CHILD_ORDER.put(EnvEntry.class, new String[] { "description", "env-entry-name",
                                                   "env-entry-type", "env-entry-value" });
    CHILD_ORDER.put(EjbRef.class, new String[] { "description", "ejb-ref-name",
                                                 "ejb-ref-type", "home", "remote",
                                                 "ejb-link" });
    CHILD_ORDER.put(EjbLocalRef.class, new String[] { "description", "ejb-ref-name",
                                                      "ejb-ref-type", "local-home", "local",
                                                      "ejb-link" });
    CHILD_ORDER.put(ResourceRef.class, new String[] { "description", "res-ref-name",
                                                      "res-type", "res-auth",
                                                      "res-sharing-scope" });
    CHILD_ORDER.put(ResourceEnvRef.class, new String[] { "description",
                                                         "resource-env-ref-name",
                                                         "resource-env-ref-type" });
    CHILD_ORDER.put(MessageDestinationRef.class,
                    new String[] { "description", "message-destination-ref-name",
                                   "message-destination-type",
                                   "message-destination-usage",
                                   "message-destination-link" });
    CHILD_ORDER.put(MessageDestination.class,
                    new String[] { "description", "display-name", "icon",
                                   "message-destination-name" });
  }

  /**
   * One of the version constants, fixed per instance; _getterElem, _setterElem and _listElems pick
   * the namespace from it.
   */
  private final int m_version;
  private final Class m_rootInterface;

  /**
   * Binds DescriptionGroup as the root and adds no child order for it.
   */
  public J2eeBinding(int version)
  {
    this(version, DescriptionGroup.class, null);
  }

  /**
   * A binding that reads a whole descriptor whose root has only shared children, in the given
   * order.
   */
  public J2eeBinding(int version, Class rootInterface, String[] rootChildOrder)
  {
    m_version = version;
    m_rootInterface = rootInterface;
    // CHILD_ORDER is static, so this order is seen by every J2eeBinding and replaces any order put
    // earlier for the same interface.
    if (rootChildOrder != null)
      CHILD_ORDER.put(rootInterface, rootChildOrder);
  }

  protected Class getRootInterface()
  {
    return m_rootInterface;
  }

  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args)
  {
    // List getters match on the whole name with no prefix stripped: getEjbRefs gives the ejb-ref
    // children as EjbRef items.
    Object[] list = LIST_CHILDREN.get(methodName);
    if (list != null)
      return _listElems((String)list[0], (Class)list[1]);
    // A name of three characters or fewer has no property part, and a shorter one would make
    // substring(3) throw.
    if (methodName.length() > 3)
    {
      // For example, setEnvEntryType becomes EnvEntryType, then env-entry-type, then a setter;
      // hasEnvEntryType finds the element but matches neither prefix, so it returns null.
      String element = TEXT_CHILDREN.get(methodName.substring(3));
      if (element != null && methodName.startsWith("get"))
        return _getterElem(element);
      if (element != null && methodName.startsWith("set"))
        return _setterElem(element);
    }
    return null;
  }

  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
  {
    // Returns the 1-based position, or 0 when the interface has no order or does not list the
    // name; for EjbRef, home sits at index 3 and ranks 4. The namespace argument is not read, so
    // the ranks are the same in every version.
    String[] order = CHILD_ORDER.get(parentIntf);
    for (int i = 0; order != null && i < order.length; i++)
    {
      if (order[i].equals(localName))
        return i + 1;
    }
    return 0;
  }

  private XMLBindingInfo _getterElem(String name)
  {
    // Version 3 or higher gets the Java EE 5 namespace and exactly 2 gets the 1.4 namespace; any
    // other value, such as 1, gets the no-namespace form of the 1.3 DTDs.
    if (m_version >= JAVAEE_5_VERSION)
      return getterElemNS(URI_5, name);
    else if (m_version == J2EE_1_4_VERSION)
      return getterElemNS(URI_1_4, name);
    return getterElem(name);
  }

  private XMLBindingInfo _setterElem(String name)
  {
    // The same three-way choice as the getter, with the empty prefix added.
    if (m_version >= JAVAEE_5_VERSION)
      return setterElemNS(URI_5, PFX, name);
    else if (m_version == J2EE_1_4_VERSION)
      return setterElemNS(URI_1_4, PFX, name);
    return setterElem(name);
  }

  private XMLBindingInfo _listElems(String name, Class type)
  {
    // The same choice for lists; the item type is passed through unchanged.
    if (m_version >= JAVAEE_5_VERSION)
      return listElemsNS(URI_5, PFX, name, type);
    else if (m_version == J2EE_1_4_VERSION)
      return listElemsNS(URI_1_4, PFX, name, type);
    return listElems(name, type);
  }
}
