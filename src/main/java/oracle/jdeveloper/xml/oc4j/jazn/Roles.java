package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>roles</code> element of jazn-data.xml. */
public interface Roles {
  public ElementList getRoles();
}
