/*
 * Generates session-facade methods into a session bean's source for every entity bean in the
 * project's EJB module that has a matching DTO class. generateSessionFacadeMethods walks the
 * module's containers and derives each DTO class name from the entity's local or remote interface.
 * For each kept entity it calls the gen2x methods. Each one builds statement text, wraps it in a
 * SourceBlock through the bean's SourceFactory, and adds the result to the bean class as an
 * EjbMethodInfo; public ones are also passed to genInterfaceMethod. The two shared methods,
 * removeEntity and getEntityByDTO, run after the loop because they dispatch over the collected
 * entity list. All bean edits happen between openTransaction and apply on the bean's ClassEngine.
 */
package oracle.jdevimpl.ejb.engine;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceWhileStatement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbPkEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * Session-facade generator that emits the facade code shape handled here, reusing _sessionEngine,
 * the collection helpers and genInterfaceMethod from AbstractSessionFacade.
 */
public class SessionFacade21 extends AbstractSessionFacade 
{
  public SessionFacade21(SessionEngine sessionNode,
                       Namespace engineNamespace)
  {
    // The session engine and namespace are kept by the base class, which every generator method
    // reads through _sessionEngine.
    super(sessionNode,engineNamespace);
  }
  
  /**
   * Entry point: opens the bean transaction, generates per-entity methods and the two dispatch
   * methods, then applies everything to the bean source.
   */
  public void generateSessionFacadeMethods()
     throws IllegalAccessException, InstantiationException, EngineException
  {
    ClassEngine cEngine = _sessionEngine.getBeanEngine();
    SourceFile   srcFile  = cEngine.getSourceFile();
    // Without a bean source file nothing is generated and no transaction is opened, so apply is
    // never reached.
    if( srcFile == null )
      return;
    SourceClass  srcClass = cEngine.getSourceClass();
    SourceFactory factory = cEngine.getFactory();    
    List           entityList = new ArrayList();
    EjbEngine      ejbEngine;
    EjbContainer   ejbContainer;
    ClassEngine    dtoEngine;
    String         dto;
    boolean        isLocal;
                   
    // Set before any generation so that gen2xRetrieveAllEntityMethod uses it as the declared
    // return type.
    _collectionType = "java.util.Collection";
  
    // The bean's methods and imports go into this one transaction, written out by apply() at the
    // end; the interfaces' methods and the EJB references are written by the caller's commitTrans.
    cEngine.openTransaction();    
    
    // generate the facade methods for each entity that has a DTO class
    Iterator iter = EjbAppManager.getEjbModuleContainer(_sessionEngine.getProject()).getChildren();
      
    while (iter.hasNext()) 
    {
      ejbContainer = (EjbContainer) iter.next();   
      ejbEngine     = ejbContainer.getEjbEngine();
      // Only containers whose engine is non-null and reports type code 2 are handled; the later
      // cast to EntityEngine depends on these engines being entity engines.
      if (ejbEngine!=null && 
          ejbEngine.getEjbType() == 2) 
      {
        isLocal = ejbEngine.isLocal();        
        // The DTO name is the chosen interface's full name plus "DTO", e.g. local interface
        // com.x.Dept gives com.x.DeptDTO.
        dto = (isLocal) 
               ? (ejbEngine.getLocal() + "DTO") : (ejbEngine.getRemote() + "DTO");
                 
        dtoEngine = new ClassEngine(_sessionEngine.getProject(),dto);

        // Entities whose DTO class has no source are skipped entirely and never join entityList,
        // so removeEntity and getEntityByDTO get no branch for them.
        if( dtoEngine.getSourceClass() != null )
        {
          // Generated bodies call each other by name: update, refresh and getEntityByDTO call
          // retrieve<Iface>ByDTO, and newX calls it for related entities, so a kept entity gets
          // all six pieces.
          entityList.add(ejbEngine);
          gen2xNewEntityMethod        (ejbEngine,dtoEngine);
          gen2xRetrieveAllEntityMethod(ejbEngine);
          gen2xUpdateEntity           (ejbEngine);
          gen2xRefreshEntity          (ejbEngine);
          gen2xBaseEjbRef             (ejbEngine);
          gen2xRetrieveByDTO          ((EntityEngine)ejbEngine);
        }
      }
    }

    // Runs after the loop because both methods need the complete entity list; with an empty list
    // getEntityByDTO only returns null and removeEntity never matches.
    gen2xRemoveEntityMethod(entityList,srcFile,srcClass,factory);
    get2xGetEntityByDTOMethod(entityList,srcFile,srcClass,factory);

    // Append all method bodies to the facade session bean
    cEngine.apply();
  }
  
