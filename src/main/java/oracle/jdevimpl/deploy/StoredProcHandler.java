/*
 * Runs the IDE actions for a stored-procedure deployment profile: it prompts for new PL/SQL
 * top-level methods and packages and adds them under the profile node, shows the generated SQL,
 * and deploys. Every deploy path ends in the six-argument doDeploy. That method builds a preview
 * packet with getPreviewPacket, which holds the archived file groups and the publish statements
 * made from the profile's children. It writes the archive entries to a temporary JAR and passes
 * the JAR, the loadjava options and the statements to OracleDeployer. The two doDeploy overloads
 * that take no PrintWriter open the deployment log writer and close it in a finally block; the
 * overloads that take a writer leave closing it to the caller. The prompt and preview overloads
 * that take no parent component use the IDE main window.
 */
package oracle.jdevimpl.deploy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.nulls.NullPrintWriter;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.db.DatabaseDescriptor;
import oracle.javatools.db.DatabaseFactory;
import oracle.javatools.db.ora.OracleDatabase;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultArchive;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.FileGroupPackager;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.deploy.sp.PlsqlMethod;
import oracle.jdeveloper.deploy.sp.PlsqlPackage;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedFunction;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedProcedure;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.common.JScrollingTextArea;
import oracle.jdevimpl.deploy.res.SpArb;
import oracle.jdevimpl.deploy.sp.MethodSelectionPanel;
import oracle.jdevimpl.deploy.sp.StoredProcPreviewPanel;

/**
 * Holds only static methods and no fields, so nothing carries state from one call to the next.
 */
final class StoredProcHandler {

    /**
     * Asks for a non-packaged method, renames it if its PL/SQL name clashes with an existing child
     * of exactly the same class, then adds it and fires a child-added update. If the user cancels,
     * nothing changes.
     */
    public static void doAddTopLevelStoredProcedure(Project project,
                                                    Node    storedProcProfileNode) {

        PlsqlMethod selectedMethod = askForNewStoredProcedure(project, false);

        if (selectedMethod == null) {
            return;
        }

        //
        // If a method with the same name already exists,
        // we need to make the name unique.
        //
        Iterator iter = storedProcProfileNode.getChildren();
        // Names are compared only among children whose runtime class equals the new method's
        // class. A new function may therefore share its name with an existing procedure, and
        // children of subclasses are not counted.
        Class selectedMethodClass = selectedMethod.getClass();
        HashSet plsqlMethodNames = new HashSet();

        while (iter.hasNext()) {
            Object child = iter.next();

            if (child != null && child.getClass() == selectedMethodClass) {
                PlsqlMethod topLevelMethod = (PlsqlMethod)child;
                plsqlMethodNames.add(topLevelMethod.getMethodSignature().
                                                        getPlsqlMethodName());
            }
        }

        MethodSignature selectedMethodSignature =
                                            selectedMethod.getMethodSignature();

        String methodName = selectedMethodSignature.getPlsqlMethodName();
        String newMethodName = methodName;
        int i = 0;

        // Adds a growing counter to the base name until the name is free. For example, if FOO and
        // FOO1 exist, i becomes 1 and then 2, giving FOO2. The comparison is exact, case included,
        // because it uses HashSet lookup.
        while (plsqlMethodNames.contains(newMethodName)) {
            newMethodName = methodName + ++i;
        }

        selectedMethodSignature.setPlsqlMethodName(newMethodName);

        // The method is added only when the node is a Folder, but the child-added update below is
        // fired in either case.
        if (storedProcProfileNode instanceof Folder) {
            ((Folder)storedProcProfileNode).add(selectedMethod);
        }

        UpdateMessage.fireChildAdded(storedProcProfileNode, selectedMethod);
    }

    /**
     * Prompts the user for information to create a PlsqlPackage and then
     * creates and adds the object to the given StoredProcProfile node.
     */
    public static void doAddPlsqlPackage(Node storedProcProfileNode) {
        doAddPlsqlPackage(Ide.getMainWindow(), storedProcProfileNode);
    }

