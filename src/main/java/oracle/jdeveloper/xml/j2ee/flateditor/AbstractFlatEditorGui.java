package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * The GUI of a flat descriptor editor over an XmlView: the tabbed panel of createComponent().
 * When the model changes, the panel is built again if isUIRebuildRequired(), else its shown tab
 * reads the model again (after the edit, when a table's cell edit made the change); when the
 * model's selected node changed too, its tab is shown.
 */
public abstract class AbstractFlatEditorGui extends XmlGui
{
  private AbstractTabbedPanePanel _component;

  private final XmlModelListener _modelListener = new XmlModelListener()
  {
    public void modelChanged(XmlModelEvent e)
    {
      // A table writing the value of its cell editor (JTable.editingStopped) still holds the
      // editor, which refreshing its rows would stop again: it is read once the edit has ended.
      if (_isEditing(_component))
        SwingUtilities.invokeLater(this::refresh);
      else
        refresh();
    }

    private void refresh()
    {
      if (_component == null)
        return;
      if (isUIRebuildRequired())
        _component.reInit(AbstractFlatEditorGui.this);
      else
        _component.refreshActivePanelData();
      Node[] selection = getView().getSelection().getSelectedNodesArray();
      Node selected = selection.length > 0 ? selection[0] : null;
      if (selected != _selectedNode)
      {
        _selectedNode = selected;
        _component.updateSelectionFromModel();
      }
      // Tables that gained or lost rows take their new size.
      _component.revalidate();
    }
  };

  private static boolean _isEditing(Component c)
  {
    if (c instanceof JTable && ((JTable)c).isEditing())
      return true;
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
      {
        if (_isEditing(child))
          return true;
      }
    }
    return false;
  }

  /**
   * The model's selected node when the model last changed.
   */
  private Node _selectedNode;

  protected AbstractFlatEditorGui(XmlView view)
  {
    super(view);
    view.addModelListener(_modelListener);
  }

  /**
   * The tabbed panel that shows the descriptor.
   */
  public abstract AbstractTabbedPanePanel createComponent();

  /**
   * Reads what the GUI needs from the view before its panel is built.
   */
  protected void init()
  {
  }

  /**
   * Whether a change of the model needs the panel built again; checked on each change.
   */
  protected boolean isUIRebuildRequired()
  {
    return false;
  }

  public Component getComponent()
  {
    if (_component == null)
    {
      init();
      _component = createComponent();
    }
    return _component;
  }

  /**
   * Whether the component is showing on screen.
   */
  public boolean isShown()
  {
    return _component != null && _component.isShowing();
  }

  public void dispose()
  {
    getView().removeModelListener(_modelListener);
    if (_component != null)
      _component.dispose();
    _component = null;
  }
}
