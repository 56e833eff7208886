package oracle.jdeveloper.xml.oc4j.mbeans;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.oc4j.mbeans.MbeansEditor;

/**
 * A class representing an Oracle Application Server mbeans.xml descriptor in
 * the IDE.
 */
public final class MbeansNode extends Oc4jNode
{
    // //////////////////////////////////////////////////////////////
    // Public Constants
    // //////////////////////////////////////////////////////////////
    
    /**
     * The default mbeans file name.
     * Value is: <code>mbeans</code>.
     */
    public static final String DEFAULT_FILE_NAME = "mbeans";

    /**
     * The default mbeans file extension.
     * Value is: <code>.xml</code>.
     */
    public static final String DEFAULT_FILE_EXTENSION = ".xml";

    /**
     * The default path of this descriptor.
     * Value is: <code>META-INF/</code>.
     */
    public static final String DEFAULT_PATH = "META-INF/";

    /**
     * The path for this descriptor, relative to the project root.
     * Value is: <code>META-INF/mbeans.xml</code>.
     */
    public static final String REL_PATH = "META-INF/mbeans.xml";

    /**
     * The mbeans.xml metadata ID.
     * Value is: <code>MBEANS_METADATA</code>.
     */
    public static final String MBEANS_METADATA_PROVIDER_ID =
        "MBEANS_METADATA";

    /**
     * This descriptor's root element.
     * Value is: <code>application-mbeans</code>.
     */
    public static final String ROOT_NODE =
        "application-mbeans";

    /**
     * This descriptor's top-level JavaBeans class name.
     * Value is: <code>Mbeans</code>.
     */
    public static final String GRAMMER_NAME = "Mbeans";

    /**
     * The <code>mbeans</code> schema file name.
     * Value is: <code>META-INF/application-mbeans-11_0.xsd</code>.
     */
    public static final String SCHEMA_NAME = "META-INF/"
        + MbeansIO.ROOT_ELEMENT + "-11_0" + ".xsd";

    // //////////////////////////////////////////////////////////////
    // Descriptor packaging utilities
    // //////////////////////////////////////////////////////////////

    /**
     *
     * Returns an identifier for this descriptor's "packaging level", meaning
     * the highest structural element within a built artifact (e.g. web.xml is a
     * web-level descriptor, application.xml is an app-level descriptor, etc.).
     * Descriptors report the value of this attribute when being tested for
     * IssueCategory inclusion. Indicates whether the descriptor gets packaged
     * at the application level or a physical module (e.g. Web/EJB) level.
     */
    public int getPackagingLevel()
    {
        // application level
        return 1;
    }

    /**
     *
     * Returns the URI of this descriptor's root schema in the workspace.
     */
    public String getSchemaLocation()
    {
      // TODO: Shouldn't have to hard-code - should do better by checking version
      return SCHEMA_NAME;
    }

    // //////////////////////////////////////////////////////////////
    // Descriptor node overrides
    // //////////////////////////////////////////////////////////////


    /**
     * Creates a new object for reading/writing to an mbeans.xml file. The
     * object created matches <CODE>MbeansIO</CODE> in package 
     * <code>...xml.oc4j.mbeans</code>.
     */
    protected BindingIO newBindingIO()
    {
      // Each call creates a new MbeansIO, which always reads and writes with the 11.0 binding.
      return new MbeansIO();
    }

    /**
     * Opens the editor panel to edit this descriptor.
     *
     * @param  parent   the parent window
     * @param descriptor  the mbeans.xml JavaBeans instance to edit
     *
     * @return          if the dialog was dismissed by the accept button
     *                  <code>true</code> otherwise <code>false</code>
     */
    protected boolean showDialog(Component parent, Object descriptor,
                                 Context context)
    {
        // The descriptor passed in must implement Mbeans, or this cast throws ClassCastException
        // before the editor is created.
        MbeansEditor editor =
            new MbeansEditor(MbeansNode.this,
                                 (Mbeans) descriptor);
        // True only when the dialog was accepted; the caller relies on this to decide whether the
        // edits count.
        return editor.showDialog(parent);
    }

