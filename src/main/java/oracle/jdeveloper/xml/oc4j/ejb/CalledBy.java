package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>called-by</code> element of orion-ejb-jar.xml. */
public interface CalledBy {
  public ElementList getCallers();
  public Caller createCaller();
}
