/*
 * Provides design-time support for application-client deployment profiles in the IDE: the
 * profile's data class, XML root element, icon, labels and a modal settings editor opened on the
 * default action. When a profile is created, it records a callback handler class in the project's
 * application-client descriptor and, if that class's source is empty, writes a generated JAAS
 * callback handler into the project source tree. A "run application client" item is built lazily
 * into one shared field and added to both the deployment submenu and the navigator context menu.
 * Commands go through handleEventImpl into runAsync, which validates the profile and then packages
 * it on a background thread. Unless only packaging was requested, runAsync then launches the
 * client, writing any failure to the deploy shell's log.
 */
package oracle.jdevimpl.deploy;

import java.net.URL;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resource.GalleryArb;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClient;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdevimpl.deploy.jar.AppClientProfileEditor;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Specializes the archive profile design-time by overriding its hooks for labels, dialogs, menus
 * and command handling.
 */
public class AppClientProfileDt extends ArchiveProfileDt {

  /** 
   * Context menu command id for running the application client 
   */
  private static final String RUN_APPCLIENT_CMD  = "AppClientProfile.runAppClient";

  /**
   * Shared run-client menu item; null until addDeploymentSubmenu or menuWillShow first builds it,
   * and rebuilt on each addDeploymentSubmenu call.
   */
  private DeployMenuItem      _ctxRunAppClient;

  /**
   * handleDefaultAction and menuWillShow likewise act only when the unwrapped data is an instance
   * of this class.
   */
  public Class getDataClass() {
    return AppClientProfile.class;
  }

  /**
   * Root element name this profile type reports for its XML form.
   */
  public String getXMLRootElement() {
    return "appclientcontainer-deployment";
  }

  /**
   * Icon and labels come from resource bundles by numeric key, so they stay localized.
   */
  public Icon getIcon() {
    return oracle.jdeveloper.deploy.res.DeployArb.getIcon(42);
  }

  public String getShortLabel() {
    return GalleryArb.getString(131);
  }

  public String getLongLabel() {
    return GalleryArb.getString(132);
  }

  /**
   * Opens the settings editor only for an AppClientProfile and reports the action as handled
   * whatever the dialog's outcome; any other data returns false, leaving the action unhandled.
   */
  public boolean handleDefaultAction(final Context context) {
    final Object data = unwrapData(context);
    if (data instanceof AppClientProfile) {
      final AppClientProfile profile = (AppClientProfile)data;        
      launchDialog(context, profile);
      return true;
    }
    return false;
  }

  /**
   * The cast assumes an AppClientProfile, so any other Profile subtype raises ClassCastException;
   * the dialog's own result is returned.
   */
  protected boolean launchDialog(final Context context,
                                 final Profile profile) {
    return newDialog(context, (AppClientProfile)profile).showDialog();
  }

  /**
   * Factory hook, so a subclass can supply another editor while launchDialog keeps the
   * cast-and-show logic.
   */
  protected ModalEditor newDialog(final Context context,
                                  final AppClientProfile profile) {
    return new AppClientProfileEditor(profile, context);
  }

  /**
   * Title, display name and default profile name are read from the JarArb bundle by key.
   */
  protected String getSettingsDialogTitle() {
    return JarArb.getString(12);
  }

  public String getDisplayName() {
    return JarArb.getString(13);
  }

  protected String getDefaultProfileName() {
    return JarArb.getString(14);
  }
  
