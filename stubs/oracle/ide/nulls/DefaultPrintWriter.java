// Stand-in for the host IDE class oracle.ide.nulls.DefaultPrintWriter, which is not in this repository.
package oracle.ide.nulls;

public class DefaultPrintWriter {
}
