/*
 * Generates a class, named by the caller, holding one public static method getClassList that
 * returns a Vector of EJB class names. The names are collected from the project and each of its
 * dependencies whose EJB module has version id EJB30, keeping only engines of type 2. Each class
 * name becomes one classes.add("...") statement in the generated body, with duplicates dropped. No
 * default constructor is generated.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.library.ProjectLibrary;

/**
 * Generates EJBClientConfig
 */
public class Ejb30ClientConfigGenerator extends JavaClassGenerator
{ 
    
    public Ejb30ClientConfigGenerator(Project project, String configClass)
    {
        super(project);
        setName(configClass);
        setGenDefaultConstructor(false);
    }
    
    /**
     * Returning false here tells the inherited generation not to preserve existing classes.
     */
    protected boolean preserveExistingClasses()
    {
        return false;
    }
    
    /**
     * Overrides code() to generate the getClassList method. 
     */
    protected void code() throws EngineException 
    {
        // The inherited generation runs before getClassList is added.
        super.code();
        _genGetClassList();
    }

    /**
     * Generates code for getClassList method.
     * 
     * First scans the project and its dependencies for Ejb 3.0 
     * modules. For each module found, it then gets all the entity 
     * bean classes. These class names are added to getClassList.
	 *
     */    
    private void _genGetClassList() 
    {
        SourceFactory factory = getFactory();
        SourceFile srcFile = getSourceFile();
        SourceClass srcClass = getSourceClass();
        
        SourceBlock srcBlock = factory.createBlock();
        List elems = srcBlock.getCodeElements();        
        
        // The import is needed because the local variable's type and constructor are written as
        // the simple name Vector.
        EngineUtils.addImport("java.util.Vector", srcFile);        
        
        elems.add(
            factory.createLocalVariableDeclaration(
                16, 
                factory.createType("Vector"), 
                "classes",
                factory.createExpression("new Vector()")
            )
        );        
        
        // HashSet.add returns false for a class already seen, so a bean class reached through two
        // projects gets only one add statement.
        Set ejbClassSet = new HashSet();
        
        // One buffer is reused for every statement and cleared with setLength(0) before each.
        StringBuffer strBuf = new StringBuffer();
        
        // The project comes first and its dependencies follow in list order, which sets the order
        // of the generated add statements.
        List projList = new ArrayList();
        projList.add(_project);
        DependencyConfiguration dependencyConfiguration =  
            DependencyConfiguration.getInstance(_project);
        List depList = dependencyConfiguration.getAllDependenciesList();
        // A null dependency list leaves only the project itself to scan.
        if (depList != null)
            projList.addAll(depList);
            
        Iterator children = projList.iterator();
        
        while (children.hasNext())
        {            
            Object obj = children.next();
            
            EjbModuleEngine eme;
            
            // A ProjectLibrary is scanned through the Project returned by getSource; entries of
            // any other type are skipped.
            if (obj instanceof ProjectLibrary)
            {
                eme = EjbAppManager.getEjbModuleEngine((Project) ((ProjectLibrary) obj).getSource());
            }
            else if (obj instanceof Project)
            {
                eme = EjbAppManager.getEjbModuleEngine((Project) obj);
            }
            else
            {
                continue;
            }
            
            // Only modules with version id EJB30 are scanned, and within them only engines of type 2.
            if (eme.getEjbVersionId() == EJB30)
            {
              Iterator iter = eme.getEjbEngines().iterator();
              EjbEngine ejbEngine = null;                    
              
              while (iter.hasNext())
              {
                ejbEngine = (EjbEngine) iter.next();
                
                if (ejbEngine.getEjbType() != 2)
                {
                  continue;
                }                
                
                String ejbClass = ejbEngine.getEjbClass();			 
                
                if (ejbClassSet.add(ejbClass))
                {
                    strBuf.setLength(0);
                    // For an EJB class "a.b.Order" this builds the statement
                    // classes.add("a.b.Order");
                    strBuf.append("classes.add(\"");
                    strBuf.append(ejbClass);
                    strBuf.append("\");");
                    
                    elems.add(
                        factory.createStatement(strBuf.toString()));
                }
              }
            }                       
        }      
        
        
        // The return statement is appended after the loop, so it follows every add statement even
        // when none was generated.
        elems.add(
            factory.createStatement("return classes;"));    
        
        // The method's return type is java.util.Collection, although the body builds and returns a
        // Vector.
        MethodInfo mi = new MethodInfo();
        mi.name = "getClassList";
        mi.type = "java.util.Collection";
        // public static
        mi.modifiers = 9;
        
        srcClass.getSourceMethods().add(mi.createSourceMethod(srcFile, srcBlock));
    }    
}
