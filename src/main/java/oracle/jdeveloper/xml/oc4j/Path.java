package oracle.jdeveloper.xml.oc4j;

/**
 * The <code>path</code> attribute that many OC4J configuration elements share (modules, libraries,
 * the files a log writes to, the config files server.xml points at). Oc4jBinding binds it.
 */
public interface Path {
  public String getPath();
  public void setPath(String value);
}