  /**
   * Declares a reference from the session to the entity in the deployment descriptor and adds a
   * home accessor for it to the bean.
   */
  private void gen2xBaseEjbRef(EjbEngine ejbEngine)
    throws EngineException
  {
    BaseEjbRef ejbRef;
    boolean isLocal = ejbEngine.isLocal();
    Session session = _sessionEngine.getSession();
      
    // A local entity gets a local reference named "ejb/local/" plus the EJB name, e.g.
    // ejb/local/Dept; a remote one gets "ejb/Dept" with the home and remote interfaces.
    if (isLocal) 
    {
      ejbRef = session.createEjbLocalRef(
        "ejb/local/" + ejbEngine.getEjbName(),
        "Entity", 
        ejbEngine.getLocalHome(), 
        ejbEngine.getLocal(),
        ejbEngine.getEjbName());
    } 
    else 
    {
      ejbRef = session.createEjbRef(
        "ejb/" + ejbEngine.getEjbName(),
        "Entity", 
        ejbEngine.getHome(), 
        ejbEngine.getRemote(),
        ejbEngine.getEjbName());
    }
    
    // The session engine's cache is invalidated before the descriptor is changed.
    _sessionEngine.invalidateCache();
    EjbJarHelper.addBaseEjbRef(_sessionEngine.getEjb(), ejbRef);
    _sessionEngine.getBeanEngine().addHomeAccessor(ejbRef);    
  }

