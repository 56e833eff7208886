/*
 * Generates or amends the bean class source of an EJB 3.0 bean from the choices held in a
 * NewEjbState. The constructor copies the bean class name, optional superclass and namespace from
 * that state. code() then runs the inherited generation, dispatches on the EJB type to add
 * session, entity or message-driven annotations, interfaces and methods, and adds TimedObject
 * support last when it is requested. Annotation elements are gathered as strings such as name =
 * "X" in a list handed to AnnotationUtils. EngineException from adding an interface is caught and
 * ignored, so generation carries on without that interface.
 */
package oracle.jdevimpl.ejb.codegen;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;

/**
 *  Ejb30BeanGenerator generates the bean class
 *  source of an EJB 3.0 bean.
 */

public class Ejb30BeanGenerator extends JavaClassGenerator
{
  /**
   * Takes the NewEjbState from the generator and delegates, so both constructors end in the same
   * setup.
   */
  public Ejb30BeanGenerator ( EjbGenerator ejbGenerator )
  {
    this ( ejbGenerator.getNewEjbState () );
  } // Ejb30BeanGenerator

  /**
   * The superclass is set only when the state names a non-empty one; a null or empty value leaves
   * the class with no extends clause.
   */
  public Ejb30BeanGenerator ( NewEjbState ejbState )
  {
    super ( ejbState.getProject () );

    _ejbState = ejbState;
    _namespace = ejbState.getNamespace ();
    setName ( _ejbState.getBeanClass () );

    String superclass  =  _ejbState.getSuperclass ();

    if ( ModelUtil.hasLength ( superclass ))
      setExtendedName ( superclass );

    // message-driven beans get no default constructor
    setGenDefaultConstructor ( 4 != _ejbState.getEjbType () );
  } // Ejb30BeanGenerator

  /**
   *  Returns source directory URL, caching it for performance.
   */
  protected URL getSourceDirectoryURL ()
  {
    // The null check on _ejbState means a call made before the constructor assigns it returns null
    // without caching, so a later call can still fill the cache.
    if ( null == _sourceDirectoryURL && null != _ejbState )
      _sourceDirectoryURL = URLFactory.newDirURL ( _ejbState.getSourceDir () );
    return _sourceDirectoryURL;
  } // getSourceDirectoryURL

  /**
   * Resets the JOT packages.
   */
  public void resetJOTPackages ()
  {
    super.resetJOTPackages();
  }

  /**
   * Passed as the final argument to EngineUtils.addOrImplementInterface by addOrImplementInterface
   * below.
   */
  protected boolean implementInterfaces ()
  {
    return true;
  }

  /**
   * Adds or implements an interface.
   */
  private void addOrImplementInterface ( String interf )
  {
    try
    {
      // Passes null where the SessionSynchronization call passes "java.rmi.RemoteException"; an
      // EngineException is swallowed, so the caller cannot tell the interface was not added.
      EngineUtils.addOrImplementInterface (  _javaManager,
                                             _srcClass, 
                                             interf, 
                                             null, 
                                             implementInterfaces () );
    }
    catch ( EngineException engEx )
    {
    } 
  }

  /**
  * Generates a bean source item.
  * It either generates a new source file, amends an existing one, or both.
  */
  protected void code ()
       throws EngineException
  {
    super.code();

    // The return values are discarded; these calls run before the bean-type code, which works
    // through the _srcFile, _srcClass and _javaManager fields.
    getSourceFile();
    getSourceClass();
    getJavaManager();

    // Types other than 1, 2 and 4 get no bean-specific code and no icon, only the inherited output
    // and any timer support.
    switch ( _ejbState.getEjbType () )
    {
      case 1 :
        generateSessionBeanCode ();
        EjbUtils.assignEjbIcon ( getNode (), 3 );
        break;

      case 2 :
        generateEntityBeanCode ();
        EjbUtils.assignEjbIcon ( getNode (), 1 );
        break;

      case 4 :
        generateMessageDrivenBeanCode ();
        EjbUtils.assignEjbIcon ( getNode (), 4 );
        break;
    }

    // Only generate timed object support if the Timed Object
    // option has been set
    if ( _ejbState.isTimedObject () ) {
      addOrImplementInterface ( "javax.ejb.TimedObject" );
	  SourceMethod srcMethod = 
            _srcClass.getSourceMethod ( "ejbTimeout", new JavaType[]{
             _javaManager.getClass ( "javax.ejb.Timer" )} );
	  // The rename happens only if ejbTimeout(javax.ejb.Timer) exists in the class; because
	  // interface failures are swallowed, the lookup can return null and the rename is skipped.
	  if ( srcMethod != null ) 
	  {
			List lp = srcMethod.getSourceParameters(); 
			SourceVariable sv = (SourceVariable) lp.get(0); 
			sv.setName("timer");  
      }
    }
  } // code

