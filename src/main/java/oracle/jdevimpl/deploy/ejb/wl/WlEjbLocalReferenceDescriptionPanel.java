/*
 * A master-detail page listing the EJB local reference descriptions of the current bean's
 * reference descriptor, each shown by its ejb-ref-name. onEntryImpl binds the list. newCreatePanel
 * supplies a dialog-form Details for adding an entry, and newDetailPanel supplies an in-place form
 * for editing the selected one. Details copies the ejb-ref-name and the JNDI name into its fields
 * on entry. On exit it writes them back only after both pass the non-empty check.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.ejb.EjbLocalReferenceDescription;
import oracle.jdeveloper.xml.wl.ejb.ReferenceDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * Panel for editing the WebLogic ejb-local-reference-description elements
 **/
public class
WlEjbLocalReferenceDescriptionPanel
  extends MasterPanel
{
  public
  WlEjbLocalReferenceDescriptionPanel()
  {
    super(EjbArb.getString(484), "f1_dd_weblogic_main_html");
  }

  protected void
  onEntryImpl(TraversableContext tc)
  {
    // The bean is looked up through the TraversableContext, where WlEjbJarNavigable placed it in a
    // per-bean scope.
    WeblogicEnterpriseBean enterpriseBean =
      WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
    ReferenceDescriptor referenceDescriptor =
      enterpriseBean.getOrCreateReferenceDescriptor();
    setElementList(referenceDescriptor.getEjbLocalReferenceDescriptions());
  }

  protected String
  getElementListItemKey()
  {
    return WlEjbJarEditor.EJB_LOCAL_REFERENCE_DESCRIPTION;
  }

  protected String
  getDisplayName(Object data)
  {
    return ((EjbLocalReferenceDescription) data).getEjbRefName();
  }

  protected DetailPanel
  newCreatePanel()
  {
    return new Details(true);
  }

  protected Traversable
  newDetailPanel()
  {
    return new Details(false);
  }

  private static class
  Details
    extends DetailPanel
  {
    private final JTextField ejbRefNameField =
      addWatchedTextField(EjbArb.getString(485));
    private final JTextField jndiNameField =
      addWatchedTextField(EjbArb.getString(486));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_weblogic_main_html");
    }

    protected void
    onEntryImpl(TraversableContext tc, Object data)
    {
      EjbLocalReferenceDescription _ejbLocalReferenceDescription =
        (EjbLocalReferenceDescription) data;

      ejbRefNameField.setText(_ejbLocalReferenceDescription.getEjbRefName());
      jndiNameField.setText(_ejbLocalReferenceDescription.getJndiName());
    }

    protected void
    onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      EjbLocalReferenceDescription _ejbLocalReferenceDescription =
        (EjbLocalReferenceDescription) data;

      // Every failure is collected first, so with both fields empty the user gets both messages in
      // a single maybeThrowTraversalException call rather than one at a time.
      ArrayList errorMessages = new ArrayList();

      String ejbRefName = ejbRefNameField.getText();
      if (!ModelUtil.hasLength(ejbRefName))
        errorMessages.add(EjbArb.getString(487));

      String jndiName = jndiNameField.getText();
      if (!ModelUtil.hasLength(jndiName))
        errorMessages.add(EjbArb.getString(488));

      maybeThrowTraversalException(
        errorMessages,
        EjbArb.getString(490)
                                   );

      // Reached only if maybeThrowTraversalException returns normally, so input that fails the
      // checks is never written to the element.
      _ejbLocalReferenceDescription.setEjbRefName(ejbRefName);
      _ejbLocalReferenceDescription.setJndiName(jndiName);
    }

    protected String
    getDialogTitle()
    {
      return EjbArb.getString(489);
    }
  }
}
