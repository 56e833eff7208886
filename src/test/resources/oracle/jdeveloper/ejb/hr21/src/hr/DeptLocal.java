/*
 * Local view of a department: both fields can be read, only the name can be set.
 */
package hr;

import javax.ejb.EJBLocalObject;

public interface DeptLocal extends EJBLocalObject {

    Long getDeptno();

    String getDname();

    void setDname(String dname);
}