    /**
     * Return the icon to use on this node
     *
     * @return  the node's icon
     */
    protected Icon getIconImpl()
    {
        return DeployArb.getIcon(15);
    }

    /**
     * Return the string identifying the overlay data metadata ID for this node
     * used by the MetadataService
     *
     * @return  the string identifying the overlay data metadata ID
     */
    protected String getMetadataID()
    {
        // This ID is how the MetadataService finds the overlay data for this node. Changing it
        // detaches data stored under the old ID.
        return MBEANS_METADATA_PROVIDER_ID;
    }

    /**
     * Returns a <code>String</code> that indicates the grammer used by this
     * mbeans.xml descriptor. The string returned is the name of this descriptor's
     * top-level JavaBeans class. (i.e. <code>Mbeans</code>).
     *
     * @return  the grammer name
     */
    public String getGrammarDisplayName()
    {
        // The name is GRAMMER_NAME, spelled as declared.
        return GRAMMER_NAME;
    }

    /**
     * Returns a <code>String</code> that indicates the root node name. The
     * string returned is the XML root element for mbeans.xml
     * (<code>application-mbeans</code>).
     *
     * @return  the root node
     */
    public String getRootNode()
    {
        // This must match MbeansIO.ROOT_ELEMENT; both are "application-mbeans".
        return ROOT_NODE;
    }

    /**
     * Returns a <code>Mbeans</code> JavaBeans instance for reading &amp; writing
     * an Oracle Application Server mbeans.xml descriptor.
     *
     * The <code>IOException</code> is thrown if there is an error retrieving
     * the data.
     *
     * @return  the mbeans.xml JavaBeans instance
     * @exception  IOException  if there was a problem retrieving the data
     */
    public Mbeans getApplication() throws IOException
    {
      // getDescriptor may throw IOException. The cast assumes the descriptor was built through
      // MbeansIO, whose binding's root interface is Mbeans.
      return (Mbeans) getDescriptor();
    }

    // //////////////////////////////////////////////////////////////
    // Factory methods
    // //////////////////////////////////////////////////////////////

    /**
     * Finds this mbeans.xml descriptor in an element or its child elements.
     *
     * @param  elem  the element to start with
     * @return  the parent node or <code>null</code>
     */
    public static MbeansNode findInElement(Element elem)
    {
        // The lookup uses the file name "mbeans" and the extension ".xml" separately rather than
        // REL_PATH.
        return (MbeansNode) DescriptorNode.findInElement(elem,
                                                         MbeansNode.class,
                                                         DEFAULT_FILE_NAME,
                                                         DEFAULT_FILE_EXTENSION);
    }

    /**
     * Finds an existing mbeans.xml descriptor in a project. If an existing
     * descriptor cannot be found the user is asked if a new descriptor should
     * be created.
     *
     * The <code>DeployException</code> is thrown if there is an error
     * finding/creating the descriptor.
     *
     * @param  project  the project in which to locate/create the mbeans.xml
     *                  descriptor
     * @param  addToContainer whether to add the newly created node to the
     *                container
     * @param  openInEditor  open the new descriptor in an editor
     *
     * @return  the existing or new mbeans.xml descriptor
     * @exception  DeployException  if there was any problem with the find
     *                              process
     */
    public static MbeansNode findOrCreateIn(Project project,
                                                boolean addToContainer,
                                                boolean openInEditor)
        throws DeployException
    {
      // Passing a null file name makes the path fall back to REL_PATH, and a null version is
      // handed to the factory unchanged.
      return findOrCreateIn(project, null, null, addToContainer,
                            openInEditor);
    }

    /**
     * This is the Project overload that takes an explicit file name and version; it delegates to
     * the shared container implementation.
     */
    public static MbeansNode findOrCreateIn(Project project,
                                            String descriptorFileName,
                                            String descriptorVersion,
                                            boolean addToContainer,
                                            boolean openInEditor)
      throws DeployException
    {
      return findOrCreateInContainer(project, descriptorFileName,
                            descriptorVersion, addToContainer, openInEditor);

    }

