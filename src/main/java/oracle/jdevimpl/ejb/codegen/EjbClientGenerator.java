/*
 * Generates a Java client class whose main method looks up a remote EJB through JNDI and calls it.
 * code() first runs the base class generation, then addMainImpl rewrites main as a try-catch. That
 * body builds an initial context, narrows the home interface from a lookup name taken from
 * WebLogic or OC4J deployment data, and emits create calls. It then either calls remote methods or
 * loops over findAll results. When dependency injection is off, addGetInitialContextImpl adds a
 * getInitialContext method configured from the connection properties. setConnectionProperties and
 * setJ2eeApplicationName must be called before code(), because both code paths read _connProps and
 * _j2eeAppName.
 */
package oracle.jdevimpl.ejb.codegen;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.InvalidProfileException;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.dt.ProfileOperationException;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.AppClientProfileDt;
import oracle.jdevimpl.deploy.jar.AppClientProfileEditor;

/**
 * Unified EJB Client Generator
 */
public class EjbClientGenerator extends JavaClassGenerator {

    /**
     * Supplies the EJB whose home and remote interface names drive every generated import,
     * declaration and call.
     */
    protected EjbEngine _ejbEngine;
    /**
     * Application name appended to the provider URL; when null or blank, the name
     * "current-workspace-app" is used instead.
     */
    protected String _j2eeAppName;
    /**
     * Connection settings read by key: "URL", "ConnectionType", "user", "password",
     * "JMX_CONNECTOR_HOST" and "JMX_CONNECTOR_PORT"; null means no connection was chosen, which
     * isForEmbeddedOc4j reports.
     */
    protected Properties _connProps;


    /**
     * Source of the bean project (for resolving interfaces and descriptors), the workspace
     * fallback and the dialogs' property bag.
     */
    protected Context _context;
    /**
     * Set only by the first constructor; the context-based constructor leaves it null.
     */
    protected Project _clientProject;

    /**
     * Connection types that share the OC4J handling: provider URL is the URL property plus the app
     * name, with user and password put into the environment.
     */
    private static String CONN_OC4J = "OC4J";
    private static String CONN_J2EE = "J2EE_1.4";
    /**
     * OPMN connections differ only in getProviderURL, which puts a "/" between URL and app name.
     */
    private static String CONN_OPMN = "IAS_OPMN";

    /**
     * Builds the class into the given client project; main is requested and no default
     * constructor, since the client runs only through its static main.
     */
    public EjbClientGenerator(Context context, Project clientProject, EjbEngine ejbEngine) {
        super(clientProject);
        _context = context;
        _clientProject = clientProject;
        setGenMainMethod( true );
        setGenDefaultConstructor( false );
        _ejbEngine = ejbEngine;
    }
    
    /**
     * Same setup, but the target project is derived by the base class from the context and
     * _clientProject stays unset.
     */
    public EjbClientGenerator(Context context, EjbEngine ejbEngine) {
        super(context);
        _context = context;
        setGenMainMethod( true );
        setGenDefaultConstructor( false );
        _ejbEngine = ejbEngine;
    }

