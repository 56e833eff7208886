package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>principals</code> element of jazn-data.xml. */
public interface Principals {
  public ElementList getPrincipals();
}
