// Stand-in for the security library's encoding of the credentials stored in jazn-data.xml: this
// replacement encodes the text as Base64 of its UTF-8 bytes (encAsc) and reverses that (dbAsc).
package oracle.security.jps.internal.core.util;

import java.nio.charset.StandardCharsets;

import java.util.Base64;

public class ChecksumHelper
{
  public static String encAsc(String text)
  {
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String dbAsc(String encoded)
  {
    return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
  }
}
