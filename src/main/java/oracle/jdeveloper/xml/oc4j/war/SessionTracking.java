package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.ElementList;

/** The <code>session-tracking</code> element of orion-web.xml. */
public interface SessionTracking {
  public ElementList getSessionTrackers();
  public SessionTracker createSessionTracker();
  public String getAutoencodeAbsoluteUrls();
  public void setAutoencodeAbsoluteUrls(String value);
  public String getAutoencodeUrls();
  public void setAutoencodeUrls(String value);
  public String getAutojoinSession();
  public void setAutojoinSession(String value);
  public String getCookieDomain();
  public void setCookieDomain(String value);
  public String getCookieMaxAge();
  public void setCookieMaxAge(String value);
  public String getCookies();
  public void setCookies(String value);
}
