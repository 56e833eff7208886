// Stand-in for the host IDE class oracle.bali.ewt.text.WordWrapper: the text wrapper that breaks
// lines between words, for MultiLineLabel.
package oracle.bali.ewt.text;

public final class WordWrapper
{
  private static final WordWrapper s_instance = new WordWrapper();

  private WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return s_instance;
  }
}
