package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>context-param-mapping</code> element of orion-web.xml. */
public interface ContextParamMapping extends Pcdata {
  public String getName();
  public void setName(String value);
}
