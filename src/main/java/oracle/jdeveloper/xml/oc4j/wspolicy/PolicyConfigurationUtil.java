package oracle.jdeveloper.xml.oc4j.wspolicy;

import java.util.Iterator;

/** Helpers for policy-accessor-config.xml. */
public class PolicyConfigurationUtil {
  /** Sets the text of the property of the given name, adding the property when missing. */
  public static void replaceProperty(Properties properties, String name, String value) {
    for (Iterator iter = properties.getProperties().iterator(); iter.hasNext(); ) {
      Property property = (Property) iter.next();
      if (name.equals(property.getName())) {
        property.setPcdata(value);
        return;
      }
    }
    Property property = properties.createProperty();
    property.setName(name);
    property.setPcdata(value);
    properties.getProperties().add(property);
  }
}
