package oracle.jdevimpl.deploy;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This class contains the user-readable strings for this package.  The
 * strings are contained in a ResourceBundle so that the code can be used
 * in different locales.
 */
public final class DeployArb_en extends ArrayResourceBundle {

    //
    // The following constants define the index numbers of the resource strings
    // in the 'contents' array. Whenever you add, remove or rearrange strings in
    // 'contents' you must update these indexes to match the new positions of
    // the strings.
    //

    public static final int PLATFORM_JEE = 0; // Java Enterprise Edition
    /**
     * Entries containing {0} take one formatting argument. The two OC4J entries take none.
     */
    public static final int PLATFORM_OC4J = 1; // Standalone OC4J
    public static final int PLATFORM_OC4J_1013 = 2; // Standalone OC4J 10g
    public static final int PLATFORM_TOMCAT = 3; // Tomcat
    public static final int PLATFORM_JBOSS = 4; // JBoss
    public static final int PLATFORM_WEBLOGIC = 5; // Weblogic
    public static final int PLATFORM_WEBSPHERE = 6; // WebSphere

    /**
     * Returns the list of strings in the bundle.
     *
     * This method is used by the ResourceBundle.
     *
     * @return  the list of strings
     */
    protected Object[] getContents() {
        // Returns the shared static array itself, so any change to it affects every later lookup.
        // Each index constant selects the entry at that position.
        return contents;
    }

    //
    // The rest of this class is organized as a list of strings.  Note
    // that if you add, remove, or rearrange these strings, you must
    // update the above constants.
    //

    private static final Object[] contents =
        {
           "Java Enterprise Edition {0}", // PLATFORM_JEE
           "Standalone OC4J", // PLATFORM_OC4J
           "Standalone OC4J 10g", // PLATFORM_OC4J_1013
           "Tomcat {0}", // PLATFORM_TOMCAT
           "JBoss {0}", // PLATFORM_JBOSS
           "Weblogic {0}", // PLATFORM_WEBLOGIC
           "WebSphere {0}", // PLATFORM_WEBSPHERE
        };
}
