// Stand-in for the host IDE class oracle.jdeveloper.model.JavaNode: a node of a Java file.
package oracle.jdeveloper.model;

import oracle.ide.model.TextNode;

public class JavaNode extends TextNode
{
}
