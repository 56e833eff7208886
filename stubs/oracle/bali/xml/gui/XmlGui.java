// Stand-in for the host IDE class oracle.bali.xml.gui.XmlGui, which is not in this repository.
package oracle.bali.xml.gui;

public class XmlGui {
}
