package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import org.w3c.dom.Element;

/**
 * The method-permission element of ejb-jar.xml.
 */
public interface MethodPermission
{
  String getDescription();
  void setDescription(String description);
  ElementList getRoleNames();
  Element getUnchecked();
  void setUnchecked(Element unchecked);
  Element createUnchecked();
  ElementList getMethods();
  Method createMethod();

  // Implemented by EjbJarUtil: unchecked is an empty element, present or absent.
  boolean isUnchecked();
  void markUnchecked(boolean unchecked);
}
