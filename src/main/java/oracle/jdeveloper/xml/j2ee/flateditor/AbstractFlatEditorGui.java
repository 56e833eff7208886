package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * The GUI of a flat descriptor editor over an XmlView: the tabbed panel of createComponent().
 * When the model changes, the panel is built again if isUIRebuildRequired(), else its shown tab
 * reads the model again; when the model's selected node changed too, its tab is shown.
 */
public abstract class AbstractFlatEditorGui extends XmlGui
{
  private AbstractTabbedPanePanel _component;

  private final XmlModelListener _modelListener = new XmlModelListener()
  {
    public void modelChanged(XmlModelEvent e)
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
    }
  };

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
