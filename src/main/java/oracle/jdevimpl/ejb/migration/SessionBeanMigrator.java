/*
 * Converts one EJB 2.x session bean and its interfaces to EJB 3.0 form inside a JDeveloper
 * project. Names, the session type and the ejb-jar URL are read from a Namespace at construction,
 * and one ClassEngine is held per role (bean, local, remote, home, local home, service endpoint),
 * each created lazily on first request. migrate() edits the bean and each business interface
 * through its engine, then removes the bean's entry from the WebLogic descriptor, and finally
 * deletes the home and local home sources. A role whose engine is null is skipped, so
 * getClassEngine also serves as the presence test used throughout.
 */
package oracle.jdevimpl.ejb.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

public class SessionBeanMigrator implements EjbMigrator, Ejb2xTo30Migrator {
    /**
     * Project whose sources, descriptor and libraries are changed; it is also used to look up the
     * JavaManager and to create the engines.
     */
    private Project _project;
    
    /**
     * Compared case-insensitively with "Stateless"; it must be non-null by the time the bean is
     * handled, since isStateless calls equalsIgnoreCase on it.
     */
    private String   _sessionType;
    private String   _beanName;
    /**
     * Written into the name and mappedName annotation attributes, and used to find this bean's
     * entry in the WebLogic descriptor.
     */
    private String   _ejbName;

    /**
     * Per-role engines; null means that role is absent, and each handle step and contain check
     * relies on that.
     */
    private ClassEngine _beanClassEngine;
    private ClassEngine _localClassEngine;
    private ClassEngine _localHomeClassEngine;
    private ClassEngine _homeClassEngine;
    private ClassEngine _remoteClassEngine;
    private ClassEngine _serviceEndpointClassEngine;
    
    /**
     * Returned as-is by getEjbJarUrl.
     */
    private URL        _ejbJarUrl;
    
    /**
     * Passed to EngineUtils.addInterface when the business interfaces are added to the bean class.
     */
    private JavaManager _javaManager;
    
    public SessionBeanMigrator(Project p) {
        super();
        _project = p;
        _javaManager = JavaManager.getJavaManager(_project);
    }
    
    /**
     * A null namespace leaves every name and engine null, so callers must supply engines through
     * the setters or getOrCreate methods before migrate() does any source work.
     */
    public SessionBeanMigrator(Project p, Namespace ns) {
        this(p);
        if (ns == null)
            return;
        initialize(ns);
    }

    /**
     * Reads all properties, then asks each getOrCreate method for its engine, and each setter
     * stores the returned engine. Because getOrCreate returns an engine that already exists
     * unchanged, a subclass that set an engine earlier keeps it, and the name read here is then
     * ignored.
     */
    protected void initialize(Namespace ns) {
        _ejbName = MigrationProperties.getEjbName(ns);
        _sessionType =  MigrationProperties.getSessionType(ns);
        _ejbJarUrl = MigrationProperties.getEjbJarUrl(ns);
        _beanName = MigrationProperties.getBeanName(ns);
        setBeanClassEngine(getOrCreateBeanClassEngine(_beanName));
        
        String localName = MigrationProperties.getLocalName(ns);
        setLocalClassEngine(getOrCreateLocalClassEngine(localName));
        
        String remoteName = MigrationProperties.getRemoteName(ns);
        setRemoteClassEngine(getOrCreateRemoteClassEngine(remoteName));
        
        String serviceEndpointName = MigrationProperties.getServiceEndPointName(ns);
        setServiceEndPointClassEngine(getOrCreateServiceEndpointClassEngine(serviceEndpointName));
        
        String homeName = MigrationProperties.getHomeName(ns);
        setHomeClassEngine(getOrCreateHomeClassEngine(homeName));

        String localHomeName = MigrationProperties.getLocalHomeName(ns);
        setLocalHomeClassEngine(getOrCreateLocalHomeClassEngine(localHomeName));

    }

    public void setHomeClassEngine(ClassEngine classEngine) {
        _homeClassEngine = classEngine;
    }

