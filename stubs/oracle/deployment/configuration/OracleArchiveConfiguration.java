// Stand-in for the outside library class oracle.deployment.configuration.OracleArchiveConfiguration, which is not in this repository.
package oracle.deployment.configuration;

public class OracleArchiveConfiguration {
}
