package oracle.jdeveloper.xml.j2ee.war;

/**
 * The locale-encoding-mapping element of web.xml.
 */
public interface LocaleEncodingMapping
{
  String getEncoding();
  void setEncoding(String encoding);
}
