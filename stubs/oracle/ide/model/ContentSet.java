// Stand-in for the host IDE class oracle.ide.model.ContentSet, which is not in this repository.
package oracle.ide.model;

public class ContentSet {
}
