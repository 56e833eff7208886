package oracle.jdevimpl.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.ProxyMetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.grammar.InstanceGrammarListener;
import oracle.bali.xml.model.task.NoNameTransactionTask;
import oracle.bali.xml.model.view.SimpleTypeElementFilteredView;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.palette.PaletteDisplayableListener;
import oracle.ide.palette.PaletteManager;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ModelUtil;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.deploy.res.DtArb;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DeclarativeXMLSourceNode
        extends XMLSourceNode
{
   public DeclarativeXMLSourceNode()
   {
      super ();

      Attributes properties = getAttributes();
      // Attributes set by the superclass constructor are cleared first, so the node carries
      // exactly the flags set below.
      properties.clear();

      properties.set(ElementAttributes.SAVEABLE
            | ElementAttributes.CLOSEABLE 
            | ElementAttributes.BUILDABLE
            | ElementAttributes.DELETEABLE 
            | ElementAttributes.PRINTABLE
            | ElementAttributes.DEPLOYABLE);
   }

   /**
    * Reuse an existing DeclarativeXMLSourceNode or create a new one
    * 
    * @param fileName
    * @param version
    * @param project
    * @param openIfNew
    * @return the node, or null if no matching version info is registered
    */
   public static DeclarativeXMLSourceNode findOrCreateIn(String fileName,
         String version,
         Project project,
         boolean openIfNew)
      throws IOException
   {
      XmlDocumentInfo xdi = DeclarativeXmlRegistry.
            getDeclarativeXmlRegistry().getXmlDocumentInfoByFileName(fileName);
      if (xdi != null)
      {
         List versions = xdi.getVersions();
         if (versions != null)
         {
            for (Iterator iter = versions.iterator(); iter.hasNext();)
            {
               XmlVersionInfo xvi = (XmlVersionInfo) iter.next();
               // version must be non-null once a matching xdi has versions; the first version with
               // an equal id is used.
               if (version.equals(xvi.getVersionId()))
               {
                  return findOrCreateIn(xvi, project, openIfNew);
               }

            }
         }
      }
      // Also reached when the file name is unknown or no version id matches.
      return null;
   }

   /**
    * Reuse an existing DeclarativeXMLSourceNode or create a new one
    * 
    * @param xvi
    * @param p
    * @param openIfNew
    * @return the node, or null if it could not be instantiated
    */
   public static DeclarativeXMLSourceNode findOrCreateIn(XmlVersionInfo xvi,
         Project p,
         boolean openIfNew)
      throws IOException
   {
      try
      {
         URL url = getURL(p, xvi);
         DeclarativeXMLSourceNode dcsn = NodeFactory.findOrCreate(
               DeclarativeXMLSourceNode.class, url);
         // The xvi must be set before _initializeIfEmpty, because _initializeDom asserts it is
         // non-null and takes the root element name and namespace from it. A node that already
         // exists has its xvi replaced here, but its contents are only written when its text
         // buffer is empty.
         dcsn._setXmlVersionInfo(xvi);
         dcsn._initializeIfEmpty(p);
         return dcsn;
      }
      catch (InstantiationException ie)
      {}
      catch (IllegalAccessException iae)
      {}

      return null;
   }

   /**
    * @param xvi
    * @return the URL for the DeclarativeXMLSourceNode on the given project
    */
   public static URL getURL(Project p,
         XmlVersionInfo xvi)
   {
      if (p != null)
      {
         // Files flagged isInWebInf go under WEB-INF of the HTML root; all others under META-INF
         // of the first source path entry, e.g. fileName "x.xml" resolves to
         // <sourceDir>/META-INF/x.xml.
         URL sourceDir = xvi.xdi.isInWebInf ? J2eeSettings.getInstance(p).
               getHtmlRootDirectory() : getSourceDir(p);

         if (sourceDir != null)
         {
            String metaInf = xvi.xdi.isInWebInf ? "WEB-INF/"
                  : "META-INF/";

            return URLFactory.newURL(sourceDir, metaInf + xvi.xdi.fileName);
         }
      }
      // Null for a null project or when no source or HTML root directory is found.
      return null;
   }

   /**
    * @param xvi
    * @return the URL for the DeclarativeXMLSourceNode or null if not found
    */
   public static URL getURL(Workspace ws,
         XmlVersionInfo xvi)
   {
      if (ws != null)
      {
         URL sourceDir = getSourceDir(ws);
         if (sourceDir != null)
         {
            // The workspace variant always uses META-INF, whatever isInWebInf says.
            String metaInf = "META-INF/";

            return URLFactory.newURL(sourceDir, metaInf + xvi.xdi.fileName);
         }
      }
      return null;
   }

   /**
    * @return the project source path for the given project or null if not found
    */
   private static URL getSourceDir(Project p)
   {
      // check the project source path for the given project
      URLPath path = PathsConfiguration.getInstance(p).getProjectSourcePath();
      if (path != null)
      {
         // Only the first entry of the project source path is used.
         return path.getFirstEntry();
      }
      return null;
   }

   /**
    * @return the application content source path for the given workspace
    *         location or null if not found
    */
   private static URL getSourceDir(Workspace ws)
   {
      // check the application content for the given workspace
      ApplicationContent ac = ApplicationContent.getInstance(ws);
      return ac.getSourceURL();
   }

   /**
    * Create a new instance of an XMLInstanceGrammarProvider that simply forwards
    * the suggested schema location from the instance document to the location
    * returned by the DeclarativeXmlRegistry.getSchemaLocation() method
    */

   public final GrammarProvider createGrammarProvider(JDevXmlContext jxc)
   {
      return new XmlInstanceGrammarProvider()
      {
         /**
          * returns the schemalocation for the resource from the declarative
          * registry if possible
          * 
          * @param suggested
          *           the suggested location by entityResolver, schemaloaction
          *           attribute etc
          * @return if non-null the new alias, else the originial string
          */

         protected String getSchemaLocationAlias(String suggested)
         {
            URL url = DeclarativeXmlRegistry.getDeclarativeXmlRegistry().
                  getSchemaLocation(suggested);

            if (url != null)
            {
               return url.toExternalForm();
            }
            else
            {
               // An unknown schema location is passed through unchanged.
               return suggested;
            }
         }
      };
   }

   /**
    * @return the Icon associated with this DeclarativeXMLSourceNode
    */
   @Override
   public Icon getIcon()
   {
      if (_icon == null)
      {
         // The icon is built on first request and kept; a later change of xvi does not rebuild it.
         _icon = _getXMLIcon();
      }
      return _icon;
   }

   /**
    * Guesses the version without a model before opening, since instance
    * document validation occurs prior to model creation. Thus this code
    * guesses the version based on the start element of the file only.
    * 
    * In all other cases the model is used for version resolution.
    */
   @Override
   protected void openImpl()
      throws IOException
   {
      // only look at the URL if no xvi is known yet

      _guessXVIWithoutModelIfNeeded();

      super.openImpl();
   }

   /**
    * Uses the xvi's metadataId if possible. This allows xdi to provide
    * metadata on a per grammar basis.
    * 
    * @return the metadataId from the xvi or if null or no xvi associated, then
    *         return ""
    */

   final protected String getMetadataID()
   {
      XmlVersionInfo xvi = _getXVI();

      if (xvi != null && xvi.metadataId != null)
      {
         return xvi.metadataId;
      }

      // The constant itself is returned, which the identity check in _setXmlVersionInfo relies on.
      return NO_METADATA;
   }

   /**
    * If isSourceModel, return the proxy version so future changes to xvi can be
    * accounted for. Done this way so only source model tracks versions. The
    * view model for example just uses the basic version.
    * 
    * @param jxc
    * @param isSourceModel
    * @return the metadata provider for the model
    */

   @Override
   protected MetadataProvider createMetadataProvider(JDevXmlContext jxc,
         boolean isSourceModel)
   {
      if (isSourceModel)
      {
         // The same proxy instance is handed to the source model every time, so a later
         // _setXmlVersionInfo that swaps its base provider is seen by an already built model
         // without recreating it.
         return _metadataProvider;
      }
      else
      {
         return super.createMetadataProvider(jxc, isSourceModel);
      }
   }

   /**
    * Register ViewFactory capable of creating SimpleTypeElementFilteredViews
    * 
    * @param jxc
    */

   protected void registerViewFactories(JDevXmlContext jxc)
   {
      jxc.registerViewFactory(new ViewFactory());
   }

   /**
    * create the custom DeclarativeMetadataResolver
    * 
    * @param mde
    * @param model
    * @return the new resolver
    */

   protected DeclarativeMetadataResolver createResolver(
         XmlMetadataEvaluator mde,
         AbstractModel model)
   {
      return new DeclarativeMetadataResolver(mde, model);
   }

   /**
    * Create a new model and register the custom version resolution listener
    * 
    * @return the new Model
    */

   final protected XmlModel createXmlModel(JDevXmlContext jxc,
         MetadataProvider provider)
   {
      // The custom grammar listener is installed by Model's own addGrammarModelListener override,
      // not here.
      XmlModel model = new Model(provider);

      return model;
   }

   /**
    * if the contents of the model are empty, initialize the contents with the
    * following: The xml declaration with the IDE encoding, the root element
    * for the doc type with its schema location, and the namespace for the
    * root element
    * 
    * @param project
    */
   private void _initializeIfEmpty(Project project)
   {

      if (hasEmptyTextBuffer())
      {
         /**
          * while initializing, keep _detectXVIFromModel from switching an
          * already set xvi
          */
         _initializing = true;
         // The finally clears _initializing even if the transaction throws, so later detection is
         // not blocked for good.
         try
         {
            final XmlModel xmlMod = getModel(project);

            // create appropriate xml declaration
            xmlMod.getDomModel().setXmlDeclarationInfo(
                  new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                        IdeUtil.getIdeIanaEncoding(), null));

            // The root element is inserted inside a transaction task on the model; the XML
            // declaration above is set before it, outside the task.
            new NoNameTransactionTask()
            {
               protected void performTask(AbstractModel model)
                  throws XmlCommitException
               {
                  Document xmlDoc = xmlMod.getDocument();

                  _initializeDom(xmlMod, xmlDoc, project);
               }
            }.run(xmlMod);
         }
         finally
         {
            _initializing = false;
         }
      }
   }

   private void _initializeDom(XmlModel xmlMod,
         Document xmlDoc,
         Project project)
      throws XmlCommitException
   {
      XmlVersionInfo xvi = _getXVI();
      // With assertions disabled a null xvi fails on the next line with a NullPointerException
      // instead.
      assert xvi != null : "makes no sense to initialize new file w/o xvi!";

      String nameSpace = xvi.getNamespace();

      Element rootElem = xmlDoc.createElementNS(nameSpace, xvi.xdi.rootElem);

      // The node name may carry a prefix; the root name checks below only match the unprefixed
      // names.
      String qName = rootElem.getNodeName();

      XsdVersionInfo xsdi = xvi.getXsdVersionInfo();
      if (xsdi != null)
      {

         // add xmlns:xsi instance namespace and asscoiate remoteXsd.
         DomUtils.addXmlns(rootElem, "xsi",
               "http://www.w3.org/2001/XMLSchema-instance");

         String remoteXsd = xsdi.getGrammarIdentifier().getLocation();
         String name, value;
         // A null or empty namespace uses xsi:noNamespaceSchemaLocation with just the location;
         // otherwise schemaLocation holds the pair separated by a space, e.g. namespace "urn:a"
         // and location "a.xsd" give "urn:a a.xsd".
         if (ModelUtil.hasLength(nameSpace))
         {
            name = "xsi:schemaLocation";
            value = nameSpace + " " + remoteXsd;
         }
         else
         {
            name = "xsi:noNamespaceSchemaLocation";
            value = remoteXsd;
         }
         rootElem.setAttributeNS(
               "http://www.w3.org/2001/XMLSchema-instance", name, value);

         // add schema major/minor default versions for oc4j connector elements
         if (qName.equals("oc4j-connectors"))
         {
            // Both connector root elements get the same unnamespaced defaults, major 10 and minor
            // 0.
            rootElem.setAttributeNS(null, "schema-major-version", "10");
            rootElem.setAttributeNS(null, "schema-minor-version", "0");
         }
         else if (qName.equals("oc4j-connector-factories"))
         {
            rootElem.setAttributeNS(null, "schema-major-version", "10");
            rootElem.setAttributeNS(null, "schema-minor-version", "0");
         }
      }

      // add root elem to model
      xmlMod.insertNode(rootElem, DomPositionFactory.inside(xmlDoc));
   }

   /**
    * Set the version info for this source node and update the metadata
    * provider for its metadataId
    * 
    * @param xvi
    *           the new version info
    */

   private synchronized void _setXmlVersionInfo(XmlVersionInfo xvi)
   {
      // Setting the same xvi again is a no-op, so the base provider is not looked up again; in
      // particular passing null while no xvi is set changes nothing.
      if (xvi == _xvi)
         return;

      _xvi = xvi;

      String mdId = getMetadataID();

      // Identity comparison: getMetadataID returns the NO_METADATA constant itself when no id is
      // known, so only that path clears the base provider; a metadataId that is a separate empty
      // string instance goes to the registry lookup instead.
      if (mdId == NO_METADATA)
      {
         _metadataProvider.setBaseProvider(null);
      }
      else
      {
         _metadataProvider.setBaseProvider(MetadataRegistry.getInstance().
               getMetadataProvider(mdId));
      }
   }

   /* @return the currently resolved XMLVersionInfo */

   private synchronized XmlVersionInfo _getXVI()
   {
      return _xvi;
   }

   /** @return Returns an Icon appropriate for XML editors */

   private Icon _getXMLIcon()
   {
      Icon icon = OracleIcons.getIcon("declarativecomponent.png");
      return new ImageIcon(OracleIcons.toImage(icon),
            DtArb.getString(98));
   }

   /**
    * Perform guessing if possible based on info available without the model.
    * Thus this is only called when opening.
    */

   private void _guessXVIWithoutModelIfNeeded()
   {
      // if xvi exists, exit
      if (_getXVI() != null)
         return;

      // parse URL for root elem and use name to determine xdi
      URL url = getURL();
      StartElementPacket sep = _getStartElementPacket(url);
      // Without a start element only the file name can select the xdi.
      String rootLocalName = sep == null ? null : sep.localName;
      XmlDocumentInfo xdi = _determineXDI(url, rootLocalName);

      if (xdi != null)
      {
         XmlVersionInfo xvi = null;

         // An empty namespace URI from the start element is passed on as null. If the file was not
         // found, sep is null, xvi stays null, and the call below then does nothing while no xvi
         // is set.
         if (sep != null)
            xvi = xdi.guessVersion(QualifiedName.getQualifiedName(
                  "".equals(sep.namespaceURI) ? null : sep.namespaceURI,
                  sep.localName), sep.publicId, sep.systemId, sep.attributes,
                  null);

         _setXmlVersionInfo(xvi);
      }
   }

   /**
    * Get the Start element packet for the given URL
    * 
    * @param url
    * @return the root element packet, or null if the file is not found
    */

   private static StartElementPacket _getStartElementPacket(URL url)
   {
      try
      {
         return XMLUtil.getXMLRootElement(url);
      }
      catch (FileNotFoundException e)
      {
         // Only a missing file yields null; the caller then treats the root element as unknown.
         return null;
      }
   }

   /**
    * detect the XML version info from the xml document and resolve via the XDI
    * instance. This sets the overall XVI for this node so other aspects of open,
    * save, and creation work as expected. This method may be smarter then the
    * guess at load time.
    * 
    * @see XmlDocumentInfo#guessVersion
    */

   private void _detectXVIFromModel(XmlModel xmlm)
   {
      XmlVersionInfo oldXVI = _getXVI();

      // During initialization an xvi that is already set wins over detection; with no xvi yet,
      // detection still runs.
      if (_initializing)
      {
         // keep the xvi set for a new file while it is being initialized
         if (oldXVI != null)
         {
            return;
         }
      }

      // The DOM is read under the model's read lock, and the finally releases it even if
      // guessVersion or the lookups throw.
      xmlm.acquireReadLock();
      try
      {
         Document doc = xmlm.getDocument();
         Element rootElem = doc.getDocumentElement();
         // A document without a root element gives a null name, so the lookup falls back to the
         // file name alone.
         String rootLocalname = rootElem == null ? null : DomUtils.
               getLocalName(rootElem);
         URL url = getURL();
         XmlDocumentInfo xdi = _determineXDI(url, rootLocalname);

         if (xdi != null)
         {
            DocumentType dt = doc.getDoctype();
            QualifiedName qName = DomUtils.getQualifiedName(rootElem);
            // The current xvi is passed as a hint, so guessVersion can settle on the existing
            // version when the document does not decide it.
            XmlVersionInfo newXVI = xdi.guessVersion(qName,
                  dt == null ? null : dt.getPublicId(),
                  dt == null ? null : dt.getSystemId(),
                  DomUtils.getSAXAttributesProxy(rootElem), oldXVI);

            _setXmlVersionInfo(newXVI);
         }
      }
      finally
      {
         xmlm.releaseReadLock();
      }
   }

   /**
    * Determine the xdi for the given arguments If no xdi found, this is a
    * unknown xml file
    * 
    * @param url
    * @param rootLocalname
    * @return the XmlDocumentInfo for this url and rootLocName. May be null if no
    *         xdi associated with this url or rootLocName
    */

   private static XmlDocumentInfo _determineXDI(URL url,
         String rootLocalname)
   {
      String fileName = URLFileSystem.getFileName(url);

      DeclarativeXmlRegistry dxr = DeclarativeXmlRegistry.
            getDeclarativeXmlRegistry();

      // The file name match takes priority; the root element name is only tried when no xdi is
      // registered for the file name.
      XmlDocumentInfo xdi = dxr.getXmlDocumentInfoByFileName(fileName);
      if (xdi == null && rootLocalname != null)
      {
         xdi = dxr.getXmlDocumentInfoByRootElem(rootLocalname);
      }
      return xdi;
   }

   /**
    * The declarative XmlModel used by this node
    */
   private class Model
         extends XmlModel
   {
      public Model(MetadataProvider metadataProvider)
      {
         super (metadataProvider);
      }

      protected void addGrammarModelListener()
      {
         // Replaces the default grammar listener with one that also detects the xvi from the
         // model.
         addModelListener(new CustomInstanceGrammarListener());
      }

      protected XmlMetadataResolver createMetadataResolver(
            MetadataProvider metadataProvider)
      {
         XmlMetadataEvaluator mde = new XmlMetadataEvaluator(
               metadataProvider, getContext().getGrammarProvider(),
               getContext().getGrammarResolver(), this);

         // create the appropriate resolver for this model
         return createResolver(mde, this);
      }
   }

   /**
    * Custom instance grammar listener that updates the xvi from the model and
    * adds the xvi's grammar.
    */
   private class CustomInstanceGrammarListener
         extends InstanceGrammarListener
   {

      /**
       * Detect the xvi from the model and add the grammar identifier of its
       * schema.
       */
      protected Set findSchemaIndentifiersHook(XmlContext context,
            Set identifiers)
      {
         // Detection runs first so the grammar identifier added below comes from the freshly
         // detected xvi, not a stale one.
         _detectXVIFromModel(context.getSourceModel());

         XmlVersionInfo xvi = _getXVI();
         if (xvi != null)
         {
            XsdVersionInfo xsdInfo = xvi.getXsdVersionInfo();
            if (xsdInfo != null)
            {
               identifiers.add(xsdInfo.getGrammarIdentifier());
            }
         }
         // The incoming set is modified in place and returned.
         return identifiers;
      }

   }

   /**
    * The Custom Metadata resolver. For a key in the xvi's namespace, the xdi's
    * description is used as the short display name. The all-grammar palette
    * page is never displayed.
    */
   protected class DeclarativeMetadataResolver
         extends XmlMetadataResolver
   {
      public DeclarativeMetadataResolver(MetadataEvaluator evaluator,
            AbstractModel model)
      {
         super (evaluator, model);
      }

      @Override
      public String getShortDisplayNameImpl(Node node,
            XmlKey key)
      {
         // return the displayName for the xdi.getDescription()
         if (key.getNodeType() == 0)
         {
            XmlVersionInfo xvi = _getXVI();

            if (xvi != null)
            {

               // if namespace is same as xvi's namespace, return the
               // description
               if (ModelUtil.areEqual(key.getNamespace(), xvi.getNamespace()))
               {
                  return xvi.getXmlDocumentInfo().getDescription();
               }
            }
         }
         return super.getShortDisplayNameImpl(node, key);
      }

      public boolean isAllPalettePageDisplayedForGrammarImpl(Grammar grammar)
      {
         // The all-grammar palette page is never shown for any grammar of this node.
         return false;
      }

   }

   /**
    * Uses a SimpleTypeElementFilteredView for the code explorer.
    */

   private class ViewFactory
         extends XmlViewFactory
   {
      @Override
      public XmlView createView(XmlModel xmlmodel,
            XmlUsage xmlusage)
      {
         // if we have metadata, and the usage is code explorer, ...
         if (getMetadataID() != NO_METADATA)
         {
            if (xmlusage == XmlUsage.XML_CODE_EXPLORER)
            {
               // ..return a SimpleTypeElementFilteredView
               return new SimpleTypeElementFilteredView();
            }
         }

         return super.createView(xmlmodel, xmlusage);
      }

   }

   /**
    * true while a new, empty file is being initialized
    */
   private boolean _initializing = false;

   /* the associated xvi */

   private XmlVersionInfo _xvi;

   /**
    * The custom metadata provider that all metadata requests are forwarded for
    * this node.
    */
   private final ProxyMetadataProvider _metadataProvider = new ProxyMetadataProvider();

   /* metadataId used when no metadata is associated */

   final static String NO_METADATA = "";

   final static String NO_SCHEMA = "";

   /* the current icon associated with the xvi */

   private Icon _icon;

   /**
    * register the palette listener once only when the class is loaded.
    */
   static
   {
      // Runs once per class load; if no palette manager is available the listener is never
      // registered.
      PaletteManager pm = PaletteManager.getPaletteManager();
      if (pm != null)
      {
         pm.addPaletteDisplayableListener(new PaletteListener());
      }
   }

   /**
    * If the node has an XVI, show the palette page for its grammarDisplayName.
    */
   private static class PaletteListener
         implements PaletteDisplayableListener
   {

      public void paletteDisplayed(Context context,
            Editor editor)
      {
         // Other node types are ignored by this listener.
         if (context.getNode() instanceof DeclarativeXMLSourceNode)
         {
            DeclarativeXMLSourceNode dcxnode = (DeclarativeXMLSourceNode) context.
                  getNode();

            XmlVersionInfo xvi = dcxnode._getXVI();
            if (xvi != null)
            {
               PaletteManager pm = PaletteManager.getPaletteManager();
               // The palette page is chosen by the xvi's grammarDisplayName.
               pm.showPalettePage(xvi.grammarDisplayName);
            }
         }
      }

   }

}
