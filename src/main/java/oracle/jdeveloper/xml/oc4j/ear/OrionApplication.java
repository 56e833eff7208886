/*
 * Root of orion-application.xml: lists of modules, libraries and role mappings, plus optional
 * single children such as the log, jazn and data-sources elements. The getOrCreate forms add a
 * missing child, and OrionApplicationUtil relies on them before it sets paths.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.Log;

/** The root <code>orion-application</code> element of orion-application.xml. */
public interface OrionApplication {
  public ElementList getEjbModules();
  public EjbModule createEjbModule();
  public ElementList getWebModules();
  public WebModule createWebModule();
  public ElementList getClientModules();
  public ClientModule createClientModule();
  public ElementList getSecurityRoleMappings();
  public ElementList getLibraries();
  public Library createLibrary();
  public ImportedSharedLibraries getImportedSharedLibraries();
  public ImportedSharedLibraries getOrCreateImportedSharedLibraries();
  public Principals getPrincipals();
  public Log getLog();
  public void setLog(Log value);
  public Log createLog();
  public Jazn getJazn();
  public Jazn getOrCreateJazn();
  public DataSources getDataSources();
  /**
   * OrionApplicationUtil.setDataSources passes null here to drop the entry.
   */
  public void setDataSources(DataSources value);
  public DataSources getOrCreateDataSources();
  /**
   * maybeSetDefaultDataSource writes this only while it has no length.
   */
  public String getDefaultDataSource();
  public void setDefaultDataSource(String value);
  public void setDeploymentVersion(String value);
}
