package oracle.jdevimpl.runner.oc4j;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.Context;

import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.FilePath;
import oracle.ide.net.JarUtil;
import oracle.ide.runner.RunLogPage;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.VersionNumber;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.SwingClosure;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarter;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdevimpl.deploy.CommandLineTokenizer;
import oracle.rc.asadapter.connection.AsAdapterEvent;
import oracle.rc.asadapter.connection.StoreListener;

/**
 * Launches an embedded OC4J server for a run. The last successfully started instance is kept in a
 * static field, so a later launch can hot-redeploy into it or shut it down first. As a store
 * listener it learns of connection changes, which rule out hot redeploy.
 */
public class Oc4jStarter extends JStarter implements StoreListener {
    static final String WORKSPACE_APP_NAME = "current-workspace-app";

    private final static boolean IS_OC4J_1022 = false;

    public Oc4jStarter(Oc4jAdmin oc4jAdmin) {
        super(oc4jAdmin.getJRunProcess(), new String[0]);

        if (oc4jAdmin == null) {
            throw new IllegalArgumentException();
        }

        _oc4jAdmin = oc4jAdmin;

        JRunProcess jRunProcess = _oc4jAdmin.getJRunProcess();
        jRunProcess.setLabelOverride(_oc4jAdmin.getInstanceName());

        _confDir = new File(_oc4jAdmin.getInstanceConfigDirURL().getPath());
        _oc4jHome = new File(_oc4jAdmin.getOc4jHomeURL().getPath());
        _oc4jJarFile = Oc4jWorkspaceConfig.findOc4jJar(_oc4jHome);

        _jProject = jRunProcess.getJProject();

        // The launch target is the main class followed by -config and the absolute server.xml path
        // in the config directory.
        target = new String[]{findOc4jMainClass(), "-config", getServerXmlPath()};

        String adminUser = _oc4jAdmin.getAdminUser();
        String adminPassword = _oc4jAdmin.getAdminPassword();

        // Each credential falls back separately when the admin object returns null; the password
        // is looked up for the chosen user.
        _adminUser = adminUser != null ? adminUser : getAdminUser();
        _adminPassword =
                adminPassword != null ? adminPassword : getPassword(_adminUser);
    }

    public File getStartDirectory() {
        return _confDir;
    }

    @Override
    public boolean canStart(List errors) {
        if (isTerminateInProgress()) {
            return false;
        }
        return super.canStart(errors);
    }

    /**
     * Each extractMacroString call turns everything added to the list so far into one macro and
     * then empties the list, so the order of the add calls decides which macro an option lands in.
     * "java" gets only the executable. "jvm" gets the VM option, the first options and
     * oracle.home. "java.options" gets the addJavaOptions output. "oc4j.main.class" gets the last
     * options plus the main class. Returns null when the executable or VM option cannot be added.
     */
    public String[] getStartCommand() {
        HashMap macros = new HashMap();
        ArrayList list = new ArrayList();
        if (!addJavaExecutableName(list)) {
            return null;
        }
        macros.put("java", extractMacroString(list));

        if (!addJavaVmOption(list)) {
            return null;
        }
        addFirstJavaCommandOptions(list);

        // Spaces in the OC4J home path interfere with oc4j startup, so pass oracle.home explicitly.
        String oc4jHomeStr = _oc4jHome.getAbsolutePath();
        // Example: an OC4J home of "C:\Program Files\oc4j\j2ee\home" passes
        // -Doracle.home=C:\Program Files\oc4j, its grandparent. Nothing is added when either
        // parent is missing.
        if ((oc4jHomeStr != null) && (oc4jHomeStr.indexOf(' ') >= 0)) {
            File ohJ2eeDir = _oc4jHome.getParentFile();
            if (ohJ2eeDir != null) {
                File ohDir = ohJ2eeDir.getParentFile();
                if (ohDir != null) {
                    String ohStr = ohDir.getAbsolutePath();
                    list.add("-Doracle.home=" + ohStr);
                }
            }
        }


        macros.put("jvm", extractMacroString(list));
        macros.put("oc4j.jar", getClassPath());
        addJavaOptions(list);
        macros.put("java.options", extractMacroString(list));
        macros.put("memory.archive.flag", getMemoryArchiveFlag());
        macros.put("oc4j.environ.type",
                   "-Doracle.application.environment=development");
        macros.put("keep.alive.timeout.flag", getHttpKeepAliveTimeoutFlag());
        macros.put("oracle.jms.lock.flag",
                   "-Doc4j.jms.usePersistenceLockFiles=false");
        macros.put("oracle.security.jps.app.config", null);
        macros.put("oracle.security.java.policy", getSecurityPolicyFlag());
        addLastJavaCommandOptions(list);
        
        // Now that we've finished calculation all of the classpath related fun, we can add
        // the main class to the list of macro options
        list.add(findOc4jMainClass());
        macros.put("oc4j.main.class", extractMacroString(list));
        macros.put("server.xml", getServerXmlPath());
        
        String cmd = getOc4jCmdLine();
        return new CommandLineTokenizer().toArgs(cmd, macros);
    }

