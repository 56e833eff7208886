/*
 * Binds default-mapping; extended-table-names is read both as raw text and, through
 * isExtendedTableNames, as a boolean.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>default-mapping</code> element of orion-ejb-jar.xml. */
public interface DefaultMapping {
  public String getDbTableGen();
  public void setDbTableGen(String value);
  public String getExtendedTableNames();
  public void setExtendedTableNames(String value);
  public boolean isExtendedTableNames();
}
