package oracle.jdeveloper.xml.j2ee;

/**
 * A name and value pair: context-param, init-param.
 */
public interface Param
{
  String getParamName();
  void setParamName(String paramName);
  String getParamValue();
  void setParamValue(String paramValue);
  String getDescription();
  void setDescription(String description);
}
