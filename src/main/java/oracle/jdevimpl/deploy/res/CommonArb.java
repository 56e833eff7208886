/*
 * Maps small integer keys to the display texts of the common deployment pages. The static
 * getString and format use a bundle that BundleLoader resolves from this class's name and class
 * loader. getContents hands over the contents array, so a text's position in that array is its
 * key. Keys here run from 0 to 138, with long runs of null between the texts in use.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of the pages shared by the deployment profile editors (platform, file groups, library
 * dependencies) and of the copy deployer. Each key is an index into the contents; an index no code
 * uses holds null. Texts with {0}, {1} are filled by format.
 */
public final class CommonArb extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes. Both static getters go through this instance, not
   * through contents directly.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(CommonArb.class.getName(), CommonArb.class.getClassLoader());

  /**
   * Returns the shared array itself, so index order is key order, and inserting or removing an
   * entry would shift every later key.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Returns the text at the key, e.g. getString(1) gives "&Restore Default".
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Arguments fill {0} and {1} in order, e.g. format(0, "a.jar", "out") on key 0 gives "Copied
   * a.jar to out."
   */
  public static String format(int key, Object... args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * The numbered comments mark each index, and the null slots keep later texts at their keys. A
   * new text can take a null slot or go at the end without moving any existing key.
   */
  private static final Object[] contents =
  {
    /* 0 */ "Copied {0} to {1}.",
    /* 1 */ "&Restore Default",
    /* 2 */ null,
    /* 3 */ "Default &Platform:",
    /* 4 */ "Default &Connection:",
    /* 5 */ "The profile is deployed to the default connection, and its platform decides which deployment descriptors are written.",
    /* 6 */ "Platform",
    /* 7 */ "<None>",
    /* 8 */ "None",
    /* 9 */ "The platform {0} of this profile is not supported here. The platform of the profile is set to None.",
    /* 10 */ null,
    /* 11 */ null,
    /* 12 */ null,
    /* 13 */ null,
    /* 14 */ null,
    /* 15 */ null,
    /* 16 */ "The Deploy To menu is required.",
    /* 17 */ "The new connection is required.",
    /* 18 */ null,
    /* 19 */ null,
    /* 20 */ null,
    /* 21 */ null,
    /* 22 */ null,
    /* 23 */ null,
    /* 24 */ null,
    /* 25 */ null,
    /* 26 */ null,
    /* 27 */ null,
    /* 28 */ null,
    /* 29 */ null,
    /* 30 */ null,
    /* 31 */ null,
    /* 32 */ null,
    /* 33 */ null,
    /* 34 */ null,
    /* 35 */ null,
    /* 36 */ null,
    /* 37 */ null,
    /* 38 */ null,
    /* 39 */ null,
    /* 40 */ null,
    /* 41 */ null,
    /* 42 */ null,
    /* 43 */ null,
    /* 44 */ null,
    /* 45 */ null,
    /* 46 */ null,
    /* 47 */ null,
    /* 48 */ null,
    /* 49 */ null,
    /* 50 */ null,
    /* 51 */ null,
    /* 52 */ null,
    /* 53 */ null,
    /* 54 */ null,
    /* 55 */ null,
    /* 56 */ null,
    /* 57 */ "Filters",
    /* 58 */ "File Group Settings",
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
    /* 77 */ null,
    /* 78 */ null,
    /* 79 */ null,
    /* 80 */ null,
    /* 81 */ null,
    /* 82 */ null,
    /* 83 */ null,
    /* 84 */ null,
    /* 85 */ null,
    /* 86 */ null,
    /* 87 */ null,
    /* 88 */ null,
    /* 89 */ null,
    /* 90 */ null,
    /* 91 */ null,
    /* 92 */ null,
    /* 93 */ null,
    /* 94 */ null,
    /* 95 */ null,
    /* 96 */ null,
    /* 97 */ null,
    /* 98 */ null,
    /* 99 */ null,
    /* 100 */ null,
    /* 101 */ null,
    /* 102 */ null,
    /* 103 */ null,
    /* 104 */ null,
    /* 105 */ null,
    /* 106 */ null,
    /* 107 */ null,
    /* 108 */ null,
    /* 109 */ null,
    /* 110 */ null,
    /* 111 */ null,
    /* 112 */ null,
    /* 113 */ null,
    /* 114 */ null,
    /* 115 */ null,
    /* 116 */ null,
    /* 117 */ null,
    /* 118 */ null,
    /* 119 */ null,
    /* 120 */ null,
    /* 121 */ null,
    /* 122 */ null,
    /* 123 */ null,
    /* 124 */ null,
    /* 125 */ null,
    /* 126 */ null,
    /* 127 */ null,
    /* 128 */ null,
    /* 129 */ null,
    /* 130 */ "&Path in EAR:",
    /* 131 */ null,
    /* 132 */ null,
    /* 133 */ null,
    /* 134 */ null,
    /* 135 */ null,
    /* 136 */ "Library Dependencies",
    /* 137 */ "File Groups",
    /* 138 */ "&Target in Archive:",
  };
}
