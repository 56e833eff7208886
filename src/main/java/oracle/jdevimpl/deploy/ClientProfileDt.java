/*
 * Describes the application-client archive profile to the deployment framework: its data class,
 * XML root element and namespace, icon and labels. newProfileInstance builds a default profile
 * whose JAR and EAR outputs sit in the container's deploy output directory. finishCreation then
 * makes sure the project holds an application client descriptor node. Each call to
 * addDeploymentSubmenu rebuilds the profile's context menu items and fills the Deploy-To submenu
 * through updateDeployToMenu, using an Action that deploys asynchronously.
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
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdevimpl.deploy.jar.ClientEditor;
import oracle.jdevimpl.deploy.res.JarArb;

class ClientProfileDt extends J2eeProfileDt 
{
    /**
     * Makes the JAR-file deployment the default command; getLabelForCommand supplies its label.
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
            return JarArb.getString(46);
        }
        else if (commandName.equals("J2eeProfile.deployToEarFile")) 
        {
            return JarArb.getString(47);
        }
        else if (commandName.equals("ArchiveProfile.settingsDialog")) 
        {
            return oracle.jdeveloper.deploy.res.DeployArb.getString(55);
        }

        return null;
    }

    /**
     * Casts to ClientProfile, so it expects a profile this class created, and reports true
     * whatever the dialog's outcome.
     */
    protected boolean launchDialog(Context context, Profile profile) 
    {
        new ClientEditor((ClientProfile)profile, context).showDialog();
        return true;
    }

    public Class getDataClass() 
    {
        return ClientProfile.class;
    }

    public String getXMLRootElement() 
    {
        return "client-deployment";
    }

    public String getXMLNamespaceURI() 
    {
        return XMLUtil.toNamespaceURI("deploy/j2ee-client-jar");
    }

    public Icon getIcon() 
    {
        return oracle.jdeveloper.deploy.res.DeployArb.getIcon(32);
    }

    public String getShortLabel() 
    {
        return GalleryArb.getString(117);
    }

    public String getLongLabel() 
    {
        return GalleryArb.getString(118);
    }


    protected String getDisplayName() 
    {
        return JarArb.getString(44);
    }

    protected String getDefaultProfileName() 
    {
        return JarArb.getString(45);
    }

    /**
     * Runs after a profile is created. Any exception from finding or creating the descriptor node
     * is printed and swallowed, so it does not undo the profile's creation.
     */
    protected void finishCreation(Context profileContext, Profile profile)
    {
        try 
        {
            Project project = profileContext.getProject();
            ApplicationClientNode.findOrCreateIn(project, true, false);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    /**
     * Example: profile name 'client1' in a container whose deploy output directory is D gives
     * D/client1.jar and D/client1.ear, and the name is then set on the profile.
     */
    protected Profile newProfileInstance(DataContainer container, String profileName) 
    {
        ClientProfile profile = (ClientProfile)
            ArchiveProfile.newDefaultArchiveProfile(getDataClass());

        URL deployOutputDir = Deployment.getDeployOutputDir(container.getURL());
        URL jarURL = URLFactory.newURL(deployOutputDir, profileName + ".jar");
        profile.setJarURL(jarURL);

        URL earURL = URLFactory.newURL(deployOutputDir, profileName + ".ear");
        profile.setEarURL(earURL);

        profile.setName(profileName);
        return profile;
    }

    @Override
    public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu)
    {
        // Copies the menu context so the Action keeps a context of its own for the deploy it
        // triggers later.
        Context context = new Context(menuContext);
        ActionListener deployAction = new Action(context);

        // Must run before the adds below: it creates fresh menu items for the profile found in the
        // copied context, replacing the items built for any earlier menu.
        initializeContextMenuItems(menuContext, (ClientProfile)DeployUtil.getProfile(context));

        profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
        profileSubMenu.add(_ctxDeployTo);
        profileSubMenu.add(_ctxDeployToJarFile.menuItem);
        profileSubMenu.add(_ctxDeployToEarFile.menuItem);

        // Fills the Deploy-To submenu added above and wires its entries to deployAction.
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

    /**
     * The new-connection item is created here, but addDeploymentSubmenu does not add it to the
     * submenu itself.
     */
    private void initializeContextMenuItems(Context menuContext, Profile profile)
    {
        _ctxDeployToMostRecent = createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
        _ctxDeployTo = Ide.getMenubar().createSubMenu(oracle.jdeveloper.deploy.res.DeployArb.getString(51),
                                                      oracle.jdeveloper.deploy.res.DeployArb.getInteger(52));
        _ctxDeployToNewConnection = createDeployMenuItem("J2eeProfile.deployToNewConnection", profile);
        _ctxDeployToJarFile = createDeployMenuItem("ArchiveProfile.deployToJarFile", profile);
        _ctxDeployToEarFile = createDeployMenuItem("J2eeProfile.deployToEarFile", profile);
    }

    @Override
    protected DeployMenuItem getMostRecentMenuItem(Profile profile)
    {
        return createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
    }
}
