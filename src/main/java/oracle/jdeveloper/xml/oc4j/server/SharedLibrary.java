package oracle.jdeveloper.xml.oc4j.server;

/** A <code>shared-library</code> element of server.xml. */
public interface SharedLibrary {
  public String getName();
  public void setName(String value);
}
