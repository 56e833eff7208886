/*
 * Namespace-backed getters and setters for entity code generation options: whether generic
 * collection types are used, and which collection type CMR fields get.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.cmp.CmpProperties;

/**
 * Stores options for code generation of entity constructs.
 * 
 */
public class EntityCodegenOptions implements EjbConstants
{
  protected static final String USE_GENERIC_COLLECTION_TYPES =
    "USE_GENERIC_COLLECTION_TYPES";
  public static boolean getUseGenericCollectionTypes(Namespace parent)
  {
    // Defaults to true: only an explicitly stored Boolean.FALSE turns the option off, so an unset
    // key reads as enabled.
    return !Boolean.FALSE.equals(parent.get(USE_GENERIC_COLLECTION_TYPES));
  }
  public static void setUseGenericCollectionTypes(Namespace parent,
                                                  boolean value)
  {
    parent.put(USE_GENERIC_COLLECTION_TYPES,
               value ? Boolean.TRUE : Boolean.FALSE);
  }

  protected static final String CMR_COLLECTION_TYPE = "CMR_COLLECTION_TYPE";
  public static String getCmrCollectionType(Namespace parent)
  {
    String collType = (String)parent.get(CMR_COLLECTION_TYPE);
    // A stored type wins. When none with length is stored, the default follows the EJB version: an
    // EJB30 version id gives java.util.List, and any other version gives java.util.Collection.
    if (!ModelUtil.hasLength(collType))
    {
      String ejbVersion = CmpProperties.getEjbVersion(parent);
      // EJB version id EJB30 defaults to List, others to Collection
      if (EjbUtils.getEjbVersionId (ejbVersion) == EJB30)
        return "java.util.List";
      return "java.util.Collection";
    }
    return collType;
  }
  public static void setCmrCollectionType(Namespace parent, String type)
  {
    // Storing null or an empty string makes the next read fall back to the version-based default.
    parent.put(CMR_COLLECTION_TYPE, type);
  }
}
