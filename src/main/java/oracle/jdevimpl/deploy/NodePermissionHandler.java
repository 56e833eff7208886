package oracle.jdevimpl.deploy;

import java.net.URL;

/**
 * Implemented by callers that can make profile output nodes writable.
 */
public interface NodePermissionHandler
{
  /**
   * Make the node at the given URL writable.
   * @param outputURL URL of the profile output
   */
  void makeNodeWritable(URL outputURL);
}
