/*
 * Message-driven bean settings: a pool child with get, set and create, and Strings for the
 * destination and connection factory JNDI names, the initial context factory and the provider URL.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The message-driven-descriptor element of weblogic-ejb-jar.xml.
 */
public interface MessageDrivenDescriptor {
    Pool getPool();
    void setPool(Pool v);
    Pool createPool();
    String getDestinationJndiName();
    void setDestinationJndiName(String v);
    String getInitialContextFactory();
    void setInitialContextFactory(String v);
    String getProviderUrl();
    void setProviderUrl(String v);
    String getConnectionFactoryJndiName();
    void setConnectionFactoryJndiName(String v);
}
