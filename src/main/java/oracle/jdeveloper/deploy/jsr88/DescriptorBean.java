/*
 * Wraps a DOM node as a JSR-88 descriptor bean that answers simple slash-separated paths by
 * walking element children. Each bean keeps its parent and an absolute path built by joining the
 * parent's path with its own element name. Child beans are created only on the first path lookup
 * and grouped by element name, so one path step selects all children with that name and later
 * steps recurse into each of them. getRoot delegates up the parent chain.
 */
package oracle.jdeveloper.deploy.jsr88;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.model.DDBean;
import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.XpathListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * For our purposes, a DescriptorBean is an XML Node. Child beans are
 * created for element nodes only.
 */
public class DescriptorBean implements DDBean
{
    public DescriptorBean(String xpath, DescriptorBean parent, Node node)
    {
        _parent = parent;
        if (parent == null)
        {
            _xpath = xpath;
        }
        else
        {
            String   parentPath = parent.getXpath();
            // For example, a parent at /application-client with child name display-name gives
            // /application-client/display-name; a trailing slash on the parent is not doubled.
            _xpath = parentPath.endsWith("/") ? parentPath + xpath : parentPath + "/" + xpath;
        }
        _node = node;
    }

    public String getXpath()
    {
        return _xpath;
    }

    public String getText()
    {
        // Text is taken from the first child node.
        String   txt = null;
        Node     child = _node.getFirstChild();
        if (child != null)
        {
            // Only the first child's value is used, trimmed. An element with no children, or whose
            // first child has no value, gives the empty string.
            txt = child.getNodeValue();
        }
        return txt != null ? txt.trim() : "";
    }

    public String getId()
    {
        // Our bean model does not support an id.
        return null;
    }

    public DDBeanRoot getRoot()
    {
        return _parent.getRoot();
    }

    public DDBean[] getChildBean(String xpath)
    {
        DDBean[]       result = null;
        // Relative forms come first: . and .. return this bean or its parent, while a ./ or ../
        // prefix is stripped and the rest is resolved from this bean or from the parent.
        if (xpath.equals("."))
        {
            result = new DDBean[] {this};
        }
        else if (xpath.equals(".."))
        {
            result = new DDBean[] {_parent};
        }
        else if (xpath.startsWith("./"))
        {
            result = getChildBean(xpath.substring(2));
        }
        else if (xpath.startsWith("../"))
        {
            result = _parent.getChildBean(xpath.substring(3));
        }
        else if (xpath.equals(_xpath))
        {
            result = new DDBean[] {this};
        }
        else if (xpath.startsWith(_xpath.endsWith("/") ? _xpath : _xpath + "/"))
        {
            xpath = xpath.substring(_xpath.endsWith("/") ? _xpath.length() : _xpath.length() + 1);

            List   l = resolveXpath(xpath);
            result = l.size() > 0 ? (DDBean[])l.toArray(new DDBean[l.size()]) : null;
        }
        else if (!xpath.startsWith("/"))
        {
            List   l = resolveXpath(xpath);
            result = l.size() > 0 ? (DDBean[])l.toArray(new DDBean[l.size()]) : null;
        }

        return result;
    }

    public String[] getText(String xpath)
    {
        // Null when no bean matches; otherwise one trimmed text per matched bean, in match order.
        String[] text = null;
        DDBean[] beans = getChildBean(xpath);

        if (beans != null)
        {
            text = new String[beans.length];
            for (int i = 0; i < beans.length; i++)
            {
                text[i] = beans[i].getText();
            }
        }

        return text;
    }

    public void addXpathListener(String xpath, XpathListener l)
    {
        // No change notification needed.
    }

    public void removeXpathListener(String xpath, XpathListener l)
    {
        // No change notification needed.
    }

    public String[] getAttributeNames()
    {
        // not needed
        return null;
    }

    public String getAttributeValue(String attrName)
    {
        return getAttribute(_node, attrName);
    }

    public static String getAttribute(Node node, String attrName)
    {
        // The node is cast to Element; a missing attribute comes back from DOM as the empty
        // string, and values are trimmed.
        String   value = ((Element)node).getAttribute(attrName);
        if (value == null) return "";
        return value.trim();
    }

    private List resolveXpath(String xpath)
    {
        // Find the first set of children that matches the xpath and then
        // resolve other children from there on in.
        List   result = new ArrayList();

        // Resolve...
        String   root;
        String   rest;
        // The path is split at the first slash, so b/c/d gives the step b and the remainder c/d.
        int      idx = xpath.indexOf('/');
        if (idx == -1)
        {
            root = xpath;
            rest = "";
        }
        else
        {
            root = xpath.substring(0, idx);
            rest = xpath.substring(idx + 1);
        }

        // Load the children if need be.
        if (_beanMap == null)
        {
            initChildren();
        }

        List   beans = (List)_beanMap.get(root);
        if (beans != null && beans.size() > 0)
        {
            // With no remainder, the cached child list itself is returned. Otherwise the remainder
            // is resolved under every child with that name, and the results are joined in document
            // order.
            if (rest.length() == 0)
            {
                result = beans;
            }
            else
            {
                int   size = beans.size();
                for (int i = 0; i < size; i++)
                {
                    result.addAll(((DescriptorBean)beans.get(i)).resolveXpath(rest));
                }
            }
        }

        return result;
    }


    private void initChildren()
    {
        // Only element children become beans, keyed by node name in document order. The map is
        // built once, so later changes to the DOM are not seen.
        _beanMap = new HashMap();

        NodeList   children = _node.getChildNodes();
        int        count = children.getLength();
        if (count > 0)
        {
            for (int i = 0; i < count; i++)
            {
                Node   child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE)
                {
                    // We want this one.
                    String   eName = child.getNodeName();
                    List     l = (List)_beanMap.get(eName);
                    if (l == null)
                    {
                        l = new ArrayList();
                        _beanMap.put(eName, l);
                    }

                    l.add(new DescriptorBean(eName, this, child));
                }
            }
        }
    }

    /**
     * _beanMap stays null until the first path lookup needs children.
     */
    private DescriptorBean    _parent;
    private String            _xpath;

    private Node              _node;
    private Map               _beanMap;
}
