/*
 * Local home for departments: creates one from a number and name, finds one by Long key, or
 * returns all.
 */
package hr;

import java.util.Collection;
import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface DeptLocalHome extends EJBLocalHome {

    DeptLocal create(Long deptno, String dname) throws CreateException;

    DeptLocal findByPrimaryKey(Long primaryKey) throws FinderException;

    Collection findAll() throws FinderException;
}
