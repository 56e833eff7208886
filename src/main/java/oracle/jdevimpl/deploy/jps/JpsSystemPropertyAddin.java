/*
 * An IDE addin whose initialize sets up the JPS configuration system property, printing any
 * exception instead of propagating it.
 */
package oracle.jdevimpl.deploy.jps;

import oracle.ide.Addin;
import oracle.jdeveloper.jps.JpsSystemProperty;

public class JpsSystemPropertyAddin implements Addin {

    public void initialize() {
        try {
            JpsSystemProperty.initializeJpsConfigProperty();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
