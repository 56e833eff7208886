package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.MessageDestination;
import oracle.jdeveloper.xml.j2ee.SecurityRole;

/**
 * The assembly-descriptor element of ejb-jar.xml.
 */
public interface AssemblyDescriptor
{
  ElementList getSecurityRoles();
  SecurityRole createSecurityRole();
  ElementList getMethodPermissions();
  MethodPermission createMethodPermission();
  ElementList getContainerTransactions();
  ContainerTransaction createContainerTransaction();
  ElementList getMessageDestinations();
  MessageDestination createMessageDestination();
  ExcludeList getExcludeList();
  void setExcludeList(ExcludeList excludeList);
  ExcludeList createExcludeList();
  ExcludeList getOrCreateExcludeList();
}
