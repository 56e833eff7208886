// Stand-in for the host IDE class oracle.jdeveloper.runner.EmbeddedServerOptions: the embedded
// server's options (shutdown policy 0 forceful, 1 graceful the first time, 2 graceful always;
// startup checks; timeouts), kept in a HashStructure: getInstance(storage) uses the structure
// under "embedded-server-options" in the storage's properties (so they are saved with it),
// getInstance(null) a new one; unset values give the defaults.
package oracle.jdeveloper.runner;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.Copyable;

public class EmbeddedServerOptions extends HashStructureAdapter implements Copyable
{
  private static final String SHUTDOWN_POLICY = "shutdownPolicy";
  private static final String LOOKUP_ALL_EJBS = "lookupAllEJBsAtStartup";
  private static final String LOAD_ALL_JARS = "loadAllJarsAtStartup";
  private static final String VERIFY_CLASS_FILES = "verifyClassFiles";
  private static final String HTTP_KEEP_ALIVE = "timeoutForHttpKeepAlive";
  private static final String BROWSER_LAUNCH = "timeoutBeforeBrowserLaunch";

  private EmbeddedServerOptions(HashStructure hash)
  {
    super(hash);
  }

  public static EmbeddedServerOptions getInstance(PropertyStorage storage)
  {
    return new EmbeddedServerOptions(storage == null ? HashStructure.newInstance()
                                     : findOrCreate(storage, "embedded-server-options"));
  }

  public int getShutdownPolicy()
  {
    return _hash.containsKey(SHUTDOWN_POLICY) ? _hash.getInt(SHUTDOWN_POLICY) : 1;
  }

  public void setShutdownPolicy(int policy)
  {
    _hash.putInt(SHUTDOWN_POLICY, policy);
  }

  public boolean getLookupAllEJBsAtStartup()
  {
    return _hash.getBoolean(LOOKUP_ALL_EJBS, false);
  }

  public void setLookupAllEJBsAtStartup(boolean lookup)
  {
    _hash.putBoolean(LOOKUP_ALL_EJBS, lookup);
  }

  public boolean getLoadAllJarsAtStartup()
  {
    return _hash.getBoolean(LOAD_ALL_JARS, false);
  }

  public void setLoadAllJarsAtStartup(boolean load)
  {
    _hash.putBoolean(LOAD_ALL_JARS, load);
  }

  /** The -Xverify mode: "none", "remote" or "all". */
  public String getVerifyClassFiles()
  {
    String mode = _hash.getString(VERIFY_CLASS_FILES);
    return mode == null ? "remote" : mode;
  }

  public void setVerifyClassFiles(String mode)
  {
    _hash.putString(VERIFY_CLASS_FILES, mode);
  }

  /** Seconds, or null for the server's default. */
  public Integer getTimeoutForHttpKeepAlive()
  {
    return _hash.containsKey(HTTP_KEEP_ALIVE) ? Integer.valueOf(_hash.getInt(HTTP_KEEP_ALIVE)) : null;
  }

  public void setTimeoutForHttpKeepAlive(Integer seconds)
  {
    if (seconds == null)
    {
      _hash.remove(HTTP_KEEP_ALIVE);
    }
    else
    {
      _hash.putInt(HTTP_KEEP_ALIVE, seconds.intValue());
    }
  }

  /** Milliseconds to wait for the server before the browser is opened. */
  public int getTimeoutBeforeBrowserLaunch()
  {
    return _hash.containsKey(BROWSER_LAUNCH) ? _hash.getInt(BROWSER_LAUNCH) : 60000;
  }
}
