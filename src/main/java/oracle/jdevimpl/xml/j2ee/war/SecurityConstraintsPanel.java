/*
 * Lists each security-constraint element under web-app as its own child panel, titled with the
 * shared CHILD_NAME, instead of as a table row. The base layered panel drives the work. It calls
 * back here to add a new element, build a child panel and locate the element for a given position.
 */
package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;

import org.w3c.dom.Node;

/**
 *  Security Constraints panel for the web.xml flat editor
 */
public class SecurityConstraintsPanel extends AbstractWebLayeredPanel
{
  private XmlKey _WEBAPP_KEY;
  private XmlKey _SEC_CONSTRAINT_KEY;

  // Title of the child panels for security constraints
  private static final String CHILD_NAME = WebBundle.get("SEC_CONSTRAINT");

  public SecurityConstraintsPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel, CHILD_NAME);
  }

  protected void init()
  {
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _SEC_CONSTRAINT_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "security-constraint");

    super.init();
  }

  protected void addEmptyChildToModel(AbstractModel model)
  {
    // New constraints are placed among web-app's children by the web.xml key order.
    FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _SEC_CONSTRAINT_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());
  }

  public void updateUIComponents()
  {
    updateChildUIComponents(_WEBAPP_KEY, "security-constraint");
  }

  protected boolean isNodeRecognized(Node node)
  {
    return FlatEditorModelUtils.isNodeUnderAncestor(node, _SEC_CONSTRAINT_KEY.getLocalName());
  }

  protected AbstractWebLayeredChildPanel createNewChildPanel()
  {
    return new SecurityConstraintPanel(getFlatEditorGui(), getTabbedPanePanel(), CHILD_NAME);
  }

  /**
   * Returns null when there is no web-app element; otherwise returns the security-constraint at
   * position pos among web-app's children.
   */
  protected Node getChildNodeAtPosition(int pos)
  {
    Node child = null;
    // find the node with the corresponding index
    Node webappNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
    if(webappNode != null)
      child = FlatEditorModelUtils.findChildAt(webappNode, _SEC_CONSTRAINT_KEY, pos);

    return child;
  }

}
