/*
 * Generates the body of a sample Java client for an EJB 3.0 session bean. The main method either
 * looks up the remote interface through JNDI or relies on an @EJB-annotated field. Then, for each
 * associated entity, it calls every remote method that returns a List of that entity and prints
 * each element's getter values through a generated print method. Entity engines are found per
 * project and cached, and a set of printed entity names keeps each print helper to a single copy.
 * The initial context factory and the dependency injection flag must be set before generation,
 * since addMainImpl branches on both.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.facade.EntityBuilder;

public class Ejb30ClientGenerator extends EjbClientGenerator {

    /**
     * Class name of the JNDI initial context factory. When dependency injection is off,
     * addMainImpl calls equals on it, so it must be set first; it also selects the lookup name
     * format.
     */
    private String initialContextFactory;
    private boolean _useDepInjection = false;
    /**
     * Cache from project to a map of EJB class name to entity EJB engine. getEntityEngine fills it
     * lazily, so each project's module is scanned only once.
     */
    private Map<Project, Map<String, EjbEngine>> _projectToEntityEngineMap;
    /**
     * Entity names whose print helper method has already been added to the generated class, so
     * several list-returning methods for the same entity share one helper.
     */
    private Set<String> _printedEntitiesSet;

    public Ejb30ClientGenerator(Context context, Project clientProject,
                                EjbEngine ejbEngine) {
        super(context, clientProject, ejbEngine);
        _projectToEntityEngineMap = new HashMap<Project, Map<String, EjbEngine>>();
        _printedEntitiesSet = new HashSet<String>();
    }

    public Ejb30ClientGenerator(Context context, EjbEngine ejbEngine) {
        super(context, ejbEngine);
        _projectToEntityEngineMap = new HashMap<Project, Map<String, EjbEngine>>();
        _printedEntitiesSet = new HashSet<String>();
    }

    @Override
    protected void addMainImpl() {
        SourceFactory factory = getFactory();
        // Any code already in the main block is discarded, and the generated statements go inside
        // a try/catch wrapped around the now empty block.
        List mainElems = _mainMethod.getBlock().getCodeElements();
        mainElems.clear();
        List tryElems =
            createTryCatchClause(getSourceFile(), factory, mainElems).getCodeElements();
        String remote = _ejbEngine.getRemote();
        String remoteShortName = EngineUtils.getShortName(remote);
        // addDependencyInjection uses the same generated name for the injected field, so the
        // remote calls refer to the right variable in both modes.
        String remoteVarName =
            JavaClassGenerator.generateId(remoteShortName);
        boolean depInjection = getUseDependencyInjection();
        // With dependency injection, the injected field supplies the remote reference, so no JNDI
        // context or lookup is emitted.
        if (!depInjection) {
            EngineUtils.addImport("javax.naming.Context", _srcFile);
            EngineUtils.addImport("javax.naming.InitialContext", _srcFile);
            EngineUtils.addImport(remote, _srcFile);
            tryElems.add(factory.createLocalVariableDeclaration(16,
                                                                factory.createType("Context"),
                                                                "context",
                                                                factory.createExpression("getInitialContext()")));
            FieldInfo fi =
                new FieldInfo(remote, JavaClassGenerator.generateId(remoteShortName), 0);
            StringBuffer strBuf = new StringBuffer();
            // create the lookup expression
            strBuf.append('(');
            strBuf.append(remoteShortName);
            strBuf.append(")context.lookup(\"");
            // For WebLogic the name is the mapped name, a '#', and the full remote name; for
            // example, mapped name Hr and remote com.x.HrRemote give
            // (HrRemote)context.lookup("Hr#com.x.HrRemote"). The Oracle application client factory
            // gets the java:comp/env/ejb/ prefix before the EJB name, and any other factory uses
            // the bare EJB name.
            if (initialContextFactory.equals("weblogic.jndi.WLInitialContextFactory")) {
                //add the EJB Mapped Name to the client sample
                strBuf.append(_ejbEngine.getEjbMappedName());
                strBuf.append("#");
                strBuf.append(remote);
            } else if (initialContextFactory.equals("oracle.j2ee.naming.ApplicationClientInitialContextFactory")) {
                strBuf.append("java:comp/env/ejb/");
            }
            if (!initialContextFactory.equals("weblogic.jndi.WLInitialContextFactory")) {
                strBuf.append(_ejbEngine.getEjbName());
            }
            strBuf.append("\")");
            // add the variable declaration to the try block
            tryElems.add(fi.createLocalVariableDeclaration(_srcFile, strBuf.toString()));
        }
        addRemoteCalls(factory, remote, remoteVarName, tryElems);
    }

    @Override
    protected void addRemoteCalls(SourceFactory factory, String remote, String remoteVarName, List tryElems) {
        // The engine must be a SessionEngine. Each associated entity builder is matched against
        // every method declared on the remote interface.
        for (EntityBuilder entityBuilder : ((SessionEngine) _ejbEngine).getAssociatedEntityBuilders() ) {
            // For each remote method returning a list of this entity,
            // generate a loop that prints every returned entity
            for (JavaMethod meth : (List<JavaMethod>) (List) getBeanProjectJavaManager().getClass(remote)
                    .getDeclaredMethods()) {            
                String returnType = meth.getReturnType().getQualifiedName();
                // Only methods whose qualified return type begins with java.util.List qualify; the
                // generic argument is checked against the entity name further below.
                boolean returnListMethods =
                    returnType != null && returnType.startsWith("java.util.List");
                if (returnListMethods) {
                    boolean hasParams = false;
                    Collection params = meth.getParameters();
                    if (params != null && params.size() > 0) {
                        hasParams = true;
                    }
                    // A builder whose entity class has no entity engine in the module is skipped.
                    EjbEngine entityEngine = getEntityEngine(entityBuilder);
                    if (entityEngine == null) {
                        continue;
                    }
                    String entityName = entityEngine.getEjbName();
                    // The return type must end with the entity name in angle brackets. For
                    // example, java.util.List<com.x.Dept> matches entity Dept, while
                    // java.util.List<com.x.Emp> does not.
                    if (returnType.endsWith("." + entityName + ">")) {
                        // Each generated loop, together with its import, is bracketed by
                        // savepoints on the source file.
                        EngineUtils.createSavepoint(_srcFile);
                        EngineUtils.addImport(returnType, _srcFile);
                        // Lowercasing gives the loop variable, so Dept becomes dept. A name that
                        // is already lowercase, such as dept, becomes DEPT, so the variable
                        // differs from the type name.
                        String entityVarName = entityName.toLowerCase();
                        if (entityVarName.equals(entityName)) {
                            entityVarName = entityVarName.toUpperCase();
                        }
                        // build the expression calling the remote method
                        StringBuffer exprBuf = new StringBuffer();
                        exprBuf.append("(List<");
                        exprBuf.append(entityName);
                        exprBuf.append(">)");
                        exprBuf.append(remoteVarName);
                        exprBuf.append(".");
                        exprBuf.append(meth.getName());
                        if (hasParams) {
                            boolean rangeQuery = false;
                            // Only a method whose name ends in FindAllByRange and that takes
                            // exactly two int parameters gets the sample arguments (0, 5). Any
                            // other method with parameters gets parentheses holding only a
                            // localized comment, which the user must fill in.
                            if (params.size() == 2 && meth.getName().endsWith("FindAllByRange")) {
                                // Check for the findAllByRange method
                                JavaType[] paramTypes = meth.getParameterTypes();
                                if ("int".equals(paramTypes[0].getName()) &&
                                    "int".equals(paramTypes[1].getName())) {
                                    rangeQuery = true;
                                }
                            }
                            if (rangeQuery) {
                                exprBuf.append("(0, 5)");
                            }
                            else {
                                exprBuf.append("( /* ");
                                exprBuf.append(EJBArb.getString(906));
                                exprBuf.append(" */ )");
                            }
                        }
                        else {
                            // no parameters
                            exprBuf.append("()");
                        }
                        SourceBlock forBlock = factory.createBlock();
                        // Emits for (Dept dept : (List<Dept>)remote.method(...)) { } into the try
                        // block, and passes the empty body block on to receive the print call.
                        tryElems.add(factory.createForEnhancedStatement(factory.createLocalVariableDeclaration(0,
                                                                                                          factory.createType(entityName),
                                                                                                          entityVarName),
                                                                        factory.createExpression(exprBuf.toString()),
                                                                        factory.createBlockStatement(forBlock)));
                        generatePrintEntity(factory, entityEngine, entityName, entityVarName, forBlock);
                        // add a savepoint
                        EngineUtils.createSavepoint(_srcFile);
                    } // end test for generate for statement
                } // end test for method returning list
            } // end remote method loop
        } // end entity class loop
    } // end addRemoteCalls 

    /**
     * Adds a printEntity(var) call to the loop body on every invocation, but builds the print
     * helper method only the first time an entity name is seen.
     */
    private void generatePrintEntity(SourceFactory factory, EjbEngine entityEngine, String entityName,
                                     String entityVarName, SourceBlock forBlock) {
        List forElems = forBlock.getCodeElements();
        forElems.add(factory.createStatement("print" + entityName + "(" + entityVarName +
                                             ");"));
        if (_printedEntitiesSet.contains(entityName)) {
            return;
        }
        _printedEntitiesSet.add(entityName);
        MethodInfo mi = new MethodInfo();
        mi.name = "print" + entityName;
        // The helper's single parameter takes the entity engine's bean class as its type.
        mi.addParameter(entityEngine.getBean(), entityVarName);
        mi.type = "void";
        mi.modifiers = 10;
        SourceMethod srcMethod = mi.createSourceMethod(getSourceFile(), false);
        getSourceClass().getSourceMethods().add(srcMethod);
        List elems = srcMethod.getBlock().getCodeElements();
        MethodInfo[] remoteCalls = entityEngine.getMethods();
        if(remoteCalls != null && remoteCalls.length > 0) {
          for(int i=0; i< remoteCalls.length; i++) {
            MethodInfo method = remoteCalls[i];
            // Add calls to getters in the entity
            if(method.getName().startsWith("get")) {
              StringBuffer strBuf = new StringBuffer(method.getName().substring(3));
              strBuf.setCharAt(0, Character.toLowerCase(strBuf.charAt(0)));
              elems.add(factory.createStatement("System.out.println( \"" + strBuf.toString() 
                                                + " = \" + "+ entityVarName + "." + method.getName() 
                                                + "() );"));
            }
          }
        }
    }

    /**
     * Resolves the entity EJB engine for a builder by its entity class name. On first use it
     * builds and caches the project's class-to-engine map, and it returns null when no entity EJB
     * in that module has that class.
     */
    private EjbEngine getEntityEngine(EntityBuilder entityBuilder) {
        Project project = entityBuilder.getProject();
        // Fall back to the EJB's project when the builder has no project.
        if (project == null) {
            project = _ejbEngine.getProject();
        }
        Map<String, EjbEngine> entityEngineMap = _projectToEntityEngineMap.get(project);
        if (entityEngineMap == null) {
            entityEngineMap = new HashMap<String, EjbEngine>();
            EjbModuleEngine eme = EjbAppManager.getEjbModuleEngine(project);
            for (EjbEngine ejbEngine : eme.getEjbEngines()) {
                // Only EJBs that have an entity engine are indexed, keyed by EJB class name.
                if (ejbEngine.getEntityEngine() != null) {
                    entityEngineMap.put(ejbEngine.getEjbClass(),
                                        ejbEngine);
                }
            }
            _projectToEntityEngineMap.put(project, entityEngineMap);
        }
        return entityEngineMap.get(entityBuilder.getEntityClass());
    }
    
    @Override
    protected void addDependencyInjection() {
        String remote = _ejbEngine.getRemote();
        String remoteShortName = EngineUtils.getShortName(remote);
        String remoteVarName =
            JavaClassGenerator.generateId(remoteShortName);
        FieldInfo fi =
            new FieldInfo(remoteShortName, remoteVarName, 9);
        SourceFieldDeclaration fieldDecl = fi.createSourceFieldDecl(getSourceFile());
        AnnotationUtils.addAnnotation(fieldDecl, "javax.ejb.EJB", null);
        EngineUtils.addImport(remote, _srcFile);
        getSourceClass().getSourceFieldDeclarations().add(fieldDecl);
    }

    @Override
    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    @Override
    public void setInitialContextFactory(String initialContextFactory) {
        this.initialContextFactory = initialContextFactory;
    }
    
    @Override
    public void setUseDependencyInjection(boolean useDepInjection) {
      _useDepInjection = useDepInjection;
    }
    
    @Override
    public boolean getUseDependencyInjection() {
        return _useDepInjection;
    }
    
}
