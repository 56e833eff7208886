package oracle.jdevimpl.ejb.engine;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdevimpl.ejb.codegen.EntityCodegenOptions;

/**
 * Base for session facade generators. Subclasses set _collectionType before using the getColl*
 * helpers; while it is null, those helpers give "List" and "java.util.ArrayList".
 */
abstract class AbstractSessionFacade implements EjbConstants {

  public abstract void generateSessionFacadeMethods() 
    throws IllegalAccessException, InstantiationException, EngineException;
  
  protected SessionEngine _sessionEngine;
  protected Namespace _namespace;
  protected boolean _useGenericCollectionTypes;
  protected String _collectionType;

  protected AbstractSessionFacade(SessionEngine sessionEngine, 
                                  Namespace namespace) {
    _namespace = namespace;
    // Read once at construction, so later changes to this option in the namespace are not seen by
    // this instance.
    _useGenericCollectionTypes = 
        EntityCodegenOptions.getUseGenericCollectionTypes(_namespace);
    _sessionEngine = sessionEngine;
  }

  /**********************************************************
   * Generate a method in the remote and/or local interface for a
   * method of the implementation class.
   * 
   * @param emi the new method
   * @param addRemoteException boolean indicates whether or not Remote
   * Exception should be added to the remote interface method.
   */
  public void genInterfaceMethod(EjbMethodInfo emi, boolean addRemoteException)
  {
    // An EngineException from either engine is swallowed. If the remote add throws, the local add
    // below is skipped.
    try {
      if (_sessionEngine.isRemote()) {
        if (addRemoteException) {
          // This changes emi itself, so the same object reaches the local engine still carrying
          // RemoteException. That is why the local branch strips it.
          emi.addException("java.rmi.RemoteException");
        }
        _sessionEngine.getRemoteEngine().addMethod(emi);
      }
      if (_sessionEngine.isLocal()) {
        // Local interfaces should never have RMI Exceptions
        boolean throwsRemoteException = 
            emi.thrown != null && 
            (emi.thrown.contains("java.rmi.RemoteException") || 
             emi.thrown.contains("RemoteException"));

        // Both the qualified and the bare form are checked. Either one makes the method count as
        // throwing RemoteException.
        if (throwsRemoteException){
          // take out Remote Exceptions temporarily.. put them back in after
          // setting on local
          emi.thrown.remove("java.rmi.RemoteException");
          emi.thrown.remove("RemoteException");
        }

        try {
          _sessionEngine.getLocalEngine().addMethod(emi);
        } finally {
          // Only the qualified name is restored, so a bare "RemoteException" entry comes back in its
          // qualified form.
          if (throwsRemoteException){
            // re-add remote exceptions
            emi.thrown.add("java.rmi.RemoteException");
          }
        }

      }
    } catch (EngineException e) {
      // do nothing.
    }
  }
  /*************************************************************************
   * remove the specified method from the local/remote interface
   */
  public void removeInterfaceMethod(EjbMethodInfo emi)
  {
    try {
      if (_sessionEngine.isRemote()) {
        try {
          _sessionEngine.getRemoteEngine().removeMethod(emi);
        } catch (EngineException e) {
          Logger.getLogger(AbstractSessionFacade.class.getName()).log(Level.WARNING,
              "Could not remove method from remote interface", e);
        }
      }
      if (_sessionEngine.isLocal()) {
        _sessionEngine.getLocalEngine().removeMethod(emi);
      }
    } catch (EngineException e) {
      Logger.getLogger(AbstractSessionFacade.class.getName()).log(Level.WARNING,
          "Could not remove method from local interface", e);
    }
  }

  /*************************************************************************
   * get a string to use in building collection method names.
   */
  protected String getCollSuffix() {
    // Any value other than Collection or Set, including null, gives "List".
    if ("java.util.Collection".equals(_collectionType))
      return "Collection";
    else if ("java.util.Set".equals(_collectionType))
      return "Set";
    else
      return "List";

  }

  /*************************************************************************
   * get a string to use in building collection method names.
   */
  protected String getCollShort() {
    if ("java.util.Collection".equals(_collectionType))
      return "Collection";
    else if ("java.util.Set".equals(_collectionType))
      return "Set";
    else
      return "List";

  }
  /***************************************************************************
   * get a string to use when instantiating a collection.
   */
  protected String getCollImpl() {
    // Only Set maps to HashSet. List, Collection and null all get ArrayList.
    return "java.util.Set".equals(_collectionType)?
                                       "java.util.HashSet":"java.util.ArrayList";
  }

}
