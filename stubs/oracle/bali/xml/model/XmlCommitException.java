// Stand-in for the host IDE class oracle.bali.xml.model.XmlCommitException: a change to an XML model
// that cannot be committed.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception
{
  public XmlCommitException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
