/*
 * Produces DTD-flavoured copies of four deployment-descriptor metadata files. For each entry, main
 * registers a DTD stored inside a jar under the given home directory against its system id, loads
 * the DTD grammar for the root element, and loads the matching metadata XML from the classpath.
 * _generateFile then rewrites it in one model transaction: it drops the namespace attribute,
 * switches the function signature from XmlKey to String, removes the shared metadata nodes while
 * keeping their bundle name, and flattens nested element metadata to the root. While flattening,
 * it removes duplicates, drops elements the grammar lacks, and inserts short-description
 * expressions. The result is saved as "*_dtd.xml" in the output directory.
 */
package oracle.jdevimpl.deploy.tools;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashSet;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.tools.StandaloneXmlContext;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.dtd.DtdRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Generate the DTD metadata file.
 */
public class DTDMetadataFileGenerator
{

  // OC4J_JAR contains OC4J's copy of DTDs of sun's j2ee deployment descriptors.
  private static final String OC4J_JAR = "/webservices/lib/oc4j-schemas.jar";

  // METADATA_SCHEMA contains the definition of the metadata syntax.
  private static final String METADATA_SCHEMA = "/oracle/bali/xml/metadata/XmlMetadata.xsd";

  /**
   * DTDS, SYSTEM_IDS, ROOTS and METADATA_FILES are parallel arrays read with the same index in
   * main, so they must keep the same length and order.
   */
  private static String[] DTDS =
    {"META-INF/web-app_2_3.dtd","META-INF/application_1_3.dtd",
     "META-INF/ejb-jar_2_0.dtd","META-INF/web-jsptaglibrary_1_2.dtd"};
  private static String[] SYSTEM_IDS =
    {"http://java.sun.com/dtd/web-app_2_3.dtd",
     "http://java.sun.com/dtd/application_1_3.dtd",
     "http://java.sun.com/dtd/ejb-jar_2_0.dtd",
     "http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd"};
  private static String[] ROOTS =
    {"web-app","application","ejb-jar","taglib"};

  private static String METADATA_ROOT = "/oracle/jdevimpl/deploy/xml/";
  private static String[] METADATA_FILES =
    {"WebAppMetadata.xml",
     "ApplicationMetadata.xml",
     "EjbJarMetadata.xml",
     "TaglibMetadata.xml"};

