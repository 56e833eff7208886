/*
 * Edits the general JSP and servlet settings of the OC4J web-app descriptor in a two-column form.
 * onEntry copies values from the OrionWebApp in the traversal context into check boxes and text
 * fields. onExit writes them back, and both methods do nothing when no OrionWebApp is found. Each
 * Boolean setting is three-valued in the model (TRUE, FALSE or null), and the panel maps the check
 * box onto it so that an explicit FALSE survives. The form holds three check boxes and four text
 * fields.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class Oc4jGeneralJspServletSettingsPanel extends TwoColumnPanel
{
    public Oc4jGeneralJspServletSettingsPanel()
    {
        // The field initializers run before this constructor body, so every row already exists
        // when the fill is added after them.
        addFill();
        setHelpID("f1_dd_oc4jwebjspset_html");
    }

    @Override
    public void onEntry(TraversableContext tc)
    {
        OrionWebApp oc4jWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);

        if (oc4jWebApp != null)
        {
            // Boolean.TRUE.equals shows an unset (null) or FALSE value as an unchecked box.
            cbAutoreloadJspBeans.setSelected(Boolean.TRUE.equals(oc4jWebApp.getAutoreloadJspBeans()));
            cbAutoreloadJspPages.setSelected(Boolean.TRUE.equals(oc4jWebApp.getAutoreloadJspPages()));

            if (oc4jWebApp.getServletWebdir() != null)
            {
                tfServletWebdir.setText(oc4jWebApp.getServletWebdir());
            }
            else
            {
                // default value shown when none is set
                tfServletWebdir.setText("/servlets/");
            }

            // The timeout, cache directory and taglib locations are copied as stored. A null value
            // yields an empty field.
            tfJspTimeout.setText(oc4jWebApp.getJspTimeout());
            tfJspCacheDirectory.setText(oc4jWebApp.getJspCacheDirectory());
            cbJspCacheTlds.setSelected(Boolean.TRUE.equals(oc4jWebApp.getJspCacheTlds()));
            tfJspTaglibLocations.setText(oc4jWebApp.getJspTaglibLocations());
        }
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException
    {
        OrionWebApp oc4jWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);

        if (oc4jWebApp != null)
        {
            // null (Boolean) means false
            boolean autoreloadJspBeans = cbAutoreloadJspBeans.isSelected();

            // A checked box always writes TRUE. An unchecked box resets the value to null only
            // when it is TRUE, so an explicit FALSE is kept. For example, stored FALSE and
            // unchecked stays FALSE, while stored TRUE and unchecked becomes null.
            if (autoreloadJspBeans)
            {
                oc4jWebApp.setAutoreloadJspBeans(Boolean.TRUE);
            }
            else
            {
                Boolean curAutoreloadJspBeans =
                    oc4jWebApp.getAutoreloadJspBeans();

                if ((curAutoreloadJspBeans != null) &&
                    curAutoreloadJspBeans.equals(Boolean.TRUE))
                {
                    oc4jWebApp.setAutoreloadJspBeans(null);
                }
            }

            // null (Boolean) means false
            boolean autoreloadJspPages = cbAutoreloadJspPages.isSelected();

            // This follows the same rule as autoreload-jsp-beans: TRUE when checked, and TRUE
            // becomes null when unchecked.
            if (autoreloadJspPages)
            {
                oc4jWebApp.setAutoreloadJspPages(Boolean.TRUE);
            }
            else
            {
                Boolean curAutoreloadJspPages =
                    oc4jWebApp.getAutoreloadJspPages();

                if ((curAutoreloadJspPages != null) &&
                    curAutoreloadJspPages.equals(Boolean.TRUE))
                {
                    oc4jWebApp.setAutoreloadJspPages(null);
                }
            }

            // this is either set to some user specified value, or if
            // empty, then a default value is displayed in the UI
            // so just set whatever's in the text field
            oc4jWebApp.setServletWebdir(tfServletWebdir.getText());
            // Only the timeout turns empty text into null. The cache directory and taglib
            // locations are stored as typed, even when empty.
            oc4jWebApp.setJspTimeout(ModelUtil.nullifyIfEmpty(tfJspTimeout.getText()));
            oc4jWebApp.setJspCacheDirectory(tfJspCacheDirectory.getText());

            // null (Boolean) means false
            boolean jspCacheTlds = cbJspCacheTlds.isSelected();

            // This follows the same tri-state rule, so a stored FALSE for jsp-cache-tlds stays
            // FALSE when the box is unchecked.
            if (jspCacheTlds)
            {
                oc4jWebApp.setJspCacheTlds(Boolean.TRUE);
            }
            else
            {
                Boolean curJspCacheTlds = oc4jWebApp.getJspCacheTlds();

                if ((curJspCacheTlds != null) &&
                    curJspCacheTlds.equals(Boolean.TRUE))
                {
                    oc4jWebApp.setJspCacheTlds(null);
                }
            }

            oc4jWebApp.setJspTaglibLocations(tfJspTaglibLocations.getText());
        }
    }

    private final JCheckBox cbAutoreloadJspBeans =
        addCheckBox(WarArb.getString(310));
    private final JCheckBox cbAutoreloadJspPages =
        addCheckBox(WarArb.getString(311));
    /**
     * Because onEntry fills in the default when none is set, leaving this panel writes that
     * default into the model unless the user clears the field.
     */
    private final JTextField tfServletWebdir =
        addLabeledNullableTextField(WarArb.getString(314));
    /**
     * The timeout uses a whole-number field, so it holds digits only. onExit stores it as text,
     * not as a number.
     */
    private final WholeNumberTextField tfJspTimeout =
        addLabeledWholeNumberTextField(WarArb.getString(313));
    private final JTextField tfJspCacheDirectory =
        addLabeledNullableTextField(WarArb.getString(312));
    private final JCheckBox cbJspCacheTlds =
        addCheckBox(WarArb.getString(315));
    private final JTextField tfJspTaglibLocations =
        addLabeledNullableTextField(WarArb.getString(316));
}
