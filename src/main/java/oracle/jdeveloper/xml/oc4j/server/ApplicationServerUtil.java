package oracle.jdeveloper.xml.oc4j.server;

import java.util.Iterator;

import oracle.ide.util.ModelUtil;

/** Helpers for the applications of server.xml. */
public class ApplicationServerUtil {
  /** Points the application of the given name at path, adding it when missing. */
  public static void addApplication(ApplicationServer server, String name, String path) {
    for (Iterator iter = server.getApplications().iterator(); iter.hasNext(); ) {
      Application app = (Application) iter.next();
      if (ModelUtil.areEqual(name, app.getName())) {
        app.setPath(path);
        return;
      }
    }
    Application app = server.createApplication();
    app.setName(name);
    app.setPath(path);
    server.getApplications().add(app);
  }

  /** Removes every application of the given name. */
  public static void removeApplication(ApplicationServer server, String name) {
    for (Iterator iter = server.getApplications().iterator(); iter.hasNext(); ) {
      if (ModelUtil.areEqual(name, ((Application) iter.next()).getName())) {
        iter.remove();
      }
    }
  }
}
