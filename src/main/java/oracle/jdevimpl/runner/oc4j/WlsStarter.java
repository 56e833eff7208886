/*
 * Launches a WebLogic server as an external process from the IDE and manages its preparation,
 * startup, post-start notification and shutdown. prepareToStart consumes a one-shot mode set by
 * setPrepareMode and, when a server is already running, either shuts it down or hot-redeploys to
 * it before preStart checks for stale processes, acquires ports, configures the workspace and
 * starts the listener. The server's JAVA_OPTIONS are built by expanding a command-line template
 * with "jvm" and "java.options" macros and are appended to the inherited environment. The running
 * server's starter is kept in a static shared by all instances; it is set after a successful start
 * and cleared in finished. After start or hot redeploy, a background thread waits for the admin to
 * report readiness, logs the elapsed time and notifies registered callbacks.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.RunLogPage;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.javatools.util.SwingClosure;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarter;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdevimpl.deploy.CommandLineTokenizer;

/**
 * Starter whose state is mostly set once in the constructor; the shared static _curStarter links
 * it to whichever instance owns the running server.
 */
public class WlsStarter extends JStarter {

    /**
     * Cleared by the hook's own run(); volatile because the hook runs on a different thread from
     * the one that sets it.
     */
    private volatile ShutdownHookThread shutdownHookThread;
    /**
     * The shutdown hook treats a null value as "process still running" and destroys the process in
     * that case.
     */
    private volatile Integer exitCode;

    /**
     * The admin supplies the process, home directory and credentials; when it has no user or
     * password, the fixed fallbacks from getAdminUser() and getPassword(user) are used instead.
     */
    public WlsStarter(Oc4jAdmin oc4jAdmin) {
        super(oc4jAdmin.getJRunProcess(), new String[0]);
        if (oc4jAdmin == null) {
            throw new IllegalArgumentException();
        }
        _oc4jAdmin = oc4jAdmin;
        JRunProcess jRunProcess = _oc4jAdmin.getJRunProcess();
        jRunProcess.setLabelOverride(_oc4jAdmin.getInstanceName());
        _oc4jHome = new File(_oc4jAdmin.getOc4jHomeURL().getPath());
        _jProject = jRunProcess.getJProject();

        String adminUser = _oc4jAdmin.getAdminUser();
        String adminPassword = _oc4jAdmin.getAdminPassword();
        _adminUser = adminUser != null ? adminUser : getAdminUser();
        _adminPassword =
                adminPassword != null ? adminPassword : getPassword(_adminUser);
    }

    public File getStartDirectory() {
        return _confDir;
    }


    /**
     * Refuses to start while this starter's graceful or forced termination is pending, so a new
     * run does not overlap a server that is still stopping.
     */
    public boolean canStart(List errors) {
        if (isTerminateInProgress()) {
            return false;
        }
        return super.canStart(errors);
    }

    /**
     * Only the start environment puts the first java command options into the "jvm" macro.
     */
    public String[] getStartEnvironmentParams() {
        ArrayList list = new ArrayList();
        addFirstJavaCommandOptions(list);
        return getCommonEnvironmentParams(list);
    }
    
    /**
     * Passing null gives an empty "jvm" macro, so only the Java options reach JAVA_OPTIONS for the
     * terminate command.
     */
    public String[] getTerminateEnvironmentParams() {
        return getCommonEnvironmentParams(null);
    }


    /**
     * The result holds the super-class entries first, then every variable of the IDE's own
     * environment as NAME=value, then one JAVA_OPTIONS entry built from the expanded command-line
     * template.
     */
    protected String[] getCommonEnvironmentParams(ArrayList list) {
        HashMap macros = new HashMap();
        // Add the "jvm" macro key, which is used to run the server
        if (list == null) {
            list = new ArrayList();
        }
        // extractMacroString empties the list, so this order matters: the jvm macro captures only
        // the caller's entries before addJavaOptions refills the same list.
        macros.put("jvm", extractMacroString(list));
        // Add the "java.options" key; this will be passed to the server
        addJavaOptions(list);
        macros.put("java.options", extractMacroString(list));
        String cmd = getWlsCmdLine();
        String[] javaOptions = new CommandLineTokenizer().toArgs(cmd, macros);
        StringBuilder bld = new StringBuilder();
        // Each token is adjusted for the platform and followed by a space, so with tokens
        // [-Xmx512m, -Da=b] the value is "-Xmx512m -Da=b " with a trailing space, and an empty
        // string when there are no tokens.
        for (String option : javaOptions) {
            bld.append(adjustParam(option));
            bld.append(" ");
        }
        Map<String, String> env = System.getenv();
        // Transform env into String[]
        String[] params = new String[env.size() + 1];
        // The array was sized env.size() + 1, leaving exactly one slot after the copied variables
        // for JAVA_OPTIONS.
        int i = 0;
        for (String s : env.keySet()) {
            params[i++] = s + "=" + env.get(s);
        }
        // Add the key "JAVA_OPTIONS" to env.
        params[i++] = "JAVA_OPTIONS=" + bld.toString();
        // Now merge these with the inherited params
        String[] superParams = super.getStartEnvironmentParams();
        if (superParams != null) {
            if (params == null)
                params = superParams;
            else {
                // Super-class parameters come first; when a name appears in both arrays, both
                // entries are kept.
                String[] allParams =
                    new String[params.length + superParams.length];
                System.arraycopy(superParams, 0, allParams, 0,
                                 superParams.length);
                System.arraycopy(params, 0, allParams,
                                 superParams.length, params.length);
                params = allParams;
            }    
        }
        return params;
    }

