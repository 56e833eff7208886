// Stand-in for the host IDE interface oracle.ide.panels.DialogCallbacks: what a page may ask of the
// dialog that shows it.
package oracle.ide.panels;

public interface DialogCallbacks
{
  void enableOKButton(boolean enabled);
}