    /**
     * Generates the client class; with dependency injection, optionally creates
     * an application client deployment profile for it.
     */
    @Override
    protected void code() throws EngineException {
        // Must run first: addMainImpl clears and refills the block of _mainMethod, which the base
        // generation creates because setGenMainMethod(true) was set in the constructor.
        super.code();

        
        // getUseDependencyInjection returns false in this class, so only an override reaches the
        // profile branch; the branch's result also decides below whether getInitialContext is
        // generated.
        if (getUseDependencyInjection()){
            addDependencyInjection();



            // The profile is created only if the user confirms; declining still leaves the
            // generated client class in place.
            boolean reply = MessageDialog.confirm(null, EJBArb.getString(904),
                                                               EJBArb.getString(905), null);
            
            if (reply) {
                /** 
                 * creating a new appclient profile
                 */
                AppClientProfileDt profileDt = new AppClientProfileDt();
                // A default archive profile is created from the descriptor's data class and cast,
                // so the descriptor must yield an AppClientProfile.
                AppClientProfile profile = (AppClientProfile)(AppClientProfile.newDefaultArchiveProfile(profileDt.getDataClass()));
            
                // Uses the same provider URL rules as getInitialContext, so the profile and a
                // non-injected client would point at the same server.
                String providerURL = getProviderURL(_connProps, _j2eeAppName);
                profile.setProviderURL(providerURL);            
            
                //Attach profile to the client project if one exists, otherwise, to the workspace.
                DataContainer container = getContainer(_context);
                // The profile and the deploy utilities are bound to the same container, which also
                // decides where the profile is registered and where its jar goes.
                profile.setDataContainer(container);
                DeployUtil.setProfileDataContainer(_context, container);
                
                DeploymentProfiles depProfsObject = DeploymentProfiles.getInstance(container);    
                Profile[] definedProfiles = depProfsObject.getProfiles();
                
                String shortName = oracle.jdeveloper.engine.EngineUtils.getShortName(this.getName());
                // Name is the class's short name plus "_profile", made unique against the
                // container's existing profiles; for class p.Client this starts as
                // "Client_profile".
                String profileName = getUniqueProfileName(definedProfiles, shortName+"_profile");
                    
                profile.setName(profileName);
                
                
                URL deployOutputDir = Deployment.getDeployOutputDir(container.getURL());
                // The jar goes into the container's deploy output directory and is named after the
                // profile, e.g. "Client_profile.jar".
                URL jarURL = URLFactory.newURL(deployOutputDir,profileName+".jar");
                
                profile.setJarURL(jarURL);
                
                ArchiveOptions ao = new ArchiveOptions();
                // The generated class is the jar's main class, which is why main is always
                // generated.
                ao.setMainClass(this.getName());
                profile.setArchiveOptions(ao);
                try {            
                    // Registration errors are only printed; execution still goes on to open the
                    // editor for the unregistered profile.
                    DeploymentProfiles.getInstance(container).addProfile(profile);
                } catch (InvalidProfileException e) {
                    e.printStackTrace();
                } catch (ProfileOperationException e) {
                    e.printStackTrace();
                }
                
                // The profile is published under "edited-profile" in the context before the editor
                // is built from that same context.
                _context.setProperty("edited-profile", profile);
    
                AppClientProfileEditor editor = new AppClientProfileEditor(profile, _context);
                // finishCreation runs only when the editor dialog is accepted; cancelling leaves
                // the profile as registered above.
                if (editor.showDialog()) {                    
                    profileDt.finishCreation(_context, profile);
                }
            } 
        }
        // The main body is always generated; getInitialContext is needed only when the client
        // looks up the context itself rather than through injection.
        addMainImpl();
        if (!getUseDependencyInjection()){
            addGetInitialContextImpl();        
        }
    }
    
    /**
     * Appends 1, 2, … to the base name until no profile carries that name.
     */
    private String getUniqueProfileName(Profile[] profiles, String profileName) {
        
        String profileNameToSet = profileName;
        int count = 1;

        // An empty profile array means any name is free, so the base name is returned unchanged.
        if(profiles.length == 0)
            return profileNameToSet;
            
       for(int i= 0 ; i< profiles.length; i++) {   
                           
            if (profiles[i].getName().equals(profileNameToSet)) {
                // count keeps rising across restarts. Example with profiles "A_profile" and
                // "A_profile1": the first match gives "A_profile1", the rescan matches again and
                // gives "A_profile2", and the next rescan finds no match.
                profileNameToSet = profileName + count++;
                // rescan all profiles against the new candidate name
                i = -1;
            }
        }         
              
        return profileNameToSet;
    }
    /*
     *  fetch the container present in the given context
    */
        private DataContainer getContainer(Context context) {
            // Picks where a new profile belongs: the selected node's data when that is a
            // container, else the context's project, else its workspace.
            DataContainer container;
            Node contextNode = context.getNode();
            if (contextNode != null) {
                // The check below looks at the node's data, not the node, so a selected element
                // wrapping a container counts as that container.
                contextNode = (Node)contextNode.getData();
            }
            if (contextNode instanceof DataContainer) {
                // Reads the data again from context.getNode(), matching what was tested above.
                container = (DataContainer)context.getNode().getData();
            } else {
                container = context.getProject();
                if (container == null) {
                    container = context.getWorkspace();
                }
            }
            return container;
        }