    /**
     * Joins with NUL characters instead of spaces and empties the list. For example, [-Xmx512m,
     * -Da=b c] becomes "-Xmx512m\0-Da=b c".
     */
    private String extractMacroString(ArrayList list) {
        String s = ModelUtil.concat((String[])list.toArray(new String[list.size()]), "\0");
        list.clear();
        return s;
    }

    /**
     * A template in the project property overrides the default; null or empty falls back to the
     * default.
     */
    private String getOc4jCmdLine() {
        String cmdLine = _jProject.getProperty("oc4j.cmd.line.template");
        return ModelUtil.hasLength(cmdLine) ? cmdLine : Oc4jStarterFactory.DEFAULT_OC4J_CMD_LINE;
    }

    /**
     * Reuse only when the icon is the same object and the label, tooltip and title match; help
     * info must match only when the process has one.
     */
    public Boolean reuseLogPage(RunLogPage runLogPage) {
        return (runProcess.getIcon() == runLogPage.getTabIcon() &&
                ModelUtil.areEqual(runProcess.getShortLabel(),
                                   runLogPage.getName()) &&
                ModelUtil.areEqual(runProcess.getToolTipText(),
                                   runLogPage.getToolTipText()) &&
                ModelUtil.areEqual(runProcess.getShortLabelWithPrefix(),
                                   runLogPage.getTitleName()) &&
                (runProcess.getHelpInfo() == null ||
                 ModelUtil.areEqual(runProcess.getHelpInfo(),
                                    runLogPage.getHelpInfo())));
    }

    /*
     * State to indicate whether we should hot re-deploy an application to an already running embedded server
     * instance (which need not be the embedded server launched by this JStarter instance). This allows us to
     * deploy the current application without having to wait for the embedded server to be shutdown and
     * started.
     */

    public boolean mustPrepareToStart() {
        // Always true, so prepareToStart runs before every start.
        return true;
    }

    void setPrepareMode(int prepareMode) {
        _prepareMode = prepareMode;
    }

    /**
     * The prepare mode is read and reset to PREPARE_NONE before acting on it, so it applies to one
     * start only. It is honored only while another starter is current; otherwise this is a plain
     * launch.
     */
    public boolean prepareToStart() {
        ensureInitJvmOptions();
        if (_curStarter != null) {
            int prepareMode = _prepareMode;
            _prepareMode = PREPARE_NONE;
            
            switch (prepareMode) {
            case PREPARE_NONE:
                // Normal launch, fall through and take the normal path.
                break;

            case PREPARE_HOT_REDEPLOY:

                // We are requesting a hot re-deployment: hotRedeploy() configures once, then tells
                // the running server to reread the configuration.
                hotRedeploy();
                
                // Do not call postInitialize() since the application was re-deployed, not started completely.
                return false;

            case PREPARE_FORCED_SHUTDOWN:

                // We are forcing a shutdown. Shutdown the embedded server and then do the normal
                // start, holding off on launching the next instance of the embedded server until
                // the previous one is completely out of the way.
                forceShutdown();
                break;

            default:
                
                // This should never happen.
                new IllegalStateException("**** WARNING: Oc4jStarter.prepareToStart() called when no prepare mode is set.").printStackTrace();
                break;
            }
        }

        // Normal launch or forced shutdown.
        return preStart(true);
    }

