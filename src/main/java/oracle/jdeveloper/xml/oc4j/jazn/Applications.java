package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>applications</code> of a jazn-data.xml policy store. */
public interface Applications {
  public ElementList getPolicyApps();
}