  /**
   * Builds the private finder retrieve<Iface>ByDTO(dto), which looks the entity up by primary key
   * taken from the DTO and returns the entity interface.
   */
  private void gen2xRetrieveByDTO(EntityEngine entityEngine)
  {

    ClassEngine cEngine       = _sessionEngine.getBeanEngine();
    SourceFile   srcFile      = cEngine.getSourceFile();
    SourceClass  srcClass     = cEngine.getSourceClass();
    SourceFactory factory     = cEngine.getFactory();      
    SourceBlock   srcBlock    = factory.createBlock();
    List          srcElems    = srcBlock.getCodeElements();
    boolean       isLocal     = entityEngine.isLocal();
    String        iface       = (isLocal) ? entityEngine.getLocal() : entityEngine.getRemote();
    String        ifaceShort  = EngineUtils.getShortName(iface);
    String        dto         = iface  + "DTO";
    String        dtoShort    = ifaceShort + "DTO";
    // Introspector.decapitalize lowers only the first letter, e.g. DeptDTO becomes deptDTO, but
    // leaves names whose first two letters are capitals unchanged.
    String        dtoField    = Introspector.decapitalize(dtoShort);
    StringBuffer  strBuf      = new StringBuffer();                        
    String        primkeyField;
    EjbPkEngine   pkEngine;
      
    // The DTO is imported because the parameter is declared with its short name.
    EngineUtils.addImport(dto,srcFile);
    primkeyField = entityEngine.getEntity().getPrimkeyField();
    // Single-field key: e.g. interface Dept with key field deptno yields "return
    // getDeptHome().findByPrimaryKey(deptDTO.getDeptno());".
    if( ModelUtil.hasLength(primkeyField) )
    {
      strBuf.setLength(0); 
      strBuf.append("\nreturn get");
      strBuf.append(ifaceShort);
      strBuf.append("Home().findByPrimaryKey(");
      strBuf.append(dtoField);
      strBuf.append(".get");
      strBuf.append(EngineUtils.capitalize(primkeyField));
      strBuf.append("());");          
      srcElems.add(factory.createStatement(strBuf.toString()));      
    }
    else if( !entityEngine.isBasicPkClass() )
    {
      pkEngine = entityEngine.getPkEngine();
      if( pkEngine != null )
      {
        // build the primary key instance from the DTO's values when
        // the primary key class has fields
        Collection fieldList = pkEngine.getSourceClass().getSourceFieldVariables();
        if( fieldList != null && fieldList.size() > 0 )
        {
          String pkType = pkEngine.getClassName();
          String pkShortType = EngineUtils.getShortName(pkType);
          // e.g. key class com.x.DeptPK gives a local variable deptPK initialised with new
          // DeptPK().
          String pkShortField = Introspector.decapitalize(pkShortType);
          EngineUtils.addImport(pkType,srcFile);
          strBuf.setLength(0); 
          strBuf.append("new ");
          strBuf.append(pkShortType); 
          strBuf.append("();");
          srcElems.add(
            factory.createLocalVariableDeclaration(
              16,
              factory.createType(pkShortType),
              pkShortField,
              factory.createExpression(strBuf.toString())));
              
          Iterator iter = fieldList.iterator();
          SourceFieldVariable sfv;
          // One assignment per key field, e.g. "deptPK.loc = deptDTO.getLoc();", in the order the
          // key class declares its fields.
          while( iter.hasNext())
          {
            sfv = (SourceFieldVariable)iter.next();
            strBuf.setLength(0); 
            strBuf.append(pkShortField);
            strBuf.append('.');
            strBuf.append(sfv.getName());
            strBuf.append(' ');
            strBuf.append('=');
            strBuf.append(' ');
            strBuf.append(dtoField);
            strBuf.append(".get");
            strBuf.append(EngineUtils.capitalize(sfv.getName()));
            strBuf.append("();");
            srcElems.add(factory.createStatement(strBuf.toString())); 
          }
          strBuf.setLength(0); 
          strBuf.append("return get");
          strBuf.append(ifaceShort);
          strBuf.append("Home().findByPrimaryKey(");
          strBuf.append(pkShortField);
          strBuf.append(");");          
          srcElems.add(factory.createStatement(strBuf.toString()));            
        }
      }
    }
    else
    {
      // Reached when there is no primary key field name and the key class is basic; the method
      // compiles but always returns null.
      srcElems.add(factory.createComment("// Warning:  No primary key fields were found on this entity"));
      srcElems.add(factory.createStatement("return null;"));
    }
              
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name      ="retrieve" + ifaceShort + "ByDTO";
    emi.type      =iface; 
    emi.modifiers =2;    
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.naming.NamingException");
    // RemoteException is declared only when the entity is reached through its remote interface.
    if( !isLocal )
      emi.addException("java.rmi.RemoteException");
    emi.setEjbMethodType(1); 
    // The parameter name matches dtoField, which the body statements above refer to.
    emi.addParameter(dtoShort, dtoField);
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
  }

