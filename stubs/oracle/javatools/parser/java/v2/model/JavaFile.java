// Stand-in for the host IDE interface oracle.javatools.parser.java.v2.model.JavaFile: a parsed Java
// source file.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaFile
{
  /** The top-level classes of the file. */
  Collection getClasses();
}
