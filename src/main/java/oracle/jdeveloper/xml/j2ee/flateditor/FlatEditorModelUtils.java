/*
 * Stateless DOM helpers the flat editors use to locate, create, order and fill elements in a
 * model's document, addressed either by XmlKey element paths or by qualified names. Child lookups
 * look only at direct children and compare namespace URI and local name through matches; key-path
 * lookups start at the document node and can create missing elements on the way. The ordered
 * insertion helpers place a new child by the position of its local name in a caller-supplied key
 * order array. The text helpers either set an element's text or remove the element when an
 * optional value is empty. getNamespaceFromModel and validateValue hold the model's read lock
 * while they run; the other helpers acquire no lock.
 */
package oracle.jdeveloper.xml.j2ee.flateditor;

import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.xml.j2ee.war.WebBundle;
import oracle.jdevimpl.xml.j2ee.war.WebXmlModelUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Model utility methods shared amongst different flat editors
 */
public final class FlatEditorModelUtils {
    
    
    /**
     * Finds the nearest node, starting with the given node itself and walking up
     * through its ancestors, with the given local name; null if there is none.
     */
    public static Node getAncestorNode(Node node, String ancestorName) {        
        // A null node returns null at once, and ancestorName must not be null because equals is
        // called on it. Nodes whose local name is null, such as the document node, never match and
        // are skipped.
        while (node != null) {
            String name = node.getLocalName();
            if (ancestorName.equals(name)) {
                return node;
            }
            node = node.getParentNode();
        }
        return null;
    }
    
    /**
     * The node itself counts, so a node whose own local name is ancestorName is reported as under
     * that ancestor.
     */
    public static boolean isNodeUnderAncestor(Node node, String ancestorName) {
        if (getAncestorNode(node, ancestorName) != null) {
            return true;
        }
        return false;
    }
    
    /**
     * Looks at most one level up: true when the node itself or its direct parent has the local
     * name parentName.
     */
    public static boolean isNodeUnderParent(Node node, String parentName) {
        Node parentNode = node.getParentNode();
        return parentName.equals(node.getLocalName()) ||
                ((parentNode != null) && parentName.equals(parentNode.getLocalName()));
    }
    
    
    /**
     * Finds an DOM node in the model which is 1 of the following:
     * 1. Element
     * 2. Attribute
     */
    public static Node findNode(AbstractModel model, XmlKey key) {
        // Lookup only: a missing element anywhere on the path yields null, and nothing is added to
        // the document.
        return findNode(model, key, false);
    }
    
    /**
     * Follows the key's element path down from the document. With create set, each missing element
     * on the path is appended under the current node. A creation failure is reported in an error
     * dialog and then thrown as an IllegalStateException.
     */
    private static Node findNode(AbstractModel model, XmlKey key, boolean create) {
        assert model != null;
        assert key != null;        
        
        // The first qualified name is matched against the document node's own children, that is,
        // against the root element.
        List<QualifiedName> qNamePath = key.getElementQNamePath();
        
        Node currentNode = model.getDocument();
        for (QualifiedName qn : qNamePath) {
            Node newNode = findChildElement(currentNode, qn);
            if (newNode == null) {
                if (!create) {
                    return null;
                }
                try {
                    // The new element is appended as the last child of the current node, without
                    // regard to any order among its siblings.
                    newNode = model.getDocument().createElementNS(qn.getNamespace(), qn.getName());
                    currentNode.appendChild(newNode);                    
                }
                catch (Exception e) {
                    MessageDialog.error(Ide.getMainWindow(),
                                        WebBundle.get("WEB_INVALID_DOCUMENT_MESSAGE"),
                                        WebXmlModelUtils.formatRes("TABLE_ERROR_DIALOG_TITLE",
                                                                   key.getLocalName()),
                                        null);
                    // The dialog is shown before the rethrow, so the caller never continues with a
                    // partly built path; elements appended earlier in this loop stay in the
                    // document.
                    throw new IllegalStateException(e);
                }
            }
            currentNode = newNode;
        }
        
        // node type 2: the key denotes an attribute of the found element
        if (key.getNodeType() == 2 && 
            (currentNode instanceof Element)) {
            // If the element lacks the attribute, getAttributeNodeNS gives null, so the result is
            // null even in create mode; attributes are never created here.
            QualifiedName qn = key.getAttributeQName();
            return ((Element)currentNode).getAttributeNodeNS(qn.getNamespace(), qn.getName());
        }
        
        // With an empty element path the loop does not run, and the document node itself is
        // returned.
        return currentNode;
    }    
    
