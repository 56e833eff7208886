/*
 * Shows and edits an application name and a context root that live in a traversable context's
 * namespace under the keys "application-name" and "contextroot". onEntry captures the dialog
 * callbacks and fills the fields from the context and from the project's J2eeSettings web context
 * root. onExit writes non-empty values back under the same keys. Edits to the name field and the
 * editable context root field re-run enableOK, which can only reach the OK button once onEntry has
 * stored the callbacks. The put methods write under those same keys, so values they store are the
 * ones onEntry later reads.
 */
package oracle.jdevimpl.deploy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DialogCallbacks;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.res.WarArb;

public class J2EEApplicationOptionsPanel extends DefaultTraversablePanel
  implements DocumentListener
{
  /**
   * Stays null until onEntry runs, and enableOK does nothing while it is null, so document events
   * fired by the constructor or before entry cannot touch the OK button.
   */
  private DialogCallbacks _dialogCallbacks;

  private final JTextField tfApplicationName        = new JTextField();
  private final JLabel     lblApplicationName       = new JLabel();
  private final ButtonGroup bgContextRoot           = new ButtonGroup();
  private final JRadioButton rbUseProjectContextRoot = new JRadioButton();
  /**
   * Holds a read-only copy of the project's web context root, filled in onEntry; onExit uses it
   * only when its radio button is selected.
   */
  private final JTextField tfUseProjectContextRoot  = new JTextField();
  private final JRadioButton rbSpecifyContextRoot   = new JRadioButton();
  private final JTextField tfContextRoot            = new JTextField();
  private final JLabel     lblContextRoot           = new JLabel();

  public J2EEApplicationOptionsPanel()
  {
    ResourceUtils.resLabel(lblApplicationName,tfApplicationName,WarArb.getString(408));
    ResourceUtils.resLabel(lblContextRoot, tfContextRoot, WarArb.getString(253));
    ResourceUtils.resButton(rbUseProjectContextRoot, WarArb.getString(261));
    ResourceUtils.resButton(rbSpecifyContextRoot, WarArb.getString(262));

    // Grouping the two radio buttons makes them mutually exclusive, which lets onExit test only
    // rbSpecifyContextRoot and treat every other state as "use project".
    bgContextRoot.add(rbUseProjectContextRoot);
    bgContextRoot.add(rbSpecifyContextRoot);
    // Layout the components
    setLayout(new GridBagLayout());
    add(lblApplicationName,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 5), 0, 0));
    add(tfApplicationName,
        new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 5, 5), 0, 0));

    // Layout context root components
    JPanel contextRootPanel = new JPanel(new GridBagLayout());
    // The inner panel has one column with five rows: label, specify radio, its field, project
    // radio, its field. The left insets of 12 for radios and 24 for fields place each field under
    // its radio.
    contextRootPanel.add(lblContextRoot,
                         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.NONE,
                                                new Insets(5, 0, 5, 5), 0, 0));

    contextRootPanel.add(rbSpecifyContextRoot,
                         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 12, 5, 5), 0, 0));
    contextRootPanel.add(tfContextRoot,
                         new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 24, 5, 5), 0, 0));
    contextRootPanel.add(rbUseProjectContextRoot,
                         new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 12, 5, 5), 0, 0));
    contextRootPanel.add(tfUseProjectContextRoot,
                         new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 24, 5, 5), 0, 0));
    // Make the context root field not editable since it gets the context root
    // from the project.
    tfUseProjectContextRoot.setEditable(false);
    // The inner panel spans both columns of the outer grid, and its weighty of 1.0 takes all spare
    // vertical space, so the rows stay pinned to the top.
    add(contextRootPanel,
        new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 5, 5), 0, 0));

    // Only the two editable fields are listened to; the project field is read-only, so its text
    // never changes from typing.
    tfApplicationName.getDocument().addDocumentListener(this);
    tfContextRoot.getDocument().addDocumentListener(this);

    setHelpID("f1_ideappopt_html");
  }

  public void onEntry(TraversableContext tc)
  {
    _dialogCallbacks = tc.getDialogCallbacks();
    tfApplicationName.setText(getApplicationName(tc));
    // Each entry resets the choice to "specify", whatever was selected when the panel was last
    // left.
    rbSpecifyContextRoot.setSelected(true);
    tfContextRoot.setText(getContextroot(tc));
    // The project is needed only to look up J2eeSettings for the read-only context root field.
    Project project = (Project)CommonEditor.getProject(tc);
    tfUseProjectContextRoot.setText( 
      J2eeSettings.getInstance(project).getJ2eeWebContextRoot());
  }

  @Override
  public void onExit(TraversableContext tc)
  {
    String appName = tfApplicationName.getText();
    // An empty name is not written, so whatever "application-name" already held in the context
    // stays in place.
    if (ModelUtil.hasLength(appName))
    {
      tc.put("application-name", appName);
    }

    String contextRoot = null;
    // The value comes from the field that belongs to the selected radio button; for example, with
    // "use project" selected, a project root of "app" is stored even if tfContextRoot holds
    // "other".
    if (rbSpecifyContextRoot.isSelected())
      contextRoot = tfContextRoot.getText();
    else
      contextRoot = tfUseProjectContextRoot.getText();
    
    // As with the name, an empty context root leaves any earlier "contextroot" entry unchanged.
    if (ModelUtil.hasLength(contextRoot))
    {  
      tc.put("contextroot", contextRoot);
    }
  }

  public void putApplicationName(String appName, Namespace data)
  {
    data.put("application-name", appName);
  }

  public void putContextroot(String contextroot, Namespace data)
  {
    data.put("contextroot", contextroot);
  }

  private String getApplicationName(Namespace data)
  {
    return (String) data.find("application-name");
  }

  private String getContextroot(Namespace data)
  {
    return (String) data.find("contextroot");
  }

  /**
   * Insert, remove and attribute-change events all route to enableOK, so the OK state is
   * recomputed after every document change.
   */
  public void insertUpdate(DocumentEvent event)
  {
    enableOK();
  }

  public void removeUpdate(DocumentEvent event)
  { 
    enableOK();
  }

  public void changedUpdate(DocumentEvent event)
  {
    enableOK();
  }

  /**
   * OK is enabled only when both the name and tfContextRoot have length; for example, a name of
   * "app" with an empty context root field gives false.
   */
  private void enableOK()
  { 
    if ( _dialogCallbacks != null)
    {
      _dialogCallbacks.enableOKButton(ModelUtil.hasLength(tfApplicationName.getText()) &&
                                      ModelUtil.hasLength(tfContextRoot.getText()));
    } 
  }
}
