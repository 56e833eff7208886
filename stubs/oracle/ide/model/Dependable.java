// Stand-in for the host IDE interface oracle.ide.model.Dependable: something a project item depends
// on (another profile, a file), which gives the element it stands for.
package oracle.ide.model;

public interface Dependable
{
  /** The element depended on, or null when it no longer exists. */
  Element getSource();
}
