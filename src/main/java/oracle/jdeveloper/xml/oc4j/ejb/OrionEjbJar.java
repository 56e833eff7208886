package oracle.jdeveloper.xml.oc4j.ejb;

/** The root <code>orion-ejb-jar</code> element of orion-ejb-jar.xml. */
public interface OrionEjbJar {
  public EnterpriseBeans getEnterpriseBeans();
  public void setEnterpriseBeans(EnterpriseBeans value);
  public EnterpriseBeans createEnterpriseBeans();
  public EnterpriseBeans getOrCreateEnterpriseBeans();
  public AssemblyDescriptor getAssemblyDescriptor();
  public void setAssemblyDescriptor(AssemblyDescriptor value);
  public AssemblyDescriptor createAssemblyDescriptor();
  public AssemblyDescriptor getOrCreateAssemblyDescriptor();
  public String getDeploymentTime();
  public void setDeploymentTime(String value);
  public String getDeploymentVersion();
  public void setDeploymentVersion(String value);
}
