package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>orchestration-package</code> element of orion-ejb-jar.xml. */
public interface OrchestrationPackage {
  public String getName();
  public void setName(String value);
}
