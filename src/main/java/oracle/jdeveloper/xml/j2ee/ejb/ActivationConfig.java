package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Description;

/**
 * The activation-config element of ejb-jar.xml.
 */
public interface ActivationConfig
{
  ElementList getDescriptions();
  Description createDescription();
  ElementList getActivationConfigProperties();
  ActivationConfigProperty createActivationConfigProperty();
}
