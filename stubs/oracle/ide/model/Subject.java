// Stand-in for the host IDE class oracle.ide.model.Subject, which is not in this repository.
package oracle.ide.model;

public interface Subject {
}
