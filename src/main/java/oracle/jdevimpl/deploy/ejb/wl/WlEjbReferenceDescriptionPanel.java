/*
 * A master-detail page for the EJB reference descriptions in the current bean's reference
 * descriptor, listed by ejb-ref-name. It has the same structure as the local reference panel but
 * binds a different list and item key. The create panel is a dialog form and the detail panel
 * edits in place. Both read the ejb-ref-name and the JNDI name on entry and store them on exit
 * only when neither is empty.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.EjbReferenceDescription;
import oracle.jdeveloper.xml.wl.ejb.ReferenceDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * Panel for editing the WebLogic ejb-reference-description elements
 **/
public class
WlEjbReferenceDescriptionPanel
  extends MasterPanel
{
  public
  WlEjbReferenceDescriptionPanel()
  {
    super(EjbArb.getString(477), "f1_dd_weblogic_main_html");
  }

  protected void
  onEntryImpl(TraversableContext tc)
  {
    // The bean comes from the per-bean scope that WlEjbJarNavigable pushed, reached here through
    // the TraversableContext.
    WeblogicEnterpriseBean enterpriseBean =
      WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
    ReferenceDescriptor referenceDescriptor =
      enterpriseBean.getOrCreateReferenceDescriptor();
    setElementList(referenceDescriptor.getEjbReferenceDescriptions());
  }

  protected String
  getElementListItemKey()
  {
    return WlEjbJarEditor.EJB_REFERENCE_DESCRIPTION_KEY;
  }

  protected String
  getDisplayName(Object data)
  {
    return ((EjbReferenceDescription) data).getEjbRefName();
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
      addWatchedTextField(EjbArb.getString(478));
    private final JTextField jndiNameField =
      addWatchedTextField(EjbArb.getString(479));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_weblogic_main_html");
    }

    protected void
    onEntryImpl(TraversableContext tc, Object data)
    {
      EjbReferenceDescription _ejbReferenceDescription =
        (EjbReferenceDescription) data;

      ejbRefNameField.setText(_ejbReferenceDescription.getEjbRefName());
      jndiNameField.setText(_ejbReferenceDescription.getJndiName());
    }

    protected void
    onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      EjbReferenceDescription _ejbReferenceDescription =
        (EjbReferenceDescription) data;

      // Both checks run before anything is thrown. For example, with only the JNDI name empty,
      // exactly one message is passed on, and the ejb-ref-name is not saved either.
      ArrayList errorMessages = new ArrayList();

      String ejbRefName = ejbRefNameField.getText();
      if (!ModelUtil.hasLength(ejbRefName))
        errorMessages.add(EjbArb.getString(480));

      String jndiName = jndiNameField.getText();
      if (!ModelUtil.hasLength(jndiName))
        errorMessages.add(EjbArb.getString(481));

      maybeThrowTraversalException(
        errorMessages,
        EjbArb.getString(483)
                                   );

      // Runs only after the checks pass, so a rejected exit leaves the description unchanged.
      _ejbReferenceDescription.setEjbRefName(ejbRefName);
      _ejbReferenceDescription.setJndiName(jndiName);
    }

    protected String
    getDialogTitle()
    {
      return EjbArb.getString(482);
    }
  }
}
