// Stand-in for the host IDE class oracle.jdevimpl.jar.JarFolder, which is not in this repository.
package oracle.jdevimpl.jar;

public class JarFolder {
}