    /**
     * Joins the entries with the NUL character instead of a space, then clears the list so the
     * caller can refill it.
     */
    private String extractMacroString(ArrayList list) {
        String s =
            ModelUtil.concat((String[])list.toArray(new String[list.size()]),
                             "\0");
        list.clear();
        return s;
    }

    /**
     * A non-empty "oc4j.cmd.line.template" project property replaces the default template; a null
     * or empty value falls back to it.
     */
    private String getWlsCmdLine() {
        String cmdLine = _jProject.getProperty("oc4j.cmd.line.template");
        return ModelUtil.hasLength(cmdLine) ? cmdLine : DEFAULT_WLS_CMD_LINE;
    }

    /**
     * Example on Windows: C:\Program Files\app becomes "C:\Program Files\app", while an argument
     * already fully wrapped in quotes is left alone. Example elsewhere: "a\ b" loses its outer
     * quotes and the escaping backslash, giving a b.
     */
    private static String adjustParam(String arg) {
        String res = arg;
        if (PlatformUtils.isWindows()) {
            // Rules for Windows:
            // If the argument contains any special characters (space,
            // < >, | etc.), the whole argument has to be enclosed in
            // double quotes.
            boolean needsQuote = hasSpecialChar(arg) &&
                !(arg.startsWith("\"") && arg.endsWith("\""));
            StringBuffer sb = new StringBuffer(arg.length());
            if (needsQuote) sb.append("\"");
            sb.append(arg);
            if (needsQuote) sb.append("\"");
            res = sb.toString();
        } else {
            // Rules for Unix/Linux:
            // 1. If the argument is enclosed in double quotes, strip them.
            // 2. Remove the string's escaping backslashes.
            if (arg.startsWith("\"") && arg.endsWith("\"")) {
                // Only quotes that wrap the whole argument are removed; quotes inside it are kept.
                res = arg.substring(1, arg.length() - 1);
            }
            StringBuffer sb = new StringBuffer(arg.length());
            for (int i = 0; i < res.length(); i++) {
                char c = res.charAt(i);
                if (c == '\\') {
                    // The character after a backslash is copied literally, so \\ becomes a single
                    // backslash and a trailing lone backslash is dropped.
                    i++;
                    if (i < res.length()) {
                        c = res.charAt(i);
                    }
                }
                sb.append(c);
            }
            res = sb.toString();
        }
        return res;
    }

