package oracle.jdeveloper.webapp.html;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.javatools.jndi.Names;

/**
 * Displays an HTML page. If the node is of a type which has an editor
 * registered for it, then that editor will be invoked. Otherwise, the
 * IDE will attempt to invoke the native application which is registered
 * with the operating system.
 */
public abstract class HtmlViewer
{
    private static final String HTML_VIEWER_NAME =
            "ide/html-viewer";

    /**
     * @return the HtmlViewer which was registered via setHtmlViewer,
     *  or null if none has been registered
     */
    public static HtmlViewer getHtmlViewer()
    {
        // The viewer is looked up on every call, so a later setHtmlViewer takes effect at once.
        return (HtmlViewer)Names.lookup(Names.newInitialContext(),
                                        HTML_VIEWER_NAME);
    }

    /**
     * Register the current implementation of HtmlViewer
     * @param browserRunner The HtmlViewer implementation.
     */
    public static void setHtmlViewer(HtmlViewer browserRunner)
    {
        // The viewer is bound under the same name that getHtmlViewer reads, and replaces any
        // earlier viewer.
        Names.bind(Names.newInitialContext(),
                   HTML_VIEWER_NAME, browserRunner);
    }

    /**
     * Use this method to display an HTML page
     * @param htmlPage the file URL of the location of the HTML page
     */
    public abstract void openHtmlPage(URL htmlPage);

    /**
     * Use this method to display an HTML page from an IDE Node
     * @param node the node representing an HTML page
     */
    public abstract void openHtmlPage(Node node);
}
