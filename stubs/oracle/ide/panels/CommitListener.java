// Stand-in for the host IDE interface oracle.ide.panels.CommitListener: hears when a wizard or
// dialog commits or cancels; checkCommit may refuse the commit.
package oracle.ide.panels;

public interface CommitListener {
  void checkCommit(ApplyEvent e) throws TraversalException;

  void commit(ApplyEvent e);

  void rollback(ApplyEvent e);

  void cancel(ApplyEvent e);
}
