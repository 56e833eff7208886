package oracle.jdevimpl.deploy.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.metadata.tools.MetadataFileGenerator;
import oracle.bali.xml.metadata.tools.StandaloneMetadataFileGenerator;
import oracle.bali.xml.tools.StandaloneMetadataCleanupTool;

/**
 * This class is used to read a schema and create the metadata files
 * it outputs two files - a metadata xml file that the XEP can use,
 * and a bundle for the content in the file - all of the documentation
 * strings.
 */
public class J2EEMetadataFileGenerator
{
    /**
     * The leading slash makes getResource look up this schema from the classpath root, not from
     * this class's package.
     */
    private static final String J2EE_1_4_ALL = "/META-INF/j2ee_1_4_all.xsd";
    /**
     * _isClassType matches a type only when both its target namespace and its name equal these two
     * values.
     */
    private static final String _NS = "http://java.sun.com/xml/ns/j2ee";    
    private static final String _CLASS_TYPE = "fully-qualified-classType";

    // just hard-code the roots here
    private static String[] _ROOTS = {"web-app",
                                      "application",
                                      "application-client",
                                      "connector",
                                      "ejb-jar",
                                      "taglib",
                                      "webservices",
                                      "java-wsdl-mapping"};


    /**
     * just reads the schema and then uses the StandaloneMetadataFileGenerator
     * to create appropriate output
     */
    public static final void main(String[] args)
    {
        // Exactly one argument, the output directory, is accepted; anything else exits with status
        // 1.
        if (args == null || args.length != 1)
        {
            System.err.println("Usage: J2EEMetadataFileGenerator outputDirectory");
            System.exit(1);
        }

        String od = args[0]; // output directory
        File f = new File(od);
        // The directory is only checked here, not created; metadata files go directly under it and
        // bundles under its resource subdirectory.
        if (!f.exists())
        {
            System.err.println("Output Directory not found");
            System.exit(1);
        }
        
        // make sure the output directory ends with a path separator
        if (!(od.endsWith("/") || od.endsWith("\\")))
        {
          // File names below are built by plain concatenation, so the separator must be present,
          // e.g. "out" becomes "out/", giving "out/WebAppMetadata.xml".
          od += "/";
        }

        URL schema = J2EEMetadataFileGenerator.class.getResource(J2EE_1_4_ALL);
        if (schema == null)
        {
          System.err.println("Couldn't find schema " + J2EE_1_4_ALL);
          System.exit(1);
        }
        
        // One generator of each kind serves every root; the setters called in the loop replace the
        // per-root bundle name before each run.
        Generator generator = new Generator();
        AnnotationBundleGenerator annotationBundleGenerator = new AnnotationBundleGenerator();
        for (int i = 0; i < _ROOTS.length; i++)
        {
            String root = _ROOTS[i];
            
            // Example: "application-client" gives the prefix "ApplicationClient", so the files are
            // ApplicationClientMetadata.xml and resource/ApplicationClientBundle.rts.
            String prefix = _generateFilePrefix(root);
            String fileName = od + prefix + "Metadata.xml";
            

            String rtsFileName = od + "resource/" + prefix + "Bundle.rts";
            String rtsName = _getRtsName(rtsFileName);
            // This must come before run, because the shared metadata written during run puts this
            // bundle name into every shortDescription expression.
            generator.setRtsFileName(rtsName);
            generator.run(schema.toString(), fileName, _NS, root);
            
            // clean up the generated metadata file
            StandaloneMetadataCleanupTool.main(new String[] {fileName});
            
            // The bundle gets the same dotted name that the metadata file refers to, so its
            // shortDescription lookups resolve against this bundle.
            annotationBundleGenerator.setRtsName(rtsName);
            annotationBundleGenerator.run(schema.toString(), rtsFileName, _NS, root);
        }

    }
    
    /**
     * Turns a bundle file path into a dotted name that starts at the first "oracle" and ends
     * before ".rts". For example, "out/oracle/jdevimpl/resource/WebAppBundle.rts" gives
     * "oracle.jdevimpl.resource.WebAppBundle". The path must contain both strings, since substring
     * would otherwise get -1 and throw. If an earlier directory name contains "oracle", the name
     * starts there.
     */
    private static String _getRtsName(String fileName)
    {
        int index = fileName.indexOf("oracle");
        
        // set the file name to start from /oracle
        fileName = fileName.substring(index);
        
        // turn both unix and Windows path separators into dots
        fileName = fileName.replace('\\', '.');
        fileName = fileName.replace('/', '.');
        
        index = fileName.indexOf(".rts");
        return fileName.substring(0, index);
    }
    