  /**
   * Builds retrieveAll<EjbName>(), which converts every entity returned by the home's findAll into
   * a DTO and returns them in a collection.
   */
  private void gen2xRetrieveAllEntityMethod(EjbEngine entityEngine) 
  {
    ClassEngine cEngine = _sessionEngine.getBeanEngine();      
    SourceFile   srcFile  = cEngine.getSourceFile();
    SourceClass  srcClass = cEngine.getSourceClass();      
    SourceFactory factory = cEngine.getFactory();                  
    SourceBlock   srcBlock = factory.createBlock();
    List          srcElems = srcBlock.getCodeElements();

    boolean isLocal = entityEngine.isLocal();
    String  iface = (isLocal 
            ? entityEngine.getLocal() : entityEngine.getRemote());
    String  ifaceShort = EngineUtils.getShortName(iface);
    String  ifaceField = Introspector.decapitalize(ifaceShort);    
    String  dto       = iface + "DTO";
    String  dtoShort  = ifaceShort + "DTO";
    // e.g. interface Dept gives a variable named dept followed by the suffix from getCollSuffix,
    // holding a new instance of the getCollImpl class.
    String  collField = ifaceField + getCollSuffix();

    EngineUtils.addImport(getCollImpl(),srcFile);      
    EngineUtils.addImport("java.util.Iterator",srcFile);      

    srcElems.add(
      factory.createLocalVariableDeclaration(
          16,
          factory.createType(getCollShort()),
          collField,
          factory.createExpression("new " + EngineUtils.getShortName(getCollImpl()) + "()") ));

    srcElems.add(factory.createLocalVariableDeclaration(
          16,
          factory.createType("Iterator"),
          "iter",
          factory.createExpression("get"+ ifaceShort + "Home().findAll().iterator()" ) ) );
    
    SourceBlock whileBlock = factory.createBlock();
    // Each found entity is cast to the interface and wrapped with new <Iface>DTO(entity), so the
    // DTO class must have a constructor taking the interface.
    whileBlock.getCodeElements().add(
      factory.createStatement(collField + ".add(new " + dtoShort + "((" + ifaceShort + ") iter.next()));"));      
    SourceWhileStatement whileStmt = factory.createWhileStatement(
                            factory.createExpression("iter.hasNext()"),
                            factory.createBlockStatement(whileBlock));
    srcElems.add(whileStmt);
        
    srcElems.add(factory.createStatement("return " + collField + ';'));
    
    EjbMethodInfo emi = new EjbMethodInfo();
    // The name comes from the EJB name made into a valid class name, not from the interface name
    // used in the body.
    emi.name = "retrieveAll" + EjbUtils.createValidClassName(entityEngine.getEjbName());
    emi.type = _collectionType; 
    // With generic types on, e.g. java.util.Collection<com.x.DeptDTO>; otherwise the raw
    // _collectionType.
    if( _useGenericCollectionTypes )
      emi.type+='<' + dto + '>';
    emi.modifiers = 1;
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.naming.NamingException");    
    if(!isLocal)
      emi.addException("java.rmi.RemoteException");    
    emi.setEjbMethodType(1);
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
    genInterfaceMethod(emi,true);
  }

