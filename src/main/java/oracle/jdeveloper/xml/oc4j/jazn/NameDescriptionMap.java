package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>name-description-map</code> element of jazn-data.xml. */
public interface NameDescriptionMap {
  public ElementList getNameDescriptionPairs();
}
