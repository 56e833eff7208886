// Stand-in for the outside library class oracle.adf.share.deploy.config.AdfConfigType, which is not in this repository.
package oracle.adf.share.deploy.config;

public class AdfConfigType {
}
