// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindow, which is not in this repository.
package oracle.jdeveloper.appresources;

public class ApplicationResourcesWindow {
}
