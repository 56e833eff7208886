// Stand-in for the host IDE class oracle.ide.util.FilePath: file path helpers.
package oracle.ide.util;

public class FilePath {
  /** The last segment of a path or URL, after its last '/' or '\'. */
  public static String getFilename(String path) {
    int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    return path.substring(i + 1);
  }
}
