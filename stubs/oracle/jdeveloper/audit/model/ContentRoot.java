// Stand-in for the host IDE class oracle.jdeveloper.audit.model.ContentRoot, which is not in this repository.
package oracle.jdeveloper.audit.model;

public class ContentRoot {
}