  /**
   * Runs once a new profile exists: it sets the descriptor's callback handler, commits the
   * descriptor, and then creates the handler source if needed. Any exception is printed and
   * swallowed, so a later failure leaves the earlier steps' effects, such as the committed
   * descriptor, in place.
   */
  public void finishCreation(final Context profileContext, final Profile profile) {
    try {
      Project project = profileContext.getProject();
  
      // Gets the project's application-client descriptor node, creating one when the project has
      // none.
      ApplicationClientNode appClientNode = 
        ApplicationClientNode.findOrCreateIn( project, true, false );
     
      ApplicationClient appClient = appClientNode.getApplicationClient();

      // The package is the lowercased name taken from the project URL; for example, a name of
      // "MyClient" gives package "myclient" and handler class "myclient.AuthCallbackHandler".
      String packageName = 
        URLFileSystem.getName( project.getURL() ).toLowerCase();

      String callbackHandlerClassName = 
        packageName + "." + "AuthCallbackHandler";

      appClient.setCallbackHandler( callbackHandlerClassName );

      // The descriptor change is committed before the source file is touched, so it persists even
      // if source generation fails.
      appClientNode.commit(); 

      URL srcDir = EngineUtils.getProjectSourceDir( project );

      // Turns the class name into a source path, e.g. "myclient.AuthCallbackHandler" becomes
      // "myclient/AuthCallbackHandler.java", resolved against the project source directory.
      String relPath = 
        callbackHandlerClassName.replace( '.', '/' ) + ".java";

      URL classURL = URLFactory.newURL( srcDir, relPath  );
      JavaSourceNode jsn = 
        (JavaSourceNode)NodeFactory.findOrCreate( JavaSourceNode.class,
                                                  classURL );

      // Generates content only into an empty buffer, so an existing handler with content is never
      // overwritten when a profile is created again.
      if ( jsn.hasEmptyTextBuffer() ) {
        jsn.open();
        // Every acquireTextBuffer is paired with releaseTextBuffer in the finally block, even when
        // generation, adding or saving throws.
        TextBuffer tb = jsn.acquireTextBuffer(); 
        try {
        // beginEdit and endEdit bracket the append so the whole generated file is inserted as one
        // edit.
        tb.beginEdit();
        String output = generateCallbackHandlerContent( packageName );
        tb.append(output.toCharArray());
        tb.endEdit();
        // The node joins the project's Java content set before it is saved, so the handler is part
        // of the project sources.
        project.add( jsn, PathsConfiguration.JAVA_CONTENT_SET_KEY );
        jsn.save();
        } finally {
          jsn.releaseTextBuffer();
        }
      }
    }
    catch ( Exception e ) {
      e.printStackTrace();  
    }
  }  

  /**
   * Appends the run item after the superclass entries; unlike menuWillShow, this path builds a new
   * item on every call, bound to the profile from the current context.
   */
  public void addDeploymentSubmenu( final Context menuContext, 
                                    final JMenu profileSubMenu ) {
    super.addDeploymentSubmenu( menuContext, profileSubMenu );

    // The profile is read from a copy of the menu context rather than from the original.
    final Context context = new Context( menuContext );

    // The cast means the context must resolve to an AppClientProfile, or this throws
    // ClassCastException.
    initializeContextMenuItems( (AppClientProfile)DeployUtil.getProfile(context) );

    profileSubMenu.add( _ctxRunAppClient.menuItem );
  }

  /**
   * Popups for any other data type keep only the superclass contributions.
   */
  public void menuWillShow(final ContextMenu popup) {
    super.menuWillShow(popup);

    final Object data = unwrapData(popup);
    if (!(data instanceof AppClientProfile)) {
      return;
    }
    final AppClientProfile profile = (AppClientProfile)data;

    // The item is created with the first profile seen here, and later popups reuse that same
    // instance.
    maybeInitializeContextMenuItems(profile);

    popup.add(_ctxRunAppClient.menuItem,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOYMENT_CTXT_MENU);
  }

  /**
   * Guards against rebuilding: a non-null field means an item already exists.
   */
  private void maybeInitializeContextMenuItems( final AppClientProfile profile ) {
    if (_ctxRunAppClient != null) {
      return;
    }
    initializeContextMenuItems( profile );
  }

  /**
   * Single place that builds the run item, so both menu paths produce it the same way.
   */
  private void initializeContextMenuItems( final AppClientProfile profile ) {
    _ctxRunAppClient    = createDeployMenuItem( RUN_APPCLIENT_CMD, profile );
  }

