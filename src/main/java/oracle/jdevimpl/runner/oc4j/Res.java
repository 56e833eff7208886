package oracle.jdevimpl.runner.oc4j;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Res extends ListResourceBundle {

    private static ResourceBundle instance;

    /** Get the ResourceBundle for this class.
      */
    public static final ResourceBundle getBundle() {
        // The bundle is looked up on first use and then reused. ResourceBundle.getBundle chooses a
        // locale variant such as Res_en.
        if (instance == null) {
            final String qn = "oracle.jdevimpl.runner.oc4j.Res";
            instance = ResourceBundle.getBundle(qn);
        }

        return instance;
    }

    /** Get a resource string.
      * @param key the key string
      * @return the value string
      */
    public static String get( String key ) {
        // An unknown key makes getString throw MissingResourceException.
        return getBundle().getString(key);
    }

    /** Get a resource string, short form.
      * @param key the key string
      * @return the value string
      */
    public static String res( String key ) {
        return get(key);
    }

    /** Get a resource string formatted with arguments.
      * @param key the key string
      * @return the value string
      */
    public static String format( String key, Object ... arguments ) {
        // Arguments fill {0}, {1} and so on in order. A single quote in the text is special to
        // MessageFormat.
        return MessageFormat.format( get(key), arguments );
    }

    public Object[][] getContents() { return this.contents; }

    static final Object[][] contents = {
        { "EJB_ADF_CONFLICT_WARNING_MSG", "WARNING: Oc4j has found at least one project containing, an EJB Module, a Web Module, and ADF DataBindings:" },
        { "EJB_ADF_CONFLICT_EXPLAIN_MSG", "EXPLANATION: This is normally undesirable because projects with EJB Modules are automatically put on the classpath of all Web Modules in the J2EE application. This could cause unintentional name collisions between Web Module resource items in the application. Likely symptoms of this condition include (but are not limited to) \"Access denied\" errors when referring to jsp pages (or other web content types)." },
        { "EJB_ADF_CONFLICT_ACTION_MSG", "ACTION: Separate the EJB Module from the ADF DataBinding Components, unless you want the ADF Components to appear on the application classpath, in which case you can ignore this warning." },
        { "SERVLET_NOT_MAPPED_MSG", "No servlet mapping of web.xml names {0}, so it cannot be run on the embedded server." },
      };

    /**
     * These constants must stay equal to the keys in contents, or get throws for them.
     */
    public static final String EJB_ADF_CONFLICT_WARNING_MSG = "EJB_ADF_CONFLICT_WARNING_MSG";
    public static final String EJB_ADF_CONFLICT_EXPLAIN_MSG = "EJB_ADF_CONFLICT_EXPLAIN_MSG";
    public static final String EJB_ADF_CONFLICT_ACTION_MSG = "EJB_ADF_CONFLICT_ACTION_MSG";
    public static final String SERVLET_NOT_MAPPED_MSG = "SERVLET_NOT_MAPPED_MSG";
}
