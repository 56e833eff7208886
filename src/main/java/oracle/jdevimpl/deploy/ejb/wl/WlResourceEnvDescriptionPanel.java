/*
 * Lists and edits a bean's resource environment descriptions, each a res-env-ref name paired with
 * a JNDI name. Entering the panel fetches the WeblogicEnterpriseBean from the context, obtains its
 * reference descriptor through getOrCreateReferenceDescriptor, and shows that descriptor's
 * resource-env-description list, labelling each entry by its res-env-ref name. The nested Details
 * class is built with true for the add dialog and with false for the detail view of a selected
 * entry. On exit it gathers a message for each blank field and writes both values back into the
 * entry object only after that check.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.ejb.ReferenceDescriptor;
import oracle.jdeveloper.xml.wl.ejb.ResourceEnvDescription;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * WlResourceEnvDescriptionPanel
 */
public class WlResourceEnvDescriptionPanel extends MasterPanel
{
    public WlResourceEnvDescriptionPanel()
    {
        super(EjbArb.getString(458),
              "f1_dd_weblogic_main_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        WeblogicEnterpriseBean weblogicEnterpriseBean =
            WlEjbJarEditor.getWeblogicEnterpriseBean(tc);

        // getWeblogicEnterpriseBean's result is dereferenced directly, so this panel needs a bean
        // in the context.
        ReferenceDescriptor referenceDescriptor =
            weblogicEnterpriseBean.getOrCreateReferenceDescriptor();

        setElementList(referenceDescriptor.getResourceEnvDescriptions());
    }

    protected String getElementListItemKey()
    {
        return "resource-env-description";
    }

    protected String getDisplayName(Object data)
    {
        // Entries are cast to ResourceEnvDescription, so the list must hold only that type.
        return ((ResourceEnvDescription)data).getResEnvRefName();
    }

    protected DetailPanel newCreatePanel()
    {
        return new Details(true);
    }

    protected Traversable newDetailPanel()
    {
        return new Details(false);
    }

    private static class Details extends DetailPanel
    {
        private final JTextField resEnvRefNameField =
            addWatchedTextField(EjbArb.getString(459));

        private final JTextField jndiNameField =
            addWatchedTextField(EjbArb.getString(460));

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_weblogic_main_html");
        }

        protected void onEntryImpl(TraversableContext tc,
                                   Object data)
        {
            // Data is the selected or newly created entry, and both fields are refilled from it
            // each time the panel is entered.
            ResourceEnvDescription resourceEnvDescription = (ResourceEnvDescription)data;

            resEnvRefNameField.setText(resourceEnvDescription.getResEnvRefName());
            jndiNameField.setText(resourceEnvDescription.getJndiName());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data)
            throws TraversalException
        {
            ResourceEnvDescription resourceEnvDescription =
                (ResourceEnvDescription)data;

            ArrayList errorMessages = new ArrayList();

            String resEnvRefName = resEnvRefNameField.getText();

            // A blank res-env-ref name and a blank JNDI name each add their own message, so both
            // can be reported together.
            if (!ModelUtil.hasLength(resEnvRefName)) {
                errorMessages.add(EjbArb.getString(461));
            }

            String jndiName = jndiNameField.getText();

            if (!ModelUtil.hasLength(jndiName)) {
                errorMessages.add(EjbArb.getString(462));
            }

            // The entry is updated only after this call returns, which keeps partly valid input
            // out of the model.
            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(464));

            resourceEnvDescription.setResEnvRefName(resEnvRefName);
            resourceEnvDescription.setJndiName(jndiName);
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(463);
        }
    }
}
