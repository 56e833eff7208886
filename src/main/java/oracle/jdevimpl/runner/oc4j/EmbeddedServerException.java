/*
 * Exception carrying an integer status alongside its message; getMessage appends it, so "failed"
 * with status 3 reads "failed: 3".
 */
package oracle.jdevimpl.runner.oc4j;

public class EmbeddedServerException extends Exception
{
    EmbeddedServerException(String s, int status)
    {
        super(s);
        
        _status = status;
    }

    public int getStatus()
    {
        return _status;
    }
    
    public String getMessage()
    {
        return super.getMessage() + ": " + _status;
    }

    private final int _status;    
}
