package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>users</code> element of jazn-data.xml. */
public interface Users {
  public ElementList<User> getUsers();
  public User createUser();
}
