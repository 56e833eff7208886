package oracle.jdeveloper.xml.oc4j.wspolicy;

import oracle.javatools.xml.bind.Pcdata;

/** A <code>property</code> of a policy accessor: a name attribute and a text value. */
public interface Property extends Pcdata {
  public String getName();
  public void setName(String value);
}
