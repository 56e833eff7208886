package oracle.jdevimpl.xml.oc4j.server;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;

/**
 * Where the embedded server's preference pages keep the server.xml model they edit.
 */
public class ApplicationServerEditor
{
  public static ApplicationServer getApplicationServer(Namespace data)
  {
    return (ApplicationServer) data.find(APPLICATION_SERVER_KEY);
  }

  public static void setApplicationServer(Namespace data, ApplicationServer server)
  {
    data.put(APPLICATION_SERVER_KEY, server);
  }

  private static final String APPLICATION_SERVER_KEY = "application-server";
}
