// Stand-in for the host IDE interface oracle.ide.layout.PreferredLayoutListener: sets up the window
// layout that an editor prefers.
package oracle.ide.layout;

public interface PreferredLayoutListener {
  void onInitializeLayout(PreferredLayoutEvent e);

  void onPreferredLayoutActivate(PreferredLayoutEvent e);
}
