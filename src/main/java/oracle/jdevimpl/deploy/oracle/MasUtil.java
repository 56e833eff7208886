/*
 * Lists the MDS metadata repositories an application server knows about. It also checks that a
 * database repository's JDBC resource is targeted at the servers a deployment will use.
 * getRepositories picks one of three platform readers by the version constant. WebLogic and JBoss
 * query the MDSDomainRuntime MBean over a JSR-160 connection, while WebSphere writes a Jython
 * script to a temp file, runs wsadmin on it and parses the marker-delimited text it prints. Each
 * reader logs any exception through logStackTrace and returns what it collected, so callers get a
 * partial or empty list instead of an exception. Each reader releases its presentation in a
 * finally block.
 */
package oracle.jdevimpl.deploy.oracle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.deploy.shell.weblogic.WeblogicDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.connection.PresentationManager;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType;
import oracle.rc.asadapter.websphere.connection.WebspherePresentationType;
import oracle.rc.asadapter.websphere.connection.WsAdmin;

public class MasUtil {
   public static final int INDEX_INFO_TYPE      = 0;
   public static final int INDEX_INFO_JNDI      = 1;
   public static final int INDEX_INFO_PART      = 2;
   
   public static final String TYPE_FILE = "oracle.mds.lcm.topology.MDSFileRepository";
   public static final String TYPE_DB   = "oracle.mds.lcm.topology.MDSDBRepository";
   /**
    * These are the type values reported by listRepositoryDetails. The WebLogic and JBoss readers
    * compare them ignoring case, but the WebSphere parser compares them exactly. The Jython script
    * also embeds TYPE_DB_STRING to choose between printing the JNDI name or the path.
    */
   public static final String TYPE_FILE_STRING = "File";
   public static final String TYPE_DB_STRING   = "DB";
   
   /**
    * These are the values for the version argument of getRepositories, and any other value leaves
    * the result empty. findJdbcRepository acts only on PLATFORM_WEBLOGIC.
    */
   public static final int PLATFORM_WEBLOGIC    = 0;
   public static final int PLATFORM_WEBSPHERE   = 1;
   public static final int PLATFORM_JBOSS = 2;

   /**
    * The WebLogic and JBoss readers pass this pattern to queryNames. The wsadmin script passes it
    * to completeObjectName with ",*" appended.
    */
   private static final String MBEAN_OBJECT_NAME = "oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime";
   /**
    * This is the WebLogic domain runtime service MBean. Its DomainConfiguration attribute yields
    * the domain MBean on which lookupJDBCSystemResource is invoked.
    */
   private static final String DOMAIN_RUNTIME_NAME = "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";
   private static final String DOMAIN_CONFIG_NAME = "DomainConfiguration";
   private static final String JDBC_LOOKUP_NAME = "lookupJDBCSystemResource";
   private static final String JDBC_TARGETS_NAME = "Targets";
   private static final String CMD_REPOSITORY_DETAILS = "listRepositoryDetails";
   private static final String CMD_LIST_PARTITIONS = "listPartitions";
   /**
    * These keys read each repository row. The same names are inlined into the Jython script, so
    * both paths read the same fields. The script also reads a "Partitions" key, whereas the MBean
    * readers call listPartitions separately.
    */
   private static final String KEY_NAME = "Name";   // Repository name
   private static final String KEY_TYPE = "Type";   // Repository type
   private static final String KEY_JNDI = "Jndi";   // Repository JNDI
   private static final String KEY_PATH = "Path";   // Repository File Path
   // jython script run by wsadmin to print the repository details
   private static final String[] WSADMIN_SCRIPT = {
      "import javax.management as mgmt",
      "objNameString = AdminControl.completeObjectName('" + MBEAN_OBJECT_NAME + ",*')",
      "objName = mgmt.ObjectName(objNameString)",
      "try:", 
      "    retList = AdminControl.invoke_jmx(objName, '" + CMD_REPOSITORY_DETAILS + "', None, None)",
      "    for data in retList:", 
      "        print \"### BEGIN REPOSITORY ###\"", 
      "        print data.get(\"" + KEY_NAME + "\")", 
      "        type = data.get(\"" + KEY_TYPE + "\")",
      "        print type;",
      "        if type == \"" + TYPE_DB_STRING + "\":",
      "            print data.get(\"" + KEY_JNDI + "\")", 
      "        else:",
      "            print data.get(\"" + KEY_PATH + "\")",
      "        partitions = data.get(\"Partitions\")",
      "        for p in partitions:",
      "            print p",
      "        print \"### END REPOSITORY ###\"",
      "except:",
      "    raise Exception, \"" + CMD_REPOSITORY_DETAILS + " failed.\""
   };

