package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The cmp-field element of ejb-jar.xml.
 */
public interface CmpField
{
  String getFieldName();
  void setFieldName(String fieldName);
}
