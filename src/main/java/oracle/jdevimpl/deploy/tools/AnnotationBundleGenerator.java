/*
 * Turns an annotated XML Schema into a properties-style text file of short descriptions. run
 * resolves the schema location, picks the grammar whose target namespace matches the requested
 * one, walks element definitions recursively from one named root or from every global element, and
 * writes the whole buffer out at once. Each line is a dotted key built from the element path (with
 * ".ATTR." and the name for attributes) followed by the collapsed xsd:documentation text found on
 * the definition or its type. getResourceBundleKey builds keys of the same shape from an XmlKey,
 * so lookups can match the generated lines.
 */
package oracle.jdevimpl.deploy.tools;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Generates a properties file of descriptions given an annotated
 * schema.
 */
public class AnnotationBundleGenerator
{

  /**
   * Takes a schema location, an output file, a namespace and an optional root element name; fewer
   * than three arguments prints usage and exits with status 1.
   */
  public static final void main(String[] args)
  {
    if (args.length < 3)
    {
      System.out.println("Usage:  AnnotationBundleGenerator schemaFile outputFile namespace [rootElement]");
      System.exit(1);
    }
    String schemaFile = args[0];
    String outputFileName = args[1];
    String ns = args[2];
    // A command line cannot pass a real null, so the literal text "null" selects the grammar that
    // has no target namespace.
    if ("null".equals(ns))
      ns = null;
    String root = (args.length >= 4 ? args[3] : null);
    AnnotationBundleGenerator abg = new AnnotationBundleGenerator();
    abg.run(schemaFile, outputFileName, ns, root);

  }

  public void setRtsName(String rtsName)
  {
    _rtsName = rtsName;
  }

  public void run(String schemaFile, String outputFileName, String namespace)
  {
    run(schemaFile, outputFileName, namespace, null);
  }


