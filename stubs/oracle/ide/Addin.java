// Stand-in for the host IDE interface oracle.ide.Addin: a class the manifest names, created and
// initialized once when the extension loads.
package oracle.ide;

public interface Addin
{
  void initialize();
}
