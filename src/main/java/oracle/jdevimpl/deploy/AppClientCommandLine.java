/*
 * Launches an application client jar on the local machine by building a Java command line and
 * running it as a child process. runAppClient checks three library jars under the IDE's home
 * directory, then fills a macro map whose entries replace the ${...} placeholders in RUN_CMD_LINE.
 * The profile's jar URL is copied to a temporary file, and its path becomes the last fixed
 * argument. Any extra profile arguments are appended as numbered placeholders, and the call blocks
 * until the process exits, logging its exit code.
 */
package oracle.jdevimpl.deploy;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLTempFile;
import oracle.ide.runner.RunProcessListener;
import oracle.ide.runner.SimpleProcess;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdevimpl.deploy.common.JavaCommandLine;
import oracle.jdevimpl.deploy.res.ToolsArb;

/**
 *  Class provides functionality to run Client Application (jar file) from command line on local machine.
 *
 */
class AppClientCommandLine extends JavaCommandLine {

    /**
     * Command template whose ${name} placeholders are filled from the macro map; the three jars
     * are joined with the platform path separator (':' on Unix, ';' on Windows).
     */
    public static final String RUN_CMD_LINE = "${java} -cp ${ojdbc5dms.jar}" + File.pathSeparator + "${toplink-core.jar}" + File.pathSeparator + "${oc4jclient.jar} oracle.oc4j.appclient.AppClientContainer ${appclient.file}";

    /**
     * Supplies the jar URL and the extra command-line arguments for the run.
     */
    private AppClientProfile appProfile;

    AppClientCommandLine(Project project,
                         AppClientProfile profile,
                         PrintWriter log) {
        super(project, log);
        this.appProfile = profile;
    }

    public void runAppClient() throws DeployException {

        checkJava();

        String oc4jClientJarPath =
            Ide.getOracleHomeDirectory() + File.separatorChar + "j2ee" +
            File.separatorChar + "home" + File.separatorChar +
            "oc4jclient.jar";
        File oc4jClientJar = new File(oc4jClientJarPath);
        // Each of the three jar checks logs a message and throws before any macro is set, so no
        // process starts when a library is missing.
        if (!oc4jClientJar.exists()) {
            logln(ToolsArb.getString(7));
            throw new DeployException();
        }

        String toplinkcoreJarPath = Ide.getOracleHomeDirectory() + File.separatorChar +
            "lib" + File.separatorChar + "java" + File.separatorChar + "shared" + File.separatorChar +
            "oracle.toplink" + File.separatorChar + "11.1.1.0.0" + File.separatorChar + "toplink-core.jar";
        File toplinkcoreJar = new File(toplinkcoreJarPath);
        if (!toplinkcoreJar.exists()) {
            logln ("toplink-core.jar TopLink library missing");
            throw new DeployException();
        }
    
        String oracleJdbcJarPath =
            Ide.getOracleHomeDirectory() + File.separatorChar + "jdbc" +
            File.separatorChar + "lib" + File.separatorChar +
            "ojdbc5dms.jar";
        File oracleJdbcJar = new File(oracleJdbcJarPath);
        if (!oracleJdbcJar.exists()) {
            logln ("ojdbc5dms.jar Oracle JDBC library missing");
            throw new DeployException();
        }
                                                         
        HashMap macros = new HashMap();
        addToMacros(macros);
        macros.put("ojdbc5dms.jar", oracleJdbcJar);
        macros.put("toplink-core.jar", toplinkcoreJar);
        macros.put("oc4jclient.jar", oc4jClientJar);

        // copy jar file arg from JAR url to jar file
        URLTempFile urlTempFile = new URLTempFile(this.appProfile.getJarURL());
        // Keeps the temporary file object in the macro map along with its path.
        macros.put(urlTempFile, urlTempFile);
        macros.put("appclient.file", urlTempFile.getFile().getAbsolutePath());
            
        //process append commad line args
        String cmdLineArgs = this.appProfile.getCommandLineArgs();

        StringBuffer cmdLine = new StringBuffer(RUN_CMD_LINE);
        // Only appended when the profile has non-empty arguments.
        if (ModelUtil.hasLength(cmdLineArgs)) {
            int i = 0;
            // Tokens split on whitespace only, so "-v in.txt" appends " ${args0} ${args1}" with
            // args0="-v" and args1="in.txt"; a quoted argument containing spaces becomes several
            // tokens.
            for (StringTokenizer st = new StringTokenizer(cmdLineArgs); st.hasMoreTokens(); ) {
                String token = st.nextToken();
                String arg = " ${args" + i + "}";
                cmdLine.append(arg);
                macros.put("args" + i, token);
                i++;
            }
        }
        
        SimpleProcess sp =
            this.createSimpleProcess(cmdLine.toString(), macros, null,
                                     "password");

        logln(ToolsArb.getString(5));
        final boolean bindFinished[] = new boolean[1];
        final int realExitCode[] = new int[]{-1};
        // Registered before execAndWait so the exit code of this run is logged when the process
        // finishes.
        sp.setRunProcessListener(new RunProcessListener() {
                public void processFinished(int exitCode) {
                    logln(ToolsArb.format(6, Integer.toString(exitCode)));
                }
        });
        // Blocks the caller until the launched client process ends.
        sp.execAndWait();

    }
}