    /**
     * Prompts the user for information to create a PlsqlPackage and then
     * creates and adds the object to the given StoredProcProfile node.  The
     * parent of the prompt dialog is the specified component.
     */
    public static void doAddPlsqlPackage(Component parent,
                                         Node      storedProcProfileNode) {


        final JPanel panel = new JPanel();
        final JLabel lblPlsqlPackage = new JLabel();
        final JTextField tfPlsqlPackage = new JTextField();

        ResourceUtils.resLabel(lblPlsqlPackage, tfPlsqlPackage,
                               SpArb.getString(15));

        panel.setLayout(new BorderLayout());
        panel.add(lblPlsqlPackage, BorderLayout.NORTH);
        panel.add(tfPlsqlPackage, BorderLayout.CENTER);

        // Ties F1 help for the prompt to this panel's help topic.
        HelpUtils.setHelpID(panel, "f1_depaddplsqlpkg_html");

        Frame frame = IdeUtil.findFrame(parent);
        final JEWTDialog dialog =
                              new JEWTDialog(frame,
                                             SpArb.getString(23),
                                             7);


        // Enables OK only while the field holds text. Each kind of document change re-evaluates
        // this, and the call just after sets the starting state, since no event fires before the
        // user types.
        tfPlsqlPackage.getDocument().addDocumentListener(new DocumentListener() {
            public void    insertUpdate(DocumentEvent e) {enableOK();}
            public void    removeUpdate(DocumentEvent e) {enableOK();}
            public void    changedUpdate(DocumentEvent e) {enableOK();}

            private void enableOK() {
                dialog.setOKButtonEnabled(ModelUtil.hasLength(tfPlsqlPackage.getText()));
            }
        });
        dialog.setOKButtonEnabled(ModelUtil.hasLength(tfPlsqlPackage.getText()));

        dialog.setContent(panel);



        //
        // Install a vetofier so users can't get stuff like 7.dfs as package names.
        //
        dialog.addVetoableChangeListener(new VetoableChangeListener() {
            public void vetoableChange(PropertyChangeEvent e)
                                                throws PropertyVetoException {

                // When the dialog is closing, an empty name or one the Oracle descriptor rejects
                // produces an error message. Throwing the veto then keeps the dialog open so the
                // user can correct the name.
                if (JEWTDialog.isDialogClosingEvent(e)) {
                    String name = tfPlsqlPackage.getText().trim();

                    if (!ModelUtil.hasLength(name) || !isValidName(name)) {
                        MessageDialog.error(dialog,
                                            SpArb.format(17,
                                                         name),
                                            SpArb.getString(18),
                                            null);
                        throw new PropertyVetoException("no", e);
                    }
                }
            }
        });

        // Nothing is created unless the dialog returns true.
        boolean ok = WizardLauncher.runDialog(dialog);

        if (!ok) {
            return;
        }

        // The name is normalized before the duplicate check, so it is compared in the same form
        // that is stored on the package: "pay" becomes "PAY", while "\"pay\"" is kept as typed.
        String packageName = convertToInternalName(tfPlsqlPackage.getText().trim());

        //
        // Make sure the package doesn't already exist.
        //
        Iterator iter = storedProcProfileNode.getChildren();

        // The duplicate check compares exact strings against existing PlsqlPackage children only.
        // On a match it shows a message and returns without adding anything.
        while (iter.hasNext()) {
            Object child = iter.next();

            if (child instanceof PlsqlPackage) {
                String childPackageName = ((PlsqlPackage)child).getPlsqlPackageName();
                if (packageName.equals(childPackageName)) {
                    MessageDialog.information(dialog,
                                              SpArb.getString(19),
                                              SpArb.getString(21),
                                              null);
                    return; // <- back up and exit!!
                }
            }
        }


        //
        // Add the new Package to the list
        //
        PlsqlPackage plsqlPackage = new PlsqlPackage();
        plsqlPackage.setPlsqlPackageName(packageName);

        // As with top-level methods, the package is added only to a Folder node, but the update is
        // fired regardless.
        if (storedProcProfileNode instanceof Folder) {
            ((Folder)storedProcProfileNode).add(plsqlPackage);
        }
        UpdateMessage.fireChildAdded(storedProcProfileNode ,plsqlPackage);
    }