  /**
   * Builds new<EjbName>(dto): calls the home's create with values from the DTO, copies the DTO
   * into the new entity, and links related entities found through their own DTOs.
   */
  private void gen2xNewEntityMethod(EjbEngine entityEngine,
                                    ClassEngine dtoEngine) 
  {
    ClassEngine     cEngine       = _sessionEngine.getBeanEngine();      
    SourceFile      srcFile       = cEngine.getSourceFile();
    SourceClass     srcClass      = cEngine.getSourceClass();      
    SourceFactory   factory       = cEngine.getFactory();                  
    SourceBlock     srcBlock      = factory.createBlock();
    List            srcElems      = srcBlock.getCodeElements();
    EjbMethodInfo[] emis;
    EjbFieldInfo[]  efis;
    boolean         isLocal       = entityEngine.isLocal();
    String          iface         = (isLocal 
                             ? entityEngine.getLocal() : entityEngine.getRemote());

    String          ifaceShort    = EngineUtils.getShortName(iface);
    String          ifaceField    = Introspector.decapitalize(ifaceShort);
    String          dto           = iface + "DTO";
    String          dtoShort      = ifaceShort + "DTO";
    String          dtoField      = ifaceField + "DTO";
    SourceFile      entitySrcFile = entityEngine.getBeanEngine().getSourceFile();
    MethodInfo[]    dmis;
    StringBuffer    strBuf        = new StringBuffer();    
      
    EngineUtils.addImport(iface,srcFile);
    EngineUtils.addImport(dto,srcFile);

    // The entity's methods are fetched with a code chosen by locality; their "create" entries
    // supply the create parameter names below.
    emis = (isLocal 
            ? entityEngine.getMethods(16)
            : entityEngine.getMethods(4));
      
    int     i;
    // Collects only DTO getter names, used below to decide whether a create argument can come from
    // the DTO.
    dmis    = dtoEngine.getMethods(false, null);
    Set     dtoMethods = new HashSet();

    if (dmis != null)
      for (i = 0; i < dmis.length; i++)
        if (dmis[i].name.startsWith("get"))
          dtoMethods.add(dmis[i].name);
        
    // Construct a list of params for the 'create' call                     
    List consParamsList = new ArrayList();
     
    // Only the first create method with at least one parameter is used; break stops the scan
    // there.
    if (emis != null) {
      Iterator iter;      
      for (i = 0; i < emis.length; i++)
        if ("create".equals(emis[i].name) && 
            (emis[i].parameters!=null) && 
             emis[i].parameters.size()>0) {
          int paramIndex = 0;
          Object item;
          iter = emis[i].parameters.iterator();
          while (iter.hasNext()) {
            item = iter.next();
            String name;
            // A parameter held as a List has its name at index 1; any other entry gets a synthetic
            // name p0, p1 and so on by position.
            if (item instanceof List) 
              name = (String) ((List) item).get(1);
            else
              name = "p" + paramIndex++;
            consParamsList.add(name);              
          }
          break;          
        }
    }    

    // Call the 'create' method on the Home interface 
    // passing the DTO value for each create parameter
    strBuf.append("get");
    strBuf.append(ifaceShort);
    strBuf.append("Home().create(");
    String name, methodName;
    Iterator iter = consParamsList.iterator();
    // e.g. create(deptno, dname) with only getDeptno on the DTO yields
    // "getDeptHome().create(deptDTO.getDeptno(), null);"; with no create parameters the call is
    // create().
    while (iter.hasNext()) {
      name = (String)iter.next();
      methodName = "get" + EngineUtils.capitalize(name);
      if( !dtoMethods.contains(methodName))
        strBuf.append("null");
      else
      {
        strBuf.append(dtoField);
        strBuf.append('.');
        strBuf.append(methodName);
        strBuf.append("()");
      }
      if (iter.hasNext())
        strBuf.append(", ");
    }
    strBuf.append(");"); 
          
    srcElems.add(
      factory.createLocalVariableDeclaration(
          16,
          factory.createType(ifaceShort),
          ifaceField,
          factory.createExpression(strBuf.toString())));
          
    // copyToEntity then writes the DTO's values into the newly created entity.
    srcElems.add(factory.createStatement(dtoField + ".copyToEntity(" + ifaceField + ");"));
      
    boolean hasDtoAccessor = false;
    String  type, dtoName;
    efis = entityEngine.getFields();
    if (efis != null && efis.length>0) 
    {
      JavaManager jManager = _sessionEngine.getJavaManager();
        
      // Fields whose type is a collection are not linked here.
      for (i = 0; i < efis.length; i++) 
      {
        // The field type is expanded against the entity bean's source, so the collection, array
        // and complex checks and the declared local type see the full name.
        type = srcFile!=null ? EngineUtils.expandType(entitySrcFile,efis[i].type) : efis[i].type;
        if( !EngineUtils.isCollection(jManager,type) )
        {
          name = efis[i].name;
          // remove both tests and consumes the name: a field already passed to create is skipped,
          // and only its first occurrence is removed.
          if( consParamsList.remove(name) )
            continue;
          else if( EngineUtils.isArray(type) || !EngineUtils.isComplex(type) )
            continue;
            
          // e.g. entity Emp with field dept of type com.x.Dept gives "if ( empDTO.getDeptDTO() !=
          // null )", then "Dept dept = retrieveDeptByDTO( ... );" and "emp.setDept(dept);".
          dtoName = dtoField + ".get" + EngineUtils.capitalize(name) + "DTO()";
          SourceBlock ifBlock = factory.createBlock();
          SourceIfStatement ifStmt = factory.createIfStatement(
                                    factory.createExpression("( " + dtoName + " != null )"),
                                    factory.createBlockStatement(ifBlock));
          srcElems.add(ifStmt);
          List ifElems = ifBlock.getCodeElements();
          strBuf.setLength(0);
          strBuf.append("retrieve");
          // The finder name uses the field type's short name, so it only resolves when that type
          // is an entity with a DTO in this facade.
          strBuf.append(EngineUtils.getShortName(type));
          strBuf.append("ByDTO( ");
          strBuf.append(dtoName);
          strBuf.append(" );");
          ifElems.add(factory.createLocalVariableDeclaration(
                          16,
                          factory.createType(type),
                          name, 
                          factory.createExpression(strBuf.toString())));          
          ifElems.add(factory.createStatement(ifaceField + ".set" + EngineUtils.capitalize(name) + '(' + name + ");"));
          hasDtoAccessor = true; 
        }
      }
    }

    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "new" + EjbUtils.createValidClassName(entityEngine.getEjbName());
    emi.type = "void"; 
    emi.modifiers = 1;    
    emi.addParameter(dtoShort, dtoField);
    emi.addException("javax.ejb.CreateException");
    emi.addException("javax.naming.NamingException");
    // FinderException is declared because the body may call retrieve<Type>ByDTO for related
    // entities.
    emi.addException("javax.ejb.FinderException");    
    if(!isLocal)
      emi.addException("java.rmi.RemoteException");  
    emi.setEjbMethodType(1);
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
    genInterfaceMethod(emi,true);
  }

