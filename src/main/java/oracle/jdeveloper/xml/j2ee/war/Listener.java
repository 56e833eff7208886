/*
 * Typed access to a listener element of web.xml: its listener class, description and display name.
 */
package oracle.jdeveloper.xml.j2ee.war;

/**
 * The listener element of web.xml.
 */
public interface Listener
{
  String getListenerClass();
  void setListenerClass(String listenerClass);
  String getDescription();
  void setDescription(String description);
  String getDisplayName();
  void setDisplayName(String displayName);
}