    /**
     * createGenerator always hands back the same J2EEMetadataGenerator, so the bundle name set
     * through setRtsFileName is kept on that one instance.
     */
    static class Generator extends StandaloneMetadataFileGenerator
    {
        private J2EEMetadataGenerator _generator;
        
        protected MetadataFileGenerator createGenerator()
        {
            if (_generator == null)
            {
                _generator = new J2EEMetadataGenerator();
            }
            return _generator;
        }
        
        public void setRtsFileName(String fileName)
        {
            if (_generator == null)
            {
                // Called only so that _generator exists before it is used on the next line.
                createGenerator();
            }
            _generator.setRtsFileName(fileName);
        }
    }
    
    /**
     * True when the type, or any type in its ComplexType base chain, is the J2EE
     * fully-qualified-classType. The recursion stops at a null base type or at a type that is not
     * a ComplexType.
     */
    private static boolean _isClassType(Type type)
    {
        // only fully-qualified-classType counts as a class type
        if (type != null)
        {
            if (J2EEMetadataFileGenerator._NS.equals(type.getTargetNamespace()) && 
                J2EEMetadataFileGenerator._CLASS_TYPE.equals(type.getName()))
            {
                return true;
            }
            // might be derived from it - we'll just recurse on the base type
            if (type instanceof ComplexType)
            {
                return _isClassType(((ComplexType)type).getBaseType());
            }
        }
        return false;
    }
    
