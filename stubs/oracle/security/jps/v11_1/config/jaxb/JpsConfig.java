// Stand-in for the outside library class oracle.security.jps.v11_1.config.jaxb.JpsConfig, which is not in this repository.
package oracle.security.jps.v11_1.config.jaxb;

public class JpsConfig {
}
