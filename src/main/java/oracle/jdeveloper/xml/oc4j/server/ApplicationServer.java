/*
 * Declares the root server element as a tree of typed children plus scalar attributes. Repeatable
 * children are reached as an ElementList, paired with create methods that return the typed
 * element. Single children have a getter, a setter taking the typed value and a no-argument create
 * method. The trailing String, Boolean and Integer members are plain attribute get/set pairs.
 */
package oracle.jdeveloper.xml.oc4j.server;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.Log;

public interface ApplicationServer {

	/**
	 * Init libraries, shared libraries, libraries, applications, web sites and thread pools are
	 * each exposed only as an untyped ElementList, so callers rely on the matching create method
	 * for the element type.
	 */
	public ElementList getInitLibraries();

	public InitLibrary createInitLibrary();

	/**
	 * Path overloads let the caller fix the path at creation, and the add variant takes the same
	 * String and returns the created InitLibrary so it can be adjusted further.
	 */
	public InitLibrary createInitLibrary(String path);

	public InitLibrary addInitLibrary(String path);

	public ElementList getSharedLibraries();

	public SharedLibrary createSharedLibrary();

	public SharedLibrary createSharedLibrary(String path);

	public SharedLibrary addSharedLibrary(String path);

	/**
	 * Shared libraries alone have remove and replace operations, both selecting by a String and
	 * only replace returning the element.
	 */
	public void removeSharedLibrary(String path);

	public SharedLibrary replaceSharedLibrary(String name);

	public ElementList getLibraries();

	public Library createLibrary();

	public Library createLibrary(String path);

	public Library addLibrary(String path);

	/**
	 * Every single child from here to StartupClasses follows the same triple of get, set and a
	 * no-argument create.
	 */
	public RmiConfig getRmiConfig();

	public void setRmiConfig(RmiConfig value);

	public RmiConfig createRmiConfig();

	public SepConfig getSepConfig();

	public void setSepConfig(SepConfig value);

	public SepConfig createSepConfig();

	public JmsConfig getJmsConfig();

	public void setJmsConfig(JmsConfig value);

	public JmsConfig createJmsConfig();

	public JavacacheConfig getJavacacheConfig();

	public void setJavacacheConfig(JavacacheConfig value);

	public JavacacheConfig createJavacacheConfig();

	public Principals getPrincipals();

	public void setPrincipals(Principals value);

	public Principals createPrincipals();

	/**
	 * Log comes from the parent package, while the other child types live in this package.
	 */
	public Log getLog();

	public void setLog(Log value);

	public Log createLog();

	public JavaCompiler getJavaCompiler();

	public void setJavaCompiler(JavaCompiler value);

	public JavaCompiler createJavaCompiler();

	/**
	 * JavaCompiler and StartupClasses are the only children with a getOrCreate method, which
	 * returns the same type as the plain getter.
	 */
	public JavaCompiler getOrCreateJavaCompiler();

	public TransactionConfig getTransactionConfig();

	public void setTransactionConfig(TransactionConfig value);

	public TransactionConfig createTransactionConfig();

	public GlobalApplication getGlobalApplication();

	public void setGlobalApplication(GlobalApplication value);

	public GlobalApplication createGlobalApplication();

	public ElementList getApplications();

	/**
	 * Unlike the library creators, createApplication, createWebSite and createThreadPool have no
	 * path overload and take no arguments.
	 */
	public Application createApplication();

	public GlobalWebAppConfig getGlobalWebAppConfig();

	public void setGlobalWebAppConfig(GlobalWebAppConfig value);

	public GlobalWebAppConfig createGlobalWebAppConfig();

	public MaxHttpConnections getMaxHttpConnections();

	public void setMaxHttpConnections(MaxHttpConnections value);

	public MaxHttpConnections createMaxHttpConnections();

	public ElementList getWebSites();

	public WebSite createWebSite();

	public GlobalThreadPool getGlobalThreadPool();

	public void setGlobalThreadPool(GlobalThreadPool value);

	public GlobalThreadPool createGlobalThreadPool();

	public ElementList getThreadPools();

	public ThreadPool createThreadPool();

	public Cluster getCluster();

	public void setCluster(Cluster value);

	public Cluster createCluster();

	public StartupClasses getStartupClasses();

	public void setStartupClasses(StartupClasses value);

	public StartupClasses createStartupClasses();

	public StartupClasses getOrCreateStartupClasses();

	/**
	 * Attribute accessors use wrapper types, so each getter may return null and each setter
	 * accepts null.
	 */
	public String getApplicationAutoDeployDirectory();

	public void setApplicationAutoDeployDirectory(String value);

	public Boolean getAutoStartApplications();

	public void setAutoStartApplications(Boolean value);

	public Boolean getAutoUnpackApplications();

	public void setAutoUnpackApplications(Boolean value);

	public String getApplicationDirectory();

	public void setApplicationDirectory(String value);

	public String getDeploymentDirectory();

	public void setDeploymentDirectory(String value);

	public String getConnectorDirectory();

	public void setConnectorDirectory(String value);

	public String getRecoveryProcedure();

	public void setRecoveryProcedure(String value);

	public Boolean getLocalhostIsAdmin();

	public void setLocalhostIsAdmin(Boolean value);

	/**
	 * Both taskmanager values are Integer, and no range or unit is declared at this level.
	 */
	public Integer getTaskmanagerGranularity();

	public void setTaskmanagerGranularity(Integer value);

	public Integer getTaskmanagerInterval();

	public void setTaskmanagerInterval(Integer value);

	public String getTransactionLog();

	public void setTransactionLog(String value);
}
