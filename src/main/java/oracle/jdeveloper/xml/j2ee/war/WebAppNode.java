/*
 * Models a web application deployment descriptor as an IDE node and ties its parsing, editing and
 * lookup to the descriptor's schema version. The version is read from the root element, first from
 * its version attribute and otherwise from its system ID. That version selects the metadata
 * provider ID, the dependency metadata resource, the grammar provider and how browseable paths are
 * gathered. Grammar providers are cached in a static map keyed by schema URL and shared by every
 * node. A nested scanner gives javaee-namespace documents a default xmlns on the root when it is
 * missing. Static helpers find or create the descriptor under a project's HTML root directory, and
 * new models are seeded with defaults.
 */
package oracle.jdeveloper.xml.j2ee.war;

import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.Locator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.DocumentScanner;
import oracle.bali.xml.dom.buffer.parser.ElementDeclaration;
import oracle.bali.xml.dom.buffer.parser.NamespaceDeclaration;
import oracle.bali.xml.dom.buffer.parser.NamespaceDeclarations;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;
import oracle.bali.xml.dom.buffer.parser.XmlDocumentScanner;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.DefaultDisplayable;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.BrowseablePaths;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.dtd.DtdRegistry;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.deploy.J2eeDeployImpl;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.j2ee.war.WebEditorGuiFactory;
import oracle.jdevimpl.xml.j2ee.war.WebViewFactory;
import oracle.jdevimpl.xml.j2ee.war.WebXmlModelUtils;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;

/**
 * WAR descriptor (web.xml) node implementation.
 *
 * @see oracle.jdeveloper.xml.j2ee.J2eeNode
 * @see oracle.jdevimpl.xml.DescriptorNode
 * @see oracle.jdevimpl.xml.j2ee.war.WebViewFactory
 */
public final class WebAppNode extends J2eeNode implements BrowseablePaths
{
    /**
     * Path of the descriptor relative to the project's HTML root directory; both findInElement and
     * the descriptor factory in findOrCreateIn resolve the file with it.
     */
    public static final String REL_PATH  = "WEB-INF/web.xml";

    /**
     * ID of metadata services provider.
     */
    public static final String WEB_APP_METADATA_PROVIDER_ID =
     "WEB_APP_METADATA";

    /**
     * ID of web-app 2.5 metadata services provider
     */
    public static final String WEB_APP_METADATA_PROVIDER_ID_25 =
    "WEB_APP_METADATA_25";


    /** Web root XML element name */
    public static final String ROOT_NODE = "web-app";

