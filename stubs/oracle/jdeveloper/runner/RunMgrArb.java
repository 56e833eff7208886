// Stand-in for the host IDE class oracle.jdeveloper.runner.RunMgrArb: the runner's texts, by key.
package oracle.jdeveloper.runner;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class RunMgrArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    Object[] texts = {
      22, "Starting {0} (HTTP port {1}, RMI port {2}, JMS port {3})...",
      23, "The HTTP port is in use; port {0} is used instead.",
      24, "The RMI port is in use; port {0} is used instead.",
      25, "The RMI SSL port is in use; port {0} is used instead.",
      26, "The JMS port is in use; port {0} is used instead.",
      27, "The IIOP port is in use; port {0} is used instead.",
      28, "The IIOP SSL port is in use; port {0} is used instead.",
      29, "Some ports of the embedded server are in use and were reassigned. Start the server anyway?",
      30, "Port Conflict",
      31, "The start was cancelled because of port conflicts.",
      32, "Configured ports: HTTP {0}, RMI {1}, RMI SSL {2}, JMS {3}.",
      33, "Configured ports: IIOP {0}, IIOP SSL {1}.",
      34, "Embedded Server",
      35, "More than one EJB or client project writes to an output directory named {0}:",
      36, "Classes of these projects may hide each other on the server.",
      37, "Give each project an output directory of its own name.",
      41, "More than one web application is named {0}, with different settings.",
      42, "Only the first web application named {0} is used.",
      43, "EJB web services are bound to the context root {0}.",
      45, "{0} started.",
      46, "{0} did not start.",
      47, "{0} was not started.",
      54, "Embedded Server",
      55, "Run on the Embedded Server",
      56, "The embedded server is still shutting down. Try again once it has stopped.",
      58, "Embedded Server",
      60, "The server jar {0} was not found.",
      61, "Stopping the embedded server that is running...",
      62, "Shutting down the embedded server...",
      63, "Waiting for the embedded server to start...",
      67, "Target URL: {0}",
      81, "There is no embedded server instance in {0}.",
      95, "Target URL:",
      96, "{0} started in {1} ms.",
      97, "The embedded server did not answer in time.",
      98, "The target is opened anyway.",
      99, "The host name of this machine cannot be resolved.",
      100, "Check the network settings of this machine.",
      103, "The embedded server is running; changes take effect when it next starts. Go on?",
      104, "Embedded Server Settings",
      105, "The embedded server is ready.",
      106, "The server's log file is held open by another process; an earlier server may still be running. Start anyway?",
      107, "Embedded Server",
      108, "The start was cancelled." };
    for (int i = 0; i < texts.length; i += 2)
    {
      TEXTS.put((Integer) texts[i], (String) texts[i + 1]);
    }
  }

  private RunMgrArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }

  public static String format(int key, Object... args)
  {
    return MessageFormat.format(getString(key), args);
  }
}
