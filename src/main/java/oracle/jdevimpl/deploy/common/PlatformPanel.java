/*
 * Provides the profile editor panel where a JEE packaging profile's default platform and default
 * server connection are chosen. onEntry fills the platform list with the profile type's supported
 * platforms plus a shared "none" sentinel, then selects the profile's current platform. Each time
 * a platform is selected, the inner ServerFilter listener refills the connection list with servers
 * of a matching platform type. onExit writes both choices back, storing null for the sentinel and
 * for the connection at index 0.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.j2ee.J2eePackaging;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdeveloper.server.connection.InvalidPlatformException;
import oracle.jdevimpl.deploy.JeeDeployableDt;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.WsArb;

public class PlatformPanel extends DefaultTraversablePanel
{
    private final JComboBox cbDefaultPlatform = new JComboBox();
    private final JComboBox cbDefaultConnection = new JComboBox();
    private final ServerFilter serverFilter = new ServerFilter();
    
    /**
     * One shared sentinel, always placed last in the platform list; onEntry and onExit recognize
     * it with equals and map it to a null platform.
     */
    private static Platform nonePlatform = new Platform(PlatformType.ANY, "0.0.0.0", 
                                                        CommonArb.getString(8), 
                                                        CommonArb.getString(8));
    
    /**
     * Labels go in column 0 and combos in column 1. The wrapped label in row 2 stretches
     * horizontally, and the empty label at row 10, with both weights set to 1.0, takes up the
     * spare space so the controls stay at the top left. The listener is attached last, so building
     * the panel does not trigger server filtering.
     */
    public PlatformPanel()
    {
        JLabel lblDefaultPlatform = new JLabel();
        JLabel lblDefaultConnection = new JLabel();

        ResourceUtils.resLabel(lblDefaultPlatform, cbDefaultPlatform, CommonArb.getString(3));
        ResourceUtils.resLabel(lblDefaultConnection, cbDefaultConnection, CommonArb.getString(4));
                
        setLayout(new GridBagLayout());
        Insets insets = new Insets(5, 5, 5, 5);
        
        add(lblDefaultPlatform,              gbc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        add(cbDefaultPlatform,               gbc(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        add(lblDefaultConnection,            gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        add(cbDefaultConnection,             gbc(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        add(new JWrappedLabel(CommonArb.getString(5)),
                                             gbc(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

        add(new JLabel(),                    gbc(0, 10, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets));
        
        setHelpID("f1_depwarplatform_html");
        
        cbDefaultPlatform.addItemListener(serverFilter);
    }
    
    /**
     * Returns a navigable for this panel with a single child: a tabbed panel holding a
     * command-line deployment panel.
     */
    public static Navigable getNavigable()
    {
        Navigable[] childNavs = { ws7CLP() };
            
        return new Navigable(CommonArb.getString(6), PlatformPanel.class, childNavs );
    }
    
    private static Navigable ws7CLP()
    {
       // The command template uses ${...} placeholders. Its script uninstalls any installed
       // application with the same name and saves, then installs the EAR with default bindings and
       // saves again.
       return TabbedPanel.createNavigable(WsArb.getString(0),
                 new Navigable[] {
                   CommandLinePanel.createNavigable(WsArb.getString(1),
                   "f1_depws7x_deploy_html",
                   WsArb.getString(2),
                   "\\\"${script.file}\\\" -host ${hostname} -port ${port} -user ${username} -password ${password} " +
                   "-c 'set apps [$AdminControl queryNames WebSphere:name=${j2ee.app.name},*,cell=${cell},node=${node},Server=${serverName}]; " +
                        "if {[llength $apps]>0} {" +
                             "$AdminApp uninstall ${j2ee.app.name} {-cell ${cell} -node ${node} -server ${serverName}}; " +
                             "$AdminConfig save}; " +
                        "$AdminApp install \\\"${ear.file}\\\" {-cell ${cell} -node ${node} -server ${serverName} -usedefaultbindings}; " +
                        "$AdminConfig save'", "websphere7-deploy-cmd-line")});
    }
    
    /**
     * For example, two supported platforms give a three-entry list with the sentinel at index 2. A
     * saved platform is accepted only if it is the same instance as one of the supported
     * platforms. Otherwise an error dialog names it and the sentinel is selected.
     */
    public void onEntry(TraversableContext tc)
    {
        J2eePackaging profile = J2eeProfileEditor.getJ2eePackaging(tc);
        JeeDeployableDt jeeDeployableDt = (JeeDeployableDt)Deployment.getProfileDesignTime(profile.getClass());
        
        Platform[] platforms = jeeDeployableDt.getSupportedPlatforms();
        Platform[] allPlatforms = new Platform[platforms.length + 1];
        for (int i = 0; i < platforms.length; i++)
        {
            allPlatforms[i] = platforms[i];
        }
        
        allPlatforms[allPlatforms.length - 1] = nonePlatform;
        
        cbDefaultPlatform.setModel(new DefaultComboBoxModel(allPlatforms));
        // The listener gets the context before the selection below, so any SELECTED event it
        // handles can read the profile.
        serverFilter.setTraversableContext(tc);
        
        Platform defaultPlat = profile.getPlatform();

        if ((defaultPlat != null) && !defaultPlat.equals(nonePlatform))
        {
            if (!findPlatform(platforms, defaultPlat))
            {
                String label = defaultPlat.getLongLabel();
                MessageDialog.error(this, CommonArb.format(9, label), label, null);
                defaultPlat = nonePlatform;
            }
        } else {
            defaultPlat = nonePlatform;
        }
        cbDefaultPlatform.setSelectedItem(defaultPlat);
        // Called explicitly because setSelectedItem fires no SELECTED event when the item is
        // already selected, and the connection list would otherwise not be filled.
        setServerSelection(tc, defaultPlat);
    }
    
    /**
     * Skips servers whose platform type does not extend the selected platform's type, and skips
     * servers whose platform lookup throws InvalidPlatformException. A null platform keeps all
     * servers. The extra localized entry is added and the whole list is then sorted
     * case-insensitively.
     */
    protected void setServerSelection(TraversableContext tc, Platform selectedPlatform)
    {
        J2eePackaging profile = J2eeProfileEditor.getJ2eePackaging(tc);
        cbDefaultConnection.removeAllItems();
        
        List <String> serverNames = AppServerManager.getInstance().list();
        ArrayList <String> cxns = new ArrayList <String> ();
        
        for (String serverName : serverNames)
        {            
            AppServer server = AppServerManager.getInstance().getAppServer(serverName);
            try
            {
                Platform platform = server.getPlatform();
                
                if ((selectedPlatform != null) 
                    && !platform.getType().isExtensionOf(selectedPlatform.getType()))
                {
                    continue;
                }
                
                cxns.add(server.getName());
                
            } catch (InvalidPlatformException ipe) {}
        }
        
        cxns.add(0, CommonArb.getString(7));
        Collections.sort(cxns, String.CASE_INSENSITIVE_ORDER);
        cbDefaultConnection.setModel(new NonNullableComboBoxModel(cxns.toArray(new Object[cxns.size()])));
        
        //try to reset the profile default connection
        String defaultConn = profile.getDefaultConnection();
        if (defaultConn != null && defaultConn.length() > 0)
        {
            // The combo is not made editable here, so a saved connection name that is missing from
            // the filtered list is not selected.
            cbDefaultConnection.setSelectedItem(defaultConn);
        } else {
            cbDefaultConnection.setSelectedIndex(0);
        }
    }
    
    /**
     * Assumes the platform combo has a selection, since getSelectedItem is dereferenced without a
     * check. Whatever sits at index 0 of the sorted connection list is saved as no default
     * connection.
     */
    @Override
    public void onExit(TraversableContext tc)
    {
        J2eePackaging profile = J2eeProfileEditor.getJ2eePackaging(tc);
        
        if (cbDefaultPlatform.getSelectedItem().equals(nonePlatform))
        {
            profile.setPlatform((Platform)null);
        } else {
            profile.setPlatform((Platform)cbDefaultPlatform.getSelectedItem());
        }
        
        if (cbDefaultConnection.getSelectedIndex() == 0)
        {
            profile.setDefaultConnection(null);
        } else {
            profile.setDefaultConnection(String.valueOf(cbDefaultConnection.getSelectedItem()));
        }
    }
    
    /**
     * Matches by reference rather than equals, so an equal but distinct Platform object is
     * reported as missing.
     */
    private boolean findPlatform(Platform[] platforms, Platform defaultIdePlatform)
    {
        for (Platform p : platforms)
        {
            if (p == defaultIdePlatform)
                return true;
        }
        return false;
    }

    /**
     * Reacts only to SELECTED events and ignores the matching DESELECTED ones, so each platform
     * change rebuilds the connection list once. setTraversableContext must be called before the
     * first selection.
     */
    protected class ServerFilter implements ItemListener
    {
        TraversableContext tc_;
        
        public void setTraversableContext(TraversableContext tc)
        {
            tc_ = tc;
        }
        
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            if  (e.getStateChange() == ItemEvent.SELECTED)
            {            
                Platform platform = (Platform)e.getItem();
                setServerSelection(tc_, platform);
            }
        }
    }
}
