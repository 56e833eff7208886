package oracle.jdeveloper.xml.oc4j.jazn;

import java.io.IOException;

import java.net.URL;

import java.util.Iterator;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfig;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigIO;
import oracle.jdeveloper.xml.oc4j.jps.JpsContext;
import oracle.jdeveloper.xml.oc4j.jps.JpsContexts;
import oracle.jdeveloper.xml.oc4j.jps.ServiceInstance;
import oracle.jdeveloper.xml.oc4j.jps.ServiceInstances;

/** Helpers for jazn-data.xml and the files that refer to it. */
public class JaznDataUtil {
  /**
   * The password to store for a connection of the given URL (or pool) and user. This project keeps
   * no credential store to point at, so the password is stored as typed, and an empty one as null.
   */
  public static String getIndirectPassword(String key, String user, String password) {
    return ModelUtil.nullifyIfEmpty(password);
  }

  /** Whether the file grants anything, globally or to a policy-store application. */
  public static boolean hasPolicies(JaznData jaznData) {
    if (hasGrants(jaznData.getJaznPolicy())) {
      return true;
    }
    PolicyStore store = jaznData.getPolicyStore();
    Applications apps = store != null ? store.getApplications() : null;
    if (apps != null) {
      for (Iterator iter = apps.getPolicyApps().iterator(); iter.hasNext(); ) {
        if (hasGrants(((PolicyApp) iter.next()).getJaznPolicy())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Rewrites the jps-config.xml at jpsConfigURL for an archive that carries this jazn-data.xml
   * beside it: the service instances kept in a jazn-data file point at it, and the default
   * context takes the given name.
   */
  public static void generateJpsJaznData(JaznDataNode jaznDataNode, URL jpsConfigURL,
                                         String contextName) throws IOException {
    JpsConfigIO io = new JpsConfigIO();
    io.load(jpsConfigURL);
    JpsConfig config = io.getJpsConfig();
    String location = "./" + URLFileSystem.getFileName(jaznDataNode.getURL());
    ServiceInstances instances = config.getServiceInstances();
    if (instances != null) {
      for (Iterator iter = instances.getServiceInstances().iterator(); iter.hasNext(); ) {
        ServiceInstance instance = (ServiceInstance) iter.next();
        String current = instance.getLocation();
        if (current != null && current.endsWith(JaznDataNode.DEFAULT_FILE_NAME +
                                                JaznDataNode.DEFAULT_FILE_EXTENSION)) {
          instance.setLocation(location);
        }
      }
    }
    JpsContexts contexts = config.getJpsContexts();
    if (contexts != null) {
      for (Iterator iter = contexts.getJpsContexts().iterator(); iter.hasNext(); ) {
        JpsContext context = (JpsContext) iter.next();
        if (ModelUtil.areEqual(contexts.getDefault(), context.getName())) {
          context.setName(contextName);
        }
      }
      contexts.setDefault(contextName);
    }
    io.save(jpsConfigURL);
  }

  private static boolean hasGrants(JaznPolicy policy) {
    return policy != null && !policy.getGrants().isEmpty();
  }
}
