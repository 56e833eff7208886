// Stand-in for the host IDE class oracle.jdevimpl.audit.model.ContentRootFactory, which is not in this repository.
package oracle.jdevimpl.audit.model;

public interface ContentRootFactory {
}
