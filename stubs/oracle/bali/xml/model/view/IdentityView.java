// Stand-in for the host IDE class oracle.bali.xml.model.view.IdentityView: a view that shows its
// model's document as it is.
package oracle.bali.xml.model.view;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.XmlView;

public class IdentityView extends XmlView {
  private final boolean m_filterWhitespace;
  private final boolean m_filterComments;

  public IdentityView(boolean filterWhitespace, boolean filterComments) {
    m_filterWhitespace = filterWhitespace;
    m_filterComments = filterComments;
  }

  /** Context menu entries the view adds at a position; none here. */
  public List getExtraContextMenus(DomPosition position) {
    return Collections.EMPTY_LIST;
  }
}
