/*
 * Adds the WebLogic deployment descriptors to an application archive during assembly, working on
 * top of the base application assembler. addPlatformXmlFiles runs addPlatformXmlFilesImpl and
 * turns any IOException into a DeployException. When auto-sync is on and data sources are
 * included, the impl first writes a META-INF/<connection>-jdbc.xml entry for each application
 * database connection. If the profile depends on an EJB profile, it also sets password indirection
 * in each workspace JDBC file. It then runs three MergeOrGen generators in a fixed order: one
 * rewrites principal classes in jazn-data.xml, one regenerates jps-config.xml, and one creates or
 * updates weblogic-application.xml and registers the JDBC modules in it.
 */
package oracle.jdevimpl.deploy.weblogic.ear;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.AutoSyncSettings;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.jazn.AppMember;
import oracle.jdeveloper.xml.oc4j.jazn.AppMembers;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdeveloper.xml.oc4j.jazn.AppRoles;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataIO;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyStore;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigIO;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigNode;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplication;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationIO;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode;
import oracle.jdeveloper.xml.wl.jdbc.JdbcDriverParams;
import oracle.jdeveloper.xml.wl.jdbc.WeblogicJdbc;
import oracle.jdeveloper.xml.wl.jdbc.WeblogicJdbcIO;
import oracle.jdeveloper.xml.wl.jdbc.WeblogicJdbcNode;
import oracle.jdeveloper.xml.wl.jdbc.WeblogicJdbcUtil;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.ear.ApplicationAssembler;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.wl.WlArb;

public class WeblogicAssembler extends ApplicationAssembler
{
 
  public WeblogicAssembler(int deploySequenceId, DeployShell shell)
  {
    super(deploySequenceId, shell);
  }
 
  /**
   * Adds nothing to the base deployment; the WebLogic-specific work is in addPlatformXmlFiles.
   */
  public void deployImpl(int deploySequence, DeployShell dsh) throws DeployException 
  {
    super.deployImpl(deploySequence, dsh);
  }

  /**
   * Callers see only DeployException; an IOException from reading or writing any descriptor entry
   * is wrapped with its cause kept.
   */
  protected void addPlatformXmlFiles(Archive archive, DeployShell shell) 
                                           throws DeployException
  {
    try
    {
      addPlatformXmlFilesImpl(archive, shell);
    } catch(IOException e)
    {
      throw new DeployException(e);
    }
  }

