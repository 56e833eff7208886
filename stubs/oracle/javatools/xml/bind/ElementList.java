// Stand-in for the host IDE class oracle.javatools.xml.bind.ElementList, which is not in this repository.
package oracle.javatools.xml.bind;

public class ElementList<A> {
}
