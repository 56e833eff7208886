// Stand-in for the host IDE class oracle.jdeveloper.appresources.AbstractFolder, which is not in this repository.
package oracle.jdeveloper.appresources;

public class AbstractFolder {
}
