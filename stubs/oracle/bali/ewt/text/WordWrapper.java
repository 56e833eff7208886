// Stand-in for the host IDE class oracle.bali.ewt.text.WordWrapper, which is not in this repository.
package oracle.bali.ewt.text;

public class WordWrapper {
}
