package oracle.jdeveloper.xml.j2ee.war;

/**
 * The mime-mapping element of web.xml.
 */
public interface MimeMapping
{
  String getExtension();
  void setExtension(String extension);
  String getMimeType();
  void setMimeType(String mimeType);
}
