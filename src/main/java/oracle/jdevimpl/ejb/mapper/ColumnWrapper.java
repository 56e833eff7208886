package oracle.jdevimpl.ejb.mapper;

import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.EJBArb;

/* wraps a column together with the cmp field mapped to it */
class ColumnWrapper
{
  /* name of the cmp field mapped to the column */
  String cmpFieldName;
  
  /* name of the column */
  String persistenceName;

  /* type of the column */
  String persistenceType;

  /* whether or not this column is a pk column */
  boolean isPKColumn;

  ColumnWrapper(String cmpFieldName, String persistenceName,
                String persistenceType, boolean isPKColumn)
  {
    this.cmpFieldName = cmpFieldName;
    this.persistenceName = persistenceName;
    this.persistenceType = persistenceType;
    this.isPKColumn = isPKColumn;
  }

  /**
   * Display text: a PK column EMPNO of type NUMBER mapped to field empno reads ** EMPNO ( NUMBER )
   * "empno". Without a column name, resource text 1087 replaces the column part.
   */
  public String toString()
  {
    StringBuffer strBuf = new StringBuffer();
    if (!ModelUtil.hasLength(persistenceName))
      strBuf.append(EJBArb.getString(1087));
    else
    {
      if (isPKColumn)
        strBuf.append("** ");

      strBuf.append(persistenceName);

      if (ModelUtil.hasLength(persistenceType))
      {
        strBuf.append(" ( ");
        strBuf.append(persistenceType);
        strBuf.append(" )");
      }
    }

    if (ModelUtil.hasLength(cmpFieldName))
    {
      strBuf.append(" \"");
      strBuf.append(cmpFieldName);
      strBuf.append('"');
    }

    return strBuf.toString();
  }

  /**
   * Compares column names only, so wrappers for one column are equal whatever field or type they
   * carry.
   */
  public boolean equals(Object target)
  {
    if (target instanceof ColumnWrapper)
    {
      ColumnWrapper other = (ColumnWrapper) target;
      return ModelUtil.areEqual(this.persistenceName, other.persistenceName);
    }
    return false;
  }

  public int hashCode()
  {
    return persistenceName == null ? 0 : persistenceName.hashCode();
  }

}
