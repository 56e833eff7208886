/*
 * Edits the message-destination list of a J2EE descriptor, fetched from the data namespace through
 * J2EEEditor on entry. One detail class serves both the add dialog and the row editor. It shows
 * name and description, and on exit it refuses an empty name before writing both back to the
 * element.
 */
package oracle.jdevimpl.xml.j2ee;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.MessageDestination;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.XmlArb;

/**
 * Lists the message-destination entries of the descriptor: name and description.
 */
public class MessageDestinationPanel extends MasterPanel
{
  public MessageDestinationPanel()
  {
    super(XmlArb.getString(XmlArb.MESSAGE_DESTINATIONS_LABEL), "f1_depmsgdestinations_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    setElementList(J2EEEditor.findMessageDestinations(tc));
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }

  protected String getElementListItemKey()
  {
    return "j2ee-message-destination";
  }

  protected String getDisplayName(Object data)
  {
    return ((MessageDestination)data).getMessageDestinationName();
  }

  private static class Details extends DetailPanel
  {
    /**
     * Field initializers run before the body of the Details constructor, so both fields exist by
     * the time onEntryImpl fills them.
     */
    private final JTextField tfName = addWatchedTextField(J2eeArb.getString(3));
    private final JTextArea taDescription = addLabeledTextArea(J2eeArb.getString(8));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_depmsgdestinations_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      MessageDestination destination = (MessageDestination)data;
      tfName.setText(destination.getMessageDestinationName());
      taDescription.setText(destination.getDescription());
    }

    protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
    {
      MessageDestination destination = (MessageDestination)data;
      ArrayList errorMessages = new ArrayList();
      String name = tfName.getText();
      if (!ModelUtil.hasLength(name))
        errorMessages.add(J2eeArb.getString(11));
      // If this throws because the name was empty, the element keeps its previous name and
      // description; otherwise both are written.
      maybeThrowTraversalException(errorMessages, J2eeArb.getString(15));
      destination.setMessageDestinationName(name);
      // The description goes through DetailPanel's getText helper rather than
      // taDescription.getText, as on the env-entry page for its value and description.
      destination.setDescription(getText(taDescription));
    }

    protected String getDialogTitle()
    {
      return XmlArb.getString(XmlArb.MESSAGE_DESTINATION_DIALOG_TITLE);
    }
  }
}
