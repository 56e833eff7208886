package oracle.jdevimpl.deploy.common;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

/**
 * A selection filter of {@link oracle.jdeveloper.deploy.common.SelectedProjectFiles}
 * that lets only Java files (sources and classes) be selected.
 */
public class JavaSelectionFilter implements URLFilter
{
  public boolean accept(URL url)
  {
    return URLFileSystem.hasSuffix(url, new String[] { ".java", ".class" });
  }

  public String getDescription()
  {
    return "*.java, *.class"; // NOT LOCALIZABLE
  }
}