  /**
   * Builds update<EjbName>(dto): finds the existing entity through retrieve<Iface>ByDTO and copies
   * the DTO's values into it with copyToEntity.
   */
  private void gen2xUpdateEntity(EjbEngine entityEngine) 
  {
    ClassEngine   cEngine    = _sessionEngine.getBeanEngine();      
    SourceFile    srcFile    = cEngine.getSourceFile();
    SourceClass   srcClass   = cEngine.getSourceClass();      
    SourceFactory factory    = cEngine.getFactory();                  
    SourceBlock   srcBlock   = factory.createBlock();
    List          srcElems   = srcBlock.getCodeElements();
    boolean       isLocal    = entityEngine.isLocal();
    String        iface      = isLocal ? entityEngine.getLocal() : entityEngine.getRemote();
    String        ifaceShort = EngineUtils.getShortName(iface);
    String        ifaceField = Introspector.decapitalize(ifaceShort);    
    String        dto        = iface + "DTO";
    String        dtoShort   = ifaceShort + "DTO";
    String        dtoField   = Introspector.decapitalize(dtoShort);
    StringBuffer  strBuf     = new StringBuffer();    
          
    EngineUtils.addImport(getCollImpl(),srcFile);
    EngineUtils.addImport("java.util.Iterator",srcFile);
    EngineUtils.addImport(dto,srcFile);

    strBuf.append("retrieve");
    strBuf.append(ifaceShort);
    strBuf.append("ByDTO(");
    strBuf.append(dtoField);
    strBuf.append(");");
    // e.g. "Dept dept = retrieveDeptByDTO(deptDTO);", which throws FinderException when no entity
    // has the DTO's key.
    srcElems.add(factory.createLocalVariableDeclaration(
                          16,
                          factory.createType(ifaceShort),
                          ifaceField, 
                          factory.createExpression(strBuf.toString())));          

    strBuf.setLength(0);
    strBuf.append(dtoField);
    strBuf.append(".copyToEntity(");
    strBuf.append(ifaceField);
    strBuf.append(");");
    srcElems.add(factory.createStatement(strBuf.toString()));

    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "update" + EjbUtils.createValidClassName(entityEngine.getEjbName());
    emi.type = "void"; 
    emi.modifiers = 1;
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.naming.NamingException");
    if(!isLocal)
      emi.addException("java.rmi.RemoteException");                
    emi.setEjbMethodType(1);
    emi.addParameter(dtoShort, dtoField);
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
    genInterfaceMethod(emi,true);
  }

