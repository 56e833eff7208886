package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Color;

import oracle.javatools.ui.TransparentPanel;

import org.w3c.dom.Node;

/**
 * One finger tab of a flat (overview) descriptor editor, or a section of one: it shows and
 * edits part of the descriptor through the editor's XmlView. While the panel reads the model
 * into its controls it is initializing, and the transaction tasks of its listeners do nothing.
 */
public abstract class AbstractFlatEditorPanel extends TransparentPanel
{
  /**
   * The background of the sections that are not transparent.
   */
  protected static final Color DEFAULT_BG_COLOR = Color.WHITE;

  private AbstractFlatEditorGui _gui;
  private AbstractTabbedPanePanel _tabbedPanePanel;
  private boolean _panelInitializing;

  public AbstractFlatEditorPanel(AbstractFlatEditorGui gui,
                                 AbstractTabbedPanePanel tabbedPanePanel)
  {
    _gui = gui;
    _tabbedPanePanel = tabbedPanePanel;
    init();
  }

  /**
   * Builds the panel's controls; runs in the constructor.
   */
  protected abstract void init();

  /**
   * Reads the model into the controls.
   */
  public abstract void updateUIComponents();

  /**
   * Selects the control of the model's selected node.
   * @return true when the node was selected in this panel
   */
  public abstract boolean updateUISelection(Node[] selNodes, Node firstNode);

  /**
   * Whether the node belongs to this panel.
   */
  protected abstract boolean isNodeRecognized(Node node);

  protected String getHelpTopicId()
  {
    return null;
  }

  public AbstractFlatEditorGui getFlatEditorGui()
  {
    return _gui;
  }

  public AbstractTabbedPanePanel getTabbedPanePanel()
  {
    return _tabbedPanePanel;
  }

  /**
   * The namespace of the descriptor's elements.
   */
  public String getXmlNamespace()
  {
    return _tabbedPanePanel.getXmlNamespace();
  }

  public boolean isPanelInitializing()
  {
    return _panelInitializing;
  }

  public void setPanelInitializing(boolean panelInitializing)
  {
    _panelInitializing = panelInitializing;
  }

  public void dispose()
  {
    _gui = null;
    _tabbedPanePanel = null;
  }
}
