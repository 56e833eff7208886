package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>app-members</code> element of jazn-data.xml. */
public interface AppMembers {
  public ElementList getAppMembers();
}
