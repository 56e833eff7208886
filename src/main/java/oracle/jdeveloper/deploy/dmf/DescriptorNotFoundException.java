package oracle.jdeveloper.deploy.dmf;

import oracle.jdeveloper.deploy.meta.MetadataException;

/**
 * DescriptorNotFoundException is thrown when a requested descriptor cannot be found.
 */
public class DescriptorNotFoundException extends MetadataException{

    /**
     * Default Constructor
     *
     * @param msg an exception message describing the cause
     */
    public DescriptorNotFoundException(String msg) {
        // Only a message is kept here; no cause is attached.
        super(msg);
    }
}
