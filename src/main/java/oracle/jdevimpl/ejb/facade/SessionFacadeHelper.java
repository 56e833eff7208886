/*
 * Keeps the session facade wizard's shared state in a Namespace. Each static get/set pair writes
 * or reads one value under a fixed string key, and each getter casts the stored object to the
 * expected type. Other code, such as SessionFacadeBuilder.generateFacade and validateEjb, reads
 * these values back from the same Namespace, so a value must be set before it is read. The two
 * interface methods take the SessionEngine stored there and apply an EjbMethodInfo to each
 * business interface it reports: local, remote or web service.
 */
package oracle.jdevimpl.ejb.facade;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.PersistenceProviderWrapper;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdevimpl.ejb.codegen.SessionCodegenOptions;

public class SessionFacadeHelper extends SessionCodegenOptions
{
  public SessionFacadeHelper()
  {
  }

  /**
   * Adds an additional method to the business interfaces
   *
   * @param n The Namespace that hold to the plan and ejb
   * @param emi EjbMethodInfo to add to the interface
   * @param addRemoteException true, if method is to add RemoteExceptions
   * and false otherwise
   * @see EjbMethodInfo
   */
  public static void addInterfaceMethod(Namespace n, EjbMethodInfo emi,
                                        boolean addRemoteException)
  {
    // When getSessionEngine returns null, no interface is changed.
    SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(n);

    if (sessionEngine != null)
    {
      try
      {
        // The local engine gets emi before any RemoteException is added to it.
        if (sessionEngine.isLocal())
          sessionEngine.getLocalEngine().addMethod(emi);

        if (sessionEngine.isRemote())
        {
          // RemoteException is added to emi itself, so the same object passed on to the
          // web-service engine carries it too.
          if (addRemoteException)
            emi.addException("java.rmi.RemoteException");
          sessionEngine.getRemoteEngine().addMethod(emi);
        }

        if (sessionEngine.isWebService())
        {
          // The web-service interface gets RemoteException whether or not addRemoteException is
          // set.
          emi.addException("java.rmi.RemoteException");
          sessionEngine.getWebServiceEngine().addMethod(emi);
        }
      }
      catch (EngineException e)
      {
      }

    }
  }

  /**
   * Remove a method from the business interfaces
   *
   * @param n The Namespace that hold to the plan and ejb
   * @param emi EjbMethodInfo to remove from the interface
   * @see EjbMethodInfo
   */
  public static void removeInterfaceMethod(Namespace n, EjbMethodInfo emi)
  {
    SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(n);

    if (sessionEngine != null)
    {
      // The remote, local and web-service interfaces are touched here. An EngineException from
      // one skips the rest and is swallowed.
      try
      {
        // Unlike addInterfaceMethod, the remote interface is handled before the local one, and
        // emi's exception list is not changed.
        if (sessionEngine.isRemote())
          sessionEngine.getRemoteEngine().removeMethod(emi);

        if (sessionEngine.isLocal())
          sessionEngine.getLocalEngine().removeMethod(emi);

        if (sessionEngine.isWebService())
          sessionEngine.getWebServiceEngine().removeMethod(emi);
      }
      catch (EngineException e)
      {
      }
    }
  }


  public static boolean getIsEjb(Namespace n)
  {
    // Comparing with Boolean.TRUE means any value other than Boolean.TRUE, including null, reads
    // as false.
    return Boolean.TRUE.equals(n.get(IS_EJB));
  }

  public static void setIsEjb(Namespace n, boolean v)
  {
    // The primitive flag is stored as one of the two Boolean constants, which getIsEjb compares
    // against.
    n.put(IS_EJB, v ? Boolean.TRUE : Boolean.FALSE);
  }

  public static String getSessionFacadeType(Namespace n)
  {
    return (String)n.get(SESSION_FACADE_TYPE);
  }

  public static void setSessionFacadeType(Namespace n, String v)
  {
    n.put(SESSION_FACADE_TYPE, v);
  }

  public static SessionFacadeBuilder getEjb30SessionFacadeBuilder(Namespace n)
  {
    return (SessionFacadeBuilder)n.get(EJB30_SESSION_FACADE_BUILDER);
  }

