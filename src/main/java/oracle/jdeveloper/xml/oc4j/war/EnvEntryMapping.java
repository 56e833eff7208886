package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>env-entry-mapping</code> element of orion-web.xml. */
public interface EnvEntryMapping extends Pcdata {
  public String getName();
  public void setName(String value);
}
