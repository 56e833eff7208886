/*
 * Describes the resource-adapter archive profile to the deployment framework: its data class, XML
 * root element and namespace, icon and labels. newProfileInstance creates a default profile with a
 * single .rar output in the container's deploy output directory. finishCreation then makes sure
 * the project holds a connector descriptor node. Each call to addDeploymentSubmenu rebuilds the
 * context menu items, adds the most-recent item, the Deploy-To submenu and the archive item, and
 * fills Deploy-To through updateDeployToMenu with an Action that deploys asynchronously.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.resource.GalleryArb;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.xml.j2ee.jca.ConnectorNode;
import oracle.jdevimpl.deploy.jar.ConnectorEditor;
import oracle.jdevimpl.deploy.res.JarArb;

class ConnectorProfileDt extends J2eeProfileDt 
{
    /**
     * The archive command is the default; getLabelForCommand supplies its label.
     */
    protected String getDefaultCommand() 
    {
        return "ArchiveProfile.deployToJarFile";
    }

    @Override
    protected String getLabelForCommand(String commandName) 
    {
        if (commandName.equals("J2eeProfile.deployToMostRecent")) 
        {
            String target = getMostRecentDeployTarget();
            if (target != null)
                return oracle.jdeveloper.deploy.res.DeployArb.format(49, target);
            else
                return oracle.jdeveloper.deploy.res.DeployArb.getString(50);
        }
        else if (commandName.equals("J2eeProfile.deployToNewConnection")) 
        {
            return oracle.jdeveloper.deploy.res.DeployArb.getString(53);
        }
        else if (commandName.equals("ArchiveProfile.deployToJarFile")) 
        {
            return JarArb.getString(50);
        }
        else if (commandName.equals("ArchiveProfile.settingsDialog")) 
        {
            return oracle.jdeveloper.deploy.res.DeployArb.getString(55);
        }
             
        return null;
    }

    /**
     * Routes profile editing to launchDialog; the cast expects a ConnectorProfile.
     */
    protected void launchProfileEditor(Context context, ArchiveProfile profile) 
    {
        launchDialog(context, (ConnectorProfile)profile);
    }

    /**
     * Passes on the dialog's own result from showDialog.
     */
    protected boolean launchDialog(Context context, Profile profile) 
    {
        return new ConnectorEditor((ConnectorProfile)profile, context).showDialog();
    }

    public Class getDataClass() 
    {
        return ConnectorProfile.class;
    }
    
    public String getXMLRootElement() 
    {
        return "connector-deployment";
    }

    public String getXMLNamespaceURI() 
    {
        return XMLUtil.toNamespaceURI("deploy/j2ee-connector-rar");
    }
    
    public Icon getIcon() 
    {
        return oracle.jdeveloper.deploy.res.DeployArb.getIcon(33);
    }
    
    public String getShortLabel() 
    {
        return GalleryArb.getString(119);
    }
    
    public String getLongLabel() 
    {
        return GalleryArb.getString(120);
    }

    protected String getDisplayName() 
    {
        return JarArb.getString(48);
    }

    protected String getDefaultProfileName() 
    {
        return JarArb.getString(49);
    }

    /**
     * Exceptions from finding or creating the descriptor node are printed and swallowed, so the
     * new profile stays in place.
     */
    protected void finishCreation(Context profileContext, Profile profile)
    {
        try 
        {
            Project project = profileContext.getProject();
            ConnectorNode.findOrCreateIn(project, true, false);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    /**
     * Example: name 'adapter1' with deploy output directory D gives D/adapter1.rar. No EAR URL is
     * set for this profile.
     */
    protected Profile newProfileInstance(DataContainer container, String profileName) 
    {
        ConnectorProfile profile = (ConnectorProfile)
            ArchiveProfile.newDefaultArchiveProfile(getDataClass());

        URL deployOutputDir = Deployment.getDeployOutputDir(container.getURL());
        URL jarURL = URLFactory.newURL(deployOutputDir, profileName + ".rar");
        profile.setJarURL(jarURL);

        profile.setName(profileName);
        return profile;
    }

    @Override
    public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu)
    {
        // The copy gives the Action a context of its own for the deploy it triggers later.
        Context context = new Context(menuContext);
        ActionListener deployAction = new Action(context);

        // Must come before the adds: it replaces the menu item fields with new items for the
        // profile in the copied context.
        initializeContextMenuItems(menuContext, (ConnectorProfile)DeployUtil.getProfile(context));

        profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
        profileSubMenu.add(_ctxDeployTo);
        profileSubMenu.add(_ctxDeployToJarFile.menuItem);

        updateDeployToMenu(context, deployAction);
    }

    /**
     * Ignores the event's details and deploys the profile of the captured context asynchronously.
     */
    private class Action implements ActionListener
    {
        Action(Context context)
        {
            _context = context;
        }

        public void actionPerformed(ActionEvent e)
        {
            deployJ2eeAsync(_context);
        }

        private final Context _context;
    }

    private void initializeContextMenuItems(Context menuContext, Profile profile)
    {
        _ctxDeployToMostRecent = createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
        _ctxDeployTo = Ide.getMenubar().createSubMenu(oracle.jdeveloper.deploy.res.DeployArb.getString(51),
                                                      oracle.jdeveloper.deploy.res.DeployArb.getInteger(52));
        // Created here, though addDeploymentSubmenu does not add it to the submenu itself.
        _ctxDeployToNewConnection = createDeployMenuItem("J2eeProfile.deployToNewConnection", profile);
        _ctxDeployToJarFile = createDeployMenuItem("ArchiveProfile.deployToJarFile", profile);
    }

    @Override
    protected DeployMenuItem getMostRecentMenuItem(Profile profile)
    {
        return createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
    }
}
