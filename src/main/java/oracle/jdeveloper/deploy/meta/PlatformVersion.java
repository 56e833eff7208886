package oracle.jdeveloper.deploy.meta;

/**
 * A platform version: up to four dot-separated numbers, such as "10.3" or
 * "10.1.3.0"; missing numbers are 0.
 */
public final class PlatformVersion implements Comparable<PlatformVersion>
{
  private final int[] _parts = new int[4];

  /**
   * @throws IllegalArgumentException when version is not dot-separated numbers
   */
  public PlatformVersion(String version)
  {
    String[] parts = version.trim().split("\\.");
    // More than four parts is rejected here, before anything is parsed, which keeps the loop below
    // inside the array; "1.2.3.4.5" fails at this point.
    if (parts.length > _parts.length)
    {
      throw new IllegalArgumentException("Invalid platform version: " + version);
    }
    for (int i = 0; i < parts.length; i++)
    {
      try
      {
        _parts[i] = Integer.parseInt(parts[i]);
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("Invalid platform version: " + version);
      }
    }
  }

  public int getMajor()
  {
    return _parts[0];
  }

  /** The version with all four numbers, such as "10.3.0.0". */
  public String toCanonicalString()
  {
    return _parts[0] + "." + _parts[1] + "." + _parts[2] + "." + _parts[3];
  }

  public boolean isLessThan(PlatformVersion other)
  {
    return compareTo(other) < 0;
  }

  public int compareTo(PlatformVersion other)
  {
    for (int i = 0; i < _parts.length; i++)
    {
      if (_parts[i] != other._parts[i])
      {
        // The first unequal slot decides: "10.3" against "10.1.3" compares 10 with 10, then 3 with
        // 1, and returns 1.
        return _parts[i] < other._parts[i] ? -1 : 1;
      }
    }
    return 0;
  }

  public boolean equals(Object o)
  {
    return o instanceof PlatformVersion && compareTo((PlatformVersion) o) == 0;
  }

  public int hashCode()
  {
    return toCanonicalString().hashCode();
  }

  public String toString()
  {
    return toCanonicalString();
  }
}
