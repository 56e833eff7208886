// Stand-in for the outside library class oracle.adf.share.deploy.config.AdfConfigChildType, which is not in this repository.
package oracle.adf.share.deploy.config;

public class AdfConfigChildType {
}
