package oracle.jdeveloper.xml.oc4j;

import oracle.javatools.xml.bind.ElementList;

/**
 * A <code>log</code> element of the OC4J configuration files (server.xml, rmi.xml,
 * orion-application.xml): the files it writes to. Oc4jBinding binds it.
 */
public interface Log {
  public ElementList getFiles();
  public File createFile();
}
