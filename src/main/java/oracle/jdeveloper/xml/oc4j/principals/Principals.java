package oracle.jdeveloper.xml.oc4j.principals;

/** The root <code>principals</code> element of an OC4J principals.xml. */
public interface Principals {
  public Users getUsers();
  /** The user of the given name, or null. */
  public User findUser(String username);
}
