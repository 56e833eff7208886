// Stand-in for the host IDE class oracle.ide.model.UnrecognizedTextNode: the node of a file (or
// folder) that no node type claims.
package oracle.ide.model;

public class UnrecognizedTextNode extends TextNode implements Locatable
{
}
