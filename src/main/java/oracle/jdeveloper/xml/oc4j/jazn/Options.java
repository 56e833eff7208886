package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>options</code> element of jazn-data.xml. */
public interface Options {
  public ElementList getOptions();
}
