package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>field-persistence-manager</code> element of orion-ejb-jar.xml. */
public interface FieldPersistenceManager {
  public String getClassName();
  public void setClassName(String value);
}
