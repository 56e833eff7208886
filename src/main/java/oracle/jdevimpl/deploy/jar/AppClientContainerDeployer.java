/*
 * Packages an application client archive and sets up its JNDI configuration. After the base
 * archive preparation, prepareImpl looks for a jndi.properties resolved relative to the project
 * URL. If one exists and the user confirms, it is used as is, and the descriptor's callback
 * handler is adjusted to match whether credentials are present. Otherwise a jndi.properties entry
 * is generated from the profile and written into the deployment module, and a callback handler is
 * added if missing. Whenever the descriptor changes it is committed and saved, and the
 * META-INF/application-client.xml entry is swapped for the saved file.
 */
package oracle.jdevimpl.deploy.jar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClient;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Deployer that is triggered for an Application
 * Client container. It creates the jndi.properties
 * file, based on the properties defined in the
 * profile.
 */
public class AppClientContainerDeployer extends ArchiveDeployer {
    /** This contains profile options like jndi.properties values */
    private final AppClientProfile _profile;

    /**
     * Create a deployer with the given sequence number and DeployShell.
     */
    public AppClientContainerDeployer(int deploySequence, DeployShell shell) {
        super(deploySequence, shell);

        // Get the profile from the shell.
        this._profile  = (AppClientProfile)DeployUtil.getProfile(shell);
    }

    public void prepareImpl(int deploySequence, final DeployShell shell)
        throws DeployException {

        super.prepareImpl(deploySequence, shell);

        DeploymentModule depMod = getDeploymentModule(shell);

        try {
            Project project = shell.getContext().getProject();
            URL projURL = project.getURL();
            URL jndiPropFileURL =
                URLFactory.newURL (projURL, "../jndi.properties");
            TextNode jndiPropsNode =
                (TextNode) NodeFactory.find (jndiPropFileURL);
            // Stays false unless a jndi.properties node exists and the user confirms; while false,
            // control falls through to generating a new file.
            boolean override = false;
            ApplicationClientNode appClientNode =
                ApplicationClientNode.findOrCreateIn(project, true, false);
            ApplicationClient appClient = appClientNode.getApplicationClient();
            // The handler class is named after the lowercased project name, e.g. a name "MyApp"
            // gives "myapp.AuthCallbackHandler".
            String packageName =
                URLFileSystem.getName(project.getURL()).toLowerCase();
            String callbackHandlerClassName =
                packageName + "." + "AuthCallbackHandler";


            // Use the jndi.properties located in the application.
            if (jndiPropsNode != null) {
                // Appending the project URL gives each project its own dialog id.
                String msgDialogId =
                    "AppClientContainerDeployer" + projURL.toString();
                override =
                        MessageDialog.optionalConfirm(msgDialogId,
                                                      null,JarArb.getString(22),
                                                      JarArb.getString(23), null);
                if (override) {
                        TextBuffer buffer =
                            jndiPropsNode.acquireTextBuffer();
                        // The whole buffer is copied so the key search below can run on a plain
                        // string; the buffer acquired here is released after the search.
                        char[] data =
                            buffer.getChars(0, buffer.getLength());
                        String strData = new String(data);

                        boolean modified = false;
                        // A plain substring test: both keys must appear anywhere in the text, even
                        // in a commented-out line, for the handler to be removed. If either key is
                        // absent, a handler is added.
                        if (strData.indexOf("java.naming.security.credentials") !=
                            -1 &&
                            strData.indexOf("java.naming.security.principal") != -1) { // username and password then remove callback handler
                            if (appClient.getCallbackHandler() != null) {
                                appClient.setCallbackHandler(null);
                                modified = true;
                            }
                        } else { // no username and password then add callback handler to DD
                            if (appClient.getCallbackHandler() == null) {
                                appClient.setCallbackHandler(callbackHandlerClassName);
                                modified = true;
                            }
                        }
                        jndiPropsNode.releaseTextBuffer();
                        // If the module has no application-client.xml entry, nothing is added;
                        // otherwise the old entry is replaced by one pointing at the saved
                        // descriptor file.
                        if (modified) {
                            appClientNode.commit();
                            appClientNode.save();
                            if (depMod.containsEntry("META-INF/application-client.xml")) {
                                depMod.removeEntry("META-INF/application-client.xml");
                                depMod.addContents(new ArchiveEntry("META-INF/application-client.xml",
                                                                    appClientNode.getURL()));
                            }
                        }
                    // Skips generating a jndi.properties entry and leaves the user's file
                    // untouched.
                    return;
                }
            }

            // Populate the provider URL within the jndi.properties file.
            StringBuffer output = new StringBuffer (512);
            // A null factory writes the default factory line. An empty string writes no factory
            // line at all. Any other value is written as given.
            String initialContextFactory = _profile.getInitialContextFactory();
            if (initialContextFactory == null) {
                output.append(Context.INITIAL_CONTEXT_FACTORY);
                output.append("=");
                output.append(
                    "oracle.j2ee.naming.ApplicationClientInitialContextFactory");
                output.append("\r\n");
            } else if (ModelUtil.hasLength(initialContextFactory)) {
                output.append(Context.INITIAL_CONTEXT_FACTORY);
                output.append("=");
                output.append(initialContextFactory);
                output.append("\r\n");
            }
            // The provider line gets no trailing line break, and an empty or null URL is omitted,
            // so the generated content can be empty.
            String providerURL = _profile.getProviderURL();
            if (ModelUtil.hasLength(providerURL)) {
                output.append(Context.PROVIDER_URL);
                output.append("=");
                output.append(providerURL);
            }
            // Add the JNDI properties file to the archive.
            ArchiveEntry jndi = new ArchiveEntry("jndi.properties", null);
            depMod.addContents(jndi);
            // Write the JNDI properties.
            OutputStream out = depMod.openOutputStream(jndi);
            try {
                // getBytes() encodes with the platform default charset.
                out.write(output.toString().getBytes());
            } finally {
                out.close();
            }
            // Add the callback handler to the META-INF/application-client.xml file.
            if (appClient.getCallbackHandler() == null) {
                appClient.setCallbackHandler(callbackHandlerClassName);
                appClientNode.commit();
                appClientNode.save();
                if (depMod.containsEntry("META-INF/application-client.xml")) {
                    depMod.removeEntry("META-INF/application-client.xml");
                    depMod.addContents(new ArchiveEntry("META-INF/application-client.xml",
                                                        appClientNode.getURL()));
                }
            }
        } catch (IOException e) { throw new DeployException(e); }
    }

    /**
     * Report that the given archive file was written.
     */
    protected void logFileWritten(Logger log, URL fileURL) {
        // Logs at INFO, passing the file URL as the single message parameter.
        log.log(Level.INFO, JarArb.getString(20),
                fileURL);
    }
}
