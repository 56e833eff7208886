// Stand-in for the host IDE class oracle.ide.model.Folder, which is not in this repository.
package oracle.ide.model;

public interface Folder {
}
