package oracle.jdeveloper.xml.oc4j.server;

import oracle.javatools.xml.bind.ElementList;

/** The <code>startup-classes</code> element of server.xml. */
public interface StartupClasses {
  public ElementList getStartupClasses();
  /** Removes every <code>startup-class</code> of the given class name. */
  public void removeStartupClass(String className);
}