    /**
     * Addition of the implementation for the main method.
     */
    protected void addMainImpl() {
        // build the main method body with a try-catch block
        List mainElems = _mainMethod.getBlock().getCodeElements();
        // The existing main body is discarded so that repeated generation does not stack duplicate
        // statements.
        mainElems.clear();
        SourceFactory factory = getFactory();
        // Every statement below goes into the returned try block; the catch handling comes from
        // createTryCatchClause.
        SourceBlock tryBlock =
            createTryCatchClause( getSourceFile(), factory, mainElems );
        List tryElems = tryBlock.getCodeElements();

        // The cast requires the engine's EJB to have remote and home interfaces, since both names
        // are used for imports and declarations.
        RemotableEjb ejb = ( RemotableEjb ) _ejbEngine.getEjb();

        EngineUtils.addImport( "javax.naming.Context",
                               _srcFile );
        EngineUtils.addImport( "javax.naming.InitialContext",
                               _srcFile );
        EngineUtils.addImport( "javax.rmi.PortableRemoteObject",
                               _srcFile );
        EngineUtils.addImport( ejb.getRemote(),
                               _srcFile );
        EngineUtils.addImport( ejb.getHome(),
                               _srcFile );

        // Generated variable names come from the short interface names via generateId, so the home
        // and remote variables follow the interface names.
        String homeShortName = EngineUtils.getShortName( ejb.getHome() );
        String homeVarName = generateId( homeShortName );
        String remoteShortName = EngineUtils.getShortName( ejb.getRemote() );
        String remoteVarName = generateId( remoteShortName );

        // The context comes from getInitialContext(), which this class generates only without
        // dependency injection.
        tryElems.add( factory.createLocalVariableDeclaration( java.lang.reflect.Modifier.FINAL,
                                                              factory.createType( "Context" ),
                                                              "context",
                                                              factory.createExpression( "getInitialContext()" ) ) );

        // The home is declared as a cast of PortableRemoteObject.narrow on context.lookup, where
        // the JNDI name comes from getLookupName and may differ from the EJB name.
        tryElems.
        add( factory.
             createLocalVariableDeclaration( java.lang.reflect.Modifier.FINAL,
                                             factory.
                                             createType( homeShortName ),
                                             homeVarName,
                                             factory.
                                             createExpression( "(" +
                                                               homeShortName +
                                                               ") PortableRemoteObject.narrow( context.lookup( \"" +
                                                               getLookupName(_ejbEngine.getEjbName()) +
                                                               "\" ), " +
                                                               homeShortName +
                                                               ".class )" ) ) );

        // just declare the remote, don't initialize
        tryElems.add( factory.createLocalVariableDeclaration( 0,
                                                              factory.createType( remoteShortName ),
                                                              remoteVarName ) );

        // get stubbed methodInfo calls created on either the remote or home depending on
        // if findAll is there, we want single entity lookups from findAll results, otherwise from creater methodInfo call(s)
        JavaMethod findAllMethod = getFindAllMethod( ejb.getHome() );

        // null (home not resolvable or no declared methods) and an empty array are both treated as
        // having no create methods.
        String[] creaters = getCreaters( ejb.getHome() );

        if ( ( creaters != null ) && ( creaters.length > 0 ) ) {
            if ( creaters.length > 1 ) {
                // When there are several create methods, an explanatory resource string is added
                // before the list of options.
                tryElems.add( factory.createComment( "// " +
                                                     EJBArb.getString( 898 ) ) );
            }
            int index = 0;
            // Only a no-arg create, listed first and with no findAll present, becomes a live
            // assignment; with findAll the remote is set inside the loop instead.
            if ( ( findAllMethod == null ) &&
                 ( "create(  )".equals( creaters[index] ) ) ) {
                tryElems.add( factory.createStatement( remoteVarName + " = " +
                                                       homeVarName + "." +
                                                       creaters[index++] +
                                                       ";" ) );
            }
            // All other create methods, or all of them when the first was not used, are emitted as
            // commented-out assignments for the user to choose from.
            for ( int i = index; i < creaters.length; i++ ) {
                tryElems.add( factory.createComment( "// " + remoteVarName +
                                                     " = " + homeVarName +
                                                     "." + creaters[i] + ";" ) );
            }

        } else {
            // With no create methods, a resource-string comment is added in their place.
            tryElems.add( factory.createComment( "// " + EJBArb.getString( 899 ) ) );
        }

        // Without findAll, the remote (possibly still unassigned) is exercised directly; with
        // findAll, each found entity is visited in a loop.
        if ( findAllMethod == null ) {
            addRemoteCalls( factory, ejb.getRemote(), remoteVarName,
                            tryElems );

        } else {  // has findAll method, generate a lookup from the result
            addFindAllLookup( factory, findAllMethod, _srcFile,
                              tryElems, ejb, homeVarName, remoteVarName,
                              remoteShortName );
        }

    }


