package oracle.jdeveloper.xml.oc4j.war;

/** The <code>classpath</code> element of orion-web.xml. */
public interface Classpath {
  public String getPath();
  public void setPath(String value);
}
