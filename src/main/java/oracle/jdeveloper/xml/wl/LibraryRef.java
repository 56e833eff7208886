package oracle.jdeveloper.xml.wl;

/**
 * The library-ref element of weblogic-application.xml and weblogic.xml: a shared library the
 * module uses.
 */
public interface LibraryRef {
    String getContextRoot();
    void setContextRoot(String v);
}
