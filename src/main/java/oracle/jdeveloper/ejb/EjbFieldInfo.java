package oracle.jdeveloper.ejb;

import java.util.Objects;

import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.db.DBColumn;

/**
 * A field of an EJB: the field, the classes whose getters and setters expose it (masks of class
 * types, 1 the bean class), the modifiers of those accessors, whether it is a CMP or primary key
 * field, its EJB field type (bits: 1 id, 2 version, 4 transient, 8 one-to-one, 16 one-to-many, 32
 * many-to-one, 64 many-to-many, the last four making it a CMR field) and its database column.
 */
public class EjbFieldInfo extends FieldInfo implements Comparable
{
  private static final String[] CMR_ANNOTATIONS = {
    "javax.persistence.OneToOne", "javax.persistence.OneToMany",
    "javax.persistence.ManyToOne", "javax.persistence.ManyToMany" };

  public int accessorModifiers;
  private int _exposeGetters;
  private int _exposeSetters;
  private boolean _cmpField;
  private boolean _pkField;
  private int _ejbFieldType;
  private DBColumn _dbColumn;

  public EjbFieldInfo()
  {
  }

  public EjbFieldInfo(FieldInfo fi)
  {
    super(fi);
  }

  /** A copy of efi; null gives an empty field. */
  public EjbFieldInfo(EjbFieldInfo efi)
  {
    super(efi);
    if (efi != null)
    {
      efi.copyEjbState(this);
    }
  }

  /** The field of a variable of the bean's source. */
  public EjbFieldInfo(SourceVariable variable)
  {
    name = variable.getName();
    type = variable.getResolvedType().getQualifiedName();
    if (variable instanceof SourceFieldVariable)
    {
      modifiers = ((SourceFieldVariable) variable).getModifiers();
    }
  }

  private void copyEjbState(EjbFieldInfo target)
  {
    target.accessorModifiers = accessorModifiers;
    target._exposeGetters = _exposeGetters;
    target._exposeSetters = _exposeSetters;
    target._cmpField = _cmpField;
    target._pkField = _pkField;
    target._ejbFieldType = _ejbFieldType;
    target._dbColumn = _dbColumn;
  }

  /** Copies this field into target and returns it. */
  public EjbFieldInfo copyTo(EjbFieldInfo target)
  {
    target.name = name;
    target.type = type;
    target.modifiers = modifiers;
    copyEjbState(target);
    return target;
  }

  public int getExposeGetters()
  {
    return _exposeGetters;
  }

  public void setExposeGetters(int classMask)
  {
    _exposeGetters = classMask;
  }

  public int getExposeSetters()
  {
    return _exposeSetters;
  }

  public void setExposeSetters(int classMask)
  {
    _exposeSetters = classMask;
  }

  public boolean isCmpField()
  {
    return _cmpField;
  }

  public void setCmpField(boolean cmpField)
  {
    _cmpField = cmpField;
  }

  public boolean isPkField()
  {
    return _pkField;
  }

  public void setPkField(boolean pkField)
  {
    _pkField = pkField;
  }

  public int getEjbFieldType()
  {
    return _ejbFieldType;
  }

  public void setEjbFieldType(int ejbFieldType)
  {
    _ejbFieldType = ejbFieldType;
  }

  /** A field whose EJB field type is a relationship. */
  public boolean isCmrField()
  {
    return getCmrFieldType() != null;
  }

  /** The annotation of the relationship the field is (javax.persistence.OneToMany, say), or null. */
  public String getCmrFieldType()
  {
    for (int i = 0; i < CMR_ANNOTATIONS.length; i++)
    {
      if ((_ejbFieldType & (8 << i)) != 0)
      {
        return CMR_ANNOTATIONS[i];
      }
    }
    return null;
  }

  public DBColumn getDBColumn()
  {
    return _dbColumn;
  }

  public void setDBColumn(DBColumn dbColumn)
  {
    _dbColumn = dbColumn;
  }

  /** Fields are ordered by name. */
  public int compareTo(Object other)
  {
    return String.valueOf(name).compareTo(String.valueOf(((EjbFieldInfo) other).name));
  }

  @Override
  public boolean equals(Object other)
  {
    if (!super.equals(other))
    {
      return false;
    }
    EjbFieldInfo efi = (EjbFieldInfo) other;
    return accessorModifiers == efi.accessorModifiers && _exposeGetters == efi._exposeGetters
      && _exposeSetters == efi._exposeSetters && _cmpField == efi._cmpField && _pkField == efi._pkField
      && _ejbFieldType == efi._ejbFieldType && Objects.equals(_dbColumn, efi._dbColumn);
  }

  @Override
  public int hashCode()
  {
    return super.hashCode();
  }
}
