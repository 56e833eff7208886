package oracle.jdeveloper.deploy.common;

import oracle.ide.net.URLPath;

/**
 * Narrows the folders a file-group contributor adds to an archive.
 */
public interface ContribPathFilter
{
  URLPath filter(URLPath path);
}