   /**
    * The script prints these markers around each repository. After REPOS_START the parser expects,
    * in order, the name, the type, then the JNDI name or path, then one partition per line until
    * REPOS_END.
    */
   private static final String REPOS_START = "### BEGIN REPOSITORY ###";
   private static final String REPOS_END   = "### END REPOSITORY ###";
   
   private MasUtil() {}

   /**
    * Reads and discards a stream on its own thread until end of stream, then closes it. It is used
    * for wsadmin's stderr, so the child process cannot stall on a full error pipe while stdout is
    * being read in the caller. A read error ends the loop silently.
    */
   private static void drainInBackground(final InputStream in) {
      Thread t = new Thread() {
         public void run() {
            byte[] buf = new byte[1024];
            try {
               while (in.read(buf) != -1) { }
            }
            catch (IOException ioe) { }
            finally {
               try { in.close(); } catch (IOException ioe) { }
            }
         }
      };
      // The thread is a daemon, so a wsadmin that never closes stderr does not keep the JVM
      // running.
      t.setDaemon(true);
      t.start();
   }

   /**
    * The connection and presentation manager are fetched before dispatch, so a failure there is
    * logged and the empty list is returned. Example: version 1 takes the wsadmin path, and version
    * 3 matches no branch and yields an empty list.
    */
   public static List<MdsRepositoryItem> getRepositories(AppServer appserver, Logger log, int version) {
      List<MdsRepositoryItem> targets = new ArrayList<MdsRepositoryItem>();
      try {
         AppServerConnection asc = appserver.getConnection();
         PresentationManager pm = asc.getPresentationManager();
         if (version == PLATFORM_WEBLOGIC)
            targets = getWeblogicRepositories(pm, log);
         else if (version == PLATFORM_WEBSPHERE)
            targets = getWebsphereRepositories(pm, log);
         else if (version == PLATFORM_JBOSS)
            targets = getJbossRepositories(pm, log);
      }
      catch (RuntimeException re) { logStackTrace(re, log, true); }
      catch (Exception ex) { logStackTrace(ex, log, true); }
      return targets;
   }
   
   /**
    * Asks the WebLogic domain runtime for MDSDomainRuntime MBeans and uses the first one, logging
    * an error if several match. Each CompositeData row from listRepositoryDetails becomes an item.
    * Rows whose type is neither File nor DB are skipped before the partition call, so they never
    * reach the result. Each kept repository costs one more listPartitions call, with its name as
    * the single String argument. An answer that is not a String[] leaves the partitions unset, but
    * the item is still added.
    */
   private static List<MdsRepositoryItem> getWeblogicRepositories(PresentationManager pm, Logger log) {
      List<MdsRepositoryItem> targets = new ArrayList<MdsRepositoryItem>();
      Presentation<MBeanServerConnection> pres = null;
      try {
         pres = pm.getPresentation(WeblogicPresentationType.JSR160_DOMAINRUNTIME);
         MBeanServerConnection connection = (MBeanServerConnection) pres.get();
         ObjectName ds = new ObjectName(MBEAN_OBJECT_NAME);
         Set<ObjectName> names = connection.queryNames(ds, ObjectName.WILDCARD);
         if (names != null) {
            if (names.size() > 0) {
               if (names.size() > 1) 
                  log.log(Level.SEVERE, OdpArb.getString(OdpArb.MDS_VALIDATE_MULTIPLE_MDSTARGETS) + "\n");
               // queryNames returns a Set, whose order is not fixed, so when several MBeans match,
               // which one is used is not predictable.
               ObjectName mbean = names.iterator().next(); // pick first one
               Object details = connection.invoke(mbean, CMD_REPOSITORY_DETAILS, null, null);
               if (details != null) {
                  if (details instanceof CompositeData[]) {
                     CompositeData[] repList = (CompositeData[]) details;
                     for (CompositeData cd : repList) {
                        MdsRepositoryItem mri = new MdsRepositoryItem();
                        mri.setRepository((String) cd.get(KEY_NAME));
                        String type = (String) cd.get(KEY_TYPE);
                        mri.setType(type);
                        if (TYPE_FILE_STRING.equalsIgnoreCase(type)) {
                           mri.setPath((String) cd.get(KEY_PATH));
                        }
                        else if (TYPE_DB_STRING.equalsIgnoreCase(type)) {
                           mri.setJndi((String) cd.get(KEY_JNDI));
                        }
                        else {
                           continue;
                        }
                        Object partitions = connection.invoke(mbean, CMD_LIST_PARTITIONS, 
                                                              new Object[] {mri.getRepository()}, 
                                                              new String[] { String.class.getName() });
                        if (partitions != null) {
                           if (partitions instanceof String[]) {
                              List<String> partList = new ArrayList<String>();
                              for (String s : (String[]) partitions) 
                                 partList.add(s);
                              mri.setPartitions(partList);
                           }
                        }
                        targets.add(mri);
                     }                        
                  }
               }
            }
         }
      }
      catch (RuntimeException re) { logStackTrace(re, log, true); }
      catch (Exception ex) { logStackTrace(ex, log, true); }
      finally {
        if (pres != null && pm != null) 
          pm.releasePresentation(pres);
      }

      return targets;
   }

