// Stand-in for the host IDE class oracle.bali.xml.metadata.standalone.StandaloneMetadataFile: one
// editor metadata file that was read. It gives the short description of an element or attribute of
// its namespace (none: of a DTD): the shortDescription of the elementMetadata along the key's path
// (its attributeMetadata for an attribute), else the shared one, a ${prefix:function(...)}
// expression evaluated by calling the static method its functions name (arguments: key, or a
// quoted string).
package oracle.bali.xml.metadata.standalone;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StandaloneMetadataFile
{
  private static final Pattern CALL = Pattern.compile("\\$\\{(\\w+):(\\w+)\\((.*)\\)\\}");

  private final Element m_root;

  StandaloneMetadataFile(Element root)
  {
    m_root = root;
  }

  /** The short description of the key, or null when this file has none for it. */
  String getShortDescription(XmlKey key)
  {
    List<QualifiedName> path = key.getElementQNamePath();
    String namespace = m_root.hasAttribute("namespace") ? m_root.getAttribute("namespace") : null;
    if (path.isEmpty() || !Objects.equals(namespace, emptyToNull(path.get(path.size() - 1).getNamespace())))
    {
      return null;
    }
    Element metadata = m_root;
    for (int i = 0; metadata != null && i < path.size(); i++)
    {
      metadata = child(metadata, "elementMetadata", "elementName", path.get(i).getName());
    }
    boolean attribute = key.getAttributeQName() != null;
    if (metadata != null && attribute)
    {
      metadata = child(metadata, "attributeMetadata", "attributeName", key.getLocalName());
    }
    Element description = metadata == null ? null : child(metadata, "shortDescription", null, null);
    if (description == null)
    {
      Element shared = child(m_root, attribute ? "sharedAttributeMetadata" : "sharedElementMetadata", null, null);
      description = shared == null ? null : child(shared, "shortDescription", null, null);
    }
    return description == null ? null : evaluate(description.getTextContent().trim(), key);
  }

  private String evaluate(String expression, XmlKey key)
  {
    Matcher call = CALL.matcher(expression);
    Element prefix = child(m_root, "preferredPrefix", null, null);
    if (!call.matches() || prefix == null || !call.group(1).equals(prefix.getTextContent().trim()))
    {
      return expression;
    }
    Element functions = child(m_root, "functions", null, null);
    Element function = functions == null ? null : child(functions, "method", "name", call.group(2));
    if (function == null)
    {
      throw new IllegalStateException("No function " + call.group(2) + " in " + expression);
    }
    List<Object> args = new ArrayList<Object>();
    for (String arg : call.group(3).split(","))
    {
      arg = arg.trim();
      args.add("key".equals(arg) ? key : arg.replaceAll("^\"|\"$", ""));
    }
    String signature = function.getAttribute("nameAndSig");
    String[] types = signature.substring(signature.indexOf('(') + 1, signature.lastIndexOf(')')).split(",");
    try
    {
      Class<?>[] parameters = new Class<?>[types.length];
      for (int i = 0; i < types.length; i++)
      {
        parameters[i] = Class.forName(types[i].trim());
      }
      Method method = Class.forName(function.getAttribute("class")).getMethod(call.group(2), parameters);
      return String.valueOf(method.invoke(null, args.toArray()));
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot call " + signature, e);
    }
  }

  /** The first child element of that local name (and, if given, with that attribute value). */
  private static Element child(Element parent, String name, String attribute, String value)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && name.equals(child.getLocalName())
          && (attribute == null || value.equals(((Element) child).getAttribute(attribute))))
      {
        return (Element) child;
      }
    }
    return null;
  }

  private static String emptyToNull(String s)
  {
    return s == null || s.isEmpty() ? null : s;
  }
}