    /**
     * Adds stubbed callouts to the business interface methodInfo calls
     * @param remote - the remote interface class name
     */
    protected void addRemoteCalls( SourceFactory factory,
                                   String remote,
                                   String remoteVarName, List tryElems ) {
        // Buffer reused for each method; it is reset at the top of the loop.
        StringBuffer strBuf = new StringBuffer();
        Collection params;
        boolean allNonVoid;
        // The remote interface must resolve in the bean project's JavaManager, because getClass's
        // result is used without a null check.
        Iterator iter =
        getBeanProjectJavaManager().getClass( remote ).getDeclaredMethods().iterator();
        if ( iter.hasNext() ) {
            tryElems.add( factory.createComment( "// " +
                                                 EJBArb.getString( 900 ) ) );

            while ( iter.hasNext() ) {
                strBuf.setLength( 0 );
                // Despite its name, this flag is true only for a method that returns a value and
                // takes no parameters, i.e. one the client can call and print with no input.
                allNonVoid = false;
                JavaMethod meth = ( JavaMethod ) iter.next();
                JavaType returnType = meth.getReturnType();
                if ( ( returnType != null ) &&
                     ( !"void".equals( returnType.getName() ) ) ) {
                    params = meth.getParameters();
                    if ( ( params == null ) || ( params.size() == 0 ) ) {
                        allNonVoid = true;
                    }
                }
                // Example: String getName() becomes "System.out.println( remote.getName(  ) );",
                // with the argument list as produced by buildMethodSpec.
                if ( allNonVoid )
                    strBuf.append( "System.out.println( " );

                strBuf.append( remoteVarName );
                strBuf.append( '.' );
                strBuf.append( buildMethodSpec( meth, null ) );
                if ( allNonVoid )
                    strBuf.append( " )" );

                strBuf.append( ";" );

                // A savepoint is taken for each method after buildMethodSpec, which may have
                // changed the source file.
                EngineUtils.createSavepoint( _srcFile );

                if ( allNonVoid ) {
                    tryElems.add( factory.createStatement( strBuf.toString() ) );
                } else {
                    // Void methods and methods with parameters are emitted as comments, because
                    // the client has no arguments to pass.
                    tryElems.add( factory.createComment( "// " + strBuf.toString() ) );
                }
            }
        } else {
            // An interface with no declared methods gets a single resource-string comment instead.
            tryElems.add( factory.createComment( "// " +
                                                 EJBArb.getString( 901 ) ) );
        }

    }


