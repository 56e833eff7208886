package oracle.jdeveloper.xml.oc4j.principals;

import oracle.javatools.xml.bind.ElementList;

/** The <code>users</code> of a principals.xml. */
public interface Users {
  public ElementList getUsers();
}