  public static void setEjb30SessionFacadeBuilder(Namespace n, SessionFacadeBuilder v)
  {
    n.put(EJB30_SESSION_FACADE_BUILDER, v);
  }

  public static SessionFacadeBuilder getTopLinkSessionFacadeBuilder(Namespace n)
  {
    return (SessionFacadeBuilder)n.get(TOPLINK_SESSION_FACADE_BUILDER);
  }

  public static void setTopLinkSessionFacadeBuilder(Namespace n, SessionFacadeBuilder v)
  {
    n.put(TOPLINK_SESSION_FACADE_BUILDER, v);
  }

  /**
   * SessionFacadeBuilder.validateEjb reads the builder from this key. The EJB 3.0 and TopLink
   * builders are kept under separate keys of their own.
   */
  public static SessionFacadeBuilder getSessionFacadeBuilder(Namespace n)
  {
    return (SessionFacadeBuilder)n.get(SESSION_FACADE_BUILDER);
  }

  public static void setSessionFacadeBuilder(Namespace n, SessionFacadeBuilder v)
  {
    n.put(SESSION_FACADE_BUILDER, v);
  }

  public static SessionEngine getSessionEngine(Namespace n)
  {
    return (SessionEngine)n.get(SESSION_ENGINE);
  }

  public static void setSessionEngine(Namespace n, SessionEngine v)
  {
    n.put(SESSION_ENGINE, v);
  }

  /**
   * generateFacade opens, commits or rolls back its transaction through this engine, so it must be
   * stored before generation runs.
   */
  public static ClassEngine getClassEngine(Namespace n)
  {
    return (ClassEngine)n.get(CLASS_ENGINE);
  }

  public static void setClassEngine(Namespace n, ClassEngine v)
  {
    n.put(CLASS_ENGINE, v);
  }

  public static PersistenceProviderWrapper getSelectedPersistenceProviderWrapper(Namespace n)
  {
    return (PersistenceProviderWrapper)n.get(SELECTED_PERSISTENCE_PROVIDER_WRAPPER);
  }

  public static void setSelectedPersistenceProviderWrapper(Namespace n, PersistenceProviderWrapper v)
  {
    n.put(SELECTED_PERSISTENCE_PROVIDER_WRAPPER, v);
  }

  /**
   * A non-null add or remove entity engine makes generateFacade skip the tree model and process
   * only that entity's method builders.
   */
  public static EntityEngine getAddEntityEngine(Namespace n)
  {
    return (EntityEngine)n.get(ADD_ENTITY_ENGINE);
  }

  public static void setAddEntityEngine(Namespace n, EntityEngine v)
  {
    n.put(ADD_ENTITY_ENGINE, v);
  }

  public static EntityEngine getRemoveEntityEngine(Namespace n)
  {
    return (EntityEngine)n.get(REMOVE_ENTITY_ENGINE);
  }

  public static void setRemoveEntityEngine(Namespace n, EntityEngine v)
  {
    n.put(REMOVE_ENTITY_ENGINE, v);
  }

  /**
   * Each get/set pair uses one of these keys. A value stored under a key with another type makes
   * the matching getter's cast throw ClassCastException.
   */
  protected static final String IS_EJB = "IS_EJB";
  protected static final String TREE_MODEL = "TREE_MODEL";  
  protected static final String SESSION_FACADE_TYPE = "SESSION_FACADE_TYPE";
  protected static final String EJB30_SESSION_FACADE_BUILDER = "EJB30_SESSION_FACADE_BUILDER";
  protected static final String TOPLINK_SESSION_FACADE_BUILDER = "TOPLINK_SESSION_FACADE_BUILDER";
  protected static final String SESSION_FACADE_BUILDER = "SESSION_FACADE_BUILDER";
  protected static final String SESSION_ENGINE = "SESSION_ENGINE";  
  protected static final String CLASS_ENGINE = "CLASS_ENGINE";  
  protected static final String SELECTED_PERSISTENCE_PROVIDER_WRAPPER = "SELECTED_PERSISTENCE_PROVIDER_WRAPPER";  
  protected static final String ADD_ENTITY_ENGINE = "ADD_ENTITY_ENGINE";  
  protected static final String REMOVE_ENTITY_ENGINE = "REMOVE_ENTITY_ENGINE";    
}
