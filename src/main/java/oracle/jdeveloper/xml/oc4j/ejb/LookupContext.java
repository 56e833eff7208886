/*
 * Binds a lookup-context: a location string plus its context-attribute children, each a name and
 * value.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>lookup-context</code> element of orion-ejb-jar.xml. */
public interface LookupContext {
  public ElementList getContextAttributes();
  public String getLocation();
  public void setLocation(String value);
}
