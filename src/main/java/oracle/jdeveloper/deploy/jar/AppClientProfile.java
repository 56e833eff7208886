/*
 * Keeps an application client profile's JNDI initial context factory, provider URL and
 * command-line arguments as strings in the profile's hash structure, beside what ArchiveProfile
 * keeps. Each setter writes its value and marks the profile dirty only when the value differs from
 * the stored one, so setting the same value again leaves the profile clean.
 */
package oracle.jdeveloper.deploy.jar;

import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * A profile packaging an application client jar, with what is needed to run
 * it: the JNDI properties of its initial context and the arguments of its
 * command line.
 */
public class AppClientProfile extends ArchiveProfile
{
  /**
   * Keys in the profile's hash structure; renaming one leaves values saved under the old key
   * unread.
   */
  private static final String INITIAL_CONTEXT_FACTORY = "initialContextFactory";
  private static final String PROVIDER_URL = "providerURL";
  private static final String COMMAND_LINE_ARGS = "commandLineArgs";

  public AppClientProfile()
  {
    super();
  }

  public AppClientProfile(HashStructure hash)
  {
    super(hash);
  }

  public String getInitialContextFactory()
  {
    return _hash.getString(INITIAL_CONTEXT_FACTORY);
  }

  public void setInitialContextFactory(String factory)
  {
    if (ModelUtil.areDifferent(getInitialContextFactory(), factory))
    {
      _hash.putString(INITIAL_CONTEXT_FACTORY, factory);
      markDirty(true);
    }
  }

  public String getProviderURL()
  {
    return _hash.getString(PROVIDER_URL);
  }

  public void setProviderURL(String url)
  {
    if (ModelUtil.areDifferent(getProviderURL(), url))
    {
      _hash.putString(PROVIDER_URL, url);
      markDirty(true);
    }
  }

  public String getCommandLineArgs()
  {
    return _hash.getString(COMMAND_LINE_ARGS);
  }

  public void setCommandLineArgs(String args)
  {
    if (ModelUtil.areDifferent(getCommandLineArgs(), args))
    {
      _hash.putString(COMMAND_LINE_ARGS, args);
      markDirty(true);
    }
  }
}
