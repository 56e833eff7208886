/*
 * Checks a started server by reading JNDI settings from a file beside its start directory,
 * building an InitialContext from them and looking up each remote EJB of the workspace's projects
 * by name. The admin argument is not kept. A lookup that fails with a NamingException is logged
 * and the loop goes on. The context is closed after the last project.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

/**
 * Sanity check of a started server: looks up, by its EJB name, each remote EJB of the workspace's
 * projects through the JNDI properties the starter wrote (.client/jndi.properties beside the
 * instance configuration directory), and logs each lookup that fails.
 */
class EjbLookerUpper
{
  EjbLookerUpper(Oc4jStarter starter, Oc4jConfigAdmin admin, PrintWriter log)
  {
    _starter = starter;
    _log = log;
  }

  void lookupEJBs()
  {
    InitialContext ctx;
    // Try-with-resources closes the stream even when loading the properties fails.
    try (InputStream in = new FileInputStream(new File(_starter.getStartDirectory(), "../.client/jndi.properties")))
    {
      Properties env = new Properties();
      env.load(in);
      ctx = new InitialContext(env);
    }
    catch (Exception e)
    {
      // A missing file or a context that cannot be built ends the check before any lookup.
      e.printStackTrace(_log);
      return;
    }
    Workspace workspace = _starter.getWorkspace();
    for (Iterator iter = workspace.getChildren(); iter.hasNext(); )
    {
      Object child = iter.next();
      EjbModuleEngine moduleEngine =
        child instanceof Project ? EjbAppManager.getEjbModuleEngine((Project) child) : null;
      if (moduleEngine == null)
      {
        continue;
      }
      for (EjbEngine ejbEngine : moduleEngine.getEjbEngines())
      {
        if (ejbEngine.isRemote())
        {
          try
          {
            // The returned object is discarded; only whether the lookup throws matters.
            ctx.lookup(ejbEngine.getEjbName());
          }
          catch (NamingException e)
          {
            _log.println("Lookup of EJB " + ejbEngine.getEjbName() + " failed: " + e);
          }
        }
      }
    }
    try
    {
      ctx.close();
    }
    catch (NamingException e)
    {
      e.printStackTrace(_log);
    }
  }

  private final Oc4jStarter _starter;
  private final PrintWriter _log;
}
