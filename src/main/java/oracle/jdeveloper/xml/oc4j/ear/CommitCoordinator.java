package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>commit-coordinator</code> element of orion-application.xml. */
public interface CommitCoordinator {
  public ElementList getProperties();
}
