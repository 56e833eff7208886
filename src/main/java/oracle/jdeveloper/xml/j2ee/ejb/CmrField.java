package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The cmr-field element of ejb-jar.xml.
 */
public interface CmrField
{
  String getCmrFieldName();
  void setCmrFieldName(String cmrFieldName);
  String getCmrFieldType();
  void setCmrFieldType(String cmrFieldType);
}
