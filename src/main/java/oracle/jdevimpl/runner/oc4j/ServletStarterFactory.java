package oracle.jdevimpl.runner.oc4j;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.ServletMapping;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Runs a servlet's Java source on the embedded server: the page run is the first URL pattern that
 * the project's web.xml maps to a servlet of that class (a "/*" or "*" ending dropped). A class that
 * no servlet of web.xml maps to a URL cannot be run this way: the run is refused with a message.
 */
public class ServletStarterFactory extends WebPageStarterFactory
{
  @Override
  protected Object canStartImpl(Oc4jAdmin oc4jAdmin, List errors)
  {
    Project project = oc4jAdmin.getJProject();
    URL url = oc4jAdmin.getTargetNode().getURL();
    String relative = project == null || url == null ? null
      : PathsConfiguration.getInstance(project).getProjectSourcePath().toRelativePath(url);
    WebAppNode webAppNode = project == null ? null : WebAppNode.findInElement(project);
    if (relative == null || !relative.endsWith(".java") || webAppNode == null)
    {
      return null;
    }
    String className = relative.substring(0, relative.length() - ".java".length()).replace('/', '.');
    try
    {
      WebApp webApp = webAppNode.getWebApp();
      for (Iterator servlets = webApp.getServlets().iterator(); servlets.hasNext(); )
      {
        Servlet servlet = (Servlet) servlets.next();
        if (!className.equals(servlet.getServletClass()))
        {
          continue;
        }
        for (Iterator mappings = webApp.getServletMappings().iterator(); mappings.hasNext(); )
        {
          ServletMapping mapping = (ServletMapping) mappings.next();
          if (servlet.getServletName() != null && servlet.getServletName().equals(mapping.getServletName())
              && mapping.getUrlPattern() != null)
          {
            List<String> paths = new ArrayList<String>();
            paths.add(mapping.getUrlPattern().replaceAll("/?\\*$", ""));
            return paths;
          }
        }
      }
      errors.add(Res.format(Res.SERVLET_NOT_MAPPED_MSG, className));
    }
    catch (IOException e)
    {
      e.printStackTrace(oc4jAdmin.getPrintWriter());
    }
    return null;
  }
}
