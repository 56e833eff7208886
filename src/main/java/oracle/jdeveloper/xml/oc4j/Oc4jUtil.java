/*
 * Static helpers over the bound OC4J models: turning a configured path into a URL, stripping list
 * entries the IDE added, finding a user by name, and adding or removing library, startup-class and
 * server-extension entries. Each add helper creates the child through the parent's create method,
 * fills in its fields, appends it to the parent's list and returns it. Each remove helper walks
 * the list with its iterator and drops every entry that matches.
 */
package oracle.jdeveloper.xml.oc4j;

import java.net.URL;

import java.util.Iterator;

import oracle.ide.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.javatools.xml.bind.Pcdata;
import oracle.jdeveloper.xml.oc4j.is.InternalSettings;
import oracle.jdeveloper.xml.oc4j.is.SepProperty;
import oracle.jdeveloper.xml.oc4j.is.ServerExtensionProvider;
import oracle.jdeveloper.xml.oc4j.principals.Principals;
import oracle.jdeveloper.xml.oc4j.principals.User;
import oracle.jdeveloper.xml.oc4j.principals.Users;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.server.InitLibrary;
import oracle.jdeveloper.xml.oc4j.server.SharedLibrary;
import oracle.jdeveloper.xml.oc4j.server.StartupClass;
import oracle.jdeveloper.xml.oc4j.server.StartupClasses;

/**
 * Helpers for the OC4J configuration files. The methods whose first parameter is a bound
 * interface carry out the interface methods Oc4jBinding does not bind.
 */
public class Oc4jUtil {
  /** Marks the entries the IDE adds to the server's library lists. */
  private static final String JDEV_GENERATED = "jdev-generated";

  /** Resolves a path of a configuration file: an absolute path as is, else against baseURL. */
  public static URL path2URL(URL baseURL, String path) {
    return Oc4jConfigAdmin.convertToURL(baseURL, path);
  }

  /** Removes the entries whose text marks them as added by the IDE. */
  public static void stripJdevGenerated(ElementList list) {
    for (Iterator iter = list.iterator(); iter.hasNext(); ) {
      // Each entry must be a Pcdata or the cast throws. Calling equals on the constant means an
      // entry with null text is kept, not removed.
      if (JDEV_GENERATED.equals(((Pcdata) iter.next()).getPcdata())) {
        iter.remove();
      }
    }
  }

  public static User findUser(Principals principals, String username) {
    Users users = principals.getUsers();
    // Without a users element the result is null; otherwise the first user whose name matches is
    // returned.
    if (users != null) {
      for (Iterator iter = users.getUsers().iterator(); iter.hasNext(); ) {
        User user = (User) iter.next();
        if (ModelUtil.areEqual(username, user.getUsername())) {
          return user;
        }
      }
    }
    return null;
  }

  public static InitLibrary addInitLibrary(ApplicationServer server, String path) {
    InitLibrary lib = server.createInitLibrary();
    // The path is set before the library joins the list, and the same object is returned so the
    // caller can set more on it.
    lib.setPath(path);
    server.getInitLibraries().add(lib);
    return lib;
  }

  public static void removeSharedLibrary(ApplicationServer server, String name) {
    // Removing through the iterator lets the walk go on, so every shared library with that name is
    // removed, not just the first.
    for (Iterator iter = server.getSharedLibraries().iterator(); iter.hasNext(); ) {
      if (ModelUtil.areEqual(name, ((SharedLibrary) iter.next()).getName())) {
        iter.remove();
      }
    }
  }

  public static void removeStartupClass(StartupClasses startupClasses, String className) {
    for (Iterator iter = startupClasses.getStartupClasses().iterator(); iter.hasNext(); ) {
      if (ModelUtil.areEqual(className, ((StartupClass) iter.next()).getClassName())) {
        iter.remove();
      }
    }
  }

  public static ServerExtensionProvider addServerExtensionProvider(InternalSettings settings,
                                                                   String name,
                                                                   String className) {
    ServerExtensionProvider sep = settings.createServerExtensionProvider();
    sep.setName(name);
    sep.setClassName(className);
    settings.getServerExtensionProviders().add(sep);
    return sep;
  }

  public static SepProperty addSepProperty(ServerExtensionProvider sep, String name) {
    SepProperty prop = sep.createSepProperty();
    prop.setName(name);
    sep.getSepProperties().add(prop);
    return prop;
  }
}