   /**
    * Runs wsadmin in Jython mode over SOAP, taking host, port and credentials from the WsAdmin
    * deploy macros. It feeds wsadmin WSADMIN_SCRIPT written to a temp file, then parses the
    * printed markers into items. A nonzero exit code logs an error and returns an empty list.
    */
   private static List<MdsRepositoryItem> getWebsphereRepositories(PresentationManager pm, Logger log) {
      List<MdsRepositoryItem> targets = new ArrayList<MdsRepositoryItem>();
      Presentation<WsAdmin> pres = null;
      Process proc = null;
      try {
         pres = pm.getPresentation(WebspherePresentationType.WSADMIN);
         WsAdmin wsAdmin = (WsAdmin) pres.get();
         HashMap<String, String> macros = wsAdmin.getDeployMacros();
         // listReposDetails.py
         File file = File.createTempFile("listReposDetails", ".py", null);
         // deleteOnExit backs up the explicit delete at the end of the try, which is skipped when
         // an exception escapes before it.
         file.deleteOnExit();
         PrintWriter pw = new PrintWriter(file);
         for (String s : WSADMIN_SCRIPT) 
            pw.println(s);
         pw.close();
         // Runtime.exec(String) splits this single string on whitespace to form the argument list.
         String cmd = macros.get("script.file") + 
            " -lang jython -conntype SOAP" + 
            " -host " + macros.get("hostname") + 
            " -port " + macros.get("port") + 
            " -user " + macros.get("username") +
            " -password " + macros.get("password") + 
            " -f " + file.getAbsolutePath();
         proc = Runtime.getRuntime().exec(cmd);
         // stderr must be consumed at the same time as stdout. Otherwise wsadmin could block
         // writing errors while this thread waits for more stdout.
         drainInBackground(proc.getErrorStream());
         StringBuilder output = new StringBuilder();
         BufferedReader out = new BufferedReader(new InputStreamReader(proc.getInputStream()));
         try {
            for (String l = out.readLine(); l != null; l = out.readLine())
               output.append(l).append('\n');
         }
         finally {
            out.close();
         }
         // Blocks until wsadmin exits; its output has already been read by then.
         int exitVal = proc.waitFor();
         // Only output from a zero exit is parsed. Whatever a failed run printed is discarded.
         if (exitVal == 0) {
            BufferedReader br = new BufferedReader(new StringReader(output.toString()));
            String line = br.readLine();
            while (line != null) {
               // Trace for one block: the lines REPOS_START, mdsRepo, DB, jdbc/mds, p1, p2,
               // REPOS_END give name mdsRepo, type DB, JNDI jdbc/mds and partitions [p1, p2]. Any
               // other type leaves both JNDI and path unset, but still consumes that line.
               if (REPOS_START.equals(line)) {
                  MdsRepositoryItem mri = new MdsRepositoryItem();
                  mri.setRepository(br.readLine());
                  mri.setType(br.readLine());
                  line = br.readLine();
                  if (TYPE_DB_STRING.equals(mri.getType()))
                     mri.setJndi(line);
                  else if (TYPE_FILE_STRING.equals(mri.getType()))
                     mri.setPath(line);
                  line = br.readLine();
                  ArrayList<String> parts = new ArrayList<String>();
                  // Every line up to REPOS_END is taken as a partition name. A block with no
                  // partitions therefore gets an empty list, not null.
                  while (!REPOS_END.equals(line)) {
                     parts.add(line);
                     line = br.readLine();
                  }
                  mri.setPartitions(parts);
                  targets.add(mri);
               }
               // Moves past REPOS_END, or past any line outside a block, such as wsadmin's own
               // banner output.
               line = br.readLine();
            }
         }
         else {
           log.log(Level.SEVERE, OdpArb.format(OdpArb.MDS_WEBSPHERE_WSADMIN_ERROR, exitVal) + "\n");
         }
         file.delete();
      }
      catch (RuntimeException re) { logStackTrace(re, log, true); }
      catch (Exception ex) { logStackTrace(ex, log, true); }
      finally {
        // destroy has no effect on a process that already exited. It stops wsadmin if reading or
        // parsing threw first.
        if (proc != null) 
          proc.destroy();
        if (pres != null && pm != null) 
          pm.releasePresentation(pres);
      }
      return targets;
   }