    /**
     * The className is used only when no home engine exists yet, so a later call with another name
     * returns the first engine. Example: calling with "A" and then with "B" returns the engine for
     * A both times.
     */
    public ClassEngine getOrCreateHomeClassEngine(String className) {
        if(_homeClassEngine == null) {
            _homeClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _homeClassEngine;
    }
            
    public void setLocalHomeClassEngine(ClassEngine classEngine) {
        _localHomeClassEngine = classEngine;
    }

    /**
     * Same lazy rule as the home engine: the name is used only on the first call that finds the
     * field null.
     */
    public ClassEngine getOrCreateLocalHomeClassEngine(String className) {
        if (_localHomeClassEngine == null) {
            _localHomeClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _localHomeClassEngine;
    }
    
    public void setLocalClassEngine(ClassEngine classEngine) {
        _localClassEngine = classEngine;
    }

    public ClassEngine getOrCreateLocalClassEngine(String className) {
        if (_localClassEngine == null) {
            _localClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _localClassEngine;
    }

    public void setRemoteClassEngine(ClassEngine classEngine) {
        _remoteClassEngine = classEngine;
    }

    public ClassEngine getOrCreateRemoteClassEngine(String className) {
        if (_remoteClassEngine == null) {
            _remoteClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _remoteClassEngine;
    }

    @Override
    public void setBeanClassEngine(ClassEngine classEngine) {
        _beanClassEngine = classEngine;
    }

    @Override
    public ClassEngine getOrCreateBeanClassEngine(String className) {
        if (_beanClassEngine == null) {
            _beanClassEngine =  EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _beanClassEngine;
    }
        
    public void setServiceEndPointClassEngine(ClassEngine classEngine) {
        _serviceEndpointClassEngine = classEngine;
    }

    public ClassEngine getOrCreateServiceEndpointClassEngine(String className) {
        if (_serviceEndpointClassEngine == null) {
            _serviceEndpointClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
        }
        return _serviceEndpointClassEngine;
    }
    
    @Override
    public URL getEjbJarUrl() {
        return _ejbJarUrl;
    }
    
    @Override
    public ClassEngine getClassEngine(int type) {
        ClassEngine classEngine = null;
        switch (type) {
        case EjbConstants.REMOTE:
            classEngine = _remoteClassEngine;
            break;
        case EjbConstants.LOCAL:
            classEngine = _localClassEngine;
            break;
        case EjbConstants.HOME:
            classEngine = _homeClassEngine;
            break;
        case EjbConstants.LOCALHOME:
            classEngine = _localHomeClassEngine;
            break;
        case EjbConstants.BEAN:
            classEngine = _beanClassEngine;
            break;
        case EjbConstants.WEBSERVICE:
            classEngine = _serviceEndpointClassEngine;
            break;
        }
        return classEngine;
    }

    @Override
    public void migrate() {
        handleBean();
        handleHomeInterface();
        handleLocalInterface();
        handleLocalHomeInterface();
        handleRemoteInterface();
        handleServiceEndpointInterface();
        addDescriptors();
        cleanUp();
    }

    protected void handleBean() {
        // Without a bean engine the bean class is left untouched, and the annotation and
        // business-interface steps, which all read the bean engine, are skipped with it.
        if (!containBean())
            return;
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        addCommentToClass(beanClassEngine, "/* Done */");
        addRemoveBeanImport();
        addAnnotations();
        // Runs before addBusinessInterfaceImpl, so the interfaces added there are not affected by
        // removeObjectImpl.
        removeImplements(beanClassEngine);
        addBusinessInterfaceImpl();

        // remove the ejbCreate, ejbRemove, ejbActivate and ejbPassivate life cycle methods
        removeBeanLifeCycleCallBacks();
        removeBeanSpecificFields();
        removeBeanSpecificMethods();
        // apply() is called once, after every edit to the bean class has been made through the
        // engine.
        beanClassEngine.apply();

    }


    protected void handleHomeInterface() {
        if (!containHome())
            return;
        // the home interface source is deleted in cleanUp()
    }
    
    protected void handleLocalInterface() {
        // Tests the engine directly instead of through containLocal; both come down to the same
        // null check.
        ClassEngine localClassEngine = getClassEngine(EjbConstants.LOCAL);
        if (localClassEngine == null)
            return;
        addCommentToClass(localClassEngine, "/* Done */");
        addRemoveLocalImport();
        addLocalAnnotation();
        removeImplements(localClassEngine);
        localClassEngine.apply();
    }

    protected void handleLocalHomeInterface() {
        if (!containLocalHome())
            return;
        // the local home interface source is deleted in cleanUp()
    }

    protected void handleRemoteInterface() {
        ClassEngine remoteClassEngine = getClassEngine(EjbConstants.REMOTE);
        if (remoteClassEngine == null)
            return;
        addCommentToClass(remoteClassEngine, "/* Done */");
        addRemoveRemoteImport();
        addRemoteAnnotation();
        removeImplements(remoteClassEngine);
        // removeRemoteException repeats the containRemote check, so it can also be called on its
        // own.
        removeRemoteException();
        remoteClassEngine.apply();
    }


    
    /**********************************************************************
     *
     * Handle WebService Endpoint interface
     *
     */
    protected void handleServiceEndpointInterface() {
        ClassEngine serviceEndpointClassEngine = getClassEngine(EjbConstants.WEBSERVICE);
        if (serviceEndpointClassEngine == null)
            return;
        // The endpoint gets only the WebService import and annotation, with no marker comment and
        // no implements change, unlike the local and remote interfaces.
        addServiceEndpointAnnotation();
        serviceEndpointClassEngine.apply();
        String lib = "JSR-181 Web Services";
        // Adds the named library to the project after the endpoint edits are applied, whether or
        // not the bean step also gave the bean a WebService annotation.
        EjbUtils.addLibrariesToProject(_project, new String[] { lib });
    }

    private void addRemoveBeanImport() {
        SourceFile srcBeanFile = getClassEngine(EjbConstants.BEAN).getSourceFile();
        EngineUtils.removeImport(srcBeanFile, "javax.ejb.EJBException");
        EngineUtils.removeImport(srcBeanFile, "javax.ejb.SessionBean");
        EngineUtils.removeImport(srcBeanFile, "javax.ejb.SessionContext");
        // !isStateful() is the same test as isStateless(): "Stateless" in any letter case picks
        // javax.ejb.Stateless, and any other value, such as "Stateful" or "Session", picks
        // javax.ejb.Stateful, matching the annotation chosen in addAnnotations.
        EngineUtils.addImport(!isStateful() ? "javax.ejb.Stateless" : "javax.ejb.Stateful", srcBeanFile);
    }
    
    private void addAnnotations() {
        SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
        // One list is reused: it first holds the two attributes for the Stateless or Stateful
        // annotation, then it is cleared so that Local and Remote are added with no attributes.
        // Example: an _ejbName of "Cart" gives name = "Cart" and mappedName = "Cart".
        List exprList = new ArrayList();
        exprList.add("name = \"" + _ejbName + "\"");
        exprList.add("mappedName = \"" + _ejbName + "\"");
        AnnotationUtils.addAnnotation(srcBeanClass, isStateless() ? "javax.ejb.Stateless" : "javax.ejb.Stateful", exprList);
        if (containLocal()) {
            exprList.clear();
            AnnotationUtils.addAnnotation(srcBeanClass, "javax.ejb.Local", exprList);
        }
        if(containRemote()) {
            exprList.clear();
            AnnotationUtils.addAnnotation(srcBeanClass, "javax.ejb.Remote", exprList);
        }
    }

    private void addBusinessInterfaceImpl() {
        SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
        // Each business interface that is present is added to the bean's implements list under the
        // name its SourceClass.getName() returns.
        if (containRemote()) {
            SourceClass srcRemoteClass = getClassEngine(EjbConstants.REMOTE).getSourceClass();
            EngineUtils.addInterface(_javaManager, srcBeanClass, srcRemoteClass.getName());
        }
        if (containLocal()) {
            SourceClass srcLocalClass = getClassEngine(EjbConstants.LOCAL).getSourceClass();
            EngineUtils.addInterface(_javaManager, srcBeanClass, srcLocalClass.getName());
        }
        if (containServiceEndpoint())
            addWSBusinessInterfaceImpl();
    }

    private void addWSBusinessInterfaceImpl() {
        SourceFile srcBeanFile = getClassEngine(EjbConstants.BEAN).getSourceFile();
        SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
        SourceClass srcServiceEndpointClass = getClassEngine(EjbConstants.WEBSERVICE).getSourceClass();
        
        EngineUtils.addImport("javax.jws.WebService", srcBeanFile);
        List exprList = new ArrayList();
        // The endpointInterface value comes from the engine's getClassName, while the implements
        // entry added below uses the SourceClass name.
        exprList.add("endpointInterface = \"" + getClassEngine(EjbConstants.WEBSERVICE).getClassName() + "\"");
        AnnotationUtils.addAnnotation(srcBeanClass, "javax.jws.WebService", exprList);
        EngineUtils.addInterface(_javaManager, srcBeanClass, srcServiceEndpointClass.getName());
    }    
    

    private void removeBeanLifeCycleCallBacks() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        
        // ejbCreate and ejbRemove go through removeMethods with only a name, while ejbActivate and
        // ejbPassivate are matched through a MethodInfo that also carries the void return type.
        EjbMigrationHelper.removeMethods(beanClassEngine, "ejbCreate");
        EjbMigrationHelper.removeMethods(beanClassEngine, "ejbRemove");
        
        // remove the public void ejbActivate() and ejbPassivate() methods
        MethodInfo mi = new MethodInfo("void", "ejbActivate", 1);
        MethodEngine.removeMethod(beanClassEngine, mi);
        mi = new MethodInfo("void", "ejbPassivate", 1);
        MethodEngine.removeMethod(beanClassEngine, mi);
    }
    
    private void removeBeanSpecificMethods() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        EjbMigrationHelper.removeMethod(beanClassEngine, "setSessionContext");
    }
    
    private void removeBeanSpecificFields() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        // The string passed is the SessionContext type name rather than a field name; how it is
        // matched is left to EjbMigrationHelper.removeField.
        EjbMigrationHelper.removeField(beanClassEngine, "SessionContext");
    }
    
    private void addCommentToClass(ClassEngine classEngine, String comment) {
        SourceClass srcClass = classEngine.getSourceClass();
        EjbMigrationHelper.addCommentToClass(srcClass, comment);
    }
    
    /**
     * Shared by the bean, local and remote steps; it works on the SourceClass behind the given
     * engine.
     */
    private void removeImplements(ClassEngine classEngine) {
        SourceClass srcClass = classEngine.getSourceClass();
        EjbMigrationHelper.removeObjectImpl(srcClass);
    }
    
    private void addRemoveLocalImport() {
        // Only imports change here; the annotation itself comes from addLocalAnnotation, which is
        // why handleLocalInterface calls both.
        SourceFile srcLocalFile = getClassEngine(EjbConstants.LOCAL).getSourceFile();
        EngineUtils.removeImport(srcLocalFile, "javax.ejb.EJBLocalObject");
        EngineUtils.addImport("javax.ejb.Local", srcLocalFile);
        EngineUtils.removeImport(srcLocalFile, "javax.ejb.CreateException");
        EngineUtils.removeImport(srcLocalFile, "javax.ejb.FinderException");
        EngineUtils.removeImport(srcLocalFile, "javax.ejb.RemoveException");
        EngineUtils.removeImport(srcLocalFile, "javax.naming.NamingException");
    }
    
    private void addLocalAnnotation() {
        SourceClass srcLocalClass = getClassEngine(EjbConstants.LOCAL).getSourceClass();
        AnnotationUtils.addAnnotation(srcLocalClass, "javax.ejb.Local", null);
    }
    
    private void addRemoveRemoteImport() {
        // Mirrors the local import step: EJBObject gives way to javax.ejb.Remote, and the same
        // four exception imports are dropped.
        SourceFile srcRemoteFile = getClassEngine(EjbConstants.REMOTE).getSourceFile();
        EngineUtils.removeImport(srcRemoteFile, "javax.ejb.EJBObject");
        EngineUtils.addImport("javax.ejb.Remote", srcRemoteFile);
        EngineUtils.removeImport(srcRemoteFile, "javax.ejb.CreateException");
        EngineUtils.removeImport(srcRemoteFile, "javax.ejb.FinderException");
        EngineUtils.removeImport(srcRemoteFile, "javax.ejb.RemoveException");
        EngineUtils.removeImport(srcRemoteFile, "javax.naming.NamingException");
    }
    

    /**
     * The RemoteException import is removed. Every method, by the "*" selector, is then given a
     * marker comment and loses RemoteException from its throws clause.
     */
    private void removeRemoteException() {
        if (!containRemote())
            return;

        SourceFile srcRemoteFile = getClassEngine(EjbConstants.REMOTE).getSourceFile();
        SourceClass srcRemoteClass = getClassEngine(EjbConstants.REMOTE).getSourceClass();
        EngineUtils.removeImport(srcRemoteFile, "java.rmi.RemoteException");
        EjbMigrationHelper.addCommentToMethod(srcRemoteClass, "*", "/* RemoteException removed */");
    }
    
    private void addRemoteAnnotation() {
        SourceClass srcRemoteClass = getClassEngine(EjbConstants.REMOTE).getSourceClass();
        AnnotationUtils.addAnnotation(srcRemoteClass, "javax.ejb.Remote", null);
    }

    /**
     * Any failure here, a DeployException or anything else, is rethrown as an IllegalStateException,
     * so migrate() stops before cleanUp() and the error reaches the caller. The descriptor node is
     * created if the project has none.
     */
    private void addDescriptors() {
        try {
            WeblogicEjbJarNode wlEjbJarNode =
                WeblogicEjbJarNode.findOrCreateIn(_project, true, false);
            WeblogicEjbJar wlEjbJar = wlEjbJarNode.getWeblogicEjbJar();
            // This removes the entry for this bean from the WebLogic enterprise-beans list, and
            // then commits the descriptor.
            wlEjbJar.getWeblogicEnterpriseBeans().remove(wlEjbJar.findWeblogicEnterpriseBean(_ejbName));
            EjbUtils.commitDescriptorNode(wlEjbJarNode, false, true);
        } catch (DeployException e) {
            throw new IllegalStateException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void addServiceEndpointAnnotation() {
        SourceFile srcServiceEndpointFile = getClassEngine(EjbConstants.WEBSERVICE).getSourceFile();
        SourceClass srcServiceEndpointClass = getClassEngine(EjbConstants.WEBSERVICE).getSourceClass();
        
        EngineUtils.addImport("javax.jws.WebService", srcServiceEndpointFile);
        AnnotationUtils.addAnnotation(srcServiceEndpointClass, "javax.jws.WebService", null);
    }

    /**
     * Presence checks for each role; every one of them comes down to a null test on
     * getClassEngine.
     */
    private boolean containBean() {
        return (getClassEngine(EjbConstants.BEAN) != null);
    }
    
    private boolean containHome() {
        return (getClassEngine(EjbConstants.HOME) != null);
    }

    private boolean containLocal() {
        return (getClassEngine(EjbConstants.LOCAL) != null);
    }

    private boolean containLocalHome () {
        return (getClassEngine(EjbConstants.LOCALHOME) != null);
    }

    private boolean containRemote () {
        return (getClassEngine(EjbConstants.REMOTE) != null);
    }

    private boolean containServiceEndpoint() {
        return (getClassEngine(EjbConstants.WEBSERVICE) != null);
    }
    
    private boolean isStateless() {
        // Throws NullPointerException when _sessionType is null, which is the case when the object
        // was built with a null namespace and never initialized.
        return _sessionType.equalsIgnoreCase("Stateless");
    }

    private boolean isStateful() {
        // Defined as the negation, so there is no third case: any type other than Stateless counts
        // as stateful.
        return !isStateless();
    }

    /**
     * Deletes the home and local home sources from disk; neither engine was edited, so only the
     * URL of its source file is used. Each deletion is skipped when the engine, its source file or
     * the URL is null, or when the file no longer exists, so a file that is already gone is left
     * alone.
     */
    private void cleanUp() {
        ClassEngine homeClassEngine = getClassEngine(EjbConstants.HOME);
        if (homeClassEngine != null && homeClassEngine.getSourceFile() != null) {
            URL url = homeClassEngine.getSourceFile().getURL();
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }
        ClassEngine localHomeClassEngine = getClassEngine(EjbConstants.LOCALHOME);
        if (localHomeClassEngine != null && localHomeClassEngine.getSourceFile() != null) {
            URL url = localHomeClassEngine.getSourceFile().getURL();
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }
    }
}
