/*
 * Hooks into deploy events to check and adjust deployment descriptors just before an archive
 * deployer runs. For an EAR profile at the application assembler step, it opens
 * META-INF/application.xml from the archive and vetoes the deployment unless that descriptor lists
 * at least one module. For a WAR profile assembled for WebLogic, it loads WEB-INF/web.xml and
 * makes sure each application database connection has a matching data source resource reference.
 * The descriptor is written back only when something changed.
 */
package oracle.jdevimpl.deploy.ear;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdeveloper.xml.j2ee.ear.Application;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationNode;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppIO;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.res.EarArb;

public class EarDeployerListener extends DefaultDeployerListener
{
  /**
   * Every connection resource reference is forced to these values: container-managed
   * authentication and a DataSource type.
   */
  private final String PROP_AUTH = "Container";
  private final String PROP_TYPE = "javax.sql.DataSource";
  
  public EarDeployerListener ()
  {
    super();
  }
  
  /**
   * Only archive deployers are inspected; any other deployer passes through with no checks.
   */
  public void willDeploy (DeployEvent event)
    throws VetoableDeployException
  {
    Deployer deployer = event.getDeployer();

    /* When assembling an EAR, veto the deployment if its application.xml
     * does not list any modules.
     */
    if (deployer instanceof ArchiveDeployer)
    {
          DeployShell dsh = event.getShell();
          if ((DeployUtil.getProfile(dsh) instanceof EarProfile) &&
              (event.getCurrentSequence() == 
                DeploymentManager.getDeploymentSequenceId(
                  "Deployment.APPLICATION_ASSEMBLER")))
          {
            ArchiveDeployer archiveDeployer = (ArchiveDeployer)deployer;
            Archive archive = archiveDeployer.getDeploymentModule(dsh);
            
            // Stays false if the archive is empty, holds no application.xml entry, the node is not
            // an ApplicationNode, its module list is empty, or reading it throws. Any of these
            // cases vetoes the deployment below. Once any matching entry reports modules, the flag
            // stays true.
            boolean containsJ2ee = false;
            if (archive.hasContents())
            {
                Iterator<ArchiveEntry> iter = archive.getArchiveEntries();
                while (iter.hasNext())
                {
                    ArchiveEntry origEntry = iter.next();                                 
                    // Matching on the name suffix accepts the descriptor at any path depth, so
                    // every such entry in the archive is examined.
                    if (origEntry.getName().endsWith("META-INF/application.xml"))  
                    {
                      URL applicationURL = origEntry.getURL();
                      J2eeUtil.makeNodeWritable(applicationURL);
                      try  
                      {
                        Node node = NodeFactory.findOrCreate(applicationURL);
                        if (node instanceof ApplicationNode)  
                        {
                          ApplicationNode appNode = (ApplicationNode)node;
                          appNode.open();
                          Application app = appNode.getApplication();
                          if ((app != null) && (app.getModules() != null) && (app.getModules().size() > 0))
                            containsJ2ee = true;
                        }
                      }
                      catch (Exception e)
                      {
                        e.printStackTrace();
                      }  
                    }
                }
            }
            
            // Throwing VetoableDeployException is how this listener vetoes the deployment; the
            // message comes from the EAR resource bundle.
            if (!containsJ2ee)
            throw new VetoableDeployException(EarArb.getString(40));
          }

          Profile warProfile = DeployUtil.getProfile(dsh);
          // This check asks whether the shell is running the assembly sequence, rather than
          // reading the event's current sequence. It applies only when the target platform is
          // WebLogic.
          if ((warProfile instanceof WarProfile) &&
             (dsh.isDeploying(DeploymentManager.getDeploymentSequenceId(
                                      "Deployment.ASSEMBLY_SEQUENCE"))) && 
             (dsh.getPlatform().getType() == PlatformType.WEBLOGIC)) 
          {
              ArchiveDeployer ad = (ArchiveDeployer)deployer;
              DeploymentModule depModule = ad.getDeploymentModule(dsh);
              
              if (depModule.containsEntry("WEB-INF/web.xml"))
              {
                  ArchiveEntry origEntry = depModule.getEntryByName("WEB-INF/web.xml");
                  if (origEntry != null) 
                  {
                      try
                      {              
                          WebAppIO io = new WebAppIO();
                          io.load(depModule.openInputStream(origEntry));                  
                          WebApp wa = io.getWebApp();
                          
                          // Add in all Oracle database connection resource
                          // refs if they are not present and update for an
                          // existing resource.
                          boolean changed = addConnectionResourceRefs(wa);
                          
                          // The descriptor is rewritten into the module only when a reference was
                          // added or corrected, so an unchanged web.xml is left as it was.
                          // Failures are printed and the deployment goes on.
                          if (changed) 
                          {
                              io.write(depModule.openOutputStream(origEntry));
                          }
                      }
                      catch (Exception e)
                      {
                          e.printStackTrace();
                      }
                    }
               }
          }
    }
  }

    // Get all the database connection data sources into a list and add
    // them into the web.xml file.
    private boolean addConnectionResourceRefs(WebApp wa)
    {
        // listConnections(false) supplies the connection names, and each one becomes a name of the
        // form jdbc/<name>DS; a connection named hr yields jdbc/hrDS. With no connection set, or
        // no connections, the result is false and web.xml is not touched.
        boolean changed = false;
        ArrayList<String> curOracleConnNames = new ArrayList<String>();
        DatabaseConnections conns =
            AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
        if (conns == null) 
            return false;
        
        curOracleConnNames.addAll(conns.listConnections(false));
        if (curOracleConnNames.size() > 0)
        {
          for (String conn:curOracleConnNames)
          {
              // changed becomes true as soon as any one reference is added or updated, and later
              // connections cannot reset it.
              if (addResourceRef(wa, "jdbc/" + conn + "DS"))
              {
                changed = true;
              }  
          }    
        }

        return changed;
    }

    /**
     * Scans every existing resource reference for one whose name equals connName. A match is kept,
     * but its auth and type are corrected to the constants, and each correction counts as a
     * change. If nothing matches, a new reference is created and appended. If an exception occurs,
     * it is printed and the method returns whatever changed held at that point.
     */
    private boolean addResourceRef(WebApp wa, String connName)
    {
        boolean found = false;
        boolean changed = false;
        try
        {
            ElementList el = wa.getResourceRefs();
            Iterator i = el.iterator();
            while (i.hasNext())
            {
                ResourceRef rr = (ResourceRef)i.next();
                if (rr != null && connName != null && connName.equals(rr.getResRefName()))
                {
                    found = true;
                    if (!PROP_AUTH.equals(rr.getResAuth())) 
                    {
                        rr.setResAuth(PROP_AUTH);
                        changed = true;
                    }
                    if (!PROP_TYPE.equals(rr.getResType())) 
                    {
                        rr.setResType(PROP_TYPE);
                        changed = true;
                    }
                }
            }
            if (!found)
            {
                ResourceRef rr = wa.createResourceRef(connName, PROP_TYPE, PROP_AUTH);
                el.add(rr);
                changed = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return changed;
    }
}