    public static Element findOrCreateChildElement(AbstractModel model, Node parent,
                                                 QualifiedName child) {
        // A created element is not inserted: the caller gets a detached element and must attach it
        // to parent, as addElementWithText does with appendChild.
        return findChildElement(model, parent, child, true);
    }    
    
    public static Element findChildElement(Node parent,
                                           XmlKey childKey) {
        // Only the key's namespace and local name are used; its element path is ignored.
        QualifiedName childQN =
            QualifiedName.getQualifiedName(childKey.getNamespace(),
                                           childKey.getLocalName());
        return findChildElement(parent, childQN);
    }
    
    public static Element findChildElement(Node parent,
                                           QualifiedName child) {
        // The null model is never read because creation is switched off.
        return findChildElement(null, parent, child, false);
    }
    
    private static Element findChildElement(AbstractModel model, Node parent,
                                           QualifiedName child, boolean create) {
        // Returns the first matching direct child in document order; deeper descendants are not
        // searched.
        NodeList children = parent.getChildNodes();
        Node n;
        for (int i = 0; i < children.getLength(); ++i) {
            n = children.item(i);
            if (matches(n, child)) {
                return (Element)n;
            }
        }
        if (create) {
            return createElement(model, child);
        }
        else {
            return null;
        }
    }
    
    public static Element findFirstChild(Node parentNode, XmlKey childKey) {
        return findChildAt(parentNode, childKey, 0);
    }
    
    /**
     * pos counts only the children that match the key's name, starting at zero. For example, with
     * children a, b, a and pos 1 for a, the second a is returned; a negative or too large pos
     * gives null.
     */
    public static Element findChildAt(Node parentNode, XmlKey childKey, int pos) {   
        QualifiedName childQName =
            QualifiedName.getQualifiedName(childKey.getNamespace(),
                                           childKey.getLocalName());

        Iterator<Element> iter = findChildElements(parentNode, childQName);
        int i = 0;
        for (; iter.hasNext(); ) {
            Element child = iter.next();
            if (pos == i) {
                return child;
            }
            i++;
        }
        return null;
    }
    
    /**
     * A null parent gives an empty iterator. Otherwise the iterator walks the child NodeList
     * lazily: _index holds the position just after the last match, and _next caches one look-ahead
     * match so that repeated hasNext calls do not skip elements. The NodeList is live under DOM
     * rules, so children added or removed during iteration change what is found.
     */
    public static Iterator<Element> findChildElements(final Node parent, final QualifiedName child) {
        if (parent == null) {
            return new Iterator<Element>() {
                public void remove() {
                    throw new UnsupportedOperationException();
                }
                public Element next() {
                    // next on this empty iterator returns null rather than throwing
                    // NoSuchElementException.
                    return null;
                }
                public boolean hasNext() {
                  return false;
                }  
            };
        }
         
        final NodeList children = parent.getChildNodes();
        
        return new Iterator<Element>() {
            private Element _next = null;
            private int _index = 0;
            
            public void remove() {
                throw new UnsupportedOperationException();
            }

            public Element next() {
                // next also works without a prior hasNext by searching from _index; once the
                // children are exhausted it returns null instead of throwing.
                Element next = _next;
                if (next == null) {
                    next = findNextMatching();
                }
                _next = null;
                return next;
            }

            public boolean hasNext() {
                if (_next != null) return true;
                if (_index >= children.getLength()) {
                    return false;
                }
                _next = findNextMatching();
                return _next != null;
            }   
            
            private Element findNextMatching() {
                for (int i = _index; i < children.getLength(); ++i) {
                    Node n = children.item(i);
                    if (matches(n, child)) { 
                        // _index moves just past the match so the next search resumes after it.
                        _index = i+1; 
                        return (Element)n;
                    }
                }
                // Parking _index at the end lets later hasNext calls answer false without
                // rescanning.
                _index = children.getLength();
                return null;
            }
        };
    }    
        
    public static boolean matches(Node n, QualifiedName qn) {
        if (n instanceof Element) {
            String nsUri = n.getNamespaceURI();
            String localName = n.getLocalName();
            // A name with a namespace needs an equal namespace URI. A name without one matches
            // only elements that have no namespace, so an element in a default namespace never
            // matches a namespace-less name.
            if (qn.getNamespace() != null) {
                return qn.getNamespace().equals(nsUri) &&
                              qn.getName().equals(localName);
            }
            else {
                return (nsUri == null) && qn.getName().equals(localName);
            }
        }
        else {
            return false;
        }
    }    
    
    public static Node findOrCreateNode(AbstractModel model, XmlKey key) {
        return findNode(model, key, true);
    }    
    
