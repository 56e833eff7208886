/*
 * Reads and writes the settings of one bean migration in a Namespace, through one static getter
 * and setter pair per key. Setters put the value under a string key, and getters get it back and
 * cast it to String, URL or Integer, so each key must hold that type.
 * MessageDrivenBeanMigrator.initialize reads the EJB name, descriptor URL, bean name and the four
 * message-driven values from it.
 */
package oracle.jdevimpl.ejb.migration;

import java.net.URL;

import oracle.ide.util.Namespace;

/**
 * Class that helps you get the properties in the Namespace.
 * Actually, this is a suppport class used for accessing the properties in the Namespace passed in.
 * Hence there is no scope for private constructor or private storage variables as this is only 
 * a bunch of static functions giving how list of constants used as properties in Namespace.
 */
public class MigrationProperties {
  
  /**
   * Each key's text equals its constant name; the constants are package-private, so other classes
   * in this package can use the same keys with the Namespace directly.
   */
  static final String EJB_NAME = "EJB_NAME";
  
  /**
   * Holds an Integer; EJB_TYPE and EJB_DESCRIPTOR_URL are the only keys whose values are not
   * Strings.
   */
  static final String EJB_TYPE = "EJB_TYPE";
  static final String BEAN_NAME = "BEAN_NAME";
  
     
  // Local Interface
  static final String LOCAL_NAME = "LOCAL_NAME";
  // Home Interface
  static final String HOME_NAME = "HOME_NAME";
  // LocalHome Interface
  static final String LOCAL_HOME_NAME = "LOCAL_HOME_NAME";
  // Remote Interface
  static final String REMOTE_NAME = "REMOTE_NAME";
  // SessionType - Stateless, Stateful
  static final String SESSION_TYPE = "SESSION_TYPE";
  // Service End Point Class
  static final String SERVICE_ENDPOINT = "SERVICE_ENDPOINT";
    //  MessageDriven
  static final String MESSAGEDRIVEN_MESSAGING_TYPE = "MESSAGEDRIVEN_MESSAGING_TYPE";
  /**
   * These four keys back the message-driven getters and setters below;
   * MessageDrivenBeanMigrator.initialize copies their values into its own fields.
   */
  static final String MESSAGEDRIVEN_TRANSACTION_TYPE = "MESSAGEDRIVEN_TRANSACTION_TYPE";
  static final String MESSAGEDRIVEN_MESSAGE_DESTINATION_TYPE = "MESSAGEDRIVEN_MESSAGE_DESTINATION_TYPE";
  static final String MESSAGEDRIVEN_MESSAGE_DESTINATION_LINK  = "MESSAGEDRIVEN_MESSAGE_DESTINATION_LINK";
  
  /**
   * Holds a java.net.URL, which getEjbJarUrl casts back.
   */
  static final String EJB_DESCRIPTOR_URL =  "EJB_DESCRIPTOR_URL";
  /**
   * Holds the data source name as a String, read back by getDataSource.
   */
  static final String ENTITY_DATA_SOURCE = "ENTITY_DATA_SOURCE";

  public static String getEjbName(Namespace n) {
    // Returns whatever is stored under the key, so a non-String stored there makes this cast throw
    // ClassCastException.
    return (String) n.get(EJB_NAME);
  }
  
  public static void setEjbName(Namespace n,
                                 String v) {
    n.put(EJB_NAME, v);
  }
  
  public static int getEjbType(Namespace n) {
    // Unboxes the stored Integer, so an entry that reads back as null throws NullPointerException
    // and any other type throws ClassCastException.
    return ((Integer) n.get(EJB_TYPE)).intValue();
  }
  
  public static void setEjbType(Namespace n,
                                 int ejbType) {
    // The int is boxed into an Integer, the type getEjbType casts to before unboxing.
    n.put(EJB_TYPE, new Integer(ejbType));
  }
  
  public static String getSessionType(Namespace n) {
    return (String) n.get(SESSION_TYPE);
  }
  