    /**
     * Built once and cached; later changes to the project JVM options are not seen by this
     * starter.
     */
    private ArrayList ensureInitJvmOptions() {
        if ( _jvmOptions == null ) {
            _jvmOptions = new ArrayList();
            addJavaOptions(_jvmOptions);
        }
        return _jvmOptions;
    }

    /**
     * Timing starts before super.start so the reported startup time covers the launch too.
     */
    @Override
    public boolean start() {
        long waitStart = System.currentTimeMillis();

        boolean started = super.start();

        if (started) {
            // Only update the current starter if the launch was successful.
            updateCurStarter(this);
            runPostInit(true, _oc4jAdmin, waitStart);
        }

        if (!started) {
            notifyStatus(-1);
        }
        
        return started;
    }

    /**
     * Policy 1 allows one graceful attempt, after which a hard kill follows. Policy 2 allows
     * graceful shutdown every time, and any other policy never does. All of them require a live
     * process.
     */
    public boolean canTerminateGracefully() {
        boolean result = false;
        EmbeddedServerOptions serverOpts = getEmbeddedServerOptions();
        switch (serverOpts.getShutdownPolicy()) {
        case 1:
            // If we already called terminateGracefullyImpl() once, we will immediately proceed to terminate()
            // with a hard kill, no matter how many additional times the UI may call terminateGracefully().
            result = _terminateGracefullyCalled ? false : process != null;
            break;

        case 2:
            result = process != null;
            break;

        default:
            result = false;
            break;
        }
                
        return result;
    }

    @Override
    public void terminateGracefully() {
        if (process != null) {
            // Remember that this method was called, so if there's another request to
            // shutdown the embedded server (the user presses the terminate "stop" button again) we will
            // immediately proceed to terminate() with a hard kill.
            _terminateGracefullyCalled = true;
            
            getPrintWriter().println(RunMgrArb.getString(62));
            this.terminateGracefullyImpl();
        }
    }

    @Override
    public void terminate() {
        if (process != null) {
            // Set before terminating so canStart refuses new launches while teardown runs.
            _terminateCalled = true;
            super.terminate();
        }
    }

    /**
     * Clears the current starter before cleanup, so no later launch tries to hot-redeploy into
     * this finished process.
     */
    @Override
    public void finished() {
        updateCurStarter(null);
        cleanupConfig();
        _oc4jAdmin.release();
        super.finished();
    }

    /**
     * Only the system property value "false", in any case, keeps the generated configuration; if
     * it is absent or has any other value, the configuration is removed. IOExceptions go to the
     * run log and are not rethrown.
     */
    protected void cleanupConfig() {
        String cleanupConf = System.getProperty("oracle.jdevimpl.runner.oc4j.cleanupConfig");
        
        if (cleanupConf == null || !cleanupConf.equalsIgnoreCase("false")) {
            try {
                Oc4jWorkspaceConfig workspaceConfig = 
                    new Oc4jWorkspaceConfig(jrunProcess.getWorkspace(), jrunProcess.getProject(), getAdmin(),
                                            getPrintWriter());
                workspaceConfig.unconfigureAll();
            } catch (IOException e) {
                e.printStackTrace(getPrintWriter());
            }
        }
    }

    @Override
    protected void addJavaOptions(List list) {
        super.addJavaOptions(list);

        // A user-given -Xverify is kept; the default from the embedded server options is added
        // only when none of the three exact forms is present.
        if (!list.contains("-Xverify:none") && !list.contains("-Xverify:remote") &&
            !list.contains("-Xverify:all")) {
            list.add("-Xverify:" + getEmbeddedServerOptions().getVerifyClassFiles());
        }

        // add "-XX:MaxPermSize=512m" by default unless it is already set
        maybeAddMaxPermSize(list);

        // The newer flag is used from OC4J 10.0.3.0.0 on; only installs older than that get
        // -Ddisable.checkForUpdate.
        if (new VersionNumber("10.0.3.0.0").isAfter(Oc4jWorkspaceConfig.getOC4JVersionNumber())) {
            list.add("-Ddisable.checkForUpdate=true");
        } else {
            list.add("-DcheckForUpdates=adminClientOnly");
        }

        addExtraJvmArgs("OC4J_JVM_FLAGS_FOR_BUG_2144237", list);
        if (isHotspot()) {
            addExtraJvmArgs("OC4J_JVM_FLAGS_FOR_BUG_2492699", list);
        }
        list.add("-Doracle.oc4j.configuration.rds.enabled=n");

        list.add("-Dhttp.file.allowAlias=true");

    }

