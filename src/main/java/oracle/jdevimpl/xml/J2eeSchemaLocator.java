package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.util.FilePath;

public class J2eeSchemaLocator extends SchemaLocator {
    public J2eeSchemaLocator() {
        // No jar is used: getSchemaLocation is overridden and never calls the base lookup.
        super(null);
    }

    /**
     * Returns the local file URL corresponding to the remote XSD or DTD URL.
     * This method assumes that the local URL is in a META-INF folder on the
     * classpath.
     *
     * @param schemaLocation The XSD/DTD URL
     * @return URL The URL from the local classpath
     */
    public URL getSchemaLocation(String schemaLocation){

        String fileName = FilePath.getFilename(schemaLocation);
        // The leading slash makes the lookup absolute on the classpath. Class.getResource returns
        // null when the file is absent.
        return J2eeSchemaLocator.class.getResource("/META-INF/" + fileName);
    }
}
