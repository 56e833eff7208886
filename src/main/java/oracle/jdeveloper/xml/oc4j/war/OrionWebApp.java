/*
 * Typed view of the orion-web-app root of orion-web.xml, read through OrionWebAppIO and
 * OrionWebAppNode and extended by OracleWebApp. Repeated children such as classpath entries and
 * the various mappings come back as ElementList collections. Some single children also have
 * getOrCreate variants. Scalar attributes use Boolean, Integer or String wrappers.
 */
package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.war.WebApp;

/** The root <code>orion-web-app</code> element of orion-web.xml. */
public interface OrionWebApp {
  public ElementList getClasspath();
  /**
   * OrionWebAppUtil.setClasspath pairs this with getClasspath: it clears that list, then creates
   * one entry per file, sets its absolute path and adds it, keeping the files' order.
   */
  public Classpath createClasspath();
  public ElementList getContextParamMappings();
  public ElementList getMimeMappings();
  public ElementList getResourceRefMappings();
  public ElementList getEnvEntryMappings();
  public ElementList getSecurityRoleMappings();
  public ElementList getEjbRefMappings();
  public WebApp getWebApp();
  public JaznWebApp getJaznWebApp();
  public void setJaznWebApp(JaznWebApp value);
  public JaznWebApp getOrCreateJaznWebApp();
  public WebAppClassLoader getWebAppClassLoader();
  public void setWebAppClassLoader(WebAppClassLoader value);
  public WebAppClassLoader getOrCreateWebAppClassLoader();
  /**
   * OjspInit has only a setter and getOrCreate here, which fits its own setter-only interface.
   */
  public void setOjspInit(OjspInit value);
  public OjspInit getOrCreateOjspInit();
  public Boolean getAutoreloadJspBeans();
  public void setAutoreloadJspBeans(Boolean value);
  public Boolean getAutoreloadJspPages();
  public void setAutoreloadJspPages(Boolean value);
  /**
   * Integer and Boolean wrappers, unlike primitives, let these values be null.
   */
  public Integer getDefaultBufferSize();
  public void setDefaultBufferSize(Integer value);
  /**
   * Write-only: there is no getter for the deployment version.
   */
  public void setDeploymentVersion(String value);
  public Boolean getDevelopment();
  public void setDevelopment(Boolean value);
  public String getDirectoryBrowsing();
  public void setDirectoryBrowsing(String value);
  public Integer getFileModificationCheckInterval();
  public void setFileModificationCheckInterval(Integer value);
  public Boolean getGetLocaleFromUser();
  public void setGetLocaleFromUser(Boolean value);
  public String getJspCacheDirectory();
  public void setJspCacheDirectory(String value);
  /**
   * Boolean here, while OjspInit.setJspCacheTlds takes a string for its cache-tlds setting.
   */
  public Boolean getJspCacheTlds();
  public void setJspCacheTlds(Boolean value);
  public String getJspTaglibLocations();
  public void setJspTaglibLocations(String value);
  public String getJspTimeout();
  public void setJspTimeout(String value);
  public String getPersistencePath();
  public void setPersistencePath(String value);
  public String getServletWebdir();
  public void setServletWebdir(String value);
  public void setTemporaryDirectory(String value);
}
