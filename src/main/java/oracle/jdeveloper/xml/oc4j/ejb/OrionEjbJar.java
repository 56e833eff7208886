/*
 * Binds the root: enterprise-beans through get or getOrCreate, the assembly-descriptor through
 * getOrCreate, and a write-only deployment-version attribute; OrionEjbJarHelper treats a null
 * getEnterpriseBeans as no deployments.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The root <code>orion-ejb-jar</code> element of orion-ejb-jar.xml. */
public interface OrionEjbJar {
  public EnterpriseBeans getEnterpriseBeans();
  public EnterpriseBeans getOrCreateEnterpriseBeans();
  public AssemblyDescriptor getOrCreateAssemblyDescriptor();
  public void setDeploymentVersion(String value);
}
