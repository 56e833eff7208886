/*
 * Lists and edits a bean's resource descriptions, each a res-ref name paired with a JNDI name, in
 * a master/detail panel. On entry it takes the WeblogicEnterpriseBean from the context, gets or
 * creates its reference descriptor, and gives that descriptor's resource-description list to the
 * master list, which labels each row by its res-ref name. One Details class serves as both the
 * create dialog and the inline detail panel. It copies the two values into its fields on entry
 * and, on exit, checks both before writing them back to the row object.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.ResourceDescription;
import oracle.jdeveloper.xml.wl.ejb.ReferenceDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * WlResourceDescriptionPanel
 */
public class WlResourceDescriptionPanel extends MasterPanel
{
    public WlResourceDescriptionPanel()
    {
        super(EjbArb.getString(451),
              "f1_dd_weblogic_main_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        WeblogicEnterpriseBean weblogicEnterpriseBean =
            WlEjbJarEditor.getWeblogicEnterpriseBean(tc);

        // The bean from the context is used without a null check, so a bean must already be
        // available when this panel is entered.
        ReferenceDescriptor referenceDescriptor =
            weblogicEnterpriseBean.getOrCreateReferenceDescriptor();

        setElementList(referenceDescriptor.getResourceDescriptions());
    }

    protected String getElementListItemKey()
    {
        return "resource-description";
    }

    protected String getDisplayName(Object data)
    {
        // Rows are labelled by res-ref name; a row holding anything other than a
        // ResourceDescription fails this cast.
        return ((ResourceDescription)data).getResRefName();
    }

    protected DetailPanel newCreatePanel()
    {
        // The dialog form is used for new rows; newDetailPanel below builds the inline form of the
        // same class.
        return new Details(true);
    }

    protected Traversable newDetailPanel()
    {
        return new Details(false);
    }

    private static class Details extends DetailPanel
    {
        private final JTextField resRefNameField =
            addWatchedTextField(EjbArb.getString(452));

        private final JTextField jndiNameField =
            addWatchedTextField(EjbArb.getString(453));

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_weblogic_main_html");
        }

        protected void onEntryImpl(TraversableContext tc,
                                   Object data)
        {
            ResourceDescription resourceDescription = (ResourceDescription)data;

            resRefNameField.setText(resourceDescription.getResRefName());
            jndiNameField.setText(resourceDescription.getJndiName());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data)
            throws TraversalException
        {
            ResourceDescription resourceDescription =
                (ResourceDescription)data;

            ArrayList errorMessages = new ArrayList();

            String resRefName = resRefNameField.getText();

            // Both fields are checked before anything is thrown, so one failed exit reports every
            // missing value at once.
            if (!ModelUtil.hasLength(resRefName)) {
                errorMessages.add(EjbArb.getString(454));
            }

            String jndiName = jndiNameField.getText();

            if (!ModelUtil.hasLength(jndiName)) {
                errorMessages.add(EjbArb.getString(455));
            }

            // The setters come after this call, so the row object is changed only if the call
            // returns normally.
            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(457));

            resourceDescription.setResRefName(resRefName);
            resourceDescription.setJndiName(jndiName);
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(456);
        }
    }
}
