/*
 * Stores and looks up the shared J2EE parts of the edited descriptor in a Namespace, each under
 * its own private key, so the descriptor editors and the list pages of this package agree on where
 * they live. Each set method puts its value into the namespace it is given. Each find method casts
 * what Namespace.find returns for the same key, so a page sees a value only after an editor has
 * set it.
 */
package oracle.jdevimpl.xml.j2ee;

import oracle.ide.net.DefaultURLFilter;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Where the descriptor editors (ejb-jar.xml, web.xml, application-client.xml) keep the shared
 * J2EE parts of the edited element in the data namespace, for the pages of this package. The
 * set methods put a value into the namespace given; the find methods look for it there and in
 * the enclosing namespaces.
 */
public final class J2EEEditor
{
  /**
   * Each key pairs one set method with one find method. A find casts to the type its set method
   * stores, so a value of another type put under the same string would fail the cast.
   */
  private static final String DESCRIPTION_GROUP_KEY = "j2ee-description-group";
  private static final String J2EE_14_KEY = "j2ee-1.4";
  private static final String ENV_ENTRIES_KEY = "j2ee-env-entries";
  private static final String EJB_REFS_KEY = "j2ee-ejb-refs";
  private static final String EJB_LOCAL_REFS_KEY = "j2ee-ejb-local-refs";
  private static final String SERVICE_REFS_KEY = "j2ee-service-refs";
  private static final String RESOURCE_REFS_KEY = "j2ee-resource-refs";
  private static final String RESOURCE_ENV_REFS_KEY = "j2ee-resource-env-refs";
  private static final String MESSAGE_DESTINATION_REFS_KEY = "j2ee-message-destination-refs";
  private static final String SECURITY_ROLE_REFS_KEY = "j2ee-security-role-refs";
  private static final String SECURITY_ROLES_KEY = "j2ee-security-roles";
  private static final String MESSAGE_DESTINATIONS_KEY = "j2ee-message-destinations";

  private J2EEEditor()
  {
  }

  /**
   * Returns a new filter on each call, labeled with an EjbArb string and accepting the image
   * extensions that GraphicsUtils reports.
   */
  public static DefaultURLFilter getIconURLFilter()
  {
    return new DefaultURLFilter(EjbArb.getString(32), GraphicsUtils.getImageExtensions());
  }

  public static void setDescriptionGroup(DescriptionGroup descriptionGroup, Namespace data)
  {
    data.put(DESCRIPTION_GROUP_KEY, descriptionGroup);
  }

  public static DescriptionGroup findDescriptionGroup(Namespace data)
  {
    return (DescriptionGroup)data.find(DESCRIPTION_GROUP_KEY);
  }

  /**
   * Whether the descriptor is of J2EE 1.4, whose icons sit in icon elements.
   */
  public static void setJ2EE14(Namespace data, boolean isJ2EE14)
  {
    // Stored as a Boolean so that isJ2EE14 can test it with Boolean.TRUE.equals.
    data.put(J2EE_14_KEY, Boolean.valueOf(isJ2EE14));
  }

  public static boolean isJ2EE14(Namespace data)
  {
    // A missing key, a null value or any value other than Boolean.TRUE reads as false, so a
    // descriptor that was never flagged counts as not J2EE 1.4.
    return Boolean.TRUE.equals(data.find(J2EE_14_KEY));
  }

  public static void setEnvEntries(ElementList envEntries, Namespace data)
  {
    data.put(ENV_ENTRIES_KEY, envEntries);
  }

  public static ElementList findEnvEntries(Namespace data)
  {
    return (ElementList)data.find(ENV_ENTRIES_KEY);
  }

  public static void setEjbRefs(ElementList ejbRefs, Namespace data)
  {
    data.put(EJB_REFS_KEY, ejbRefs);
  }

  /**
   * The list pages pass their TraversableContext here, so the context itself is the namespace
   * searched; the result goes straight to setElementList.
   */
  public static ElementList findEjbRefs(Namespace data)
  {
    return (ElementList)data.find(EJB_REFS_KEY);
  }

  public static void setEjbLocalRefs(ElementList ejbLocalRefs, Namespace data)
  {
    data.put(EJB_LOCAL_REFS_KEY, ejbLocalRefs);
  }

  public static ElementList findEjbLocalRefs(Namespace data)
  {
    return (ElementList)data.find(EJB_LOCAL_REFS_KEY);
  }

  public static void setServiceRefs(ElementList serviceRefs, Namespace data)
  {
    data.put(SERVICE_REFS_KEY, serviceRefs);
  }

  public static void setResourceRefs(ElementList resourceRefs, Namespace data)
  {
    data.put(RESOURCE_REFS_KEY, resourceRefs);
  }

  public static ElementList findResourceRefs(Namespace data)
  {
    return (ElementList)data.find(RESOURCE_REFS_KEY);
  }

  public static void setResourceEnvRefs(ElementList resourceEnvRefs, Namespace data)
  {
    data.put(RESOURCE_ENV_REFS_KEY, resourceEnvRefs);
  }

  public static ElementList findResourceEnvRefs(Namespace data)
  {
    return (ElementList)data.find(RESOURCE_ENV_REFS_KEY);
  }

  public static void setMessageDestinationRefs(ElementList messageDestinationRefs,
                                               Namespace data)
  {
    data.put(MESSAGE_DESTINATION_REFS_KEY, messageDestinationRefs);
  }

  public static ElementList findMessageDestinationRefs(Namespace data)
  {
    return (ElementList)data.find(MESSAGE_DESTINATION_REFS_KEY);
  }

  public static void setSecurityRoleRefs(ElementList securityRoleRefs, Namespace data)
  {
    data.put(SECURITY_ROLE_REFS_KEY, securityRoleRefs);
  }

  public static ElementList findSecurityRoleRefs(Namespace data)
  {
    return (ElementList)data.find(SECURITY_ROLE_REFS_KEY);
  }

  public static void setSecurityRoles(ElementList securityRoles, Namespace data)
  {
    data.put(SECURITY_ROLES_KEY, securityRoles);
  }

  public static ElementList findSecurityRoles(Namespace data)
  {
    return (ElementList)data.find(SECURITY_ROLES_KEY);
  }

  public static void setMessageDestinations(ElementList messageDestinations, Namespace data)
  {
    data.put(MESSAGE_DESTINATIONS_KEY, messageDestinations);
  }

  public static ElementList findMessageDestinations(Namespace data)
  {
    return (ElementList)data.find(MESSAGE_DESTINATIONS_KEY);
  }
}
