package oracle.jdeveloper.xml.oc4j.jms;

/** The root <code>jms</code> element of jms.xml. */
public interface Jms {
  public JmsServer getJmsServer();
}
