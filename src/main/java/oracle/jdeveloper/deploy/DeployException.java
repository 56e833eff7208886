package oracle.jdeveloper.deploy;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Thrown when a deployment step fails. The message, when there is one, is
 * what the deployment log shows; the cause is the underlying failure. It is
 * an IOException, as the writing of archives and descriptors it reports is.
 */
public class DeployException extends IOException
{
  public DeployException()
  {
    super();
  }

  public DeployException(String message)
  {
    super(message);
  }

  public DeployException(Throwable cause)
  {
    super(cause);
  }

  public DeployException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * Prints the message of this exception and the stack trace of its cause,
   * if it has one, to the log.
   */
  public void printCause(PrintWriter log)
  {
    if (getMessage() != null)
    {
      log.println(getMessage());
    }
    if (getCause() != null)
    {
      getCause().printStackTrace(log);
    }
    log.flush();
  }
}
