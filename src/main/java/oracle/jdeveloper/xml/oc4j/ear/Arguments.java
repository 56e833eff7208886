package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>arguments</code> element of orion-application.xml. */
public interface Arguments {
  public ElementList getArguments();
  public Argument createArgument();
}
