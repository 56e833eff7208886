package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>target-descriptors</code> element of jazn-data.xml. */
public interface TargetDescriptors {
  public ElementList getTargetDescriptors();
}
