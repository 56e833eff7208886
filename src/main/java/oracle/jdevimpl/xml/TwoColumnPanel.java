package oracle.jdevimpl.xml;

import java.awt.Component;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;

/**
 * A traversable panel of labeled controls in two columns, the labels on the left and the
 * controls on the right, one row each. It keeps the controls it adds so that they can be
 * enabled, disabled or made read-only together, and can tie a name field to the label of the
 * page's tree node or of the selected entry of the master list while the user types.
 */
public class TwoColumnPanel extends DefaultTraversablePanel implements GridBagConstants
{
  /**
   * The key under which ModalEditor puts its MDDPanel into the data namespace.
   */
  static final String MDD_PANEL_KEY = "oracle.jdevimpl.xml.MDDPanel";

  /**
   * The key under which MasterPanel puts itself while its detail page is shown.
   */
  static final String MASTER_PANEL_KEY = "oracle.jdevimpl.xml.MasterPanel";

  /**
   * The design-time objects in which an MDDPanel gives its pages the tree model and the page's
   * own tree node.
   */
  static final String TREE_MODEL_KEY = "MDDPanel.CURRENT_TREE1_MODEL";
  static final String TREE_NODE_KEY = "MDDPanel.CURRENT_TREE1_NODE";

  protected final Insets _insets = new Insets(5, 5, 5, 5);

  /**
   * The next row of the grid.
   */
  protected int _lastY = 0;

  private final LinkedHashSet _components = new LinkedHashSet();
  private final Map _ties = new HashMap();
  private JTextComponent _masterListField;
  private boolean _readOnly;
  private TraversableContext _tc;
  private final boolean _registerControls;

  public TwoColumnPanel()
  {
    this(false);
  }

  /**
   * @param registerControls whether the labeled controls that the add methods make are
   *   enabled and disabled with enableComponents (a page whose element may be missing)
   */
  public TwoColumnPanel(boolean registerControls)
  {
    _registerControls = registerControls;
    setLayout(new GridBagLayout());
  }

  /**
   * The name of the design-time object whose value is the namespace key of the data.
   */
  protected static String getDetailDataKey()
  {
    return "oracle.jdevimpl.xml.DetailPanel.data-key";
  }

  public void onEntry(TraversableContext tc)
  {
    _tc = tc;
  }

  protected TraversableContext getTraversableContext()
  {
    return _tc;
  }

  //-------------------------------------------------------------------------//
  // Labeled rows                                                            //
  //-------------------------------------------------------------------------//

  protected JTextField addLabeledTextField(String labelText)
  {
    return addLabeledComponent(labelText, new JTextField());
  }

  /**
   * A text field whose empty text reads as null through getText.
   */
  protected NullableJTextField addLabeledNullableTextField(String labelText)
  {
    return addLabeledComponent(labelText, new NullableJTextField());
  }

  protected JPasswordField addLabeledPasswordField(String labelText)
  {
    return addLabeledComponent(labelText, new JPasswordField());
  }

  protected WholeNumberTextField addLabeledWholeNumberTextField(String labelText)
  {
    return addLabeledComponent(labelText, new WholeNumberTextField());
  }

  protected WholeNumberTextField addLabeledWholeNumberTextField(String labelText, int columns)
  {
    WholeNumberTextField tf = new WholeNumberTextField();
    tf.setColumns(columns);
    return addLabeledComponent(labelText, tf);
  }

  protected JTextArea addLabeledTextArea(String labelText)
  {
    return addLabeledTextArea(labelText, 3, 0);
  }

