package oracle.jdeveloper.xml.wl.ear;

/**
 * Parser Factory
 **/
public interface ParserFactory {

    /**
     * Get SaxparserFactory
     */
    String getSaxparserFactory();

    /**
     * Set SaxparserFactory
     */
    void setSaxparserFactory(String v);

    /**
     * Get DocumentBuilderFactory
     */
    String getDocumentBuilderFactory();

    /**
     * Set DocumentBuilderFactory
     */
    void setDocumentBuilderFactory(String v);

    /**
     * Get TransformerFactory
     */
    String getTransformerFactory();

    /**
     * Set TransformerFactory
     */
    void setTransformerFactory(String v);
}
