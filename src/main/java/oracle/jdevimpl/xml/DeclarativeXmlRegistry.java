package oracle.jdevimpl.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.addin.CheckSyntaxController;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.xml.dtd.DtdRegistry;
import oracle.jdevimpl.deploy.J2eeDeployImpl;

/**
 * Singleton registry for declarative XML document information
 */
public class DeclarativeXmlRegistry {

    /** Singleton instance */
    private final static DeclarativeXmlRegistry _singleInstance = 
      new DeclarativeXmlRegistry();

    /** @return the singleton DeclarativeXmlRegistry instance */ 
    public static DeclarativeXmlRegistry getDeclarativeXmlRegistry() {
        // The instance is created eagerly during class initialisation, so every caller shares the
        // same three maps and lists below.
        return _singleInstance;
    }

    /**
     * Maps file names to XmlDocumentInfo instances.
     */
	private final Map _fileNameToXDIMap = new HashMap();

    /**
     * Maps remote XSD/DTD locations to local URLs.
     */
    private final Map _schemaLocationMap = new HashMap();

    /**
     * Registered SchemaLocators with their URL prefixes, in order of
     * registration.
     */
    private final List<Pair<String, SchemaLocator>> _schemaLocators = new ArrayList<Pair<String, SchemaLocator>>();

    /** Private constructor */
    private DeclarativeXmlRegistry() {
    }

    /**
     * @param fileName file name of document
     * @return XmlDocumentInfo instance for <code>fileName</code>
     */
    public XmlDocumentInfo getXmlDocumentInfoByFileName(String fileName) {
        // Returns null when no document was registered under this exact file name.
        return (XmlDocumentInfo)_fileNameToXDIMap.get(fileName);
    }

    /**
     * @return All file names for which XmlDocumentInfo objects have been registered
     */
    public Set getAllFileNames() {
        // This is the live key view of the map, not a copy. It reflects later registrations, and
        // removing a name from it also removes that document.
        return _fileNameToXDIMap.keySet();
    }

    /**
     * @param rootElem the document's root element name
     * @return XmlDocumentInfo instance for <code>rootElem</code>
     */
    public XmlDocumentInfo getXmlDocumentInfoByRootElem(String rootElem) {
        // Any registered root element wins, and HashMap iteration order is unspecified. If two
        // documents share a root element, which one is returned is not defined.
        Iterator iter = _fileNameToXDIMap.values().iterator();
        while (iter.hasNext()) {
            XmlDocumentInfo xdi = (XmlDocumentInfo)iter.next();
            // rootElem must not be null whenever at least one document is registered.
            if (rootElem.equals(xdi.rootElem))
                return xdi;
        }
        // No registered document uses this root element.
        return null;
    }

    /** 
     * Returns the local URL corresponding to the remote XSD or DTD URL.
     * The registered schema locations are checked first, then the
     * registered SchemaLocators whose prefix matches.
     * If no URL can be found, then null is returned.
     *
     * @param xsdOrDtd
     *            XML schema location or public string
     * @return URL The XSD URL from the local classpath
     */
    public URL getSchemaLocation(String xsdOrDtd){
        // Exact mappings take precedence over any locator. A key mapped to a null URL is treated
        // the same as an unmapped key, so the locators are still consulted.
        URL url = (URL)_schemaLocationMap.get(xsdOrDtd);
        // If not found in the currently mapped schemas
        if (url == null) {
            // Check all the schemaLocators registered last-in first-out
            for (int i = _schemaLocators.size(); i > 0; i--) {
                // A locator whose prefix matches but which returns null does not end the search.
                // The next older matching locator is tried.
                Pair<String, SchemaLocator> pair = _schemaLocators.get(i - 1);
                // Check if the prefix matches
                if( xsdOrDtd.startsWith( pair.first )) {
                    url = pair.second.getSchemaLocation( xsdOrDtd );
                    if ( url != null )
                        // return the first match
                       return url;
                }
            }
        }
        // Either the exact mapping or null. Null means neither the map nor any matching locator
        // resolved it.
        return url;
    }

    /**
     * Registers a document
     * @param fileName file name of document
     * @param rootElem the document's root element name
     * @param category the document's category
     * @param isInWebInf wether the document is in WEB-INF
     * @param description grammar description
     */
    public XmlDocumentInfo registerXmlDocumentInfo(String fileName,
                                                   String rootElem,
                                                   String category,
                                                   boolean isInWebInf,
                                                   String description) {
        // Only creates and indexes the document info. Versions are attached later through
        // registerXsd or registerDtd.
        XmlDocumentInfo xdi = new XmlDocumentInfo(fileName,
                                                  rootElem,
                                                  category,
                                                  isInWebInf,
                                                  description);

        // Registering the same file name again replaces the earlier entry, and the earlier
        // instance can no longer be found by name or root element.
        _fileNameToXDIMap.put(fileName, xdi);

        return xdi;
    }

