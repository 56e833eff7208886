// Stand-in for the host IDE class oracle.bali.xml.model.view.SimpleTypeElementFilteredView: the
// code explorer's view of a model, which leaves out elements of simple type.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

public class SimpleTypeElementFilteredView extends XmlView {
}
