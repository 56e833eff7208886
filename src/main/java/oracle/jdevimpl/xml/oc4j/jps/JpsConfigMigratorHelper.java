/*
 * Upgrades jps-config.xml files while workspaces are migrated. For each Workspace node it checks
 * two files: the workspace-level one and jps-config.xml in the application META-INF directory. For
 * each file that exists, it tests whether the root element already carries the jps-config
 * namespace. If the root does not, the code clears the read-only flag, rewrites the root's
 * attributes inside a transaction task on the XML model, and saves the node. Exceptions from
 * checking or updating a file are shown in a dialog instead of being thrown, so the loop goes on
 * with the remaining files.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdevimpl.runner.oc4j.Oc4jWorkspaceConfig;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * When opening prior workspaces, adds the jps-config namespace to
 * their jps-config.xml files.
 */
public class JpsConfigMigratorHelper extends NodeMigratorHelper
{
    /**
     * This value is both the namespace URI searched for and the value written to xmlns and
     * xsi:schemaLocation.
     */
    private final static String JPS_CONFIG_NAMESPACE =
        "http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd"; // NOI18N

    /**
     * Returns the version number of this migrator helper.
     */
    @Override
    public String getNodeMigratorHelperVersion()
    {
      // The result is the parent's version string with ".1" appended.
      return super.getNodeMigratorHelperVersion() + ".1"; //NOI18N
    }

    /**
     * Migrates the jps-config.xml files of the given workspaces.
     */
    public void migrate(MigrationInfo[] infos,
                        TraversableContext travContext)
    {
        // Nodes that are not Workspace instances are skipped.
        for (int i = 0; i < infos.length; ++i) {
            Node node = infos[i].getNode();

            //migrate the workspace jps-config.xml and the one in the application META-INF.
            if (node instanceof Workspace){
                URL JpsConfigURL = Oc4jWorkspaceConfig.getWorkspaceJpsConfigURL(node.getURL());
                // Missing files are skipped, so migrateJpsConfig is only called for URLs that
                // exist.
                if (URLFileSystem.exists(JpsConfigURL)){
                    migrateJpsConfig(JpsConfigURL);
                }

                Workspace w = (Workspace)node;
                ApplicationContent ac = ApplicationContent.getInstance(w);
                ac.getApplicationMetaInfURL();
                // The application META-INF file is checked whether or not the workspace-level file
                // existed.
                JpsConfigURL = URLFactory.newURL(ac.getApplicationMetaInfURL(),"jps-config.xml");
                if(URLFileSystem.exists(JpsConfigURL)){
                    migrateJpsConfig(JpsConfigURL);
                }
            }
        }
    }

    private void migrateJpsConfig(URL confURL){
        try{
          //when opening old project, add the new namespace to jps-config.xml if necessary
          if(needsNewNamespace(confURL)){
            updateNamespace(confURL);
          }
        }
        catch(Exception ex){
            // Failures are reported and swallowed, so the remaining files and workspaces are still
            // migrated.
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
        }
    }

    /**
     * Returns true only when the root element neither binds a prefix to the jps-config namespace
     * nor declares it as its default namespace. It returns false when no node is found or the
     * document has no root.
     */
    private boolean needsNewNamespace(URL jpsUrl) throws Exception{
        // If the factory returns a node that is not an XMLSourceNode, the cast throws, and the
        // caller's dialog reports it.
        XMLSourceNode node = (XMLSourceNode)NodeFactory.findOrCreate(jpsUrl);
        if(null == node){
            return false;
        }
        Context context = Context.newIdeContext(node);
        XmlModel m = XMLSourceNode.getXmlContext(context).getModel();
        // The read lock is released in finally, which also runs when the code returns from inside
        // the try.
        m.getDomModel().acquireReadLock();
        try{
            Document doc = m.getDocument();
            Element docEl = doc.getDocumentElement();
            if(docEl!=null){
              // Example: xmlns:jps set to the namespace makes lookupAttribute return "jps", so the
              // result is false. An unprefixed xmlns equal to the namespace has a null prefix, so
              // only the getAttribute test catches it.
              String ns =  lookupAttribute("xmlns",JPS_CONFIG_NAMESPACE,docEl); //NOT I18N
              return (ns==null && !JPS_CONFIG_NAMESPACE.equals(docEl.getAttribute("xmlns"))); //NOT I18N

            }
        }
        finally{
            m.getDomModel().releaseReadLock();
        }
        return false;
    }

    private void updateNamespace(URL jpsUrl) throws Exception{
            // The file is made writable first, so the save at the end can write the changes back.
            URLFileSystem.setReadOnly(jpsUrl, false);

            XMLSourceNode node = (XMLSourceNode)NodeFactory.findOrCreate(jpsUrl);
            if(null == node){
              return;
            }

            Context mIdeContext = Context.newIdeContext(node);
            final XmlModel m = XMLSourceNode.getXmlContext(mIdeContext).getModel();

            // The DOM edits happen in performTask of a named transaction task applied to the
            // model, and only then is the node saved.
            FixedNameTransactionTask fnat = new FixedNameTransactionTask("add_jps_config_ns")
            {
                protected void performTask(AbstractModel model)
                    throws XmlCommitException
                {
                    Document doc = model.getDocument();
                    Element docEl = doc.getDocumentElement();
                    // The xsi prefix is declared only when no xmlns-prefixed attribute already
                    // maps to the XML Schema instance namespace, which avoids a second
                    // declaration.
                    if (lookupAttribute("xmlns", "http://www.w3.org/2001/XMLSchema-instance", docEl) == null) {
                        DomUtils.addXmlns(docEl, "xsi", "http://www.w3.org/2001/XMLSchema-instance"); //NOI18N
                    }
                    docEl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", JPS_CONFIG_NAMESPACE); //NOI18N
                    // Setting the default xmlns to the jps-config URI is what makes
                    // needsNewNamespace return false the next time the file is checked.
                    docEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", JPS_CONFIG_NAMESPACE); //NOI18N
                }
             };
             fnat.run(m);
             node.save();
    }


    /**
     * Scans the element's attributes for one whose prefix equals the given prefix and whose value
     * equals namespaceURI, and returns that attribute's local name. It returns null if the element
     * has no attribute map or nothing matches.
     */
    private String lookupAttribute(String prefix, String namespaceURI, Element e)
    {
        NamedNodeMap attrs = e.getAttributes();
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr)attrs.item(i);
            String p = a.getPrefix();
            String l = DomUtils.getLocalName(a);
            String n = a.getValue();

            if (p != null && p.equals(prefix) && n != null &&
                n.equals(namespaceURI) ) {
                    return l;
                }

        }
        return null;
    }

    private String getAttributeValue(String prefix, String name, Element e)
    {
        NamedNodeMap attrs = e.getAttributes();
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr)attrs.item(i);
            String p = a.getPrefix();
            String l = DomUtils.getLocalName(a);
            String n = a.getValue();

            if (p != null && p.equals(prefix) && l != null &&
                l.equals(name)) {
                    return n;
                }

        }
        return null;
    }
}
