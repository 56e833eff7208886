// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindowFactory, which is not in this repository.
package oracle.jdeveloper.appresources;

public class ApplicationResourcesWindowFactory {
}
