package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn-loginconfig</code> element of jazn-data.xml. */
public interface JaznLoginconfig {
  public ElementList getApplications();
}
