// Stand-in for the host IDE interface oracle.javatools.data.PropertyStorage: an object (a project,
// a workspace) that keeps its settings in a HashStructure.
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
