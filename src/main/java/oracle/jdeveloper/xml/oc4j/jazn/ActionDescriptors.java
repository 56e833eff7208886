package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>action-descriptors</code> element of jazn-data.xml. */
public interface ActionDescriptors {
  public ElementList getActionDescriptors();
}
