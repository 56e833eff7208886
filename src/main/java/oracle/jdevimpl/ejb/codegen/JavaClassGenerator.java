package oracle.jdevimpl.ejb.codegen;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.resource.EJBArb;

/**
 * Generates a Java class or interface source file through the JOT model. Typical use: call setName
 * and optionally setExtendedName, set the generation flags, then call generate.
 */
public class JavaClassGenerator
     implements EjbConstants 
{
    protected Project _project;
    
    /**
     * Class state is derived in validate() and validateExtended(). It is refreshed only when
     * setName or setExtendedName receive a changed value.
     */
    protected boolean   exists                 = false ;
    protected boolean   isValid                = false ;
    protected String    name                   = "" ;
    protected String    shortName              = "" ;
    protected String    packageName            = "" ;
    protected boolean   extendsClass           = false ;
    /**
     * Starts true so that a class whose superclass was never set still passes the check in
     * generate().
     */
    protected boolean   isExtendedValid        = true ;
    protected String    extendedName           = "" ;
    protected String    extendedShortName      = "" ;
    protected String    extendedPackageName    = "" ;

    // the URL for the source directory, defaults to the project source directory
    protected URL _sourceDirectoryURL = null;

    protected JavaManager _javaManager = null;
    protected SourceFile _srcFile = null;
    protected SourceClass _srcClass = null;  
    protected SourceMethod _mainMethod;
    protected SourceMethod _defaultConstructor;
    
    protected URL _url = null;
    
    protected JavaSourceNode node = null;
    
    protected boolean _isInterface;
    protected boolean isAbstract = false;
    protected boolean isPublic = true;
    protected boolean genDefaultConstructor = true;
    protected boolean genHeaderComments = true;
    protected boolean genMainMethod = false;
    
    protected static final String JAVA_OBJECT = "java.lang.Object";
    protected static final String JAVA_OBJECT_SHORT_NAME = "Object";
    protected static final String JAVA_OBJECT_PACKAGE = "java.lang";
    protected static final String JAVA_SUFFIX = ".java";
    private static final boolean SAVE_JAVA_NODES = false;

    public JavaClassGenerator(Project project) {
        _project = project;
    }

    /**
     * Creates the class generator for the project of the specified context.
     *
     * @param context either the Project or a node within the Project in
     *        the IDE Explorer tree.
     */
    public JavaClassGenerator(Context context) {
        // The project is taken from the context, so any node in the project works as well as the
        // project itself.
        _project = context.getProject();
    }

    public String getName() {
        return name ;
    }
    
    /**
     * Sets the name of this class.
     * Validates the new name and updates related properties.
     * If the name is changed and found valid, sets short name
     * and package.
     * @param val the new class name
     * @return true if the name is valid
     */
    public boolean setName(String val) {
        // A null name is treated as empty. An unchanged name skips validation and returns the
        // result of the previous validation.
        val = (val == null ? "" : val.trim()) ;
        if (!name.equals(val)) {
            name = val ;
            if (validate()) {
                // The package and short name are derived only for a valid name; otherwise both are
                // cleared.
                packageName = EngineUtils.getPackage(name) ;
                shortName = EngineUtils.getShortName(name) ;
            }
            else {
                shortName = "" ;
                packageName = "" ;
            }
        }
        return isValid ;
    }
    
    public String getShortName() {
        return shortName ;
    }
    
    public String getPackageName() {
        return packageName ;
    }
    
    public String getExtendedName() {
        return extendedName ;
    }
    
    public boolean setExtendedName(String val) {
        // Null or blank means java.lang.Object, so an empty value never leaves the superclass
        // unset.
        val = (val == null ? "" : val.trim()) ;
        if (val.equals("")) {
            val = JAVA_OBJECT ;
        }
        if (!val.equals(extendedName)) {
            extendedName = val ;
            if (validateExtended()) {
                extendedPackageName = EngineUtils.getPackage(extendedName) ;
                extendedShortName = EngineUtils.getShortName(extendedName) ;
            }
            else {
                extendedShortName = "" ;
                extendedPackageName = "" ;
            }
        }
        return isExtendedValid ;
    }
  
    /**
     * @return true if the class exists
     */
    public boolean doesExist() {
        return exists ;
    }
    
    /**
     * @return true if a source code representation exists
     */
    public boolean doesSourceExist() {
        // The lookup is cached in _srcClass, so later calls do not search again until
        // resetJOTPackages() clears it.
        if ((_srcClass == null) && (name != null))
            _srcClass = getJavaManager().getSourceClass(name);
        return _srcClass != null ;
    }

    /**
     * @return true if the class name is valid and consistent
     */
    public boolean isValid() {
        return isValid ;
    }
    
    /**
     * @return true if the extended class is valid
     */
    public boolean isExtendedValid() {
        return isExtendedValid ;
    }
    
    public boolean isInterface() {
        return _isInterface;
    }
    
    public boolean isAbstract() {
        return isAbstract;
    }
  
    public boolean isSubclass() {
        return extendsClass ;
    }
  
    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean val) {
        isPublic = val ;
    }
  
    public boolean getGenHeaderComments() {
        return genHeaderComments;
    }

    public void setGenHeaderComments(boolean val) {
        genHeaderComments = val ;
    }
  
    public boolean getGenDefaultConstructor() {
        return genDefaultConstructor;
    }

    public void setGenDefaultConstructor(boolean val) {
        genDefaultConstructor = val ;
    }
  
    public boolean getGenMainMethod() {
        return genMainMethod;
    }

    public void setGenMainMethod(boolean val) {
        genMainMethod = val ;
    }

    /**
     * @return true if existing JOT SourceClasses should be preserved
     */
    protected boolean preserveExistingClasses() {
        return true ;
    }

    /**
     * Validates this class.
     * @return true if the class name is valid and consistent
     */
    protected boolean validate() {
        // When the class already exists, its interface, abstract and superclass state is read from
        // it. A superclass other than Object is adopted through setExtendedName, which also
        // revalidates it.
        if (EngineUtils.isValidClassName(name)) {
            JavaClass javaClass = getJavaManager().getClass( name );
            if (javaClass != null) {
                exists = true ;
                _isInterface = javaClass.isInterface();
                isAbstract = EngineUtils.isAbstract(javaClass.getModifiers());
                JavaType extendedClass = javaClass.getSuperclass();
                if (extendedClass != null) {
                    String extName = extendedClass.getQualifiedName();
                    if ((ModelUtil.hasLength(extName))
                       && !extName.equals(JAVA_OBJECT)) {
                        setExtendedName(extName);
                    }
                }
            }
            else {
                exists = false ;
            }
            isValid = true ;
        }
        else {
            exists = false ;
            isValid = false ;
        }
        return isValid ;
    }
  
    /**
     * Validates the extended class
     * @return true if the extended class is valid
     */
    protected boolean validateExtended() {
        // This is set for any validated superclass, including java.lang.Object. code() separately
        // skips Object.
        extendsClass = true ;
        JavaClass javaClass = getJavaManager().getClass(extendedName);
        if (javaClass != null) {
            // This overwrites _isInterface with the extended type's interface status.
            _isInterface = javaClass.isInterface();
            isExtendedValid = true ;
        }
        else {
            isExtendedValid = false ;
        }
        return isExtendedValid ;
    }
  
    /**
     * Reset data fields to force new object creation.
     */
    public void resetJOTPackages() {
        // Drops the cached JOT objects so the next access fetches fresh ones. commitFile() calls
        // this after each commit.
        _javaManager = null;
        _srcFile = null;
        _srcClass = null;
    }
   
    protected JavaManager getJavaManager() {
        // Stays null while no project is set.
        if (_javaManager == null)
            if (_project != null)
                _javaManager = JavaManager.getJavaManager( _project );
        return _javaManager;
    }

    /**
     * Generates the class definition using JOT.  
     * Opens a JOT transaction, if necessary, and defines the class, using 
     * preserveExistingClasses to determine how much of any existing class to 
     * preserve.  Conditionally adds method stubs and any necessary imports.
     * When complete, commits the transaction, which tells JOT to generate the 
     * class source file.  
     */
    public void generate() {
        getName() ;
        // isValid starts false, so generate() produces nothing until setName has accepted a valid
        // name.
        if (isValid && isExtendedValid) {
            // An existing class that is to be preserved is only located as a node; no source is
            // generated for it.
            if (exists && preserveExistingClasses()) {
                getNode();
            }
            else {
                try {
                    // if a source class exists and is not to be preserved, remove it
                    if ((doesSourceExist()) && (!preserveExistingClasses()) && (_srcClass != null)) {
                        getSourceFile().getSourceClasses().remove(_srcClass);
                    }
    
                    // define the class source code
                    code();
    
                    // flush the transaction, which generates the class source file
                    commitFile();
                    // Commit failures are rethrown by commitFile() and reach the catch below,
                    // which aborts the transaction like failures from the earlier steps.
                    exists = true ;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    if (getSourceFile().getTransaction() != null)
                        getSourceFile().getTransaction().abort();
                    resetJOTPackages();
  
                }
            }
        }
        else {
            System.out.println(EJBArb.getString(956));
        }
    }
    /**
     * Defines the new class stub and any necessary imports.
     * @exception EngineException thrown if code definition fails
     */
    protected void code()
         throws EngineException {
        // Header comments are skipped only when an already loaded class is being replaced rather
        // than preserved.
        boolean newJotSourceFile = true;
        if (_srcClass != null) {
            if (!preserveExistingClasses()) {
                newJotSourceFile = false;
            }
        }

        // getFactory() also initializes _srcFile and opens its transaction. _srcFile is used
        // directly below, so this call must come first.
        SourceFactory factory = getFactory() ;
        
        // Generate class name+package and import dependent classes

        if (_isInterface) {
            // The first argument selects an interface when _isInterface is set, and a class
            // otherwise.
            _srcClass = factory.createClass( 1, getShortName());
        }
        else {
            _srcClass = factory.createClass( 0, getShortName());
        }
        // public
        _srcClass.addModifiers(1) ;
        _srcFile.getSourceClasses().add(_srcClass);
        if ((packageName != null) && (packageName.length() > 0))
        	_srcFile.setPackageName(packageName);

        // define a public default constructor if requested
        if (getGenDefaultConstructor()) {
            _defaultConstructor = factory.createConstructor( null, null,null);
            _defaultConstructor.setModifiers(1);
            _srcClass.getSourceConstructors().add(_defaultConstructor);
        }

        // if a parent class exists, set it as the superclass
        boolean doesShareExtendedPackage = true;
        if (extendsClass && (!extendedName.equals(JAVA_OBJECT))) {
            EngineUtils.addImport(extendedName, _srcFile);
            // The superclass is referenced by short name, which relies on the import added just
            // above.
            SourceTypeReference superType = factory.createType( EngineUtils.getShortName(extendedName));
            _srcClass.setSourceSuperclass(superType);
            // copy the exceptions thrown by the superclass default constructor
            SourceClass extendedClass = getJavaManager().getSourceClass(extendedName);
            if (extendedClass != null){
                SourceMethod extendedConstructor = extendedClass.getSourceConstructor(JavaType.EMPTY_ARRAY);
                // The generated no-arg constructor implicitly calls super(). It must therefore
                // declare the checked exceptions of the superclass no-arg constructor, or the
                // class will not compile. Nothing is copied when no default constructor was
                // requested.
                if (extendedConstructor != null && _defaultConstructor != null){
                    Collection exceptionTypes = extendedConstructor.getExceptions();
                    List srcExceptions = _defaultConstructor.getSourceExceptions();
                    Iterator iter = exceptionTypes.iterator();
                    while (iter.hasNext()){
                        JavaType exc = (JavaType) iter.next();
                        srcExceptions.add(factory.createType( exc.getQualifiedName()));
                    }
                }
            }
        }

        // conditionally generate a main method
        if (genMainMethod)
            generateMainMethod();
    
        if (extendsClass) {
            // if the parent class is in a different package, import it
            if (!doesShareExtendedPackage)
                EngineUtils.addImport(extendedName, _srcFile);
        }

        // write the file header comments
        if (newJotSourceFile) {
            addHeaderComments();
        }

        // flush the transaction, which generates the class source file
        commitFile();
    }
    /**
     * Appends a try/catch(Exception ex) statement to elems and returns the empty try block for the
     * caller to fill. The catch block only prints the stack trace.
     */
    protected SourceBlock createTryCatchClause(SourceFile srcFile, SourceFactory factory, List elems){
        EngineUtils.addImport("java.lang.Exception",srcFile);
        //Try
        SourceBlock tryBlock =factory.createBlock();
        SourceBlock catchBlock =factory.createBlock(new SourceElement [] {
            factory.createStatement( "ex.printStackTrace();")
            });
        SourceTryStatement tryStmt = factory.createTryCatchStatement(
            factory.createBlockStatement(tryBlock),
            factory.createLocalVariable( factory.createType("Exception"),"ex"),
            factory.createBlockStatement(catchBlock));
        elems.add(tryStmt);
        return tryBlock;
    }
    /**
     * Builds the method name followed by parameter names only, without types. For a method find(a,
     * b) the result is "find(  a,  b )". A parameter without a name contributes nothing except its
     * separating comma.
     */
    protected String buildMethodSpec(JavaMethod javaMethod, String methodNameOverride) {
        StringBuffer s = new StringBuffer();
        if (methodNameOverride != null) {
            s.append(methodNameOverride);
        }
        else {
            s.append(javaMethod.getName());
        }
        s.append("( ");
        Collection params = javaMethod.getParameters();
        int j = 0;
        Iterator iter = params.iterator();
        while (iter.hasNext()) {
            JavaVariable param = (JavaVariable) iter.next();
            if (j > 0)
                s.append(", ") ;
            getJavaManager().getCacheSupport().flushCache();
            getJavaManager().getCacheSupport().flushCache();
            String paramName = param.getName();
            if (ModelUtil.hasLength(paramName)) {
                s.append(" ");
                s.append(paramName);
            }
            j++;
        }
        s.append(" )");
        return s.toString();
    }
    /**
     * Copies the argument specifications of the source method to the
     * target method. Includes exception list.
     */
    protected void copyMethod(SourceMethod targetMethod, SourceMethod sourceMethod)
    {
        copyMethod(targetMethod, sourceMethod, true);
    }
    /**
     * Copies the argument specifications of the source method to the
     * parameter list of the target method. Optionally includes exception list.
     */
    protected void copyMethod(SourceMethod targetMethod, JavaMethod sourceMethod, boolean copyThrowSpecs) {
        // The source element is preferred when present, because it keeps the declared parameter
        // names. The compiled model's parameters are used otherwise.
        SourceMethod tmp = (SourceMethod)sourceMethod.getSourceElement();
        Collection sourceParams;
        if(tmp != null)
            sourceParams = tmp.getSourceParameters();
        else
            sourceParams = sourceMethod.getParameters();
        int j = 0;
        // Parameters are appended after any the target already has; existing ones are not cleared.
        Collection targetParams = targetMethod.getSourceParameters();
        SourceFactory factory = getFactory() ;

        // Add parameters
        Iterator iter = sourceParams.iterator();
        while (iter.hasNext()) {
            JavaVariable sourceParam = (JavaVariable) iter.next();
            String sourceParamName = sourceParam.getName();
            if (!ModelUtil.hasLength(sourceParamName)){
                // An unnamed parameter gets a generated name ending in its zero-based position, so
                // the names stay distinct.
                sourceParamName = EJBArb.getString(957) + j ;
            }
            targetParams.add( factory.createLocalVariable(
                            factory.createType( sourceParam.getResolvedType().getQualifiedName()), sourceParamName));
            j++;
        }

        if (copyThrowSpecs) {
            // Add exceptions
            Collection sourceExceptions = sourceMethod.getExceptions();
            List targetExceptions = targetMethod.getSourceExceptions();
            Iterator iter1 = sourceExceptions.iterator();
            while (iter1.hasNext()) {
                JavaType sourceExc = (JavaType) iter1.next();
                targetExceptions.add(factory.createType( sourceExc.getQualifiedName()));
            }
        }
    }

    protected boolean throwsException(JavaMethod method, String throwSpecifier, String fullThrowSpecifier) {
        // Returns false when the method declares no exceptions.
        Iterator iter = method.getExceptions().iterator();
        while (iter.hasNext()) {
            JavaType exc = (JavaType) iter.next();
            // only the fully qualified name is compared
            if (fullThrowSpecifier.equals(exc.getQualifiedName()))
                return true;
        }
        return false;
    }
    /**
     * Calculates a key, unique within the source, that identifies the method
     */
    protected String getMethodHash(JavaMethod method)
    {
        StringBuffer strBuf = new StringBuffer();
        if(method != null){
            SourceMethod tmp = (SourceMethod)method.getSourceElement();
            Collection params;
            if(tmp != null)
                params = tmp.getSourceParameters();
            else
                params = method.getParameters();
            strBuf.append(method.getName());
            Iterator iter = params.iterator();
            while (iter.hasNext()) {
                JavaVariable param = (JavaVariable) iter.next();
                strBuf.append(':');
                strBuf.append(param.getResolvedType().getQualifiedName());
                strBuf.append(' ');
                strBuf.append(param.getName());
            }
        }
        return strBuf.toString();
    }

    protected void addInterface(String ifaceName){
        // Called first so that _srcFile is set and its transaction is open before addImport uses
        // it.
        getSourceFile();
        // import interface
        EngineUtils.addImport(ifaceName, _srcFile);

        // Add interface to this source class
        SourceFactory factory = getFactory() ;
        getSourceClass().getSourceInterfaces().add(factory.createType( ifaceName));
    }

    // not implemented
    protected void addHeaderComments() {
    }

    protected URL getSourceDirectoryURL() {
        if (_sourceDirectoryURL == null)
            _sourceDirectoryURL = EjbUtils.getProjectSourceDir(_project);
        return _sourceDirectoryURL;
    }
    
    protected void setSourceDirectoryURL(URL val) {
        _sourceDirectoryURL = val;
    }
    
    protected SourceFile getSourceFile() {
        if ( _srcFile == null)
        {      
            // If createSourceFile below throws, _srcFile keeps the owning file of an existing
            // class.
            if (getSourceClass() != null)
                _srcFile = _srcClass.getOwningSourceFile();

            try
            {
                _srcFile = getJavaManager().createSourceFile(getURL());
            }
            catch (IllegalArgumentException e) { // the file may already exist
            }
            catch (IOException e){
            }

            // Used when creation returned null or threw with no owning file found. This can still
            // return null, and in that case no transaction is opened.
            if (_srcFile == null) // fall back to the existing file
                _srcFile = getJavaManager().getSourceFile(getURL());
            if (_srcFile != null)
                EngineUtils.openTransaction(_srcFile);
        }
        return _srcFile ;
    }

    public SourceClass getSourceClass() {
        if (_srcClass == null) {
            _srcClass = EngineUtils.getSourceClass(getJavaManager(), name);
        }
        return _srcClass;
    }
    
    protected SourceFactory getFactory() {
        // Depends on getSourceFile() producing a file. Calling it also opens that file's
        // transaction.
        return getSourceFile().getFactory();
    }

    protected void generateMainMethod() {
        try{
            MethodInfo mi = new MethodInfo() ;
            mi.name = "main";
            mi.type = "void";
            // public static
            mi.modifiers = 9;
            mi.parameters = new ArrayList();
            ArrayList param = new ArrayList();
            // Each parameter entry is a list of type followed by name.
            param.add("java.lang.String []");
            param.add("args");
            mi.parameters.add(param);
            _mainMethod = mi.createSourceMethod( getSourceFile(), false);
            getSourceClass().getSourceMethods().add(_mainMethod);
        }
        catch(Exception e){
            // A failure leaves the class without a main method and is only logged.
            e.printStackTrace();
        }
    }
    
    /**
     * Flips the case of the first character: "Customer" gives "customer" and "customer" gives
     * "Customer". A first character with no case, such as a digit, gets a "v" prefix: "2nd" gives
     * "v2nd". Type must be non-empty, or substring throws.
     */
    public static String generateId(String Type)
    {
        String firstChar = Type.substring(0, 1);
        
        if ( firstChar.equals(firstChar.toLowerCase()))
        {
            firstChar = firstChar.toUpperCase();
            if ( firstChar.equals(firstChar.toLowerCase()))
                firstChar = "v" + firstChar;
        }
        else
            firstChar = firstChar.toLowerCase();

        return (firstChar + Type.substring(1));
    }

    private void commitFile() {
        try
        {
            if (_srcFile != null)
            {
                SourceTransaction trans = _srcFile.getTransaction();
                if (trans != null)
                    trans.commit();
            }
            // Runs even when there was no file or transaction, so every commit leaves the
            // generator ready to fetch fresh JOT objects.
            resetJOTPackages();
        }
        catch (Exception e)
        {
            // Exceptions are rethrown so callers can tell that the commit failed.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Gets the URL of the java file represented by this node.
     * 
     * @return the URL of the java file
     */
    public URL getURL() {
        // Computed once and cached. A later change of name does not update it.
        if (_url == null)
        {
            if (getSourceClass() != null)
                _url = _srcClass.getURL();
            else
            {
                // For example, "pkg.sub.Foo" gives "pkg/sub/Foo.java" under the source directory.
                String relPath = name.replace( '.', '/') + JAVA_SUFFIX;
                _url = URLFactory.newURL(getSourceDirectoryURL(), relPath);
            }
        }        
        return _url;
    }
    
    public synchronized JavaSourceNode getNode() {
        if (node == null) {
            try {
                // Returns null if the node cannot be found or created; the error is only logged.
                node = (JavaSourceNode)NodeFactory.findOrCreate(getURL());
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return node;
    }
}
