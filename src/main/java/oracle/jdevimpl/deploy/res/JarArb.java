/*
 * Maps integer keys 0 to 120 to the texts of JAR-style profiles and their editor pages. Static
 * getString and format delegate to a bundle that BundleLoader resolves once, at class load, from
 * this class's name and class loader. getContents gives that bundle the contents array, so each
 * index is a key. ArchiveOptionsPanel reads keys 81, 82, 86, 92 and 107 from here.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of JAR-based profiles (client, connector, library, taglib, application client) and their
 * editors. Each key is an index into the contents; an index no code uses holds null. Texts with
 * {0}, {1} are filled by format.
 */
public final class JarArb extends ArrayResourceBundle
{
  /**
   * Shared by both static getters after class initialization.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(JarArb.class.getName(), JarArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // Hands over the array itself, so inserting an entry would shift the keys callers pass, such
    // as the 107 the options panel uses for its JAR file label.
    return contents;
  }

  public static String getString(int key)
  {
    // Returns the text at the key, e.g. getString(92) gives "B&rowse...", the Browse button text.
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // Keys 20, 25, 26, 51 and 116 to 120 take one argument, e.g. format(117, "app.jar") gives "JAR
    // file: app.jar".
    return resources.formatImpl(key, args);
  }

  /**
   * Some texts repeat under different keys (7 and 18, 37 and 109, 77 and 108), so editing one
   * leaves the other unchanged. Keys 14, 36, 45, 49 and 57 are single lowercase tokens rather than
   * sentences.
   */
  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ null,
    /* 2 */ null,
    /* 3 */ "Environment Entries",
    /* 4 */ "EJB References",
    /* 5 */ "Resource References",
    /* 6 */ null,
    /* 7 */ "Application Client",
    /* 8 */ "Application Client Deployment Descriptor",
    /* 9 */ "Display &Name:",
    /* 10 */ "&Description:",
    /* 11 */ "application-client.xml",
    /* 12 */ "Application Client Deployment Profile Properties",
    /* 13 */ "Application Client JAR File",
    /* 14 */ "appclient",
    /* 15 */ "&Run Application Client",
    /* 16 */ "JNDI Properties",
    /* 17 */ "Container Arguments",
    /* 18 */ "Application Client",
    /* 19 */ "Set the main class (Options page) and the provider URL (JNDI Properties page) of the profile before running it.",
    /* 20 */ "Wrote Application Client Module to {0}",
    /* 21 */ null,
    /* 22 */ "The application already has a jndi.properties file. Use it instead of generating one for the application client?",
    /* 23 */ "Use Existing jndi.properties",
    /* 24 */ null,
    /* 25 */ "Wrote Archive Module to {0}",
    /* 26 */ "The profile {0} has no archive file location.",
    /* 27 */ null,
    /* 28 */ null,
    /* 29 */ null,
    /* 30 */ null,
    /* 31 */ null,
    /* 32 */ null,
    /* 33 */ null,
    /* 34 */ null,
    /* 35 */ "Shared Library JAR File",
    /* 36 */ "sharedlib",
    /* 37 */ "Shared Library Deployment Profile Properties",
    /* 38 */ null,
    /* 39 */ null,
    /* 40 */ null,
    /* 41 */ null,
    /* 42 */ null,
    /* 43 */ null,
    /* 44 */ "Client JAR File - J2EE Application Client Module",
    /* 45 */ "client",
    /* 46 */ "Deploy to &JAR File",
    /* 47 */ "Deploy to &EAR File",
    /* 48 */ "RAR File - J2EE Connector Module",
    /* 49 */ "connector",
    /* 50 */ "Deploy to &RAR File",
    /* 51 */ "Wrote Connector Module to {0}",
    /* 52 */ null,
    /* 53 */ "Loadjava and Java Stored Procedures",
    /* 54 */ null,
    /* 55 */ "JSP Tag Library Deployment Profile Properties",
    /* 56 */ "JAR File - JSP Tag Library",
    /* 57 */ "taglib",
    /* 58 */ null,
    /* 59 */ null,
    /* 60 */ null,
    /* 61 */ null,
    /* 62 */ null,
    /* 63 */ null,
    /* 64 */ null,
    /* 65 */ null,
    /* 66 */ null,
    /* 67 */ null,
    /* 68 */ null,
    /* 69 */ null,
    /* 70 */ null,
    /* 71 */ null,
    /* 72 */ null,
    /* 73 */ null,
    /* 74 */ null,
    /* 75 */ null,
    /* 76 */ null,
    /* 77 */ "JAR Options",
    /* 78 */ "Profile Dependencies",
    /* 79 */ "Application &Client Profiles and JAR Files to Include:",
    /* 80 */ null,
    /* 81 */ "&Compress Archive",
    /* 82 */ "Main Cla&ss:",
    /* 83 */ null,
    /* 84 */ null,
    /* 85 */ null,
    /* 86 */ "Include &Manifest File (META-INF/MANIFEST.MF)",
    /* 87 */ "Additional Manifests to Mer&ge:",
    /* 88 */ "&Add...",
    /* 89 */ "Remo&ve",
    /* 90 */ "Select Manifest File",
    /* 91 */ null,
    /* 92 */ "B&rowse...",
    /* 93 */ null,
    /* 94 */ null,
    /* 95 */ null,
    /* 96 */ null,
    /* 97 */ null,
    /* 98 */ null,
    /* 99 */ null,
    /* 100 */ "&OK",
    /* 101 */ "Client Options",
    /* 102 */ "Client JAR Deployment Profile Properties",
    /* 103 */ null,
    /* 104 */ "RAR Options",
    /* 105 */ "RAR Deployment Profile Properties",
    /* 106 */ null,
    /* 107 */ "&JAR File:",
    /* 108 */ "JAR Options",
    /* 109 */ "Shared Library Deployment Profile Properties",
    /* 110 */ "Files to Load",
    /* 111 */ null,
    /* 112 */ "<user>/<password>@<database>",
    /* 113 */ "Files",
    /* 114 */ "Loadjava Options",
    /* 115 */ "Loadjava Preview",
    /* 116 */ "Connection: {0}",
    /* 117 */ "JAR file: {0}",
    /* 118 */ "RAR file: {0}",
    /* 119 */ "EAR file: {0}",
    /* 120 */ "WAR file: {0}",
  };
}
