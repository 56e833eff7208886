// Stand-in for the host IDE class oracle.javatools.icons.OracleIcons, which is not in this repository.
package oracle.javatools.icons;

public class OracleIcons {
}
