/*
 * Assembly-descriptor part of ejb-jar.xml: lists of security roles, method permissions, container
 * transactions and message destinations, plus one exclude list.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The assembly-descriptor element of ejb-jar.xml.
 */
public interface AssemblyDescriptor
{
  ElementList getSecurityRoles();
  ElementList getMethodPermissions();
  MethodPermission createMethodPermission();
  ElementList getContainerTransactions();
  ContainerTransaction createContainerTransaction();
  ElementList getMessageDestinations();
  ExcludeList getExcludeList();
  void setExcludeList(ExcludeList excludeList);
  /**
   * getExcludeList can return null, which EjbJarHelper checks for; this variant is used where a
   * list must exist before methods are added.
   */
  ExcludeList getOrCreateExcludeList();
}
