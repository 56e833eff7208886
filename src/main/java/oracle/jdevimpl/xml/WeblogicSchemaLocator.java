package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.FilePath;

public class WeblogicSchemaLocator extends SchemaLocator {
    public WeblogicSchemaLocator() {
        super(null);
    }

    /**
     * This is the only constructor that gives the base jar lookup a jar to search.
     */
    public WeblogicSchemaLocator(URL jarFileUrl) {
        super(jarFileUrl);
    }

    /**
     * Returns the local file URL corresponding to the remote XSD or DTD URL,
     * looked up in the META-INF folder of the jar passed to the constructor.
     *
     * If no file is found, then null is returned.
     *
     * @param schemaLocation The XSD/DTD URL
     * @return URL The URL from the local classpath
     */
    public URL getSchemaLocation(String schemaLocation){

        URL url;
        String fileName = FilePath.getFilename(schemaLocation);
        // The path is relative to the jar root, so only the jar's META-INF folder is searched.
        url = super.getSchemaLocation("META-INF/" + fileName);
        // The base class does not verify the entry. Without this check a missing schema would
        // return a URL that fails when it is opened, instead of null.
        if(url == null || !URLFileSystem.exists(url))
          url = null;
        return url;
    }
}