  /**
  * Generates EJB 3.0 stateless and stateful bean annotations.
  */
  private void generateSessionBeanCode ()  {
    List exprList = new ArrayList();

    // The name element is added only when the EJB name differs from EjbUtils.getShortName of the
    // bean class; for example, a short name "OrderBean" with EJB name "Order" yields name =
    // "Order", while EJB name "OrderBean" adds nothing.
    if (!_ejbState.getEjbName().equals(
                EjbUtils.getShortName(_ejbState.getBeanClass()))) {
      exprList.add("name = \"" + _ejbState.getEjbName() + "\"");
    }

    String mappedName = _ejbState.getMappedName ();

    // A null or empty mapped name leaves the element out; with neither element the annotation is
    // added with an empty list.
    if ( mappedName != null && !mappedName.isEmpty () )
      exprList.add ( "mappedName = \"" + mappedName + "\"" );

    // When stateful or stateless bean generated, use correct annotation
    String statRetType = "Stateless".equals(_ejbState.getSessionType()) ?  "javax.ejb.Stateless" : "javax.ejb.Stateful";
    // Only the exact string "Stateless" yields @Stateless; any other session type, null included,
    // yields @Stateful.
    AnnotationUtils.addAnnotation(_srcClass, statRetType, exprList);    

    // The imports let the unqualified expression TransactionManagementType.BEAN resolve; for any
    // other value no annotation is added and the EJB default of container-managed transactions
    // applies.
    if ( "Bean".equals ( _ejbState.getSessionTransactionType() ) )
    {
      List exprListTm = new ArrayList();
      
      EngineUtils.addImport("javax.ejb.TransactionManagement", _srcFile);    
      EngineUtils.addImport("javax.ejb.TransactionManagementType", _srcFile);
      
      exprListTm.add ( "TransactionManagementType.BEAN" );
      
      AnnotationUtils.addAnnotation ( _srcClass,
                                      "javax.ejb.TransactionManagement", 
                                      exprListTm );
    }    

    // Remote and local business interfaces are independent, so a bean may implement both.
    if (_ejbState.isRemote()) { 
    	EngineUtils.addInterface(_javaManager, _srcClass, _ejbState.getRemoteInterface());
    }
    
    if (_ejbState.isLocal()) { 
    	EngineUtils.addInterface(_javaManager, _srcClass, _ejbState.getLocalInterface());
    }

    // The endpoint interface is both named in @WebService and added to the class's interfaces.
    if (_ejbState.isWebService() ) {
    	List exprListWs = new ArrayList();
    	exprListWs.add("endpointInterface=\""+_ejbState.getWebServiceInterface()+"\"");
    	AnnotationUtils.addAnnotation(_srcClass,"javax.jws.WebService",exprListWs);
    	EngineUtils.addInterface(_javaManager, _srcClass, _ejbState.getWebServiceInterface());   
    	
    }
    
    // Sessionsync: extend / implement SessionSynchronization interface
    if (_ejbState.isSessSync ()) 
    {
      try 
      {
         EngineUtils.addOrImplementInterface ( _javaManager,
                                                 _srcClass,
                                                 "javax.ejb.SessionSynchronization",
                                                 "java.rmi.RemoteException",
                                                 true );
		  // Renames the boolean parameter of afterCompletion to "committed"; this sits inside the
		  // try, so it is skipped when adding the interface throws.
		  SourceMethod srcMethod = 
            _srcClass.getSourceMethod ( "afterCompletion", new JavaType[]{
             _javaManager.getClass ( "boolean" )} );
		  if ( srcMethod != null ) 
		  {
				List lp = srcMethod.getSourceParameters(); 
				SourceVariable sv = (SourceVariable) lp.get(0); 
				sv.setName("committed");  
          }
              
      }                                            
      catch ( EngineException engEx ) 
      {
      }                                 
    }
  } // generateSessionBeanCode

