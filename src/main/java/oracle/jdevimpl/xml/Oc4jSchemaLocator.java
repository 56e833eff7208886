package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.FilePath;

public class Oc4jSchemaLocator extends SchemaLocator {
    /**
     * The jar URL is kept by the base class and used by the base getSchemaLocation.
     */
    public Oc4jSchemaLocator(URL jarFileUrl) {
        super(jarFileUrl);
    }

    /**
     * Returns the local file URL corresponding to the remote XSD or DTD URL,
     * looked up in the META-INF folder of the jar passed to the constructor.
     *
     * If no file is found then null is returned
     * 
     * @param schemaLocation The XSD/DTD URL
     * @return URL The URL from the local classpath
     */
    public URL getSchemaLocation(String schemaLocation){

        URL url;
        String fileName = FilePath.getFilename(schemaLocation);
        // The base class builds a jar URL without checking that the entry exists.
        url = super.getSchemaLocation("META-INF/" + fileName);
        // Returning null instead of a dangling URL lets getSchemaLocation in the registry move on
        // to older locators.
        if(url == null || !URLFileSystem.exists(url))
          url = null;
        return url;
    }
}
