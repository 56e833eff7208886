// Stand-in for the host IDE interface oracle.bali.xml.model.SetChangeListener: hears of objects
// added to a set of a model.
package oracle.bali.xml.model;

public interface SetChangeListener {
  void setChanged(SetChangeEvent e);
}