  /**
   * Generates EJB 3.0 entity annotations.
   */
  private void generateEntityBeanCode ()
  {
    // 0x400 is the Java abstract modifier bit, ORed in so existing modifiers are kept.
    if (_ejbState.isAbstract()) // support abstract 
      _srcClass.setModifiers( _srcClass.getModifiers() | 0x400);

    List exprList = new ArrayList();

    // Add an implements Serializable clause if the CMP project property is set
    if (_namespace != null && CmpProperties.getCmp30ImplSerializable(_namespace))
      addInterface("java.io.Serializable");
    
    // Same naming rule as for session beans, written without spaces around the equals sign.
    if (!_ejbState.getEjbName().equals(
                EjbUtils.getShortName(_ejbState.getBeanClass())))
    {
      exprList.add("name=\"" + _ejbState.getEjbName() + "\"");
    }

    // Entity annotation added here
    AnnotationUtils.addAnnotation ( _srcClass,
                                    "javax.persistence.Entity", 
                                    exprList );
  } // generateEntityBeanCode

  /**
   * Message-driven beans require an onMessage() method.
   */
  private void generateMessageDrivenBeanCode ()
  {
    // Builds onMessage(javax.jms.Message message) returning void and adds it before the annotation
    // and the MessageListener interface.
    MethodInfo mi = new MethodInfo( "void"
                                  , "onMessage"
                                  , 1
                                  );
    mi.addParameter( "javax.jms.Message"
                   , "message"
                   );

    _srcClass.getSourceMethods().add( mi.createSourceMethod( _srcFile, true ));

    List exprList = new ArrayList ();

    String mappedName = _ejbState.getMappedName ();

    if ( mappedName != null && !mappedName.isEmpty ())
      exprList.add ( "mappedName = \"" + mappedName + "\"" );

    AnnotationUtils.addAnnotation ( _srcClass, 
                                    "javax.ejb.MessageDriven", 
                                    exprList );

    // Add MessageListener interface
    try {
      // Unlike the SessionSynchronization call, this passes false as the last argument; a failure
      // is swallowed, leaving the annotation and onMessage in place.
      EngineUtils.addOrImplementInterface ( _javaManager,
                                            _srcClass,
                                            "javax.jms.MessageListener",
                                            "java.rmi.RemoteException",
                                            false );
    }
    catch ( EngineException engEx ) {
    } 

    // Same bean-managed transaction handling as for session beans, keyed here on the message
    // transaction type.
    if ( "Bean".equals ( _ejbState.getMessageTransactionType () ) )
    {
      List exprListTm = new ArrayList();
      
      EngineUtils.addImport("javax.ejb.TransactionManagement", _srcFile);    
      EngineUtils.addImport("javax.ejb.TransactionManagementType", _srcFile);
      
      exprListTm.add ( "TransactionManagementType.BEAN" );
      
      AnnotationUtils.addAnnotation ( _srcClass,
                                      "javax.ejb.TransactionManagement", 
                                      exprListTm );
    }

  } // generateMessageDrivenBeanCode

  protected void addHeaderComments()
  {
    //override to disable

  }
  /**
   * Source of every wizard choice read by this generator; assigned once in the constructor.
   */
  private NewEjbState _ejbState;

  // namespace holding the CMP project properties
  private Namespace _namespace;

} // class Ejb30BeanGenerator
