/*
 * Binds native-data-source, which carries its own data source class, URL, user and password
 * instead of naming a connection pool, plus a live list of property children.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.ElementList;

/** The <code>native-data-source</code> element of data-sources.xml. */
public interface NativeDataSource extends BaseDataSource {
  public ElementList getProperties();
  public String getDataSourceClass();
  public void setDataSourceClass(String value);
  public String getJndiName();
  public void setJndiName(String value);
  public String getUser();
  public void setUser(String value);
  public String getPassword();
  public void setPassword(String value);
  public Integer getLoginTimeout();
  public void setLoginTimeout(Integer value);
  public String getUrl();
  public void setUrl(String value);
}
