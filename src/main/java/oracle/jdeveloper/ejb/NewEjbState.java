/*
 * Holds the choices for one new Enterprise JavaBean in a project and derives defaults for anything
 * the caller has not set. The getters for the EJB name, bean class and interface names fall back
 * to a map of defaults built lazily by getDefaultNameMap and deriveDefaultMap. Those probe
 * existing EJB names, EJB engines and the project's known classes, appending a counter until
 * nothing collides. Changing the seed name, the EJB type (while no name is set) or the package
 * drops the current map so the next getter rebuilds it, and built maps stay cached per seed until
 * resetPackage clears them. The EJB version, namespace, source directories, CMP provider and
 * existing EJB names are read from the project on first use, and states copy into one another and
 * sort by their display string.
 */
package oracle.jdeveloper.ejb;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.builder.cls.ClassBuilderModel;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdevimpl.ejb.codegen.SeqGenState;
import oracle.jdevimpl.ejb.codegen.TabGenState;

/**
 * Copyable through copyTo and Comparable through the toString text, so sorted states come out in
 * order of EJB name and then table.
 */
public class NewEjbState
implements Copyable,
Comparable {
    /**
     * Seed names used when no seed is set: getDefaultNameMap picks the session one for type 1 and
     * for any unknown type, the entity one for type 2 and the message-driven one for type 4.
     */
    public static final String DEFAULT_ENTITY_BASE_NAME = "MyEntity";
    public static final String DEFAULT_SESSION_BASE_NAME = "SessionEJB";
    public static final String DEFAULT_MESSAGE_DRIVEN_BASE_NAME = "MessageDrivenEJB";
    public static final String BEAN_BASE_NAME = "Bean";
    public static final String IMPL_BASE_NAME = "Impl";
    public static final String CLASS_BASE_NAME = "Class";
    public static final String REMOTE_BASE_NAME = "";
    /**
     * Suffixes added to the default remote interface name by getHomeInterface, getLocalInterface,
     * getLocalHomeInterface and getWebServiceInterface; deriveDefaultMap probes the same names for
     * collisions.
     */
    public static final String HOME_BASE_NAME = "Home";
    public static final String LOCAL_BASE_NAME = "Local";
    public static final String LOCAL_HOME_BASE_NAME = "LocalHome";
    public static final String WEBSERVICE_BASE_NAME = "WebService";
    public static final String EJB_VERSION_1_1 = EJBArb.getString(568);
    public static final String EJB_VERSION_2_0 = EJBArb.getString(569);
    public static final String EJB_SUFFIX = ".xml";
    /**
     * Keys of each default name map: EJB_NAME holds an unqualified name, while BEAN_CLASS and
     * REMOTE_INTERFACE hold names qualified with the derived package.
     */
    public static final String EJB_NAME = "ejbName";
    public static final String BEAN_CLASS = "beanClass";
    public static final String REMOTE_INTERFACE = "remoteInterface";
    /**
     * Null until getEjbVersion resolves it from the project; setEjbVersion may replace any value
     * given with the descriptor's version.
     */
    private String _ejbVersion;
    private String _persistenceManager;
    /**
     * Already passed through createValidJavaIdentifier; null means getDefaultNameMap fills in the
     * type's default seed.
     */
    private String _seedName;
    /**
     * Cache of default name maps keyed by sanitized seed name, so switching back to an earlier
     * seed reuses its names without probing the project again.
     */
    private HashMap<String, HashMap> _defaultNameMaps = new HashMap();
    /**
     * The map for the current seed; null forces getDefaultNameMap to look it up or derive it on
     * the next getter call.
     */
    private HashMap _currDefaultNameMap;
    /**
     * Names the default EJB name must avoid; when no set is passed in, getExistingEjbNames fills
     * it once from the project's descriptor.
     */
    private HashSet _existingEjbNames;
    /**
     * Null makes derivePackage use the project's default package instead.
     */
    private String _basePackage;
    /**
     * When true, deriveDefaultMap places classes in a sub-package named after the lowercased EJB
     * name plus any collision counter.
     */
    private boolean _useSubPackage;
    private boolean _useXDoclet;
    private String _superclass;
    private boolean _abstract;
    private boolean _includeNamedQuery = true;
    private String _idField;
    private String _idFieldType;
    private String _versionField;
    private String _versionFieldType;
    private SeqGenState _seqGenState;
    private TabGenState _tabGenState;
    private boolean _createOfflineSchemaObjects;
    private Project _project;
    private Namespace _namespace;
    /**
     * Only 1, 2 and 4 pass setEjbType; 1 is the starting type, so a no-argument state behaves as
     * type 1.
     */
    private int _ejbType = 1;
    private String _sessSessionType = "Stateless";
    private String _sessTransactionType = "Container";
    private String _entPersistenceType = "Container";
    private String _mdbTransactionType = "Container";
    private String _mdbAcknowledgeMode = "Auto-acknowledge";
    private String _mdbMessagingType;
    private String _ejbName;
    private String _displayName;
    private String _mappedName;
    private String _beanClass;
    private String _homeInterface;
    private String _remoteInterface;
    private String _localHomeInterface;
    private String _localInterface;
    private String _webServiceInterface;
    /**
     * Null means not chosen yet, and isLocal, isRemote and isWebService then derive an answer from
     * the EJB type and version.
     */
    private Boolean _isLocal;
    private Boolean _isRemote;
    private Boolean _isWebService;
    private String _cmpProvider;
    private boolean _isSessSync;
    private boolean _isTimedObject;
    private String _messageTransactionType;
    private Vector _projectPackages;
    /**
     * Selects whether the basic or the custom primary key class applies; initFromEntity sets it
     * from the descriptor's key class.
     */
    private boolean _useBasicPrimaryKey = true;
    private String _basicPrimaryKeyClass;
    private String _customPrimaryKeyClass;
    /**
     * Built once by getProjectSourceDirs; getSourceDir takes its first entry as the default.
     */
    private Vector _projectSourceDirs;
    private String _sourceDir;
    private String _schemaDotTable;
    private String _datasource;
    private ArrayList _envEntries;

    /**
     * Used by copyTo when no target is given; the project stays null, so lookups that need it work
     * only after copyToImpl or setProject.
     */
    public NewEjbState() {
    }

    public NewEjbState(Context context) {
        this(context, 1);
    }

    /**
     * Passes no seed, so the names default to the seed for the given type.
     */
    public NewEjbState(Context context, int ejbType) {
        this(context, ejbType, null, null, null, null);
    }

    public NewEjbState(Context context, int ejbType, String ejbSubType) {
        this(context, ejbType, ejbSubType, null, null, null);
    }

    public NewEjbState(Context context, int ejbType, String seedName, String schemaDotTable, String datasource, HashSet existingEjbNames) {
        this(context, ejbType, null, seedName, schemaDotTable, datasource, existingEjbNames);
    }

    public NewEjbState(Context context, int ejbType, String ejbSubType, String seedName, String schemaDotTable, String datasource, HashSet existingEjbNames) {
        this(context, ejbType, ejbSubType, seedName, null, false, schemaDotTable, datasource, existingEjbNames);
    }

    /**
     * Main constructor that the shorter ones delegate to; an empty package name means one is taken
     * from the context.
     */
    public NewEjbState(Context context, int ejbType, String ejbSubType, String seedName, String packageName, boolean useSubPackage, String schemaDotTable, String datasource, HashSet existingEjbNames) {
        this._project = context.getProject();
        this._existingEjbNames = existingEjbNames;
        // The package comes from a ClassBuilderModel built on the context; a blank or
        // non-identifier result becomes null, which derivePackage turns into the project's default
        // package.
        if (!ModelUtil.hasLength(packageName) && context != null) {
            ClassBuilderModel model = new ClassBuilderModel(context);
            packageName = model.getPackage();
            if (!ModelUtil.hasLength(packageName) || !IdeUtil.isPackageIdentifier(packageName)) {
                packageName = null;
            }
        }
        this._basePackage = packageName;
        this._useSubPackage = useSubPackage;
        this._schemaDotTable = schemaDotTable;
        this._datasource = datasource;
        // Must run before setSeedName: with no EJB name set, setEjbType clears the seed, so a seed
        // set earlier would be lost.
        this.setEjbType(ejbType);
        // The sub-type is the session type for type 1 and the persistence type for type 2; other
        // types ignore it.
        if (ejbSubType != null) {
            switch (ejbType) {
                case 1: {
                    this.setSessionType(ejbSubType);
                    break;
                }
                case 2: {
                    this.setEntityPersistenceType(ejbSubType);
                }
            }
        }
        this.setSeedName(seedName);
    }

    /**
     * Fills the state from an existing entity descriptor; existing EJB names and package are left
     * to their lazy defaults.
     */
    public NewEjbState(Context context, Entity entity) {
        this._project = context.getProject();
        this.initFromEntity(entity);
    }

    /**
     * Display text is the EJB name, plus the table in parentheses when one is set, e.g. "Dept
     * (SCOTT.DEPT)"; compareTo orders by this text.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(this.getEjbName());
        if (ModelUtil.hasLength(this._schemaDotTable)) {
            strBuf.append(" (");
            strBuf.append(this._schemaDotTable);
            strBuf.append(")");
        }
        return strBuf.toString();
    }

    /**
     * A non-null target must be a NewEjbState, or the cast throws ClassCastException.
     */
    public Object copyTo(Object target) {
        NewEjbState copy = target != null ? (NewEjbState)target : new NewEjbState();
        this.copyToImpl(copy);
        return copy;
    }

    /**
     * Strings, flags and the project are shared; the name-set, vector and list fields get new
     * containers holding the same elements.
     */
    protected final void copyToImpl(NewEjbState copy) {
        copy._ejbVersion = this._ejbVersion;
        copy._persistenceManager = this._persistenceManager;
        copy._seedName = this._seedName;
        // Only the outer cache is new, so the per-seed maps inside it are the same objects in both
        // states.
        copy._defaultNameMaps = new HashMap<String, HashMap>(this._defaultNameMaps);
        copy._currDefaultNameMap = this._currDefaultNameMap != null ? new HashMap(this._currDefaultNameMap) : null;
        copy._existingEjbNames = this._existingEjbNames != null ? new HashSet(this._existingEjbNames) : null;
        copy._basePackage = this._basePackage;
        copy._useSubPackage = this._useSubPackage;
        copy._useXDoclet = this._useXDoclet;
        copy._project = this._project;
        copy._ejbType = this._ejbType;
        copy._sessSessionType = this._sessSessionType;
        copy._sessTransactionType = this._sessTransactionType;
        copy._entPersistenceType = this._entPersistenceType;
        copy._mdbTransactionType = this._mdbTransactionType;
        copy._mdbAcknowledgeMode = this._mdbAcknowledgeMode;
        copy._mdbMessagingType = this._mdbMessagingType;
        copy._ejbName = this._ejbName;
        copy._displayName = this._displayName;
        copy._mappedName = this._mappedName;
        copy._beanClass = this._beanClass;
        copy._homeInterface = this._homeInterface;
        copy._remoteInterface = this._remoteInterface;
        copy._localHomeInterface = this._localHomeInterface;
        copy._localInterface = this._localInterface;
        copy._webServiceInterface = this._webServiceInterface;
        copy._isLocal = this._isLocal;
        copy._isRemote = this._isRemote;
        copy._isWebService = this._isWebService;
        copy._cmpProvider = this._cmpProvider;
        copy._isSessSync = this._isSessSync;
        copy._isTimedObject = this._isTimedObject;
        copy._messageTransactionType = this._messageTransactionType;
        copy._projectPackages = this._projectPackages != null ? new Vector(this._projectPackages) : null;
        copy._useBasicPrimaryKey = this._useBasicPrimaryKey;
        copy._basicPrimaryKeyClass = this._basicPrimaryKeyClass;
        copy._customPrimaryKeyClass = this._customPrimaryKeyClass;
        copy._projectSourceDirs = this._projectSourceDirs != null ? new Vector(this._projectSourceDirs) : null;
        copy._sourceDir = this._sourceDir;
        copy._schemaDotTable = this._schemaDotTable;
        copy._datasource = this._datasource;
        copy._envEntries = this._envEntries != null ? new ArrayList(this._envEntries) : null;
        copy._superclass = this._superclass;
        copy._abstract = this._abstract;
        copy._includeNamedQuery = this._includeNamedQuery;
        copy._idField = this._idField;
        copy._idFieldType = this._idFieldType;
        copy._versionField = this._versionField;
        copy._versionFieldType = this._versionFieldType;
        copy._seqGenState = this._seqGenState;
        copy._tabGenState = this._tabGenState;
    }

    /**
     * Compares display strings, so two states with the same name and table compare equal; a null
     * argument throws NullPointerException.
     */
    public int compareTo(Object o) {
        return this.toString().compareTo(o.toString());
    }

    public void initFromEntity(Entity entity) {
        // Setting the type first clears the seed, because no EJB name is set yet; setEjbName then
        // gives both name and seed.
        this.setEjbType(2);
        this.setEntityPersistenceType(entity.getPersistenceType());
        this.setEjbName(entity.getEjbName());
        this.setDisplayName(entity.getDisplayName());
        this.setBeanClass(entity.getEjbClass());
        this.setHomeInterface(entity.getHome());
        this.setRemoteInterface(entity.getRemote());
        String pkClass = entity.getPrimKeyClass();
        // The descriptor's key class decides the mode: a basic class fills the basic field, any
        // other class fills the custom field, and the unused field keeps its old value.
        if (EjbUtils.isBasicPkClass(pkClass)) {
            this._useBasicPrimaryKey = true;
            this._basicPrimaryKeyClass = pkClass;
        } else {
            this._useBasicPrimaryKey = false;
            this._customPrimaryKeyClass = pkClass;
        }
    }

    /**
     * Resolved lazily from the project's EJB module. A version id of EJB_VERSION_UNKNOWN selects the
     * application default.
     */
    public String getEjbVersion() {
        if (this._ejbVersion == null) {
            // Either branch goes through setEjbVersion, so an EJB module descriptor in the project
            // still overrides this result.
            int ejbVersionId = EjbAppManager.getEjbModuleContainer(this.getProject()).getEjbVersionId();
            if (ejbVersionId == EjbConstants.EJB_VERSION_UNKNOWN) {
                this.setEjbVersion(EjbAppManager.getDefaultEjbVersion());
            } else {
                this.setEjbVersion(EjbUtils.getEjbVersion(ejbVersionId));
            }
        }
        return this._ejbVersion;
    }

    /**
     * An ejb-jar node in the project wins over the argument; for an EJB 1.1 result the local flag
     * is cleared so isLocal falls back to its derived default.
     */
    public void setEjbVersion(String ejbVersion) {
        EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(this.getProject());
        if (ejbJarNode != null) {
            this._ejbVersion = ejbJarNode.getDescriptorVersion();
        } else {
            this._ejbVersion = ejbVersion;
        }
        if (EjbUtils.isEjb11(this._ejbVersion)) {
            this._isLocal = null;
        }
    }

    public String getPersistenceManager() {
        return this._persistenceManager;
    }

    public void setPersistenceManager(String persistenceManager) {
        this._persistenceManager = persistenceManager;
    }

    public Project getProject() {
        return this._project;
    }

    public void setProject(Project project) {
        this._project = project;
    }

    /**
     * Created on first use; isSerializable and setSerializable keep their value in this namespace
     * rather than in a field.
     */
    public Namespace getNamespace() {
        if (this._namespace == null) {
            this._namespace = new Namespace();
        }
        return this._namespace;
    }

    public void setNamespace(Namespace namespace) {
        this._namespace = namespace;
    }

    public int getEjbType() {
        return this._ejbType;
    }

    /**
     * With no explicit EJB name, the seed is cleared so the default names follow the new type,
     * e.g. switching to type 4 gives names based on the message-driven default seed.
     */
    public void setEjbType(int ejbType) {
        if (ejbType != 2 && ejbType != 1 && ejbType != 4) {
            throw new IllegalArgumentException(EJBArb.getString(626));
        }
        this._ejbType = ejbType;
        if (this._ejbName == null) {
            this.setSeedName(null);
        }
    }

    /**
     * Returns null for type 4, which has no sub-type here.
     */
    public String getEjbSubType() {
        switch (this.getEjbType()) {
            case 1: {
                return this.getSessionType();
            }
            case 2: {
                return this.getEntityPersistenceType();
            }
        }
        return null;
    }

    /**
     * For type 4 the call does nothing, so the value is dropped.
     */
    public void setEjbSubType(String ejbSubType) {
        switch (this.getEjbType()) {
            case 1: {
                this.setSessionType(ejbSubType);
                break;
            }
            case 2: {
                this.setEntityPersistenceType(ejbSubType);
                break;
            }
        }
    }

    /**
     * Unless set, only type 1 counts as remote.
     */
    public boolean isRemote() {
        if (this._isRemote != null) {
            return this._isRemote;
        }
        return this._ejbType == 1;
    }

    public void setRemote(boolean remote) {
        this._isRemote = remote;
    }

    /**
     * Unless set, type 4 is never local, any 2.x version is local, and a 3.0 version is local only
     * for type 1; e.g. a type 2 bean under 3.0 gives false.
     */
    public boolean isLocal() {
        if (this._isLocal != null) {
            return this._isLocal;
        }
        return this._ejbType != 4 && (EjbUtils.isEjb2x(this.getEjbVersion()) || EjbUtils.isEjb30(this.getEjbVersion()) && this._ejbType == 1);
    }

    public void setLocal(boolean local) {
        this._isLocal = local;
    }

    /**
     * Unless set, only a Stateless type 1 bean under 2.1 whose isRemote and isLocal are both false
     * qualifies; since the remote default is true for type 1, setRemote(false) is needed first.
     */
    public boolean isWebService() {
        if (this._isWebService != null) {
            return this._isWebService;
        }
        return this._ejbType == 1 && "Stateless".equals(this._sessSessionType) && EjbUtils.isEjb21(this.getEjbVersion()) && !this.isRemote() && !this.isLocal();
    }

    public void setWebService(boolean webService) {
        this._isWebService = webService;
    }

    public String getSuperclass() {
        return this._superclass;
    }

    public void setSuperclass(String superclass) {
        this._superclass = superclass;
    }

    public boolean isAbstract() {
        return this._abstract;
    }

    public void setAbstract(boolean abstractClass) {
        this._abstract = abstractClass;
    }

    public boolean isIncludeNamedQuery() {
        return this._includeNamedQuery;
    }

    public void setIncludeNamedQuery(boolean includeNamedQuery) {
        this._includeNamedQuery = includeNamedQuery;
    }

    public String getIdField() {
        return this._idField;
    }

    public void setIdField(String idField) {
        this._idField = idField;
    }

    public String getVersionField() {
        return this._versionField;
    }

    public void setVersionField(String versionField) {
        this._versionField = versionField;
    }

    public SeqGenState getSeqGenState() {
        return this._seqGenState;
    }

    public void setSeqGenState(SeqGenState seqGenState) {
        this._seqGenState = seqGenState;
    }

    public TabGenState getTabGenState() {
        return this._tabGenState;
    }

    public void setTabGenState(TabGenState tabGenState) {
        this._tabGenState = tabGenState;
    }

    /**
     * The same seed keeps the current map; a different, null or previously empty seed drops it so
     * the next getter rebuilds the defaults.
     */
    public void setSeedName(String seedName) {
        seedName = this.createValidJavaIdentifier(seedName);
        if (!ModelUtil.hasLength(this._seedName) || !this._seedName.equals(seedName)) {
            this._currDefaultNameMap = null;
        }
        this._seedName = seedName;
    }

    /**
     * Resolves the map in order: default seed for the type, cache lookup, sanitizing, then
     * deriveDefaultMap, storing the result under the sanitized seed.
     */
    private HashMap getDefaultNameMap() {
        if (this._currDefaultNameMap == null) {
            if (this._seedName == null) {
                switch (this._ejbType) {
                    case 1: {
                        this._seedName = DEFAULT_SESSION_BASE_NAME;
                        break;
                    }
                    case 2: {
                        this._seedName = DEFAULT_ENTITY_BASE_NAME;
                        break;
                    }
                    case 4: {
                        this._seedName = DEFAULT_MESSAGE_DRIVEN_BASE_NAME;
                        break;
                    }
                    default: {
                        this._seedName = DEFAULT_SESSION_BASE_NAME;
                    }
                }
            }
            // The lookup uses the seed before sanitizing, but the map is stored under the
            // sanitized seed below, so an unsanitized seed always misses here.
            this._currDefaultNameMap = this._defaultNameMaps.get(this._seedName);
            if (this._currDefaultNameMap == null) {
                // Characters that cannot appear in a Java identifier become underscores, e.g.
                // "my-bean" becomes "my_bean" and "1Dept" becomes "_Dept".
                if (!EjbUtils.isValidEjbName(this._seedName) || !EjbUtils.isValidClassName(this._seedName)) {
                    char[] chars = this._seedName.toCharArray();
                    for (int i = chars.length - 1; i >= 0; --i) {
                        if (i == 0 && !Character.isJavaIdentifierStart(chars[i])) {
                            chars[i] = 95;
                            continue;
                        }
                        if (Character.isJavaIdentifierPart(chars[i])) continue;
                        chars[i] = 95;
                    }
                    this._seedName = new String(chars);
                }
                this._currDefaultNameMap = this.deriveDefaultMap();
                this._defaultNameMaps.put(this._seedName, this._currDefaultNameMap);
            }
        }
        return this._currDefaultNameMap;
    }

    /**
     * Builds the three default names from the seed, adding the smallest counter that clashes with
     * no existing EJB name, EJB engine or project class.
     */
    private HashMap deriveDefaultMap() {
        String baseEjbName = this._seedName;
        int counter = 0;
        Set existingEjbNames = this.getExistingEjbNames();
        if (existingEjbNames != null) {
            // An invalid EJB name, such as an EJB QL reserved word, gets a trailing underscore, as
            // in the branch below; probes of a taken name add the counter to it.
            if (!EjbUtils.isValidEjbName(baseEjbName)) {
                baseEjbName = baseEjbName + "_";
            }
            String tempName = baseEjbName;
            // Names are compared as file names, and the counter stops at the first free suffix,
            // e.g. with Dept and Dept1 taken the counter ends at 2.
            while (this.containsOSFileLevel(existingEjbNames, tempName)) {
                tempName = baseEjbName + ++counter;
            }
        } else if ("EJB".equals(baseEjbName) || EjbUtils.isEjbQlReservedWord(baseEjbName)) {
            baseEjbName = baseEjbName + "_";
        }
        JavaManager javaManager = JavaManager.getJavaManager(this._project);
        // The sub-package is the lowercased base name, e.g. Dept gives dept, and derivePackage
        // later receives it with the counter, e.g. dept2.
        String baseSubPackage = this._useSubPackage ? baseEjbName.toLowerCase() : null;
        // An entity bean under EJB 3.0 gets no bean class suffix; everything else gets the suffix
        // from the resource bundle.
        String beanSuffix = this._ejbType == 2 && EjbUtils.isEjb30(this.getEjbVersion()) ? "" : EJBArb.getString(12);
        String countStr = "";
        String packageName = "";
        String baseBeanClassName = "";
        String baseRemoteInterfaceName = "";
        String tempBeanClassName = "";
        String tempRemoteInterfaceName = "";
        // The loop increments before testing, so stepping back one makes its first pass retest the
        // counter left by the name probe; a counter of 0 means no suffix.
        --counter;
        // Bump the counter until no EJB or generated class already uses the candidate names
        do {
            countStr = ++counter == 0 ? "" : "" + counter;
            // The package is rebuilt on every pass because the sub-package carries the counter;
            // e.g. base package com.acme, seed Dept and counter 1 give com.acme.dept1.Dept1.
            packageName = this.derivePackage(baseSubPackage == null ? null : baseSubPackage + countStr);
            baseBeanClassName = packageName + baseEjbName;
            baseRemoteInterfaceName = packageName + baseEjbName;
            tempBeanClassName = baseBeanClassName + countStr;
            tempRemoteInterfaceName = baseRemoteInterfaceName + countStr;
        } while (EjbUtils.doesEjbEngineExist(this._project, baseEjbName + countStr) || javaManager.getClass(tempBeanClassName + beanSuffix) != null || this._ejbType != 4 && javaManager.getClass(tempRemoteInterfaceName + "Home") != null || this._ejbType != 4 && javaManager.getClass(tempRemoteInterfaceName + "Local") != null || this._ejbType != 4 && javaManager.getClass(tempRemoteInterfaceName + "LocalHome") != null || this._ejbType != 4 && javaManager.getClass(tempRemoteInterfaceName) != null || this._ejbType == 1 && "Stateless".equals(this._sessSessionType) && javaManager.getClass(tempRemoteInterfaceName + "WebService") != null || this._ejbType == 2 && javaManager.getClass(tempRemoteInterfaceName + EJBArb.getString(276)) != null);
        HashMap defaultNameMap = new HashMap();
        // Counter 0 leaves the names bare, and otherwise the counter goes between the name and the
        // bean suffix.
        defaultNameMap.put(EJB_NAME, counter == 0 ? baseEjbName : baseEjbName + counter);
        defaultNameMap.put(BEAN_CLASS, counter == 0 ? baseBeanClassName + beanSuffix : baseBeanClassName + counter + beanSuffix);
        defaultNameMap.put(REMOTE_INTERFACE, counter == 0 ? baseRemoteInterfaceName : baseRemoteInterfaceName + counter);
        return defaultNameMap;
    }

    /**
     * Without an explicit name, the value comes from the default map and may carry a collision
     * counter.
     */
    public String getEjbName() {
        if (this._ejbName == null) {
            return (String)this.getDefaultNameMap().get(EJB_NAME);
        }
        return this._ejbName;
    }

    /**
     * Sets the seed to the same value, so clearing the name with null falls back to the type's
     * default seed.
     */
    public void setEjbName(String value) {
        this._ejbName = this.createValidJavaIdentifier(value);
        this.setSeedName(value);
    }

    /**
     * Falls back to getEjbName, so an unset display name follows default name changes too.
     */
    public String getDisplayName() {
        if (this._displayName == null) {
            return this.getEjbName();
        }
        return this._displayName;
    }

    public void setDisplayName(String value) {
        this._displayName = value;
    }

    public String getMappedName() {
        return this._mappedName;
    }

    public void setMappedName(String value) {
        this._mappedName = value;
    }

    /**
     * Returns a package prefix ending in a dot, or an empty string when both base package and
     * sub-package are empty; e.g. com.acme and dept give "com.acme.dept.".
     */
    private String derivePackage(String subPackage) {
        StringBuffer strBuf = new StringBuffer();
        if (this._basePackage == null) {
            strBuf.append(JavaProject.getInstance(this._project).getDefaultPackage());
        } else {
            strBuf.append(this._basePackage);
        }
        if (strBuf.length() > 0) {
            strBuf.append('.');
        }
        if (ModelUtil.hasLength(subPackage)) {
            strBuf.append(subPackage);
            strBuf.append('.');
        }
        return strBuf.toString();
    }

    public void setBasePackage(String basePackage) {
        this._basePackage = basePackage;
    }

    /**
     * The sub-package flag is set before the caches are cleared, so rebuilt names use it; an empty
     * seed keeps the current seed.
     */
    public void resetPackage(String seedName, String basePackage, boolean useSubPackage) {
        this._useSubPackage = useSubPackage;
        this.resetPackage(basePackage);
        if (ModelUtil.hasLength(seedName)) {
            this.setSeedName(seedName);
        }
    }

    /**
     * Every cached map has the old package in its class names, so all of them are dropped along
     * with the current one.
     */
    public void resetPackage(String basePackage) {
        this._currDefaultNameMap = null;
        this._defaultNameMaps.clear();
        this.setBasePackage(basePackage);
    }

    /**
     * Reads the names from the project's ejb-jar descriptor once; later calls return the same set,
     * even if it came from a constructor.
     */
    private Set getExistingEjbNames() {
        if (this._existingEjbNames == null) {
            EjbJar ejbJar = EjbJarHelper.findEjbJar(this._project);
            String[] names = EjbJarHelper.getEjbNames(EjbJarHelper.findEnterpriseBeans(ejbJar));
            this._existingEjbNames = new HashSet(names.length);
            for (int i = 0; i < names.length; ++i) {
                this._existingEjbNames.add(names[i]);
            }
        }
        return this._existingEjbNames;
    }

    /**
     * An entity bean under 3.0 takes the REMOTE_INTERFACE default, which matches BEAN_CLASS there
     * because that case has no bean suffix.
     */
    public String getBeanClass() {
        if (this._beanClass == null) {
            if (this._ejbType == 2 && EjbUtils.isEjb30(this.getEjbVersion())) {
                return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE);
            }
            return (String)this.getDefaultNameMap().get(BEAN_CLASS);
        }
        return this._beanClass;
    }

    public void setBeanClass(String value) {
        this._beanClass = value;
    }

    /**
     * The default is the default remote interface name plus Home, e.g. com.acme.DeptHome.
     */
    public String getHomeInterface() {
        if (this._homeInterface == null) {
            return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE) + HOME_BASE_NAME;
        }
        return this._homeInterface;
    }

    public void setHomeInterface(String value) {
        this._homeInterface = value;
    }

    public String getRemoteInterface() {
        if (this._remoteInterface == null) {
            return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE);
        }
        return this._remoteInterface;
    }

    public void setRemoteInterface(String value) {
        this._remoteInterface = value;
    }

    public String getLocalHomeInterface() {
        if (this._localHomeInterface == null) {
            return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE) + LOCAL_HOME_BASE_NAME;
        }
        return this._localHomeInterface;
    }

    public void setLocalHomeInterface(String value) {
        this._localHomeInterface = value;
    }

    public String getLocalInterface() {
        if (this._localInterface == null) {
            return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE) + LOCAL_BASE_NAME;
        }
        return this._localInterface;
    }

    public void setLocalInterface(String value) {
        this._localInterface = value;
    }

    public String getWebServiceInterface() {
        if (this._webServiceInterface == null) {
            return (String)this.getDefaultNameMap().get(REMOTE_INTERFACE) + WEBSERVICE_BASE_NAME;
        }
        return this._webServiceInterface;
    }

    public void setWebServiceInterface(String value) {
        this._webServiceInterface = value;
    }

    public String getSessionType() {
        return this._sessSessionType;
    }

    public void setSessionType(String value) {
        this._sessSessionType = value;
    }

    public String getSessionTransactionType() {
        return this._sessTransactionType;
    }

    public void setSessionTransactionType(String value) {
        this._sessTransactionType = value;
    }

    /**
     * For any type other than 1, the stored flag is reset to false, so it stays false after
     * switching back to type 1.
     */
    public boolean isSessSync() {
        if (this._ejbType != 1) {
            this._isSessSync = false;
        }
        return this._isSessSync;
    }

    public void setSessSync(boolean value) {
        this._isSessSync = value;
    }

    public boolean isSerializable() {
        return CmpProperties.getCmp30ImplSerializable(this.getNamespace());
    }

    public void setSerializable(boolean value) {
        CmpProperties.setCmp30ImplSerializable(this.getNamespace(), value);
    }

    public String getEntityPersistenceType() {
        return this._entPersistenceType;
    }

    public void setEntityPersistenceType(String value) {
        this._entPersistenceType = value;
    }

    public boolean getUseBasicPrimaryKey() {
        return this._useBasicPrimaryKey;
    }

    public void setUseBasicPrimaryKey(boolean value) {
        this._useBasicPrimaryKey = value;
    }

    public String getBasicPrimaryKey() {
        if (this._basicPrimaryKeyClass == null) {
            return "java.lang.Object";
        }
        return this._basicPrimaryKeyClass;
    }

    public void setBasicPrimaryKey(String value) {
        this._basicPrimaryKeyClass = value;
    }

    /**
     * The default is the remote interface name plus the same resource suffix that deriveDefaultMap
     * probes for entities.
     */
    public String getCustomPrimaryKey() {
        if (this._customPrimaryKeyClass == null) {
            return this.getRemoteInterface() + EJBArb.getString(276);
        }
        return this._customPrimaryKeyClass;
    }

    public void setCustomPrimaryKey(String value) {
        this._customPrimaryKeyClass = value;
    }

    /**
     * Only a container-managed type 2 bean keeps a provider; any other state clears the stored
     * value when read, and an unset one takes the first name the provider set yields.
     */
    public String getCmpProvider() {
        if (this._ejbType == 2 && "Container".equals(this._entPersistenceType)) {
            if (this._cmpProvider == null) {
                Set cmpProviders = EjbAppManager.getCmpProviderNames();
                if (cmpProviders != null && cmpProviders.size() > 0) {
                    this._cmpProvider = (String)cmpProviders.iterator().next();
                }
            }
        } else {
            this._cmpProvider = null;
        }
        return this._cmpProvider;
    }

    public void setCmpProvider(String value) {
        this._cmpProvider = value;
    }

    public String getMessageTransactionType() {
        return this._mdbTransactionType;
    }

    public void setMessageTransactionType(String value) {
        this._mdbTransactionType = value;
    }

    public String getMessageAcknowledgeMode() {
        return this._mdbAcknowledgeMode;
    }

    public void setMessageAcknowledgeMode(String value) {
        this._mdbAcknowledgeMode = value;
    }

    public String getMessagingType() {
        return this._mdbMessagingType;
    }

    public void setMessagingType(String value) {
        this._mdbMessagingType = value;
    }

    public boolean isTimedObject() {
        return this._isTimedObject;
    }

    public void setTimedObject(boolean value) {
        this._isTimedObject = value;
    }

    /**
     * Turns each source path entry into a platform path and skips entries ending in .jar or .zip
     * in any case.
     */
    public Vector getProjectSourceDirs() {
        if (this._projectSourceDirs == null) {
            URL[] _sourceDirs = PathsConfiguration.getInstance(this._project).getProjectSourcePath().getEntries();
            this._projectSourceDirs = new Vector(_sourceDirs.length);
            for (int i = 0; i < _sourceDirs.length; ++i) {
                String _sourceDir = URLFileSystem.getPlatformPathName(_sourceDirs[i]);
                if (_sourceDir.toUpperCase().endsWith(".JAR") || _sourceDir.toUpperCase().endsWith(".ZIP")) continue;
                this._projectSourceDirs.add(_sourceDir);
            }
        }
        return this._projectSourceDirs;
    }

    /**
     * Defaults to the first project source directory and stays null when the project has none.
     */
    public String getSourceDir() {
        if (this._sourceDir == null && this.getProjectSourceDirs().size() > 0) {
            this._sourceDir = (String)this.getProjectSourceDirs().elementAt(0);
        }
        return this._sourceDir;
    }

    public void setSourceDir(String value) {
        this._sourceDir = value;
    }

    public String getTable() {
        return this._schemaDotTable;
    }

    public void setTable(String schemaDotTable) {
        this._schemaDotTable = schemaDotTable;
    }

    public String getDatasource() {
        return this._datasource;
    }

    public void setDatasource(String datasource) {
        this._datasource = datasource;
    }

    /**
     * Returns the live list, created on first call, so callers add entries to it directly.
     */
    public List getEnvEntries() {
        if (this._envEntries == null) {
            this._envEntries = new ArrayList();
        }
        return this._envEntries;
    }

    public boolean getUseXDoclet() {
        return this._useXDoclet;
    }

    public void setUseXDoclet(boolean useXDoclet) {
        this._useXDoclet = useXDoclet;
    }

    /**
     * Returns a message, never null: message 627 with the file path if a node exists for that
     * file, 627 with the class's source path if the class has source, 628 if it has none,
     * otherwise 629 with the file path.
     */
    public String renderClass(String className, String _sourceDir) {
        String msg = null;
        String fileName = NewEjbState.qualifyClass(_sourceDir, className);
        URL url = URLFactory.newFileURL(fileName);
        if (EngineUtils.findNode(null, url) != null) {
            msg = EJBArb.format(627, fileName);
        } else {
            JavaClass javaClass = JavaManager.getJavaManager(this.getProject()).getClass(className);
            if (javaClass != null) {
                if (javaClass.getSourceElement() != null) {
                    msg = EJBArb.format(627, URLFileSystem.getPlatformPathName(javaClass.getURL()));
                } else {
                    msg = EJBArb.getString(628);
                }
            } else {
                msg = EJBArb.format(629, fileName);
            }
        }
        return msg;
    }

    /**
     * Joins the source directory and the class path without doubling the separator, e.g. "/src"
     * and "com.acme.Dept" give "/src/com/acme/Dept.java" on a Unix system.
     */
    public static String qualifyClass(String _sourceDir, String className) {
        StringBuffer strBuf = new StringBuffer(1024);
        strBuf.append(_sourceDir);
        if (strBuf.length() > 0 && strBuf.charAt(strBuf.length() - 1) != File.separatorChar) {
            strBuf.append(File.separatorChar);
        }
        strBuf.append(className.replace('.', File.separatorChar));
        strBuf.append(".java");
        return strBuf.toString();
    }

    /**
     * An empty package adds no dot, so "" and "Dept" give "Dept", while "com.acme" and "Dept" give
     * "com.acme.Dept".
     */
    public static String appendClass(String packageName, String className) {
        StringBuffer strBuf = new StringBuffer(1024);
        strBuf.append(packageName);
        if (strBuf.length() > 0) {
            strBuf.append(".");
        }
        strBuf.append(className);
        return strBuf.toString();
    }

    /**
     * Returns the name unchanged unless it fails isValidEjbName; otherwise it applies the same
     * underscore replacement as getDefaultNameMap, and null returns null.
     */
    private String createValidJavaIdentifier(String ejbName) {
        if (ejbName == null) {
            return null;
        }
        char[] chars = ejbName.toCharArray();
        if (!EjbUtils.isValidEjbName(ejbName)) {
            for (int i = chars.length - 1; i >= 0; --i) {
                if (i == 0 && !Character.isJavaIdentifierStart(chars[i])) {
                    chars[i] = 95;
                    continue;
                }
                if (Character.isJavaIdentifierPart(chars[i])) continue;
                chars[i] = 95;
            }
        }
        return new String(chars);
    }

    /**
     * Compares with isFileNameEqual rather than equals, so a name counts as taken whenever the two
     * are the same file name.
     */
    private boolean containsOSFileLevel(Set set, String name) {
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (!EjbUtils.isFileNameEqual((String)it.next(), name)) continue;
            return true;
        }
        return false;
    }

    public String getIdFieldType() {
        return this._idFieldType;
    }

    public void setIdFieldType(String idFieldType) {
        this._idFieldType = idFieldType;
    }

    public String getVersionFieldType() {
        return this._versionFieldType;
    }

    public void setVersionFieldType(String versionFieldType) {
        this._versionFieldType = versionFieldType;
    }

    public boolean isCreateOfflineSchemaObjects() {
        return this._createOfflineSchemaObjects;
    }

    public void setCreateOfflineSchemaObjects(boolean createOfflineSchemaObjects) {
        this._createOfflineSchemaObjects = createOfflineSchemaObjects;
    }
}