    /**
     * Finds an existing mbeans.xml descriptor in a workspace. If an existing
     * descriptor cannot be found then the user is asked if a new
     * descriptor should be created.
     *
     * The <code>DeployException</code> is thrown if there is an error
     * finding/creating the descriptor.
     *
     * @param  container  the workspace in which to locate/create the mbeans.xml
     *                    descriptor
     * @param  addToContainer whether to add the newly created node to the
     *                container.  Refer to the documentation in
     *                DescriptorNodeFactory.findOrCreateInContainer for
     *                important usage advice on this flag.
     * @param  openInEditor  open the new descriptor in an editor
     * @return  the existing or new mbeans.xml descriptor
     * @exception  DeployException  if there was any problem with the find
     *                              process
     */
    public static MbeansNode findOrCreateIn(Workspace container,
                                                String descriptorFileName,
                                                String descriptorVersion,
                                                boolean addToContainer,
                                                boolean openInEditor)
        throws DeployException
    {
      // This is the workspace form of the same operation; the lookup logic is identical for both
      // container kinds.
      return findOrCreateInContainer(container, descriptorFileName,
                            descriptorVersion, addToContainer, openInEditor);
    }

    /**
     * Implementation of findOrCreateIn for a workspace container or
     * container node (i.e. a Workspace or a Project) that will be called to
     * actually enact the find/create operation.
     *
     * The <code>DeployException</code> is thrown if there is an error
     * finding/creating the descriptor.
     *
     * @param  container  the container in which to locate/create the mbeans.xml
     *                    descriptor (e.g. Project)
     * @param  addToContainer whether to add the newly created node to the
     *                container.  Refer to the documentation in
     *                DescriptorNodeFactory.findOrCreateInContainer for
     *                important usage advice on this flag.
     * @param  openInEditor  open the new descriptor in an editor
     * @return  the existing or new mbeans.xml descriptor
     * @exception  DeployException  if there was any problem with the find
     *                              process
     */
    public static MbeansNode findOrCreateInContainer(HashStructureNode container,
                                                         String descriptorFileName,
                                                         String descriptorVersion,
                                                         boolean addToContainer,
                                                         boolean openInEditor)
        throws DeployException
    {
      // Build descriptor path from given descriptor file name, or fall back
      // to the standard descriptor path
      String descriptorPath = null;

      // A null, empty or whitespace-only name falls back to REL_PATH. Any other name is trimmed
      // and placed under META-INF/. For example, " custom.xml " becomes "META-INF/custom.xml", and
      // "sub/x.xml" becomes "META-INF/sub/x.xml".
      if (descriptorFileName != null &&
          descriptorFileName.trim().length() > 0)
      {
        // No extension is added, so the caller's name must already include ".xml" if one is
        // wanted.
        descriptorPath = "META-INF/" + descriptorFileName.trim();
      }
      else
      {
        descriptorPath = REL_PATH;
      }

      // The factory is keyed by the computed path and the MbeansNode class, so a custom file name
      // yields a node at that path instead of REL_PATH.
      DescriptorNodeFactory factory =
        new DescriptorNodeFactory(descriptorPath, MbeansNode.class)
        {
          // This override only casts the new descriptor to Mbeans. A descriptor that is not an
          // Mbeans fails here with ClassCastException instead of later in the editor.
          protected Object newDescriptor(DescriptorNode d, String version)
              throws IOException
          {
            Mbeans desc = (Mbeans) super.newDescriptor(d, version);

            return desc;
          }
        };

        // descriptorVersion is passed through unchanged; null leaves the choice of version to the
        // factory.
        return (MbeansNode) factory.findOrCreateInContainer(container,
                                                          descriptorVersion,
                                                          addToContainer,
                                                          openInEditor);

    }
}
