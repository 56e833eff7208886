/*
 * Session bean behind HrService: greet returns "Hello " followed by the name. setSessionContext
 * keeps the container's context in a field, and the lifecycle methods do nothing.
 */
package hr;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class HrServiceBean implements SessionBean {

    private SessionContext _context;

    public void ejbCreate() {
    }

    public String greet(String name) {
        return "Hello " + name;
    }

    public void setSessionContext(SessionContext ctx) {
        _context = ctx;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }
}
