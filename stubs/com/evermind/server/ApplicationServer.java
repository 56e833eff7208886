// Stand-in for the application server that the embedded-server runner launches (the main class of
// <oracle home>/j2ee/home/oc4j.jar) and for its admin client (<oracle home>/j2ee/home/admin.jar).
// As the server, "-config <server.xml>" reads the configuration, hands each web module a web site
// binds (its folder with WEB-INF/web.xml, and the class path its orion-web.xml deployment names) to
// an embedded servlet container (Jetty, with JSP) on the loopback address, tells the IDE it is ready
// through the "Oc4jNotifier" extension's port and message, rereads the configuration on
// "-updateConfig" and stops on "-shutdown", both received on the RMI port. As the admin client,
// "ormi://<host>:<port> <user> <password> <switch>" sends the switch to that port on loopback.
package com.evermind.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class ApplicationServer
{
  private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

  private final File m_serverXml;
  private final List<Server> m_sites = new ArrayList<Server>();

  private ApplicationServer(File serverXml)
  {
    m_serverXml = serverXml;
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length >= 4 && args[0].startsWith("ormi://"))
    {
      String hostPort = args[0].substring("ormi://".length());
      int port = Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1));
      try (Socket socket = new Socket(LOOPBACK, port);
           PrintWriter out = new PrintWriter(socket.getOutputStream(), true))
      {
        out.println(args[args.length - 1]);
      }
      return;
    }
    String config = "server.xml";
    for (int i = 0; i + 1 < args.length; i++)
    {
      if ("-config".equals(args[i]))
      {
        config = args[i + 1];
      }
    }
    System.setProperty("org.eclipse.jetty.util.log.announce", "false");
    System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
    new ApplicationServer(new File(config).getAbsoluteFile()).run();
  }

  private void run() throws Exception
  {
    Element server = load(m_serverXml);
    Element rmi = load(resolve(m_serverXml, child(server, "rmi-config").getAttribute("path")));
    try (ServerSocket admin = new ServerSocket(firstInt(rmi.getAttribute("port")), 50, LOOPBACK))
    {
      startSites(server);
      while (true)
      {
        String command;
        try (Socket socket = admin.accept();
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream())))
        {
          command = in.readLine();
        }
        System.out.println("admin command " + command);
        stopSites();
        if ("-shutdown".equals(command))
        {
          return;
        }
        // The IDE may still be writing the files it told the server to reread: one that is not
        // whole yet is read again.
        for (int tries = 1; ; tries++)
        {
          try
          {
            startSites(load(m_serverXml));
            break;
          }
          catch (SAXException e)
          {
            stopSites();
            if (tries == 50)
            {
              throw e;
            }
            Thread.sleep(100);
          }
        }
      }
    }
  }

  /** Serves the web sites of server, then tells the IDE through the Oc4jNotifier extension. */
  private void startSites(Element server) throws Exception
  {
    for (Element ref : children(server, "web-site"))
    {
      File siteFile = resolve(m_serverXml, ref.getAttribute("path"));
      Element site = load(siteFile);
      Server http = new Server();
      ServerConnector connector = new ServerConnector(http);
      connector.setHost(LOOPBACK.getHostAddress());
      connector.setPort(firstInt(site.getAttribute("port")));
      http.addConnector(connector);
      ContextHandlerCollection contexts = new ContextHandlerCollection();
      http.setHandler(contexts);
      for (Element app : children(site, "web-app"))
      {
        bind(contexts, server, app, app.getAttribute("root"));
      }
      for (Element app : children(site, "default-web-app"))
      {
        bind(contexts, server, app, "/");
      }
      m_sites.add(http);
      http.start();
      System.out.println("web site " + siteFile.getName() + " on http://localhost:" + connector.getLocalPort() + "/");
    }
    Element sepConfig = child(server, "sep-config");
    if (sepConfig != null)
    {
      for (Element sep : children(load(resolve(m_serverXml, sepConfig.getAttribute("path"))),
                                  "server-extension-provider"))
      {
        if ("Oc4jNotifier".equals(sep.getAttribute("name")))
        {
          notify(sep);
        }
      }
    }
  }

  private void stopSites() throws Exception
  {
    for (Server http : m_sites)
    {
      http.stop();
    }
    m_sites.clear();
  }

  private static void notify(Element sep) throws IOException
  {
    String port = null;
    String mesg = null;
    for (Element property : children(sep, "sep-property"))
    {
      if ("port".equals(property.getAttribute("name")))
      {
        port = property.getAttribute("value");
      }
      else if ("mesg".equals(property.getAttribute("name")))
      {
        mesg = property.getAttribute("value");
      }
    }
    try (Socket socket = new Socket(LOOPBACK, Integer.parseInt(port));
         PrintWriter out = new PrintWriter(socket.getOutputStream(), true))
    {
      out.println(mesg);
    }
  }

  /**
   * Hands the web module that app names to the servlet container at root, if server deploys it:
   * its folder (with WEB-INF/web.xml) and the class path of its orion-web.xml under the server's
   * deployment directory.
   */
  private void bind(ContextHandlerCollection contexts, Element server, Element app, String root)
    throws Exception
  {
    for (Element application : children(server, "application"))
    {
      String name = application.getAttribute("name");
      if (!name.equals(app.getAttribute("application")))
      {
        continue;
      }
      File appFile = resolve(m_serverXml, application.getAttribute("path"));
      for (Element module : children(load(appFile), "web-module"))
      {
        String id = module.getAttribute("id");
        if (id.equals(app.getAttribute("name")))
        {
          File dir = file(appFile, module.getAttribute("path"));
          String context = root.startsWith("/") ? root : "/" + root;
          WebAppContext webApp = new WebAppContext(dir.getPath(), context);
          File orionWeb = new File(resolve(m_serverXml, server.getAttribute("deployment-directory")),
                                   name + File.separator + id + File.separator + "orion-web.xml");
          List<String> classPath = new ArrayList<String>();
          if (orionWeb.isFile())
          {
            for (Element entry : children(load(orionWeb), "classpath"))
            {
              classPath.add(file(orionWeb, entry.getAttribute("path")).getPath());
            }
          }
          webApp.setExtraClasspath(String.join(",", classPath));
          webApp.addBean(new ServletContextHandler.Initializer(webApp, new JettyJasperInitializer()), true);
          contexts.addHandler(webApp);
          System.out.println("web module " + id + " at " + context + " from " + dir);
        }
      }
    }
  }

  /** The file of path, a file: URL or a path relative to base's folder. */
  private static File file(File base, String path)
  {
    return path.startsWith("file:") ? new File(URI.create(path)) : resolve(base, path);
  }

  private static Element load(File file) throws Exception
  {
    DocumentBuilder builder = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder();
    builder.setErrorHandler(new DefaultHandler());
    return builder.parse(file).getDocumentElement();
  }

  private static File resolve(File base, String path)
  {
    File file = new File(path);
    return file.isAbsolute() ? file : new File(base.getParentFile(), path);
  }

  private static Element child(Element parent, String name)
  {
    List<Element> found = children(parent, name);
    return found.isEmpty() ? null : found.get(0);
  }

  private static List<Element> children(Element parent, String name)
  {
    List<Element> found = new ArrayList<Element>();
    NodeList nodes = parent.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      if (nodes.item(i) instanceof Element && name.equals(((Element) nodes.item(i)).getTagName()))
      {
        found.add((Element) nodes.item(i));
      }
    }
    return found;
  }

  /** The first number of a port value such as "8988" or "${rmi},23791". */
  private static int firstInt(String value)
  {
    for (String token : value.split("[^0-9]+"))
    {
      if (!token.isEmpty())
      {
        return Integer.parseInt(token);
      }
    }
    throw new IllegalArgumentException("no port in \"" + value + "\"");
  }
}