   /**
    * Follows the same steps as the WebLogic reader, but over the generic JSR160 presentation
    * instead of the WebLogic domain-runtime one.
    */
   private static List<MdsRepositoryItem> getJbossRepositories(PresentationManager pm, Logger log) {
      List<MdsRepositoryItem> targets = new ArrayList<MdsRepositoryItem>();
      Presentation<MBeanServerConnection> pres = null;
      try {
         pres = pm.getPresentation(PresentationType.JSR160);
         MBeanServerConnection connection = (MBeanServerConnection) pres.get();
         ObjectName ds = new ObjectName(MBEAN_OBJECT_NAME);
         Set<ObjectName> names = connection.queryNames(ds, ObjectName.WILDCARD);
         if (names != null) {
            if (names.size() > 0) {
               if (names.size() > 1) 
                  log.log(Level.SEVERE, OdpArb.getString(OdpArb.MDS_VALIDATE_MULTIPLE_MDSTARGETS) + "\n");
               ObjectName mbean = names.iterator().next(); // pick first one
               Object details = connection.invoke(mbean, CMD_REPOSITORY_DETAILS, null, null);
               if (details != null) {
                  if (details instanceof CompositeData[]) {
                     CompositeData[] repList = (CompositeData[]) details;
                     for (CompositeData cd : repList) {
                        MdsRepositoryItem mri = new MdsRepositoryItem();
                        mri.setRepository((String) cd.get(KEY_NAME));
                        String type = (String) cd.get(KEY_TYPE);
                        mri.setType(type);
                        if (TYPE_FILE_STRING.equalsIgnoreCase(type)) {
                           mri.setPath((String) cd.get(KEY_PATH));
                        }
                        else if (TYPE_DB_STRING.equalsIgnoreCase(type)) {
                           mri.setJndi((String) cd.get(KEY_JNDI));
                        }
                        else {
                           continue;
                        }
                        Object partitions = connection.invoke(mbean, CMD_LIST_PARTITIONS, 
                                                              new Object[] {mri.getRepository()}, 
                                                              new String[] { String.class.getName() });
                        if (partitions != null) {
                           if (partitions instanceof String[]) {
                              List<String> partList = new ArrayList<String>();
                              for (String s : (String[]) partitions) 
                                 partList.add(s);
                              mri.setPartitions(partList);
                           }
                        }
                        targets.add(mri);
                     }                        
                  }
               }
            }
         }
      }
      catch (RuntimeException re) { logStackTrace(re, log, true); }
      catch (Exception ex) { logStackTrace(ex, log, true); }
      finally {
        if (pres != null && pm != null) 
          pm.releasePresentation(pres);
      }

      return targets;
   }
   
   /**
    * Writes the exception class and message, then one SEVERE record per stack frame, each with a
    * trailing newline. When printTrace is true it also prints the trace to standard error. Causes
    * of the exception are not written to the logger.
    */
   public static void logStackTrace(Exception e, Logger log, boolean printTrace) {
      log.log(Level.SEVERE, e.getClass().getName() + ": " + e.getMessage() + "\n");
      for (StackTraceElement ste : e.getStackTrace()) 
         log.log(Level.SEVERE, ste.toString() + "\n");
      if (printTrace) e.printStackTrace();
   }
   
   /**
    * Reads the DeployToAllInstances flag first from the shell, then from the shell context's
    * property. A null shell, a missing value or a non-Boolean value counts as true.
    */
   private static Boolean isDeployAll(DeployShell dsh) {
      Object o = null;
      if (dsh != null) {
         o = dsh.find("Deployment.Weblogic.DeployToAllInstances");
         if (o == null) {
            if (dsh.getContext() != null)
               o = dsh.getContext().getProperty("Deployment.Weblogic.DeployToAllInstances");
         }
         if (o instanceof Boolean)
            return (Boolean) o;
      }
      // default is deploy to all
      return true;
   }
   
