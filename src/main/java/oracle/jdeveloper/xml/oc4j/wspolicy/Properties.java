package oracle.jdeveloper.xml.oc4j.wspolicy;

import oracle.javatools.xml.bind.ElementList;

/** The <code>properties</code> of a policy accessor in policy-accessor-config.xml. */
public interface Properties {
  public ElementList getProperties();
  public Property createProperty();
}
