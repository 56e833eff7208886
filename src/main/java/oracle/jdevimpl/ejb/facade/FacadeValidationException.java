/*
 * Checked exception whose getLocalizedMessage returns the string given to its constructor.
 */
package oracle.jdevimpl.ejb.facade;

public class FacadeValidationException extends Exception
{
  String _localizedMsg;
  public FacadeValidationException(String allLocalizedMsgs)
  {
    _localizedMsg = allLocalizedMsgs;
  }

  public String getLocalizedMessage()
  {
    return _localizedMsg;
  }
}
