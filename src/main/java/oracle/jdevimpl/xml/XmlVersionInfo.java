package oracle.jdevimpl.xml;

import oracle.bali.xml.grammar.QualifiedName;

public abstract class XmlVersionInfo {
    /**
     * True only for XsdVersionInfo and false only for DtdVersionInfo. The casts in
     * getXsdVersionInfo and getDtdVersionInfo depend on this.
     */
    final boolean               hasSchema;
    final XmlDocumentInfo       xdi;
    final String                versionId;
    final String                appVersionId;
    final String                grammarDisplayName;
    final SchemaLocator         schemaLocator;
    final String                metadataId;
    
    /**
     * Subclass of DeclarativeXMLSourceNode
     */
    Class                       nodeClass         = null;

    /**
     * Version attribute name and expected value, used when guessing
     * the version of a document.
     */
    private QualifiedName _versionAttributeName;
    /**
     * Null together with _versionAttributeName until setVersionAttributeInfo is called.
     * scoreVersion then skips the version-attribute check.
     */
    private String _versionAttributeValue;


    /**
     * Resource bundle key for short label
     */
    int                         shortLabel        = -1;
    /**
     * Resource bundle ket for long label
     */
    int                         longLabel         = -1;

    /**
     * Version of the descriptor
     */
    String                      descriptorVersion = null;

    public XmlVersionInfo(XmlDocumentInfo xdi,
                          SchemaLocator schemaLocator,
                          boolean hasSchema,
                          String versionId,
                          String appVersionId,
                          String grammarDisplayName,
                          String metadataId,
                          Class nodeClass) {
        this.xdi = xdi;
        this.schemaLocator = schemaLocator;
        this.hasSchema = hasSchema;
        this.versionId = versionId;
        this.appVersionId = appVersionId;
        this.grammarDisplayName = grammarDisplayName;
        this.metadataId = metadataId;
        this.nodeClass = nodeClass;
    }
    
    /**
     * Set version attribute information for this version of the grammer
     * to be used to in version guessing.
     * @param attrName the qualified name of the version attribute
     * @param value   the expected value for the given grammar
     */
    public final void setVersionAttributeInfo(QualifiedName attrName, String value) {
       // The name and value are always set as a pair. A null name disables the check in
       // scoreVersion.
       _versionAttributeName = attrName;
       _versionAttributeValue = value;
    }

    public final QualifiedName getVersionAttributeName() {
       return _versionAttributeName;
    }

    public final String getVersionAttributeValue() {
       return _versionAttributeValue;
    }

    public abstract String getNamespace();

    public XmlDocumentInfo getXmlDocumentInfo() {
        return xdi;
    }

    public XsdVersionInfo getXsdVersionInfo() {
        // Returns null for DTD versions rather than failing the cast.
        return hasSchema ? (XsdVersionInfo)this : null;
    }

    public DtdVersionInfo getDtdVersionInfo() {
        return hasSchema ? null : (DtdVersionInfo)this;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getAppVersionId() {
        return appVersionId;
    }

    public String getGrammarDisplayName() {
        return grammarDisplayName;
    }
    
    public Class getNodeClass() {
        return nodeClass;
    }

    /**
     * Set resource key for short label.
     * @param label Resource bundle key for the short label
     */
    public void setShortLabel(int label) {
        shortLabel = label;
    }

    /**
     * Get resource key for short label.
     * @return Resource bundle key for the short label
     */
    public int getShortLabel() {
        return shortLabel;
    }

    /**
     * Set resource key for long label.
     * @param label Resource bundle key for the long label
     */
    public void setLongLabel(int label) {
        longLabel = label;
    }

    /**
     * Get resource key for long label.
     * @return Resource bundle key for the long label
     */
    public int getLongLabel() {
        return longLabel;
    }

    /**
     * Set the descriptor version.
     *
     * @param version String
     */
    public void setDescriptorVersion(String version) {
       this.descriptorVersion = version;
    }

    /**
      * Get the descriptor version
     * @return sting
     */
    public String getDescriptorVersion() {
         return this.descriptorVersion;
    }


}
