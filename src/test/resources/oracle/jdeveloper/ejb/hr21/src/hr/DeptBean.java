/*
 * Abstract EJB 2.x entity bean for a department with container-managed deptno and dname fields.
 * The container implements their abstract accessors. ejbCreate sets both fields and returns null,
 * leaving the primary key to the container. The entity context is held between setEntityContext
 * and unsetEntityContext, and the other lifecycle methods do nothing.
 */
package hr;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class DeptBean implements EntityBean {

    private EntityContext _context;

    public Long ejbCreate(Long deptno, String dname) throws CreateException {
        setDeptno(deptno);
        setDname(dname);
        return null;
    }

    public void ejbPostCreate(Long deptno, String dname) {
    }

    public abstract Long getDeptno();

    public abstract void setDeptno(Long deptno);

    public abstract String getDname();

    public abstract void setDname(String dname);

    public void setEntityContext(EntityContext ctx) {
        _context = ctx;
    }

    public void unsetEntityContext() {
        _context = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() {
    }
}
