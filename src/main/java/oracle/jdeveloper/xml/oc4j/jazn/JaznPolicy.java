package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn-policy</code> element of jazn-data.xml. */
public interface JaznPolicy {
  public ElementList getGrants();
}
