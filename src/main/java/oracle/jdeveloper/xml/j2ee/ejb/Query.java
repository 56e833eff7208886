/*
 * Typed access to one query element of ejb-jar.xml: its description, its query-method child, its
 * result-type-mapping and its EJB QL string.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The query element of ejb-jar.xml.
 */
public interface Query
{
  String getDescription();
  void setDescription(String description);
  QueryMethod getQueryMethod();
  void setQueryMethod(QueryMethod queryMethod);
  QueryMethod createQueryMethod();
  QueryMethod getOrCreateQueryMethod();
  String getResultTypeMapping();
  void setResultTypeMapping(String resultTypeMapping);
  String getEjbQl();
  void setEjbQl(String ejbQl);
}
