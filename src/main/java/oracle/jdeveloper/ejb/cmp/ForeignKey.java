/*
 * Copies one row of JDBC foreign-key metadata into public fields and derives schema-qualified
 * names for the primary and foreign key tables. The constructor reads only the result set's
 * current row, so the caller must position the cursor first.
 */
package oracle.jdeveloper.ejb.cmp;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.javatools.util.ModelUtil;

 /**
  * Foreign key definitions for use in the CMP generation, used to filter out
  * relationship definitions for relationships that will not be implemented in the
  * generated beans.
  */
public final class ForeignKey
{
    public String PKTABLE_SCHEM;
    public String PKTABLE_NAME;
    public String PKCOLUMN_NAME;
    public String FKTABLE_SCHEM;
    public String FKTABLE_NAME;
    public String FKCOLUMN_NAME;
    public int UPDATE_RULE;
    public int DELETE_RULE;
    public String PKSCHEMADOTTABLE;
    public String FKSCHEMADOTTABLE;
    public short KEY_SEQ;
    public String FK_NAME;
    public String PK_NAME;
    
    public ForeignKey(ResultSet rs)
    {
        // If any read throws, the catch swallows it; fields not yet read keep their defaults of
        // null or 0.
        try
        {
            PKTABLE_SCHEM = rs.getString("PKTABLE_SCHEM");
            PKTABLE_NAME = rs.getString("PKTABLE_NAME");
            PKCOLUMN_NAME = rs.getString("PKCOLUMN_NAME");
            FKTABLE_SCHEM = rs.getString("FKTABLE_SCHEM");
            FKTABLE_NAME = rs.getString("FKTABLE_NAME");
            FKCOLUMN_NAME = rs.getString("FKCOLUMN_NAME");
            UPDATE_RULE = rs.getInt("UPDATE_RULE");
            DELETE_RULE = rs.getInt("DELETE_RULE");
            // KEY_SEQ is the column's position within a multi-column key.
            KEY_SEQ = rs.getShort("KEY_SEQ");
            FK_NAME = rs.getString("FK_NAME");
            PK_NAME = rs.getString("PK_NAME");
            // With schema "HR" and table "EMP" this yields "HR.EMP"; when hasLength rejects the
            // schema it yields just "EMP".
            PKSCHEMADOTTABLE = ModelUtil.hasLength(PKTABLE_SCHEM) ? (PKTABLE_SCHEM + '.' + PKTABLE_NAME) : PKTABLE_NAME;
            FKSCHEMADOTTABLE = ModelUtil.hasLength(FKTABLE_SCHEM) ? (FKTABLE_SCHEM + '.' + FKTABLE_NAME) : FKTABLE_NAME;
        }
        catch (SQLException e) { }
    }
}
