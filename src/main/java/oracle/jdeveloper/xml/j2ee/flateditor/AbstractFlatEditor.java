package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Component;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.editor.Editor;

/**
 * The flat (overview) editor of a descriptor node: a view of the node's XML model for the
 * editor's usage, shown by the GUI that the node's GUI factories make for that usage.
 */
public abstract class AbstractFlatEditor extends Editor
{
  private final XmlUsage _usage;
  private XmlGui _gui;

  protected AbstractFlatEditor(XmlUsage usage)
  {
    _usage = usage;
  }

  public void open() throws Exception
  {
    XMLSourceNode node = (XMLSourceNode)getContext().getNode();
    JDevXmlContext xmlContext = (JDevXmlContext)node.getXmlContext(getContext());
    XmlView view = xmlContext.createView(_usage);
    _gui = xmlContext.createGui(view, _usage);
  }

  public Component getGUI()
  {
    return _gui != null ? _gui.getComponent() : null;
  }

  public void close()
  {
    if (_gui instanceof AbstractFlatEditorGui)
      ((AbstractFlatEditorGui)_gui).dispose();
    _gui = null;
  }
}
