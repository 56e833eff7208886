/*
 * Shows the jsp-property-group entries of a web.xml jsp-config as layered child panels, with one
 * JspPropertyGroupPanel per entry. init sets the keys before it calls the base init, so they are
 * ready when the base setup runs. Position pos maps to the nth jsp-property-group under
 * jsp-config. Adding an entry creates web-app and jsp-config when they are missing, then appends a
 * new group.
 */
package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JspPropertyGroupsPanel extends AbstractWebLayeredPanel {

  JspPropertyGroupsPanel(AbstractFlatEditorGui fg, AbstractTabbedPanePanel tp) {
    super(fg, tp, CHILD_NAME);
  }
  
  @Override
  protected void init() {
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _JSP_CONFIG_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-config");
    _JSP_PROPERTY_GROUP_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-property-group");
    _TAGLIB_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "taglib");
    _jspConfigKeyOrder = new XmlKey[] {_TAGLIB_KEY, _JSP_PROPERTY_GROUP_KEY};
    // The base init is called last, after every key and key order is set.
    super.init();
  }
  
  @Override
  public void updateUIComponents() {
    // Child panels are refreshed from the jsp-property-group elements found under jsp-config.
    updateChildUIComponents(_JSP_CONFIG_KEY, "jsp-property-group");
  }
  
  /**
   * Ask if the node at the cursor position is recognized by this panel
   */
  @Override
  protected boolean isNodeRecognized(Node node) {
    String name = node.getLocalName();
    if (_JSP_CONFIG_KEY.getLocalName().equals(name)) { // examine children to decide
      NodeList jspConfigNodeList =
        ((Element)node).getElementsByTagNameNS(getXmlNamespace(),"jsp-property-group");
      return jspConfigNodeList.getLength() > 0;
    }
    // Any node that has a jsp-property-group ancestor, as judged by isNodeUnderAncestor, is
    // claimed.
    return FlatEditorModelUtils.isNodeUnderAncestor(node, _JSP_PROPERTY_GROUP_KEY.getLocalName());
  }
  
  @Override
  protected void addEmptyChildToModel(AbstractModel model) {
    Node webappNode = FlatEditorModelUtils.findOrCreateNode(model, _WEBAPP_KEY);
    Node parent =
      FlatEditorModelUtils.findOrCreateChildElementAt(model, webappNode, _JSP_CONFIG_KEY, 
                                          WebTabbedPanePanel.getWebXmlKeyOrder());
    // A new group is always created, never reused, and it is placed after taglib entries according
    // to _jspConfigKeyOrder.
    FlatEditorModelUtils.createChildElementAt(model, parent, _JSP_PROPERTY_GROUP_KEY, 
                                                 _jspConfigKeyOrder);
  }

  @Override
  protected AbstractWebLayeredChildPanel createNewChildPanel() {
    return new JspPropertyGroupPanel(getFlatEditorGui(), getTabbedPanePanel(), CHILD_NAME);
  }

  @Override
  protected Node getChildNodeAtPosition(int pos) {
    // Stays null when the descriptor has no jsp-config element.
    Node child = null;
    Node jspConfigNode =
      FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _JSP_CONFIG_KEY);
    if (jspConfigNode != null) {
      child = FlatEditorModelUtils.findChildAt(jspConfigNode, _JSP_PROPERTY_GROUP_KEY, pos);
    }
    return child;
  }

  private XmlKey _WEBAPP_KEY;
  private XmlKey _JSP_CONFIG_KEY;
  private XmlKey _JSP_PROPERTY_GROUP_KEY;
  private XmlKey _TAGLIB_KEY;
  private XmlKey[] _jspConfigKeyOrder;
  
  /**
   * The same label is passed to the base panel and to each child panel it creates.
   */
  private final static String CHILD_NAME = WebBundle.get("JSP_PROPERTY_GROUP");
}
