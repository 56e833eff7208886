// Stand-in for the host IDE class oracle.bali.xml.model.Selection, which is not in this repository.
package oracle.bali.xml.model;

public class Selection {
}
