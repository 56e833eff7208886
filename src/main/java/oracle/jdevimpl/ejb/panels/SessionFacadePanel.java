// SKELETON: to be written from its callers (part F).
package oracle.jdevimpl.ejb.panels;

public class SessionFacadePanel {
}
