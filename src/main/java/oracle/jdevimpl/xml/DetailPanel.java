package oracle.jdevimpl.xml;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JRadioButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;

/**
 * The detail half of a master/detail page: it edits one element, the data, which it finds in
 * the context under the key that the design-time object getDetailDataKey() names. The same
 * panel is used embedded below a master list and, built for a dialog, to fill in a new element
 * before it is added; in a dialog the OK button is enabled only while every watched field has
 * text.
 */
public abstract class DetailPanel extends TwoColumnPanel
{
  private final boolean _isForDialog;
  private final ArrayList _watched = new ArrayList();
  private final Watcher _watcher = new Watcher();
  private TDialogLauncher _launcher;
  private Object _data;

  protected DetailPanel(boolean isForDialog, String helpID)
  {
    super(true);
    _isForDialog = isForDialog;
    if (ModelUtil.hasLength(helpID))
      setHelpID(helpID);
  }

  protected DetailPanel()
  {
    this(false, null);
  }

  /**
   * Loads the data into the controls.
   */
  protected abstract void onEntryImpl(TraversableContext tc, Object data);

  /**
   * Writes the controls into the data, or throws to keep the page.
   */
  protected abstract void onExitImpl(TraversableContext tc, Object data)
    throws TraversalException;

  /**
   * The title of the dialog that shows this panel.
   */
  protected String getDialogTitle()
  {
    return null;
  }

  /**
   * The component that has the focus when the dialog opens; null leaves it alone.
   */
  protected Component getInitialFocus()
  {
    return null;
  }

  /**
   * Sets the size of the dialog that shows this panel; the launcher's own size by default.
   */
  protected void setSizeFor(TDialogLauncher launcher)
  {
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    _data = findData(tc);
    if (_data != null)
      onEntryImpl(tc, _data);
    updateOKButton();
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    if (_data != null)
      onExitImpl(tc, _data);
  }

  private static Object findData(TraversableContext tc)
  {
    String key = (String)tc.getDesignTimeObject(getDetailDataKey());
    return key != null ? tc.find(key) : null;
  }

  /**
   * A dialog launcher that shows this panel over the given data; the caller has put the data
   * in it and named its key as the design-time object getDetailDataKey().
   */
  public TDialogLauncher getTDialogLauncher(Component parent, Namespace data)
  {
    _launcher = new TDialogLauncher(parent, getDialogTitle(), this, data);
    setSizeFor(_launcher);
    if (getInitialFocus() != null)
      _launcher.setInitialFocus(getInitialFocus());
    return _launcher;
  }

  /**
   * Shows this panel in a dialog over a new element, which it puts under key in namespace (a
   * page may replace it there); true when the user pressed OK and onExitImpl accepted the values.
   */
  boolean runDialog(Component parent, Namespace namespace, String key, Object data)
  {
    namespace.put(key, data);
    TraversableContext dialogTC = new TraversableContext(namespace, 0);
    dialogTC.putDesignTimeObject(getDetailDataKey(), key);
    return getTDialogLauncher(parent, dialogTC).showDialog();
  }

  //-------------------------------------------------------------------------//
  // Watched controls                                                        //
  //-------------------------------------------------------------------------//

  protected JTextField addWatchedTextField(String labelText)
  {
    JTextField tf = addLabeledTextField(labelText);
    watchField(tf);
    return tf;
  }

  protected void watchField(JTextComponent field)
  {
    _watched.add(field);
    field.getDocument().addDocumentListener(_watcher);
  }

  protected void watchRadio(JRadioButton button)
  {
    button.addActionListener(_watcher);
  }

  protected void watchCheckBox(JCheckBox checkBox)
  {
    checkBox.addActionListener(_watcher);
  }

  /**
   * True while every watched field has text.
   */
  protected boolean shouldEnableOK()
  {
    for (Iterator iter = _watched.iterator(); iter.hasNext(); )
    {
      if (!ModelUtil.hasLength(((JTextComponent)iter.next()).getText()))
        return false;
    }
    return true;
  }

  protected void updateOKButton()
  {
    if (_isForDialog && _launcher != null)
      _launcher.setOKButtonEnabled(shouldEnableOK());
  }

  private class Watcher implements DocumentListener, ActionListener
  {
    public void insertUpdate(DocumentEvent e)
    {
      updateOKButton();
    }

    public void removeUpdate(DocumentEvent e)
    {
      updateOKButton();
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      updateOKButton();
    }
  }
}
