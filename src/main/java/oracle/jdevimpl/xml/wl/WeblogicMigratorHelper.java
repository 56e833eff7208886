/*
 * Migrates WebLogic deployment descriptors found in a workspace's application META-INF directory
 * and in a project's source-root META-INF and web-root WEB-INF directories. migrate turns each
 * node into directory listings. migrateFiles picks a target namespace and schema URL from each
 * file's name suffix. migrateImpl opens the file as an IDE XML node, uses lookupAttribute to test
 * its root element for an old default namespace, and rewrites the declarations in one model
 * transaction before saving. Failures while opening or rewriting a file are shown in an exception
 * dialog rather than thrown.
 */
package oracle.jdevimpl.xml.wl;

import java.net.URL;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Migrator helper that updates WebLogic descriptors declared with the old
 * WebLogic namespaces to the per-descriptor namespaces and schema locations.
 */

public class WeblogicMigratorHelper extends NodeMigratorHelper
{
    /** The old WebLogic namespace. */
    private static final String OLD_NAMESPACE = "http://www.bea.com/ns/weblogic/90";
    /** The old WebLogic persistence namespace. */
    private static final String OLD_NAMESPACE_2 = "http://www.bea.com/ns/weblogic/10.0/persistence";
    
    /** Directory under the Project source path root. */
    private static final String DIR_META_INF = "META-INF/";
    /** Directory under the Project default content root. */
    private static final String DIR_WEB_INF = "WEB-INF/";
    
    /** URL FileProtocol. */
    private static final String URL_FILE = "file";
    /**
    * Default Namespace prefix for the Schema document element.
    */
    private static final String XML_XMLNS = "xmlns";
    /**
    * Prefix for the Schema instance namespace.
    */
    private static final String XML_XSI = "xsi";
    /**
    * Qualified name of the schema location attribute.
    */
    private static final String XML_SCHEMA = "xsi:schemaLocation";
    
    /** Name of transaction. */
    private static final String TRANS_NAME = "add_weblogic_ns";
    
    /** Internal logger. */
    private Logger log = Logger.getLogger( this.getClass().getName() );
    
    /**
     * Each MigrationInfo is handled on its own. Nodes that are neither a Workspace nor a Project
     * are skipped, and the context argument is not read.
     */
    public void migrate( MigrationInfo[] infos, TraversableContext context )
    {
        for( int i = 0; i < infos.length; i++ )
        {
            //-- Migrate the old descriptors.
            Node node = infos[i].getNode();
            if( node instanceof Workspace )
            {
                ApplicationContent ac = ApplicationContent.getInstance(
                                                            (Workspace) node );
                // Only the direct listing of the application META-INF directory is passed on;
                // subdirectories are not searched.
                URL[] files = URLFileSystem.list( ac.getApplicationMetaInfURL() );
                migrateFiles( files );
            }
            else if( node instanceof Project )
            {
                Project proj = (Project) node;
                try
                {
                    //-- EJB
                    URLPath srcPath = PathsConfiguration.
                            getInstance( proj ).getProjectSourcePath();
                    // Every source path entry is checked, so a project with several source roots
                    // has each root's META-INF directory scanned.
                    for( URL srcUrl : srcPath.getEntries() )
                    {
                        // The directory name is appended straight to the entry's path, so an entry
                        // path ending in a separator, such as "/work/app/src/", gives the file URL
                        // "/work/app/src/META-INF/".
                        URL[] files = URLFileSystem.list(
                                            new URL( URL_FILE, "",
                                                     srcUrl.getPath() +
                                                        DIR_META_INF ) );
                        migrateFiles( files );
                    }

                    //-- WAR
                    URL htmlRoot = J2eeSettings.getInstance( proj ).
                                                getHtmlRootDirectory();
                    // The WEB-INF directory is built the same way, from the project's HTML root
                    // directory.
                    URL[] files = URLFileSystem.list(
                                        new URL( URL_FILE, "",
                                            htmlRoot.getPath() +
                                                DIR_WEB_INF ) );
                    migrateFiles( files );
                }
                catch( Exception ex )
                {
                    // One try covers both the EJB and WAR steps, so an exception from a source
                    // entry also skips the WEB-INF scan for that project. The loop still goes on
                    // to the next node.
                    ex.printStackTrace();
                }
            }
        }
        
    }
    
