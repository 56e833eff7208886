// Stand-in for the host IDE class oracle.bali.xml.model.view.IdentityView, which is not in this repository.
package oracle.bali.xml.model.view;

public class IdentityView {
}
