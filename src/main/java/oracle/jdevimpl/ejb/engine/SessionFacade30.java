/*
 * Writes the entity manager plumbing of a session facade bean into the bean's source, in one of
 * two styles chosen by a namespace option. With field injection the bean gets a private em field
 * annotated @PersistenceContext. Otherwise it gets a plain em field, a private getEntityManager
 * returning it and a public setEntityManager annotated @PersistenceContext.
 * generateSessionFacadeMethods must run first, since it stores the source file, class and factory
 * the generators use. getEntityManagerLookupStmt gives other generated code the matching
 * expression for reaching the manager.
 */
package oracle.jdevimpl.ejb.engine;

import java.lang.reflect.Modifier;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.ejb.PersistenceUnitWrapper;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdevimpl.ejb.codegen.SessionFacade30Options;

public class SessionFacade30 extends AbstractSessionFacade {

  public SessionFacade30(SessionEngine sessionEngine, Namespace namespace){
    super(sessionEngine, namespace);
  } 
  
  public void generateSessionFacadeMethods() 
    throws IllegalAccessException, InstantiationException, EngineException 
  {
    _beanEngine = _sessionEngine.getBeanEngine();
    _srcFile = _beanEngine.getSourceFile();
    // Without a source file the bean is left unchanged and the class and factory fields stay
    // unset.
    if (_srcFile == null)
      return;
    _srcClass = _beanEngine.getSourceClass();
    _factory = _beanEngine.getFactory();
    // Fixing the type to java.util.List makes the inherited getCollSuffix return "List" and
    // getCollImpl return "java.util.ArrayList".
    _collectionType = "java.util.List";
    EngineUtils.openTransaction(_srcFile);
    if (_fieldInjectEntityManager){
      gen30InjectEntityManager();
    } else {
      gen30GetEntityManager();
      gen30InjectSetEntityManager();
    }

  }
  
  private void gen30InjectEntityManager(){
    FieldInfo fi = new FieldInfo("javax.persistence.EntityManager", "em", 
                                 Modifier.PRIVATE);
    SourceFieldDeclaration srcFieldDecl = fi.createSourceFieldDecl(_srcFile);
    PersistenceUnitWrapper puWrapper = 
        SessionFacade30Options.getPersistenceUnitWrapper(_namespace);
    List exprList = new ArrayList();
    // With no configured unit the annotation is added with an empty argument list; for a unit
    // named Model it carries unitName="Model".
    if (puWrapper != null){
      exprList.add("unitName=\""+puWrapper.getName()+"\"");
    }
    AnnotationUtils.addAnnotation(srcFieldDecl, 
               "javax.persistence.PersistenceContext", exprList);
    _srcClass.getSourceFieldDeclarations().add(srcFieldDecl);
    
  
  }
  
  private void gen30GetEntityManager(){
    MethodInfo mi = 
      new MethodInfo("javax.persistence.EntityManager", "getEntityManager",
                     Modifier.PRIVATE);
    SourceBlock srcBlock = _factory.createBlock();
    List elems = srcBlock.getCodeElements();
    elems.add(_factory.createStatement("return em;"));
    _srcClass.getSourceMethods().add(mi.createSourceMethod(_srcFile, srcBlock));
             
  }
  
  private void gen30InjectSetEntityManager(){
    FieldInfo fi = new FieldInfo("javax.persistence.EntityManager", "em", 
                                 Modifier.PRIVATE);
    SourceFieldDeclaration srcFieldDecl = fi.createSourceFieldDecl(_srcFile);
    _srcClass.getSourceFieldDeclarations().add(srcFieldDecl);
    List srcMethods = _srcClass.getSourceMethods();
    MethodInfo mi = new MethodInfo("void", "setEntityManager", Modifier.PUBLIC);
    mi.addParameter("javax.persistence.EntityManager", "em");
    SourceBlock srcBlock = _factory.createBlock();
    List elems = srcBlock.getCodeElements();
    elems.add(_factory.createStatement("this.em = em;"));
    SourceMethod srcMethod = 
      mi.createSourceMethod(_srcFile, srcBlock);

    // Here the annotation goes on the setter, so the container injects through setEntityManager
    // instead of into the field.
    AnnotationUtils.addAnnotation(srcMethod, "javax.persistence.PersistenceContext", null);
    srcMethods.add(srcMethod);
    
  }

  /**
   * Returns "em" under field injection and "getEntityManager()" otherwise, matching the members
   * the chosen generator adds, so code built from it compiles against either style.
   */
  public String getEntityManagerLookupStmt(){
    if (_fieldInjectEntityManager){
      return "em";
    } else {
      return "getEntityManager()";    
    }
  }

  private ClassEngine _beanEngine;
  private SourceFile _srcFile;
  private SourceClass _srcClass;
  private SourceFactory _factory;
  /**
   * Evaluated when the instance is built, after the superclass constructor has stored _namespace,
   * so the option is read from the namespace passed to the constructor.
   */
  private boolean _fieldInjectEntityManager = 
    SessionFacade30Options.getFieldInjectEntityManager(_namespace);

}