  public static void setSessionType(Namespace n,
                                 String v) {
    n.put(SESSION_TYPE, v);
  }

  /**
   * Read by MessageDrivenBeanMigrator.initialize as the class name its bean ClassEngine is created
   * for.
   */
  public static String getBeanName(Namespace n) {
    return (String) n.get(BEAN_NAME);
  }
  
  public static void setBeanName(Namespace n,
                                 String v) {
    n.put(BEAN_NAME, v);
  }
  
  public static String getLocalName(Namespace n) {
    return (String) n.get(LOCAL_NAME);
  }
  
  public static void setLocalName(Namespace n,
                                 String v) {
    n.put(LOCAL_NAME, v);
  }
  

  
  public static String getHomeName(Namespace n) {
    return (String) n.get(HOME_NAME);
  }
  
  public static void setHomeName(Namespace n,
                                 String v) {
    n.put(HOME_NAME, v);
  }
  
  public static String getLocalHomeName(Namespace n) {
    return (String) n.get(LOCAL_HOME_NAME);
  }
  
  public static void setLocalHomeName(Namespace n,
                                 String v) {
    n.put(LOCAL_HOME_NAME, v);
  }
  
  public static String getRemoteName(Namespace n) {
    return (String) n.get(REMOTE_NAME);
  }
  
  public static void setRemoteName(Namespace n,
                                 String v) {
    n.put(REMOTE_NAME, v);
  }
  
// ServiceEndPoint

   public static String getServiceEndPointName(Namespace n) {
    return (String) n.get(SERVICE_ENDPOINT);
  }
  
  public static void setServiceEndPointName(Namespace n,
                                 String v) {
    n.put(SERVICE_ENDPOINT, v);
  }
// Message Driven Bean
  public static String getMessageDrivenMessagingType(Namespace n) {
    return (String) n.get(MESSAGEDRIVEN_MESSAGING_TYPE);
  }
  
  public static void setMessageDrivenMessagingType(Namespace n,
                                 String v) {
    n.put(MESSAGEDRIVEN_MESSAGING_TYPE, v);
  }
  
  public static String getMessageDrivenTransactionType(Namespace n) {
    return (String) n.get(MESSAGEDRIVEN_TRANSACTION_TYPE);
  }
  
  public static void setMessageDrivenTransactionType(Namespace n,
                                 String v) {
    n.put(MESSAGEDRIVEN_TRANSACTION_TYPE, v);
  }
  
  public static String getMessageDrivenMessageDestinationType(Namespace n) {
    return (String) n.get(MESSAGEDRIVEN_MESSAGE_DESTINATION_TYPE);
  }
  
  public static void setMessageDrivenMessageDestinationType(Namespace n,
                                 String v) {
    n.put(MESSAGEDRIVEN_MESSAGE_DESTINATION_TYPE, v);
  }
  
  public static String getMessageDrivenMessageDestinationLink(Namespace n) {
    return (String) n.get(MESSAGEDRIVEN_MESSAGE_DESTINATION_LINK);
  }
  
  public static void setMessageDrivenMessageDestinationLink(Namespace n,
                                 String v) {
    n.put(MESSAGEDRIVEN_MESSAGE_DESTINATION_LINK, v);
  }
  
// Common 
  public static URL getEjbJarUrl(Namespace n) {
    // Stored by MessageDrivenBeanMigrator.initialize and returned unchanged by its getEjbJarUrl.
    return (URL) n.get(EJB_DESCRIPTOR_URL);
  }
  
  public static void setEjbJarUrl(Namespace n, 
                                  URL v) {
    n.put(EJB_DESCRIPTOR_URL, v);
  }

  public static String getDataSource(Namespace n) {
    // Same cast rule as the other String getters: a non-String value under ENTITY_DATA_SOURCE
    // throws ClassCastException.
    return (String) n.get(ENTITY_DATA_SOURCE);
  }
  
  public static void setDataSource(Namespace n,
                                 String v) {
    n.put(ENTITY_DATA_SOURCE, v);
  }

}
