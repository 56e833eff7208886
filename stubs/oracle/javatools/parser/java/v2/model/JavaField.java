// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaField: a
// field of a class, with its modifiers.
package oracle.javatools.parser.java.v2.model;

public interface JavaField extends JavaVariable
{
  int getModifiers();
}
