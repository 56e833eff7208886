/*
 * Static accessors that read and write two EJB settings in an IDE Namespace under fixed keys: the
 * transaction management type as a String and the EJB 3.0 disable flag as a Boolean.
 */
package oracle.jdeveloper.ejb;

import oracle.ide.util.Namespace;

public class EjbProperties
{
  static final String TRANS_MGT_TYPE = "TRANS_MGT_TYPE";

  /** Flag that disables EJB 3.0 features. */
  static final String DISABLE_EJB_30 = "DISABLE_EJB_30";

  public EjbProperties()
  {
  }
  public static String getTransMgtType(Namespace namespace)
  {
    return (String)namespace.get(TRANS_MGT_TYPE);
  }

  public static void setTransMgtType( Namespace namespace, String value )
  {
    namespace.put( TRANS_MGT_TYPE, value );
  }

  public static boolean getDisableEjb30( Namespace namespace )
  {
    // Only a stored Boolean.TRUE counts; a missing key or a String "true" both give false.
    return Boolean.TRUE.equals( namespace.get( DISABLE_EJB_30 ) );
  }

  public static void setDisableEjb30( boolean disable, Namespace namespace )
  {
    namespace.put( DISABLE_EJB_30, Boolean.valueOf( disable ) );
  }

}
