// Stand-in for the host IDE class oracle.javatools.jndi.Names, which is not in this repository.
package oracle.javatools.jndi;

public class Names {
}