  /**
   * Builds refresh<EjbName>(dto): finds the entity through retrieve<Iface>ByDTO, copies its
   * current state into the passed DTO with copyFromEntity, and returns that same DTO.
   */
  private void gen2xRefreshEntity(EjbEngine entityEngine) 
  {
    ClassEngine   cEngine  = _sessionEngine.getBeanEngine();      
    SourceFile    srcFile  = cEngine.getSourceFile();
    SourceClass   srcClass = cEngine.getSourceClass();      
    SourceFactory factory  = cEngine.getFactory();                  
    SourceBlock   srcBlock = factory.createBlock();
    List          srcElems = srcBlock.getCodeElements();
      
    boolean isLocal = entityEngine.isLocal();
    String  iface   = (isLocal 
            ? entityEngine.getLocal() : entityEngine.getRemote());
    String  ifaceShort = EngineUtils.getShortName(iface);
    String  ifaceField = Introspector.decapitalize(ifaceShort);    
    String  dto       = iface + "DTO";
    String  dtoShort  = ifaceShort + "DTO";
    String  dtoField  = Introspector.decapitalize(dtoShort);
    StringBuffer strBuf = new StringBuffer();
      
    EngineUtils.addImport(getCollImpl(),srcFile);
    EngineUtils.addImport("java.util.Iterator",srcFile);
    EngineUtils.addImport(dto,srcFile);

    strBuf.append("retrieve");
    strBuf.append(ifaceShort);
    strBuf.append("ByDTO(");
    strBuf.append(dtoField);
    strBuf.append(");");
    srcElems.add(factory.createLocalVariableDeclaration(
                          16,
                          factory.createType(ifaceShort),
                          ifaceField, 
                          factory.createExpression(strBuf.toString())));          

    strBuf.setLength(0);
    strBuf.append(dtoField);
    strBuf.append(".copyFromEntity(");
    strBuf.append(ifaceField);
    strBuf.append(");");
    srcElems.add(factory.createStatement(strBuf.toString()));
    srcElems.add(factory.createStatement("return " + dtoField + ';'));
      
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "refresh" + EjbUtils.createValidClassName(entityEngine.getEjbName());
    // The return type is the full DTO name, whose import is added above.
    emi.type = dto; 
    emi.modifiers = 1;
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.naming.NamingException");
    if(!isLocal)
      emi.addException("java.rmi.RemoteException");    
    emi.setEjbMethodType(1);
    emi.addParameter(dtoShort, dtoField);
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
    genInterfaceMethod(emi,true);
  }

  /**
   * Builds removeEntity(Object), which finds the entity for any known DTO through getEntityByDTO
   * and calls remove on it.
   */
  private void gen2xRemoveEntityMethod(List           entityList,
                                       SourceFile     srcFile,
                                       SourceClass    srcClass,
                                       SourceFactory  factory)
  {             
    SourceBlock   srcBlock   = factory.createBlock();
    List          srcElems   = srcBlock.getCodeElements(); 
    
    srcElems.add(factory.createLocalVariableDeclaration(
          16,
          factory.createType("Object"),
          "obj",
          factory.createExpression("getEntityByDTO(entityDTO)")));        

    SourceIfStatement elseIfStmt = null;
    // The EJBObject branch exists only for a remote session; it becomes the else clause of the
    // EJBLocalObject test.
    if(_sessionEngine.isRemote())
    {
      SourceBlock   elseIfBlock     = factory.createBlock();
      elseIfStmt = factory.createIfStatement(
                              factory.createExpression("(obj instanceof EJBObject)"),
                              factory.createBlockStatement(elseIfBlock));
      List elseIfElems = elseIfBlock.getCodeElements();
      elseIfElems.add(factory.createStatement("((EJBObject)obj).remove();"));
      EngineUtils.addImport("javax.ejb.EJBObject",srcFile);    
    }
    
    SourceBlock   ifBlock       = factory.createBlock();
    // Local objects are tested first; when getEntityByDTO returns null, or an object of neither
    // kind, neither branch runs and nothing is removed.
    SourceIfStatement ifStmt = (elseIfStmt != null) ? factory.createIfStatement(
                            factory.createExpression("(obj instanceof EJBLocalObject)"),
                            factory.createBlockStatement(ifBlock),                            
                            factory.createElseClause(elseIfStmt)) :
                            factory.createIfStatement(
                              factory.createExpression("(obj instanceof EJBLocalObject)"),
                              factory.createBlockStatement(ifBlock));
    srcElems.add(ifStmt);
    List ifElems = ifBlock.getCodeElements();
    ifElems.add(factory.createStatement("((EJBLocalObject)obj).remove();"));
    // EJBLocalObject is always imported because its test is always emitted.
    EngineUtils.addImport("javax.ejb.EJBLocalObject",srcFile);             
    
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "removeEntity";
    emi.type = "void"; 
    emi.modifiers = 1;
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.ejb.RemoveException");
    emi.addException("javax.naming.NamingException");
    // RemoteException is declared for a remote session, and for a remote entity, whose
    // getEntityByDTO called above declares it.
    boolean anyRemote = _sessionEngine.isRemote();
    // One remote entity in the list is enough to make anyRemote true.
    for (Iterator iter = entityList.iterator(); iter.hasNext(); )
      anyRemote |= !((EntityEngine)iter.next()).isLocal();
    if(anyRemote)
      emi.addException("java.rmi.RemoteException");    
    emi.setEjbMethodType(1);
    // The parameter is a plain Object so one method serves every entity's DTO type.
    emi.addParameter("java.lang.Object","entityDTO");
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
    genInterfaceMethod(emi,true);
  }

