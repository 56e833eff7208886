// Stand-in for the host IDE class oracle.ide.util.GuidGen: makes globally unique ids.
package oracle.ide.util;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class GuidGen
{
  private GuidGen()
  {
  }

  /** A new random unique id of 16 bytes. */
  public static byte[] uuidCreate()
  {
    UUID uuid = UUID.randomUUID();
    return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
      .putLong(uuid.getLeastSignificantBits()).array();
  }

  /** The id in hexadecimal digits. */
  public static String toString(byte[] guid)
  {
    StringBuilder s = new StringBuilder();
    for (byte b : guid)
    {
      s.append(String.format("%02x", b & 0xff));
    }
    return s.toString();
  }
}