  protected void addPlatformXmlFilesImpl(Archive archive, DeployShell shell) 
                       throws IOException, DeployException
  {
    // The profile's data container is handed to each generator below, which searches it for the
    // descriptor nodes it needs.
    DataContainer container = getProfile().getDataContainer();
    
    // Every entry lookup, read and write below goes through this view of the archive, so the
    // archive must be a DeploymentModule or this cast throws ClassCastException.
    DeploymentModule depMod = (DeploymentModule) archive;

    
    AutoSyncSettings ass = null;
    
    // The settings stay null unless the shell, its context and its workspace are all present, and
    // a null value turns off the whole data-source block.
    if (shell != null && shell.getContext() != null && shell.getContext().getWorkspace() != null)
      ass = AutoSyncSettings.getInstance(shell.getContext().getWorkspace());

    // Deployment options are fetched only when auto-sync settings exist; with no options, data
    // sources count as excluded.
    DeploymentOptions depOptions = ass != null ? DeployUtil.getDeploymentOptions(shell.getContext()) : null;
    boolean deployDS = depOptions != null && depOptions.isIncludeDataSources();
   
    // JDBC descriptor files are written only when the auto-sync flag is set and the deployment
    // options include data sources.
    if (ass != null && ass.getAutoSyncFlag() && deployDS)
    {    
       ArrayList<String> curOracleConnNames = new ArrayList<String>();
       // The connection names are copied into a list because the same names are also needed for
       // the EJB step that follows.
       DatabaseConnections conns = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
       curOracleConnNames.addAll(conns.listConnections(false));
       
       // With no connections the per-connection loop is skipped, but the EJB-dependency step below
       // still runs.
       if (curOracleConnNames.size() > 0)
       {
         for (String conn : curOracleConnNames  )
         {
            DatabaseProvider dbProvider;
            // A connection whose provider cannot be fetched is skipped after its stack trace is
            // printed, and the rest are still processed.
            try
            {
              dbProvider = (DatabaseProvider)conns.getReferenceable(conn);
            } catch (ConnectionException e)
            {
              e.printStackTrace();
              continue;
            }
            
            String pass = (String)dbProvider.getProperty("password");
            // A connection with no stored password gets only a warning in the shell log and no
            // JDBC file; for example, connection HR without a password produces no
            // META-INF/HR-jdbc.xml.
            if (pass == null)
            {
               Logger log = shell.getLogger();
               log.log(Level.WARNING, WlArb.format(WlArb.JDBC_NO_PASSWORD, conn) + "\n");
               continue;
            }

            // The entry name comes from the connection name, so connection HR maps to
            // META-INF/HR-jdbc.xml.
            String fileName = conn + "-jdbc.xml";
            ArchiveEntry jdbcEntry = depMod.getEntryByName("META-INF/" + fileName);
            
            WeblogicJdbcIO wjio = new WeblogicJdbcIO();
            WeblogicJdbc wj = null;
            
            // A missing entry is added with no source URL and filled from a fresh descriptor built
            // on the JDBC data-source schema. An existing entry is loaded instead, so its current
            // content is kept and updated.
            if (jdbcEntry == null)
            {
               jdbcEntry = new ArchiveEntry("META-INF/" + fileName, null);
               depMod.addContents(jdbcEntry);
               wj = (WeblogicJdbc)wjio.create("http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd");
            } else 
            {
               wjio.load(depMod.openInputStream(jdbcEntry));
               wj = wjio.getWeblogicJdbc();
            }
            
            // Copies the connection's settings into the descriptor before it is written back.
            WeblogicJdbcUtil.SyncJdbcConnection(dbProvider, wj, conn);
            
            // Writing through the output stream replaces the entry's content with the synced
            // descriptor.
            wjio.write(depMod.openOutputStream(jdbcEntry));
          }
        }
       
        // Scans the profile's dependables and stops at the first one whose profile is an
        // EjbProfile.
        boolean ejbProfileExists = false;
        ProfileDependable[] profileDependables =  DeployUtil.getDependables(this.getProfile(), ProfileDependable.class);
        for (ProfileDependable dep : profileDependables)
        {
            Profile dependantProfile = dep.getProfile();
            
            if (dependantProfile instanceof EjbProfile)
            {
               ejbProfileExists = true;
               break;
            }
        }
                       
        // Only when an EJB profile is among the dependencies is each WebLogic JDBC file in the
        // workspace copied into the archive with password indirection.
        if (ejbProfileExists)
        {  
          Workspace work = shell.getContext().getWorkspace();

          WeblogicJdbcNode[] wlsJdbcNode = (WeblogicJdbcNode[])
                                       WeblogicJdbcNode.findAllNodesInWorkspace(work, WeblogicJdbcNode.class);
          if (wlsJdbcNode != null && wlsJdbcNode.length != 0)
          {
            for (int i=0;i< wlsJdbcNode.length;i++)
            { 
              // The node's short label is used directly as the file name, so HR-jdbc.xml maps to
              // META-INF/HR-jdbc.xml. If the loop above just wrote that entry, it is reloaded
              // here.
              ArchiveEntry jdbcEntry = depMod.getEntryByName("META-INF/" + wlsJdbcNode[i].getShortLabel());
              
              WeblogicJdbcIO wjio = new WeblogicJdbcIO();
              WeblogicJdbc wj = null;
              
              if (jdbcEntry == null)
              {
                 jdbcEntry = new ArchiveEntry("META-INF/" + wlsJdbcNode[i].getShortLabel(), null);
                 depMod.addContents(jdbcEntry);
                 wj = (WeblogicJdbc)wjio.create("http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd");
              } else 
              {
                 wjio.load(depMod.openInputStream(jdbcEntry));
                 wj = wjio.getWeblogicJdbc();
              }
     
              // Turns on password indirection and clears the encrypted password, so the written
              // file carries no password value.
              JdbcDriverParams jdp = wj.getOrCreateJdbcDriverParams();
              jdp.setUsePasswordIndirection(true);
              jdp.setPasswordEncrypted(null);
              
              wjio.write(depMod.openOutputStream(jdbcEntry));
   
            }
          }
        }
    }
 
    // Handles jazn-data.xml only when the archive already holds that entry; it never creates one.
    MergeOrGen jaznDataXmlGen = new MergeOrGen() 
                           {
                             // Reset before each modification and set whenever a member class is
                             // changed, so the entry is rewritten only when its content actually
                             // changed.
                             private boolean _modified;

    public void mergeOrGen(DataContainer container, Archive archive) throws IOException, DeployException 
    {
        String entryName = "META-INF/jazn-data.xml";
        ArchiveEntry appEntry = depMod.getEntryByName("META-INF/jazn-data.xml");

        if (appEntry != null)
        {
            JaznDataIO jaznDataIO = new JaznDataIO();
            JaznData jaznData = null;
            try
            {
                jaznDataIO.load(depMod.openInputStream(appEntry));
            } 
            catch (IOException ex)
            {
              // A read failure is rethrown with a message naming the descriptor, keeping the
              // original exception as its cause.
              throw new IOException(WlArb.format(WlArb.ERROR_READING_DESCRIPTOR, "META-INF/jazn-data.xml"), ex);
            }
            jaznData = jaznDataIO.getJaznData();

            // The reset has to come before modifyDescriptor; without it, a value left over from an
            // earlier run could force an unneeded rewrite.
            _modified = false;
            modifyDescriptor(container, jaznData);
            if(_modified)
            {
               jaznDataIO.write(depMod.openOutputStream(appEntry));
            }
         }
    }

    protected DescriptorNode findInElement(Element elem) 
    {
        return JaznDataNode.findInElement(elem);
    }

    protected BindingIO newBindingIO() 
    {
        return new JaznDataIO();
    }

    // The only change made to the loaded descriptor is the principal-class replacement below.
    protected void modifyDescriptor(DataContainer container,
                                  Object descriptor) throws DeployException
    {
        updateAppRoleMemberClasses((JaznData)descriptor);

    }
    
    // Returns the base class's descriptor, cast to JaznData.
    protected Object createDescriptor(BindingIO io)
    {
        JaznData jaznData = (JaznData)super.createDescriptor(io);
        return jaznData;

    }
    
    protected String getXmlName()
    {
        return "jazn-data";
    }
    
    protected String getEarEntryName()
    {
        return "META-INF/jazn-data.xml";
    }
    
    protected void addDescriptor(DescriptorNode node,
                                 Archive archive) throws IOException
    {
        super.addDescriptor(node,archive);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    //  Privates
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    // Replaces JPS principal classes of application role members with their WebLogic counterparts.
    private void updateAppRoleMemberClasses(JaznData jaznData)
    {
        // Each level is null-checked, so a file with no policy store or no applications is left
        // unchanged.
        PolicyStore ps = jaznData.getPolicyStore();
        if (ps != null)
        {
            Applications apps = ps.getApplications();
            if (apps != null)
            {
                ElementList<PolicyApp> policyApps = apps.getPolicyApps();
                for(PolicyApp policyApp : policyApps)
                {
                    // Policy applications without application roles are skipped, as are roles
                    // without members.
                    AppRoles ar = policyApp.getAppRoles();
                    if (ar == null)
                    {
                        continue;
                    }
                    
                    ElementList<AppRole> appRoles = ar.getAppRole();

                    for(AppRole appRole : appRoles)
                    {
                        AppMembers appMembers = appRole.getAppMembers();
                        if (appMembers != null)
                        {
                            ElementList<AppMember> appMemberList = appMembers.getAppMembers();
                            for(AppMember appMember : appMemberList)
                            {
                                String className = appMember.getClassName();
                                // A JPS user becomes a WebLogic user, and continue skips the
                                // enterprise-role check for that member. A JPS enterprise role
                                // becomes a WebLogic group, and any other class name is left as
                                // is.
                                if(JPS_APPROLE_USER_CLASS.equals(className))
                                {
                                    appMember.setClassName(WLS_APPROLE_USER_CLASS);
                                    _modified = true;
                                    continue;
                                }
                                if(JPS_APPROLE_ENT_ROLE_CLASS.equals(className))
                                {
                                    appMember.setClassName(WLS_APPROLE_ENT_ROLE_CLASS);
                                    _modified = true;
                                }                                

                            }
                        }
                    }
                }
            }
        }    
    }
    
    // Each WLS constant is the replacement written over the JPS constant of the same kind: user
    // for user, enterprise role for group.
    private static final String WLS_APPROLE_USER_CLASS = "weblogic.security.principal.WLSUserImpl";
    private static final String WLS_APPROLE_ENT_ROLE_CLASS = "weblogic.security.principal.WLSGroupImpl";
    private static final String JPS_APPROLE_USER_CLASS = "oracle.security.jps.internal.core.principals.JpsXmlUserImpl";
    private static final String JPS_APPROLE_ENT_ROLE_CLASS = "oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl";

    };//anonymous Inner class

    // Runs before the jps-config generator, because that generator only acts when the archive
    // holds META-INF/jazn-data.xml.
    jaznDataXmlGen.mergeOrGen(container, archive); 

    MergeOrGen jpsXmlGen = new MergeOrGen() 
    {
      public void mergeOrGen(DataContainer container, Archive archive) throws IOException,  DeployException 
    {
        /*
         * When a jazn-data.xml is present, the jps-config.xml in the archive is
         * replaced by a regenerated copy that reflects the application roles.
         */
        JpsConfigNode jNode = (JpsConfigNode) findInElement(container);
        // Both a jps-config node and a jazn-data node must be found in the container before
        // anything is regenerated.
        JaznDataNode jdn = JaznDataNode.findInElement(container);

        // If either node is missing, or the archive lacks either descriptor, the archive's
        // jps-config.xml is left untouched.
        if (jNode != null && jdn != null)
        {
            /* If the archive already contains a jps-config.xml file and META-INF/jazn-data.xml exists, then re-compute
                        jps-config.xml*/
            if (archive != null && archive.containsEntry("META-INF/jazn-data.xml") &&
                (archive.containsEntry("META-INF/jps-config.xml")))
            {

                // The regenerated descriptor is written to a temp file that is tracked so it can
                // be removed after deployment.
                File tmpFile = File.createTempFile("jps-config",".xml");
                //to ensure this temp file gets deleted after deployment
                WeblogicAssembler.this.trackAsTempFile(tmpFile);

                // The temp file must be writable before the node is cloned onto it and the data is
                // generated into it.
                J2eeUtil.makeNodeWritable(tmpFile.toURL());

                //clone the node rather than using what the caller passed in,
                //so the caller's node is left untouched
                JpsConfigNode jNodeCopy = (JpsConfigNode) NodeFactory.clone(jNode, tmpFile.toURL());
                if (jNodeCopy != null)
                {
                    //generate the jps-config.xml tailored to jazn-data.xml
                    String jwsName = container.getShortLabel();
                    // Generates jps-config content from the jazn-data node into the temp file,
                    // using the container's short label as the name.
                    JaznDataUtil.generateJpsJaznData(jdn, tmpFile.toURL(), jwsName);

                    //remove the existing entry before adding the regenerated descriptor
                    if (archive != null && archive.containsEntry("META-INF/jps-config.xml"))
                    {
                        // The old entry is removed first so that the regenerated copy takes its
                        // place instead of sitting beside it.
                        archive.removeEntry("META-INF/jps-config.xml") ;
                    }

                    // Adds the cloned node, which points at the temp file, as the archive's
                    // jps-config descriptor.
                    addDescriptor(jNodeCopy, archive);
                }
            }
        }

        return;
     }
    
    
    protected DescriptorNode findInElement(Element elem) 
    {
       return JpsConfigNode.findInElement(elem);
    }

    protected BindingIO newBindingIO() 
    {
      return new JpsConfigIO();
    }
    
    protected String getXmlName()
    {
      return "jps-config";
    }
    
    protected String getEarEntryName()
    {
      return "META-INF/jps-config.xml";
    }          
  }; //anonymous Inner class

    // Runs between the jazn-data and weblogic-application generators, so it sees jazn-data.xml
    // already updated.
    jpsXmlGen.mergeOrGen(container, archive); 

    // Always leaves META-INF/weblogic-application.xml in the archive. It is taken, in order of
    // preference, from the archive, from the container's descriptor node, from the workspace's
    // node, or else a new descriptor is created.
    MergeOrGen waXmlGen = new MergeOrGen() 
    {
       public void mergeOrGen(DataContainer container, Archive archive) throws IOException, DeployException 
       {
            ArchiveEntry appEntry = depMod.getEntryByName("META-INF/weblogic-application.xml");
            
            if (appEntry == null) 
            {
               // The container is searched first; only when it is a Project is the workspace
               // searched as a fallback.
               DescriptorNode node = findInElement(container);
               
               if (node == null && container instanceof Project)
               {
                 Workspace work = shell.getContext().getWorkspace();
                 node = findInElement(work);
               }
               
               if (node != null)
               {
                  // An entry added from a node starts from that node's file and is then loaded and
                  // modified below like any existing entry.
                  appEntry = new ArchiveEntry("META-INF/weblogic-application.xml", node.getURL());
                  depMod.addContents(appEntry);
               }
            }
                
            WeblogicApplicationIO waio = new WeblogicApplicationIO();
            WeblogicApplication wa = null;
            // With no entry and no node anywhere, an empty descriptor is built from the
            // weblogic-application schema.
            if (appEntry == null) 
            {
               appEntry = new ArchiveEntry("META-INF/weblogic-application.xml", null);
               depMod.addContents(appEntry);
               wa = (WeblogicApplication)waio.create("http://www.bea.com/ns/weblogic/weblogic-application/1.0/weblogic-application.xsd");
            } else 
            {
               waio.load(depMod.openInputStream(appEntry));
               wa = waio.getWeblogicApplication();
            }
            // The JDBC modules are registered in the descriptor before it is written back over the
            // entry.
            modifyDescriptor(container, wa);
                    
            waio.write(depMod.openOutputStream(appEntry));
       }

    protected DescriptorNode findInElement(Element elem) 
    {
        return WeblogicApplicationNode.findInElement(elem);
    }

    protected BindingIO newBindingIO() 
    {
        return new WeblogicApplicationIO();
    }

    protected void modifyDescriptor(DataContainer container,
                                  Object descriptor) throws DeployException
    {
        syncJdbcFiles((WeblogicApplication)descriptor);

    }
    
    protected Object createDescriptor(BindingIO io)
    {
        WeblogicApplication WeblogicApp = (WeblogicApplication)super.createDescriptor(io);
        return WeblogicApp;

    }
    
    protected String getXmlName()
    {
        return "weblogic-application";
    }
    
    protected String getEarEntryName()
    {
        return "META-INF/weblogic-application.xml";
    }
    
    protected void addDescriptor(DescriptorNode node,
                                 Archive archive) throws IOException
    {
        super.addDescriptor(node,archive);
    }

    // Registers JDBC modules in weblogic-application.xml under the same conditions as the
    // file-writing block above. Any exception is printed and swallowed, so the descriptor is still
    // written.
    private void syncJdbcFiles(WeblogicApplication wa)
    {
      try
      {
        AutoSyncSettings ass = null;
    
        if (shell != null && shell.getContext() != null && shell.getContext().getWorkspace() != null)
          ass = AutoSyncSettings.getInstance(shell.getContext().getWorkspace());
    
        DeploymentOptions depOptions = DeployUtil.getDeploymentOptions(shell.getContext());
        boolean deployDS = depOptions.isIncludeDataSources();

        // Nothing is registered unless auto-sync is on and data sources are included.
        if (ass != null && ass.getAutoSyncFlag() && deployDS)
        {
          ArrayList<String> curOracleConnNames = new ArrayList<String>();
          DatabaseConnections conns = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
          curOracleConnNames.addAll(conns.listConnections(false));
          
          if (curOracleConnNames.size() > 0)
          {
            for (String conn : curOracleConnNames  )
            {
               DatabaseProvider dbProvider;
               try
               {
                 dbProvider = (DatabaseProvider)conns.getReferenceable(conn);
               } catch (ConnectionException e)
               {
                 e.printStackTrace();
                 continue;
               }
               
               String pass = (String)dbProvider.getProperty("password");
               // A connection without a password is skipped silently here, just as no JDBC file
               // was written for it above.
               if (pass == null)
                 continue;
               
               WeblogicJdbcUtil.SyncApplicationJdbcModule(wa, conn);
            }
          }
          
          boolean ejbProfileExists = false;
          // The same EJB-dependency scan as above decides whether workspace JDBC files are also
          // registered.
          ProfileDependable[] profileDependables =  DeployUtil.getDependables(WeblogicAssembler.this.getProfile(), ProfileDependable.class);
          for (ProfileDependable dep : profileDependables)
          {
              Profile dependantProfile = dep.getProfile();
              
              if (dependantProfile instanceof EjbProfile)
              {
                 ejbProfileExists = true;
                 break;
              }
          }
                         
          if (ejbProfileExists)
          {  
            Workspace work = shell.getContext().getWorkspace();
  
            WeblogicJdbcNode[] wlsJdbcNode = (WeblogicJdbcNode[])
                                         WeblogicJdbcNode.findAllNodesInWorkspace(work, WeblogicJdbcNode.class);
            // With no workspace JDBC files there is nothing left to register, so the method
            // returns.
            if (wlsJdbcNode == null || wlsJdbcNode.length == 0)
              return;
            
            for (int i=0;i< wlsJdbcNode.length;i++)
            { 
              String filename = wlsJdbcNode[i].getShortLabel();
              // The data-source name is the short label without its -jdbc.xml suffix, so
              // HR-jdbc.xml gives HR. A label shorter than the suffix makes substring throw, and
              // the catch below handles it.
              String dsName = filename.substring(0, filename.length() - "-jdbc.xml".length());
              // A name that matches any listed connection, including one skipped for a missing
              // password, is not registered again here.
              if (!curOracleConnNames.contains(dsName))
              {
                WeblogicJdbcUtil.SyncApplicationJdbcModule(wa, dsName);                
              }  
            }
          }  
        }  
       } catch (Exception e)
            {
              e.printStackTrace();
            }
       }      
    };//anonymous inner class
    
     // Runs last, after the JDBC files are in the archive, so the modules it registers match the
     // written files.
     waXmlGen.mergeOrGen(container, archive); 

  }
   
}
