// Stand-in for the host IDE interface oracle.ide.navigator.ApplicationChangeListener: told when the
// application a navigator shows changes.
package oracle.ide.navigator;

public interface ApplicationChangeListener
{
  void applicationChanged(ApplicationChangeEvent e);
}