    /**
     * Null means no flag. The memory archive is disabled unless the options ask to load all jars
     * at startup, including when the options are missing.
     */
    private String getMemoryArchiveFlag() {
        EmbeddedServerOptions serverOpts = getEmbeddedServerOptions();
        if (serverOpts != null) {
            if (serverOpts.getLoadAllJarsAtStartup()) {
                return null;
            }
        }
        return "-Doracle.j2ee.dont.use.memory.archive=true";
    }

    /**
     * The flag is produced only when a timeout is set; for example, 30 gives
     * -Doracle.j2ee.http.socket.timeout=30.
     */
    private String getHttpKeepAliveTimeoutFlag() {
        EmbeddedServerOptions serverOpts = getEmbeddedServerOptions();
        if (serverOpts != null) {
            Integer keepAliveTimeout =
                serverOpts.getTimeoutForHttpKeepAlive();
            if (keepAliveTimeout != null) {
                return "-Doracle.j2ee.http.socket.timeout=" +
                keepAliveTimeout.intValue();
            }
        }
        return null;
    }

    /**
     * Adds the policy flag only if java2.policy exists in the config directory.
     */
    private String getSecurityPolicyFlag() {
        File securityPolicyFile = new File(_confDir, "java2.policy");
        if (securityPolicyFile.exists()) {
            return "-Djava.security.policy=" + securityPolicyFile.getPath();
        }
        return null;
    }

    /**
     * Matched case-insensitively against these three names.
     */
    private boolean isHotspot() {
        String vmName = getVMName();
        return "hotspot".equalsIgnoreCase(vmName) ||
            "client".equalsIgnoreCase(vmName) ||
            "server".equalsIgnoreCase(vmName);
    }

