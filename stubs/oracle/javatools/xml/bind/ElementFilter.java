// Stand-in for the host IDE interface oracle.javatools.xml.bind.ElementFilter: narrows an ElementList to the
// child elements it accepts.
package oracle.javatools.xml.bind;

import org.w3c.dom.Element;

public interface ElementFilter {
  boolean accept(Element elem);
}
