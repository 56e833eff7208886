/*
 * Modal editor for embedded OC4J settings, built on the Oc4jConfigAdmin handed to ModalEditor with
 * createTempCopy set. The constructor builds a global navigable tree and, only when a workspace
 * URL is given, a second tree for that workspace. scatterData fills the editor's Namespace with
 * the server configuration, working copies of the deployment and embedded-server options, and the
 * web-service policy configuration. committingChanges copies the edited options back to the
 * originals, and also to the IDE defaults when a context is set, then saves the policy file.
 * Options come from the TraversableContext when one is given, otherwise from IDE-wide settings.
 */
package oracle.jdevimpl.xml.oc4j;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.log.LogManager;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfigurationIO;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PromptPanel;
import oracle.jdevimpl.xml.oc4j.ds.DataSourcesNavigable;
import oracle.jdevimpl.xml.oc4j.ear.LibrariesPanel;
import oracle.jdevimpl.xml.oc4j.jazn.JaznDataEditor;
import oracle.jdevimpl.xml.oc4j.server.ApplicationServerEditor;
import oracle.jdevimpl.xml.oc4j.server.ApplicationServerPanel;
import oracle.jdevimpl.xml.oc4j.server.ApplicationsNavigable;
import oracle.jdevimpl.xml.oc4j.server.JavaCompilerPanel;
import oracle.jdevimpl.xml.oc4j.server.JspContainerPanel;
import oracle.jdevimpl.xml.oc4j.wspolicy.PolicyAccessorConfigEditor;
import oracle.jdevimpl.xml.oc4j.wspolicy.PolicyAccessorConfigPanel;

