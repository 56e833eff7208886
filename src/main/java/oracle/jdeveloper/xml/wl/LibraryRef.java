package oracle.jdeveloper.xml.wl;

/**
 * The library-ref element of weblogic-application.xml and weblogic.xml: a shared library the
 * module uses.
 */
public interface LibraryRef {
    String getLibraryName();
    void setLibraryName(String v);
    String getSpecificationVersion();
    void setSpecificationVersion(String v);
    String getImplementationVersion();
    void setImplementationVersion(String v);
    Boolean getExactMatch();
    void setExactMatch(Boolean v);
    String getContextRoot();
    void setContextRoot(String v);
}
