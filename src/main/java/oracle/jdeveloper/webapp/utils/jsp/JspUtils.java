/*
 * Static helpers for JSP tooling. One reads, from the IDE document-extension settings, the file
 * extensions registered for the JSP include node types. The other two turn a URL into a string
 * relative to a project's HTML root directory when the URL lies under that root, and otherwise
 * return the URL's full external form.
 */
package oracle.jdeveloper.webapp.utils.jsp;

import java.net.URL;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DocumentExtensions;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdeveloper.model.J2eeSettings;

public class JspUtils {

  /**
   * Returns the file extensions registered in the document extension
   * settings for the JSP include node types.
   */
  public static String[] getIncludedExtensions() {
    DocumentExtensions exts = (DocumentExtensions)
      Ide.getSettings().getData("document-extensions-options");
    Set extensionSet = exts.getNodeExtensions(JspConstants.getIncludeNodes(), true);
    String[] extensions = new String[extensionSet.size()];
    // The array is sized to the set, so toArray fills it and returns it.
    return (String [])extensionSet.toArray(extensions);
  }

  public static String getRelativeString(Context ctx, URL u) {
    // A context without a project gives a null project, which yields the full URL form.
    return getRelativeString(ctx.getProject(), u);
  }

  public static String getRelativeString(Project p, URL url) {
    if (p != null) {
      URL htmlDir = J2eeSettings.getInstance(p).getHtmlRootDirectory();

      if (URLFileSystem.isBaseURLFor(htmlDir, url)) {

        // With root "file:/w/public_html/" and URL "file:/w/public_html/a/b.jsp", the result is
        // "/a/b.jsp".
        String baseUrl = htmlDir.toExternalForm();
        String surl = url.toExternalForm();

        // keep the separator that ends the HTML root as the leading '/'
        return surl.substring(baseUrl.length() - 1);
      };
    };

    return url.toExternalForm();
  }


  /**
   * The private constructor blocks instantiation, because every member is static.
   */
  private JspUtils() {
  }

}
