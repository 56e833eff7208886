// Stand-in for the host IDE class oracle.javatools.buffer.TextBuffer, which is not in this repository.
package oracle.javatools.buffer;

public class TextBuffer {
}
