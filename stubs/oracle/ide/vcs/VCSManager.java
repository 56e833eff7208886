// Stand-in for the host IDE class oracle.ide.vcs.VCSManager, which is not in this repository.
package oracle.ide.vcs;

public class VCSManager {
}