    /** Iterates through the files and migrates the known WebLogic
     * descriptors, choosing the new namespace and schema location by the
     * file name suffix.
     */
    private void migrateFiles( URL[] files )
    {
        // A null listing is ignored.
        if( files != null )
        {
            for( URL url : files )
            {
                // getFile returns the URL's path, which is matched against known descriptor name
                // endings. A file matching none of them is left unchanged.
                String fileName = url.getFile();
                if( fileName != null )
                {
                    // The branches are tested in order and only the first match runs.
                    // "weblogic-application.xml" does not end with "weblogic.xml", so testing
                    // "weblogic.xml" first does not hide the later names.
                    if (fileName.endsWith("-jdbc.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/jdbc-data-source", "http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd");
                    }
                    else if (fileName.endsWith("-jms.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-jms", "http://www.bea.com/ns/weblogic/weblogic-jms/1.0/weblogic-jms.xsd");
                    }
                    else if (fileName.endsWith("weblogic.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-web-app", "http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd");
                    }
                    else if (fileName.endsWith("weblogic-application.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-application", "http://www.bea.com/ns/weblogic/weblogic-application/1.0/weblogic-application.xsd");
                    }
                    else if (fileName.endsWith("weblogic-ejb-jar.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-ejb-jar", "http://www.bea.com/ns/weblogic/weblogic-ejb-jar/1.0/weblogic-ejb-jar.xsd");
                    }
                    else if (fileName.endsWith("weblogic-webservices.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-webservices", "http://www.bea.com/ns/weblogic/weblogic-webservices/1.0/weblogic-webservices.xsd");
                    }
                    else if (fileName.endsWith("weblogic-appclient.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-application-client", "http://www.bea.com/ns/weblogic/weblogic-application-client/1.0/weblogic-application-client.xsd");
                    }
                    else if (fileName.endsWith("weblogic-cmp-rdbms-jar.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "http://www.bea.com/ns/weblogic/weblogic-rdbms-jar/1.0/weblogic-rdbms-jar.xsd");
                    }
                    else if (fileName.endsWith("weblogic-ra.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/weblogic-connector", "http://www.bea.com/ns/weblogic/weblogic-connector/1.0/weblogic-connector.xsd");
                    }
                    else if (fileName.endsWith("persistence-configuration.xml"))
                    {
                        migrateImpl(url, "http://www.bea.com/ns/weblogic/persistence-configuration", "http://www.bea.com/ns/weblogic/persistence-configuration/1.0/persistence-configuration.xsd");
                    }
                    
                    
                }
            }
        }
    }
    
    /**
    * If the document element of the descriptor declares one of the old
    * WebLogic namespaces, replaces the default namespace with the given one,
    * sets the schema location and saves the descriptor.
    */
    private void migrateImpl( URL url, String namespace, String schema )
    {
        Document doc = null;
        Element parent = null;
        XmlModel model = null;
        XMLSourceNode xmlNode = null;

        // A URL that does not exist is skipped without any message.
        if( URLFileSystem.exists( url ) )
        {
            try
            {
                // A failure here, including a node that is not an XMLSourceNode, is shown in a
                // dialog. It then leaves xmlNode null, so the next check returns.
                xmlNode = (XMLSourceNode) NodeFactory.findOrCreate( url );
            }
            catch(Exception ex)
            {
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
            }

            if (xmlNode == null)
                return;

            Context mIdeContext = Context.newIdeContext(xmlNode);
            model = XMLSourceNode.getXmlContext( mIdeContext ).getModel();
            try
            {
                // The read lock is held only while the document element is fetched, and the
                // finally block releases it even when reading fails.
                model.getDomModel().acquireReadLock();
                doc = model.getDocument();
                parent = doc.getDocumentElement();
            }
            finally
            {
                model.getDomModel().releaseReadLock();
            }

            // The file is migrated only when the root has an attribute named exactly "xmlns" whose
            // value is one of the two old namespaces. A prefixed declaration such as xmlns:wl with
            // an old value does not match, because the attribute's full name is compared.
            if( parent != null
                && ( lookupAttribute( XML_XMLNS, OLD_NAMESPACE, parent ) != null || lookupAttribute( XML_XMLNS, OLD_NAMESPACE_2, parent ) != null ) )
            {
                // All three attribute changes are made inside one named transaction, so they are
                // committed together or rolled back together.
                model.startTransaction( TRANS_NAME );

                try
                {
                    // The document and root are read again after the transaction starts instead of
                    // reusing the ones fetched under the released read lock.
                    doc = model.getDocument();
                    parent = doc.getDocumentElement();

                    //-- Add schema.
                    if (lookupAttribute(XML_XMLNS,
                                        "http://www.w3.org/2001/XMLSchema-instance",
                                        parent) == null)
                    {
                        
                    }
                    // Declares the xsi prefix on the root so the xsi:schemaLocation attribute set
                    // below resolves to the XML Schema instance namespace.
                    DomUtils.addXmlns( parent,
                                       XML_XSI,
                                       "http://www.w3.org/2001/XMLSchema-instance" );
                    // Setting "xmlns" in the XMLNS namespace overwrites the existing default
                    // namespace declaration. For example, a weblogic.xml root with the old
                    // namespace ends up declaring the weblogic-web-app namespace.
                    parent.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                          XML_XMLNS,
                                          namespace);
                    // The schema location value is exactly the schema URL chosen in migrateFiles
                    // for this file's suffix.
                    parent.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                                          XML_SCHEMA,
                                          schema);
                    
                    model.commitTransaction();
                    
                    if( xmlNode != null )
                    {
                        // The message inserts the file path into the DESCRIPTOR_UPDATED text, for
                        // example "Descriptor namespace updated: " followed by the path.
                        log.info(
                            WlArb.format(
                                    WlArb.DESCRIPTOR_UPDATED,
                                    url.getFile() ) );
                        
                        // The file is saved only after the commit, so the rewritten declarations
                        // are what gets written.
                        xmlNode.save();
                    }
                }
                catch( Exception ex )
                {
                    // Any exception in the block rolls the transaction back and is shown in a
                    // dialog. It is not rethrown, so migrateFiles goes on to the next file.
                    model.rollbackTransaction();
                    ExceptionDialog.showExceptionDialog(
                                        Ide.getMainWindow(), ex);
                }
            }
        }
    }
    
    /**
    * Finds an attribute of the element with the given name and value.
    *
    * @param prefix is the attribute name to find.
    * @param value is the namespace to find.
    * @param element is the place to begin searching.
    *
    * @return the local name found.
    */
    private String lookupAttribute(String prefix, String value,
                                           Element element)
    {
        // Scans every attribute of the element, including namespace declarations, and returns at
        // the first one whose full name equals prefix and whose value equals value. It returns
        // null when none match or when the element has no attribute map. The callers in this class
        // only test the result for null.
        NamedNodeMap attributes = element.getAttributes();
        if (attributes != null)
        {
            for (int i = 0; i < attributes.getLength(); i++)
            {
                Attr attr = (Attr) attributes.item(i);
                // getName gives the qualified name, so passing "xmlns" matches only the default
                // namespace declaration and not xmlns:something.
                String attrPrefix = attr.getName();
                String attrLocalName = DomUtils.getLocalName(attr);
                String attrValue = attr.getValue();

                if (attrPrefix != null && attrPrefix.equals(prefix)
                        && attrValue != null && attrValue.equals(value))
                {
                    return attrLocalName;
                }
            }
        }

        return null;
    }
}
