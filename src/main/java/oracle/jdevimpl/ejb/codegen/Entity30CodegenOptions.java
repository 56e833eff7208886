/*
 * Stores and reads an eager-fetch flag in a Namespace under USE_EAGER_FETCH. The getter returns
 * true only for a stored Boolean.TRUE, so an unset key reads as false.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.ide.util.Namespace;

/**
 * Stores options for code generation of EJB 3.0 constructs.
 */
public class Entity30CodegenOptions extends EntityCodegenOptions
{
  protected static final String USE_EAGER_FETCH = "USE_EAGER_FETCH";
  
  public static boolean getUseEagerFetch(Namespace parent)
  {
    return Boolean.TRUE.equals(parent.get(USE_EAGER_FETCH));
  }
  public static void setUseEagerFetch(Namespace parent, boolean value)
  {
    parent.put(USE_EAGER_FETCH, value ? Boolean.TRUE : Boolean.FALSE);
  }      
}