    /**
     * Checks the name against the Oracle database descriptor's rules for the PROCEDURE object
     * type; package names are checked the same way.
     */
    private static boolean isValidName(String name) {
        //
        // This is specific to Oracle.
        //
        DatabaseDescriptor dd =
                DatabaseFactory.getDatabaseDescriptor(OracleDatabase.class);
        return dd.isValidName("PROCEDURE", name.trim());
    }

    /**
     * Unquoted identifiers are upper-cased, for example myPkg becomes MYPKG. A name starting with
     * a double quote is returned unchanged, quotes included.
     */
    private static String convertToInternalName(String name) {
        if (name.startsWith("\"")) return name;
        return name.toUpperCase();
    }


    /**
     * Redeploys to the connection saved on the profile by an earlier deploy. If that connection
     * has no name, it only writes two messages to the log. The log writer is not closed here.
     */
    public static void doDeployToMostRecent(StoredProcProfile profile,
                                            Context           context) {
        PrintWriter logPrintWriter = Deployment.getLogPrintWriter();

        String connectionName =
            ConnectionUpdater.getConnectionName(profile.getDefaultConnection());
        String connectionType =
            ConnectionUpdater.getConnectionType(profile.getDefaultConnection());

        if (ModelUtil.hasLength(connectionName)) {
            doDeploy(context, connectionType, connectionName, logPrintWriter);
        } else {
              logPrintWriter.println(SpArb.getString(24));
              logPrintWriter.println(SpArb.getString(25));
        }
    }

    public static void  doDeploy(Context context,
                                 String  connectionType,
                                 String  connectionName) {
    
        PrintWriter logPrintWriter = Deployment.getLogPrintWriter();

        try {
            doDeploy(context, connectionType, connectionName, logPrintWriter);
        } finally {
            try {
                // Errors while closing are swallowed so they cannot replace an exception thrown by
                // the deploy.
                logPrintWriter.close();
            } catch (Exception ignored) {}
        }
    }


    public static void  doDeploy(Context      context,
                                 String       connectionType,
                                 String       connectionName,
                                 PrintWriter  printWriter) {

        // Does nothing unless the context node's data is a StoredProcProfile.
        Node node = context.getNode();
        Object data = node.getData();
        if (! (data instanceof StoredProcProfile)) {
            return;
        }
        
        StoredProcProfile profile = (StoredProcProfile)data;
        
        Deployment.maybeShowLogPage();
                        
        URL profileURL = node.getURL();
        
        // Determine the temp JAR's URL.
        LoadjavaOptions opts = profile.getLoadjavaOptions();
        URL tmpJarURL = null;
        if (opts != null) {
            tmpJarURL = opts.getTempJarURL();
        }
        // The temporary JAR is resolved in this order: the URL set in the loadjava options, then a
        // temp file named after the profile, then a temp file named storedproctmp, and finally the
        // profile's file name plus .tmp.jar in the deploy output directory. Each step runs only if
        // the one before gives no URL or throws IOException.
        if (tmpJarURL == null) {
     
            try {
                tmpJarURL =
                    URLFileSystem.createTempFile(URLFileSystem.getName(profileURL),
                                                 ".jar", null);
       
            } catch (IOException ex) {
     
                try { // Fall back to "storedproctmp.jar"
                    tmpJarURL =
                        URLFileSystem.createTempFile("storedproctmp", ".jar", null);
           
                } catch (IOException ex1) { // OK, just use foo.profile.tmp.jar
                    URL deployDir = Deployment.getDeployOutputDir(profileURL);
                    tmpJarURL = URLFactory.newURL(deployDir,
                                              URLFileSystem.getName(profileURL) +
                                                    ".tmp.jar");
                }
            }
        }

        // The project comes from the context and is used to resolve the profile's file groups when
        // the preview packet is built.
        Project project = context.getProject();
        doDeploy(profile, connectionType, connectionName, project, tmpJarURL, printWriter);
    }