  /**
   * The run command packages and then launches the client. The inherited deploy-to-jar command is
   * intercepted here too, so packaging an application client goes through the same background path
   * and the same main-class and provider-URL checks. All other commands go to the superclass.
   */
  protected boolean handleEventImpl( final String cmdName,
                                     final IdeAction action,
                                     final Context context) {
    if (cmdName.equals(RUN_APPCLIENT_CMD)) {
      runAsync(context, false);
      return true;
    }
    if (cmdName.equals("ArchiveProfile.deployToJarFile")) {
      runAsync(context, true);
      return true;
    }
    return super.handleEventImpl(cmdName, action, context);
  }

  /**
   * Validates the profile, builds a deploy shell, then returns at once while a new thread does the
   * packaging and, when packagingOnly is false, the client launch.
   */
  private static void runAsync(final Context context, final boolean packagingOnly) {
    final AppClientProfile profile = (AppClientProfile)DeployUtil.getProfile(context);
    // The container is captured before the thread starts and later cast to Project, so the profile
    // must belong to a project.
    final DataContainer container = profile.getDataContainer();
    
    // A missing main class, or a provider URL that is null or blank (e.g. "   " trims to length
    // 0), shows an error dialog and nothing is packaged.
    if( ( profile.getArchiveOptions().getMainClass() == null ) ||
        ( profile.getProviderURL() == null ) ||
        ( profile.getProviderURL().trim().length() == 0 ) ) {

      MessageDialog.error( null, 
                           JarArb.getString( 19 ), 
                           JarArb.getString( 18 ), 
                           null );

      return;
    }

    try {
      // getDeployShell can throw DeployException before any thread exists; the catch below prints
      // it and shows its message in a dialog.
      final DeployShell dsh = getDeployShell(profile, context);
      // The thread name gets a random integer suffix, e.g. "Deployment" followed by -42 gives
      // "Deployment-42". The suffix is for identification only and is not guaranteed to be unique.
      final Thread t = new Thread( "Deployment" + new Random().nextInt() ) {
        public void run() {
          try {
            // Packaging always runs first, and the client is launched only if the deploy call
            // returns without throwing.
            DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE, dsh);
            if ( !packagingOnly ) {
              // The command line reports to the same log as the packaging step.
              final AppClientCommandLine commandLine = new AppClientCommandLine((Project)container, profile, dsh.getLog());
              commandLine.runAppClient();
            }
          }
          catch (Exception e) {
            // Failures on this thread go to the deploy shell's log, not to a dialog.
            e.printStackTrace(dsh.getLog());
          }
        }
      };
      t.start();
    }
    catch ( DeployException e ) {
      e.printStackTrace();
      MessageDialog.error( null, e.getMessage(), JarArb.getString( 18 ), null );
    }
 }

  /**
   * Superclass labels take precedence; only the run command gets a label here, and any unknown
   * command yields null.
   */
  protected String getLabelForCommand( final String commandName ) {
   
    String ret = super.getLabelForCommand( commandName );
    if ( ret != null )
      return ret;
   
    if ( commandName.equals(RUN_APPCLIENT_CMD) )
      return JarArb.getString( 15 );

    return null;
  }
  
  /**
   * Builds the complete source of an AuthCallbackHandler class as a string. Only the package line
   * depends on the argument; everything else is fixed text.
   */
  private String generateCallbackHandlerContent( final String packageName ) {
   
    StringBuffer content = new StringBuffer(1024);
    
    // A blank package name emits no package line, so the generated class would sit in the default
    // package.
    if ( packageName.trim().length() > 0 ) { 
      content.append( "package ");
      content.append( packageName );
      content.append( ";\n" );
      content.append( "\n" );
    }
    
    // Imports for the JAAS callback types that the generated handle method dispatches on.
    content.append( "/* JAAS imports */\n" );
    content.append( "import javax.security.auth.callback.Callback;\n" );
    content.append( "import javax.security.auth.callback.CallbackHandler;\n" );
    content.append( "import javax.security.auth.callback.ConfirmationCallback;\n" );
    content.append( "import javax.security.auth.callback.NameCallback;\n" );
    content.append( "import javax.security.auth.callback.PasswordCallback;\n" );
    content.append( "import javax.security.auth.callback.UnsupportedCallbackException;\n" );
    content.append( "\n" );

    // Swing and collection imports for the dialog that the generated class builds.
    content.append( "/* Java imports */\n" );
    content.append( "import java.awt.Component;\n" );
    content.append( "import java.util.ArrayList;\n" );
    content.append( "import java.util.Iterator;\n" );
    content.append( "import java.util.List;\n" );
    content.append( "import javax.swing.Box;\n" );
    content.append( "import javax.swing.JLabel;\n" );
    content.append( "import javax.swing.JOptionPane;\n" );
    content.append( "import javax.swing.JPasswordField;\n" );
    content.append( "import javax.swing.JTextField;\n" );
    content.append( "/**\n" );
    content.append( " * <p>\n" );
    content.append( " * Uses a Swing dialog window to query the user for answers to \n" );
    content.append( " * authentication questions.\n" );
    content.append( " * This can be used by a JAAS application to instantiate a\n" );
    content.append( " * CallbackHandler\n" );
    content.append( " */\n" );
    // The generated class gathers one dialog row per name or password callback, shows a single
    // option dialog, and writes answers back only when the user confirms.
    content.append( "public class AuthCallbackHandler implements CallbackHandler {\n" );
    content.append( "\n" );
    content.append( "    /* -- Fields -- */\n" );
    content.append( "\n" );
    content.append( "    /* The parent window, or null if using the default parent */\n" );
    content.append( "    private Component parentComponent;\n" );
    content.append( "    private static final int JPasswordFieldLen = 25;\n" );
    content.append( "\n" );
    content.append( "    /* -- Methods -- */\n" );
    content.append( "\n" );
    content.append( "    /**\n" );
    content.append( "     * Creates a callback dialog with the default parent window.\n" );
    content.append( "     */\n" );
    content.append( "    public AuthCallbackHandler() {\n" );
    content.append( "    }\n" );
    content.append( "\n" );
    content.append( "    /**\n" );
    content.append( "     * Creates a callback dialog and specify the parent window.\n" );
    content.append( "     *\n" );
    content.append( "     * @param parentComponent the parent window -- specify <code>null</code>\n" );
    content.append( "     * for the default parent\n" );
    content.append( "     */\n" );
    content.append( "    public AuthCallbackHandler(Component parentComponent) {\n" );
    content.append( "        this.parentComponent = parentComponent;\n" );
    content.append( "    }\n" );
    content.append( "\n" );
    content.append( "    /*\n" );
    content.append( "     * An interface for recording actions to carry out if the user\n" );
    content.append( "     * clicks OK for the dialog.\n" );
    content.append( "     */\n" );
    content.append( "\n" );
    // Writes to callbacks are deferred as Action objects, so cancelling or closing the dialog
    // leaves every callback unchanged.
    content.append( "    private static interface Action {\n" );
    content.append( "        void perform();\n" );
    content.append( "    }\n" );
    content.append( "\n" );
    content.append( "    /**\n" );
    content.append( "     * Handles the specified set of callbacks.\n" );
    content.append( "     *\n" );
    content.append( "     * @param callbacks the callbacks to handle\n" );
    content.append( "     * @throws UnsupportedCallbackException if the callback is not an\n" );
    content.append( "     * instance  of NameCallback or PasswordCallback\n" );
    content.append( "     */\n" );
    content.append( "    public\n" );
    content.append( "\n" );
    // Name callbacks get a text field prefilled with any default name, password callbacks get a
    // password field, and a confirmation callback configures the dialog buttons and adds its
    // prompt; callback types other than these three add nothing to the dialog.
    content.append( "    void handle(Callback[] callbacks) throws UnsupportedCallbackException {\n" );
    content.append( "        /* Collect messages to display in the dialog */\n" );
    content.append( "        final List messages = new ArrayList(3);\n" );
    content.append( "\n" );
    content.append( "        /* Collection actions to perform if the user clicks OK */\n" );
    content.append( "        final List okActions = new ArrayList(2);\n" );
    content.append( "\n" );
    content.append( "        ConfirmationInfo confirmation = new ConfirmationInfo();\n" );
    content.append( "\n" );
    content.append( "        for (int i = 0; i < callbacks.length; i++) {\n" );
    content.append( "            if (callbacks[i] instanceof NameCallback) {\n" );
    content.append( "                final NameCallback nc = (NameCallback)callbacks[i];\n" );
    content.append( "\n" );
    content.append( "                JLabel prompt = new JLabel(nc.getPrompt());\n" );
    content.append( "\n" );
    content.append( "                final JTextField name = new JTextField();\n" );
    content.append( "                String defaultName = nc.getDefaultName();\n" );
    content.append( "                if (defaultName != null) {\n" );
    content.append( "                    name.setText(defaultName);\n" );
    content.append( "                }\n" );
    content.append( "                /*\n" );
    content.append( "    * Put the prompt and name in a horizontal box,\n" );
    content.append( "    * and add that to the set of messages.\n" );
    content.append( "    */\n" );
    content.append( "                Box namePanel = Box.createHorizontalBox();\n" );
    content.append( "                namePanel.add(prompt);\n" );
    content.append( "                namePanel.add(name);\n" );
    content.append( "                messages.add(namePanel);\n" );
    content.append( "\n" );
    content.append( "                /* Store the name back into the callback if OK */\n" );
    content.append( "                okActions.add(new Action() {\n" );
    content.append( "                            public void perform() {\n" );
    content.append( "                                nc.setName(name.getText());\n" );
    content.append( "                            }\n" );
    content.append( "                        });\n" );
    content.append( "\n" );
    content.append( "            } else if (callbacks[i] instanceof PasswordCallback) {\n" );
    content.append( "                final PasswordCallback pc = (PasswordCallback)callbacks[i];\n" );
    content.append( "\n" );
    content.append( "                JLabel prompt = new JLabel(pc.getPrompt());\n" );
    content.append( "\n" );
    content.append( "                final JPasswordField password = \n" );
    content.append( "                    new JPasswordField(JPasswordFieldLen);\n" );
    // With echo off the field masks input with '*'; with echo on it keeps JPasswordField's own
    // echo character.
    content.append( "                if (!pc.isEchoOn()) {\n" );
    content.append( "                    password.setEchoChar('*');\n" );
    content.append( "                }\n" );
    content.append( "\n" );
    content.append( "                Box passwordPanel = Box.createHorizontalBox();\n" );
    content.append( "                passwordPanel.add(prompt);\n" );
    content.append( "                passwordPanel.add(password);\n" );
    content.append( "                messages.add(passwordPanel);\n" );
    content.append( "\n" );
    content.append( "                okActions.add(new Action() {\n" );
    content.append( "                            public void perform() {\n" );
    content.append( "                                pc.setPassword(password.getPassword());\n" );
    content.append( "                            }\n" );
    content.append( "                        });\n" );
    content.append( "\n" );
    content.append( "            } else if (callbacks[i] instanceof ConfirmationCallback) {\n" );
    content.append( "                ConfirmationCallback cc = (ConfirmationCallback)callbacks[i];\n" );
    content.append( "\n" );
    content.append( "                confirmation.setCallback(cc);\n" );
    content.append( "                if (cc.getPrompt() != null) {\n" );
    content.append( "                    messages.add(cc.getPrompt());\n" );
    content.append( "                }\n" );
    content.append( "            }\n" );
    content.append( "        }\n" );
    content.append( "\n" );
    content.append( "        /* Display the dialog */\n" );
    // The title is a fixed literal. With no confirmation callback, the dialog uses the
    // ConfirmationInfo defaults of OK/Cancel and a question message.
    content.append( "        int result = /* title */\n" );
    content.append( "            /* icon */\n" );
    content.append( "            /* options */\n" );
    content.append( "            JOptionPane.showOptionDialog(parentComponent, messages.toArray(), \n" );
    content.append( "                                         \"Enter JNDI Username/Password Properties\", \n" );
    content.append( "                                         confirmation.optionType, \n" );
    content.append( "                                         confirmation.messageType, null, \n" );
    content.append( "                                         confirmation.options, \n" );
    content.append( "                                         confirmation.initialValue); /* initialValue */\n" );
    content.append( "\n" );
    content.append( "        /* Perform the OK actions */\n" );
    // Both OK and YES count as acceptance, because either value can be returned depending on the
    // option type in use.
    content.append( "        if (result == JOptionPane.OK_OPTION || \n" );
    content.append( "            result == JOptionPane.YES_OPTION) {\n" );
    content.append( "            Iterator iterator = okActions.iterator();\n" );
    content.append( "            while (iterator.hasNext()) {\n" );
    content.append( "                ((Action)iterator.next()).perform();\n" );
    content.append( "            }\n" );
    content.append( "        }\n" );
    // handleResult always runs, even after a cancel, so a confirmation callback still receives the
    // translated choice.
    content.append( "        confirmation.handleResult(result);\n" );
    content.append( "    }\n" );
    content.append( "\n" );
    content.append( "    /*\n" );
    content.append( "     * Provides assistance with translating between JAAS and Swing\n" );
    content.append( "     * confirmation dialogs.\n" );
    content.append( "     */\n" );
    content.append( "\n" );
    // Maps JAAS confirmation settings onto JOptionPane settings, keeping a flat array of pairs:
    // (Swing result, JAAS value).
    content.append( "    private static class ConfirmationInfo {\n" );
    content.append( "\n" );
    content.append( "        private int[] translations;\n" );
    content.append( "\n" );
    content.append( "        int optionType = JOptionPane.OK_CANCEL_OPTION;\n" );
    content.append( "        Object[] options = null;\n" );
    content.append( "        Object initialValue = null;\n" );
    content.append( "\n" );
    content.append( "        int messageType = JOptionPane.QUESTION_MESSAGE;\n" );
    content.append( "\n" );
    content.append( "        private ConfirmationCallback callback;\n" );
    content.append( "\n" );
    content.append( "        /* Set the confirmation callback handler */\n" );
    content.append( "\n" );
    content.append( "        void setCallback(ConfirmationCallback callback) throws UnsupportedCallbackException {\n" );
    content.append( "            this.callback = callback;\n" );
    content.append( "\n" );
    content.append( "            int confirmationOptionType = callback.getOptionType();\n" );
    content.append( "            switch (confirmationOptionType) {\n" );
    content.append( "            case ConfirmationCallback.YES_NO_OPTION:\n" );
    content.append( "                optionType = JOptionPane.YES_NO_OPTION;\n" );
    // Example: in the yes/no case, closing the dialog returns CLOSED_OPTION, which translates to
    // ConfirmationCallback.NO.
    content.append( "                translations = \n" );
    content.append( "                        new int[] { JOptionPane.YES_OPTION, ConfirmationCallback.YES, \n" );
    content.append( "                                    JOptionPane.NO_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.NO, \n" );
    content.append( "                                    JOptionPane.CLOSED_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.NO };\n" );
    content.append( "                break;\n" );
    content.append( "            case ConfirmationCallback.YES_NO_CANCEL_OPTION:\n" );
    content.append( "                optionType = JOptionPane.YES_NO_CANCEL_OPTION;\n" );
    content.append( "                translations = \n" );
    content.append( "                        new int[] { JOptionPane.YES_OPTION, ConfirmationCallback.YES, \n" );
    content.append( "                                    JOptionPane.NO_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.NO, \n" );
    content.append( "                                    JOptionPane.CANCEL_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.CANCEL, \n" );
    content.append( "                                    JOptionPane.CLOSED_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.CANCEL };\n" );
    content.append( "                break;\n" );
    content.append( "            case ConfirmationCallback.OK_CANCEL_OPTION:\n" );
    content.append( "                optionType = JOptionPane.OK_CANCEL_OPTION;\n" );
    content.append( "                translations = \n" );
    content.append( "                        new int[] { JOptionPane.OK_OPTION, ConfirmationCallback.OK, \n" );
    content.append( "                                    JOptionPane.CANCEL_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.CANCEL, \n" );
    content.append( "                                    JOptionPane.CLOSED_OPTION, \n" );
    content.append( "                                    ConfirmationCallback.CANCEL };\n" );
    content.append( "                break;\n" );
    // Custom options are shown as given, and closing the dialog maps to the callback's default
    // option; any other returned option index passes through unchanged.
    content.append( "            case ConfirmationCallback.UNSPECIFIED_OPTION:\n" );
    content.append( "                options = callback.getOptions();\n" );
    content.append( "                /*\n" );
    content.append( "    * There's no way to know if the default option means\n" );
    content.append( "    * to cancel the login, but there isn't a better way\n" );
    content.append( "    * to guess this.\n" );
    content.append( "    */\n" );
    content.append( "                translations = \n" );
    content.append( "                        new int[] { JOptionPane.CLOSED_OPTION, callback.getDefaultOption() };\n" );
    content.append( "                break;\n" );
    // Option types outside the four handled ones abort handle with UnsupportedCallbackException.
    content.append( "            default:\n" );
    content.append( "                throw new UnsupportedCallbackException(callback, \n" );
    content.append( "                                                       \"Unrecognized option type: \" + \n" );
    content.append( "                                                       confirmationOptionType);\n" );
    content.append( "            }\n" );
    content.append( "\n" );
    // Only warning, error and information are mapped, and any other message type throws.
    content.append( "            int confirmationMessageType = callback.getMessageType();\n" );
    content.append( "            switch (confirmationMessageType) {\n" );
    content.append( "            case ConfirmationCallback.WARNING:\n" );
    content.append( "                messageType = JOptionPane.WARNING_MESSAGE;\n" );
    content.append( "                break;\n" );
    content.append( "            case ConfirmationCallback.ERROR:\n" );
    content.append( "                messageType = JOptionPane.ERROR_MESSAGE;\n" );
    content.append( "                break;\n" );
    content.append( "            case ConfirmationCallback.INFORMATION:\n" );
    content.append( "                messageType = JOptionPane.INFORMATION_MESSAGE;\n" );
    content.append( "                break;\n" );
    content.append( "            default:\n" );
    content.append( "                throw new UnsupportedCallbackException(callback, \n" );
    content.append( "                                                       \"Unrecognized message type: \" + \n" );
    content.append( "                                                       confirmationMessageType);\n" );
    content.append( "            }\n" );
    content.append( "        }\n" );
    content.append( "\n" );
    content.append( "\n" );
    content.append( "        /* Process the result returned by the Swing dialog */\n" );
    content.append( "\n" );
    // With no confirmation callback this does nothing. Otherwise it scans the even indices for the
    // Swing result and substitutes its paired JAAS value; e.g. OK/Cancel with CANCEL_OPTION
    // selects ConfirmationCallback.CANCEL, and an unmatched result is passed through as the
    // selected index.
    content.append( "        void handleResult(int result) {\n" );
    content.append( "            if (callback == null) {\n" );
    content.append( "                return;\n" );
    content.append( "            }\n" );
    content.append( "\n" );
    content.append( "            for (int i = 0; i < translations.length; i += 2) {\n" );
    content.append( "                if (translations[i] == result) {\n" );
    content.append( "                    result = translations[i + 1];\n" );
    content.append( "                    break;\n" );
    content.append( "                }\n" );
    content.append( "            }\n" );
    content.append( "            callback.setSelectedIndex(result);\n" );
    content.append( "        }\n" );
    content.append( "    }\n" );
    content.append( "}\n" );
    
    // The caller appends this string whole into the empty text buffer.
    return content.toString();
  }
}
