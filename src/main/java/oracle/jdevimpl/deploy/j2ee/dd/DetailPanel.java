package oracle.jdevimpl.deploy.j2ee.dd;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

/**
 * Base class for implementing the "detail" portion of a master/detail
 * UI (MasterPanel is the other half).
 *
 * DetailPanel provides the support for validating enclosed fields
 * automatically when it is used like a dialog, and provides utility
 * methods for creating aligned labeled text fields, check & radio boxes,
 * and other components.
 */
public abstract class DetailPanel
  extends JPanel
  implements GridBagConstants
{
  // If non-null, this detail panel is used by itself for editing/adding,
  // so it's contained by a dialog--track fields & enable/disable Ok button.
  private JEWTDialog _hostingDialog;

  // If non-null, this panel is also used as a dialog.
  private final UpdateListener _updateListener;
  /**
   * Every component registered through addEnableableComponent. It is a set, so a component
   * registered twice is kept once. Iteration order is not fixed.
   */
  protected final HashSet _components = new HashSet();
  
  /**
   * Null leaves the dialog's focus alone. Override to pick the first focused field.
   */
  protected Component getInitialFocus()
  {
    return null;
  }

  @Override
  public void add(final Component component, Object constraints)
  {
    super.add(component, constraints);
    // Components added to this panel with constraints are always registered for enable/disable.
    // Components added to another panel pass through here only when a helper registers them
    // itself.
    addEnableableComponent(component);
  }
  
  /**
   * @param isForDialog specifies whether this DetailPanel may be used
   * in a dialog.
   * @param addDialogHelpID help ID used as the HelpID for this detail
   * panel used in a dialog, which is used only if isForDialog is true.
   * See {@link #getDialog} and {@link #updateOKButton()}, too.
   */
  protected DetailPanel(boolean isForDialog,
                        String addDialogHelpID)
  {
    // Only dialog panels get a listener. Without one, the watch methods do nothing.
    if (isForDialog)
    {
      _updateListener = new UpdateListener();
      setHelpID(addDialogHelpID);
    }
    else
    {
      _updateListener = null;
    }
    
    setLayout(new GridBagLayout());
  }

  /**
   * Called by {@link #loadImpl} only with non-null data.
   */
  protected abstract void load(Object detailData);

  /**
   * Override to commit edited attributes to detailData, or override
   * if called with null to create detail object and fill it in.
   * @return detail object (detailData, or new object, if detailData is
   * null)
   */
  protected abstract Object commit(Object detailData)
    throws TraversalException;

  /**
   * Used as dialog title when used as add dialog.
   */
  protected abstract String getDialogTitle();

  /**
   * Returns true if the dialog's OK button should be enabled.
   */
  protected abstract boolean shouldEnableOK();

  /**
   * The grid bag insets.
   */
  protected final Insets _insets = getDefaultInsets();
  /**
   * The default grid bag insets used in the detail panel.
   * Override from subclasses to change _insets.
   */
  protected Insets getDefaultInsets()
  {
    // This runs from DetailPanel's field initializer, before any subclass field is set or any
    // subclass constructor runs, so overrides must not read subclass state.
    return new Insets(5, 5, 5, 5);
  }

  /**
   * The next (x, y) position in the detail panel grid bag.
   */
  protected int _lastX = 0;
  /**
   * The grid cursor. Row helpers put the next row at column 0 and _lastY + 1. The same cursor is
   * used even when components go into another panel.
   */
  protected int _lastY = 0;

  /**
   * Machinery for aiding dialog validation.
   */
  private class UpdateListener
    implements DocumentListener, ActionListener
  {
    public void insertUpdate(DocumentEvent e)
    { updateOKButton(); }
    public void removeUpdate(DocumentEvent e)
    { updateOKButton(); }
    /**
     * Attribute changes leave the text as it was, so the OK state is not recomputed.
     */
    public void changedUpdate(DocumentEvent e)
    { }
    public void actionPerformed(ActionEvent e)
    { updateOKButton(); }
  }

  /**
   * Convenience method to create and add a watched text field
   * with the given label to the detail panel.
   *
   * @param labelName the caption for the text field label
   */
  protected final JTextField addWatchedTextField(String labelName)
  {
    return addWatchedTextField(this, labelName);
  }

  /**
   * Convenience method to create and add a watched text field
   * with the given label to the specified panel.
   *
   * @param labelName the caption for the text field label
   */
  protected final JTextField addWatchedTextField(JPanel panel, String labelName)
  {
    JTextField tf = addLabeledTextField(panel, labelName);
    watchField(tf);
    return tf;
  }

  /**
   * Convenience method to create and add a NON-watched text field
   * with the given label to the detail panel.
   *
   * @param labelName the caption for the text field label
   */
  protected final JTextField addLabeledTextField(String labelName)
  {
    return addLabeledTextField(this, labelName);
  }

  protected final JTextField addLabeledTextField(JPanel panel, String labelName)
  {
    JTextField tf = new JTextField();
    addLabeledComponent(panel, labelName, tf);
    return tf;
  }

  /**
   * Adds a labeled single row holding the specified components side by
   * side, with a strut between components, in a horizontal box.
   */
  protected final void addLabeledPanel(String labelName,
                                       Component[] components)
  {
    FlowLayout fl = new FlowLayout(FlowLayout.LEADING);
    fl.setHgap(0); fl.setVgap(0);

    Box b = Box.createHorizontalBox();
    int n = components.length;
    for (int i = 0; i < n; i++)
    {
      // Struts go only between components. For example, three components get two 10-pixel struts.
      if (i > 0)
        b.add(Box.createHorizontalStrut(10));
      Component c = components[i];
      // Each child is registered so enableComponents reaches it, not just the enclosing box.
      addEnableableComponent(c);
      b.add(c);
    }

    addLabeledComponent(labelName, b);
  }  

  /**
   * Convenience method to create and add a check box
   * with the given label to the detail panel.
   */
  protected final JCheckBox addCheckBox(String labelName)
  {
    return addCheckBox(this, labelName);
  }

  /**
   * Convenience method to create and add a check box
   * with the given label to the target panel.
   */
  protected final JCheckBox addCheckBox(JPanel panel, String labelName)
  {
    final JCheckBox cb = new JCheckBox();
    ResourceUtils.resButton(cb, labelName);
    
    // The box spans both the label and control columns. Only the row advances, and _lastX is left
    // as it is.
    panel.add(cb, new GridBagConstraints(_lastX, _lastY++,
                                         2, 1,
                                         0.0, 0.0,
                                         WEST, NONE,
                                         _insets, 0, 0));
  
    addEnableableComponent(cb);
    return cb;
  }

  protected final JRadioButton addRadioButton(String labelName)
  {
    return addRadioButton(this, labelName);
  }

  protected final JRadioButton addRadioButton(JPanel panel, String labelName)
  {
    final JRadioButton rb = new JRadioButton();
    ResourceUtils.resButton(rb, labelName);

    panel.add(rb, new GridBagConstraints(_lastX, _lastY++,
                                         2, 1,
                                         0.0, 0.0,
                                         WEST, NONE,
                                         _insets, 0, 0));

    addEnableableComponent(rb);
    return rb;
  }

  /**
   * Convenience method to create a component with a label and add them
   * to the detail panel.
   * The label is created internally and anchored to the west.
   */
  protected final void addLabeledComponent(String labelName, Component component)
  {
    addLabeledComponent(this, labelName, WEST, component);
  }

  protected final void addLabeledComponent(JPanel panel,
                                           String labelName,
                                           Component component)
  {
    addLabeledComponent(panel, labelName, WEST, component);
  }

  /**
   * Convenience method to create a component with a label and add them
   * to the given panel.
   * The label is created internally and anchored according to constraint.
   *
   * @param labelName the text for the label
   * @param constraint the grid bag anchor of the label and the component
  */
  protected final void addLabeledComponent(JPanel panel, 
                                           String labelName,
                                           int constraint,
                                           Component component)
  {
    addLabeledComponent(panel, labelName, constraint, component, HORIZONTAL);
  }

  private final void addLabeledComponent(JPanel panel, 
                                         String labelName,
                                         int constraint,
                                         Component component,
                                         int fill)
  {
    final JLabel label = new JLabel();
    ResourceUtils.resLabel(label, component, labelName);
    // The label is registered too, so disabling the panel also greys out the caption.
    addEnableableComponent(label);
    addEnableableComponent(component);

    addRowImpl(panel, label, constraint, component, fill);
  }

  protected final void addRowImpl(Component label, Component control)
  {
    addRowImpl(this, label, WEST, control, HORIZONTAL);
  }  

  protected final void addRowImpl(Component label,
                                  int alignment,
                                  Component control)
  {
    addRowImpl(this, label, alignment, control, HORIZONTAL);
  }

  protected final void addRowImpl(JPanel panel,
                                  Component label,
                                  int alignment,
                                  Component control)
  {
    addRowImpl(panel, label, alignment, control, HORIZONTAL);
  }
  
  /**
   * Add a component spanning as many columns and rows as requested.
   */
  protected final void addRowImpl(Component c, int cols, int rows) 
  {
    // Only the column advances. Weights of 1.0 in both directions let this component take the
    // spare space.
    add(c, new GridBagConstraints(_lastX++, _lastY,
                                  cols, rows, 
                                  1.0, 1.0, 
                                  WEST, BOTH, 
                                  _insets, 0, 0));
  }

  private final void addRowImpl(JPanel panel, 
                                Component label,
                                int alignment,
                                Component control,
                                int fill)
  {
    // The label takes column _lastX and does not stretch. The control takes the next column with
    // weightx 1.0, so it absorbs extra width. For example, starting at (0,3): the label goes to
    // (0,3), the control to (1,3), and the cursor moves to (0,4).
    panel.add(label, new GridBagConstraints(_lastX++, _lastY,
                                            1, 1,
                                            0.0, 0.0,
                                            alignment, NONE,
                                            _insets, 0, 0));
    panel.add(control, new GridBagConstraints(_lastX, _lastY++,
                                              1, 1,
                                              1.0, 0.0,
                                              alignment, fill,
                                              _insets, 0, 0));
    _lastX = 0;
  }  

  protected final JTextField getWatchedTextField()
  {
    final JTextField tf = new JTextField();
    watchField(tf);
    return tf;
  }  
  
  protected final JCheckBox getWatchedCheckBox(String label)
  {
    final JCheckBox ch = new JCheckBox();
    ResourceUtils.resButton(ch, label);
    watchCheckBox(ch);
    return ch;
  }

  /**
   * Sets up the specified help ID (Bali HelpID) for detail panels
   * used stand-alone (i.e., as dialogs).
   */
  public final void setHelpID(String helpID)
  {
    HelpUtils.setHelpID(this, helpID);
  }  

  /**
   * Returns a dialog using this panel as its content, titled with
   * getDialogTitle().
   */
  public JEWTDialog getDialog(Component parentComponent)
  {
    final Frame frame;
    // A Frame parent is used as is. Otherwise the nearest Frame ancestor is used, which is null
    // when there is none.
    if (parentComponent instanceof Frame)
    {
      frame = (Frame)parentComponent;
    }
    else
    {
      frame =
        (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
                                                 parentComponent);
    }
    final String title = getDialogTitle();
    // Each call builds a new dialog and replaces _hostingDialog. updateOKButton then acts on the
    // latest one.
    _hostingDialog = new JEWTDialog(frame, title, 7);
    // Generic dialog setup for all DetailPanels used as dialogs.
    _hostingDialog.setContent(this);
    _hostingDialog.setResizable(true);
    _hostingDialog.pack();

    // If null, leaves focus alone.
    final Component initialComponent = getInitialFocus();
    if (initialComponent != null)
      _hostingDialog.setInitialFocus(initialComponent);

    // Set the INITIAL state of the OK button.
    updateOKButton();
    
    return _hostingDialog;
  }

  /**
   * Enables or disables the dialog's OK button according to
   * shouldEnableOK().
   */
  protected final void updateOKButton()
  {
    // Only needed when hosted in a dialog.
    if (_hostingDialog != null)
    {
      // Until getDialog has been called this does nothing, so a panel that is not in a dialog
      // ignores watched changes.
      _hostingDialog.setOKButtonEnabled(shouldEnableOK());
    }
  }

  /**
   * Listens for changes to the specified document and sets the
   * OK button enabled state accordingly. See also {@link #watchCheckBox}.
   */
  protected final void watchField(JTextComponent requiredField)
  {
    // Does nothing on panels not built for a dialog, so the field is only watched, never blocked.
    if (_updateListener != null)
      requiredField.getDocument().addDocumentListener(_updateListener);
  }

  protected final void watchCheckBox(JCheckBox requiredCheckBox)
  {
    if (_updateListener != null)
      requiredCheckBox.addActionListener(_updateListener);
  }

  /**
   * Listens for actions on the specified combo box and sets the
   * OK button enabled state accordingly.
   */
  protected final void watchComboBox(JComboBox requiredComboBox)
  {
    if (_updateListener != null)
      requiredComboBox.addActionListener(_updateListener);
  }
  /**
   * Adds c to the set of components belonging to this panel, to be
   * enabled/disabled by enableComponents.
   */
  protected void addEnableableComponent(Component c)
  {
    _components.add(c);
  }
  /**
   * Enables or disables all components added via addEnableableComponent.
   * All text fields are also cleared of their text when disabled.
   */
  protected void enableComponents(boolean enable)
  {
    // Components are enabled or disabled in no fixed order.
    Iterator iter = _components.iterator();
    if (enable)
    {
      while (iter.hasNext())
        ((Component)iter.next()).setEnabled(true);
    }
    else
    {
      while (iter.hasNext())
      {
        Object o = iter.next();
        if (o instanceof JTextComponent)
        {
          final JTextComponent t = (JTextComponent)o;
          t.setEnabled(false);
          // Disabling erases text, so fields stay empty after re-enabling until load fills them.
          t.setText(null);
        }
        else
        {
          ((Component)o).setEnabled(false);
        }
      }
    }
  }
  /**
   * For simplicity, honors a contract of not calling the subclass
   * load() method if data is null.
   * If data is null, it is assumed that load(data) will not do anything
   * anyway, and a call to enableComponents(false) is made to disable
   * and clear all components.
   */
  final void loadImpl(final Object data)
  {
    // Components are enabled before load runs, so load works on enabled fields. Null data disables
    // and clears them, and load is skipped.
    enableComponents(data != null);
    if (data != null)
      load(data);
  }
}
