package oracle.jdeveloper.xml.oc4j.war;

import java.io.File;

import oracle.javatools.xml.bind.ElementList;

/** Helpers for orion-web.xml. */
public class OrionWebAppUtil {
  /** Makes the classpath entries of the web application the given files, in order. */
  public static void setClasspath(OrionWebApp webApp, File[] files) {
    ElementList classpath = webApp.getClasspath();
    classpath.clear();
    for (File file : files) {
      Classpath entry = webApp.createClasspath();
      entry.setPath(file.getAbsolutePath());
      classpath.add(entry);
    }
  }
}
