package oracle.jdeveloper.xml.wl.ear;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.wl.LibraryRef;

/**
 * Top level element that represents Weblogic configuration data specific to
 * Weblogic Server
 **/
public interface WeblogicApplication {

    /**
     * XML configuration data.
     */
    Xml getXml();

    /**
     * XML configuration data.
     */
    void setXml(Xml v);

    /**
     * XML configuration data.
     */
    Xml createXml();

    /**
     * XML configuration data.
     */
    Xml getOrCreateXml();

    /**
     * Module
     */
    ElementList getModules();

    /**
     * Module
     */
    Module createModule();

    /**
     * Library Reference
     */
    ElementList getLibraryRefs();

    /**
     * Library Reference
     */
    LibraryRef createLibraryRef();

    /**
     * Listener
     */
    ElementList getListeners();

    /**
     * Listener
     */
    Listener createListener();

    /**
     * Application Param
     */
    ElementList getApplicationParams();

    /**
     * Application Param
     */
    ApplicationParam createApplicationParam();
}
