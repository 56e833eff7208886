/*
 * Presents a module, given either as a directory or as an archive, as a JSR-88 deployable object
 * whose deployment descriptors are parsed into bean trees only when asked for. Entry lookups
 * resolve against the module URL, but a file of the same name under the optional override URL wins
 * when it exists. Each parsed descriptor root is cached by the requested name in _rootMap, and the
 * archive's entry list is cached in _entries. cleanup clears both caches so they are rebuilt on
 * next use. Subclasses supply the module type and the default descriptor path.
 */
package oracle.jdeveloper.deploy.jsr88;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.enterprise.deploy.model.DDBean;
import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.model.exceptions.DDBeanCreateException;
import javax.enterprise.deploy.shared.ModuleType;

import oracle.ide.net.JarIndex;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public abstract class AbstractDeployableObject implements DeployableObject
{
    public AbstractDeployableObject(URL moduleURL, String altDD)
    {
        this(moduleURL, altDD, null);
    }

    protected AbstractDeployableObject(URL moduleURL, String altDD, URL overrideURL)
    {
        // A directory is used as is; anything else is wrapped as a jar URL with an empty entry
        // path, so entry names resolve inside the archive.
        _url = URLFileSystem.isDirectory(moduleURL) ? moduleURL : URLFactory.newJarURL(moduleURL, "");
        _altDD = altDD;
        _overrideUrl = overrideURL;
    }

    public void cleanup()
    {
        // With the caches dropped, getDDBeanRoot and entries parse and index again on their next
        // call.
        _rootMap.clear();
        _entries = null;
    }

    protected URL getModuleURL()
    {
        return _url;
    }

    protected URL getEntryURL(String name)
    {
        // The override location is only checked for existence; if the entry is absent there, the
        // URL under the module is returned even when it does not exist either.
        URL result = URLFactory.newURL(_url, name);
        if (_overrideUrl != null)
        {
            URL override = URLFactory.newURL(_overrideUrl, name);
            if (URLFileSystem.exists(override))
            {
                result = override;
            }
        }
        return result;
    }


    public abstract ModuleType getType();

    public final DDBeanRoot getDDBeanRoot()
    {
        try
        {
            // An alternate descriptor name, when given, takes precedence over the subclass
            // default. A missing descriptor yields null rather than an error, while parse and
            // other failures are rethrown unchecked.
            return getDDBeanRoot((_altDD != null ? _altDD : getDefaultRoot()));
        }
        catch (FileNotFoundException ex)
        {
            return null;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public final DDBean[] getChildBean(String xpath)
    {
        DDBeanRoot   root = getDDBeanRoot();
        // Both path lookups return null when the module has no descriptor.
        return root != null ? root.getChildBean(xpath) : null;
    }

    public final String[] getText(String xpath)
    {
        DDBeanRoot   root = getDDBeanRoot();
        return root != null ? root.getText(xpath) : null;
    }


    // Incomplete/non-implemented interface.
    // -----------------------------------------------------------------------
    public Class getClassFromScope(String className)
    {
        // No need to implement this.
        return null;
    }

    public String getModuleDTDVersion()
    {
        return null;
    }

    public DDBeanRoot getDDBeanRoot(String filename)
         throws FileNotFoundException, DDBeanCreateException
    {
        // Roots are cached under the requested name, not the resolved URL, so a cached root is
        // kept until cleanup even if the file behind it changes.
        DDBeanRoot   root = (DDBeanRoot)_rootMap.get(filename);
        if (root == null)
        {
            URL   url = getEntryURL(filename);
            // The existence check turns a missing descriptor into FileNotFoundException, which
            // getDDBeanRoot() maps to null.
            if (!URLFileSystem.exists(url))
            {
                throw new FileNotFoundException(filename);
            }

            root = createRootBean(url);
            _rootMap.put(filename, root);
        }

        return root;
    }


    public Enumeration entries()
    {
        if (_entries == null)
        {
            _entries = new Vector();
            try
            {
                // The list is filled once. If the index cannot be read it stays empty and is not
                // rebuilt until cleanup.
                JarIndex   index = JarUtil.getJarIndex(_url);
                if (index != null)
                {
                    String[]   entries = index.getEntries();
                    _entries.addAll(Arrays.asList(entries));
                }
            }
            catch (IOException ex)
            {
                // No index to load; leave the entries empty.
            }

        }

        return _entries.elements();
    }


    protected abstract String getDefaultRoot();

    private DDBeanRoot createRootBean(URL url)
        throws DDBeanCreateException
    {
        DDBeanRoot   result = null;

        DOMParser    parser = new DOMParser();
        // Non-validating mode
        parser.setValidationMode(0);
        // Relative references in the descriptor resolve against the descriptor's own folder.
        parser.setBaseURL(URLFileSystem.getParent(url));
        // Enforce we are not processing external dtd/entities
        parser.setAttribute("oracle.xml.parser.XMLParser.Standalone", Boolean.TRUE);

        InputStream   is = null;
        try
        {
            is = URLFileSystem.openInputStream(url);
            parser.parse(is);
        }
        catch (SAXException ex)
        {
            throw new DDBeanCreateException(ex.getMessage());
        }
        catch (IOException ex)
        {
            throw new DDBeanCreateException(ex.getMessage());
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (Exception ex)
                {
                    // Not much we can do about this.
                }
            }
        }

        // Only a document whose root is an element becomes a RootDescriptorBean, labelled with the
        // descriptor's file name and this module's type; anything else is a creation failure.
        Document doc = parser.getDocument();
        if (doc != null)
        {
            Node  child = doc.getDocumentElement();
            if (child != null && child.getNodeType() == Node.ELEMENT_NODE)
            {
                String   filename = URLFileSystem.getFileName(url);
                result = new RootDescriptorBean(doc, this, getType(), filename);
            }
        }

        if (result == null)
        {
            // Unexpected XML structure.
            throw new DDBeanCreateException();
        }

        return result;
    }

    public File getEntryAsFile(String entryName)
    {
        URL   url = getEntryURL(entryName);
        // The File is built from the URL path alone, and nothing checks that it exists.
        return new File(url.getPath());
    }

    public InputStream getEntry(String entryName)
    {
        // Returns null when the entry cannot be opened, so callers must check for null and close
        // any stream they get.
        InputStream   is = null;
        URL           url = getEntryURL(entryName);
        try
        {
            is = URLFileSystem.openInputStream(url);
        }
        catch (IOException ex)
        {
            // Nothing we can do about this.
        }

        return is;
    }


    public InputStream getEntry(String uri, String entryName)
    {
        InputStream   is = null;
        URL           uriUrl = getEntryURL(uri);
        // The entry name is resolved relative to the URL of uri, and that URL itself honours the
        // override location.
        URL           url = URLFactory.newURL(uriUrl, entryName);
        try
        {
            is = URLFileSystem.openInputStream(url);
        }
        catch (IOException ex)
        {
            // Nothing we can do about this.
        }

        return is;
    }

    public Map<String, InputStream> findJarEntries(String folder,
                                                     String entryName)
    {
        // TODO: Implement
        return new HashMap<String, InputStream>();
    }

    /**
     * Gets the entry that matches the specified name as an XMLDocument.
     * Not implemented; always returns null.
     *
     * @param entryName name of the entry to fetch
     * @return null
     */
    public XMLDocument getXmlDocument(String entryName)
    {
        // TODO: Implement
        return null;
    }

    /**
     * Gets the module as a file on disk.
     * @return File on disk that contains the DeployableObject as a file
     */
    public File getFile()
    {
        return getEntryAsFile(null);
    }

    /**
     * Releases any open reader on this DeployableObject,
     * closing any open files or streams.
     */
    public void close()
    {
        // No archive objects are cached, so nothing to close.
    }

    public String getStdXmlEntry()
    {
        // This always returns the subclass default and ignores any alternate descriptor name given
        // at construction.
        return getDefaultRoot();
    }

    /**
     * The web services descriptor: under WEB-INF in a web module, under META-INF in the others.
     */
    public String getWSStdXmlEntry()
    {
        // Web modules keep the web services descriptor under WEB-INF; every other module type uses
        // META-INF.
        return getType() == ModuleType.WAR ? WEB_WS_STD_XML_ENTRY : WS_STD_XML_ENTRY;
    }


    /**
     * These three fields are set once by the constructor; _url is already normalized to a
     * directory or jar URL.
     */
    protected URL                 _url;
    protected String              _altDD;
    protected URL                 _overrideUrl;
    /**
     * Maps a descriptor name to its parsed DDBeanRoot.
     */
    protected Map                 _rootMap = new HashMap();
    /**
     * Stays null until entries() is first called.
     */
    protected Vector              _entries;

    public static final String    WS_STD_XML_ENTRY = "META-INF/webservices.xml";
    public static final String    WEB_WS_STD_XML_ENTRY = "WEB-INF/webservices.xml";
}
