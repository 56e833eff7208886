package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>permissions</code> element of jazn-data.xml. */
public interface Permissions {
  public ElementList getPermissions();
}