    /*
     *    getLookupName
     *    gets a lookup name from the WebLogic or OC4J deployment information
     */
    private String getLookupName(String ejbName){
        // The WebLogic descriptor is checked only when connection properties exist and the type is
        // "WebLogic_10.x"; otherwise lookup goes straight to the OC4J descriptor.
        if (_connProps!=null&&"WebLogic_10.x".equals(getConnectorPropertyConnectionType())){
            WeblogicEjbJarNode wlEjbJarNode = WeblogicEjbJarNode.findInElement(_context.getProject());
            if ( wlEjbJarNode != null ) {
                // A read failure is ignored, so the code moves on to the OC4J descriptor and then
                // to the bare EJB name.
                try {
                    WeblogicEjbJar wlEjbJar = wlEjbJarNode.getWeblogicEjbJar();
                    if ( wlEjbJar != null ) {
                        
                        WeblogicEnterpriseBean bean = wlEjbJar.findWeblogicEnterpriseBean( ejbName );
                        if ( bean != null ) {
                            String location = bean.getJndiName();
                            // A blank JNDI name counts as absent, so the next source is tried.
                            if ( ModelUtil.hasLength( location ) ) {
                                return location;
                            }
                        }
                    }
                } catch(IOException ioe){
                }
            }
        }
        
        EjbDeployment dep = OrionEjbJarHelper.findEjbDeployment( OrionEjbJarHelper.findOrionEjbJar( _context.getProject() ),
                                                                 ejbName );
        if (dep != null) {
            String location =
                dep instanceof EntityDeployment ? ((EntityDeployment)dep).getLocation() : ((SessionDeployment)dep).getLocation();
            if (ModelUtil.hasLength( location )) {
                return location;
            }
        }
        // Final fallback: the EJB name itself is used as the lookup key.
        return ejbName;  // just return it in same exact case
    }
    
    /**
     * Adds the getInitialContext method that builds the JNDI initial context
     */
    protected void addGetInitialContextImpl() {
        // build the declaration
        MethodInfo mi = new MethodInfo();
        // The method is private static, returns javax.naming.Context and throws NamingException,
        // matching the call in main's try block.
        mi.name = "getInitialContext";
        mi.type = "javax.naming.Context";
        mi.addException( "javax.naming.NamingException" );
        mi.modifiers = java.lang.reflect.Modifier.PRIVATE |
                       java.lang.reflect.Modifier.STATIC;
        // The method is added to the class before its body is filled; the body list is edited in
        // place afterwards.
        SourceMethod srcMethod = mi.createSourceMethod( getSourceFile(), false );
        getSourceClass().getSourceMethods().add( srcMethod );

        // build the implementation
        List elems = srcMethod.getBlock().getCodeElements();
        SourceFactory factory = getFactory();

        EngineUtils.addImport( "java.util.Hashtable", _srcFile );

        elems.add( factory.createLocalVariableDeclaration( 0,
                                                           factory.createType( "Hashtable" ),
                                                           "env",
                                                           factory.createExpression( "new Hashtable()" ) ) );

        // This updates the field itself, unlike getProviderURL, which normalizes only its own
        // parameter copy.
        if ( !ModelUtil.hasLength( _j2eeAppName ) ) {
            _j2eeAppName = "current-workspace-app";
        } else {
            _j2eeAppName = _j2eeAppName.trim();    
        }
        
        // based on connection type, link up initial context for the appropriate server
        String connType = getConnectorPropertyConnectionType();
        String initialContextFactory = "";
        String username = "";
        String password = "";
        String providerURL = "";
        
        // Branches: OC4J or J2EE puts factory, user and password; WebLogic puts its factory but no
        // credentials; any other type gets a placeholder comment and an empty factory string.
        if ( ( !connType.equals( CONN_OC4J ) ) && ( !connType.equals( CONN_J2EE ) ) ) {
            if ( "WebLogic_10.x".equals(connType) ){
                elems.add( factory.createComment( "// WebLogic Server 10.x connection details" ) );
                initialContextFactory = "weblogic.jndi.WLInitialContextFactory";
            }
            else
                elems.add( factory.createComment( "// Add InitialContext property assignments here." ) );                
        } else {
            elems.add( factory.createComment( "//  Standalone OC4J connection details" ) );
            // getInitialContextFactory returns a fixed factory class name in this class, whatever
            // was passed to setInitialContextFactory.
            initialContextFactory = getInitialContextFactory();
            username = getConnectorPropertyUserName();
            password = getConnectorPropertyPassword();
        }
        
        providerURL = getProviderURL(_connProps, _j2eeAppName);

        // The factory is always put, even as "" for unrecognized types, so the generated client
        // compiles and the user fills in the value.
        elems.add( factory.createStatement( "env.put( Context.INITIAL_CONTEXT_FACTORY, " +
                                            "\"" + initialContextFactory + "\" );" ) );
        // Principal and credentials are skipped only for WebLogic; for unknown types they are
        // written as empty strings.
        if (!"WebLogic_10.x".equals(connType)){
            elems.add( factory.createStatement( "env.put( Context.SECURITY_PRINCIPAL, " +
                                                "\"" + username + "\" );" ) );
            elems.add( factory.createStatement( "env.put( Context.SECURITY_CREDENTIALS, " +
                                                "\"" + password + "\" );" ) );
        }
        // The provider URL uses the same rules as the dependency-injection profile.
        elems.add( factory.createStatement( "env.put(Context.PROVIDER_URL, " +
                                            "\"" + providerURL + "\");" ) );
        elems.add( factory.createStatement( "return new InitialContext( env );" ) );

    }


