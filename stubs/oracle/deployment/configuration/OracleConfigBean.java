// Stand-in for the outside library class oracle.deployment.configuration.OracleConfigBean, which is not in this repository.
package oracle.deployment.configuration;

public class OracleConfigBean {
}
