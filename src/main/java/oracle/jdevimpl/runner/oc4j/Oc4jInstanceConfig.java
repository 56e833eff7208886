/*
 * Rewrites the configuration files of a server instance so that they point at this instance's
 * directories and ports. configure passes each file node to a class-wide synchronized method. That
 * method fills three static fields for the length of one call and then dispatches on the node
 * type. A plain text node is edited in its text buffer under a write lock. An XML node first gets
 * a global path and macro pass, then a file-specific method chosen by file name. Each XML method
 * is run by reflection inside an XmlModel transaction on a worker thread that the caller waits
 * for.
 */
package oracle.jdevimpl.runner.oc4j;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceConfigurator;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceEvent;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Oc4jInstanceConfig implements Oc4jInstanceConfigurator
{
    /**
     * Pairs of regex and replacement: even indexes hold the pattern and odd indexes its value. Set
     * at the start of syncConfigure and reset to null at its end, so replaceGlobalMacros only
     * works during that call.
     */
    transient static String [] macroValues_ = null;
    /**
     * Same lifetime as macroValues_; the file-specific methods and deleteNodes log through it.
     */
    transient static Logger logger_ = null;
    transient static URL oracleHome_ = null; 
    
    public Oc4jInstanceConfig()
    {
        super();
    }
    
    /**
     * Delegates to a static synchronized method so that concurrent calls are serialized on the
     * class, since they share the static fields.
     */
    public void configure(Node node, Oc4jInstanceEvent ev)
    {
        syncConfigure(node, ev);
    }
    
    static synchronized void syncConfigure(Node node, final Oc4jInstanceEvent ev) {
        oracleHome_ = ev.getOracleHome();
        // Order matters: the instance path pattern must come before the bare oracle.home pattern,
        // or the shorter match would consume its prefix first. Each port entry matches an optional
        // "${name}," prefix plus the default port and gives a port 100 higher, e.g. "${rmi},23791"
        // or "23791" becomes "23891".
        macroValues_ =
            new String[] { 
                       "\\$\\{oracle.home\\}/j2ee/\\$\\{oracle.oc4j.instancename\\}", sanitize(ev.getOc4jHome()), 
                         "\\$\\{oracle.home\\}", sanitize(oracleHome_),
                         "(\\$\\{default-web-site\\},)?8888", "8988",
                         "(\\$\\{jms\\},)?9127", "9227",
                         "(\\$\\{rmi\\},)?23791", "23891",
                         "(\\$\\{rmis\\},)?23943", "24043",
                         "(\\$\\{iiop\\},)?5555", "5655",
                         "(\\$\\{iiops\\},)?5556", "5656",
                         "(\\$\\{iiops-mutual-auth\\},)?5557", "5657"
                         };
        logger_ = Oc4jInstanceManager.getOc4jInstanceManager().getLogger();

        if (node instanceof XMLSourceNode) {
            configureXmlNode((XMLSourceNode)node, ev);
        } else if (node instanceof TextNode) {
            configureTextNode((TextNode)node, ev);
        } else {
            // Unsupported node types are only logged; the file is left unchanged.
            logger_.severe("Cannot handle node " + node.getClass().getName());
            logger_.severe("URL=" + URLFileSystem.getPlatformPathName(node.getURL()));
        }
        macroValues_ = null;
        logger_ = null;
        oracleHome_ = null;
    }
    
    /**
     * Returns the URL's path without a trailing slash, so that a substitution followed by "/j2ee"
     * gives no double slash. For example, "/u01/home/" becomes "/u01/home"; an empty path is
     * returned as is.
     */
    private static String sanitize(URL url) {
        String sUrl = URLFileSystem.getPath(url);
        if (sUrl.length() == 0) {
            return sUrl;
        }
        if (sUrl.endsWith("/"))
            return new String(sUrl.substring(0, sUrl.length() - 1));
        return sUrl;
    }

    /**
     * Text files get only the macro replacement, not the relative path remapping done for XML.
     */
    private static void configureTextNode(TextNode node, final Oc4jInstanceEvent ev)
    {
        configureTextGlobal(node, ev);
    }

    private static void configureTextGlobal(TextNode node, final Oc4jInstanceEvent ev)
    {
        // The acquire here is paired with releaseTextBuffer in the outer finally, so the buffer is
        // released even when locking fails.
        TextBuffer textBuffer = node.acquireTextBuffer();
        try {
        // tryWriteLock does not block; if the lock is not obtained, the file is skipped with a
        // warning.
        if (!textBuffer.tryWriteLock()) {
            Oc4jInstanceManager.getOc4jInstanceManager().getLogger().
                warning("Cannot write to textbuffer for " + node.getURL());
        } else {
            try {
                // beginEdit and endEdit group all the macro replacements into one edit of the
                // buffer.
                textBuffer.beginEdit();
                ElementContent content = new TextBufferContent(textBuffer);
                replaceGlobalMacros(content, ev);
                textBuffer.endEdit();
            } finally {
                textBuffer.writeUnlock();
            }
        }
        } finally {
            node.releaseTextBuffer();
        }
    }

    private static void configureXmlNode(final XMLSourceNode node, final Oc4jInstanceEvent ev)
    {
        // Only the base file name is compared against the table below, so a file with the same
        // name in any directory gets the same treatment.
        String fileName = URLFileSystem.getFileName(node.getURL());

        // Run on all files
        runMethod("configureXmlGlobal", node, ev);

        // File names map to methods
        Object [] methods = 
          {
            "system-application.xml", "configureSystemApplicationXml",
            "jps-config.xml", "configureJpsConfigXml",
            "system-jazn-data.xml", "configureSystemJaznDataXml",
            "global-web-application.xml", "configureGlobalWebApplicationXml",
            "j2ee-logging.xml", "configureJ2eeLoggingXml"
                 };
        for(int i = 0; i < methods.length; i += 2) {
            if (methods[i].equals(fileName)) {
                runMethod((String) methods[i + 1], node, ev);
            }
        }
    }

    // Runs the named configure method on its own thread and waits for it to finish.
    private static void runMethod(String method, XMLSourceNode node, Oc4jInstanceEvent ev) {
        // Because join waits for each worker, the global pass finishes before the file-specific
        // method starts and sees its results. The thread is named after the method it runs.
        Thread closure = new Thread(new XmlModelLockAndRun(method, node, ev, logger_), method);
        closure.start();
        try {
            closure.join(0); 
        } catch (InterruptedException ie) {
            // noop
        }        
    }

    /**
     * Visits every node in the document. Text nodes and all attribute values get path remapping
     * first, then macro replacement. Nodes without attributes return a null map and are skipped.
     */
    public static void configureXmlGlobal(XmlModel model, XMLSourceNode node,
                                          final Oc4jInstanceEvent ev) {
        TreeTraversal traversal = model.getTreeTraversal();
        Iterator iter = traversal.allNodes(model.getDocument()).iterator();
        while (iter.hasNext()) {
            org.w3c.dom.Node domNode = (org.w3c.dom.Node)iter.next();
            if (domNode.getNodeType() == org.w3c.dom.Node.TEXT_NODE) {
                ElementContent content = new TextNodeContent(domNode);
                replaceGlobalPaths(content, ev);
                replaceGlobalMacros(content, ev);
            }
            NamedNodeMap map = domNode.getAttributes();
            if (map == null) {
                continue;
            }
            int num = map.getLength();
            for (int i = 0; i < num; i++) {
                ElementContent content = new AttributeContent(map.item(i));
                replaceGlobalPaths(content, ev);
                replaceGlobalMacros(content, ev);
            }
        }
    }
        
    /**
     * Only values containing "../../" are touched. The original value is resolved against the
     * shared config directory. A copy with "home" replaced by the instance directory name is
     * resolved against the instance config directory. For example, "../../home/lib/a.jar" with
     * instance directory "inst1" stays as "../../inst1/lib/a.jar" if that file exists. Otherwise
     * it becomes the absolute platform path of oracle home's j2ee/home/lib/a.jar.
     */
    private static void replaceGlobalPaths(ElementContent c, final Oc4jInstanceEvent ev)
    {
        String orig = c.getStringContent();
        String content = orig;
        URL oc4jConfig = 
            URLFactory.newDirURL(ev.getOracleHome(), "j2ee/home/config");
        if (content.indexOf("../../") >= 0) {
            URL url = URLFactory.newURL(oc4jConfig, orig);
            // Only a "home" directory name directly after "../../" is changed.
            String remappedOrig = orig.replaceAll("(?<=\\.\\./\\.\\./)home(?=/|$)", URLFileSystem.getFileName(ev.getOc4jHome()));
            URL checkUrl = URLFactory.newURL(ev.getOc4jConfig(), remappedOrig);
            // If either URL cannot be built, the value is left unchanged.
            if (url == null || checkUrl == null)
                return;
            if (!URLFileSystem.exists(checkUrl))
                content = URLFileSystem.getPlatformPathName(url);
            else
                content = remappedOrig;
        }

        // Writing only on change avoids modifying unchanged DOM nodes or buffers.
        if (!content.equals(orig)) {
            c.setStringContent(content);
        }
    }

/**
 * Replaces the known path macros and default ports with the values
 * of this instance.
 */    
    private static void replaceGlobalMacros(ElementContent c, final Oc4jInstanceEvent ev)
    {
        // Each pattern is tested by wrapping it in ".*" with DOTALL, so it matches anywhere, even
        // in multi-line content. replaceAll then replaces every occurrence. Replacements are
        // cumulative in table order, so later patterns see the output of earlier ones.
        String content = c.getStringContent();
        for (int i = 0; i < macroValues_.length; i += 2) {
            String macro = macroValues_[i];
            String value = macroValues_[i+1];
            Pattern p = Pattern.compile(".*" + macro + ".*", 
                                        Pattern.DOTALL);
            if (p.matcher(content).matches()) {
                content = content.replaceAll(macro, value);
                c.setStringContent(content);
            }
        }
    }

/**
 * Remove default applications from server.xml
 *  - ascontrol
 *  - javasso
 *  - jmsrouter
 */    
    public static void configureServerXml(XmlModel model, XMLSourceNode node,
                                          final Oc4jInstanceEvent ev)
    {
        // The names must stay in ascending order, because isAttrValueInList uses binary search.
        String[] appsToDelete = {"ascontrol", "javasso", "jmsrouter"};
        List<org.w3c.dom.Node> nodes = 
            getElementsWhereAttributeValueInList(model.getDocument(), 
                                                 "application",
                                                 "name", appsToDelete);
        deleteNodes(model, nodes, appsToDelete);
    }

    /**
     * Collects elements with the given local name in the root element's namespace whose attribute
     * value is one of the given sorted values. The result is in document order and may be empty.
     */
    private static List<org.w3c.dom.Node> getElementsWhereAttributeValueInList(Document doc, String elementName, String attrName, String[] sortedValuesList) {
      List<org.w3c.dom.Node> list = new ArrayList<org.w3c.dom.Node>();

      String namespace = getRootNamespace(doc);
      NodeList nodeList = doc.getElementsByTagNameNS(namespace, elementName);
      for (int i = 0; i < nodeList.getLength(); i++) {
          if (isAttrValueInList(attrName, nodeList.item(i), 
                                sortedValuesList)) {
              list.add(nodeList.item(i));
          }
      }
      return list;
    }

    /**
     * Returns the first node whose named attribute equals attrValue, or null when none matches or
     * the list is empty.
     */
    private static org.w3c.dom.Node findFirstNodeForAttributeValue(List<org.w3c.dom.Node> nodes, 
                                                      String namespace,
                                                      String attrLocalName,
                                                      String attrValue) {
        for (int i = 0; i < nodes.size(); i++) {
            if (attrValue.equals(getAttrValue(nodes.get(i), attrLocalName))) {
            return nodes.get(i);
            }
        }
        return null;
    }

    /**
     * Arrays.binarySearch needs the array sorted in ascending String order; for an unsorted array
     * the result is undefined. A node without the attribute never matches.
     */
    private static boolean isAttrValueInList(String attrName, org.w3c.dom.Node node, String[] sortedListOfValues) {
        String attrValue = getAttrValue(node, attrName);
        if (attrValue == null) {
            return false;
        }
        return Arrays.binarySearch(sortedListOfValues, attrValue) >= 0;
    }
    
    /**
     * Looks for the attribute first in the element's own namespace, then with no namespace, since
     * unprefixed attributes carry no namespace. Returns null if neither exists.
     */
    private static String getAttrValue(org.w3c.dom.Node node, String attrName) {
        if (node.getAttributes() != null) {
            String ns = node.getNamespaceURI();
            if (node.getAttributes().getNamedItemNS(ns, attrName) != null) {
                return node.getAttributes().getNamedItemNS(ns, attrName).getNodeValue();
            } else if (node.getAttributes().getNamedItemNS(null, attrName) != null) {
                    return node.getAttributes().getNamedItemNS(null, attrName).getNodeValue();
            }
        }
        return null;
    }

    /**
     * An empty list is logged as an error naming all the requested values. Finding only some of
     * the values is not reported. A commit failure is logged and not rethrown.
     */
    private static void deleteNodes(XmlModel model, List<org.w3c.dom.Node> nodes, String[] notFound) {
        if (nodes.size() == 0) {
            logger_.severe("Elements " + Arrays.toString(notFound) + " not found");
            return;
        }
        try {
            model.deleteNodes("deleteNodes", nodes, true);
        } catch (XmlCommitException e) {
            logger_.severe(e.getMessage());
        }        
    }
    
    /**
     * For default applications, remove the jmsrouter.
     */
    public static void configureApplicationXml(XmlModel model, XMLSourceNode node,
                                          final Oc4jInstanceEvent ev)
    {
        // The two deletions are independent: each logs on its own if its module is missing.
        Document doc = model.getDocument();
        String[] names = {"jmsrouter_web"};
        List<org.w3c.dom.Node> nodes =
            getElementsWhereAttributeValueInList(doc, "web-module", "id", names);
        deleteNodes(model, nodes, names);
        
        names = new String[]{"jmsrouter_ejb"};
        nodes =
            getElementsWhereAttributeValueInList(doc, "ejb-module", "id", names);
        deleteNodes(model, nodes, names);
    }

    /**
     * Configure the j2ee-logging.xml file with certain overrides
     */
    public static void configureJ2eeLoggingXml(XmlModel model, XMLSourceNode node,
                                          final Oc4jInstanceEvent ev)
    {   
        // Only the first matching log_handler is changed: its formatter attribute is removed and
        // its level is set to WARNING.
        List<org.w3c.dom.Node> consoleHandlers = 
            getElementsWhereAttributeValueInList(model.getDocument(), "log_handler", "name", new String[]{"console-handler"});
        if (consoleHandlers.size() == 0) {
            logger_.severe("Console handler not found in j2ee-logging.xml");
            return;
        }
        Element consoleHandler = (Element)consoleHandlers.get(0);
        consoleHandler.removeAttribute("formatter");
        consoleHandler.setAttribute("level", "WARNING");
    }

    /**
     * Configure the global-web-application.xml.
     *  
     * - turn on use-container-taglibs
     */
    public static void configureGlobalWebApplicationXml(XmlModel model, XMLSourceNode node,
                                               final Oc4jInstanceEvent ev)
    {
        String USE_CONTAINER_TAGLIBS = "use-container-taglibs";
        // Writes the attribute only when it is not already "true", so an already configured file
        // is not changed.
        String value = model.getDocument().getDocumentElement().getAttribute("use-container-taglibs");
        if (!"true".equals(value))
            model.getDocument().getDocumentElement().setAttribute("use-container-taglibs", "true");
    }

    public static void configureOc4jConnectorsXml(XmlModel model, XMLSourceNode node,
                                            final Oc4jInstanceEvent ev)
    {
    }

/**
 * Remove all children of the first jms-server element in jms.xml.
 */
    public static void configureJmsXml(XmlModel model, XMLSourceNode node,
                                       final Oc4jInstanceEvent ev)
    {
        // If there is no jms-server element, nothing is done.
        String namespace = getRootNamespace(model.getDocument());
        NodeList jmsServer = 
            model.getDocument().getElementsByTagNameNS(namespace, "jms-server");
        if (jmsServer == null || jmsServer.getLength() == 0) {
            return;
        }
        // The children are copied into a list before deletion, because a DOM NodeList is live and
        // would shift while nodes are removed. A commit failure is ignored.
        List<org.w3c.dom.Node> nodes = new ArrayList<org.w3c.dom.Node>();
        for (int i = 0; i < jmsServer.item(0).getChildNodes().getLength(); i++) {
            nodes.add(jmsServer.item(0).getChildNodes().item(i));
        }
        try {
            model.deleteNodes("deleteJMS", nodes, true);
        } catch (XmlCommitException e) {
            // ignored
        }        
    }

/**
 * Check system-jazn-data.xml, remove "deactivated" attribute for
 * fmwadmin user. 
 */
    public static void configureSystemJaznDataXml(XmlModel model, XMLSourceNode node,
                                            final Oc4jInstanceEvent ev)
    {

        // Only users whose deactivated attribute equals "true" are candidates. A user matches if
        // any direct child's text content is "fmwadmin".
        List<org.w3c.dom.Node> users = 
            getElementsWhereAttributeValueInList(model.getDocument(), "user", "deactivated", new String[]{"true"});
        
        String OC4JADMIN = "fmwadmin";
        boolean found = false;
        org.w3c.dom.Node oc4jadminNode = null;
        for (org.w3c.dom.Node n : users) {
            if (n instanceof Element) {
                NodeList children = n.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    if (OC4JADMIN.equals(children.item(i).getTextContent())) {
                        found = true;
                        oc4jadminNode = n;
                        // break leaves only the inner loop, so with several matching users the
                        // last one in document order is reactivated.
                        break;
                    }
                }
            }
        }
        if (!found) {
            logger_.severe(OC4JADMIN + " user not found in system-jazn-data.xml");
        } else {
            // Make admin user active again
            ((Element)oc4jadminNode).removeAttribute("deactivated");
        }
    }

    /** 
     * Delete unsupported server extension provider (i.e. IIOP) from internal
     * settings file.
     */
    public static void configureInternalSettingsXml(XmlModel model, 
                XMLSourceNode node, final Oc4jInstanceEvent ev) {
        String[] names = {"IIOP"};

        List<org.w3c.dom.Node> nodes =
            getElementsWhereAttributeValueInList(model.getDocument(), "server-extension-provider", "name", names);
        deleteNodes(model, nodes, names);
    }
    
    public static void configureSystemApplicationXml(XmlModel model, 
                XMLSourceNode node, final Oc4jInstanceEvent ev) {
        // A jazn element in the root namespace is always appended as the last child of the root,
        // without checking for an existing one.
        String namespace = getRootNamespace(model.getDocument());
        Element jazn = 
            model.getDocument().createElementNS(namespace, "jazn");
        jazn.setAttribute("provider", "XML");
        jazn.setAttribute("location", "system-jazn-data.xml");
        jazn.setAttribute("default-realm", "jazn.com");
        model.getDocument().getDocumentElement().appendChild(jazn);
    }

    public static void configureJpsConfigXml(XmlModel model, 
                XMLSourceNode node, final Oc4jInstanceEvent ev) {
        String ADMIN_ATTR_NAME = "admin.user.name";        
        String ADMIN_ATTR_VALUE = "fmwadmin";        
        // Gathers every property element below the serviceInstance elements named "idstore.xml",
        // then looks for the one whose name is admin.user.name.
        List<org.w3c.dom.Node> nodes = 
            getElementsWhereAttributeValueInList(model.getDocument(),
                                                 "serviceInstance", 
                                                 "name", 
                                                 new String[]{"idstore.xml"});
        String ns = getRootNamespace(model.getDocument());
        List<org.w3c.dom.Node> properties = new ArrayList<org.w3c.dom.Node>();
        for (org.w3c.dom.Node instance : nodes) {
            NodeList children = ((Element) instance).getElementsByTagNameNS(ns, "property");
            for (int i = 0; i < children.getLength(); i++) {
                properties.add(children.item(i));
            }
        }
        org.w3c.dom.Node foundNode = findFirstNodeForAttributeValue(properties, ns, "name", ADMIN_ATTR_NAME);
        // A property is added when no matching property is found or its value is not "fmwadmin".
        boolean addFmwAdmin = (foundNode == null);
        if (!addFmwAdmin) {
            addFmwAdmin = !ADMIN_ATTR_VALUE.equals(getAttrValue(foundNode, "value"));
        }
        // A mismatched existing property is left in place, and the new one is appended to the
        // first matching serviceInstance. If no such instance exists, nodes.get(0) throws, and the
        // worker logs the error and rolls the transaction back.
        if (addFmwAdmin) {
            Element e = model.getDocument().createElementNS(ns, "property");
            e.setAttributeNS(null, "name", ADMIN_ATTR_NAME);
            e.setAttributeNS(null, "value", ADMIN_ATTR_VALUE);
            nodes.get(0).appendChild(e);
        }
    }
    /**
     * For default-web-site.xml, remove the JMXSoapAdapter-web, ascontrol,
     * javasso-web and jmsrouter web apps.
     */
    public static void configureDefaultWebSiteXml(XmlModel model, XMLSourceNode node,
                                         final Oc4jInstanceEvent ev)
    {        
        // Already sorted for the binary search: uppercase "J" orders before lowercase letters in
        // String comparison.
        String[] appNames = {"JMXSoapAdapter-web", "ascontrol", "javasso-web", "jmsrouter"};
        List<org.w3c.dom.Node> nodes = 
            getElementsWhereAttributeValueInList(model.getDocument(), "web-app", "name", appNames);
        deleteNodes(model, nodes, appNames);
    }

    /**
     * Element lookups use the root element's namespace so that they match elements declared under
     * the document's default namespace.
     */
    private static String getRootNamespace(Document document) {
        return document.getDocumentElement().getNamespaceURI();
    }
     
    /**
     * Runs one named configure method against the XmlModel of a node, on a worker thread.
     * getMethod only finds public methods taking (XmlModel, XMLSourceNode, Oc4jInstanceEvent), and
     * the method is invoked statically with a null receiver. On success the transaction is
     * committed. Any Throwable, including a missing method or an exception inside the target, is
     * logged and the transaction is rolled back.
     */
    static class XmlModelLockAndRun implements Runnable {
        final String method_;
        final XMLSourceNode node_;
        final Oc4jInstanceEvent event_;
        /**
         * Holds the logger captured when the task was created, so the worker does not read the
         * static field.
         */
        final Logger logger_;
        
        XmlModelLockAndRun(String method, XMLSourceNode node, Oc4jInstanceEvent event, Logger logger) {
            method_ = method;
            node_ = node;
            event_ = event;
            logger_ = logger;
        }

        public void run() {
            XmlModel model =
                XMLSourceNode.getXmlContext(Context.newIdeContext(node_)).getModel();
                model.startTransaction(method_);
                try {
                    Method method = Oc4jInstanceConfig.class.getMethod(method_, 
                                                                           new Class[] {XmlModel.class, XMLSourceNode.class, Oc4jInstanceEvent.class});
                    method.invoke(null, model, node_, event_);
                    model.commitTransaction(false);
                } catch (Throwable e) {
                    logger_.log(Level.SEVERE, e.getMessage(), e);
                    model.rollbackTransaction();
                }
        }
    }    

    /**
     * Lets the same replacement code read and write a DOM text node, a DOM attribute or a whole
     * text buffer as a single string.
     */
    static interface ElementContent {
        String getStringContent();
        void setStringContent(String value);
    }
    
    static class TextNodeContent implements ElementContent {
        private final org.w3c.dom.Node node_;
        
        TextNodeContent(org.w3c.dom.Node node) {
            node_ = node;
        }
        
        public String getStringContent() {
            return node_.getTextContent();
        }
        
        public void setStringContent(String s) {
            node_.setTextContent(s);
        }                        
    }

    static class AttributeContent implements ElementContent {
        private final org.w3c.dom.Node node_;
        
        AttributeContent(org.w3c.dom.Node node) {
            node_ = node;
        }
        
        public String getStringContent() {
            return node_.getNodeValue();
        }
        
        public void setStringContent(String s) {
            node_.setNodeValue(s);
        }                                
    }

    static class TextBufferContent implements ElementContent {
        final TextBuffer textBuffer_;

        TextBufferContent(TextBuffer textBuffer) {
            textBuffer_ = textBuffer;
        }

        public String getStringContent() {
            // Returns the entire buffer as one string, from offset 0 to its length.
            return textBuffer_.getString(0, textBuffer_.getLength());
        }

        /**
         * Replaces the whole buffer: it clears the existing text, then appends the new text. The
         * remove step is skipped when the buffer is empty, and the append step when the new string
         * is empty.
         */
        public void setStringContent(String s) {
            if (textBuffer_.getLength() > 0) {
                textBuffer_.removeToEnd(0);
            }
            if (s.length() > 0) {
                textBuffer_.append(s.toCharArray());
            }
        }                
    }
}
