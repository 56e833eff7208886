package oracle.jdeveloper.xml.j2ee.war;

/**
 * The mime-mapping element of web.xml.
 */
public interface MimeMapping
{
  void setExtension(String extension);
  void setMimeType(String mimeType);
}
