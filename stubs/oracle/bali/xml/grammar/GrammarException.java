// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarException: a grammar (schema) that
// cannot be read.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception
{
  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