  protected JTextArea addLabeledTextArea(String labelText, int rows, int columns)
  {
    JTextArea ta = new JTextArea(rows, columns);
    ta.setLineWrap(true);
    ta.setWrapStyleWord(true);
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, ta, labelText);
    registerControl(label);
    registerControl(ta);
    addRowImpl(label, NORTHWEST, new JScrollPane(ta));
    return ta;
  }

  protected JCheckBox addCheckBox(String labelText)
  {
    JCheckBox cb = new JCheckBox();
    ResourceUtils.resButton(cb, labelText);
    add(cb, new GridBagConstraints(0, _lastY++, 2, 1, 0.0, 0.0, WEST, NONE, _insets, 0, 0));
    registerControl(cb);
    return cb;
  }

  /**
   * Adds a check box to the given panel's next row, indented by the given number of pixels.
   */
  protected JCheckBox addCheckBox(JPanel panel, String labelText, int indent)
  {
    JCheckBox cb = new JCheckBox();
    ResourceUtils.resButton(cb, labelText);
    Insets insets = new Insets(_insets.top, _insets.left + indent, _insets.bottom, _insets.right);
    panel.add(cb, new GridBagConstraints(0, _lastY++, 2, 1, 0.0, 0.0, WEST, NONE, insets, 0, 0));
    registerControl(cb);
    return cb;
  }

  /**
   * Adds a radio button to a panel that addLabeledButtonGroup later places on a row.
   */
  protected JRadioButton addRadioButton(JPanel panel, String labelText)
  {
    JRadioButton rb = new JRadioButton();
    ResourceUtils.resButton(rb, labelText);
    panel.add(rb);
    registerControl(rb);
    return rb;
  }

  protected void addLabeledButtonGroup(JPanel panel, String labelText, JRadioButton[] buttons)
  {
    ButtonGroup group = new ButtonGroup();
    for (int i = 0; i < buttons.length; i++)
      group.add(buttons[i]);
    addRowImpl(new JLabel(labelText), panel);
  }

  /**
   * Adds one row holding the given components side by side.
   */
  protected void addLabeledPanel(String labelText, Component[] components)
  {
    Box box = Box.createHorizontalBox();
    for (int i = 0; i < components.length; i++)
    {
      if (i > 0)
        box.add(Box.createHorizontalStrut(10));
      registerControl(components[i]);
      box.add(components[i]);
    }
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, components[0], labelText);
    registerControl(label);
    addRowImpl(label, box);
  }

  protected <T extends Component> T addLabeledComponent(String labelText, T component)
  {
    return addLabeledComponent(this, labelText, component);
  }

  protected <T extends Component> T addLabeledComponent(JPanel panel, String labelText,
                                                        T component)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, component, labelText);
    registerControl(label);
    registerControl(component);
    addRowImpl(panel, label, WEST, component);
    return component;
  }

  protected JWrappedLabel addWrappedLabel(String text)
  {
    JWrappedLabel label = new JWrappedLabel(text);
    add(label, new GridBagConstraints(0, _lastY++, 2, 1, 1.0, 0.0, NORTHWEST, HORIZONTAL,
                                      _insets, 0, 0));
    return label;
  }

  /**
   * Adds an empty row that takes the remaining height, so the rows above stay at the top.
   */
  protected void addFill()
  {
    add(new JPanel(), new GridBagConstraints(0, _lastY++, 2, 1, 1.0, 1.0, NORTHWEST, BOTH,
                                             _insets, 0, 0));
  }

  protected void addRowImpl(Component label, Component control)
  {
    addRowImpl(label, WEST, control);
  }

  protected void addRowImpl(Component label, int anchor, Component control)
  {
    addRowImpl(this, label, anchor, control);
  }

  /**
   * Adds a component on a new row, spanning the given columns and rows and taking the extra
   * space.
   */
  protected void addRowImpl(Component component, int columns, int rows)
  {
    add(component, new GridBagConstraints(0, _lastY, columns, rows, 1.0, 1.0, NORTHWEST, BOTH,
                                          _insets, 0, 0));
    _lastY += rows;
    registerControl(component);
  }

  private void addRowImpl(JPanel panel, Component label, int anchor, Component control)
  {
    panel.add(label, new GridBagConstraints(0, _lastY, 1, 1, 0.0, 0.0, anchor, NONE,
                                            _insets, 0, 0));
    panel.add(control, new GridBagConstraints(1, _lastY++, 1, 1, 1.0, 0.0, anchor, HORIZONTAL,
                                              _insets, 0, 0));
  }

  //-------------------------------------------------------------------------//
  // Enabling and reading                                                    //
  //-------------------------------------------------------------------------//

  protected void addEnableableComponent(Component c)
  {
    _components.add(c);
  }

  private void registerControl(Component c)
  {
    if (_registerControls)
      _components.add(c);
  }

  protected void enableComponents(boolean enable)
  {
    for (Iterator iter = _components.iterator(); iter.hasNext(); )
      ((Component)iter.next()).setEnabled(enable);
  }

  /**
   * A read-only panel shows the descriptor but disables every control it added.
   */
  public void setReadOnly(boolean readOnly)
  {
    _readOnly = readOnly;
    enableComponents(!readOnly);
  }

  public boolean isReadOnly()
  {
    return _readOnly;
  }

  /**
   * The trimmed text of a field, or null when it is empty.
   */
  protected String getText(JTextComponent field)
  {
    String text = field.getText();
    return text == null ? null : ModelUtil.nullifyIfEmpty(text.trim());
  }

  protected void maybeThrowTraversalException(List errorMessages, String title)
    throws TraversalException
  {
    maybeThrowTraversalException(new ArrayList(errorMessages), title);
  }

  /**
   * Throws one TraversalException listing every message, one per line, when there are any.
   */
  protected void maybeThrowTraversalException(ArrayList errorMessages, String title)
    throws TraversalException
  {
    if (errorMessages == null || errorMessages.isEmpty())
      return;
    StringBuffer msg = new StringBuffer();
    for (Iterator iter = errorMessages.iterator(); iter.hasNext(); )
    {
      msg.append(iter.next());
      if (iter.hasNext())
        msg.append('\n');
    }
    throw new TraversalException(msg.toString(), title);
  }

  //-------------------------------------------------------------------------//
  // Ties between a name field and its label elsewhere                       //
  //-------------------------------------------------------------------------//

  /**
   * The label that the page's tree node shows for a typed name.
   */
  protected String getNavLabel(String label)
  {
    return label;
  }

  /**
   * While the user types in the field, the selected node of the editor's tree shows the text.
   */
  protected void tieTextComponentToTreeNode(final JTextComponent field, TraversableContext tc)
  {
    final DefaultTreeModel model = (DefaultTreeModel)tc.getDesignTimeObject(TREE_MODEL_KEY);
    final Object node = tc.getDesignTimeObject(TREE_NODE_KEY);
    if (model == null || !(node instanceof DefaultMutableTreeNode))
      return;
    tie(field, new DocumentAdapter()
    {
      void changed()
      {
        Object nav = ((DefaultMutableTreeNode)node).getUserObject();
        if (nav instanceof Navigable)
        {
          ((Navigable)nav).setLabel(getNavLabel(field.getText()));
          model.nodeChanged((DefaultMutableTreeNode)node);
        }
      }
    });
  }

  protected void untieTextComponentFromTreeNode(JTextComponent field)
  {
    untie(field);
  }

  /**
   * While the user types in the field, the selected entry of the enclosing master list shows
   * the text; of several fields tied, the first one tied names the entry.
   */
  protected void tieTextComponentToMasterList(final JTextComponent field, TraversableContext tc)
  {
    final MasterPanel master = (MasterPanel)tc.find(MASTER_PANEL_KEY);
    if (master == null)
      return;
    if (_masterListField == null)
      _masterListField = field;
    tie(field, new DocumentAdapter()
    {
      void changed()
      {
        flushPrimaryTextComponent();
        if (field == _masterListField)
          master.updateSelectedLabel(field.getText());
      }
    });
  }

  /**
   * Writes the name field tied to the master list into the element.
   */
  protected void flushPrimaryTextComponent()
  {
  }

  protected void untieTextComponentFromMasterList(JTextComponent field)
  {
    untie(field);
  }

  private void tie(JTextComponent field, DocumentListener listener)
  {
    untie(field);
    field.getDocument().addDocumentListener(listener);
    _ties.put(field, listener);
  }

  private void untie(JTextComponent field)
  {
    DocumentListener listener = (DocumentListener)_ties.remove(field);
    if (listener != null)
      field.getDocument().removeDocumentListener(listener);
  }

  private abstract static class DocumentAdapter implements DocumentListener
  {
    abstract void changed();

    public void insertUpdate(DocumentEvent e)
    {
      changed();
    }

    public void removeUpdate(DocumentEvent e)
    {
      changed();
    }

    public void changedUpdate(DocumentEvent e)
    {
    }
  }
}
