/*
 * JPA entity for a department, keyed by deptno, with the named query Dept.findAll selecting every
 * row. Because @Id sits on a field, the fields are persisted directly.
 */
package hr.model;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

@Entity
@NamedQuery(name = "Dept.findAll", query = "select o from Dept o")
public class Dept implements Serializable {

    @Id
    private Integer deptno;

    private String dname;

    public Integer getDeptno() {
        return deptno;
    }

    public void setDeptno(Integer deptno) {
        this.deptno = deptno;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