  /**
   * Requires exactly two arguments; a trailing separator is added to each so that plain string
   * concatenation forms paths, and any exception exits with status 1.
   */
  public static final void main(String[] args)
  {
    if (args == null || args.length != 2)
    {
      System.err.println("Usage: DTDMetadataFileGenerator oracle_home_directory output_directory");
      System.exit(1);
    }
    String ohome = args[0];
    if (!ohome.endsWith("\\") && !ohome.endsWith("/"))
      ohome += "/";
    String outputDir = args[1];
    if (!outputDir.endsWith("\\") && !outputDir.endsWith("/"))
      outputDir += "/";

    Grammar grammar = null;

    try
    {
      // All four DTDs are read as entries of this one jar.
      URL oc4jInternalJarURL = URLFactory.newFileURL(ohome + OC4J_JAR);
      for (int i = 0; i < DTDS.length; i++ )
      {
        String dtd = DTDS[i];
        String id = SYSTEM_IDS[i];
        String root = ROOTS[i];

        URL dtdURL = URLFactory.newJarURL(oc4jInternalJarURL,dtd);

        // The system id must be registered before getGrammarDefinition is asked for that same id.
        DtdRegistry.registerSystemId(id, dtdURL, true, true);

        grammar = DtdRegistry.getGrammarDefinition(null, root, id);

        String metadataFileName = METADATA_ROOT + METADATA_FILES[i];
        // The metadata template is a classpath resource located through DtdRegistry's class loader
        // and parsed by Context.
        URL mf = DtdRegistry.class.getResource(metadataFileName);
        Context context = new Context(mf);

        // For example, "WebAppMetadata.xml" is saved as outputDir + "WebAppMetadata_dtd.xml".
        String newFileName = outputDir + METADATA_FILES[i].replaceFirst(".xml", "_dtd.xml");
        // write to an empty file
        FileOutputStream fos = new FileOutputStream(newFileName);
        // Creating or truncating the file first leaves it empty, rather than holding an earlier
        // result, if generation then fails.
        fos.write("".getBytes());
        fos.close();

        // _generateFile rolls back and rethrows on failure, so the save below is skipped and the
        // tool exits with an error.
        _generateFile(grammar, context);
        // save the file
        context.save(new FileOutputStream(newFileName));
      }
    } catch (Exception e)
    {
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * _fixFunctions must run before _fixNode because it removes the shared metadata nodes and
   * supplies the bundle name that every description uses.
   */
  private static final void _generateFile(Grammar g, XmlContext context)
  {
    context.getModel().startTransaction("");
    try
    {
      Document src = context.getModel().getDocument();
      Element root = src.getDocumentElement();
      // remove the default namespace of it
      root.getAttributes().removeNamedItem(_NAMESPACE);

      // fix "functions" node and get resource file name
      String resourceFile = _fixFunctions(root);

      // fix elements and attributes' descriptions
      _fixNode(g, root, new HashSet(), root, resourceFile);

      context.getModel().commitTransaction();
    } catch (Exception e)
    {
      context.getModel().rollbackTransaction();
      throw new RuntimeException(e);
    }
  }

  /**
   * Walks children from last to first so that detaching the current child does not shift the
   * indexes still to be visited. Nodes appended to the root land past the current index and are
   * not revisited. Descendants are handled before their parent moves, so each key is built from
   * its original ancestor chain.
   */
  private static final void _fixNode(Grammar g, Node node, HashSet set,
                                     Node root, String resourceFile)
  {
    String name = node.getLocalName();
    NodeList children = node.getChildNodes();
    for (int i = children.getLength() - 1; i >= 0; i--)
    {
      Node n = children.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        if (_ELEMENT.equals(n.getLocalName()))
        {
          _fixNode(g, n, set, root, resourceFile);
        }
        else if (_ATTRIBUTE.equals(n.getLocalName()))
        {
          // Attributes are described while still inside their elementMetadata, so their key uses
          // that element's full path.
          _setAttrDesc(n, resourceFile);
        }
      }
    }
    if (_ELEMENT.equals(name))
    {
      Node elementNameNode = node.getAttributes().getNamedItemNS(null, _ELEMENT_NAME);
      String elementName = elementNameNode.getNodeValue();
      // Only the first elementMetadata visited for a given name survives, and only if the DTD
      // grammar defines that element. It is moved under the root and described; other occurrences
      // are removed.
      if (!set.contains(elementName))
      {
        set.add(elementName);
        String shortDescKey = _getShortDesc(node);
        // The key is read before detaching because _getName walks up the parent chain.
        node.getParentNode().removeChild(node);
        if (g.getElementDefByName(elementName) != null)
        {
          root.appendChild(node);
          _setNodeDesc(node, resourceFile, shortDescKey);
        }
      }
      else
      {
        node.getParentNode().removeChild(node);
      }
    }
  }

  /**
   * Changes the function signature to take a String instead of an XmlKey,
   * removes the shared metadata nodes and returns the resource bundle name.
   */
  private static final String _fixFunctions(Node n)
  {
    // Change the method signature
    Node functions = DomUtils.getNamedChild(n, _METADATA_NS, _FUNCTIONS);
    Node method = DomUtils.getNamedChild(functions, _METADATA_NS, _METHOD);
    Node nameAndSigAttr = method.getAttributes().getNamedItemNS(null, _NAME_AND_SIG);
    String value = nameAndSigAttr.getNodeValue();
    // Replaces every occurrence of the fully qualified XmlKey name in the signature text.
    value = value.replaceAll("oracle.bali.xml.metadata.XmlKey", "java.lang.String");
    nameAndSigAttr.setNodeValue(value);

    // delete sharedElementMetadada
    Node sharedElem = DomUtils.getNamedChild(n, _METADATA_NS, _SHARED_ELEM);
    n.removeChild(sharedElem);

    // get the quoted bundle name from the sharedAttributeMetadata and delete this node
    Node sharedAttr = DomUtils.getNamedChild(n, _METADATA_NS, _SHARED_ATTR);
    // The node is detached first, but its subtree can still be read for the bundle name.
    n.removeChild(sharedAttr);
    Node desc = DomUtils.getNamedChild(sharedAttr, _METADATA_NS, _DESC);
    String text = DomUtils.getTextNodeValue(desc);
    // The bundle name is the text between the first two double quotes: a description
    // ${f("x.Bundle", k)} yields "x.Bundle".
    int start = text.indexOf("\"");
    int end = text.indexOf("\"", start + 1);
    return text.substring(start + 1, end);
  }

  private static String _getShortDesc(Node node)
  {
    return _SHORT_DESC + _SEPARATOR + _getName(node);
  }

  /**
   * Recurses up through elementMetadata ancestors and stops with null at any other node, so the
   * document root adds nothing: nested elementMetadata a then b gives "a.b".
   */
  private static String _getName(Node node)
  {
    String name = node.getLocalName();
    if (_ELEMENT.equals(name))
    {
      Node elementNameNode = node.getAttributes().getNamedItemNS(null, _ELEMENT_NAME);
      String elementName = elementNameNode.getNodeValue();
      String parent = _getName(node.getParentNode());
      return (parent == null ? elementName : parent + _SEPARATOR + elementName);
    }
    return null;
  }

  /**
   * Inserts the description as the first child; bundle "R" with key "SHORT_DESC.a" gives
   * ${j2ee:getShortDescription("R", "SHORT_DESC.a")}.
   */
  private static void _setNodeDesc(Node node, String bundle, String descKey)
  {
    Node desc =
      node.getOwnerDocument().createElementNS(_METADATA_NS,
                                              _DESC);
    String text =
      "${j2ee:getShortDescription(\"" + bundle + "\", \"" + descKey + "\")}";
    DomUtils.setTextNodeValue(desc, text);
    node.insertBefore(desc, node.getFirstChild());
  }

  private static void _setAttrDesc(Node node, String bundle)
  {
    String attrName = node.getAttributes().getNamedItemNS(null, _ATTRIBUTE_NAME).getNodeValue();

    // Attributes named "id" get no description.
    if (!"id".equals(attrName))
    {
      String parentName = _getName(node.getParentNode());
      // For example, attribute c inside the nested elements a then b gets the key
      // "SHORT_DESC.a.b.ATTR.c", the same shape AnnotationBundleGenerator writes.
      String key = _SHORT_DESC + _SEPARATOR + parentName + _ATTR_SEPARATOR + attrName;
      _setNodeDesc(node, bundle, key);
    }
  }

  /**
   * Adds the metadata schema to the default grammar provider so the metadata file is interpreted
   * against it. If that schema fails to load, the error is printed and the provider is returned
   * without it.
   */
  private static class Context extends StandaloneXmlContext
  {
    public Context(URL url) throws IOException
    {
      super(url);
    }

    @Override
    protected GrammarProvider createGrammarProvider()
    {
      SchemaGrammarProvider sgp =
        new SchemaGrammarProvider(super.createGrammarProvider());
      try
      {
        URL metadataSchema =
          DtdRegistry.class.getResource(METADATA_SCHEMA);
        sgp.addSchema(metadataSchema);
      } catch (Exception e)
      {
        e.printStackTrace();
      }
      return sgp;
    }
  }

  private static final String _METADATA_NS = "http://xmlns.oracle.com/bali/xml/metadata";
  private static final String _SHORT_DESC = "SHORT_DESC";
  private static final char _SEPARATOR = '.';
  private static final String _ATTR_SEPARATOR = ".ATTR.";
  private static final String _NAMESPACE = "namespace";
  private static final String _FUNCTIONS = "functions";
  private static final String _METHOD = "method";
  private static final String _SHARED_ELEM = "sharedElementMetadata";
  private static final String _SHARED_ATTR = "sharedAttributeMetadata";
  private static final String _DESC = "shortDescription";
  private static final String _NAME_AND_SIG = "nameAndSig";
  private static final String _ELEMENT = "elementMetadata";
  private static final String _ELEMENT_NAME = "elementName";
  private static final String _ATTRIBUTE = "attributeMetadata";
  private static final String _ATTRIBUTE_NAME = "attributeName";
}
