package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>mime-mappings</code> element of orion-web.xml. */
public interface MimeMappings extends Pcdata {
  public String getPath();
  public void setPath(String value);
}