  /**
   *
   * public Object getEntityByDTO(Object entityDTO)
   * {
   *   if(entityDTO instanceof JobHistDTO)
   *     return retrieveJobHistByDTO((JobHistDTO)entityDTO);
   *
   *   return null;
   * }
   */             
  private void get2xGetEntityByDTOMethod(List entityList,
                                    SourceFile srcFile,
                                    SourceClass  srcClass,
                                    SourceFactory factory)
  {             
    // Each entity adds one instanceof test against its short DTO name that returns
    // retrieve<Iface>ByDTO of the cast DTO; tests follow entityList order.
    SourceBlock   srcBlock   = factory.createBlock();
    List          srcElems   = srcBlock.getCodeElements();        

    EntityEngine  entityEngine;
    String        iface, ifaceShort;
    boolean       isLocal;
    boolean       anyRemote = false;
    Iterator iter = entityList.iterator();
      
    while(iter.hasNext())
    {
      entityEngine = (EntityEngine)iter.next();
      isLocal      = entityEngine.isLocal();
      // Tracks whether any entity is remote, since the called finders then declare
      // RemoteException.
      if( !isLocal )
        anyRemote = true;
      iface        = isLocal ? entityEngine.getLocal() : entityEngine.getRemote();

      ifaceShort   = EngineUtils.getShortName(iface);
      
      SourceBlock ifBlock = factory.createBlock();
      List ifElems = ifBlock.getCodeElements();
      
      srcElems.add(factory.createIfStatement(
                                factory.createExpression("(entityDTO instanceof " + ifaceShort + "DTO)"),
                                factory.createBlockStatement(ifBlock)));

      StringBuffer strBuf = new StringBuffer();
      strBuf.append("return retrieve");
      strBuf.append(ifaceShort);
      strBuf.append("ByDTO((");
      strBuf.append(ifaceShort);
      strBuf.append("DTO) entityDTO);");
      ifElems.add(factory.createStatement(strBuf.toString()));
    }
    
    
    // Return null when no entity DTO type matches
    srcElems.add(factory.createStatement("return null;"));    

    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "getEntityByDTO";
    emi.type = "java.lang.Object"; 
    // Not passed to genInterfaceMethod, so this dispatcher exists only in the bean class, for use
    // by removeEntity.
    emi.modifiers = 2;
    emi.addException("javax.ejb.FinderException");
    emi.addException("javax.naming.NamingException");
    if( anyRemote )
      emi.addException("java.rmi.RemoteException");
    emi.setEjbMethodType(1);
    emi.addParameter("java.lang.Object", "entityDTO");
    srcClass.getSourceMethods().add(emi.createSourceMethod(srcFile, srcBlock));
  }  
}