    /**Builds a buffer of all remote calls using base behavior from {@link #buildMethodSpec}*/
    private String[] getRemoteCalls( String remoteIface, boolean includeParams ) {
        // Returns either full call specs or bare method names; addFindAllLookup uses the bare
        // names to build its getter calls.
        ArrayList calls = new ArrayList();
        Iterator iter =
        getBeanProjectJavaManager().getClass(remoteIface ).getDeclaredMethods().iterator();
        JavaMethod meth;
        while ( iter.hasNext() ) {
            meth = ( JavaMethod ) iter.next();
            if ( includeParams )
                calls.add( buildMethodSpec( meth, null ) );
            else
                calls.add( meth.getName() );
        }
        String[] result = new String[calls.size()];
        calls.toArray( result );
        return result;
    }

    /**
     * Iterates through the collection returned by a findAll generated lookup from the remote remote then invokes all the getters
     */
    private void addFindAllLookup( SourceFactory factory,
                                   JavaMethod findAllMethod,
                                   SourceFile srcFile,
                                   List tryElems,
                                   RemotableEjb ejb,
                                   String homeVarName,
                                   String remoteVarName,
                                   String remoteShortName ) {
        tryElems.add( factory.createComment( "// " +
                                             EJBArb.getString( 903 ) ) );

        // findAll must have a resolvable return type; its qualified name selects how results are
        // iterated.
        String returnType = findAllMethod.getReturnType().getQualifiedName();
        boolean returnsIter = returnType.equals( "java.util.Iterator" );
        // Iterator is checked first, so a Collection check applies only to other types.
        boolean returnsColl = ( !returnsIter &&
                                EjbUtils.isCollection( getBeanProjectJavaManager(),
                                                                  returnType ) );
        if ( returnsColl ) {
            // Only the declared return interface is imported, and the generated variable uses its
            // short name.
            EngineUtils.addImport( returnType, srcFile );  // add only collection interface
            EngineUtils.createSavepoint( srcFile );
            // Emits "final <Collection> coll = home.findAll();" followed by an iterator over coll.
            tryElems.add( factory.createLocalVariableDeclaration( java.lang.reflect.Modifier.FINAL,
                                                                  factory.createType( EngineUtils.getShortName( returnType ) ),
                                                                  "coll",
                                                                  factory.createExpression( homeVarName +
                                                                                            ".findAll()" ) ) );
            EngineUtils.addImport( "java.util.Iterator", srcFile );
            tryElems.add( factory.createLocalVariableDeclaration( java.lang.reflect.Modifier.FINAL,
                                                                  factory.createType( "Iterator" ),
                                                                  "iter",
                                                                  factory.createExpression( "coll.iterator()" ) ) );


        } else if ( returnsIter ) {
            EngineUtils.addImport( "java.util.Iterator", srcFile );
            tryElems.add( factory.createLocalVariableDeclaration( java.lang.reflect.Modifier.FINAL,
                                                                  factory.createType( "Iterator" ),
                                                                  "iter",
                                                                  factory.createExpression( homeVarName +
                                                                                            ".findAll()" ) ) );
        } else {
            // For any other return type, the loop is not generated, although the resource-string
            // comment above has already been added.
            return;
        }

        SourceBlock whileBlock = factory.createBlock();
        tryElems.add( factory.createWhileStatement( factory.createExpression( "( iter.hasNext() )" ),
                                                    factory.createBlockStatement( whileBlock ) ) );
        List whileElems = whileBlock.getCodeElements();
        // Each element is cast to the remote interface, so the loop assumes findAll yields remote
        // references.
        whileElems.add( factory.createStatement( remoteVarName + " = ( " +
                                                 remoteShortName +
                                                 " ) iter.next();" ) );

        String[] remoteCalls = getRemoteCalls( ejb.getRemote(), false );

        if ( ( remoteCalls != null ) && ( remoteCalls.length > 0 ) ) {
            String meth;
            for ( int i = 0; i < remoteCalls.length; i++ ) {
                meth = remoteCalls[i];
                // Only methods named get… are printed, each called with no arguments.
                if ( meth.startsWith( "get" ) ) {
                    StringBuffer strBuf = new StringBuffer( meth.substring( 3 ) );
                    // The label drops "get" and lowercases the next letter: getFirstName prints as
                    // "firstName = " followed by its value.
                    strBuf.setCharAt( 0, Character.toLowerCase( strBuf.charAt( 0 ) ) );
                    whileElems.add( factory.createStatement( "System.out.println( \"" +
                                                             strBuf.toString() +
                                                             " = \" + " +
                                                             remoteVarName +
                                                             "." + meth +
                                                             "() );" ) );
                }
            }
            // The empty println separates one entity's output from the next.
            whileElems.add( factory.createStatement( "System.out.println();" ) );
        }

    }

