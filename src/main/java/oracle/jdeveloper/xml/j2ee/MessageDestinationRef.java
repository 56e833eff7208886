/*
 * Getter and setter pairs for the five children of a message-destination-ref element: description,
 * reference name, type, usage and link. Each pair reads or writes one child as a plain string,
 * with no typed values.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * A message-destination-ref element.
 */
public interface MessageDestinationRef
{
  String getDescription();
  void setDescription(String description);
  String getMessageDestinationRefName();
  void setMessageDestinationRefName(String messageDestinationRefName);
  String getMessageDestinationType();
  void setMessageDestinationType(String messageDestinationType);
  String getMessageDestinationUsage();
  void setMessageDestinationUsage(String messageDestinationUsage);
  String getMessageDestinationLink();
  void setMessageDestinationLink(String messageDestinationLink);
}
