/*
 * Supplies the Japanese text for the short labels of the Java EE deploy commands as a
 * ListResourceBundle, whose getContents hands the key/value table below to the ResourceBundle
 * lookup.
 */
package oracle.jdeveloper.deploy.cmd.res;

import java.util.ListResourceBundle;

/**
 * The Japanese localized resource bundle for Java EE commands
 */
public class JeeBundle_ja extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with a format string: the app server label takes two %s arguments, and
     * the EAR and WAR labels take one each.
     */
    static final Object[][]  contents =
        { // Short labels
            { "DEPLOYTOAPPSERVER_SHORT_LABEL", "%s\u304b\u3089%s\u3078" },
            { "DEPLOYTOEAR_SHORT_LABEL", "%s\u304b\u3089EAR\u30d5\u30a1\u30a4\u30eb\u3078" },
            { "DEPLOYTOWAR_SHORT_LABEL", "%s\u304b\u3089WAR\u30d5\u30a1\u30a4\u30eb\u3078" }
        };

    /**
     * These constants equal the first column of contents, so callers can look labels up without
     * repeating the literal keys.
     */
    public static final String DEPLOYTOAPPSERVER_SHORT_LABEL =
        "DEPLOYTOAPPSERVER_SHORT_LABEL";
    public static final String DEPLOYTOEAR_SHORT_LABEL =
        "DEPLOYTOEAR_SHORT_LABEL";
    public static final String DEPLOYTOWAR_SHORT_LABEL =
        "DEPLOYTOWAR_SHORT_LABEL";
}
