package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn-principal-classes</code> element of jazn-data.xml. */
public interface JaznPrincipalClasses {
  public ElementList getPrincipalClasses();
}