    /**
     * Tokens split on whitespace, so a single value cannot contain spaces. A missing property adds
     * nothing.
     */
    private static void addExtraJvmArgs(String property, List args) {
        String extraJvmArgs = Ide.getProperty(property);
        if (extraJvmArgs != null) {
            StringTokenizer st = new StringTokenizer(extraJvmArgs);
            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }
        }
    }

    /**
     * Order matters: the OC4J jar, then jdev-oc4j-embedded.jar from the IDE lib directory, then
     * the project class path, so OC4J classes are found first.
     */
    protected String getClassPath() {
        FilePath fp = new FilePath();
        fp.addEntry(_oc4jJarFile);

        //add jdev-oc4j-embedded
        fp.addEntry(new File(Ide.getLibDirectory(),
                             "jdev-oc4j-embedded.jar"));
        String oc4jClassPath = fp.toString();

        String processClassPath =
            (String)jrunProcess.getValue("Java", null, "ClassPath");
        if (ModelUtil.hasLength(processClassPath))
            return oc4jClassPath + File.pathSeparator + processClassPath;

        return oc4jClassPath;
    }


    protected String getBootClassPath() {
        return null;
    }

    protected void addProgramArguments(List list) {
    }

    // StoreListener implementation
    public void storeEvent(AsAdapterEvent event) {
        // Only the current starter is registered, and the flag is never cleared, so after any
        // store change the running server no longer accepts a hot redeploy.
        _connectionModified = true;
    }

    public Oc4jAdmin getOc4jAdmin() {
        return (_oc4jAdmin);
    }

    Workspace getWorkspace() {
        // Obtain the workspace instance associated with this process. The workspace may not
        // be open at this time, but this is what we should use when generating the configuration
        // data. We can deal with opening the workspace if necessary later.
        return jrunProcess.getWorkspace();
    }

    Project getProject() {
        return jrunProcess.getJProject();
    }

    /**
     * Either termination request makes canStart refuse.
     */
    boolean isTerminateInProgress() {
        return _terminateGracefullyCalled || _terminateCalled;
    }
    
    protected boolean isTerminateGracefullyCalled() {
        return _terminateGracefullyCalled;
    }

    /**
     * Read from preferences on each call, so option changes apply to the next launch.
     */
    public static EmbeddedServerOptions getEmbeddedServerOptions() {
        Preferences p = Preferences.getPreferences();
        return EmbeddedServerOptions.getInstance(p);
    }

    String getPassword(String username) {
       return "welcome";
    }
    
    public static Oc4jStarter getCurStarter() {
        return _curStarter;
    }

    public static String getWorkspaceAppName() {
        return "current-workspace-app";
    }

    String getAdminUser() {
        return "fmwadmin";
    }

    /**
     * Moves the store listener along with the current starter, so only the current one receives
     * connection events.
     */
    private static void updateCurStarter(Oc4jStarter newStarter) {
        AppServerManager mgr = AppServerManager.getInstance();

        if (_curStarter != null) {
            mgr.removeStoreListener(_curStarter);
        }

        _curStarter = newStarter;

        if (_curStarter != null) {
            mgr.addStoreListener(_curStarter);
        }
    }

    protected PrintWriter getPrintWriter() {
        return _oc4jAdmin.getPrintWriter();
    }

    protected Oc4jConfigAdmin getAdmin() {
        return _oc4jAdmin.getAdmin();
    }

    // Find the main class in the oc4j jar, defaulting to com.evermind.server.ApplicationServer
    private String findOc4jMainClass() {
        try {
            return JarUtil.getMainClass(_oc4jJarFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "com.evermind.server.ApplicationServer";
    }

    /**
     *
     * @param isNewStarter
     * @return false, if the start action is aborted.
     */
    protected boolean preStart(boolean isNewStarter) {
        Oc4jConfigAdmin admin = getAdmin();
        PrintWriter printWriter = getPrintWriter();
        Oc4jPortConflictUtil pcu = null;
        try {
            // check and wait for any possible ZOMBIE process
            if (isNewStarter) {
                Oc4jZombieUtil zombieUtil =
                    new Oc4jZombieUtil(admin, printWriter);
                if (!zombieUtil.okToProceed())
                    return false;
            }

            pcu = new Oc4jPortConflictUtil(admin, printWriter);
            if (isNewStarter && !pcu.acquirePorts())
                return false;

            preStartImpl(isNewStarter, admin);
            
            Oc4jWorkspaceConfig workspaceConfig =
                new Oc4jWorkspaceConfig(jrunProcess.getWorkspace(), jrunProcess.getProject(), admin, printWriter);
            if (!workspaceConfig.configureAll(true)) {
                return false;
            }

            if (isNewStarter) {
                // print the message and start the OC4J listener
                printWriter.println(RunMgrArb.format(22,
                    new Object[]{_oc4jAdmin.getInstanceName(), Integer.toString(admin.getHttpPort()),
                                 Integer.toString(admin.getRmiPort()),
                                 Integer.toString(admin.getJmsPort())}));

                _oc4jAdmin.startOc4jListener();
            }
            generateJndiProperties(admin);
            return true;
        } catch (Exception e) {
            e.printStackTrace(printWriter);

            String msg = e.getLocalizedMessage();
            // With a message, show the plain dialog linked to the help topic; otherwise show the
            // full exception.
            if (ModelUtil.hasLength(msg)) {
                MessageDialog.error(Ide.getMainWindow(),
                    msg, RunMgrArb.getString(34), "f1_dd_oejb_oc4jserveralert_html");
            } else {
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),
                    e,
                    RunMgrArb.getString(34));
            }
            // print out a message so that the log page won't be blank
            printWriter.println(RunMgrArb.format(47,
                _oc4jAdmin.getInstanceName()));
            return false;
        } finally {
            // Release the ports reserved while preparing the launch.
            if (pcu != null) {
                pcu.releasePorts();
            }
        }
    }

    private String getServerXmlPath() {
        return new File(_confDir, "server.xml").getAbsolutePath();
    }

    protected void generateJndiProperties(Oc4jConfigAdmin admin) throws IOException {
        Properties jndiProps = new Properties();
        jndiProps.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                              "com.evermind.server.rmi.RMIInitialContextFactory");
        jndiProps.setProperty(Context.PROVIDER_URL,
                              "ormi://localhost:" + admin.getRmiPort() +
                              "/" + WORKSPACE_APP_NAME);
        jndiProps.setProperty(Context.SECURITY_PRINCIPAL, _adminUser);
        jndiProps.setProperty(Context.SECURITY_CREDENTIALS, _adminPassword);

        // The file goes to .client/jndi.properties next to the instance configuration directory.
        File jndiDir = new File(_confDir, "../.client/");
        jndiDir.mkdirs();

        File jndiFile = new File(jndiDir, "jndi.properties");
        BufferedOutputStream bos = null;

        try {
            bos =
 new BufferedOutputStream(new FileOutputStream(jndiFile));
            jndiProps.store(bos, null);
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                }
            }
        }        
    }

    /**
     * Only the admin object is swapped; the admin user and password used for JNDI and admin.jar
     * stay those of this starter.
     */
    private void hotRedeploy() {
        // Prepare a new OC4J configuration and instruct OC4J to redeploy the current application.
        Oc4jAdmin oc4jAdmin = _oc4jAdmin;

        // Force any subsequent actions to use the same oc4jAdmin instance as the current server launch.
        _oc4jAdmin = _curStarter._oc4jAdmin;

        // Keep the print writer open after we release this process. This is necessary in order
        // for post-completion processing for the original (ie: hot re-deploy) process to complete
        // properly.
        _oc4jAdmin.setOkToClosePrintWriter(false);

        long waitStart = System.currentTimeMillis();

        // Force re-configuration, then post-initialization.
        if (preStart(false)) {
            // -updateConfig is sent only after reconfiguration succeeded.
            if (!execCmd(UPDATE_CONFIG_SWITCH)) {
                getPrintWriter().println(RunMgrArb.format(47, _oc4jAdmin.getInstanceName()));
                return;
            }
            
            // Simulate the steps needed to finish post-initializing the already running embedded server.
            runPostInit(false, oc4jAdmin, waitStart);
        }
    }

    /**
     * Blocks until the previous server process exits; does nothing if that process can neither be
     * stopped gracefully nor killed.
     */
    private void forceShutdown() {
        getPrintWriter().println(RunMgrArb.getString(61));

        // Take a copy of the current starter so that we call terminate() on the correct
        // Oc4jStarter instance.
        Oc4jStarter tmpStarter = _curStarter;
        
        // Shutdown the currently running embedded server instance.
        if (tmpStarter.canTerminateGracefully()) {
            // Call terminateGracefully() on the last launched embedded server instance, not necessarily
            // the one starting up now.
            tmpStarter.terminateGracefully();
            tmpStarter.waitForProcess();
        } else if (tmpStarter.canTerminate()) {
            tmpStarter.terminate();
            tmpStarter.waitForProcess();
        }
    }

    /**
     * Stops at the first failing check, adding one reason to reasonsWhyNot; adds nothing when it
     * returns true. The null checks come before the checks that dereference those processes.
     */
    boolean canUseHotRedeploy(List reasonsWhyNot) {
        if (_curStarter == null) {
            reasonsWhyNot.add("There is no existing Embedded OC4J instance.");
            return false;
        }

        if (_curStarter.jrunProcess == null) {
            reasonsWhyNot.add("The existing Embedded OC4J instance has a null process object.");
            return false;
        }

        if (jrunProcess == null) {
            reasonsWhyNot.add("The new Embedded OC4J process is null.");
            return false;
        }

        if (!_curStarter.jrunProcess.isSameType(jrunProcess)) {
            reasonsWhyNot.add("The new Embedded OC4J process is running in a different mode (run/debug/profile) than the existing process.");
            return false;
        }

        if (_curStarter.jrunProcess.hasFinished()) {
            reasonsWhyNot.add("The existing Embedded OC4J instance has already terminated.");
            return false;
        }

        if (ModelUtil.areDifferent(_curStarter.jrunProcess.getWorkspace(),
                                   jrunProcess.getWorkspace())) {
            reasonsWhyNot.add("The context workspace has changed.");
            return false;
        }

        if (_curStarter._connectionModified) {
            reasonsWhyNot.add("There have been changes in the Connection Manager settings.");
            return false;
        }

        // Each starter caches its options on first use, so this compares against the running
        // starter's snapshot from when it was prepared.
        ensureInitJvmOptions();

        if (ModelUtil.areDifferent(_curStarter._jvmOptions,
                                   _jvmOptions)) {
            reasonsWhyNot.add("The command-line JVM options specified in the project settings have changed.");
            return false;
        }

        return true;
    }

    private void terminateGracefullyImpl() {
        // A server that could not be asked (one not yet listening) is ended at once.
        if (!execCmd(SHUTDOWN_SWITCH)) {
            terminate();
        }
    }

    /**
     * The command is built twice so the logged copy shows the password masked. It runs from the
     * instance config directory and blocks until the admin.jar process exits; failures go to the
     * run log. Returns whether the admin.jar process succeeded.
     */
    private boolean execCmd(String cmdSwitch) {
        String[] cmd = getAdminJarCmd(cmdSwitch, false);
        String[] cmdForLog = getAdminJarCmd(cmdSwitch, true);
        getPrintWriter().println(ModelUtil.concat(cmdForLog));
        try {
            Process process =
                new ProcessBuilder(cmd).directory(getStartDirectory()).redirectErrorStream(true).start();
            process.getOutputStream().close();
            InputStream in = process.getInputStream();
            try {
                byte[] buf = new byte[1024];
                while (in.read(buf) != -1) {
                }
            } finally {
                in.close();
            }
            return process.waitFor() == 0;
        } catch (Exception e) {
            e.printStackTrace(getPrintWriter());
            return false;
        }
    }

    // <java> -jar <oc4j home>/admin.jar ormi://<host>:<rmi port> <user> <password>
    private List getAdminJarCmd(boolean blotPassword) {
        List list = new ArrayList();

        if (!addJavaExecutableName(list)) {
            return list;
        }

        list.add(JAR_SWITCH);
        list.add(new File(_oc4jHome, ADMIN_JAR_FILE_NAME).getAbsolutePath());
        try {
            int rmiPort = getAdmin().getRmiPort();
            list.add(ORMI + getLocalHostIp() + ":" + rmiPort);
        } catch (IOException e) {
            list.add(ORMI + getLocalHostIp());
        }
        list.add(_adminUser);
        list.add(blotPassword ? "****" : _adminPassword);
        return list;
    }
    private String[] getAdminJarCmd(String cmd, boolean blotPassword) {
        List list = getAdminJarCmd(blotPassword);
        list.add(cmd);
        return (String[])list.toArray(new String[list.size()]);
    }

    private void notifyStatus(int status) {
    }

    /**
     * Falls back to "localhost" when the local host name cannot be resolved.
     */
    private static String getLocalHostIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    private final static String SHUTDOWN_SWITCH = "-shutdown";
    private final static String UPDATE_CONFIG_SWITCH = "-updateConfig";
    private final static String ORMI = "ormi://";
    private final static String JAR_SWITCH = "-jar";
    private final static String ADMIN_JAR_FILE_NAME = "admin.jar";
    /**
     * Only these three status values count as a completed startup; any other one gets the failure
     * message.
     */
    protected static boolean embeddedOc4jStartupComplete(int status) {
        return ((status == 1) ||
                (status == 2) ||
                (status == 5));
    }

    /**
     * Returns at once; the wait and post-initialization run on a new thread. The EJB lookup runs
     * only for a newly started process.
     */
    protected void runPostInit(final boolean isNewServerProcess,
                               final Oc4jAdmin oc4jAdmin, final long waitStart) {
        // Wait for the current embedded server instance to complete initialization, then perform
        // post-initialization. This wait and the post-initialization itself is done on a separate
        // thread so as not to lock up the IDE's UI thread.
        Runnable postInitRunnable = new Runnable() {
            @Override
            public void run() {
                int oc4jInitStatus = waitForOc4jInit(isNewServerProcess);

                if (embeddedOc4jStartupComplete(oc4jInitStatus)) {
                    long waitStop = System.currentTimeMillis();
                    getPrintWriter().println(RunMgrArb.format(96,
                                                              oc4jAdmin.getInstanceName(),
                                                              Long.toString(waitStop -
                                                                            waitStart)));

                    updateStatusBar(isNewServerProcess,
                                    RunMgrArb.format(45,
                                                     oc4jAdmin.getInstanceName()));
    
                    if (jrunProcess.isPlainRun() && JspConstants.isJspNode(jrunProcess.getTarget())) {
                    }

                    postInitImpl(isNewServerProcess, oc4jInitStatus, jrunProcess);
    
                    if (isNewServerProcess) {
                        runEjbSanityCheck();
                    }
                    // Status 2 counts as a completed startup but skips the cookie and callback
                    // notifications.
                    if (oc4jInitStatus != 2) {
                        oc4jAdmin.getOc4jStarterCookie().postInitEmbeddedServer(isNewServerProcess);
    
                        // To keep the code simple, assume that if the embedded server did not start
                        // then there is no point in trying to notify callbacks.
                        Iterator iter = oc4jAdmin.getEmbeddedServerCallbacks();
    
                        // Each callback's exception is logged and the loop goes on, so one failing
                        // callback does not keep the rest from running.
                        while (iter.hasNext()) {
                            EmbeddedServerCallback callback =
                                (EmbeddedServerCallback)iter.next();
    
                            try {
                                callback.postInitEmbeddedServer(isNewServerProcess);
                            } catch (Exception e) {
                                e.printStackTrace(oc4jAdmin.getPrintWriter());
                            }
                        }
                    }
                } else {
                    updateStatusBar(isNewServerProcess,
                                    RunMgrArb.format(46,
                                                     oc4jAdmin.getInstanceName()));
                }
            }

            private int waitForOc4jInit(boolean isNewServerProcess) {
                if (isNewServerProcess) {
                    getPrintWriter().println(RunMgrArb.getString(63));
                }

                // Waits on the field, not on the oc4jAdmin parameter. After hotRedeploy the field
                // holds the running server's admin object, while the parameter only names the
                // instance in messages.
                return _oc4jAdmin.waitForReady();
            }

            private void updateStatusBar(boolean isNewServerProcess,
                                                   final String message) {
                // The status bar changes only for a new server process; a failure to update it is
                // logged.
                if (isNewServerProcess) {
                    try {
                        new SwingClosure(true) {
                            protected void runImpl() {
                                Ide.getStatusBar().setText(message);
                            }
                        }.run();
                    } catch (Exception e) {
                        e.printStackTrace(getPrintWriter());
                    }
                }
            }
        };

        new Thread(postInitRunnable).start();
    }

    // Subclasses intended to override this method.
    protected void preStartImpl(boolean isNewStarter, Oc4jConfigAdmin admin) throws Exception {
    }

    protected void postInitImpl(boolean isNewServerProcess, int oc4jInitStatus, JRunProcess jrunProcess) {
    }

    private void runEjbSanityCheck() {
        // Runs only when the option is on and the process is still running.
        if (getEmbeddedServerOptions().getLookupAllEJBsAtStartup() &&
            !jrunProcess.hasFinished()) {
            // Perform a sanity check by actually looking up each EJB deployed to the workspace application.
            new EjbLookerUpper(this,getAdmin(),getPrintWriter()).lookupEJBs();
        }
    }
    
    /**
     * Shared by all starters: the last one that started successfully, or null once it has
     * finished.
     */
    static Oc4jStarter _curStarter = null;

    private final File _confDir;

    private final File _oc4jHome;

    private final File _oc4jJarFile;
    private final Project _jProject;

    private String _adminUser;
    private String _adminPassword;

    /**
     * Modes set through setPrepareMode and consumed by prepareToStart.
     */
    static final int PREPARE_NONE = 0;
    static final int PREPARE_HOT_REDEPLOY = 1;
    static final int PREPARE_FORCED_SHUTDOWN = 2;
    
    private int _prepareMode;

    protected Oc4jAdmin _oc4jAdmin;
    private ArrayList _jvmOptions;
    private boolean _terminateGracefullyCalled = false;
    private boolean _terminateCalled = false;
    private boolean _connectionModified;
    
    /**
     * Prefix match, so any user-given size wins; for example, -XX:MaxPermSize=256m prevents the
     * 512m default. Null entries are skipped.
     */
    protected void maybeAddMaxPermSize(List list) {
        // scan the JVM options and only add the default MaxPermSize if none is given yet
        Iterator iter = list.iterator();
        boolean hasMaxPermSize = false;
        while (iter.hasNext()) {
            String parmValue = (String)iter.next();
            if (parmValue != null && parmValue.startsWith("-XX:MaxPermSize=")) {
                hasMaxPermSize = true;
            }
        }
        
        if (!hasMaxPermSize) {
            list.add("-XX:MaxPermSize=512m");
        }
    }

}
