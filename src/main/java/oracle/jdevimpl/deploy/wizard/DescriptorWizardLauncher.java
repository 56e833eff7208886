/*
 * Runs the descriptor wizard and, once it finishes, creates the chosen descriptor file. The pages
 * share their choices through the launcher's namespace under the string keys declared here. After
 * runGenericWizard succeeds, runWizard reads the selected version, stores the target file name on
 * the IDE context and builds the node through NodeFactoryMethod. It then initialises the node's
 * XML root in a model transaction, saves it and opens it in an editor. A commit listener
 * registered by both constructors blocks finishing when the chosen file name already exists.
 */
package oracle.jdevimpl.deploy.wizard;

import java.net.URL;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.XmlDocumentInfo;
import oracle.jdevimpl.xml.XmlVersionInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class DescriptorWizardLauncher extends GenericWizardLauncher {

  /**
   * These namespace keys are shared by the wizard pages and this launcher; CREATE_AS_FILENAME_KEY
   * also serves as a context property that NodeFactoryMethod reads back.
   */
  public static final String DESCRIPTOR_LIST_KEY = "DescriptorListKey";
  public static final String DESCRIPTOR_KEY = "DescriptorKey";
  public static final String VERSION_LIST_KEY = "VersionListKey";
  public static final String VERSION_KEY = "VersionKey";
  public static final String CREATE_AS_FILENAME_KEY = "CreateAsFilename";

  public DescriptorWizardLauncher(Context context) {
    super(context);
    addCommitListener(new UniqueFilenameCommitListener());
  }

  public DescriptorWizardLauncher(Context context, String title) {
    super(context, title);
    addCommitListener(new UniqueFilenameCommitListener());
  }

  public void runWizard() {
    try {
      // Nothing is created when runGenericWizard returns false.
      if (runGenericWizard()) {
        // after the wizard finishes, create the descriptor node at
        // application level or project level

        // get the context
        Namespace ns = getNamespace();
        Context context = (Context)ns.get("Context");
        Workspace workspace = (NodeFactoryMethod.isApplicationLevelContext(context) ? 
          NodeFactoryMethod.getContextWorkspace(context) : null);
        Project project = 
          (NodeFactoryMethod.isApplicationLevelContext(context) ?
            null : NodeFactoryMethod.getContextProject(context));

        XMLSourceNode node = null;
        XmlDocumentInfo descriptor = 
          (XmlDocumentInfo)ns.get(DESCRIPTOR_KEY);
        XmlVersionInfo versionInfo = 
          (XmlVersionInfo)ns.get(VERSION_KEY);
        // A missing VERSION_KEY means no version was chosen on the version page, so the first
        // entry of the version list is used instead.
        if (versionInfo == null) {
          List versionList = (List)ns.get(VERSION_LIST_KEY);
          versionInfo = (XmlVersionInfo)versionList.get(0); // pick the first
        }

        // save the filename in the context
        context.setProperty(CREATE_AS_FILENAME_KEY, getCreateAsFileName());

        // The file name must already be on the context here, since the factory's descriptor-name
        // argument is read from that property when the arguments are resolved during invoke.
        try {
          NodeFactoryMethod factoryMethod = 
            NodeFactoryMethod.getMethod(context, versionInfo);
          node = factoryMethod.invoke();
        } catch (Exception e) {
          // Reflection failures are wrapped so that the outer catch reports them in the exception
          // dialog.
          throw new RuntimeException(e);
        }

        // we need a context to get the XML model of the new node
        Context nodeContext = new Context(node);

        final XmlModel xmlMod = 
          XMLSourceNode.getXmlContext(nodeContext).getModel();
        final String txnName = "Initializing XML Document";
        // The task initialises the new document's root element through the XML model; the node is
        // saved only when run reports true.
        boolean didTxn = new FixedNameTransactionTask(txnName) {
            @Override
            protected void performTask(AbstractModel mod) throws XmlCommitException {
                final Document xmlDoc = xmlMod.getDocument();
                final Element rootElem = xmlDoc.getDocumentElement();
                XmlModelUtils.initializeAndInvokeCreatorIfNeededOrSpecified(xmlMod, xmlMod.getNodeXmlKey(rootElem),
                        DomPositionFactory.inside(xmlDoc), rootElem);
            }
        }.run(xmlMod);

        //Need to save explicitely
        if (didTxn)
            node.save();
        //now flush the change
        CommandProcessor.getInstance().flush(node);

        // explicitly open an editor
        URL url = node.getURL();
        EditorUtil.openExplicitDefaultEditorInFrame(url);

        // attempt to select the new node
        ApplicationResourcesWindow.getInstance().selectNode(node);
      }
    } catch (Exception e) {
      // any unhandled exception should bring up a dialog
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
    }
  }

  // build a descriptor name
  private String getCreateAsFileName() {
    // Returns the name stored under CREATE_AS_FILENAME_KEY in the namespace, or the descriptor's
    // default file name when none is stored.
    Namespace ns = getNamespace();
    String descriptorName = (String)ns.get(CREATE_AS_FILENAME_KEY);
    if (descriptorName == null) {
      XmlDocumentInfo descriptor = (XmlDocumentInfo)ns.get(DescriptorWizardLauncher.DESCRIPTOR_KEY);
      descriptorName = descriptor.getFileName();
    }
    
    return descriptorName;
  }

  /**
   * Commit check that stops the wizard from finishing onto an existing file; its commit, rollback
   * and cancel hooks do nothing.
   */
  private class UniqueFilenameCommitListener implements CommitListener {
    public void checkCommit(ApplyEvent event) throws TraversalException {
      Namespace ns = getNamespace();
      XmlDocumentInfo descriptor = (XmlDocumentInfo)ns.get(DescriptorWizardLauncher.DESCRIPTOR_KEY);
      
      // Descriptors whose file name cannot change skip the existence check.
      if (descriptor.getAllowOtherFileNames()) {
        // only if we can have other filenames do we check a different filename
        Context context = (Context)ns.get("Context");
        String createAsName = getCreateAsFileName();
        // Throwing TraversalException vetoes the commit and reports the clashing name through the
        // formatted message.
        if (DescriptorListPanel.descriptorFileExists(context, descriptor, createAsName))
          throw new TraversalException(
            WizardsArb.format(490, createAsName)
            ,WizardsArb.getString(491));
      }

    }

    public void commit(ApplyEvent event) {
    }

    public void rollback(ApplyEvent event) {
    }

    public void cancel(ApplyEvent event) {
    }
  }
}
