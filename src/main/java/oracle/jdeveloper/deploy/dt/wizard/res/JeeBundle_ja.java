/*
 * Supplies the ja-locale values for five deployment-wizard message keys through the
 * ListResourceBundle contract, under which ResourceBundle lookup calls getContents and indexes the
 * key/value rows. The public String constants repeat the same keys, so callers can name them by
 * field instead of by literal.
 */
package oracle.jdeveloper.deploy.dt.wizard.res;

import java.util.ListResourceBundle;

/**
 * App Server deployment JEE resource bundle
 */
public class JeeBundle_ja extends ListResourceBundle
{
    public JeeBundle_ja()
    {
    }

    /**
     * ResourceBundle reads this array when it first needs it and then looks keys up from it, so
     * the static array must not be altered at runtime.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair; a key must match the base bundle's key exactly, or lookups
     * for it fall through to a less specific bundle.
     */
    static final Object contents[][] =
    {
        {
            "APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B5\u30FC\u30D0\u30FC(&A):"
        }, 
        {
            "APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u8FFD\u52A0"
        }, 
        {
            "APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP", "\u30EA\u30B9\u30C8\u3068\u30A8\u30AF\u30B9\u30D7\u30ED\u30FC\u30E9\u30FB\u30D3\u30E5\u30FC\u3092\u5207\u66FF\u3048"
        }, 
        {
            "APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL", "\u540C\u4E00\u540D\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u4E0A\u66F8\u304D(&V)"
        }, 
        {
            "DEPLOY_TO_APPSERVER_STEP_TITLE", "\u30B5\u30FC\u30D0\u30FC\u306E\u9078\u629E"
        }
    };
    /**
     * Each constant's value equals its own name, so it can be passed straight to a lookup.
     */
    public static final String APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE = "APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE";
    public static final String APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP = "APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP";
    public static final String APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP = "APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP";
    public static final String APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL = "APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL";
    public static final String DEPLOY_TO_APPSERVER_STEP_TITLE = "DEPLOY_TO_APPSERVER_STEP_TITLE";
}
