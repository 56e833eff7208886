/*
 * Packages a project's EJB deployment descriptor into a JAR for an EJB profile. The constructor
 * caches the profile; prepareImpl checks that the profile's project has an EJB module container,
 * runs the base preparation and adds ejb-jar.xml to the deployment module held by the shell;
 * deployImpl then points that module at the profile's JAR URL, commits it and logs the URL. The
 * descriptor reaches the JAR only when prepareImpl has run before deployImpl.
 */
package oracle.jdevimpl.deploy.ejb;

import java.io.PrintWriter;
import java.net.URL;
import java.util.logging.Level;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.deploy.CdaPacket;
import oracle.jdevimpl.deploy.res.EjbArb;

public class FEjbDeployer extends ArchiveDeployer
{  
  public FEjbDeployer(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);

    // Throws ClassCastException at construction if the shell's profile is not an EjbProfile.
    _profile = (EjbProfile)DeployUtil.getProfile(shell);
  }  
  
  /**
   * Initializes the scratch archive ({@code dsh.getDeploymentModule()}).
   */
  public void prepareImpl(int deploySequenceID, DeployShell dsh)
                    throws DeployException
  {    
    final Project project = (Project)getProfile().getDataContainer();
    final EjbModuleContainer ejbModuleContainer =
                                           EjbAppManager.getEjbModuleContainer(project);
    final PrintWriter log = dsh.getLog();

    // Cannot perform deployment without EJB module context:    
    if(ejbModuleContainer == null)
      {
        String errMsg = EjbArb.getString(106);      
        log.println(errMsg);
        throw new DeployException(errMsg);
      }

    // Base preparation runs first; initArchive then fills the module obtained from the shell.
    super.prepareImpl(deploySequenceID, dsh);
    initArchive(getDeploymentModule(dsh), ejbModuleContainer);
  }  

  /**
   * Deploys the root archive ({@code dsh.getDeploymentModule()}) to JAR file.
   */  
  public void deployImpl(int deploySequenceId, DeployShell dsh)
                   throws DeployException
  {    
    getDeploymentModule(dsh);
      try
      {        
        URL ejbJarURL = getEjbJarURL(dsh);
        URLFileSystem.getPlatformPathName(ejbJarURL);

        // The URL is set before commit so the archive is written to the profile's JAR location.
        setDeploymentModuleURL(ejbJarURL, dsh);
        getDeploymentModule(dsh).commit();
        dsh.getLogger().log(Level.INFO,
                            EjbArb.getString(108),
                            ejbJarURL);
      }
      catch(DeployException e)
      {
        // Rethrown as is so the broader catch below does not wrap it again.
        throw e;
      }
      catch(Exception e)
      {
        throw new DeployException(e);
      }
  }  

  protected EjbProfile getProfile()
  {
    return _profile;
  }
  
  protected URL getEjbJarURL(DeployShell dsh)
                        throws DeployException
  {
    URL jarURL = _profile.getJarURL();
        
    // A null URL is logged and raised as a DeployException without a message.
    if (jarURL == null)
      {
        dsh.getLog().println(EjbArb.getString(102));
        throw new DeployException();
      }
            
    return jarURL;
  }
  
  /**
   * Initializes the specified archive's content.
   * <p>
   * The default implementation adds the project's
   * ejb-jar.xml file to the archive.
   * 
   * @param archive The archive whose content will be initialized.
   * @param ejbModuleContainer The EJB project context.
   */
  protected void initArchive(Archive        archive,
                             EjbModuleContainer ejbModuleContainer)
                      throws DeployException
  {
    // A null container, descriptor node or URL, or a missing file, leaves the archive unchanged
    // without raising an error.
    if(ejbModuleContainer != null)
      {      
        EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();

        if(ejbJarNode != null)
           {
             URL url = ejbJarNode.getURL();

             if(url != null)
               {               
                 if(URLFileSystem.exists(url))
                   {
                     CdaPacket contents[] = new CdaPacket[1];
                     
                     // The project's descriptor file is stored at the archive's
                     // META-INF/ejb-jar.xml entry.
                     contents[0] = new CdaPacket("META-INF/ejb-jar.xml", url);                     
                     archive.addContents(contents);
                   }
               }
           }
      }      
  }
  
  private final EjbProfile _profile;  
}
