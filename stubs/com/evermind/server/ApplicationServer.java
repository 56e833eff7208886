// Stand-in for the application server that the embedded-server runner launches (the main class of
// <oracle home>/j2ee/home/oc4j.jar) and for its admin client (<oracle home>/j2ee/home/admin.jar).
// As the server, "-config <server.xml>" reads the configuration, serves each web site's bound web
// modules (their folders) over HTTP on the loopback address, tells the IDE it is ready through the
// "Oc4jNotifier" extension's port and message, rereads the configuration on "-updateConfig" and
// stops on "-shutdown", both received on the RMI port. As the admin client,
// "ormi://<host>:<port> <user> <password> <switch>" sends the switch to that port on loopback.
package com.evermind.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ApplicationServer
{
  private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

  private final File m_serverXml;
  private final List<HttpServer> m_sites = new ArrayList<HttpServer>();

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
        startSites(load(m_serverXml));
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
      HttpServer http = HttpServer.create(new InetSocketAddress(LOOPBACK, firstInt(site.getAttribute("port"))), 0);
      for (Element app : children(site, "web-app"))
      {
        bind(http, server, app, app.getAttribute("root"));
      }
      for (Element app : children(site, "default-web-app"))
      {
        bind(http, server, app, "/");
      }
      http.start();
      m_sites.add(http);
      System.out.println("web site " + siteFile.getName() + " on http://localhost:" + http.getAddress().getPort() + "/");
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

  private void stopSites()
  {
    for (HttpServer http : m_sites)
    {
      http.stop(0);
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

  /** Serves the folder of the web module that app names at root, if server deploys it. */
  private void bind(HttpServer http, Element server, Element app, String root) throws Exception
  {
    for (Element application : children(server, "application"))
    {
      if (!application.getAttribute("name").equals(app.getAttribute("application")))
      {
        continue;
      }
      File appFile = resolve(m_serverXml, application.getAttribute("path"));
      for (Element module : children(load(appFile), "web-module"))
      {
        if (module.getAttribute("id").equals(app.getAttribute("name")))
        {
          String path = module.getAttribute("path");
          File dir = path.startsWith("file:") ? new File(URI.create(path)) : resolve(appFile, path);
          String context = root.startsWith("/") ? root : "/" + root;
          http.createContext(context, exchange -> serve(exchange, context, dir));
          System.out.println("web module " + app.getAttribute("name") + " at " + context + " from " + dir);
        }
      }
    }
  }

  private static void serve(HttpExchange exchange, String context, File dir) throws IOException
  {
    String rest = exchange.getRequestURI().getRawPath().substring(context.length());
    File file = new File(dir, URLDecoder.decode(rest, StandardCharsets.UTF_8));
    if (file.isDirectory())
    {
      file = new File(file, "index.html");
    }
    boolean found = file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath());
    byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes(StandardCharsets.UTF_8);
    boolean head = "HEAD".equals(exchange.getRequestMethod());
    exchange.sendResponseHeaders(found ? 200 : 404, head ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      if (!head)
      {
        out.write(body);
      }
    }
  }

  private static Element load(File file) throws Exception
  {
    return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(file).getDocumentElement();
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
