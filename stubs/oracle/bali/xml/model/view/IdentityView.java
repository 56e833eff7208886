// Stand-in for the host IDE class oracle.bali.xml.model.view.IdentityView: a view that shows its
// model's document as it is (the whitespace and comment filters are not kept).
package oracle.bali.xml.model.view;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.XmlView;

public class IdentityView extends XmlView {
  public IdentityView(boolean filterWhitespace, boolean filterComments) {
  }

  /** Context menu entries the view adds at a position; none here. */
  public List getExtraContextMenus(DomPosition position) {
    return Collections.EMPTY_LIST;
  }
}