  /**
   * Every failure here prints a message and exits the JVM with status 1, so callers never get an
   * exception back.
   */
  public void run(String schemaFile, String outputFileName, String ns, String root)
  {
    URL schemaURL = null;
    // A string that is not a valid URL leaves schemaURL null and falls through to the file-path
    // handling below.
    try
    {
      schemaURL = new URL(schemaFile);
    }
    catch (Exception e)
    {

    }
    if (schemaURL == null)
    {
      try
      {
        File aFile = new File(schemaFile);
        schemaFile = aFile.getCanonicalPath();
        // Canonical paths get a "file:" prefix: "/home/x.xsd" becomes "file:/home/x.xsd", while
        // "C:\x.xsd" becomes "file:/C:\x.xsd".
        if (schemaFile.charAt(0) == '/')
          schemaFile = "file:"+schemaFile;
        else
          schemaFile = "file:/"+ schemaFile;
        schemaURL = new URL(schemaFile);
      }
      catch (Exception e)
      {
        System.err.println("Could not find file "+schemaFile);
        System.exit(1);
      }
    }
    SchemaGrammarProvider grammarProvider = new SchemaGrammarProvider();
    Grammar grammar = null;
    try
    {
      // One schema can yield several grammars; the first whose target namespace equals ns is used
      // and the rest are ignored.
      Set grammars = grammarProvider.addSchema(schemaURL);
      for (Iterator iter = grammars.iterator(); iter.hasNext();)
      {
        Grammar g = (Grammar)iter.next();
        String grammarNS = g.getTargetNamespace();
        if ((grammarNS != null && grammarNS.equals(ns)) ||
            (grammarNS == null && ns == null))
        {
          grammar = g;
          break;
        }
      }
    }
    catch (GrammarException ex)
    {
      System.err.println("grammar exception "+ex);
      ex.printStackTrace();
      System.exit(1);
    }
    if (grammar == null)
    {
      System.err.println("Could not find namespace "+ns);
      System.exit(1);
    }
    FileWriter outputWriter = null;
    try
    {
      outputWriter = new FileWriter(outputFileName);
    }
    catch (Exception e)
    {
      System.err.println("Could not open output file "+outputFileName);
      System.exit(1);
    }
    // The whole output is built in memory and written only after generation finishes.
    StringBuffer sb = new StringBuffer();
    _generate(sb, grammar, root);
    try
    {
      outputWriter.write(sb.toString());
      outputWriter.close();
    }
    catch (Exception e)
    {
      System.err.println("exception writing to output file"+e);
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Builds a key from an XmlKey in the same format that _writeElement and _writeAttributes emit:
   * path a, b with attribute c gives "SHORT_DESC.a.b.ATTR.c".
   */
  public static String getResourceBundleKey(XmlKey key)
  {
    // determine a descriptive key for the Node to look up its rts entry.
    // e.g. SHORT_DESC.weblogic-web-app.weblogic-version
    List path = key.getElementQNamePath();
    String bundleKey = _SHORT_DESC;
    for (Iterator iter = path.iterator(); iter.hasNext();)
    {
      QualifiedName qName = (QualifiedName)iter.next();
      bundleKey += _SEPARATOR + qName.getName();
    }
    if (key.getAttributeQName() != null)
    {
      bundleKey += _ATTR_SEPARATOR + key.getAttributeQName().getName();
    }
    return(bundleKey);
  } // end getResourceBundleKey()


  /**
   * Go through the schema, and generate out all the rts descriptions.
   */
  private void _generate(StringBuffer buffer, Grammar g, String startingRoot)
  {
    // An unknown root only prints a warning, so the output file is still written, but empty.
    if (startingRoot != null)
    {
      ElementDef ed = g.getElementDefByName(startingRoot);
      if (ed == null)
      {
        System.err.println("Starting root "+startingRoot+" not found");
      }
      else
      {
        _writeElement(buffer, g, ed, null);
      }
    }
    else
    {
      // Without a root, each global element starts its own key tree.
      for(Iterator iter = g.getElementDefs().iterator();
          iter.hasNext();)
      {
        ElementDef ed = (ElementDef)iter.next();
        _writeElement(buffer, g, ed, null);
      }
    }
  }


  /**
   * The element's or attribute's own annotation takes priority over any documentation found on its
   * type.
   */
  private String _findDoc(Annotation a, Type type)
  {
    String doc = _findDoc(a);
    if (doc != null)
      return doc;
    return _findDoc(type);
  }

  /**
   * Search order: the type's own annotation, then its base type recursively up the chain, then the
   * annotation of its content group.
   */
  private String _findDoc(Type type)
  {
    Annotation a = type.getAnnotation();
    String doc = _findDoc(a);
    if (doc != null)
      return doc;
    if (type instanceof ComplexType)
    {
      ComplexType ct = (ComplexType)type;
      Type base = ct.getBaseType();
      if (base != null)
      {
        doc = _findDoc(base);
        if (doc != null)
          return doc;
      }
      ContentGroup cg = ct.getContentGroup();
      if (cg != null)
      {
        doc = _findDoc(cg.getAnnotation());
        if (doc != null)
          return doc;
      }
    }
    return (null);
  }


  /**
   * Returns the first xsd:documentation entry that has text, preferring its plain text value and
   * otherwise its first CDATA section; user information in other namespaces is skipped.
   */
  private String _findDoc(Annotation a)
  {
    Collection userSource = a.getUserInformation();
    if (userSource != null)
    {
      for(Iterator iter = userSource.iterator(); iter.hasNext();)
      {
        Node n = (Node)iter.next();
        if (_XSD_NS.equals(n.getNamespaceURI()) &&
            _DOC.equals(n.getLocalName()))
        {
          String textNode = DomUtils.getTextNodeValue(n);
          if (textNode != null)
            return textNode;
          NodeList children = n.getChildNodes();
          for (int i = 0; i < children.getLength(); i++)
          {
            Node child = children.item(i);
            if (child.getNodeType() == Node.CDATA_SECTION_NODE)
            {
              CDATASection cdata = (CDATASection)child;
              return cdata.getData();
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Recursively write out the description for an element and its
   * children.
   */
  private void _writeElement(StringBuffer buffer, Grammar g,
                             ElementDef ed, String parentKey)
  {
    // A top-level element gets "SHORT_DESC.a"; a child b of a extends the parent's key to
    // "SHORT_DESC.a.b".
    String key = (parentKey == null ?
        _SHORT_DESC +_SEPARATOR + ed.getName():
        parentKey +_SEPARATOR + ed.getName());
    String doc = _findDoc(ed.getAnnotation(), ed.getType());
    doc = _filterDoc(doc);
    // An element with no documentation writes no line, but its attributes and children are still
    // visited under its key.
    if (doc != null)
    {
      buffer.append(key);
      buffer.append(" = ");
      buffer.append(doc);
      buffer.append("\n");
    }
    _writeAttributes(buffer, ed, key);
    // _elementsOnPath holds only the ancestors of the element being written: each element is added
    // before its children and removed afterwards. A self-containing element therefore stops
    // recursing, while the same element under a different branch is still written.
    _elementsOnPath.add(ed);
    Collection children = ed.getElementDefs();
    for(Iterator iter = children.iterator(); iter.hasNext();)
    {
      ElementDef child = (ElementDef)iter.next();
      // A child that is already an ancestor on the current path is not descended into again.
      if (_elementsOnPath.contains(child))
        continue;
      _writeElement(buffer, g, child, key);
    }
    _elementsOnPath.remove(ed);

  }

  /**
   * Write out the attributes that are defined in this element.
   */
  private void _writeAttributes(StringBuffer buffer, ElementDef ed, String key)
  {
    // Each documented attribute produces "key.ATTR.name = doc", with the owning element's full key
    // as prefix.
    Collection attrs = ed.getAttributeDefs();
    for(Iterator iter = attrs.iterator(); iter.hasNext();)
    {
      AttributeDef ad = (AttributeDef)iter.next();
      String doc = _findDoc(ad.getAnnotation(), ad.getType());
      doc = _filterDoc(doc);
      if (doc != null)
      {
        buffer.append(key);
        buffer.append(_ATTR_SEPARATOR);
        buffer.append(ad.getName());
        buffer.append(" = ");
        buffer.append(doc);
        buffer.append("\n");
      }
    }
  }

  /**
   * Collapses every run of whitespace, including newlines, into one space and trims, so "  Sets\n
   * the  version " becomes "Sets the version" and stays on a single line. Text that is empty after
   * trimming comes back as "" rather than null, so it still writes a "key = " line.
   */
  private String _filterDoc(String doc)
  {
    if (doc == null)
      return null;
    Matcher matcher = _WHITESPACE_PATTERN.matcher(doc);
    doc = matcher.replaceAll(" ");
    return doc.trim();
  }

  private static final Pattern _WHITESPACE_PATTERN = Pattern.compile("[\\s]+");
  private static final char _SEPARATOR = '.';
  /**
   * These separators must match DTDMetadataFileGenerator's key format so that both tools produce
   * the same keys.
   */
  private static final String _ATTR_SEPARATOR = ".ATTR.";
  private static final String _SHORT_DESC = "SHORT_DESC";

  /**
   * Only documentation elements in this namespace are treated as description text.
   */
  private static final String _XSD_NS = "http://www.w3.org/2001/XMLSchema";
  private static final String _DOC = "documentation";

  private String _rtsName;

  /**
   * Instance state shared across the recursion; it is empty again after every top-level
   * _writeElement call.
   */
  private final Set _elementsOnPath = new HashSet();
}