    /**
     * Turns a hyphenated root name into a capitalized prefix, e.g. "ejb-jar" becomes "EjbJar". The
     * input must be non-empty and must not end with a hyphen, because the character after each
     * hyphen is read without a check.
     */
    private static String _generateFilePrefix(String s)
    {
        // upcase the first character and every character after a hyphen,
        // dropping the hyphens
        StringBuffer sb = new StringBuffer(s.length());
        sb.append(Character.toUpperCase(s.charAt(0)));
        for (int i = 1; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '-')
            {
                // Skips the hyphen, so the character after it is upper-cased in its place.
                i++;
                sb.append(Character.toUpperCase(s.charAt(i)));
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    /**
     * Writes the J2EE-specific parts of each metadata file. If _rts is not set before generation,
     * the shortDescription expressions get the text null as the bundle name.
     */
    private static class J2EEMetadataGenerator extends MetadataFileGenerator
    {
        private String _rts;

        public void setRtsFileName(String name)
        {
            _rts = name;
        }
        
        protected void generateGrammarMetadata(StringBuffer buffer, 
                                               Grammar g, 
                                               String indent)
        {
            // The j2ee prefix declared here is the one the shared shortDescription expressions use
            // to call the getShortDescription function registered below.
            buffer.append(indent);
            buffer.append("<preferredPrefix>j2ee</preferredPrefix>\n");
            // register the functions that will be available from the metadata function
            buffer.append(indent);
            buffer.append("<functions>\n");
            String newIndent = indent + "  ";
            buffer.append(newIndent);
            buffer.append("<method class=\"oracle.jdevimpl.deploy.xml.j2ee.J2EEMetadataMethods\"\n");
            buffer.append(newIndent);
            buffer.append("               name=\"getShortDescription\"\n");
            buffer.append(newIndent);
            buffer.append("               nameAndSig=\"getShortDescription(oracle.bali.xml.metadata.XmlKey, java.lang.String)\"\n");
            buffer.append(newIndent);
            buffer.append("               isMacro=\"true\"/>\n");
            buffer.append(indent);
            buffer.append("</functions>\n");
        }
        
        /**
         * Every element and attribute gets a short description looked up from its key in the
         * bundle named by _rts, rather than a string of its own.
         */
        protected void generateSharedMetadata(StringBuffer buffer, 
                                              Grammar g, 
                                              String indent)
        {
            buffer.append(indent);
            buffer.append("<sharedElementMetadata>\n");
            buffer.append(indent);
            buffer.append("  ");
            buffer.append("<shortDescription>${j2ee:getShortDescription(key, " + 
                          '"' + _rts + '"' +")}" +
                          "</shortDescription>\n");
            buffer.append(indent);
            buffer.append("</sharedElementMetadata>\n");
            
            buffer.append(indent);
            buffer.append("<sharedAttributeMetadata>\n");
            buffer.append(indent);
            buffer.append("  ");
            buffer.append("<shortDescription>${j2ee:getShortDescription(key, " + 
                          '"' + _rts + '"' +")}" +
                          "</shortDescription>\n");
            buffer.append(indent);
            buffer.append("</sharedAttributeMetadata>\n");
        }
         
        protected void generateAttributeMetadata(StringBuffer buffer, 
                                                 Grammar g, ElementDef ed, 
                                                 AttributeDef ad, 
                                                 String indent)
        {
            // An attribute named id gets both expert and hidden. generateElementMetadata relies on
            // this when it treats an element whose only attribute is id as having no visible
            // attributes.
            if ("id".equals(ad.getName()))
            {
                // all ids are hidden from the user
                
                buffer.append(indent);
                buffer.append("<expert>true" + "</expert>\n");

                buffer.append(indent);
                buffer.append("<hidden>true" + "</hidden>\n");
            }
            // This is checked separately from the id test, so an id attribute of class type gets
            // both sets of entries.
            if (J2EEMetadataFileGenerator._isClassType(ad.getType()))
            {
                // class attributes get a reference info entry and a
                // class name property editor
                _writeClass(buffer, ad.getName(), indent);
            } 
        }
     
        private String _getClassType(String name)
        {
            return "null";
        }


        /**
         * Writes a reference-info entry and the JAVACLASSNAME property editor for an attribute or
         * element that holds a class name.
         */
        private void _writeClass(StringBuffer buffer, 
                                 String name, 
                                 String indent)
        {
            buffer.append(indent);
            buffer.append("<mmd:refInfo>${mmd:simpleJavaInfoWarning(");
                          
            String className = _getClassType(name);
            buffer.append(className);
            buffer.append(")}</mmd:refInfo>\n");
            buffer.append(indent);
            buffer.append("<propertyEditor>JAVACLASSNAME" + "</propertyEditor>\n");
        }
        
        protected void generateElementMetadata(StringBuffer buffer, 
                                               Grammar g, 
                                               ElementDef ed, String indent)
        {
            // Set whenever anything is written, so a blank line follows this element's entries
            // only when it has some.
            boolean needLineBreak = false;
            if (J2EEMetadataFileGenerator._isClassType(ed.getType()))
            {
                _writeClass(buffer, ed.getName(), indent);
                needLineBreak = true;
            }

            if (ed.getType() != null &&
                (ed.getType().getVariety() == 5 ||
                 ed.getType().getVariety() == 0))
            {
                // show the text of the element as an attribute
                buffer.append(indent);
                buffer.append("<textDisplayedAsAttribute>true</textDisplayedAsAttribute>\n");

                needLineBreak = true;
                int avs = ed.getAttributeDefs().size();
                if (avs == 0 || (avs == 1 && ed.getAttributeDefByName("id") != null))
                {
                    // if the only attribute is an id, and it follows the rule above, then
                    // we don't want to show it
                    buffer.append(indent);
                    buffer.append("<textTreatedAsVirtualAttribute>true</textTreatedAsVirtualAttribute>\n");
                }

            }

            
            // description and display-name always get textTreatedAsVirtualAttribute, whether or
            // not the variety check above matched.
            if ("description".equals(ed.getName()))
            {
                buffer.append(indent);
                buffer.append("<textTreatedAsVirtualAttribute>" +
                              "true</textTreatedAsVirtualAttribute>\n");
                needLineBreak = true;
            } 
            
            else if ("display-name".equals(ed.getName()))
            {
                buffer.append(indent);
                buffer.append("<textTreatedAsVirtualAttribute>" +
                              "true</textTreatedAsVirtualAttribute>\n");

                needLineBreak = true;
            }  
            
            // This runs for every element and returns true only when it wrote a line.
            if (_writeFavoriteProperty(ed, buffer, indent))
            {
                needLineBreak = true;
            }

            if (needLineBreak)
            {
              buffer.append("\n");
            }
        }
    }
    
    /**
     * Required attributes come first: child elements are examined only when the element has no
     * required attribute at all. Returns true if any favoriteProperty line was written, even one
     * that is commented out.
     */
    private static boolean _writeFavoriteProperty(ElementDef ed, 
                                                  StringBuffer buffer, 
                                                  String indent)
    {
        // writes out a favorite property, taken from the required attributes
        // first, then from the required child elements
        Collection attrs = ed.getAttributeDefs();
        Iterator iter = attrs.iterator();
        ArrayList requiredAttributes = new ArrayList(); // required attribs for the element
        while (iter.hasNext())
        {
            AttributeDef ad = (AttributeDef)iter.next();
            if (_isRequired(ad, ed))
            {
                requiredAttributes.add(ad);
            }
        }
        if (_checkList(requiredAttributes, buffer, indent))
        {
            return true;
        }

        // no attributes are required...
        
        // now check all of the children
        Collection elements = ed.getElementDefs();
        Iterator elemIter = elements.iterator();
        ArrayList requiredElements = new ArrayList(); // required children elements for the element
        while (elemIter.hasNext())
        {
            ElementDef child = (ElementDef)elemIter.next();
            if (_isRequired(child, ed))
            {
                requiredElements.add(child);
            }
        }
        if (_checkList(requiredElements, buffer, indent))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Returns true for any non-empty list, even when it writes only commented-out candidates, so
     * the caller stops at the first non-empty list.
     */
    private static boolean _checkList(List list, StringBuffer buffer, String indent)
    {
        if (list.size() > 0)
        {
            // if there's only one, then that's, by definition, the favorite 
            if (list.size() == 1)
            {
                GrammarComponent gc = (GrammarComponent)list.get(0);
                buffer.append(indent);
                buffer.append("<favoriteProperty>" + gc.getName() + "</favoriteProperty>\n");
                return true;
            }

            // ok list.size() > 1 - find something with "name" in it
            GrammarComponent name = null; // attribute or child element with "name" in its name
            
            // otherwise if no names, then just list
            // all elements and let the user decide

            // first - look for something with "name" in it            
            for (int i = 0; i < list.size(); i++)
            {
                // The first component in list order whose name contains "name" wins; a name such
                // as "display-name" also matches.
                GrammarComponent gc = (GrammarComponent)list.get(i);
                if (gc.getName() != null && gc.getName().indexOf("name") != -1)
                {
                    name = gc;
                    break;
                }
            }
           
            // we found it - write it out and quit
            if (name != null)
            {
                buffer.append(indent);
                buffer.append("<favoriteProperty>" + name.getName() + "</favoriteProperty>\n");
            }
            else
            {
                // if there is no "name", then list all of the required fields
                for (int i = 0; i < list.size(); i++)
                {
                    GrammarComponent gc = (GrammarComponent)list.get(i);
                    buffer.append(indent);
                    // The candidates are written as XML comments, so no favorite is set, but the
                    // choices can still be seen in the file.
                    buffer.append("<!-- <favoriteProperty>" + gc.getName() + "</favoriteProperty> -->\n");
                }                
            }
            return true;
        }
        return false;
    }
    
    /**
     * An attribute reports its own required flag. A child element counts as required only when it
     * is found, by identity, in the content of the owner's complex type and its minOccurs is above
     * zero. Every other case returns false.
     */
    private static boolean _isRequired(GrammarComponent gc, GrammarComponent ownerGrammar)
    {
        if (gc instanceof AttributeDef)
        {
            return ((AttributeDef)gc).isRequired();
        }
        if (gc instanceof ElementDef)
        {
            // look through the owner's complex type for this element
            // if found, then return minOccurs > 0;
            ElementDef ed = (ElementDef)gc;


            // search the top level ContentGroup of the owner's type
            if (ownerGrammar instanceof ElementDef)
            {
                ElementDef ownerDef = (ElementDef)ownerGrammar;
                if (ownerDef.getType() instanceof ComplexType)
                {
                    ComplexType ct = (ComplexType)ownerDef.getType();
                    if (_findDef(ct.getContentGroup(), ed))
                    {
                        return ed.getMinOccurs() > 0;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Depth-first search through nested content groups for this exact ElementDef instance. A group
     * of variety 8 is not searched, and neither are the groups inside it.
     */
    private static boolean _findDef(ContentGroup group, ElementDef def)
    {
        if (group.getVariety() == 8)
        {
            return false;
        }
        Collection c = group.getComponents();
        Iterator i = c.iterator();
        while (i.hasNext())
        {
            Object o = i.next();
            if (def == o) // looking for object identity, not equality
            {
                return true;
            }
            if (o instanceof ContentGroup && _findDef((ContentGroup)o, def))
            {
                return true;
            }
        }
        return false;
    }
}
