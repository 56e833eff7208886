/*
 * Setter-only view of ojsp-init in orion-web.xml: values are written but never read back here.
 * Debug mode is a Boolean, while every other setting, including cache-tlds, is a string.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>ojsp-init</code> element of orion-web.xml. */
public interface OjspInit {
  public void setDebugMode(Boolean value);
  public void setJsr45Debug(String value);
  public void setAdditionalAppTaglibLocations(String value);
  public void setJspCacheTlds(String value);
  public void setPageRepositoryRoot(String value);
  public void setTagfileRepositoryRoot(String value);
  public void setJspJavaCompiler(String value);
}
