package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * The GUI of a flat descriptor editor over an XmlView: the tabbed panel of createComponent().
 */
public abstract class AbstractFlatEditorGui extends XmlGui
{
  private AbstractTabbedPanePanel _component;

  protected AbstractFlatEditorGui(XmlView view)
  {
    super(view);
    init();
  }

  /**
   * The tabbed panel that shows the descriptor.
   */
  public abstract AbstractTabbedPanePanel createComponent();

  protected void init()
  {
  }

  public Component getComponent()
  {
    if (_component == null)
      _component = createComponent();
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
    if (_component != null)
      _component.dispose();
    _component = null;
  }
}
