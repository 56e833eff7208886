/*
 * Reads a user's password from the OC4J principals file named in the global application config,
 * returning "welcome" when that user is absent or any step of the lookup throws. Every exception
 * is caught, so callers always get a non-null string from this lookup.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.principals.Principals;
import oracle.jdeveloper.xml.oc4j.principals.PrincipalsIO;
import oracle.jdeveloper.xml.oc4j.principals.User;

public final class PrincipalsFacade
{
  public PrincipalsFacade(Oc4jConfigAdmin admin, PrintWriter log)
  {
    _admin    = admin;
    _log      = log;
  }
  
  private final Oc4jConfigAdmin _admin;
  private final PrintWriter _log;
  
  public String getPassword(String username)
  {
    // Let's be paranoid to not prevent a user from launching OC4J because 
    // JDev gets confused.
    try
    {
      URL  globalAppURL = _admin.getGlobalAppConfURL();
      
      String url = _admin.getGlobalAppConf().getPrincipals().getPath();

      // The principals path from the config is combined with the directory that holds the global
      // application config file.
      URL  principalsURL      = Oc4jConfigAdmin.convertToURL(URLFileSystem.getParent(globalAppURL), url);
      PrincipalsIO principalsIO       = new PrincipalsIO();
      principalsIO.load(principalsURL);
  
      Principals  principals     = principalsIO.getPrincipals();
      User        user           = principals.findUser(username);
      
      if (user == null)
      {
        // An unknown user gets the same default as a failed read.
        return "welcome";
      }

      return user.getPassword();
    }
    catch (Exception e)
    {
      // Fall back to the default password.
      if (_log != null)
      {
        // Only the exception's string is logged here; with a null log the failure passes silently.
        _log.println("Unable to read the OC4J principals: " + e);
      }
    }

    return "welcome";
  }
}
