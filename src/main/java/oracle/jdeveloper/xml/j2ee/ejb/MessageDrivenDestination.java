/*
 * Binds the destination type and subscription durability that MessageDriven exposes through its
 * destination accessors.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The message-driven-destination element of ejb-jar.xml.
 */
public interface MessageDrivenDestination
{
  String getDestinationType();
  void setDestinationType(String destinationType);
  String getSubscriptionDurability();
  void setSubscriptionDurability(String subscriptionDurability);
}
