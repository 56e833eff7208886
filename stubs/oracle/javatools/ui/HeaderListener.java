// Stand-in for the host IDE interface oracle.javatools.ui.HeaderListener: hears when a Header is
// expanded or collapsed.
package oracle.javatools.ui;

public interface HeaderListener {
  void headerExpanded(HeaderEvent event);

  void headerCollapsed(HeaderEvent event);
}
