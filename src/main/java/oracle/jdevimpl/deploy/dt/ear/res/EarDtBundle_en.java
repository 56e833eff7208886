package oracle.jdevimpl.deploy.dt.ear.res;

/**
 * Resource keys used in the EarDtBundle resource bundle.
 */
 public class EarDtBundle_en extends EarDtBundle {
}
