// Stand-in for the host IDE class oracle.bali.xml.gui.XmlGui: the Swing GUI that an XML editor
// shows over one XmlView.
package oracle.bali.xml.gui;

import java.awt.Component;

import oracle.bali.xml.model.XmlView;

public abstract class XmlGui {
  private final XmlView m_view;

  protected XmlGui(XmlView view) {
    m_view = view;
  }

  public XmlView getView() {
    return m_view;
  }

  public abstract Component getComponent();
}