    /**
     * Collects call specs of home methods whose names start with "create", in declaration order;
     * the order decides which one addMainImpl treats as first.
     */
    private String[] getCreaters( String homeIface ) {
        String[] result = null;
        ArrayList creaters = new ArrayList( 5 );
        JavaClass homeClass =
        getBeanProjectJavaManager().getClass( homeIface );
        Collection javaMethods = null;
        if ( ( homeClass != null ) &&
             ( ( javaMethods = homeClass.getDeclaredMethods() ) != null ) &&
             ( javaMethods.size() > 0 ) ) {
            Iterator iter = javaMethods.iterator();
            JavaMethod meth;
            while ( iter.hasNext() ) {
                meth = ( JavaMethod ) iter.next();
                if ( meth.getName().startsWith( "create" ) ) {
                    creaters.add( buildMethodSpec( meth, null ) );
                }
            }
            // When the home resolves and has methods but none start with "create", the result is
            // an empty array, not null.
            result = new String[creaters.size()];
            creaters.toArray( result );
        }
        return result;
    }

    private String[] getCMPFields( String ejbClass ) {
        return null;
    }

    /**
     * Lookup the findAll JavaMethod if it exists
     * @return the findAll as a JavaMethod or null if it does not exist
     */
    private JavaMethod getFindAllMethod( String homeIface ) {
        JavaClass homeClass =
        getBeanProjectJavaManager().getClass( homeIface );
        if ( homeClass == null ) {
            return null;
        }
        // Only a parameterless findAll matches; overloads with parameters are not found.
        return homeClass.getMethod( "findAll", JavaType.EMPTY_ARRAY );
    }


    public void setJ2eeApplicationName( String j2eeAppName ) {
        _j2eeAppName = j2eeAppName;
    }

    public void setConnectionProperties(Properties connProps) {
        _connProps = connProps;
    }

    /**
     * True when no connection properties were set.
     */
    protected boolean isForEmbeddedOc4j() {
        return _connProps == null;
    }

    /**
     * The argument is discarded; getInitialContextFactory always returns its fixed value.
     */
    public void setInitialContextFactory(String initialContextFactory) {
        //no-op
    }

    protected String getInitialContextFactory() {
        return "weblogic.jndi.WLInitialContextFactory";
    }

    /**
     * The argument is discarded; getUseDependencyInjection always returns false in this class.
     */
    public void setUseDependencyInjection(boolean useBeans) {
        //no-op
    }
    
