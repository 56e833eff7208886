/*
 * Holds both ends of a relationship between two beans as public fields and builds a display name
 * from them, which also serves as toString and as the sort key.
 */
package oracle.jdeveloper.ejb;

import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.EngineUtils;

public class Ejb3RelInfo implements Comparable
{
  public String relType;
  public String thisEndBeanClass;
  public String thisEndBeanEngineId;
  public EjbFieldInfo thisEndFieldInfo;
  public String thatEndBeanClass;
  public String thatEndBeanEngineId;
  public EjbFieldInfo thatEndFieldInfo;

  public String getName()
  {
    StringBuffer strBuf = new StringBuffer();

    if (ModelUtil.hasLength(relType))
    {
      strBuf.append('@');
      strBuf.append(EngineUtils.getShortName(relType));
    }
    if (ModelUtil.hasLength(thisEndFieldInfo.name))
    {
      if (strBuf.length() > 0) strBuf.append(' ');
      strBuf.append(thisEndFieldInfo.name);
    }
    if (ModelUtil.hasLength(thatEndBeanClass))
    {
      if (strBuf.length() > 0) strBuf.append(" : ");
      strBuf.append(EngineUtils.getShortName(thatEndBeanClass));
    }
    if (thatEndFieldInfo != null && ModelUtil.hasLength(thatEndFieldInfo.name))
    {
      strBuf.append('.');
      strBuf.append(thatEndFieldInfo.name);
    }
    return strBuf.length() > 0 ? strBuf.toString() : "<anonymous relationship>";
  }

  public String toString()
  {
    return getName();
  }

  /**
   * Orders relationships alphabetically by their display names.
   */
  public int compareTo(Object o)
  {
    return toString().compareTo(o.toString());
  }
}
