package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>principal</code> element of orion-ejb-jar.xml. */
public interface Principal extends Pcdata {
  public String getName();
  public void setName(String value);
}