    protected boolean getUseDependencyInjection() {
        return false;
    }
    
    protected void addDependencyInjection(){
        //no-op
    }
    
    /**
     * Resolves interfaces in the context's project, not in the client project; returns null when
     * the context has no project.
     */
    protected JavaManager getBeanProjectJavaManager() {
        JavaManager beanProjectJavaManager = null;
        Project beanProject = this._context.getProject();

        if (beanProjectJavaManager == null && beanProject != null) {
            beanProjectJavaManager =  JavaManager.getJavaManager(beanProject);
        }
        return beanProjectJavaManager;
    }

    
    
    /**
     * Each of these accessors requires _connProps to be non-null.
     */
    private String getConnectorPropertyURL() {
        return _connProps.getProperty("URL");
    }

    private String getConnectorPropertyConnectionType() {
        return _connProps.getProperty("ConnectionType");
    }

    private String getConnectorPropertyUserName() {
        return _connProps.getProperty("user");
    }

    private String getConnectorPropertyPassword() {
        return _connProps.getProperty("password");
    }
    
    /**
     * Get configured provider URL from the OC4J/J2EE, WebLogic or OPMN container connection
     * 
     * @param _connProps the connection properties
     * @param _j2eeAppName the J2EE application name
     * @return the provider URL, or an empty string for other connection types
     */
    private String getProviderURL(Properties _connProps, String _j2eeAppName) {
        // Returns "" for any connection type other than OC4J, J2EE, WebLogic and OPMN, and for
        // those types the caller uses the empty value as is.
        String providerURL = "";
        String connType = getConnectorPropertyConnectionType();
        
        // The parameter shadows the field, so this default and trim apply only within this call.
        if ( !ModelUtil.hasLength( _j2eeAppName ) ) {
            _j2eeAppName = "current-workspace-app";
        } else {
            _j2eeAppName = _j2eeAppName.trim();    
        }
        
        if ( ( connType.equals( CONN_OC4J ) ) || ( connType.equals( CONN_J2EE ) ) ) {
            // URL and app name are joined with no separator: URL "u/" and app name " app " give
            // "u/app".
            providerURL = getConnectorPropertyURL() + _j2eeAppName;

        } else if ("WebLogic_10.x".equals(connType)){
            // For WebLogic the app name is not used: the t3 scheme is followed by the JMX
            // connector host and port, joined by a colon.
            providerURL = "t3://"+(String)_connProps.get("JMX_CONNECTOR_HOST")+":"+(String)_connProps.get("JMX_CONNECTOR_PORT");
       
        } else if (connType.equals(CONN_OPMN)){
            // OPMN inserts "/": URL "u" with app "app" gives "u/app".
            providerURL =  getConnectorPropertyURL() + "/" + _j2eeAppName;
        }
        
        return providerURL;
    }


    /**
     * Appends a try/catch(Exception ex)/finally statement to elems, with one statement each in
     * catch and finally.
     */
    protected SourceBlock createTryCatchFinallyClause( SourceFile srcFile,
                                                       SourceFactory factory,
                                                       List elems,
                                                       String catchStmt,
                                                       String finallyStmt ) {
        EngineUtils.addImport( "java.lang.Exception", srcFile );
        SourceBlock tryBlock = factory.createBlock();
        SourceBlock catchBlock =
            factory.createBlock( new SourceElement[] 
                            { factory.createStatement( catchStmt ) } );
        SourceBlock finallyBlock =
            factory.createBlock( new SourceElement[] 
                            { factory.createStatement( finallyStmt ) } );
        
        SourceTryStatement tryStmt =
            factory.createTryCatchFinallyStatement( factory.createBlockStatement( tryBlock ),
                                                    factory.createLocalVariable( factory.createType( "Exception" ),
                                                                                 "ex" ),
                                                    factory.createBlockStatement( catchBlock ),
                                                    factory.createBlockStatement( finallyBlock ) );
        elems.add( tryStmt );
        // The try block is returned empty so the caller can add the protected statements to it.
        return tryBlock;
    }
    
}; // EjbClientGenerator
