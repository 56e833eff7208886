// Stand-in for the host IDE interface oracle.bali.xml.model.XmlModelListener: hears that an XML
// model's document changed (a transaction was committed, or the text was read again).
package oracle.bali.xml.model;

public interface XmlModelListener {
  void modelChanged(XmlModelEvent e);
}
