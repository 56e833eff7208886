/*
 * Binds mail-session: a description, property children, a location and the SMTP host used for
 * sending.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>mail-session</code> element of orion-application.xml. */
public interface MailSession {
  public String getDescription();
  public void setDescription(String value);
  public ElementList getProperties();
  public String getLocation();
  public void setLocation(String value);
  public String getSmtpHost();
  public void setSmtpHost(String value);
}
