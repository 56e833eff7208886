// Stand-in for the host IDE class oracle.jdevimpl.audit.model.DefaultContentRoot, which is not in this repository.
package oracle.jdevimpl.audit.model;

public class DefaultContentRoot {
}
