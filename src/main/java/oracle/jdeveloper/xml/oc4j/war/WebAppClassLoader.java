/*
 * Typed view of web-app-class-loader: two Boolean flags, one for searching local classes first and
 * one for including the WAR manifest class path.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>web-app-class-loader</code> element of orion-web.xml. */
public interface WebAppClassLoader {
  public Boolean getSearchLocalClassesFirst();
  public void setSearchLocalClassesFirst(Boolean value);
  public Boolean getIncludeWarManifestClassPath();
  public void setIncludeWarManifestClassPath(Boolean value);
}
