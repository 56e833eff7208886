/*
 * Holds one DTD-based version of a document kind: its remote system id and public id, no
 * namespace, and a lazily resolved local copy of the DTD.
 */
package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.util.FilePath;

public class DtdVersionInfo
  extends XmlVersionInfo {

    final String remoteSystemId;
    final String publicId;

    URL localSystemId;

    public DtdVersionInfo(XmlDocumentInfo xdi,
                          String remoteSystemId,
                          SchemaLocator schemaLocator,
                          String publicId,
                          String versionId,
                          String appVersionId,
                          String grammarDisplayName,
                          String metadataId,
                          Class nodeClass) {
        // Passing false for hasSchema makes getDtdVersionInfo return this object and
        // getXsdVersionInfo return null.
        super(xdi, schemaLocator, false, versionId, appVersionId, grammarDisplayName, metadataId, nodeClass);

        this.remoteSystemId = remoteSystemId;
        this.publicId = publicId;
    }

    public String getNamespace() {
        return null;
    }

    /**
     * @return local URL of the remote DTD file, resolved by the schemaLocator passed to the
     * contructor
     */
    public URL getLocalDtd() {
        // Only the file name of the remote system id goes to the locator; a null result is not
        // cached, so the lookup is retried on each call.
        if (localSystemId == null)
            localSystemId = 
    schemaLocator.getSchemaLocation(FilePath.getFilename(remoteSystemId));
        return localSystemId;
    }
}
