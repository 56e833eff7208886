/*
 * Typed view of lookup-context: a location string and an element list of its context-attribute
 * children.
 */
package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.ElementList;

/** The <code>lookup-context</code> element of orion-web.xml. */
public interface LookupContext {
  public ElementList getContextAttributes();
  public String getLocation();
  public void setLocation(String value);
}
