/*
 * Binds a message-driven bean. It extends Ejb but not RemotableEjb, so EjbJarUtil.getEjbMap skips
 * it, and getEjbTypeAsString names it through its default branch. The destination sub-element can
 * be read, set, or reached through getOrCreateMessageDrivenDestination.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The message-driven element of ejb-jar.xml.
 */
public interface MessageDriven extends Ejb
{
  String getMessagingType();
  void setMessagingType(String messagingType);
  String getTransactionType();
  void setTransactionType(String transactionType);
  String getMessageDestinationType();
  void setMessageDestinationType(String messageDestinationType);
  String getMessageDestinationLink();
  void setMessageDestinationLink(String messageDestinationLink);
  String getAcknowledgeMode();
  void setAcknowledgeMode(String acknowledgeMode);
  MessageDrivenDestination getMessageDrivenDestination();
  void setMessageDrivenDestination(MessageDrivenDestination messageDrivenDestination);
  MessageDrivenDestination getOrCreateMessageDrivenDestination();
}