    /**
     * Space, tab and the Windows shell metacharacters listed below count as special; a double
     * quote does not.
     */
    private static boolean hasSpecialChar(String arg) {
        boolean found = false;
        for (int i = 0; i < arg.length(); i++) {
            char c = arg.charAt(i);
            if (c == ' ' || c == '\t' ||
                c == '&' || c == '<' || c == '>' || c=='(' || c==')' ||
                c == '@'  || c == '^' || c == '|') {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * Shared by all instances: set by start() on success and cleared by finished(); prepareToStart
     * and canUseHotRedeploy use it to find the server that is already running.
     */
    static WlsStarter _curStarter = null;

    /**
     * {@inheritDoc}
     */
    public Boolean reuseLogPage(RunLogPage runLogPage) {

        // Reuse log page if process title info matches. 
        return
            runProcess.getIcon() == runLogPage.getTabIcon() &&
            ModelUtil.areEqual
              (runProcess.getShortLabel(), runLogPage.getName()) &&
            ModelUtil.areEqual
              (runProcess.getToolTipText(),runLogPage.getToolTipText()) &&
            ModelUtil.areEqual
              (runProcess.getShortLabelWithPrefix(), runLogPage.getTitleName())&&
            ((runProcess.getHelpInfo()==null) ||
              ModelUtil.areEqual
                (runProcess.getHelpInfo(),runLogPage.getHelpInfo()));
    }


    /* ==================== Preparation ==================== */

    public boolean mustPrepareToStart() {
        // Returns true unconditionally.
        return true;
    }

    /**
     * 
     * The prepare stage has three modes:
     * just prepare the oc4j runtime for the un-deploy/re-deploy,
     * force shutdown a running server, 
     * or re-deploy an application to a running server.
     */
    static final int PREPARE_NONE = 0;
    /**
     * Values for _prepareMode; 0 means no pre-start action is taken against a running server.
     */
    static final int PREPARE_HOT_REDEPLOY = 1;
    static final int PREPARE_FORCED_SHUTDOWN = 2;


    private final Project _jProject;

    /**
     * One-shot setting: prepareToStart resets it to PREPARE_NONE before acting on it, but only
     * when a server is running.
     */
    private int _prepareMode;

    // sets the mode used by the next prepareToStart() call
    void setPrepareMode(int prepareMode) {
        _prepareMode = prepareMode;
    }

    /**
     * If a server is already running, hot-redeploys to it or shuts it down
     * according to the prepare mode, then runs the pre-start setup.
     */
    public boolean prepareToStart() {
        // Caches this starter's JVM options so that a later starter can compare them with its own
        // in canUseHotRedeploy.
        ensureInitJvmOptions(); // prep for reuse determination
        // With no running server the prepare mode is ignored and left as it was.
        if (_curStarter != null) {
            int prepareMode = _prepareMode;
            _prepareMode = PREPARE_NONE;
            switch (prepareMode) {
                case PREPARE_FORCED_SHUTDOWN:
                    forceShutdown();
                    break;
                case PREPARE_HOT_REDEPLOY:
                    // After the redeploy the pre-start setup runs again without the zombie check
                    // or port acquisition, and false is returned whatever the redeploy outcome.
                    hotRedeploy();
                    preStart(false);
                    // early return
                    return false;
                case PREPARE_NONE:
                    break;
                // An unknown mode only prints a warning stack trace and then falls through to a
                // normal preStart(true).
                default:
                    (new IllegalStateException
                     ("**** WARNING: WlsStarter.prepareToStart() called when "+
                      "no prepare mode is set.")).printStackTrace();
            }
        }
        return preStart(true);
    }

    /**
     * Initializes the JVM options from the project settings if not already done.
     */
    private ArrayList ensureInitJvmOptions() {
        // Computed only once per instance, so project option changes made later are not seen by
        // this starter, while a new starter computes them afresh.
        if (_jvmOptions == null) {
            _jvmOptions = new ArrayList();
            addJavaOptions(_jvmOptions);
        }
        return _jvmOptions;
    }

    /* ==================== Startup ==================== */

    /**
     * Starts the server process and, on success, runs the post-init steps
     */
    public boolean start() {
        // Captured before the launch, so the elapsed time reported after readiness includes the
        // process launch itself.
        long waitStart = System.currentTimeMillis();
        boolean started = super.start();
        if (started) {
            // The starter becomes the shared current server only after a successful launch.
            updateCurStarter(this);
            runPostInit(true, _oc4jAdmin, waitStart);
        }
        if (!started) {
            // notifyStatus has an empty body, so this call has no effect.
            notifyStatus(-1);
        }
        return started;
    }

    /* ==================== Shutdown ==================== */

    /**
     * Answer true if we can gracefully terminate.
     */
    public boolean canTerminateGracefully() {
        // Policy 1 allows a single graceful attempt, policy 2 allows it whenever a process exists,
        // and any other value never allows it. Example: under policy 1, the second call after
        // terminateGracefully returns false.
        switch (getEmbeddedServerOptions().getShutdownPolicy()) {
            case 1:
                // terminateGracefully may have been called earlier
                return _terminateGracefullyCalled ? false : (this.process != null);
            case 2:
                return this.process != null;
            default:
                return false;
        }
    }


    /*
     * Makes sure we are not called twice. Otherwise we spammed the run log page.
     */
    @Override
    public void terminateGracefully() {
        // Runs at most once per starter and only while a process exists; later calls print nothing
        // and do nothing.
        if (this.process != null && !_terminateGracefullyCalled) {
            _terminateGracefullyCalled = true;
            getPrintWriter().println(RunMgrArb.getString(62));
            super.terminateGracefully();
        }
    }

    /**
     * Terminates the process if there is one.
     */
    public void terminate() {
        // Without a process nothing happens and isTerminateInProgress stays false.
        if (this.process != null) {
            // marks the termination as in progress
            _terminateCalled = true;
            super.terminate();
        }
    }

    /**
     * Clears the shared static slot before releasing the admin, so canUseHotRedeploy no longer
     * finds a running server once this process has finished.
     */
    @Override
    public void finished() {
        updateCurStarter(null);
        cleanupConfig();
        _oc4jAdmin.release();
        super.finished();
    }

    /**
     * Empty hook for subclasses; finished() calls it before the admin is released.
     */
    protected void cleanupConfig() {
    }

    /**
     * Get the bea.home/wls class path
     * @return String class path
     */
    protected String getClassPath() {
        String cpath =
            "{bea.home}/patch_wss200/profiles/default/sys_manifest_classpath/weblogic_patch.jar;"   +
            "{bea.home}/patch_wlw1030/profiles/default/sys_manifest_classpath/weblogic_patch.jar;"  +
            "{bea.home}/patch_wls1030/profiles/default/sys_manifest_classpath/weblogic_patch.jar;"  +
            "{bea.home}/patch_cie660/profiles/default/sys_manifest_classpath/weblogic_patch.jar;"   +
            "{bea.home}/jdk160_05/lib/tools.jar;"                                                   +
            "{bea.home}/modules/features/com.bea.cie.config.launch_5.2.0.0.jar;"                    +
            "{bea.home}/{wlserver}/server/lib/weblogic_sp.jar;"                                     +
            "{bea.home}/{wlserver}/server/lib/weblogic.jar;"                                        +
            "{bea.home}/modules/features/weblogic.server.modules_10.3.0.0.jar;"                     +
            "{bea.home}/modules/features/com.bea.cie.common-plugin.launch_2.2.0.0.jar;"             +
            "{bea.home}/{wlserver}/server/lib/webservices.jar;"                                     +
            "{bea.home}/modules/org.apache.ant_1.6.5/lib/ant-all.jar;"                              +
            "{bea.home}/modules/net.sf.antcontrib_1.0b2.0/lib/ant-contrib.jar;"                     +
            "{bea.home}/{wlserver}/common/eval/pointbase/lib/pbembedded57.jar;"                     +
            "{bea.home}/{wlserver}/common/eval/pointbase/lib/pbclient57.jar;"                       +
            "{bea.home}/{wlserver}/server/lib/xqrl.jar";
        
        // {bea.home} is the bea.home setting (C:/bea when unset) and {wlserver} is wlserver_10.3;
        // '/' becomes the platform's file separator and ';' its path separator. Example:
        // {bea.home}/{wlserver}/server/lib/weblogic.jar becomes
        // C:/bea/wlserver_10.3/server/lib/weblogic.jar, with backslashes on Windows.
        String beaHome = Ide.getProperty("bea.home");
        // String.replace substitutes every occurrence of the literal placeholder, using C:/bea
        // when the bea.home property is unset.
        cpath = cpath.replace("{bea.home}", beaHome != null ? beaHome : "C:/bea");
        // replaceAll takes a regular expression, so the braces are escaped.
        cpath = cpath.replaceAll("\\{wlserver\\}","wlserver_10.3");
        
        // The separators are converted after substitution, so any slashes inside the bea.home
        // value are converted as well.
        cpath = cpath.replace('/', File.separatorChar);
        cpath = cpath.replace(';', File.pathSeparatorChar);

        return cpath;
    }

    // No special manipulation of the boot class path is required
    protected String getBootClassPath() {
        return null;
    }

    /**
     * Adds no program arguments.
     */
    protected void addProgramArguments(List list) {
    }

    /* ==================== Miscellaneous ==================== */

    public Oc4jAdmin getOc4jAdmin() {
        return _oc4jAdmin;
    }

    Workspace getWorkspace() {
        return jrunProcess.getWorkspace();
    }

    Project getProject() {
        return jrunProcess.getJProject();
    }

    /**
     * True once either terminate or terminateGracefully has actually acted on a process; canStart
     * uses it to refuse overlapping starts.
     */
    boolean isTerminateInProgress() {
        return _terminateGracefullyCalled || _terminateCalled;
    }

    protected boolean isTerminateGracefullyCalled() {
        return _terminateGracefullyCalled;
    }

    /**
     * Reads the options from the global preferences on every call, so policy changes take effect
     * without restarting the starter.
     */
    public static EmbeddedServerOptions getEmbeddedServerOptions() {
        Preferences p = Preferences.getPreferences();
        return EmbeddedServerOptions.getInstance(p);
    }
    
    /**
     * Returns the same fixed default whatever user name is passed; the constructor uses it only
     * when the admin supplies no password.
     */
    String getPassword(String username) {
        final String WEBLOGIC_DEFAULT_PWD = "welcome";
        return WEBLOGIC_DEFAULT_PWD;
    }
    
    /**
     * Returns the starter of the currently running server, or null.
     */
    public static WlsStarter getCurStarter() {
        return _curStarter;
    }

    private static void updateCurStarter(WlsStarter newStarter) {
        _curStarter = newStarter;
    }


    public static String getWorkspaceAppName() {
        return WORKSPACE_APP_NAME;
    }

    /**
     * Fixed fallback user, used only when the admin supplies none.
     */
    String getAdminUser() {
        return "fmwadmin";
    }      

    static final String WORKSPACE_APP_NAME = "current-workspace-app";

    /**
     * Expands to the two macro values that getCommonEnvironmentParams builds.
     */
    private static final String DEFAULT_WLS_CMD_LINE =
        "${jvm} ${java.options}";

    private static final boolean IS_OC4J_1022 = false;

    /**
     * Parts of the admin.jar command line assembled by getAdminJarCmd and execCmd.
     */
    private static final String ORMI = "ormi://";
    private static final String JAR_SWITCH = "-jar";
    private static final String ADMIN_JAR_FILE_NAME = "admin.jar";

    private static final String SHUTDOWN_SWITCH = "-shutdown";
    private static final String UPDATE_CONFIG_SWITCH = "-updateConfig";

    /**
     * Always null, so getStartDirectory returns null and ProcessBuilder.directory(null) runs admin
     * commands in the IDE's current working directory.
     */
    private final File _confDir = null;
    private final File _oc4jHome;
    private final File _oc4jJarFile = null;
    

    private String _adminUser;
    private String _adminPassword;
    protected Oc4jAdmin _oc4jAdmin;
    private ArrayList _jvmOptions;

    /** True once terminateGracefully has been invoked */
    private boolean _terminateGracefullyCalled = false;
    /** True once terminate() has been invoked */
    private boolean _terminateCalled = false;
    /**
     * Read only on the starter of the running server; a true value blocks hot redeploy to it.
     */
    private boolean _connectionModified;
    
    /**
     * Checks the JVM parameters and adds a MaxPermSize setting if none is set.
     */
    protected void maybeAddMaxPermSize(List list) {
        // Scans every entry by prefix and skips nulls; when none match, -XX:MaxPermSize=512m is
        // appended at the end. Example: [-Xmx1g] becomes [-Xmx1g, -XX:MaxPermSize=512m], while
        // [-XX:MaxPermSize=256m] stays unchanged.
        boolean hasMaxPermSize = false;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            String parmValue = (String)iter.next();
            if ((parmValue != null) && parmValue.startsWith("-XX:MaxPermSize=")) {
                hasMaxPermSize = true;
            }
        }
        if (!hasMaxPermSize) {
            list.add("-XX:MaxPermSize=512m");
        }
    }

    /* ==================== OC4J-specific private methods ==================== */

    protected PrintWriter getPrintWriter() {
        return _oc4jAdmin.getPrintWriter();
    }

    protected Oc4jConfigAdmin getAdmin() {
        return _oc4jAdmin.getAdmin();
    }
    
    /**
     * The server's main class is a fixed constant.
     */
    private String findOc4jMainClass() {
        return  "weblogic.Server";
    }

    
    /**
     * strict preStart phase, setup all state needed to launch server
     */
    protected boolean preStart(boolean isNewStarter) {
        // Steps in order: stale-process check and port acquisition (new starters only), the
        // subclass hook, workspace configuration, then the banner and listener (new starters
        // only). Any step that returns false or throws stops the sequence.
        Oc4jConfigAdmin admin = getAdmin();
        PrintWriter printWriter = getPrintWriter();
        Oc4jPortConflictUtil pcu = null;
        try {
            if (isNewStarter) {
                Oc4jZombieUtil zombieUtil =
                    new Oc4jZombieUtil(admin, printWriter);
                if (!zombieUtil.okToProceed()) {
                    return false;
                }
            }
            // Created even for a hot redeploy so that the finally block can call releasePorts on
            // every path.
            pcu = new Oc4jPortConflictUtil(admin, printWriter);
            // hot redeploy does not change ports, so we don't need to
            // acquire them again
            if (isNewStarter && !pcu.acquirePorts()) {
                return false;
            }
            preStartImpl(isNewStarter, admin);
            Oc4jWorkspaceConfig workspaceConfig =
                new Oc4jWorkspaceConfig(jrunProcess.getWorkspace(), jrunProcess.getProject(),
                                        admin, printWriter);
            // A failed configuration aborts the start; the finally block still releases the ports.
            if (!workspaceConfig.configureAll(true)) {
                return false;
            }
            // The banner shows the instance name and its HTTP, RMI and JMS ports, and the listener
            // is started only when a new process will be launched.
            if (isNewStarter) {
                printWriter.
                    println(RunMgrArb.
                            format(22, new Object[] { _oc4jAdmin.getInstanceName(), Integer.toString(admin.getHttpPort()), Integer.toString(admin.getRmiPort()), Integer.toString(admin.getJmsPort()) }));

                // Start the listener
                _oc4jAdmin.startOc4jListener();
            }
        } catch (Exception e) {
            // A non-empty localized message is shown in an error dialog, otherwise the whole
            // exception is shown; in both cases the trace and a failure line are written to the
            // log and false is returned.
            e.printStackTrace(printWriter);
            String msg = e.getLocalizedMessage();
            if (ModelUtil.hasLength(msg)) {
                MessageDialog.error(Ide.getMainWindow(), msg,
                                    RunMgrArb.getString(34),
                                    "f1_dd_oejb_oc4jserveralert_html");
            } else {
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e,
                                                      RunMgrArb.
                                                      getString(34));
            }
            printWriter.
                println(RunMgrArb.format(47,
                                         _oc4jAdmin.getInstanceName()));

            return false;
        } finally {
            // Ports are released on every path, including success, so they are held only while the
            // configuration is being prepared.
            if (pcu != null) {
                pcu.releasePorts();
            }
        }

        // Everything looks OK
        return true;
    }

    /**
     * Redeploys to the running server by taking over its admin and
     * updating its configuration.
     */
    private void hotRedeploy() {
        // Store the context in a temp location
        Oc4jAdmin oc4jAdmin = _oc4jAdmin;
        // Make the running server's admin the current one
        _oc4jAdmin = _curStarter._oc4jAdmin;
        // From here on, getAdmin and getPrintWriter act on the running server's admin, while the
        // saved admin is used only for the instance name in post-init messages.
        _oc4jAdmin.setOkToClosePrintWriter(true);
        // reset our start time
        long waitStart = System.currentTimeMillis();
        // If preparation fails, neither the update command nor the post-init steps run.
        if (preStart(false)) {
            try {
                // Runs admin.jar with the update switch against the running server; failures
                // arrive as IllegalStateException from execCmd.
                execCmd(UPDATE_CONFIG_SWITCH);
            } catch (IllegalStateException e) {
                getPrintWriter().println(RunMgrArb.format(47,
                                         _oc4jAdmin.getInstanceName()));
                return;
            }
            // isNewServerProcess is false, so post-init skips the status bar, the startup message
            // and the EJB check.
            runPostInit(false, oc4jAdmin, waitStart);
        }
    }

    /**
     * Prefers a graceful stop and waits for the old process to exit; if neither stop is allowed it
     * returns at once without waiting.
     */
    private void forceShutdown() {
        getPrintWriter().println(RunMgrArb.getString(61));
        WlsStarter tmpStarter = _curStarter;
        if (tmpStarter.canTerminateGracefully()) {
            tmpStarter.terminateGracefully();
            tmpStarter.waitForProcess();
        } else if (tmpStarter.canTerminate()) {
            tmpStarter.terminate();
            tmpStarter.waitForProcess();
        }
    }

    
    /**
     * Checks are made in order and the first failure adds one reason and returns false, so each
     * call adds at most one reason.
     */
    boolean canUseHotRedeploy(List reasonsWhyNot) {
        // Unable to hot redeploy if no server running.
        if (_curStarter == null) {
            reasonsWhyNot.add("There is no existing Embedded OC4J instance.");
            return false;
        }
        // not initialized yet -- will never happen
        if (_curStarter.jrunProcess == null) {
            reasonsWhyNot.add("The existing Embedded OC4J instance has a null process object.");
            return false;
        }
        // not initialized yet -- will never happen
        if (jrunProcess == null) {
            reasonsWhyNot.add("The new Embedded OC4J process is null.");
            return false;
        }
        // Not usable if it's not the same type of run as last time
        if (!_curStarter.jrunProcess.isSameType(jrunProcess)) {
            reasonsWhyNot.add("The new Embedded OC4J process is running in a different mode (run/debug/profile) than the existing " +
                              "process.");
            return false;
        }
        // If someone else stopped the server, we can't use it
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
        // Both option lists must be initialised before they can be compared; the running starter
        // cached its own in prepareToStart.
        ensureInitJvmOptions();
        if (ModelUtil.areDifferent(_curStarter._jvmOptions,
                                   _jvmOptions)) {
            reasonsWhyNot.add("The command-line JVM options specified in the project settings have changed.");
            return false;
        }
        // That is as good as it gets
        return true;
    }

    /**
     * Runs synchronously in the start directory and waits for the command to finish. The logged
     * copy shows "****" in place of the password. A failure to run, or a non-zero exit status, is
     * printed and rethrown as an IllegalStateException.
     */
    private void execCmd(String cmdSwitch) {
        // Built twice so that only the logged copy masks the password.
        String[] cmd = getAdminJarCmd(cmdSwitch, false);
        String[] cmdForLog = getAdminJarCmd(cmdSwitch, true);
        getPrintWriter().println(ModelUtil.concat(cmdForLog));
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd);
            builder.directory(getStartDirectory());
            // Merging stderr into stdout lets a single read loop drain all output.
            builder.redirectErrorStream(true);
            Process process = builder.start();
            int status;
            try {
                InputStream in = process.getInputStream();
                byte[] buf = new byte[4096];
                // Reads until end of stream before waiting, so the child cannot stall on a full
                // output pipe.
                while (in.read(buf) != -1) {
                    // discard the output so the command cannot block on a full pipe
                }
                status = process.waitFor();
            } finally {
                // All three streams are closed even when reading or waiting throws.
                process.getInputStream().close();
                process.getOutputStream().close();
                process.getErrorStream().close();
            }
            if (status != 0) {
                // Thrown inside the outer try, so a non-zero status is logged and wrapped exactly
                // like a launch failure.
                throw new IOException("Admin command exited with status " + status);
            }
        } catch (Exception e) {
            e.printStackTrace(getPrintWriter());
            throw new IllegalStateException(e);
        }
    }

    private List getAdminJarCmd(boolean blotPassword) {
        List list = new ArrayList();
        if (addJavaExecutableName(list)) {
            list.add(JAR_SWITCH);
            list.
                    add(new File(_oc4jHome, ADMIN_JAR_FILE_NAME).getAbsolutePath());
            try {
                // If possible will include IP address, like this:
                //     ormi://localhost:23888
                int rmiPort = getAdmin().getRmiPort();
                // The host part is the local IP, or "localhost" when it cannot be resolved.
                list.add(ORMI + getLocalHostIp() + ":" + rmiPort);
            } catch (IOException e) {
                // When the RMI port cannot be read, the URL omits the port.
                list.add(ORMI + getLocalHostIp());
            }
            list.add(_adminUser);
            list.add(blotPassword ? "****" : _adminPassword);
        }
        return list;
    }

    /**
     * Appends the command switch last, after the credentials.
     */
    private String[] getAdminJarCmd(String cmd, boolean blotPassword) {
        List list = getAdminJarCmd(blotPassword);
        list.add(cmd);
        return (String[])list.toArray(new String[list.size()]);
    }

    private void notifyStatus(int status) {
    }

    /**
     * Uses the local host's address text and falls back to "localhost" when the name cannot be
     * resolved.
     */
    private static String getLocalHostIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /**
     * Only statuses 1, 2 and 5 count as a completed startup; any other value sends post-init to
     * its failure branch.
     */
    protected static boolean embeddedOc4jStartupComplete(int status) {
        if (status == 1 ||
                status == 2 ||
                status == 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Waits for readiness on a new thread so that start() and hotRedeploy return at once. Example:
     * waitStart 1000 and readiness at 6500 log an elapsed time of 5500 ms.
     */
    protected void runPostInit(final boolean isNewServerProcess,
                               final Oc4jAdmin oc4jAdmin, final long waitStart) {
        Runnable postInitRunnable = new Runnable() {
            public void run() {
                int oc4jInitStatus = waitForOc4jInit(isNewServerProcess);
                if (embeddedOc4jStartupComplete(oc4jInitStatus)) {
                    long waitStop = System.currentTimeMillis();
                    getPrintWriter().
                        println(RunMgrArb.format(96,
                                                 oc4jAdmin.getInstanceName(),
                                                 Long.toString(waitStop -
                                                               waitStart)));
                    // Status bar messages are shown only for a newly started process.
                    updateStatusBar(isNewServerProcess,
                                    RunMgrArb.format(45,
                                                     oc4jAdmin.getInstanceName()));
                    // Has an empty body, so plain JSP runs are treated like any other run.
                    if (jrunProcess.isPlainRun() && JspConstants.isJspNode(jrunProcess.getTarget())) {
                        // nothing is done for plain JSP runs
                    }
                    // The subclass hook runs before the EJB check and before any callbacks.
                    postInitImpl(isNewServerProcess, oc4jInitStatus,
                                 jrunProcess);
                    if (isNewServerProcess) {
                        runEjbSanityCheck();
                    }
                    // Status 2 counts as a completed startup but skips the cookie and the callback
                    // notifications.
                    if (oc4jInitStatus != 2) {
                        oc4jAdmin.getOc4jStarterCookie().
                                postInitEmbeddedServer(isNewServerProcess);
                        Iterator iter =
                            oc4jAdmin.getEmbeddedServerCallbacks();
                        while (iter.hasNext()) {
                            EmbeddedServerCallback callback =
                                (EmbeddedServerCallback)iter.next();
                            // A failing callback is logged and the remaining callbacks are still
                            // notified.
                            try {
                                callback.
                                        postInitEmbeddedServer(isNewServerProcess);
                            } catch (Exception e) {
                                e.printStackTrace(oc4jAdmin.getPrintWriter());
                            }
                        }
                    }
                } else {
                    // We'll have to wait for the error message to come out of the Oc4j process       
                    updateStatusBar(isNewServerProcess,
                                    RunMgrArb.format(46,
                                                     oc4jAdmin.getInstanceName()));
                }
            }

            private int waitForOc4jInit(final boolean isNewServerProcess) {
                if (isNewServerProcess) {
                    getPrintWriter().
                        println(RunMgrArb.getString(63));
                }
                // Waits on the _oc4jAdmin field, not the oc4jAdmin parameter; after hotRedeploy
                // the field holds the running server's admin.
                return _oc4jAdmin.waitForReady();
            }

            private void updateStatusBar(final boolean isNewServerProcess,
                                         final String message) {
                if (isNewServerProcess) {
                    // An exception from the status bar update is logged so that the post-init
                    // thread keeps going.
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
        // Start non-blocking thread that waits for the Oc4j messages
        new Thread(postInitRunnable).start();
    }

    /**
     * Empty hook for subclasses; any exception it throws is handled by preStart's catch, which
     * shows a dialog and returns false.
     */
    protected void preStartImpl(boolean isNewStarter,
                                     Oc4jConfigAdmin admin) throws Exception { }

    /**
     * Empty hook called once startup has completed, with the raw init status.
     */
    protected void postInitImpl(boolean isNewServerProcess,
                                int oc4JInitStatus,
                                JRunProcess jrunProcess) { }

    /**
     * Only reads the option and the process state; no lookup is performed.
     */
    private void runEjbSanityCheck() {
        if (getEmbeddedServerOptions().getLookupAllEJBsAtStartup()) {
            if (!jrunProcess.hasFinished()) {
                // no sanity check is run
            }
        }
    }

    /**
     * Named thread whose run() destroys the server process if it has not exited, after clearing
     * the starter's reference to the hook.
     */
    private class ShutdownHookThread extends Thread {
        ShutdownHookThread() {
            super("RunnerShutdownHook");
        }

        @Override
        public void run() {
            // Cleared first so that the reference no longer points at a hook that is already
            // running.
            WlsStarter.this.shutdownHookThread = null;
            // destroy the process if it has not exited yet
            if (WlsStarter.this.exitCode == null) {
                Process p = WlsStarter.this.process;
                if (p != null) {
                    p.destroy();
                }
            }
        }

        /**
         * Runtime.removeShutdownHook throws IllegalStateException once the JVM is shutting down,
         * and that case is ignored.
         */
        private void clear() {
            try {
                Runtime.getRuntime().removeShutdownHook(WlsStarter.this.shutdownHookThread);
            } catch (IllegalStateException e) {
            }
            // Starts this thread itself, so run() executes and destroys the process if exitCode is
            // still null.
            start();
        }
    }
}
