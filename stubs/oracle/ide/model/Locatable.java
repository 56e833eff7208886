// Stand-in for the host IDE class oracle.ide.model.Locatable, which is not in this repository.
package oracle.ide.model;

public interface Locatable {
}