    /**
     * Runs once at class load and maps the 2.3 and 2.2 DTD system IDs to copies inside the
     * inherited jar URL, then maps each public ID to its system ID. A failure here is only
     * printed, so the class still loads without these registrations.
     */
    static
    {
        try
        {
            URL webapp23DtdURL = URLFactory.newJarURL(OC4J_JAR_URL, "META-INF/web-app_2_3.dtd");
            DtdRegistry.registerSystemId(
                    "http://java.sun.com/dtd/web-app_2_3.dtd",
                    webapp23DtdURL, true, true);

            DtdRegistry.registerPublicId("-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
                                         "http://java.sun.com/dtd/web-app_2_3.dtd");

            URL webapp22DtdURL = URLFactory.newJarURL(OC4J_JAR_URL, "META-INF/web-app_2_2.dtd");
            DtdRegistry.registerSystemId(
                    "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd",
                    webapp22DtdURL, true, true);

            DtdRegistry.registerPublicId("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
                                         "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Text attribute set that the later static block fills with a red foreground.
     */
    private static SimpleAttributeSet _attrSet;

    /**
     * Returns a schema URL when the root element's version attribute is "2.5" or "2.4". For any
     * other value it returns the root packet's system ID. It returns null when no root element is
     * found, and also when reading fails, because sep is then still null. For example,
     * version="2.4" yields the 2.4 xsd URL, while a file with no version attribute yields whatever
     * system ID the root packet carries.
     */
    public String getDescriptorVersion()
    {
        StartElementPacket sep = null;
        
        try 
        {
            sep = XMLUtil.getXMLRootElement(this.getReader());
            
            if (sep != null) 
            {
                Attributes attrs = sep.attributes;
                if (attrs != null) 
                {
                    // Looks the attribute up with an empty namespace URI, so only an unprefixed
                    // version attribute is matched.
                    String value = attrs.getValue("", "version");

                    if ("2.5".equals(value))
                      return "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd";
                    else if ("2.4".equals(value))
                      return "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd";
                }
            }
        }
        catch (IOException e) {e.printStackTrace();}

        // Reached when the version is missing or not recognised, or after an IOException.
        return sep != null ? sep.systemId : null;

    }
    
    protected BindingIO newBindingIO()
    {
        return new WebAppIO();
    }

    protected boolean showDialog(Component parent, Object descriptor,
                                 Context context)
    {
        return false;    
    }
    
    
    protected Icon getIconImpl()
    {
        return DeployArb.getIcon(24);
    }
    
    /**
     * A null version is treated as 2.5. So an unreadable or empty descriptor gets the 2.5
     * provider, and only a non-2.5 version URL or system ID selects the older provider.
     */
    protected String getMetadataID()
    {
        String v = this.getDescriptorVersion();
        return (v == null || v.equals("http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd"))?
                           WEB_APP_METADATA_PROVIDER_ID_25 :
                           WEB_APP_METADATA_PROVIDER_ID;

    }
    
    public String getGrammarDisplayName()
    {
        return WarArb.getString(3);
    }

    public String getRootNode() 
    {
        return ROOT_NODE;
    }


    /**
     * Used as the fallback whenever a document names no schema, so such documents are edited
     * against the 2.5 grammar.
     */
    protected GrammarProvider getInitialGrammarProvider() 
    {    
        return _getUpdatedSchemaGrammarProvider("web-app_2_5.xsd");
    }

    @Override
    protected URL getSchemaUrl(String xsd) 
    {
        return super.getSchemaUrl(xsd);
    }

    /**
     * Creates and caches a provider only on a cache miss. The provider is stored even when the
     * schema file does not exist or addSchema throws, so later lookups of that URL reuse the same
     * provider without retrying the load.
     */
    protected void updateSchemaGrammarProvider(URL schemaURL, 
                                                   boolean javaEESchema) 
    {
        if (!_schemaProviders.containsKey(schemaURL)) 
        {
            SchemaGrammarProvider grammarProvider =
                this.createSchemaGrammarProvider();

            if ((URLFileSystem.exists(schemaURL))) 
            {
                try 
                {
                    grammarProvider.addSchema(schemaURL);
                } 
                catch (GrammarException ge) 
                {
                    // Something is wrong with the schema ...
                }
            }
            _schemaProviders.put(schemaURL, grammarProvider);
        }
    }

    /**
     * For a null document or one whose xsd name cannot be found, this falls back to the 2.5
     * grammar from getInitialGrammarProvider.
     */
    protected GrammarProvider getSchemaGrammarProvider(Document document) 
    {      
        if (document != null) 
        {
            String xsd = this.getXsd(document);
            if (xsd != null)
            {
                return _getUpdatedSchemaGrammarProvider(xsd);
            }
        }

        return getInitialGrammarProvider();

    }

    /**
     * Resolves the xsd name to a URL through getSchemaUrl, fills the cache on a miss, and then
     * reads the entry back. Callers therefore share one provider per URL across all nodes.
     */
    private GrammarProvider _getUpdatedSchemaGrammarProvider(String xsd) 
    {
        URL schemaURL = getSchemaUrl(xsd);
        
        if (!_schemaProviders.containsKey(schemaURL)) 
        {
            updateSchemaGrammarProvider(schemaURL, true);
        }
        return _schemaProviders.get(schemaURL);
    }

    /**
     * Puts this node's own dependency metadata first and the superclass's entries after it.
     */
    @Override
    public List<URL> getIndexingMetadataURLS() {
        // Add our Dependency Metadata
        List<URL> indexingMetadataURLs = new LinkedList<URL>();

        // Picks the resource by comparing against the 2.5 provider ID, so it follows the same
        // null-means-2.5 rule as getMetadataID.
        indexingMetadataURLs.add
            (J2eeDeployImpl.class.getResource
                ("WEB_APP_METADATA_25".equals(getMetadataID())?
                    "xml/WebAppMetadata25DependencyMetadata.xml" :
                    "xml/WebAppMetadataDependencyMetadata.xml"));

        indexingMetadataURLs.addAll(super.getIndexingMetadataURLS());     
        return indexingMetadataURLs;
    }


    /**
     * Each call to createDocumentScanner builds a fresh inner scanner, and that scanner reads this
     * node's descriptor version.
     */
    public DocumentScannerFactory 
        getDocumentScannerFactory(Context context, JDevXmlContext xmlContext)
    {
        return new DocumentScannerFactory()
        {
                public DocumentScanner createDocumentScanner()
                {
                    return new WebDocumentScanner();
                }
            };
    }

    /**
     * The cast assumes the descriptor produced through newBindingIO is a WebApp. Read failures
     * surface as IOException.
     */
    public WebApp getWebApp() throws IOException
    {
        return (WebApp) getDescriptor();
    }


   /*
    * Schema grammar providers cached per schema URL.
    */

   private static ConcurrentHashMap<URL, 
                                    GrammarProvider> _schemaProviders =
       new ConcurrentHashMap<URL, GrammarProvider>();

    /**
     * The declaration added to every javaee-namespace scan, whatever the root element already
     * declares.
     */
    private static final NamespaceDeclaration _DEFAULT_NAMESPACE_DECLARATION =
        new NamespaceDeclaration("http://java.sun.com/xml/ns/javaee", -1);
    
    
    /**
     * Builds the red-foreground attribute set kept in _attrSet.
     */
    static
    {
        _attrSet = new SimpleAttributeSet();
        StyleConstants.setForeground(_attrSet, Color.RED);
    }


    /**
     * Scanner that, for javaee-namespace descriptors, adds an xmlns attribute declaration to the
     * first element when it has none. Downstream code then resolves names in the javaee namespace.
     */
    private class WebDocumentScanner extends XmlDocumentScanner
    {
        /**
         * Set once the first element has been handled, so only the root is ever checked.
         */
        private boolean _seenFirstElement = false;
        private String _webNamespace;

        /**
         * Computes the namespace from the descriptor version for this scan. When WebXmlModelUtils
         * returns any non-null namespace, the fixed javaee declaration is added, not the returned
         * value.
         */
        protected void addBuiltInNamespaceDeclarations(NamespaceDeclarations namespaceDecls)
        {
            super.addBuiltInNamespaceDeclarations(namespaceDecls);
            _webNamespace = WebXmlModelUtils.getNameSpace(
            WebAppNode.this.getDescriptorVersion());
            if (_webNamespace != null)
                namespaceDecls.addNamespaceDeclaration(_DEFAULT_NAMESPACE_DECLARATION);
        }

        /**
         * Clearing the flag at both start and cleanup lets one scanner be reused: each scan treats
         * its own first element as the root again.
         */
        protected void initializeScannerState()
        {
            super.initializeScannerState();
            _seenFirstElement = false;
        }

        protected void cleanupScannerState()
        {
            super.cleanupScannerState();
            _seenFirstElement = false;
        }

        /**
         * Runs after the superclass has handled each element. All later elements are skipped
         * because the flag is set before any other check. If the first element is not a start tag,
         * the root is never given the attribute.
         */
        protected void postProcessElement(ResolvedName elementName,
                                          ElementDeclaration elementDecl,
                                          NamespaceDeclarations namespaceDecls)
        {
            super.postProcessElement(elementName, elementDecl, namespaceDecls);

            if ("http://java.sun.com/xml/ns/javaee".equals(_webNamespace) && !_seenFirstElement)
            {
                _seenFirstElement = true;

                if (elementDecl.isStartTag())
                {
                    // Check to see if there is an xmlns attribute.
                    boolean seenXmlnsAttribute = false;
                    AttributeDeclarations attributes = elementDecl.getAttributeDeclarations();

                    int numAttrs = attributes.getLength();
                    // Stops at the first attribute in the xmlns namespace whose local name is
                    // xmlns. That is an unprefixed default declaration; prefixed declarations such
                    // as xmlns:x do not count.
                    for (int i = 0; i < numAttrs; i++)
                    {
                        ResolvedName attrName = attributes.getResolvedName(i);
                        String namespace = attrName.getNamespace();
                        String localName = attrName.getLocalName();
                        if ("http://www.w3.org/2000/xmlns/".equals(namespace) &&
                            "xmlns".equals(localName))
                        {
                            seenXmlnsAttribute = true;
                            break;
                        }
                    }
                    
                    // The added attribute uses an unspecified locator, so it is modelled without
                    // being written into the text. Its offset only fixes where it sits among the
                    // tag's attributes.
                    if (!seenXmlnsAttribute)
                    {
                        // Add a default namespace declaration attribute.
                        ElementLocator elementLocator = elementDecl.getElementLocator();
                        Locator startTagLocator = elementLocator.getStartTagLocator();
                        Locator slashLocator = elementLocator.getSlashLocator();
                        
                        // Where in the input stream do we add the faked-in attribute?
                        int fakeAttrPosition;
                        
                        // For an empty-element tag such as <web-app/>, the attribute goes right
                        // before the slash.
                        if (elementLocator.getSlashLocator() != null)
                        {
                            // We have a slash, so add just before it.
                            fakeAttrPosition = slashLocator.getStartOffset();
                        }
                        else
                        {
                            // We don't have a slash, so add just before the end of the
                            // start-tag locator.
                            fakeAttrPosition = startTagLocator.getEndOffset();
                            // For a complete start tag spanning offsets 0 to 9, as in <web-app>,
                            // the end offset 9 is moved back to 8, which is before the closing
                            // '>'. An incomplete tag keeps its end offset because it has no '>' to
                            // avoid. An empty locator, whose start equals its end, is not moved
                            // back.
                            if ((startTagLocator.getStartOffset() < fakeAttrPosition) &&
                                elementLocator.isStartTagComplete())
                            {
                                // Don't eat the '>' that closes the start-tag.
                                --fakeAttrPosition;
                            }
                        }
                        
                        // Builds the xmlns name against the current namespace declarations and
                        // gives it the namespace computed in addBuiltInNamespaceDeclarations as
                        // its value.
                        ResolvedName xmlnsAttrName = new ResolvedName("xmlns",
                                                                      namespaceDecls,
                                                                      true);
                        AttributeLocator attrLocator =
                            getManager().createUnspecifiedAttributeLocator(fakeAttrPosition);
                        attributes.addAttributeDeclaration(xmlnsAttrName,
                                                           _webNamespace,
                                                           attrLocator);
                    }
                }
            }
            
            return;
        } // END postProcessElement()
    } // END WebDocumentScanner


    /**
     * Find the WebAppNode in a project
     * with the project's HTML root directory as the document root.
     * Return null if not found.
     *
     * @param elem project element
     * @return the node or null
     */
    public static WebAppNode findInElement(Element elem)
    {
        // Any element that is not a Project gives null without touching the file system.
        if (elem instanceof Project)
        {
            J2eeSettings settings = J2eeSettings.getInstance((Project) elem);
            URL dir = settings.getHtmlRootDirectory();
            URL webAppURL = URLFactory.newURL(dir, REL_PATH);

            // A missing file gives null here instead of a newly created node.
            if (URLFileSystem.exists(webAppURL))
            {
                try
                {
                    Node node = NodeFactory.findOrCreate(webAppURL);
                    // If the URL is cached as some other node type, the entry is uncached and null
                    // is returned. The next lookup of that URL therefore goes back to the factory.
                    if (!(node instanceof WebAppNode))
                    {
                        NodeFactory.uncache(webAppURL);
                        return null;
                    }
                    return (WebAppNode) node;
                }
                catch (IllegalAccessException accessExc)
                {
                    return null;
                }
                catch (InstantiationException instanceExc)
                {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Find or create a WebAppNode in a project.
     * If the descriptor does not exist, create it
     * and add it to the project.
     * The descriptor name default to web.xml.
     *
     * @param project project
     * @return node for web.xml
     * @throws DeployException if unable to create and
     *     add the descriptor
     */
    public static WebAppNode findOrCreateIn(Project project)
        throws DeployException
    {
        // Adds the descriptor to the project and does not open an editor.
        return findOrCreateIn(project, true, false);
    }

    /**
     * Find or create a WebAppNode in a project.
     * If the descriptor does not exist, create it.
     * The descriptor name default to web.xml.
     *
     * @param project project
     * @param add add the descriptor file to the project
     * @param open open the descriptor editor
     * @return node for web.xml
     * @throws DeployException if unable to create and
     *     add the descriptor
     */
    public static WebAppNode findOrCreateIn(Project project,
                                            boolean add,
                                            boolean open)
        throws DeployException
    {
        // Passes a null version, so the factory picks its default descriptor version.
        return WebAppNode.findOrCreateIn(project, null, add, open);
    }

    /**
     * Find or create a WebAppNode in a project.
     * If the descriptor does not exist, create it.
     * The descriptor name default to web.xml.
     *
     * @param project project
     * @param DDVersion descriptor version, may be null
     * @param add add the descriptor file to the project
     * @param open open the descriptor editor
     * @return node for web.xml
     * @throws DeployException if unable to create and
     *     add the descriptor
     */
    public static WebAppNode findOrCreateIn(Project project,
                                            String DDVersion,
                                            boolean add,
                                            boolean open)
        throws DeployException
    {
        // Anonymous factory bound to REL_PATH and WebAppNode. It adds default content to any
        // descriptor it creates and files it under the web content set.
        DescriptorNodeFactory factory =
          new DescriptorNodeFactory(true, REL_PATH, WebAppNode.class)
        {
            // The superclass builds the model for the requested version, and initWebApp then adds
            // the defaults before the model is returned.
            protected Object newDescriptor(DescriptorNode node, String DDVersion)
                throws IOException
            {
                WebApp webApp = (WebApp) super.newDescriptor(node, DDVersion);
                WebAppNode.initWebApp(webApp);

                return webApp;
            }

            protected String getContentSetKey()
            {
                return J2eeSettings.WEB_CONTENT_SET_KEY;
            }

        };
        
        // The final true argument is passed to the factory unchanged. The cast relies on the
        // factory having been built for WebAppNode.
        return (WebAppNode) factory.findOrCreateIn(project, DDVersion, add, open, true);
    }

    /**
     * Initialize a new WebApp model object.
     *
     * @param webApp model
     */
    private static void initWebApp(WebApp webApp)
    {
        // The description text comes from resource string 164. The session timeout is 35, and two
        // MIME mappings are added: html to text/html and txt to text/plain.
        webApp.setDescription(WarArb.getString(164));
        webApp.setSessionTimeout(new Integer(35));
        webApp.addMimeMapping("html", "text/html");
        webApp.addMimeMapping("txt", "text/plain");
    }

    /**
     * Each call rebuilds the list by reading the descriptor again, so the count and later index
     * lookups can disagree if the file changes between them.
     */
    public int getBrowseablePathCount()
    {
        return getBrowseablePaths().size();
    }

    /**
     * @return A displayable for the browseable path. 
     */
    public Displayable getDisplayable(int index)
    {
        // Wraps the path at index in a displayable whose short label is the path itself. An index
        // outside the current list throws IndexOutOfBoundsException, as in getBrowseablePath.
        return new BrowseablePathDisplayable((String)getBrowseablePaths().get(index));
    }

    /**
     * @return The stringified browseable path. 
     */
    public String getBrowseablePath(int index)
    {
        return (String)getBrowseablePaths().get(index);
    }

    /**
     * Minimal displayable that only supplies a short label. Every other label comes from
     * DefaultDisplayable.
     */
    private static class BrowseablePathDisplayable extends DefaultDisplayable
    {
        /**
         *
         * @param label the label to return in getShortLabel
         */
        public BrowseablePathDisplayable(String label)
        {
            m_Label = label;
        }


        public String getShortLabel()
        {
            return m_Label;
        }

        private final String m_Label;
    }

    /**
     * Version 2.5 and 2.4 descriptors can hold several welcome-file lists, so all of them are
     * walked. Any other version reads the single list. A read failure or an empty result gives the
     * shared immutable empty list, so callers must not modify what this returns.
     */
    private List getBrowseablePaths()
    {
        WebApp webApp = null;
        try
        {
          webApp = getWebApp();
        }
        catch (IOException e)
        {
            // return an empty list below
        }
        if (webApp != null)
        {
          ArrayList browseablePaths = new ArrayList();
          String descriptorVersion = getDescriptorVersion();
          if ("http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd".equals(descriptorVersion))
          {
              for (Iterator iterator = webApp.getWelcomeFileLists().iterator();
                   iterator.hasNext();)
              {
                accumulateBrowseablePath((WelcomeFileList)iterator.next(), 
                        browseablePaths);
              }
          }
          else if ("http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd".equals(descriptorVersion))
          {
              for (Iterator iterator = webApp.getWelcomeFileLists().iterator();
                   iterator.hasNext();)
              {
                accumulateBrowseablePath((WelcomeFileList)iterator.next(), 
                                         browseablePaths);
              }
          }
           else
           {
             // For non-schema descriptors, a missing welcome-file list simply adds nothing.
             WelcomeFileList welcomeFileList = webApp.getWelcomeFileList();
             if (welcomeFileList != null)
             {
                  accumulateBrowseablePath(welcomeFileList, browseablePaths);
              }
           }

          if (!browseablePaths.isEmpty())
              return browseablePaths;
      }

        return Collections.EMPTY_LIST;
    }

    /**
     *
     * @pre welcomeFileList != null
     * @pre browseablePaths != null
     */
    private void accumulateBrowseablePath(WelcomeFileList welcomeFileList, 
                                          ArrayList browseablePaths)
    {
      // Keeps the file order and duplicates, and removes one leading slash so paths are relative.
      // For example, /index.jsp becomes index.jsp, //a becomes /a, and home.html is kept as is.
      for (Iterator iterator2 =
           welcomeFileList.getWelcomeFiles().iterator();
           iterator2.hasNext();
           )
      {
       String welcomeFile = (String)iterator2.next();
       if (welcomeFile.startsWith("/"))
           browseablePaths.add(welcomeFile.substring(1));
       else 
           browseablePaths.add(welcomeFile);
    }
    }


    /**
     * Registers the shared web view factory instance with the editor context.
     */
    protected void registerViewFactories(JDevXmlContext context)
    {
        context.registerViewFactory(WebViewFactory.getInstance());
    }

    /**
     * Registers the shared web editor GUI factory instance with the same context.
     */
    protected void registerGuiFactories(JDevXmlContext context)
    {
        context.registerGuiFactory(WebEditorGuiFactory.getInstance());
    }

}
