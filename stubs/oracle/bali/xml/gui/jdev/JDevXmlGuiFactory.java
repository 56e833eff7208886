// Stand-in for the host IDE class oracle.bali.xml.gui.jdev.JDevXmlGuiFactory, which is not in this repository.
package oracle.bali.xml.gui.jdev;

public class JDevXmlGuiFactory {
}