   /**
    * On WebLogic only, checks that the JDBC system resource named reposName is targeted to every
    * server the deployment will use. Target servers come from the WebLogic deployment's instance
    * list when deploy-to-all is off, or from the JSR-88 DeploymentManager's targets when it is on.
    * It returns null for another platform, null inputs, an unknown resource, nothing to compare, a
    * logged exception, or a full match. Otherwise it returns one space-terminated message per
    * missing server.
    */
   public static String findJdbcRepository(String reposName, JeeDeployment jd, int version) {
      if (version != PLATFORM_WEBLOGIC) return null;
      Presentation<MBeanServerConnection> pres = null;
      PresentationManager pm = null;
      String[] selectedTargets = null;
      if (jd != null && reposName != null) {
         DeployShell dsh = jd.getShell();
         WeblogicDeployment wd = WeblogicDeployment.getInstance(dsh);
         if (wd != null) {
            // DeployToAll -> user selected all target servers
            if (!isDeployAll(dsh)) {
               selectedTargets = wd.getDeployToInstances();
            }
            else {
               if (jd.getAppServer() != null && 
                   jd.getAppServer().getConnection() != null &&
                   jd.getAppServer().getConnection().getPresentationManager() != null) {
                  PresentationManager depPm = jd.getAppServer().getConnection().getPresentationManager();
                  // The targets are copied out and this presentation is released in the finally
                  // below, before the JSR-160 presentation is taken.
                  Presentation<?> depPres = depPm.getPresentation(PresentationType.JSR88);
                  try {
                     DeploymentManager dep = (DeploymentManager) depPres.get();
                     if (dep != null) {
                        Target[] ts = dep.getTargets();
                        if (ts != null) {
                           // Target names are copied into a String array, so both branches leave
                           // selectedTargets in the same form.
                           ArrayList<String> targets = new ArrayList<String>();
                           for (Target t : ts) 
                              targets.add(t.getName());
                           selectedTargets = new String[targets.size()];
                           selectedTargets = targets.toArray(selectedTargets);
                        }
                     }
                  }
                  finally {
                     if (depPres != null)
                        depPm.releasePresentation(depPres);
                  }
               }
            }
         }
         try {
            // Resolves the resource in two steps. DomainConfiguration gives the domain MBean, and
            // lookupJDBCSystemResource(reposName) returns the resource's ObjectName, or null when
            // no such resource exists.
            AppServerConnection asc = jd.getAppServer().getConnection();
            pm = asc.getPresentationManager();
            pres = pm.getPresentation(WeblogicPresentationType.JSR160_DOMAINRUNTIME);
            MBeanServerConnection connection = (MBeanServerConnection) pres.get();
            ObjectName ds = new ObjectName(DOMAIN_RUNTIME_NAME);
            ObjectName dm = (ObjectName) connection.getAttribute(ds, DOMAIN_CONFIG_NAME);
            ObjectName jdbc = (ObjectName) connection.invoke(dm, JDBC_LOOKUP_NAME, 
                                                             new Object[] { reposName }, 
                                                             new String[] { String.class.getName() });
            if (jdbc == null)
               return null;
            ObjectName[] targets = 
               (ObjectName[]) connection.getAttribute(jdbc, JDBC_TARGETS_NAME); 
            // If either list is null or empty, no check is made. The method then falls through to
            // return null, the same result as success.
            if (targets != null && selectedTargets != null) {
               // DeployToAll ? iterate all targets : iterate selectedTargets
               if (targets.length > 0 && selectedTargets.length > 0) {
                  // iterate the proposed targets
                  String errors = null;
                  // Each selected server name is compared with the Name key property of every
                  // target ObjectName. Example: selected [ms1, ms2] against a single target
                  // Name=ms1 yields one MDS_VALIDATE_BAD_JDBC message for ms2.
                  for (String s : selectedTargets) {
                     boolean found = false;
                     for (ObjectName on : targets) {
                        String name = on.getKeyProperty("Name");
                        if (s != null && s.equals(name)) {
                           found = true;
                           break;
                        }
                     }
                     if (!found) {
                        if (errors == null) errors = "";
                        errors += OdpArb.format(OdpArb.MDS_VALIDATE_BAD_JDBC, reposName, s) + " ";
                     }
                  }
                  // Null here means every selected server was found among the resource's targets.
                  return errors;
               }
            }
         }
         catch (RuntimeException re) { logStackTrace(re, jd.getLogger(), true); }
         catch (Exception ex) { logStackTrace(ex, jd.getLogger(), true); }
         finally {
          // Only the domain-runtime presentation is released here, because the JSR-88 one was
          // released in its own finally block.
          if (pres != null && pm != null) 
            pm.releasePresentation(pres);
         }
      }
      return null;
   }   
}
