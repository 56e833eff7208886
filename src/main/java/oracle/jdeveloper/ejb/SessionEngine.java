package oracle.jdeveloper.ejb;

import java.util.List;

import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.ejb.facade.EntityBuilder;

/**
 * This interface is used to extend functionality specific to Session Enterprise Java Beans.
 */
public interface SessionEngine extends EjbEngine {

  /**
   * Code generates the session-bean's facade methods.  All methods that 
   * already exist in the session bean will not be overwritten.
   * <p>
   * If the session bean has associated entity relationships,
   * view methods will be created for the primary relationship.  
   *
   * @param namespace provides the information used when
   *        generating, and giving keys and values into a
   *        namespace table.<br>
   *        Every element in the namespace will be converted to a String.
   */
  public void generateSessionFacadeMethods(Namespace namespace );
  
  /**
   * This method constructs the service endpoint interface implementation class
   * by iterating through all the public methods on the 
   * EJB bean class/bean implementation class
   */
  public void generateWebService();
  
  /**
   * Returns the session type, using the <code>Session</code> constants.
   * @return the session type
   */
  public String getSessionType();

  /**
   * Sets the session type, using the <code>Session</code> constants.
   * @param type the session type
   * @param session the <code>Session</code> ejb instance for this session.
   * @exception EngineException
   */
  public void setSessionType(Session session, String type)
                throws EngineException;

  /**
   * Sets the session type, using the <code>Session</code> constants.
   * @param type the session type
   * @exception EngineException
   */
  public void setSessionType(String type) 
                throws EngineException;
    
  /**
   * Add and remove pairs for the remote and local interfaces; addRemote takes the remote class
   * name.
   */
  public void addRemote( String remoteClass );
  
  public void removeRemote();
  
  public void addLocal(String className);
  
  public void removeLocal();
  
  /**
   * An implementation of the SessionSynchronization interface
   * gives the Session Bean Container the ability to notify the Session Bean
   * that a transaction is beginning, about to be committed, or about
   * to be rolled back. The Session Bean need not register to participate
   * in the transaction.
   *
   * @return <code>true</code> if the SessionSynchronization interface
   *         is implemented by the session bean class.
   */
  public boolean isSessionSyncImplemented();

  /**
   * An implementation of the SessionSynchronization interface
   * gives the Session Bean Container the ability to notify the Session Bean
   * that a transaction is beginning, about to be committed, or about
   * to be rolled back. The Session Bean need not register to participate
   * in the transaction.
   */
  public void addSessionSyncImpl();

  /**
     * Removes the SessionSynchronization interface from the bean class,
     * as well as with its methods.
  */
  public void removeSessionSyncImpl();
    
  /**
   * Timer service counterparts of the session synchronization methods above: a query, an add and a
   * remove.
   */
  public boolean isTimerServiceImplemented();
  
  public void addTimerService(boolean addFlag);
  
  public void removeTimerService();
  
  /**
   * Returns the type of transaction management to be used by the EJB,
   * using the Session constants.
   * @return the transaction management type
   */
  public String getTransactionType();

  /**
   * Sets the type of transaction management to be used by the EJB,
   * using the Session constants.
   * @param type the transaction management type
   */
  public void setTransactionType(String type);

  public void addInterceptor(List<JavaMethod> methods, SourceClass interceptor);
    
  public List<EntityEngine> getAssociatedEntityEngines();

  public List<EntityBuilder> getAssociatedEntityBuilders();
  
}
