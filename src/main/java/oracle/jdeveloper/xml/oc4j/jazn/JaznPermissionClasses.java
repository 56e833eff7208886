package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn-permission-classes</code> element of jazn-data.xml. */
public interface JaznPermissionClasses {
  public ElementList getPermissionClasses();
}
