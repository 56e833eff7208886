/*
 * Binds the assembly-descriptor: role and message-destination mappings as element lists, and a
 * default-method-access child reached only through a getOrCreate accessor.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>assembly-descriptor</code> element of orion-ejb-jar.xml. */
public interface AssemblyDescriptor {
  public ElementList getSecurityRoleMappings();
  public ElementList getMessageDestinationMappings();
  public DefaultMethodAccess getOrCreateDefaultMethodAccess();
}