    /**
     * Registers an XSD version
     * @param xdi the XmlDocumentInfo that contains us
     * @param remoteXsd a Complete URL
     * @param schemaLocator a SchemaLocator
     * @param namespace the target namespace for the document
     * @param versionId the version ID of the XSD
     * @param appVersionId the application version ID of the XSD
     * @param grammarDisplayName the grammarDisplayName for the grammar
     * @param metadataId metadata ID
     * @param metadataFile metadata XML file name
     * @param nodeClass DeclarativeXMLSourceNode subclass
     */
    public XsdVersionInfo registerXsd(XmlDocumentInfo xdi,
                                      String remoteXsd, // absolute URL
                                      SchemaLocator schemaLocator,
                                      String namespace,
                                      String versionId,
                                      String appVersionId,
                                      String grammarDisplayName,
                                      String metadataId,
                                      String metadataFile,
                                      Class nodeClass) {
        XsdVersionInfo xvi = new XsdVersionInfo(xdi,
                                                remoteXsd,
                                                schemaLocator,
                                                namespace,
                                                versionId,
                                                appVersionId,
                                                grammarDisplayName,
                                                metadataId,
                                                nodeClass);

        // The version is attached to xdi before any global mappings are made, so it takes part in
        // guessVersion even when the block below is skipped.
        xdi.addVersion(xvi);


        if (nodeClass.isAssignableFrom(DeclarativeXMLSourceNode.class)) {
            XMLRecognizer.mapSchemaInstanceToClass(remoteXsd, xdi.rootElem, xvi.nodeClass);
            XMLRecognizer.mapRootElementToClass(xdi.rootElem, xvi.nodeClass);
        
            XMLEditorAddin.register(xvi.nodeClass,
                                    ".xml",
                                    null, // no need to set documentFactory here
                                    false, // no need to set preferEditor here
                                    null, // no need to set preferEditorFactory here
                                    true); // isSchemaBased

            // getLocalXsd resolves the URL through the version's locator and may return null. A
            // null entry still falls back to the locators in getSchemaLocation.
            registerSchemaLocation(remoteXsd, xvi.getLocalXsd());
            // init meta data
            if (!"".equals(metadataId)) {
                if (metadataFile != null) {
                    initMetadata(metadataId, metadataFile, null);
                }
            }
        }
 
        return xvi;
    }

    /**
     * Registers a DTD version
     * @param xdi the XmlDocumentInfo that contains us
     * @param remoteDtd the remote system-id of the DTD
     * @param schemaLocator SchemaLocator used to find the local DTD
     * @param publicId the public-id of the DTD
     * @param versionId the version ID of the DTD
     * @param appVersionId the application version ID of the DTD
     * @param grammarDisplayName the grammarDisplayName for the grammar
     * @param metadataId metadata ID
     * @param nodeClass DeclarativeXMLSourceNode subclass
     */
    public DtdVersionInfo registerDtd(XmlDocumentInfo xdi,
                                      String remoteDtd, // absolute URL
                                      SchemaLocator schemaLocator,
                                      String publicId,
                                      String versionId,
                                      String appVersionId,
                                      String grammarDisplayName,
                                      String metadataId,
                                      Class nodeClass) {
        DtdVersionInfo xvi = new DtdVersionInfo(xdi,
                                                remoteDtd,
                                                schemaLocator,
                                                publicId,
                                                versionId,
                                                appVersionId,
                                                grammarDisplayName,
                                                metadataId,
                                                nodeClass);
        // As for XSDs, the version joins xdi unconditionally, before the mappings below.
        xdi.addVersion(xvi);

        if (nodeClass.isAssignableFrom(DeclarativeXMLSourceNode.class)) {
            XMLRecognizer.mapDoctypeToClass(publicId, remoteDtd, xvi.nodeClass);
            
            // Stores the locally resolved DTD under its remote system id. A null result is stored
            // as well, and lookups then fall back to the locators.
            registerSchemaLocation(remoteDtd, xvi.getLocalDtd());
            XMLEditorAddin.register(xvi.nodeClass, ".xml",
                                    null, // no need to set documentFactory here                                  
                                    false, // no need to set preferEditor here   
                                    null,  // no need to set preferEditorFactory here
                                    false); // isSchemaBased

            // The recognizer, schema-location and editor registrations above are not undone if
            // anything in this block throws.
            try {
                // getLocalDtd caches a non-null result, so this is the same URL that was
                // registered in the schema-location map.
                URL url = xvi.getLocalDtd();
                DtdRegistry.registerSystemId(remoteDtd, url, true, true);
                DtdRegistry.registerPublicId(publicId, remoteDtd);
                CheckSyntaxController.
                  registerForDTDValidation(xvi.nodeClass, url);
            }
            catch (Exception e) {
                // a failure for one DTD is ignored
            }
        }

        return xvi;
    }

