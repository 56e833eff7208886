/*
 * Wizard page where the user picks target server instances and chooses whether a module deploys as
 * a standalone application or as a shared library. On entry, scatter finds or builds the WebLogic
 * deploy command in the traversable context, copies the application server from the generic deploy
 * command into it, and sets the radio buttons from its shared-library flag. On exit, gather writes
 * the radio choice back and the command is stored in the context again. The server instance
 * selection panel is built with this page as its owner and is entered after scatter and exited
 * after gather. Next is enabled only when the command targets all instances or at least one listed
 * instance.
 */
package oracle.jdevimpl.deploy.dt.wizard.panels.weblogic;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.RichHintLabel;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployWizardPanel;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployToAppServerCommandFactory;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.ToolkitBuilder;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;

public class WeblogicOptionsPanel 
extends AbstractDeployWizardPanel {

    RichHintLabel lblDeployAsText_;
    ButtonGroup grpDeployAs_;
    JRadioButton rbDeployAsApplication_;
    JRadioButton rbDeployAsSharedLib_;
    ServerInstanceSelectionPanel instanceSelectionPanel_;
    /**
     * WebLogic deploy command this page edits; null until the first scatter, and read by
     * getDeployCommand and isNextEnabled.
     */
    DeployToWeblogic weblogicCmd_;

    public WeblogicOptionsPanel() {
        jbInit();
        // Tags this page's exit transition with the WebLogic platform type, the same value scatter
        // passes to the command factory lookup.
        setExitTransition(PlatformType.WEBLOGIC);
    }
    
    protected void jbInit() {
        setHelpID("f1_deployselectserver_html");
        setLayout(new BorderLayout());
        add(createContentPanel(), BorderLayout.CENTER);
    }

    protected JPanel createContentPanel() {
        JPanel panel = new JPanel();
        instanceSelectionPanel_ = new ServerInstanceSelectionPanel(this);
        lblDeployAsText_ = new RichHintLabel();
        lblDeployAsText_.setText(_s("WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT"));
        rbDeployAsApplication_ = new JRadioButton();
        // The same resource string feeds both the label text and the mnemonic, so the two stay in
        // step if the text is translated.
        rbDeployAsApplication_.setText(StringUtils.stripMnemonic(
          _s("WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION")));
        rbDeployAsApplication_.setMnemonic(StringUtils.getMnemonicKeyCode(
          _s("WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION")));

        rbDeployAsSharedLib_ = new JRadioButton();
        rbDeployAsSharedLib_.setText(StringUtils.stripMnemonic(
          _s("WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB")));
        rbDeployAsSharedLib_.setMnemonic(StringUtils.getMnemonicKeyCode(
          _s("WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB")));

        // The group lets only one of the two radio buttons be selected at a time.
        grpDeployAs_ = new ButtonGroup();
        grpDeployAs_.add(rbDeployAsApplication_);
        grpDeployAs_.add(rbDeployAsSharedLib_);

        panel.setLayout(new GridBagLayout());
        // Only the instance selection panel uses BOTH fill, so it is the child that can grow in
        // height; the hint and the radio buttons stretch horizontally only.
        panel.add(instanceSelectionPanel_,gbc(0,0,1,1,1,1,GridBagConstraints.LINE_START,
          GridBagConstraints.BOTH, new Insets(10,0,2,0)));
        panel.add(lblDeployAsText_,gbc(0,1,1,1,1,0,GridBagConstraints.LINE_START,
          GridBagConstraints.HORIZONTAL, new Insets(10,0,2,0)));
        panel.add(rbDeployAsApplication_,gbc(0,2,1,1,1,0,GridBagConstraints.LINE_START,
          GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0)));
        panel.add(rbDeployAsSharedLib_,gbc(0,3,1,1,1,0,GridBagConstraints.LINE_START,
          GridBagConstraints.HORIZONTAL, new Insets(2,0,2,0)));
        return panel;
    }

    /**
     * Requires a DeployToAppServer in the context. A DeployToWeblogic already in the context is
     * reused, so going back and forth keeps earlier choices; otherwise one is built through the
     * toolkit registry and stored.
     */
    @SuppressWarnings("unchecked")
    protected void scatter(TraversableContext dataContext) {
        super.scatter(dataContext);
        weblogicCmd_ = (DeployToWeblogic) dataContext.find(DeployToWeblogic.class);
        DeployToAppServer cmd = (DeployToAppServer) dataContext.find(DeployToAppServer.class);
        assert (cmd != null);

        if(weblogicCmd_ == null) {
            ToolkitContext tkContext = (ToolkitContext) dataContext.get(ToolkitContext.class);
            Context ideContext       = new Context(tkContext.getIdeContext());
            if(cmd != null) {
                // These two properties tell the factory lookup which generic command and which
                // platform the new command is built for.
                ideContext.setProperty(DeployToAppServerCommandFactory.DEPLOY_COMMAND_KEY, cmd);
                ideContext.setProperty(DeployToAppServerCommandFactory.PLATFORM_TYPE_KEY, PlatformType.WEBLOGIC);
                ToolkitRegistry reg          = ToolkitRegistry.getInstance();
                ToolkitBuilder  builder      = reg.getBuilder(ideContext,DeployToAppServerCommandFactory.class);
                DeployToAppServerCommandFactory[] factories = 
                    builder.narrowBuildToolkits(new DeployToAppServerCommandFactory[0]);
                // Uses the first factory the builder returns.
                weblogicCmd_ = (DeployToWeblogic) factories[0].newDeployCommand();
                // Stored under the class name, the same key onExit uses, so later visits find this
                // instance instead of building another.
                dataContext.put(DeployToWeblogic.class.getName(), weblogicCmd_);
            }
        }

        // Done on every entry, so a server chosen on an earlier page is carried into the WebLogic
        // command each time.
        weblogicCmd_.setAppServer(cmd.getAppServer());
        // Both buttons come from the same flag, so exactly one is selected.
        rbDeployAsApplication_.setSelected(!weblogicCmd_.isDeployAsSharedLibrary());
        rbDeployAsSharedLib_.setSelected(weblogicCmd_.isDeployAsSharedLibrary());
    }
    
    protected void gather(TraversableContext dataContext) {
        super.gather(dataContext);
        // Shared library selected gives true; standalone application selected gives false.
        weblogicCmd_.setDeployAsSharedLibrary(rbDeployAsSharedLib_.isSelected());
    }

    /**
     * scatter runs before the instance panel's onEntry, so weblogicCmd_ exists when that panel is
     * entered.
     */
    public void onEntry(TraversableContext context) {
        setTraversableContext(context);
        scatter(context);
        instanceSelectionPanel_.onEntry(context);
    }

    /**
     * The choice is gathered and the command stored before the instance panel exits; the
     * traversable context is cleared last.
     */
    public void onExit(TraversableContext context) 
        throws TraversalException {
        gather(context);
        context.put(DeployToWeblogic.class.getName(), weblogicCmd_);
        instanceSelectionPanel_.onExit(context);
        setTraversableContext(null);        
    }

    /**
     * Looks the key up in JeeBundle; ResourceBundle.getString throws MissingResourceException for
     * an unknown key.
     */
    private String _s(String key) { return JeeBundle.get(key); }

    /**
     * Returns the WebLogic-specific command in place of the generic one; null before the first
     * scatter.
     */
    protected DeployToAppServer getDeployCommand() {
        return weblogicCmd_;
    }

    /**
     * For example, with all-instances off and an empty instance array this returns false and Next
     * stays disabled.
     */
    protected boolean isNextEnabled() {
        assert (weblogicCmd_ != null);
        return (weblogicCmd_.isDeployToAllInstances() || 
                weblogicCmd_.getDeployToInstances().length > 0);
    }
}
