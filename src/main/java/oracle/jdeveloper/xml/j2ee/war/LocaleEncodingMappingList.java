package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The locale-encoding-mapping-list element of web.xml.
 */
public interface LocaleEncodingMappingList
{
  ElementList getLocaleEncodingMappings();
  LocaleEncodingMapping createLocaleEncodingMapping();
}