    public static void addElementWithText(AbstractModel model, XmlKey parentKey,
                                          XmlKey childKey /* element */, boolean childRequired, String text) {
        // The parent path is created if missing, so this call can add elements even when the child
        // itself ends up removed.
        Node parentNode = findOrCreateNode(model, parentKey);
        addElementWithText(model, parentNode, childKey, childRequired, text);
        
    }
    
    public static void addElementWithText(AbstractModel model, Node parent,
                                          XmlKey childKey /* element */, boolean childRequired, String text) {
        QualifiedName childQualifiedName = 
            QualifiedName.getQualifiedName(childKey.getNamespace(), childKey.getLocalName());
        // A required child turns null into "" so that it is always written; an optional child
        // turns "" into null so that it is removed. For example, required with null writes an
        // empty element, while optional with "" deletes any existing child.
        if (childRequired) {
            if (text == null) {
                text = "";
            }
        }
        else {
            if ("".equals(text)) {
                text = null;
            }
        }
        if (text != null) {
            Node childNode = findOrCreateChildElement(model, parent, childQualifiedName);                              
            setTextContext(childNode, text, childRequired);
            // Under DOM rules appendChild first detaches a node from its current place, so an
            // existing child is moved to the end of parent as well as updated; a newly created one
            // is attached here.
            parent.appendChild(childNode);
        }
        else if (!childRequired) {
            Node childNode = findChildElement(parent, childQualifiedName);
            if (childNode != null) {
                parent.removeChild(childNode);
            }            
        }
    }
    
    /**
     * Writes text only when it differs from the node's current text content; an optional node
     * given null or "" is removed from its parent instead, so it must have one. For example, a
     * required node holding "x" given "x" is left untouched, while an optional node holding "x"
     * given "" is removed.
     */
    public static void setTextContext(Node node, String text, boolean nodeRequired) {
        String oldTextValue = node.getTextContent();
        if ((text == null) || !text.equals(oldTextValue) ||
            (!nodeRequired && "".equals(text))) {
            if (!nodeRequired && ((text == null) || "".equals(text))) {
                node.getParentNode().removeChild(node);
            }
            else {
                DomUtils.setTextNodeValue(node, text);
            }
        }        
    }
    
    public static Node addElement(AbstractModel model, XmlKey parentKey,
                                  XmlKey childKey) {
        Node parentNode = findOrCreateNode(model, parentKey);
        return addElement(model, parentNode, childKey);
    }
    
    public static Node addElement(AbstractModel model, Node parentNode,
                                  XmlKey childKey) {
        // Always creates a new element and appends it last, even if a child with the same name
        // already exists; no key order is applied.
        Node childNode = createElement(model, childKey);
        parentNode.appendChild(childNode);
        return childNode;
    }
    
    private static Node getReferenceChildNodeAt(AbstractModel model, Node parentNode, XmlKey childKey,
                                    XmlKey[] keyOrder) {
        // Scans children from last to first, comparing each child's index in keyOrder with the new
        // key's index. The first child found at the same index, which is the last existing sibling
        // of that name, is returned at once. Otherwise the result is the earliest child with a
        // greater index, before which the new element belongs, or null to append at the end.
        // Example: order [a, b, c], children a, c, c and a new b gives the first c.
        int newPos = _getKeyPos(keyOrder, childKey);        
        Node refChild = null;
        for (Node childNode = parentNode.getLastChild();
              childNode != null; childNode = childNode.getPreviousSibling()) {
           XmlKey childNodeKey = model.getNodeXmlKey(childNode);
           int existingPos = _getKeyPos(keyOrder, childNodeKey);
           if (newPos == existingPos) {
               return childNode;    
           }
           else if (newPos < existingPos) {
               refChild = childNode;
           }
        }
        return refChild;            
    }
    
    public static Element createChildElementAt(AbstractModel model, XmlKey parentKey,
                                          XmlKey childKey, XmlKey[] keyOrder) {
         Node parentNode = findOrCreateNode(model, parentKey);
         return createChildElementAt(model, parentNode, childKey, keyOrder);
    }    
    
    public static Element createChildElementAt(AbstractModel model, Node parentNode, XmlKey childKey, 
                                    XmlKey[] keyOrder) {        
        Node refChild = getReferenceChildNodeAt(model, parentNode, childKey, keyOrder);
        // When the reference is the last sibling with the same name, the new element goes right
        // after it, so repeated elements of one name stay together; if that sibling is last,
        // refChild becomes null and insertBefore appends.
        if ((refChild != null) && (refChild.getLocalName().equals(childKey.getLocalName()))) {
            refChild = refChild.getNextSibling();
        }
        Element newChild = createElement(model, childKey);
        parentNode.insertBefore(newChild, refChild);
        return newChild;
    }    
    