    /**
     * Init meta data
     * @param id the ID for the standalone metadata
     * @param location the location of the metadata file, relative to "xml/"
     *                 next to J2eeDeployImpl
     * @param dtdVersionLocation the location of the dtdVersions xml file
     */
    private static void initMetadata(String id,
                                     String location, 
                                     String dtdVersionLocation) {

        // Class.getResource resolves a relative name against J2eeDeployImpl's package. For
        // example, location "foo.xml" is looked up as oracle/jdevimpl/deploy/xml/foo.xml.
        URL url =
        J2eeDeployImpl.class.getResource("xml/" + location);
        // The only caller shown passes null, so in that case only one metadata file is added.
        URL dtdURL =
        dtdVersionLocation == null ? null : J2eeDeployImpl.class.getResource("xml/" + dtdVersionLocation);
        StandaloneMetadataFile file;
        StandaloneMetadataFileRegistry registry;
        StandaloneMetadataProvider provider;

        try {
        file =
                OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url);
            // Each call builds its own file registry and provider, so metadata ids do not share
            // state with one another.
            registry = new StandaloneMetadataFileRegistry();
            registry.addStandaloneMetadataFile(file);
            if (dtdURL != null)
              registry.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(dtdURL));
            provider = new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(),
                                                            registry);
            // Registration is the last step, so a metadata file that fails to load leaves this id
            // without a provider.
            MetadataRegistry.getInstance().registerMetadataProvider(id, provider);
        } catch (StandaloneMetadataFileException smfe) {
            // The failure is only printed, and registration of the surrounding XSD still
            // completes.
            smfe.printStackTrace();
        }
    }
    
    /**
     * Maps a URL to another URL for retrieving an XSD or DTD that is
     * referenced in a source file.
     * Often used when mapping from a remote URL to a local
     * classpath-relative URL.
     * @param xsdOrDtd
     *            The URL string as it appears in the source file
     * @param localXsdOrDtd
     *            The URL to map to
     */
    public void registerSchemaLocation(String xsdOrDtd, URL localXsdOrDtd) {
        // One URL per key. A second registration for the same string replaces the first.
        _schemaLocationMap.put(xsdOrDtd, localXsdOrDtd);
    }
    
    /**
     * Adds a SchemaLocator.
     * @param xsdOrDtdPrefix
     *           the URL prefix of the XSD of DTD files the Locator should 
     *           handle
     * @param locator
     *           SchemaLocator instance
     */
    public void addSchemaLocator(String xsdOrDtdPrefix, SchemaLocator locator) {
        // Duplicates are kept. Later additions are consulted first by getSchemaLocation.
        _schemaLocators.add(new Pair<String,SchemaLocator>(xsdOrDtdPrefix,locator));
    }

    /**
     * Removes a SchemaLocator.
     * @param xsdOrDtdPrefix
     *            the URL prefix of the SchemaLocator to remove
     * @param locator
     *            SchemaLocator instance to remove
     * @return the removed prefix/locator pair, or null if none was removed
     */
    public Pair<String, SchemaLocator> removeSchemaLocator(String xsdOrDtdPrefix, 
                                                           SchemaLocator locator) {
        // Scanning from the end removes the most recently added matching pair. If the same pair
        // was added twice, one copy remains.
        for (int i = _schemaLocators.size(); i > 0; i--) {
            Pair<String, SchemaLocator> pair = _schemaLocators.get(i - 1);
            // The prefix is compared by value, but the locator by identity, so an equal but
            // distinct locator instance is not removed.
            if (pair.first.equals(xsdOrDtdPrefix) &&
                pair.second == locator) {
                return _schemaLocators.remove(i - 1);
            }
        }
        return null;
    }
}
