/*
 * Maps deployment targets to instance names by target name. The constructor wraps each Target in a
 * TargetElement and sorts them by name, so both lookups can binary-search the sorted array using
 * either a Target or a plain name as the key. A name with no match yields null.
 */
package oracle.jdevimpl.deploy.common;

import java.util.Arrays;

import javax.enterprise.deploy.spi.Target;

public class DeploymentTargetGroup
{
  private Target[] _targets;
  private TargetElement[] _targetElements;

  public DeploymentTargetGroup(Target[] targets)
  {
    _targets = targets;
    _targetElements = new TargetElement[targets.length];
    
    for (int i = 0; i < targets.length; ++i)
      _targetElements[i] = new TargetElement(targets[i], i);
    
    // Sorting must happen before any lookup, because binarySearch assumes ascending order; for
    // targets named "b" and "a", the array becomes a, b.
    Arrays.sort(_targetElements);
  }
  
  public String getInstanceName(Target target)
  {
    // Arrays.binarySearch calls each element's compareTo with the key, which is why compareTo
    // accepts a Target or a String as well as a TargetElement.
    int index = Arrays.binarySearch(_targetElements, target);
    if (index >= 0)
      return _targetElements[index].getInstanceName();
    return null;
  }

  public String getInstanceName(String targetID)
  {
    int index = Arrays.binarySearch(_targetElements, targetID);
    if (index >= 0)
      return _targetElements[index].getInstanceName();
    return null;
  }  
    
  private class TargetElement implements Comparable
  {
    private Target _target;
    private int _index;
    private String _targetName;
    private String _instanceName;
    
    TargetElement(Target target, int index)
    {
      _target = target;
      _index  = index;
      _targetName = target.getName();
      _instanceName = _targetName;
    }
    
    public boolean equals(Object other)
    {
      return compareTo(other) == 0;
    }
    
    public int compareTo(Object other)
    {
      if (other instanceof String)
        return _targetName.compareTo((String)other);
      if (other instanceof TargetElement)
        return _targetName.compareTo(((TargetElement)other)._targetName);
      if (other instanceof Target)
        return _targetName.compareTo(((Target)other).getName());
      throw new RuntimeException("unexpected comparison type");
    }
    
    String getInstanceName()
    {
      return _instanceName;
    }
    
    int getIndex()
    {
      return _index;
    }
  }
}
