package oracle.jdevimpl.deploy.dt.rar.res;

/**
 * Resource keys used in the RarDtBundle resource bundle.
 */
 public class RarDtBundle_en extends RarDtBundle {
}
