/*
 * Holds one XML Schema-based version of a document kind, identified by a grammar identifier built
 * from the target namespace and the remote XSD location. The namespace and remote location are
 * read back from that identifier, and the local XSD copy is resolved lazily through the schema
 * locator.
 */
package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.bali.xml.grammar.GrammarIdentifier;
import oracle.ide.util.FilePath;

public class XsdVersionInfo
    extends XmlVersionInfo {

    private final GrammarIdentifier _grammarIdentifier;

    private URL localXsd;

    public XsdVersionInfo(XmlDocumentInfo xdi, String remoteXsd,
                          SchemaLocator schemaLocator, String namespace,
                          String versionId, String appVersionId,
                          String grammarDisplayName, String metadataId,
                          Class nodeClass) {
        // Passing true for hasSchema makes getXsdVersionInfo return this object.
        super(xdi, schemaLocator, true, versionId, appVersionId,
              grammarDisplayName, metadataId, nodeClass);

        _grammarIdentifier =
            GrammarIdentifier.getGrammarIdentifier(namespace, remoteXsd);
    }

    public GrammarIdentifier getGrammarIdentifier() {
        return _grammarIdentifier;
    }

    public String getNamespace() {
        return _grammarIdentifier.getTargetNamespace();
    }

    /**
     * @return local URL of the remote XSD file, resolved by the schemaLocator passed to the contructor
     */
    public URL getLocalXsd() {
        // Only the file name of the remote location is looked up; a null result is not cached, so
        // the lookup repeats on later calls.
        if (localXsd == null)
            localXsd =
                    schemaLocator.getSchemaLocation(FilePath.getFilename(getRemoteXsdString()));
        return localXsd;
    }
    
    public String getRemoteXsdString() {
        return getGrammarIdentifier().getLocation();        
    }
}
