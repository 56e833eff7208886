package oracle.jdeveloper.xml.j2ee.war;

/**
 * The locale-encoding-mapping-list element of web.xml.
 */
public interface LocaleEncodingMappingList
{
}
