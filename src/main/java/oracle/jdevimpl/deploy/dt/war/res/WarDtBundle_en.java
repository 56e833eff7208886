package oracle.jdevimpl.deploy.dt.war.res;

/**
 * Resource keys used in the WarDtBundle resource bundle.
 */
 public class WarDtBundle_en extends WarDtBundle {
}
