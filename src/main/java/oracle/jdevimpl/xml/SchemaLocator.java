package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.net.URLFactory;

public class SchemaLocator {
    /**
     * Null when built with the no-argument constructor, or when a subclass passes null.
     */
    private URL jarFileUrl;

    public SchemaLocator() {
    }

    public SchemaLocator(URL jarFileUrl) {
        this.jarFileUrl = jarFileUrl;
    }

    /**
     * @param relativeLocation relative location inside jar of XSD to return
     * @return Valid or potentially invalid URL to resource
     */
    public URL getSchemaLocation(String relativeLocation) {
        // The URL is built, not verified, so it may point to a missing entry. Subclasses that need
        // a real file check existence themselves.
        return URLFactory.newJarURL(jarFileUrl, relativeLocation);
    }
}
