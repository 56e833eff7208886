// Stand-in for the host IDE interface oracle.javatools.util.Copyable: an object that copies its
// state into another of its kind, or into a new one when the target is null.
package oracle.javatools.util;

public interface Copyable
{
  /** Copies this object's state into target (a new object when target is null) and returns it. */
  Object copyTo(Object target);
}
