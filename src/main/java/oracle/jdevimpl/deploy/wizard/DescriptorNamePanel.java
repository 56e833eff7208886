package oracle.jdevimpl.deploy.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.Context;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.XmlDocumentInfo;

/**
 * Wizard step for choosing the file name the descriptor is created as.
 */
public class DescriptorNamePanel extends DefaultTraversablePanel
{
  private final     JLabel descLabel     = new JLabel();
  private final     JLabel nameLabel     = new JLabel();
  private final     JTextField _nameField  = new JTextField();
  private           Context    _context;
  private           XmlDocumentInfo _descriptor  = null;

 
  private           WizardCallbacks _callbacks;
  private final     NameNotEmptyListener _nameListener = new NameNotEmptyListener();


  // default panel constructor
  public DescriptorNamePanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  /**
   * Skips this step if the descriptor does not allow other file names;
   * otherwise fills the name field with the name to create the descriptor as.
   */
  public void onEntry(TraversableContext tc)
  {
    _context = (Context)tc.find("Context");
    _descriptor = (XmlDocumentInfo)tc.find("DescriptorKey");       

    // Callbacks are fetched and the buttons enabled only on the first entry.
    if (_callbacks == null)
    {
      _callbacks = tc.getWizardCallbacks();

      _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);

    }

    if (!_descriptor.getAllowOtherFileNames())
    {
      // Removes any earlier name, so later steps use the descriptor's default file name.
      tc.remove("CreateAsFilename");
      _callbacks.wizardSkipCurrentStep();
      return;
    }

    // Added before setText below, so the initial text already sets the button state. The listener is
    // registered once, replacing any earlier registration, on every entry that is not skipped.
    _nameField.getDocument().removeDocumentListener(_nameListener);
    _nameField.getDocument().addDocumentListener(_nameListener);

    String createAsName;

    // With direction 1 the name resets to the default. Otherwise the previously stored name is
    // restored, or the default if none was stored.
    if (tc.getDirection() == 1)
      createAsName = _descriptor.getFileName();
    else
    {
      createAsName = (String)tc.find("CreateAsFilename");
      if (createAsName == null)
        createAsName = _descriptor.getFileName();
    }

    _nameField.setText(createAsName);

    _callbacks.wizardSetInitialFocus(_nameField);

  }
  /**
   * Listens to editing on the name field.  If the name is not blank, enable next and finish.
   */
  private class NameNotEmptyListener implements DocumentListener
  {
    @Override
    public void insertUpdate(DocumentEvent e)
    {
      enableButtons();
    }
    @Override
    public void removeUpdate(DocumentEvent e)
    {
      enableButtons();
    }
    @Override
    public void changedUpdate(DocumentEvent e)
    {
      enableButtons();
    }
    private void enableButtons()
    {
          String fileName = _nameField.getText();
          // Blank or whitespace-only names turn Next and Finish off.
          Boolean enableNext = ((fileName == null) || (fileName.trim().length() <= 0)) ?
                                Boolean.FALSE : Boolean.TRUE;
          _callbacks.wizardEnableButtons(Boolean.TRUE, enableNext, enableNext);
    }
  }

  /**
   * Stores the entered file name. When moving forward and a descriptor with
   * that name already exists, throws a traversal exception.
   *
   * @throws oracle.ide.panels.TraversalException
   */
   
  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    if (!_descriptor.getAllowOtherFileNames())
    {
      tc.remove("CreateAsFilename");
      return;
    } 

    String createAsName = _nameField.getText();
    // Only the trimmed name is checked and stored.
    if (createAsName != null)
      createAsName = createAsName.trim();

    // The existence check runs only with direction 1. In the other direction the name is stored
    // unchecked.
    if ((tc.getDirection() == 1) &&
        DescriptorListPanel.descriptorFileExists(_context, _descriptor, createAsName))
      throw new TraversalException(WizardsArb.format(490, createAsName),
                 WizardsArb.getString(491));

    // An empty name is removed rather than stored, so the finish step shows the default file name.
    if ((createAsName == null) || (createAsName.length() == 0))
      tc.remove("CreateAsFilename");
    else
      tc.put("CreateAsFilename", createAsName);
  }


  private void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    setDefaultTitle(WizardsArb.getString(487));

    ResourceUtils.resLabel(nameLabel, _nameField,
     WizardsArb.getString(489));

    descLabel.setText(WizardsArb.getString(488));

    this.add(descLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    this.add(nameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(_nameField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 10), 0, 0));
    this.add(Box.createVerticalGlue(), new GridBagConstraints(0, 2, 1, 1, 0, 1,
                      GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
  }
}