    public static Element findOrCreateChildElementAt(AbstractModel model, Node parentNode, XmlKey childKey, 
                                         XmlKey[] keyOrder) {
        Node refChild = getReferenceChildNodeAt(model, parentNode, childKey, keyOrder);
        // An existing child of the same name is reused as it is; only when none exists is a new
        // one inserted at its ordered place.
        if ((refChild != null) && (refChild.getLocalName().equals(childKey.getLocalName()))) {
            return (Element)refChild;
        }
        Element newChild = createElement(model, childKey);
        parentNode.insertBefore(newChild, refChild);
        return newChild;      
    }    

    public static Element addElementWithTextAt(AbstractModel model, Node parentNode, XmlKey childKey, 
                                    XmlKey[] keyOrder,
                                    boolean nodeRequired,
                                    String text) {
        // Null text is treated as empty, so a required node gets an empty element, while an
        // optional node is removed below.
        if (text == null) text = "";
        QualifiedName childQN = 
            QualifiedName.getQualifiedName(childKey.getNamespace(), childKey.getLocalName());
        // Only the first matching direct child is considered. Creation is off here so that a new
        // element is inserted at its ordered place below rather than appended.
        Element elem = findChildElement(model, parentNode, childQN, false);
        if (!nodeRequired && "".equals(text)) {
            if (elem != null) {
                elem.getParentNode().removeChild(elem);
            }
            return null;
        }
        
        if (elem == null) {
            Node refChild = getReferenceChildNodeAt(model, parentNode, childKey, keyOrder);
            elem = createElement(model, childKey);        
            parentNode.insertBefore(elem, refChild);
        }  
        
        String oldTextValue = elem.getTextContent();
        // The DOM is touched only when the text actually differs.
        if (!text.equals(oldTextValue)) {
            DomUtils.setTextNodeValue(elem, text);
        }
        
        return elem;
    }
    
    /**
     * Compares local names only, ignoring namespace; gives -1 when the key is absent from
     * keyOrder.
     */
    private static int _getKeyPos(XmlKey[] keyOrder, XmlKey key) {
        for (int i=0; i < keyOrder.length; i++) {
            XmlKey k = keyOrder[i];
            if (k.getLocalName().equals(key.getLocalName())) {
                return i;
            }
        }
        return -1;    
    }
    
    public static Element createElement(AbstractModel model, XmlKey key) {
        // Returns a detached element; the caller must insert it into the tree.
        return model.getDocument().createElementNS(key.getNamespace(), 
                                                   key.getLocalName());      
    }
    
    public static Element createElement(AbstractModel model, QualifiedName qName) {
        return model.getDocument().createElementNS(qName.getNamespace(), 
                                                   qName.getName());      
    }    
    
    public static String getNodeText(Node node) {
        return getNodeText(node, true);
    }
    
    /**
     * A null node or null text content both read as "", so callers never get null; the
     * one-argument form trims.
     */
    public static String getNodeText(Node node, boolean trim) {
        if (node == null) {
            return "";
        }
        String text = node.getTextContent();
        if (text == null) {
            return "";
        }
        return trim ? text.trim() : text;
    }    
    
    /**
     * Fetch the namespace of the root node of the given model.
     * If the model contains no document, or the document root is null, this method
     * returns null;
     * @param model The model to fetch the namespace from
     * @return The root node namespace, null if the document or root are null
     */
    public static String getNamespaceFromModel(AbstractModel model) {
        // The lock is released in finally, so the early null returns release it too.
        model.acquireReadLock();
        try {
            Document document = model.getDocument();
            if (document == null) {
              return null;
            }
            Element root = document.getDocumentElement();
            if (root == null) {
                return null;
            }
            return root.getNamespaceURI();
        } finally {
            model.releaseReadLock();
        }
    }    
    
    /**
     * Finds the parent by parentKey without creating it, then lets the model's metadata resolver
     * check value for key on that node. A missing parent skips validation silently, and resolver
     * failures propagate as exceptions, which FlatEditorTextField turns into its error message and
     * red border.
     */
    public static void validateValue(AbstractModel model,
                                      XmlKey key, XmlKey parentKey, Object value) 
        throws Exception {
        XmlMetadataResolver resolver =
            model.getXmlMetadataResolver();
        model.acquireReadLock();
        try {
            Node ownerNode =
                findNode(model,
                          parentKey);
            if (ownerNode != null) {
                resolver.validateValue(key,
                                               ownerNode,
                                               value);
            } 
        } finally {
            model.releaseReadLock();
        }                                       
   }    
}
