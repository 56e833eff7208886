/*
 * Accessors of a connection-factory element: its property list, plus the factory class, user,
 * password, login timeout and URL, each as a get and set pair.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.ElementList;

/** The <code>connection-factory</code> element of data-sources.xml. */
public interface ConnectionFactory {
  public ElementList getProperties();
  public String getFactoryClass();
  public void setFactoryClass(String value);
  public String getUser();
  public void setUser(String value);
  public String getPassword();
  public void setPassword(String value);
  public Integer getLoginTimeout();
  public void setLoginTimeout(Integer value);
  public String getUrl();
  public void setUrl(String value);
}
