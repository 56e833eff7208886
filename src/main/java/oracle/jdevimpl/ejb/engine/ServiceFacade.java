/*
 * Adds to the class behind a namespace a private EntityManagerFactory field built from the
 * configured persistence unit, and a private getEntityManager method that opens a new
 * EntityManager from it. generateSessionFacadeMethods fetches the class engine and stores the
 * source file, class and factory in fields. It opens a transaction on the file and only then calls
 * genGetEntityManager, which reads those fields.
 */
package oracle.jdevimpl.ejb.engine;

import java.lang.reflect.Modifier;

import java.util.List;

import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdevimpl.ejb.codegen.SessionFacade30Options;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;

public class ServiceFacade {
  
  public ServiceFacade(Namespace namespace) {
    _namespace = namespace;
  }
  
  public void generateSessionFacadeMethods() 
    throws IllegalAccessException, InstantiationException, EngineException 
  {
    _beanEngine = SessionFacadeHelper.getClassEngine(_namespace);
    _srcFile = _beanEngine.getSourceFile();
    // A class engine without a source file leaves nothing to edit, so the method returns before
    // setting the other fields or opening a transaction.
    if (_srcFile == null)
      return;
    _srcClass = _beanEngine.getSourceClass();
    _factory = _beanEngine.getFactory();
    EngineUtils.openTransaction(_srcFile);
    
    genGetEntityManager();    
  }
  
  private void genGetEntityManager(){
    // The field initializer uses the simple name Persistence, so its import must be present in the
    // generated file.
    EngineUtils.addImport("javax.persistence.Persistence", _srcFile);
    FieldInfo fi = 
        new FieldInfo("javax.persistence.EntityManagerFactory", "emf", 
                      Modifier.PRIVATE);
    StringBuffer strBuf = new StringBuffer();
    // For a persistence unit named Model the initializer text becomes
    // Persistence.createEntityManagerFactory("Model").
    strBuf.append("Persistence.createEntityManagerFactory(\"");
    strBuf.append(SessionFacade30Options.getPersistenceUnitWrapper(_namespace).getName());
    strBuf.append("\")");
    
    SourceFieldDeclaration srcFieldDecl = fi.createSourceFieldDecl(_srcFile, strBuf.toString());
    _srcClass.getSourceFieldDeclarations().add(srcFieldDecl);

    MethodInfo mi = 
      new MethodInfo("javax.persistence.EntityManager", "getEntityManager",
                     Modifier.PRIVATE);
    SourceBlock srcBlock = _factory.createBlock();
    List elems = srcBlock.getCodeElements();
    elems.add(_factory.createStatement("return emf.createEntityManager();"));
    _srcClass.getSourceMethods().add(mi.createSourceMethod(_srcFile, srcBlock));
             
  }

  private ClassEngine _beanEngine;
  private SourceFile _srcFile;
  private SourceClass _srcClass;
  private SourceFactory _factory;
  protected Namespace _namespace;
}
