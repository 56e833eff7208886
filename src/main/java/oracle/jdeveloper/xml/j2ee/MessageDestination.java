/*
 * Getter and setter pairs for a message-destination element's two string children: description and
 * name.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * A message-destination element.
 */
public interface MessageDestination
{
  String getDescription();
  void setDescription(String description);
  String getMessageDestinationName();
  void setMessageDestinationName(String messageDestinationName);
}
