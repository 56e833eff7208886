package oracle.jdevimpl.deploy.weblogic.war;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.wl.war.WeblogicWebApp;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppIO;
import oracle.jdevimpl.deploy.war.WarDeployer;

/** Ensures a WEB-INF/weblogic.xml file exists that contains the context-root element.
 */
public class WebLogicWarDeployer extends WarDeployer
{
  public WebLogicWarDeployer(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);
  }

  /** Modify the weblogic.xml file to add a context-root of the web-app if 
      one doesn't exist, creating the weblogic.xml file if necessary.
   */
  private void modifyWebLogicXml(DeployShell dsh) throws IOException
  {
    WeblogicWebAppIO io = new WeblogicWebAppIO();
    // Obtain the deployment module for this deployment
    DeploymentModule module = getDeploymentModule(dsh);
    ArchiveEntry entry = module.getEntryByName("WEB-INF/weblogic.xml");
    WeblogicWebApp weblogicWebApp;
    if (entry == null)
    { 
      // WebLogic deployment descriptor doesn't exist so create it
      entry = new ArchiveEntry("WEB-INF/weblogic.xml", null);
      module.addContents(entry);
      // A new descriptor is built against the WebLogic web-app schema. Its entry is added to the
      // module now and given content by the write at the end.
      weblogicWebApp = (WeblogicWebApp) io.create("http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd");
    }
    else
    { 
      // Read in an existing WebLogic deployment descriptor
      InputStream in = module.openInputStream(entry);
      try
      {
        io.load(in);
      }
      finally
      {
        in.close();
      }
      weblogicWebApp = io.getWeblogicWebApp();
    }
    String contextRoot = weblogicWebApp.getContextRoot();
    // A context-root already in weblogic.xml is kept. Otherwise the profile's value wins over the
    // project's J2EE web context root setting.
    if (contextRoot == null)
    {
      // Add context root here if one wasn't specified.
      if (getProfile().getContextRoot() != null)
      {
        contextRoot = getProfile().getContextRoot();
      }
      else
      {
        // Get the context root that is specified in Properties->J2EE Context Root
        contextRoot = J2eeSettings.getInstance((Project) getProfile().getDataContainer()).getJ2eeWebContextRoot();
      }
      weblogicWebApp.setContextRoot(contextRoot);
    }
    // The descriptor is always written back, even when unchanged, so a newly created entry
    // receives content.
    OutputStream out = module.openOutputStream(entry);
    try
    {
      io.write(out);
    }
    finally
    {
      out.close();
    }
  }

  // Override the preparePlatformSpecifics of the superclass to insert the
  // context root into the weblogic.xml file
  @Override
  protected void preparePlatformSpecifics(DeployShell dsh)
    throws DeployException
  {
    try
    { 
      modifyWebLogicXml(dsh);
    }
    catch (DeployException de)
    { 
      // DeployException passes through unwrapped. IOException and any other exception are wrapped
      // in a DeployException.
      throw de;
    }
    catch (Exception e)
    { 
      throw new DeployException(e);
    }
  }
}
