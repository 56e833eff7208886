package oracle.bali.xml.addin.config;

import java.util.Iterator;

import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Project;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * A ConfigurationTask that is useful for performing operations on the
 * web.xml deployment descriptor file of a project.  Clients access
 * the contents of the descriptor and modify the contents of the web.xml
 * file.
 */
public abstract class WebXmlTask extends ConfigurationTask
{
    /**
     * Finds or creates the web.xml node of the project and invokes
     * {@link #configureWebXml}.  If the subclass reports a change, the
     * node is committed, saved if it was not already dirty, and flushed
     * if it was newly created.
     */
    protected void configureProjectImpl(
        ConfigurationContext context)
        throws Exception
    {
        Project project = context.getProject();

        // Existence is checked before findOrCreateIn, because afterwards the node always exists.
        boolean isExisting = WebAppNode.findInElement(project) != null;
        WebAppNode webAppNode = 
            WebAppNode.findOrCreateIn(project, true, false);
        WebApp webApp = webAppNode.getWebApp();
        // Dirty state is captured before the subclass edits, which may themselves make the node
        // dirty.
        boolean isAlreadyDirty = webAppNode.isDirty();
        boolean changed = configureWebXml(project, webAppNode, webApp);
        
        if (changed)
        {
            webAppNode.commit();
            // The node is saved only if it was clean beforehand, so edits already pending on the
            // node are not saved as a side effect.
            if (!isAlreadyDirty)
            {
                webAppNode.save();
            }
            // The extra flush applies only to a node created by this run.
            if (!isExisting)
            {
                CommandProcessor.getInstance().flush(webAppNode);
            }
        }
    }
    
    /**
     * This method should handle any necessary operations related to the
     * contents of the web.xml deployment descriptor file.
     * 
     * @param project the project being configured.
     * @param webAppNode the web.xml deployment descriptor node.
     * @param webApp the web app model of the descriptor.
     * @return true if the web.xml file was changed
     * @throws Exception if any problems occur during configuration.
     */
    protected abstract boolean configureWebXml(Project project, 
        WebAppNode webAppNode, WebApp webApp) throws Exception;

    /**
     * Adds a servlet-mapping node to the web app if no mapping exists for
     * the given pattern.
     */
    protected final boolean addServletMapping(
        WebApp webApp, String servletName, String servletMapping)
    {
        boolean changed = false;
        // Returns true only when a mapping was added. An existing mapping for the pattern is kept,
        // even if it names another servlet.
        if (webApp.findServletMapping(servletMapping) == null)
        {
            webApp.addServletMapping(servletName, servletMapping);
            changed = true;
        }
        return changed;
    }
    
    protected final boolean addServlet(
        WebApp webApp, String servletName, 
        String servletClass, boolean loadOnStartup)
    {
        boolean changed = false;
        Servlet servlet = webApp.findServlet(servletName);
        // An existing servlet is left unchanged, even if its class or load-on-startup setting
        // differs. It then returns false.
        if (servlet == null)
        {
            servlet = webApp.addServlet(
                servletName, servletClass, loadOnStartup);
            changed = true;
        }
        return changed;
    }
    
    protected final boolean addInitParam(
        WebApp webApp, String servletName, String paramName, String paramValue, 
        boolean overwriteIfSpecified)
    {
        // Starts true, so a param not found among the servlet's init params gets added.
        boolean change = true;
        Servlet sv = webApp.findServlet(servletName);
        // The named servlet must already exist, for example one added by addServlet.
        ElementList initParams = sv.getInitParams();
        Iterator iter = initParams.iterator();
        while (iter.hasNext())
        {
            Param initParam = (Param)iter.next();
            if (paramName.equals(initParam.getParamName()))
            {
                change = false;
                if (overwriteIfSpecified)
                {
                    // Reports a change only when overwriteIfSpecified is set and the stored value
                    // differs from paramValue.
                    if (!paramValue.equals(initParam.getParamValue()))
                    {
                        change = true;
                    }
                }
                // Only the first init param with this name is compared.
                break;
            }
        }
        if (change)
        {
            sv.addInitParam(paramName, paramValue);
        }
        return change;
    }
    
    protected final Param getInitParam(
        WebApp webApp, String servletName, String paramName)
    {
        Param initParam = null;
        Servlet sv = webApp.findServlet(servletName);
        ElementList params = sv.getInitParams();
        Iterator iter = params.iterator();
        while (iter.hasNext())
        {
            Param currentParam = (Param)iter.next();
            // There is no break, so the last param with this name is returned. Returns null if
            // none matches.
            if (paramName.equals(currentParam.getParamName()))
            {
                initParam = currentParam;
            }
        }
        return initParam;
    }
}
