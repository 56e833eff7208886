/*
 * Stores a PolicyConfiguration in a Namespace, and reads it back, under one fixed key (the class's
 * qualified name), so every panel given the same namespace works on the same object.
 */
package oracle.jdevimpl.xml.oc4j.wspolicy;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;

public class PolicyAccessorConfigEditor
{
  private static String DATA_KEY = PolicyConfiguration.class.getName(); 
  
  public static PolicyConfiguration getPolicyConfiguration(Namespace ns)
  {
    return (PolicyConfiguration)ns.find(DATA_KEY);
  }

  public static void setPolicyConfiguration(Namespace ns,
      PolicyConfiguration pc)
  {
    ns.put(DATA_KEY, pc);
  }
}
