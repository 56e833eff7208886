/*
 * Binds a context-attribute as a name and value string pair, listed under lookup-context.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>context-attribute</code> element of orion-ejb-jar.xml. */
public interface ContextAttribute {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