    public static void  doDeploy(StoredProcProfile profile,
                                 String            connectionType,
                                 String            connectionName,
                                 Project           project,
                                 URL               tmpJarURL) {

        PrintWriter logPrintWriter = Deployment.getLogPrintWriter();
        try {
            doDeploy(profile, connectionType, connectionName, project, tmpJarURL, logPrintWriter);
        } finally {
            try {
                logPrintWriter.close();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Records the chosen connection as the profile's default first, so doDeployToMostRecent reuses
     * it later even if packaging or loading then fails.
     */
    public static void  doDeploy(StoredProcProfile profile,
                                 String            connectionType,
                                 String            connectionName,
                                 Project           project,
                                 URL               tmpJarURL,
                                 PrintWriter       ps) {

        // A null writer is replaced by a writer that discards output, so the println calls below
        // need no null checks.
        if (ps == null) // may be null
            ps = new NullPrintWriter();

        profile.setDefaultConnection(ConnectionUpdater.formatActionCommand(connectionType,connectionName));

        try {
            StoredProcPreviewPacket previewPacket = getPreviewPacket(profile, project);

        //
        // Create a Jar file with all the files in the preview packet.
        //
            DefaultArchive  jarUtil = DefaultArchive.create(false, true);
            // Copies each entry of the preview archive into a new archive. That archive is written
            // to the temporary JAR before OracleDeployer runs, because the deployer is given the
            // JAR's URL.
            Iterator archiveEntries =
                    previewPacket.archive.getArchiveEntries();

            while (archiveEntries != null && archiveEntries.hasNext()) {
                ArchiveEntry entry = (ArchiveEntry) archiveEntries.next();
                jarUtil.addContents(entry);
            }

            jarUtil.writeJarFile(tmpJarURL, ps);

            OracleDeployer.deploy(tmpJarURL,
                                  profile.getLoadjavaOptions(),
                                  previewPacket.publishStatements,
                                  connectionType, 
                                  connectionName,
                                  ps);

            // The finished message is printed only when the written archive reports no missing
            // entries. Otherwise a deploy that throws nothing ends with no closing line.
            if (jarUtil.getMissingEntryNames().size() == 0)
                ps.println(exportFinished());
        } catch (DeployException cex) {
           // A DeployException prints its own cause and adds no incomplete message or build-target
           // note.
           cex.printCause(ps);
        } catch (Exception e) { 
            // Any other failure prints the stack trace and a timestamped incomplete message. It
            // then notes the build target of the IDE's active project, which may differ from the
            // project argument.
            e.printStackTrace(ps);
            ps.println(exportIncomplete());
            //
            // Report the build target of the active project.
            //
            BuildSystemConfiguration buildSysConfig =
                    BuildSystemConfiguration.getInstance(Ide.getActiveProject());
            String msg = SpArb.format(26,
                                      buildSysConfig.getTarget());
            ps.println("*** Note ***");
            ps.println(msg);
            ps.println("************");
        }
    }


    public static void  doPreview(StoredProcProfile profile,
                                  Project           project) {
        doPreview(Ide.getMainWindow(), profile, project);
    }

    /**
     * Builds the same packet that deployment uses and only shows it; nothing is written to disk or
     * sent to a database.
     */
    public static void  doPreview(Component         parent,
                                  StoredProcProfile profile,
                                  Project           project) {
        StoredProcPreviewPacket previewPacket = getPreviewPacket(profile, project);
        StoredProcPreviewPanel.showDialog(parent, previewPacket);
    }

    public static void doPreviewPlsqlMethod(PlsqlMethod plsqlMethod) {
        doPreviewPlsqlMethod(Ide.getMainWindow(), plsqlMethod);
    }

    /**
     * Picks the SQL emitter from the method's concrete type. A PlsqlMethod of any other type
     * throws IllegalArgumentException before a dialog is shown.
     */
    public static void doPreviewPlsqlMethod(Component parent,
                                            PlsqlMethod plsqlMethod) {
        String sql;

        if (plsqlMethod instanceof PlsqlTopLevelProcedure) {
            sql = OracleDeployer.emitCreateProcedure((PlsqlTopLevelProcedure)plsqlMethod);

        } else if (plsqlMethod instanceof PlsqlTopLevelFunction) {
            sql = OracleDeployer.emitCreateFunction((PlsqlTopLevelFunction)plsqlMethod);

        } else if (plsqlMethod instanceof PlsqlPackagedProcedure) {
            sql = OracleDeployer.emitPackagedProcedure((PlsqlPackagedProcedure)plsqlMethod);
        } else if (plsqlMethod instanceof PlsqlPackagedFunction) {
            sql = OracleDeployer.emitPackagedFunction((PlsqlPackagedFunction)plsqlMethod);

        } else {
            throw new IllegalArgumentException();
        }

        // The SQL is shown in a scrolling text area inside a plain option dialog sized 350 by 150.
        JScrollingTextArea textArea = new JScrollingTextArea(sql);
        textArea.setPreferredSize(new Dimension(350, 150));
        JOptionPane.showOptionDialog(parent,
                                     textArea,
                                     SpArb.getString(4),
                                     JOptionPane.DEFAULT_OPTION,
                                     JOptionPane.PLAIN_MESSAGE,
                                     null, null, null);
    }


    /**
     * Adds a single package method to the package.
     */
    public static void doAddProcedureToPackage(Project        project,
                                               PlsqlPackage   plsqlPackage) {

        // Passing true makes the result a packaged procedure or function. Unlike top-level adds,
        // the name is not made unique here.
        PlsqlMethod plsqlMethod = askForNewStoredProcedure(project, true);

        // A null result means the user cancelled or chose no signature, so the package is left
        // unchanged.
        if (plsqlMethod != null) {
            plsqlPackage.add(plsqlMethod);
            UpdateMessage.fireChildAdded(plsqlPackage, plsqlMethod);
        }
    }

    public static void doPreviewPlsqlPackage(PlsqlPackage plsqlPackage) {
        doPreviewPlsqlPackage(Ide.getMainWindow(), plsqlPackage);
    }

    /**
     * Shows the package specification, then a blank line, then the body: the same two statements
     * getPreviewPacket produces for a package.
     */
    public static void doPreviewPlsqlPackage(Component parent,
                                             PlsqlPackage plsqlPackage) {

        StringBuffer sql = new StringBuffer(512);
        sql.append(OracleDeployer.emitCreatePackage(plsqlPackage));
        sql.append("\n\n");
        sql.append(OracleDeployer.emitCreatePackageBody(plsqlPackage));

        JScrollingTextArea textArea = new JScrollingTextArea(sql.toString());
        textArea.setPreferredSize(new Dimension(450, 250));

        JOptionPane.showOptionDialog(parent,
                                     textArea,
                                     SpArb.getString(6),
                                     JOptionPane.DEFAULT_OPTION,
                                     JOptionPane.PLAIN_MESSAGE,
                                     null, null, null);
    }

    //
    // This should really be a Factory method on PlsqlMethod.
    //
    public static PlsqlMethod askForNewStoredProcedure(Project project,
                                                       boolean isPackaged) {
        return askForNewStoredProcedure(Ide.getMainWindow(), project, isPackaged);
    }


    /**
     * With no wizard context available, it builds a Namespace holding the project under
     * ide.context.project and wraps it in a TraversableContext. The panel can then read the
     * project and write its selection back. It returns null on cancel or when no signature was
     * chosen.
     */
    public static PlsqlMethod askForNewStoredProcedure(Component parent,
                                                       Project project,
                                                       boolean isPackaged) {

        MethodSelectionPanel msp = new MethodSelectionPanel(false);

        //
        // We don't have a context to traverse, but we could simulate this
        // by creating a Namespace and imposing a context with it.
        //
        Namespace mspContext = new Namespace();
        mspContext.put("ide.context.project", project);
        TraversableContext tc = new TraversableContext(mspContext, 1);

        int result = msp.showDialog(parent, tc,
                                 SpArb.getString(16),
                                 "f1_depstpradd_html");

        if (result != JOptionPane.OK_OPTION) {
            return null;
        }

        // onExit must run after OK, because that is when the panel stores the selected signature
        // under "result" in the namespace read on the next line.
        msp.onExit(tc);
        MethodSignature methodSignature = (MethodSignature)mspContext.get("result");

        if (methodSignature == null) {
            return null;
        }

        String returnType = methodSignature.getJavaReturnType();

        //
        // Now that we have a method signature from the editor, actually
        // create the appropriate PLSQL method.
        //
        PlsqlMethod plsqlMethod;

        // A non-null Java return type gives a function and a null one gives a procedure;
        // isPackaged decides between packaged and top-level. For example, return type int with
        // isPackaged false gives a PlsqlTopLevelFunction.
        if (returnType != null) {
            if (isPackaged) {
                plsqlMethod = new PlsqlPackagedFunction();
            } else {
                plsqlMethod = new PlsqlTopLevelFunction();
            }
        } else {
            if (isPackaged) {
                plsqlMethod = new PlsqlPackagedProcedure();
            } else {
                plsqlMethod = new PlsqlTopLevelProcedure();
            }
        }


        //
        // Attach the selected signature to the new method
        //
        plsqlMethod.setMethodSignature(methodSignature);

        return plsqlMethod;
    }

    /**
     * Packages the profile's file groups into a new archive with FileGroupPackager. It then builds
     * the publish SQL from the profile's direct children in list order.
     */
    public static StoredProcPreviewPacket getPreviewPacket(StoredProcProfile profile,
                                                           Project           project) {
        Archive      archive = DefaultArchive.create(false, false);
        // The packager is given no deploy shell.
        DeployShell   deployShell = null;
        FileGroupPackager  fgp =
            FileGroupPackager.newInstance(profile.getFileGroups(),
                                          project,
                                          deployShell,
                                          archive);
        fgp.process();

        // Generate the publish statements
        List children = profile.getListOfChildren();
        // Twice the child count covers the largest possible list, reached when every child is a
        // package, each adding two statements.
        ArrayList publishList = new ArrayList(children.size() * 2);

        Iterator iter = children.iterator();

        while (iter.hasNext()) {
            // Every child must be an Element; children other than top-level procedures, top-level
            // functions and packages are skipped. Packaged methods are not emitted one by one,
            // since they are covered by their package's statements.
            Element element = (Element)iter.next();

            if  (element instanceof PlsqlTopLevelProcedure) {
                PlsqlTopLevelProcedure p = (PlsqlTopLevelProcedure)element;
                publishList.add(OracleDeployer.emitCreateProcedure(p));

            } else if  (element instanceof PlsqlTopLevelFunction) {
                PlsqlTopLevelFunction f = (PlsqlTopLevelFunction)element;
                publishList.add(OracleDeployer.emitCreateFunction(f));

            } else if  (element instanceof PlsqlPackage) {
                PlsqlPackage p = (PlsqlPackage)element;
                publishList.add(OracleDeployer.emitCreatePackage(p));
                publishList.add(OracleDeployer.emitCreatePackageBody(p));
            }
        }

        String[] publishStatements = toStringArray(publishList);

        return new StoredProcPreviewPacket(archive,
                                           publishStatements,
                                           profile.getLoadjavaOptions());
    }

    /**
     * Stores each element's toString result in order. A null element makes toString throw
     * NullPointerException, which is caught and printed; the outer loop then resumes after it, so
     * nulls are skipped. For example, [a, null, b] stores a (i=1), skips null, stores b (i=2),
     * then trims to [a, b].
     */
    public static String[] toStringArray(List list) {
        Iterator iter = list.iterator();
        int n = list.size();
        String[] strs = new String[n];
        int i = 0;

        while (iter.hasNext()) {
            try {
                while (iter.hasNext()) {
                    String str = iter.next().toString();
                    strs[i++] = str;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Fall through and return whatever we have
            }
        }

        // Trims the array when nulls were skipped, so the caller never sees trailing null slots.
        if (i != n) {
            String[] strs2 = new String[i];
            System.arraycopy(strs, 0, strs2, 0, i);
            return strs2;
        }

        return strs;
    }

    /**
     * Success log line, built from resource message 27 with the current date and time.
     */
    private static String  exportFinished() {
        return SpArb.format(27, currentDateTime());
    }

    private static String exportIncomplete() {
        return SpArb.format(28, currentDateTime());
    }

    /**
     * Formats the current time in the default locale's date-time style.
     */
    private static String currentDateTime() {
        return DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
    }
}
