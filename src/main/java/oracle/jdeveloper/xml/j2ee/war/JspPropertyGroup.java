package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Icon;

/**
 * The jsp-property-group element of web.xml.
 */
public interface JspPropertyGroup
{
  String getDescription();
  void setDescription(String description);
  String getDisplayName();
  void setDisplayName(String displayName);
  Icon getIcon();
  void setIcon(Icon icon);
  Icon createIcon();
  ElementList getUrlPatterns();
  String getElIgnored();
  void setElIgnored(String elIgnored);
  String getPageEncoding();
  void setPageEncoding(String pageEncoding);
  String getScriptingInvalid();
  void setScriptingInvalid(String scriptingInvalid);
  String getIsXml();
  void setIsXml(String isXml);
  ElementList getIncludePreludes();
  ElementList getIncludeCodas();
  String getIsDeferredSyntaxAllowedAsLiteral();
  void setIsDeferredSyntaxAllowedAsLiteral(String isDeferredSyntaxAllowedAsLiteral);
  String getIsTrimDirectiveWhitespaces();
  void setIsTrimDirectiveWhitespaces(String isTrimDirectiveWhitespaces);
}
