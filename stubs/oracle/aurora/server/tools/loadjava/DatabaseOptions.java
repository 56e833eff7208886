// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.DatabaseOptions: the
// database login of a loadjava run, read from its arguments (-user user/password@database).
package oracle.aurora.server.tools.loadjava;

public class DatabaseOptions
{
  private String m_user;
  private String m_database;

  public void parseArgs(String[] args)
  {
    for (int i = 0; i < args.length; i++)
    {
      if (("-user".equals(args[i]) || "-u".equals(args[i])) && i + 1 < args.length)
      {
        String login = args[++i];
        int slash = login.indexOf('/');
        int at = login.indexOf('@');
        m_user = slash >= 0 ? login.substring(0, slash) : (at >= 0 ? login.substring(0, at) : login);
        m_database = at >= 0 ? login.substring(at + 1) : null;
      }
    }
  }

  public String getUser()
  {
    return m_user;
  }

  public String getDatabase()
  {
    return m_database;
  }
}
