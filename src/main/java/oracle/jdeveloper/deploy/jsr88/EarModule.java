/*
 * Reads an enterprise application's descriptor and builds one child deployable object for each
 * module it lists, keyed by the module's URI text. The constructor runs init once, and init is the
 * only code that fills the map and the per-type URI arrays. For each "module" element, init reads
 * the ejb, web/web-uri, java and connector entries and creates a child through createObject. When
 * the EAR URL is a jar URL and a module is not a directory, createObject copies that module into a
 * temp file, and cleanup deletes each child's file in that case. The lookup methods only read what
 * init stored, and the xpath listener methods do nothing.
 */
package oracle.jdeveloper.deploy.jsr88;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.model.DDBean;
import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.model.J2eeApplicationObject;
import javax.enterprise.deploy.model.XpathListener;
import javax.enterprise.deploy.shared.ModuleType;

import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * An <code>EarModule</code> implements the <code>J2eeApplicationObject</code>
 * interface and handles J2EE Enterprise Application deployments.
 */
public class EarModule
       extends AbstractDeployableObject
       implements J2eeApplicationObject
{
    /**
     * XPaths are relative to one "module" element; WEBAPP_XPATH reaches the nested web-uri element
     * so that its text is the module URI.
     */
    private static final String MODULE_XPATH = "module";
    private static final String ALTDD_XPATH  = "alt-dd";
    private static final String EJB_XPATH    = "ejb";
    private static final String WEBAPP_XPATH = "web/web-uri";
    private static final String CAR_XPATH    = "java";
    private static final String RAR_XPATH    = "connector";
    
    /**
     * The EarModule package specific module root path.
     */
    public static final String APPLICATION_PATH = "META-INF/application.xml";

    /**
     * The EarModule package specific module DD bean tree root element name.
     */
    public static final String APPLICATION_ROOT = "application";
    
    /**
     * URIs of each type in descriptor order; each array stays null, never empty, when init finds
     * no module of that type.
     */
    private String[]            _ejbUris;
    private String[]            _warUris;
    private String[]            _rarUris;
    private String[]            _carUris;
    /**
     * Maps the URI text from the descriptor (not a URL) to its child object; a URI listed twice
     * maps to the last object created but appears twice in its array.
     */
    private Map                 _url2Object;

	/**
	 * Creates an <code>EarModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE Enterprise Application JAR file.
	 */
	public EarModule(URL url)
    {
        // Same as the two-argument form with no DD override location.
        this(url, null);
	}

	/**
	 * Creates an <code>EarModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url         A URL specifying the J2EE Enterprise Application JAR
     *                     file.
     * @param  overrideUrl A URL specifying the DD override location.
	 */
	public EarModule(URL url, URL overrideUrl)
    {
		super(url, null, overrideUrl);
        
        // Must exist before init runs, because init fills it and cleanup (also called on failure)
        // iterates it.
        _url2Object = new HashMap();
        
        // If init throws, cleanup removes the children and temp files created so far before the
        // exception is rethrown, so a failed constructor leaves no extracted files behind.
        try {
            init();
        }
        catch (RuntimeException e) {
            cleanup();
            throw e;
        }
	}
    
    /**
     * Cleans up all child modules.
     */
    public void cleanup() {
        // Module files are copied to temp files only when the EAR itself is a jar URL, so child
        // files are deleted only in that case.
        boolean deleteChild = JarUtil.isJarURL(getModuleURL());
        Iterator iter = _url2Object.values().iterator();

        while (iter.hasNext()) {
            AbstractDeployableObject child =
                (AbstractDeployableObject)iter.next();
            URL        childURL = child.getModuleURL();
            
            // The child is cleaned up before its file is deleted.
            child.cleanup();
            
            if (deleteChild && childURL != null) {
                String file = childURL.toString();
                URL    delFile = childURL;

                if (file.startsWith("jar:") && file.endsWith("!/")) {
                    file = file.substring(4,file.length()-2);
                    try {
                        delFile = new URL(file);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                URLFileSystem.delete(delFile);
            }
        }
        // After clearing, getDeployableObject returns null, while the URI arrays keep their
        // contents, so getDeployableObjects returns arrays of null elements.
        _url2Object.clear();
        super.cleanup();
    }
    
    public ModuleType getType() {
        return ModuleType.EAR;
    }
    
    protected String getDefaultRoot() {
        return APPLICATION_PATH;
    }

    /**
     * Exact string match on the URI text as written in the descriptor; null for an unknown URI.
     */
    public DeployableObject getDeployableObject(String uri) {
        return (DeployableObject)_url2Object.get(uri);
    }

    /**
     * Null when no module of that type was found.
     */
    public DeployableObject[] getDeployableObjects(ModuleType type) {
        return getDeployableObjects(getModuleUris(type));
    }
    
    public DeployableObject[] getDeployableObjects() {
        return getDeployableObjects(getModuleUris());
    }
    
    /**
     * Any type other than EJB, WAR, CAR or RAR (such as EAR) yields null.
     */
    public String[] getModuleUris(ModuleType type) {
        String [] result = null;
        
        if (ModuleType.EJB.equals(type)) {
            result = _ejbUris;
        }
        else if (ModuleType.WAR.equals(type)) {
            result = _warUris;
        }
        else if (ModuleType.CAR.equals(type)) {
            result = _carUris;
        }
        else if (ModuleType.RAR.equals(type)) {
            result = _rarUris;
        }
        return result;
    }
    
    /**
     * Concatenates EJB, WAR, CAR and RAR URIs in that order; returns null rather than an empty
     * array when there are none.
     */
    public String[] getModuleUris() {
        List uris = new ArrayList();
        
        if (_ejbUris != null) {
            uris.addAll(Arrays.asList(_ejbUris));
        }
        if (_warUris != null) {
            uris.addAll(Arrays.asList(_warUris));
        }
        if (_carUris != null) {
            uris.addAll(Arrays.asList(_carUris));
        }
        if (_rarUris != null) {
            uris.addAll(Arrays.asList(_rarUris));
        }
        return (uris.size() > 0)
               ? (String[])uris.toArray(new String[uris.size()])
               : null;
    }

    /**
     * Gathers matching beans from every module of the type in module order; null when there are no
     * such modules or no module has a match.
     */
    public DDBean[] getChildBean(ModuleType type, String xpath) {
        DDBean []   result = null;
        
        DeployableObject[] modules = getDeployableObjects(type);
        
        if (modules != null) {
            List l = new ArrayList();
            for (int i = 0; i < modules.length; i++) {
                DDBean [] children = modules[i].getChildBean(xpath);
                if (children != null) {
                    l.addAll(Arrays.asList(children));
                }
            }
            if (l.size() > 0) {
                result = (DDBean[])l.toArray(new DDBean[l.size()]);
            }
        }
        return result;
    }

    /**
     * Same gathering as getChildBean, but collects text values.
     */
    public String[] getText(ModuleType type, String xpath) {
        String []   result = null;
        
        DeployableObject[] modules = getDeployableObjects(type);
        
        if (modules != null) {
            List l = new ArrayList();
            for (int i = 0; i < modules.length; i++) {
                String [] text = modules[i].getText(xpath);
                if (text != null) {
                    l.addAll(Arrays.asList(text));
                }
            }
            if (l.size() > 0) {
                result = (String[])l.toArray(new String[l.size()]);
            }
        }
        return result;
    }

    /**
     * Listeners are not stored, so neither method has any effect.
     */
    public void addXpathListener(ModuleType type, String xpath, XpathListener l) {
    }
    
    public void removeXpathListener(ModuleType type, String xpath, XpathListener l) {
    }
    
    /**
     * If the DD bean root, the "application" element or its "module" elements are missing, every
     * URI array stays null and the map stays empty.
     */
    private void init() {
        DDBeanRoot root = getDDBeanRoot();
        
        if (root != null) {
            DDBean[] appRoot = root.getChildBean(APPLICATION_ROOT);
            
            if ((appRoot != null) && (appRoot.length > 0)) {
                DDBean[] modules = appRoot[0].getChildBean(MODULE_XPATH);
                
                if (modules != null) {
                    List ejbs = new ArrayList();
                    List wars = new ArrayList();
                    List cars = new ArrayList();
                    List rars = new ArrayList();
                    
                    for (int i = 0; i < modules.length; i++) {
                        // Only the first alt-dd value is used; it becomes the descriptor path for
                        // whichever module type this element declares.
                        String [] txt   = modules[i].getText(ALTDD_XPATH);
                        String    altDD = ((txt != null) && (txt.length > 0))
                            ? txt[0] : null;
                        // Every module element is checked for all four types, and only the first
                        // bean of each type is used.
                        DDBean[]  ejbBeans = modules[i].getChildBean(EJB_XPATH);

                        if ((ejbBeans != null) && (ejbBeans.length > 0)) {
                            String           uri = ejbBeans[0].getText();
                            DeployableObject object = createObject(ModuleType.EJB, uri, getOverrideUri(modules[i]), altDD);
                            
                            // When createObject returns null (for example after a failed
                            // extraction), the module is left out of both the array and the map.
                            if (object != null) {
                                ejbs.add(uri);
                                _url2Object.put(uri, object);
                            }
                        }
                        
                        DDBean[] webBeans = modules[i].getChildBean(WEBAPP_XPATH);
                        
                        if ((webBeans != null) && (webBeans.length > 0)) {
                            String           uri = webBeans[0].getText();
                            DeployableObject object = createObject(ModuleType.WAR, uri, getOverrideUri(modules[i]), altDD);
                            
                            if (object != null) {
                                wars.add(uri);
                                _url2Object.put(uri, object);
                            }
                        }
                        
                        DDBean[] carBeans = modules[i].getChildBean(CAR_XPATH);
                        
                        if ((carBeans != null) && (carBeans.length > 0)) {
                            String           uri = carBeans[0].getText();
                            DeployableObject object = createObject(ModuleType.CAR, uri, getOverrideUri(modules[i]), altDD);
                            
                            if (object != null) {
                                cars.add(uri);
                                _url2Object.put(uri, object);
                            }
                        }
                        
                        DDBean[] rarBeans = modules[i].getChildBean(RAR_XPATH);
                        
                        if ((rarBeans != null) && (rarBeans.length > 0)) {
                            String           uri = rarBeans[0].getText();
                            DeployableObject object = createObject(ModuleType.RAR, uri, getOverrideUri(modules[i]), altDD);
                            
                            if (object != null) {
                                rars.add(uri);
                                _url2Object.put(uri, object);
                            }
                        }
                    }
                    // Arrays are assigned only when non-empty, keeping the null-for-none rule that
                    // the getters rely on.
                    if (ejbs.size() > 0) {
                        _ejbUris = (String[])ejbs.toArray(new String[ejbs.size()]);
                    }
                    if (wars.size() > 0) {
                        _warUris = (String[])wars.toArray(new String[wars.size()]);
                    }
                    if (cars.size() > 0) {
                        _carUris = (String[])cars.toArray(new String[cars.size()]);
                    }
                    if (rars.size() > 0) {
                        _rarUris = (String[])rars.toArray(new String[rars.size()]);
                    }
                }
            }
        }
    }

    /**
     * Hook that subclasses can override to supply a per-module DD override location; this class
     * supplies none.
     */
    protected String getOverrideUri(DDBean moduleBean) {
        return null;
    }

    /**
     * Resolves where the module's files are, extracting them if needed, then builds the matching
     * child type; returns null if no location could be produced or the type is not one of the
     * four.
     */
    private DeployableObject createObject(ModuleType type, String uri, String overrideUri, String altDD) {
        URL   url = getModuleURL();
        // The URI is parsed on its own only to test whether it already names a directory.
        URL   uriUrl = URLFactory.newURL(uri);
        URL   overrideUriUrl = URLFactory.newURL(overrideUri);
        URL   fileURL = null;
        
        if (!URLFileSystem.isDirectory(uriUrl)) {
            if (JarUtil.isJarURL(url)) {
                // The EAR file is bundled and this module is no directory
                // -> Extract
                int    idx = uri.lastIndexOf('.');
                // Splits at the last dot so the temp file keeps the extension, e.g. "lib/app.war"
                // gives prefix "lib/app" and suffix ".war"; with no dot, or only a leading dot,
                // the whole URI is the prefix and the suffix is empty.
                String prefix = (idx > 0) ? uri.substring(0,idx) : uri;
                String suffix = (idx > 0) ? uri.substring(idx) : "";
                InputStream  is = null;
                URL          tmpURL = null;
                OutputStream os = null; 
                
                try {
                    tmpURL = URLFileSystem.createTempFile(prefix, suffix, null);
                    os = new BufferedOutputStream(URLFileSystem.openOutputStream(tmpURL));
                    // The entry URL is resolved against the EAR's jar URL.
                    URL origURL = URLFactory.newURL(url, uri);
                    is = new BufferedInputStream(URLFileSystem.openInputStream(origURL));
                    // Copies in 4096-byte chunks until read returns -1.
                    byte[] data = new byte[4096];
                    
                    for (int count = is.read(data); count != -1; count = is.read(data)) {
                        os.write(data, 0, count);
                    }
                    // Set only after the whole copy succeeds, which the cleanup check below
                    // depends on.
                    fileURL = tmpURL;
                }
                catch (Exception ex) {
                    // Failures are printed, not thrown; fileURL stays null, so no child is created
                    // for this module.
                    ex.printStackTrace();
                }
                finally {
                    // Close errors are printed and do not stop the remaining closes or the temp
                    // file check.
                    if (is != null) {
                        try {
                            is.close();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // A temp file that was created but not completely filled is deleted.
                    if ((fileURL == null) && (tmpURL != null)) {
                        URLFileSystem.delete(tmpURL);
                    }
                }
            }
            else {
                // For an EAR that is not a jar URL, the module is located relative to the EAR URL
                // without copying.
                fileURL = URLFactory.newURL(url, uri);
            }
        }
        else {
            fileURL = uriUrl;
        }
        
        DeployableObject object = null;
        
        if (fileURL != null) {
            if (ModuleType.EJB.equals(type)) {
                object = new EjbModule(fileURL, altDD, overrideUriUrl);
            }
            else if (ModuleType.WAR.equals(type)) {
                object = new WebModule(fileURL, altDD, overrideUriUrl);
            }
            else if (ModuleType.CAR.equals(type)) {
                object = new CarModule(fileURL, altDD, overrideUriUrl);
            }
            else if (ModuleType.RAR.equals(type)) {
                object = new RarModule(fileURL, altDD, overrideUriUrl);
            }    
        }
        return object;
    }

    /**
     * Returns an array parallel to the URIs, with null for any URI not in the map, or null when
     * the URIs are null.
     */
    private DeployableObject[] getDeployableObjects(String[] uris) {
        DeployableObject [] result = null;
        
        if (uris != null) {
            result = new DeployableObject[uris.length];
            for (int i = 0; i < uris.length; i++) {
                result[i] = (DeployableObject)_url2Object.get(uris[i]);
            }
        }
        return result;
    }
}
