/*
 * Binds an entity bean. Through RemotableEjb it carries home, remote and local views, so
 * EjbJarUtil.getEjbMap can list it and findEntity returns it from the EnterpriseBeans list.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The entity element of ejb-jar.xml.
 */
public interface Entity extends RemotableEjb
{
  String getPersistenceType();
  void setPersistenceType(String persistenceType);
  String getPrimKeyClass();
  void setPrimKeyClass(String primKeyClass);
  String getReentrant();
  void setReentrant(String reentrant);
  String getCmpVersion();
  void setCmpVersion(String cmpVersion);
  String getAbstractSchemaName();
  void setAbstractSchemaName(String abstractSchemaName);
  ElementList getCmpFields();
  CmpField createCmpField();
  String getPrimkeyField();
  void setPrimkeyField(String primkeyField);
  ElementList getSecurityRoleRefs();
  ElementList getQueries();
  Query createQuery();
}
