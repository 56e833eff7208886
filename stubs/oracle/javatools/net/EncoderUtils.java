// Stand-in for the host IDE class oracle.javatools.net.EncoderUtils: encodes text for use in a URL;
// letters, digits, "-._~" and the path characters "/\:" stay, any other character becomes %XX of
// its UTF-8 bytes.
package oracle.javatools.net;

import java.nio.charset.StandardCharsets;

public final class EncoderUtils
{
  private EncoderUtils()
  {
  }

  public static String encodeUIXQueryParameter(String s)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (byte b : s.getBytes(StandardCharsets.UTF_8))
    {
      char c = (char) (b & 0xff);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || "-._~/\\:".indexOf(c) >= 0)
      {
        sb.append(c);
      }
      else
      {
        sb.append('%').append(String.format("%02X", b & 0xff));
      }
    }
    return sb.toString();
  }
}
