package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>members</code> element of jazn-data.xml. */
public interface Members {
  public ElementList getMembers();
}
