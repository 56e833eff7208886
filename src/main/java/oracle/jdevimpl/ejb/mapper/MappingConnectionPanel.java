/*
 * Provides the wizard's connection-selection page on top of the application database connection
 * panel. It saves the dialog callbacks when the page is entered, enables the OK button only while
 * a connection can be moved past, and stores and reads the chosen name through CmpProperties on
 * the traversal context.
 */
package oracle.jdevimpl.ejb.mapper;

import oracle.ide.panels.DialogCallbacks;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.db.panels.AppDatabaseConnPanel;
import oracle.jdeveloper.ejb.cmp.CmpProperties;

public class MappingConnectionPanel extends AppDatabaseConnPanel
{
  private DialogCallbacks _dialogCallbacks;
 
  public MappingConnectionPanel()
  {
    setHelpID("f1_ejb_mapwiz_connection_html");
  }
    
  public void onEntry(TraversableContext tc)
  {
    // Saved before calling super.onEntry. Until then, checkWizardButtons falls back to the
    // superclass behaviour.
    _dialogCallbacks = tc.getDialogCallbacks();
    super.onEntry(tc);
  }

  public void checkWizardButtons()
  {
    /* make the finish button active if there is a connection selected */    
    if (_dialogCallbacks != null)
      _dialogCallbacks.enableOKButton(canWizardNext());
    else
      super.checkWizardButtons();
  }

  protected void commitConnectionName(String name, TraversableContext tc)
            throws TraversalException
  {
    // store the connection name in the CmpProperties of the context
    CmpProperties.setCurrConnName(tc, name);
  }

  protected String getEntryConnection(TraversableContext dataContext)
  {
    // Reads the same CmpProperties entry that commitConnectionName writes, so re-entering the page
    // sees the last committed name.
    return CmpProperties.getCurrConnName(dataContext);
  }
}
