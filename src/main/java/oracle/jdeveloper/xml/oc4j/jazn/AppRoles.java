package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>app-roles</code> element of jazn-data.xml. */
public interface AppRoles {
  public ElementList getAppRole();
}
