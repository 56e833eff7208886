/*
 * Groups a list of JpsContext entries with a default string and a factory for new contexts.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface JpsContexts {

  public String getDefault();

  public void setDefault(String _default);

  public oracle.javatools.xml.bind.ElementList getJpsContexts();

  public JpsContext createJpsContext();

}