// ---------------------------------------------------------------------
public class EmbeddedOc4jEditor
       extends ModalEditor
{
    /**
     * tc may be null, which makes the editor read and write the IDE-wide options; workspaceURL
     * only decides whether a workspace node appears and supplies its name, while workspaceXmlURL,
     * workspace and project feed that node.
     */
    public EmbeddedOc4jEditor(TraversableContext tc, Oc4jConfigAdmin admin, Workspace workspace, Project project, URL workspaceURL, URL workspaceXmlURL)
    {
        super(admin, true/*createTempCopy*/, false/*checkAlreadyOpen*/);
        _tc = tc;
        Navigable[] globalChildNavs = {
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_STARTUP_NAV), EmbeddedOc4jPanel.class),
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_SHUTDOWN_NAV), EmbeddedOc4jShutdownPanel.class),
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_JAVA_COMPILER_NAV), JavaCompilerPanel.class),
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_JSP_CONTAINER_NAV), JspContainerPanel.class),
            new ApplicationsNavigable(),
            EmbeddedOc4jEditor.getSecurityNavigable(true/*globalProperties*/),
            new DataSourcesNavigable(),
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV), LibrariesPanel.class),
            new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_POLICY_ACCESSOR_NAV), PolicyAccessorConfigPanel.class)
            };
        URL globalAppURL = null;
        // If the global application config URL cannot be read, the trace is printed and the global
        // node is built with a null URL instead of aborting.
        try {
            globalAppURL = admin.getGlobalAppConfURL();
        } catch (IOException e) {
            e.printStackTrace();
        }
        _globalNav = new OrionApplicationNavigable(admin, globalAppURL, Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_GLOBAL_NAV), ApplicationServerPanel.class, globalChildNavs);
        _globalNav.setHelpID("f1_eos_global_html");
        // Without a workspace URL, _workspaceName and _workspaceNav both stay null; getTitle,
        // getNavigables and initMDDPanel each test for that.
        if (workspaceURL != null) {
            Navigable[] workspaceChildNavs = {
                new DataSourcesNavigable(),
                new Navigable(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV), LibrariesPanel.class)
                };
            // The workspace file name, for example "app.jws" for a URL ending in /app.jws, is
            // reused in the node label, its prompt and the editor title.
            _workspaceName = URLFileSystem.getName(workspaceURL);
            String label = Oc4jArb.format(Oc4jArb.EMBEDDED_OC4J_CURRENT_WORKSPACE_NAV, _workspaceName);
            String prompt = Oc4jArb.format(Oc4jArb.EMBEDDED_OC4J_CURRENT_WORKSPACE_PROMPT, _workspaceName);
            _workspaceNav = new OrionApplicationNavigable(workspaceXmlURL, workspace, project, label, prompt, workspaceChildNavs);
            _workspaceNav.setHelpID("f1_eos_currentworkspace_html");
        } else {
            _workspaceName = null;
            _workspaceNav = null;
        }
    }


    protected String getTitle()
    {
        if (_workspaceName != null) return Oc4jArb.format(Oc4jArb.EMBEDDED_OC4J_TITLE_WITH_WORKSPACE, _workspaceName);
        else return Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_TITLE_WITHOUT_WORKSPACE);
    }



    // Navigables:

    protected Navigable[] getNavigables()
    {
        // The global node always comes first, so the workspace node is the second root when
        // present.
        if (_workspaceNav != null) return new Navigable[] {_globalNav, _workspaceNav};
        else return new Navigable[] {_globalNav};
    }


    protected String getDataKey()
    {
        // getAdmin reads the admin back out of a Namespace using this same key.
        return OC4J_CONFIG_ADMIN_KEY;
    }


    protected void scatterData(Namespace ns)
    {
        Oc4jConfigAdmin admin = (Oc4jConfigAdmin) getData();
        // A failure reading the server configuration is only printed, so the options and policy
        // data below are still placed in the Namespace.
        try {
            ApplicationServer serverConf = admin.getServerConf();
            ApplicationServerEditor.setApplicationServer(ns, serverConf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The editor works on copies of the original options; they are
        // written back in committingChanges:
        DeploymentOptions origDeployOpts = getOrigDeploymentOptions(_tc);
        // The original options for the current context must exist: a null result from either
        // lookup makes these copyTo calls throw NullPointerException.
        ns.put("deployment-options", origDeployOpts.copyTo(null));
        ns.put("embedded-server-options", getOrigEmbeddedServerOpts(_tc).copyTo(null));
        // Policy configuration:
        PolicyAccessorConfigEditor.setPolicyConfiguration(ns, loadPolicyConfiguration());
    }

    // expand the tree two levels by default
    protected int getInitialTreeExpansionDepth() { return 2; }

    @Override
    protected void initMDDPanel(MDDPanel mddPanel)
    {
        super.initMDDPanel(mddPanel);
        // Both navigable nodes are registered as apply listeners so they are notified when the
        // panel applies its changes.
        mddPanel.addApplyListener(_globalNav);
        if (_workspaceNav != null) mddPanel.addApplyListener(_workspaceNav);
    }


    protected void committingChanges(Namespace ns)
    {
        // Synchronize the original DeploymentOptions and EmbeddedServerOptions objects with the local copies:

        DeploymentOptions deployOpts = getDeploymentOptions(ns);
        deployOpts.copyTo(getOrigDeploymentOptions(_tc));
        EmbeddedServerOptions embeddedOc4jOpts = getEmbeddedServerOptions(ns);
        embeddedOc4jOpts.copyTo(getOrigEmbeddedServerOpts(_tc));
        // When the options are changed within a context, apply the changes to the default settings as well:
        if (_tc != null) {
            // With a null context the originals already are the defaults, so this second copy is
            // skipped.
            deployOpts.copyTo(getOrigDeploymentOptions(null));
            embeddedOc4jOpts.copyTo(getOrigEmbeddedServerOpts(null));
        }

        // Persist the policy configuration:
        try {
            // A save failure is logged to the message page instead of thrown, so the option
            // changes copied above stay in place.
            this.savePolicyConfiguration();
        }catch(java.io.IOException e) {
            LogManager.getLogManager().getMsgPage().log
                (Oc4jArb.format(Oc4jArb.EMBEDDED_OC4J_CANNOT_SAVE_WSPOLICY, e.getLocalizedMessage()));
        }
    }



    // static

    public static Oc4jConfigAdmin getAdmin(Namespace data)
    {
        return (Oc4jConfigAdmin) data.find(OC4J_CONFIG_ADMIN_KEY);
    }


    public static DeploymentOptions getDeploymentOptions(Namespace data)
    {
        // The keys read here match those written in scatterData.
        return (DeploymentOptions) data.find("deployment-options");
    }


    public static EmbeddedServerOptions getEmbeddedServerOptions(Namespace data)
    {
        return (EmbeddedServerOptions) data.find("embedded-server-options");
    }


    public PolicyConfiguration loadPolicyConfiguration()
    {
        // policy-accessor-config.xml lives in the default embedded OC4J config directory:
        URL url = Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jConfigDirectory();
        // The URL is recorded before loading, so it is set even when the load fails; policyIO_ is
        // assigned only after a successful load.
        policyConfigURL_ = URLFactory.newURL(url, "policy-accessor-config.xml");

        PolicyConfigurationIO io = new PolicyConfigurationIO();
        try {
            io.load(URLFactory.newURL(url, "policy-accessor-config.xml"));
        }catch(IOException e) {
            // The file could not be loaded: no policy configuration.
            return null;
	}
        policyIO_ = io;
        return io.getPolicyConfiguration();
    }

    public void savePolicyConfiguration() throws IOException {
        // nothing was loaded, so there is nothing to save
        if (policyIO_ == null) return;
        // Saves through the same PolicyConfigurationIO that loaded the file, to the URL recorded
        // during that load.
        policyIO_.save(policyConfigURL_);
    }

    // private static
    private static EmbeddedServerOptions getOrigEmbeddedServerOpts(TraversableContext tc)
    {
        // Without a context the IDE settings entry under the same "embedded-server-options" key is
        // the original.
        if (tc == null) {
            IdeSettings ideSettings = Ide.getSettings();
            return (EmbeddedServerOptions) ideSettings.getData("embedded-server-options");
        }else return (EmbeddedServerOptions) tc.find("embedded-server-options");
    }

    // Without a context the global DeploymentOptions object managed by Deployment is used.
    private static DeploymentOptions getOrigDeploymentOptions(TraversableContext tc)
    {
        if (tc == null) return Deployment.getDeploymentOptions();
        else return (DeploymentOptions) tc.find("deployment-options");
    }


    /**
     * Called only with true in this class; the flag picks the global or workspace prompt and is
     * passed on to JaznDataEditor when building the child entries.
     */
    private static Navigable getSecurityNavigable(boolean globalProperties)
    {
        String prompt = globalProperties ? Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_GLOBAL_AUTH_PROMPT)
                                         : Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_WORKSPACE_AUTH_PROMPT);
        String titleEntries = Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_AUTH_JAZN_NAV);
        Navigable nav = PromptPanel.getNavigable(titleEntries, prompt, JaznDataEditor.getJaznDataNavigables(globalProperties, false));
        nav.setHelpID("f1_eos_auth_html");
        return nav;
    }


    private final String _workspaceName;
    private final OrionApplicationNavigable _globalNav;
    private final OrionApplicationNavigable _workspaceNav;
    private final TraversableContext _tc;
    /**
     * Null until a policy file loads; savePolicyConfiguration does nothing while it is null.
     */
    private PolicyConfigurationIO policyIO_ = null;
    private URL policyConfigURL_ = null;

    /**
     * Shared by getDataKey and getAdmin so the admin is stored and found under one key.
     */
    private static final String OC4J_CONFIG_ADMIN_KEY = "oc4j-config-admin";
}
// ---------------------------------------------------------------------
