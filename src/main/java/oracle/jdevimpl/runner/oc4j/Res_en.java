package oracle.jdevimpl.runner.oc4j;

/**
 * This lets ResourceBundle find an English bundle. It overrides no entries, so the Res strings are
 * used as they are.
 */
public class Res_en extends Res {
    // Uses the strings of Res unchanged.
}
