package oracle.jdeveloper.xml.oc4j.jms;

/** The <code>jms-server</code> element of jms.xml. */
public interface JmsServer {
  public String getPort();
  public void setPort(String value);
}
