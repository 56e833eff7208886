package oracle.jdevimpl.runner.oc4j;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.ide.runner.StarterCookieList;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.BrowseablePaths;

/**
 * Runs a web page of a project on the embedded server and opens it in a browser. A node that offers
 * browseable paths (web.xml: its welcome files) gives one cookie per path; any other node is run at
 * its own path under the project's HTML root directory. The page's URL is the server's HTTP host
 * and port, the project's context root and the path.
 */
public class WebPageStarterFactory extends Oc4jStarterFactory
{
  /** The paths, relative to the web application, the node can be run at; null when none. */
  @Override
  protected Object canStartImpl(Oc4jAdmin oc4jAdmin, List errors)
  {
    Node node = oc4jAdmin.getTargetNode();
    List<String> paths = new ArrayList<String>();
    if (node instanceof BrowseablePaths)
    {
      BrowseablePaths browseable = (BrowseablePaths) node;
      for (int i = 0; i < browseable.getBrowseablePathCount(); i++)
      {
        paths.add(browseable.getBrowseablePath(i));
      }
    }
    else if (node.getURL() != null && oc4jAdmin.getJProject() != null)
    {
      URL htmlRoot = J2eeSettings.getInstance(oc4jAdmin.getJProject()).getHtmlRootDirectory();
      String path = htmlRoot == null ? null : new URLPath(htmlRoot).toRelativePath(node.getURL());
      if (path != null)
      {
        paths.add(path);
      }
    }
    return paths.isEmpty() ? null : paths;
  }

  @Override
  protected void makeCookies(Oc4jAdmin oc4jAdmin, Object canStartImplResult,
                             StarterCookieList cookieList)
  {
    Node node = oc4jAdmin.getTargetNode();
    List paths = (List) canStartImplResult;
    for (int i = 0; i < paths.size(); i++)
    {
      Displayable displayable =
        node instanceof BrowseablePaths ? ((BrowseablePaths) node).getDisplayable(i) : null;
      cookieList.add(new PageCookie(oc4jAdmin, (String) paths.get(i), displayable));
    }
  }

  /** A page cookie starts the server with a browser on the page; any other just starts it. */
  @Override
  protected Oc4jStarter createStarterImpl(Oc4jAdmin oc4jAdmin, Oc4jStarterCookie oc4jStarterCookie)
  {
    if (!(oc4jStarterCookie instanceof PageCookie))
    {
      return new Oc4jStarter(oc4jAdmin);
    }
    try
    {
      return new Oc4jStarterWithBrowser(oc4jAdmin,
                                        getPageURL(oc4jAdmin, ((PageCookie) oc4jStarterCookie)._path));
    }
    catch (IOException e)
    {
      e.printStackTrace(oc4jAdmin.getPrintWriter());
      return null;
    }
  }

  private static URL getPageURL(Oc4jAdmin oc4jAdmin, String path) throws IOException
  {
    Project project = oc4jAdmin.getJProject();
    String root = J2eeSettings.getInstance(project).getJ2eeWebContextRoot(true);
    String file = "/";
    if (root != null && root.replace("/", "").length() > 0)
    {
      file = "/" + root.replaceAll("^/+|/+$", "") + "/";
    }
    String host = oc4jAdmin.getAdmin().getHttpHost();
    return new URL("http", host != null ? host : "localhost", oc4jAdmin.getAdmin().getHttpPort(),
                   file + path.replaceAll("^/+", ""));
  }

  private static class PageCookie extends Oc4jStarterCookie
  {
    PageCookie(Oc4jAdmin oc4jAdmin, String path, Displayable displayable)
    {
      super(oc4jAdmin);
      _path = path;
      _displayable = displayable;
    }

    @Override
    public Displayable getDisplayable()
    {
      return _displayable;
    }

    private final String _path;
    private final Displayable _displayable;
  }
}
