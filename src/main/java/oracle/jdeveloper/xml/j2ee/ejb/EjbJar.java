/*
 * Root of ejb-jar.xml: enterprise beans, relationships and assembly descriptor. Each has a get
 * form, whose null result callers such as EjbJarHelper check, and a getOrCreate form for writes.
 * The ejb-client-jar is held as a string.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.j2ee.DescriptionGroup;

/**
 * The ejb-jar element of ejb-jar.xml.
 */
public interface EjbJar extends DescriptionGroup
{
  EnterpriseBeans getEnterpriseBeans();
  EnterpriseBeans getOrCreateEnterpriseBeans();
  Relationships getRelationships();
  void setRelationships(Relationships relationships);
  Relationships getOrCreateRelationships();
  AssemblyDescriptor getAssemblyDescriptor();
  AssemblyDescriptor getOrCreateAssemblyDescriptor();
  String getEjbClientJar();
  void setEjbClientJar(String ejbClientJar);

  // Implemented by EjbJarUtil.
  Ejb findEjb(String ejbName);
  Entity findEntity(String ejbName);
}
