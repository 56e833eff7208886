/*
 * Converts one EJB 2.x CMP entity bean into a JPA entity by editing its bean class source and the
 * project's descriptors. initialize reads the bean's names, ejb-jar URL and data source from a
 * Namespace, loads the jar's relationships, and binds class engines for the bean, home, remote,
 * local, local home and local DTO classes. migrate then runs handleBean followed by
 * addDescriptors. handleBean registers the class in persistence.xml, strips EJB-specific imports,
 * fields and methods, generates JPA annotations, fields, a no-argument constructor and
 * relationship code, applies the edits, and removes the old interface and DTO files from the
 * project and from disk. The class engines, _cmpFieldTypeMap and _entityNameToFieldMap are shared
 * state that these steps fill and read in a fixed order, so initialize must succeed before migrate
 * does any work.
 */
package oracle.jdevimpl.ejb.migration;

import java.beans.Introspector;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.ejb.Ejb3RelInfo;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbBeanEngine;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.Entity30Helper;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.engine.db.DBColumn;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.Query;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class migrates a EJB Entity bean to EJB 3.0 specification.
 */
public class EntityBeanMigrator 
    implements EjbMigrator, Ejb2xTo30Migrator {
    /**
     * Project that owns the bean; it is used to create class engines, find persistence.xml and
     * weblogic-ejb-jar.xml, and remove old nodes.
     */
    private Project _project;
    private String _beanName;
    /**
     * Name of the enterprise bean in the descriptor. It keys the relation lookups, the WebLogic
     * entry removal and the table-name fallback.
     */
    private String _ejbName;
    private String _tableName;

    /**
     * Obtained in initializeEjbEngine for EJB version "3.0". Every helper that calls
     * getEntityEngine depends on it being non-null.
     */
    private EjbEngine _ejbEngine;
    private ClassEngine _beanClassEngine;
    private ClassEngine _homeClassEngine;
    private ClassEngine _remoteClassEngine;
    private ClassEngine _localClassEngine;
    private ClassEngine _localHomeClassEngine;
    /**
     * Engine for the class named after the local interface plus "DTO". It has no EjbConstants
     * type, so getClassEngine never returns it; cleanUp reaches it through getLocalDTOClassEngine.
     */
    private ClassEngine _localDTOClassEngine;

    /**
     * Location of ejb-jar.xml. It is used to load relationships and, in cleanUp, to locate
     * weblogic-cmp-rdbms-jar.xml in the same META-INF folder.
     */
    private URL _ejbJarUrl;
    /**
     * JNDI name written into the jta-data-source element of persistence.xml when the document has
     * none.
     */
    private String _dataSource;
    
    /**
     * Maps each generated relationship field name to its EjbFieldInfo. Only generateCmrField adds
     * entries, and getUniqueFieldName checks it so two relationships to the same bean get distinct
     * names.
     */
    private Map _entityNameToFieldMap;
    /**
     * Maps each CMP field name to its field info with the type taken from the old getter.
     * getCMPFieldMapping fills it, and generateCmpFields reads it through getEjbFieldInfo.
     */
    private Map _cmpFieldTypeMap;
    
    /**
     * Relationships loaded from the ejb-jar. initialize returns false before creating any engine
     * when this cannot be loaded.
     */
    private Entity30MigrationRelInfo _ejbRelationInfo;

    /**
     * Written as the provider element of persistence.xml when the document has no provider
     * element.
     */
    public static String JPA_PERSISTENCE_PROVIDER = "org.eclipse.persistence.jpa.PersistenceProvider";
    public static String TARGET_SERVER = "eclipselink.target-server";
    public static String TARGET_SERVER_VALUE = "WebLogic_10";
    public static String JTA_DATASOURCE = "javax.persistence.jtaDataSource";

    
    /**
     * Only creates the empty maps. All engines stay null until initialize or the setters run, and
     * a null bean engine makes handleBean do nothing.
     */
    public EntityBeanMigrator(Project project) {
        _project = project;
        _entityNameToFieldMap = new HashMap();
        _cmpFieldTypeMap = new HashMap();
    }
    
    /**
     * The boolean result of initialize is not kept. A caller learns of failure only through the
     * engines that remain null.
     */
    public EntityBeanMigrator(Project project, Namespace nameSpace) {
        this(project);
        initialize(nameSpace);
    }
    
    // initialize EJB 3.0 migration properties
    protected boolean initialize(Namespace nameSpace) {
        // A null namespace returns false before any field is touched.
        if (null == nameSpace)
            return false;

        _ejbName = MigrationProperties.getEjbName(nameSpace);
        _beanName = MigrationProperties.getBeanName(nameSpace);
        _ejbJarUrl = MigrationProperties.getEjbJarUrl(nameSpace);
        _dataSource = MigrationProperties.getDataSource(nameSpace);
        // When the namespace carries no data source, it is looked up from the WebLogic RDBMS
        // descriptor for this ejb name and stored back, so later reads of the namespace see the
        // same value.
        if(_dataSource == null) {
            _dataSource = EjbMigrationHelper.getJndiDataSourceFromWeblogicRdbmsJar(_project, _ejbName);
            MigrationProperties.setDataSource(nameSpace, _dataSource);
        }
        
        // Relationships are loaded before any engine is created. A failure here returns false, and
        // every class engine stays unset.
        if(!loadEjbRelation(_ejbJarUrl))
            return false;
        
        // The result of initialize is decided by this call once the relationships are loaded.
        return initializeEjbEngine(_ejbName);
    }
    
    protected boolean loadEjbRelation(URL ejbJarUrl) {
        // Load all relationships defined in EJB Jar
        _ejbRelationInfo = Entity30MigrationRelInfo.getInstance(ejbJarUrl);
        return (_ejbRelationInfo != null);
    }
    
    protected boolean initializeEjbEngine(String ejbName) {
        // Each of the following null checks returns false at once. Engines set by earlier steps
        // are kept, so a partly initialized migrator is possible.
        _ejbEngine = EjbMigrationHelper.getEjbEngine(_project, "3.0", ejbName);
        if (null == _ejbEngine)
            return false;

        EntityEngine entityEngine = _ejbEngine.getEntityEngine();
        if (null == entityEngine)
            return false;

        EjbBeanEngine ejbBeanEngine = entityEngine.getBeanEngine();
        if (null == ejbBeanEngine)
            return false;

        Entity entity = ejbBeanEngine.getEjbEngine().getEntity();
        if (null == entity)
            return false;

        // The getOrCreate methods keep an engine already set through a setter, so this name is
        // used only when none was set before.
        String localName = entity.getLocal();
        setLocalClassEngine(getOrCreateLocalClassEngine(localName));

        // The DTO name is the local interface name with "DTO" appended, for example
        // com.x.DeptLocal becomes com.x.DeptLocalDTO.
        String localDTOName = entity.getLocal() + "DTO"; // May exist already
        setLocalDTOClassEngine(getOrCreateLocalDTOClassEngine(localDTOName));

        String localHomeName = entity.getLocalHome();
        setLocalHomeClassEngine(getOrCreateLocalHomeClassEngine(localHomeName));

        String homeName = entity.getHome();
        setHomeClassEngine(getOrCreateHomeClassEngine(homeName));

        String remoteName = entity.getRemote();
        setRemoteClassEngine(getOrCreateRemoteClassEngine(remoteName));

        // The abstract schema name stands in for the table name. setTableName replaces a null or
        // empty value with the ejb name.
        String schemaName = entity.getAbstractSchemaName();
        setTableName(schemaName);

        // The bean engine itself serves as the bean class engine. Setting it last means
        // getClassEngine(BEAN) is non-null only when every earlier step succeeded.
        setBeanClassEngine(ejbBeanEngine);

        return true;
    }

    // Retrieve the EJB Engine
    public EjbEngine getEjbEngine() {
        return _ejbEngine;
    }

    // Retrieve the URL of the EJB Jar
    public URL getEjbJarUrl() {
        return _ejbJarUrl;
    }

    // Retrieve the Entity Engine
    private EntityEngine getEntityEngine() {
        // Requires initializeEjbEngine to have set _ejbEngine.
        return getEjbEngine().getEntityEngine();
    }

    // Initialize the table name
    public void setTableName(String tableName) {
        // For example, an empty schema name with ejb name "Dept" gives the table name "Dept". A
        // schema name of "DEPT_TAB" is kept as is.
        _tableName =
                tableName != null && tableName.length() > 0 ? tableName : _ejbName;
    }
    
    // Initialize Bean Class Engine
    public void setBeanClassEngine(ClassEngine classEngine) {
        _beanClassEngine = classEngine;
    }

    /**
     * A new engine is created only when none exists and a class name is given. Otherwise the
     * current engine, possibly null, is returned.
     */
    public ClassEngine getOrCreateBeanClassEngine(String className) {
        if (null == _beanClassEngine && null != className)
            _beanClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _beanClassEngine;
    }

    // Initialize Remote class engine
    public void setRemoteClassEngine(ClassEngine classEngine) {
        _remoteClassEngine = classEngine;
    }

    /**
     * Returns the existing engine unchanged whatever className is passed, so a later call with a
     * different name still gets the first engine.
     */
    public ClassEngine getOrCreateRemoteClassEngine(String className) {
        if (null == _remoteClassEngine)
            _remoteClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _remoteClassEngine;
    }

    // Initialize Home class engine
    public void setHomeClassEngine(ClassEngine classEngine) {
        _homeClassEngine = classEngine;
    }

    /**
     * Same lazy rule as the remote engine: the home engine is created once and then reused.
     */
    public ClassEngine getOrCreateHomeClassEngine(String className) {
        if (null == _homeClassEngine)
            _homeClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _homeClassEngine;
    }

    // Initialize Local Home class engine
    public void setLocalHomeClassEngine(ClassEngine classEngine) {
        _localHomeClassEngine = classEngine;
    }

    /**
     * Same lazy rule: the local home engine is created on the first call and then returned on
     * later calls.
     */
    public ClassEngine getOrCreateLocalHomeClassEngine(String className) {
        if (null == _localHomeClassEngine)
            _localHomeClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _localHomeClassEngine;
    }

    // Initialize Local class engine
    public void setLocalClassEngine(ClassEngine classEngine) {
        _localClassEngine = classEngine;
    }

    /**
     * Same lazy rule: the local engine is created on the first call and then returned on later
     * calls.
     */
    public ClassEngine getOrCreateLocalClassEngine(String className) {
        if (null == _localClassEngine)
            _localClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _localClassEngine;
    }

    // Initialize Local DTO class engine
    public void setLocalDTOClassEngine(ClassEngine classEngine) {
        _localDTOClassEngine = classEngine;
    }

    /**
     * Same lazy rule. The DTO name is built in initializeEjbEngine whether or not such a class is
     * present.
     */
    public ClassEngine getOrCreateLocalDTOClassEngine(String className) {
        if (null == _localDTOClassEngine)
            _localDTOClassEngine = EjbMigrationHelper.createClassEngine(_project, className);

        return _localDTOClassEngine;
    }

    /**
     * Separate accessor because the DTO engine has no type constant in getClassEngine.
     */
    public ClassEngine getLocalDTOClassEngine() {
        return _localDTOClassEngine;
    }

    // type: BEAN bean, REMOTE remote, HOME home, LOCAL local, LOCALHOME local home
    public ClassEngine getClassEngine(int type) {
        // An unknown type value returns null, as does any engine that was never set.
        ClassEngine classEngine = null;

        switch (type) {
        case EjbConstants.BEAN:
            classEngine = _beanClassEngine;
            break;
        case EjbConstants.REMOTE:
            classEngine = _remoteClassEngine;
            break;
        case EjbConstants.HOME:
            classEngine = _homeClassEngine;
            break;
        case EjbConstants.LOCAL:
            classEngine = _localClassEngine;
            break;
        case EjbConstants.LOCALHOME:
            classEngine = _localHomeClassEngine;
            break;
        default:
            break;
        }

        return classEngine;
    }

    // Start the migration process
    public void migrate() {

        // This bean's WebLogic descriptor entry is removed even when handleBean returned early for
        // lack of a bean engine.
        handleBean();
        // Runs after handleBean returns, whether it did the full migration or returned early.
        addDescriptors();
    }

    /**
     * The steps run in order. Imports, fields and old methods are removed before new code is
     * generated, and the field types are read before the old getters go away. apply runs after all
     * edits and before cleanUp.
     */
    protected void handleBean() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        // With no bean engine, nothing is migrated, and persistence.xml is not touched either.
        if (null == beanClassEngine)
            return;

        // add descriptors - persistence.xml
        createPersistenceUnit(_project);

        commentOnClass();

        // Only the javax.ejb imports listed in removeImports are dropped.
        addAndRemoveImports(); //remove javax.ejb.* imports

        addAndRemoveInterace();

        removeFields();

        // Must run after removeFields and before removeMethods. getFieldType reads the return
        // types of the old getters, which removeOldAccessorMethods then deletes; without this
        // order every type would be an empty string.
        getCMPFieldMapping(); //populate _cmpFieldTypeMap


        removeMethods();

        addTransactionsAnnotations();

        addSecurityAnnotations();

        // Reads _cmpFieldTypeMap, so it depends on the mapping built above.
        generateEntityCode(); //add: entity class code

        // The source edits made to the bean class are applied once, after every generation step.
        beanClassEngine.apply();

        // Runs after the bean has been rewritten, because it removes the home, remote, local,
        // local home and DTO sources from the project and deletes their files.
        cleanUp();

    }
    
    /**
     * Ensures persistence.xml has a persistence-unit, adds provider and jta-data-source when
     * missing, and adds a class entry for this bean. The document is read under a read lock, and
     * the changes are made in one named transaction.
     */
    private void createPersistenceUnit(final Project project) {
        final ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        XMLSourceNode persistenceXmlNode =
            EjbAppManager.findOrCreatePersistenceXml(project);
        Context context =
            new Context(null, null, project, persistenceXmlNode);
        XmlModel model =
            XMLSourceNode.getXmlContext(context).getModel();
        try {
            // The read lock covers only the lookup of persistence-unit elements and the unit name.
            // It is released before the transaction starts.
            model.acquireReadLock();
            final Document doc = model.getDocument();
            final NodeList persistenceUnitNode =
                doc.getElementsByTagName("persistence-unit");
            // The unit name is the project label without ".jpr", for example "Hr.jpr" gives "Hr".
            final String persistenceUnitName =
                project.getShortLabel().replaceAll(".jpr", "");
            model.releaseReadLock();
            if (persistenceUnitNode != null) {
                new FixedNameTransactionTask("Create persistence-unit and default elements") {
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Element persistenceUnitElem =
                            (Element)persistenceUnitNode.item(0);
                        if (persistenceUnitElem == null) {
                            Element rootElem = doc.getDocumentElement();
                            persistenceUnitElem =
                                    doc.createElementNS("http://java.sun.com/xml/ns/persistence",
                                                        "persistence-unit");
                            persistenceUnitElem.setAttributeNS(null, "name",
                                                               persistenceUnitName);
                            model.insertNode(persistenceUnitElem, DomPositionFactory.inside(rootElem));
                        }
                        
                        // This check, like the jta-data-source check, looks at the whole document
                        // rather than only this unit, so an existing element anywhere suppresses
                        // the new one.
                        if(doc.getElementsByTagName("provider").getLength() == 0) {
                            EjbMigrationHelper.addElement(
                                    model,
                                    doc,
                                    persistenceUnitElem,
                                    "provider",
                                    JPA_PERSISTENCE_PROVIDER);
                        }
                        if(doc.getElementsByTagName("jta-data-source").getLength() == 0) {
                            EjbMigrationHelper.addElement(
                                    model,
                                    doc,
                                    persistenceUnitElem,
                                    "jta-data-source",
                                    _dataSource);
                        }
                        // The class element is added with no check for an existing entry. Each
                        // migrated bean adds one entry with its fully qualified class name.
                        EjbMigrationHelper.addElement(
                            model,
                            doc,
                           persistenceUnitElem,
                            "class",
                            beanClassEngine.getClassName());
                    }
                }.run(model);
            }
        } catch (Exception e) {
            // Any exception rolls back an open transaction and is otherwise dropped, so
            // persistence.xml may stay unchanged without any report.
            if(model.isInTransaction())
                model.rollbackTransaction();
        }
    }

    private void generateEntityCode() {
        generateEntityComponentsImpl();
    }

    private void generateEntityComponentsImpl() {
        // Class-level annotations and the constructor come first. Then the CMP fields are
        // generated, and relationship fields are added only when the relation info lists this ejb.
        addAnnotations(); //add annotations to class
        addDefaultConstructor();
        generateBeanClass();
        if(_ejbRelationInfo.containRelation(_ejbName))
            generateRelationships();
    }
    

    /**
     * Turns EJB QL into JPQL by whitespace tokens. For bean class com.x.DeptBean, "SELECT
     * OBJECT(o) FROM DeptTab o WHERE o.no = ?1" becomes "SELECT o FROM DeptBean o WHERE o.no =
     * ?1". Runs of whitespace collapse to single spaces.
     */
    private String getModifyQl(String ql) {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        String beanClassName =
            EngineUtils.getShortName(beanClassEngine.getClassName());

        StringTokenizer st = new StringTokenizer(ql);
        StringBuffer strBuf = new StringBuffer();
        String token;
        int idx;

        while (st.hasMoreTokens()) {
            token = st.nextToken();

            // replace object(o) with o
            if(token.toLowerCase().startsWith("object(")) {
                // The match works only when the parenthesis is in the same token. "OBJECT(o)"
                // yields "o", while "OBJECT( o )" splits into tokens and passes through unchanged.
                idx = token.indexOf(')');
                if(idx > 0)
                    token = token.substring(7, idx);
            }
            // replace the table name after from with Java class name
            else if(token.equalsIgnoreCase("from")) {
                // FROM itself is kept. The single token after it is replaced by the bean's short
                // class name, and this happens for every FROM in the query.
                strBuf.append(" " + token);
                if(st.hasMoreTokens()) {
                    token = st.nextToken();
                    if(!token.equalsIgnoreCase(beanClassName))
                        token = beanClassName;
                }
            }

            strBuf.append(" " + token);
        }

        // Each token was appended with a leading space, so the trim removes the one before the
        // first token.
        return strBuf.toString().trim();
    }
    
    private void generateBeanClass() {
        generateCmpFields();
    }
    
    private void generateCmpFields() {
        EntityEngine entityEngine = getEjbEngine().getEntityEngine();
        Entity entity = entityEngine.getEntity();
        ElementList cmpFields = entity.getCmpFields();
        EjbFieldInfo efi;
        String pkFieldName = entity.getPrimkeyField();
        try {
            for(int i = 0; i < cmpFields.size(); i++) {
                CmpField field = (CmpField)cmpFields.get(i);
                // Returns the info built by getCMPFieldMapping. A name missing from the map yields
                // null.
                efi = getEjbFieldInfo(field.getFieldName());
                efi.modifiers = Modifier.PRIVATE;
                efi.accessorModifiers = Modifier.PUBLIC;
                pkFieldName = entity.getPrimkeyField();

                boolean pkField = false;
                if (pkFieldName != null &&
                    pkFieldName.equals(field.getFieldName()))
                    pkField = true;
                // The column is cleared on the info before addField, so the field is added without
                // column details.
                efi.setDBColumn(null);
                entityEngine.addField(efi, CallMode.EXECUTE_ONLY);

                if(pkField) {
                    addAnnotationsForPk(efi);
                }
            }
        } catch (EngineException ex) {
        }

    }
    

    // Generate relationship
    private void generateRelationships() {
        generateCmrFields();
    }
    
    /**
     * For every relation involving this ejb, each Ejb3RelInfo picks a field type, an annotation
     * and a mappedBy value from relType. A null relation array skips the loop, and relType values
     * outside the four cases add nothing.
     */
    private void generateCmrFields() {
        EjbRelation[] ejbRel = _ejbRelationInfo.getEjbRelation(_ejbName);
        Ejb3RelInfo[] ejbRelInfo;
        for(int i = 0; ejbRel != null && i < ejbRel.length; i++) {
            ejbRelInfo = _ejbRelationInfo.getEjb3RelInfo(ejbRel[i], _ejbName);
            if (ejbRelInfo == null)
                continue;
            for(int j = 0; j < ejbRelInfo.length; j++) {
                if(ejbRelInfo[j].relType.equals("OneToOne"))
                    generateCmrField(ejbRelInfo[j], ejbRelInfo[j].thatEndFieldInfo.type, "javax.persistence.OneToOne", null);
                else if(ejbRelInfo[j].relType.equals("OneToMany")) {
                    // For OneToMany, mappedBy is the decapitalized short name of this end's bean
                    // class, for example com.x.DeptBean gives "deptBean".
                    String thisEndBeanClassName =
                        Introspector.decapitalize(EngineUtils.getShortName(ejbRelInfo[j].thisEndBeanClass));
                    generateCmrField(ejbRelInfo[j], ejbRelInfo[j].thatEndFieldInfo.type, "javax.persistence.OneToMany", thisEndBeanClassName);
                }
                else if(ejbRelInfo[j].relType.equals("ManyToOne"))
                    generateCmrField(ejbRelInfo[j], ejbRelInfo[j].thatEndBeanClass, "javax.persistence.ManyToOne", null);
                else if(ejbRelInfo[j].relType.equals("ManyToMany"))
                    generateCmrField(ejbRelInfo[j], ejbRelInfo[j].thatEndBeanClass, "javax.persistence.ManyToMany", _ejbRelationInfo.getEjbName(ejbRelInfo[j].thatEndBeanClass));
            }
        }

    }

    /**
     * Example: that end is com.x.EmpBean with field type java.util.Collection, which gives
     * "empBean" and then "empBeanCollection". If that name is already recorded, it becomes
     * "empBeanCollection1". This end's field info is then filled, added, annotated and recorded.
     */
    private EjbFieldInfo generateCmrField(Ejb3RelInfo ejbRelInfo, String fieldType, String cmrFieldType, String fkFieldName) {
        EntityEngine entityEngine = getEntityEngine();
        String thatBeanShortName =
            Introspector.decapitalize(EngineUtils.getShortName(ejbRelInfo.thatEndBeanClass));
        thatBeanShortName = deriveCollectionName(fieldType, thatBeanShortName);
        String efiName = getUniqueFieldName(_entityNameToFieldMap, thatBeanShortName);

        ejbRelInfo.thisEndFieldInfo.name = efiName;
        ejbRelInfo.thisEndFieldInfo.type = fieldType;
        ejbRelInfo.thisEndFieldInfo.modifiers = Modifier.PRIVATE;
        ejbRelInfo.thisEndFieldInfo.accessorModifiers = Modifier.PUBLIC;
        ejbRelInfo.thisEndFieldInfo.setCmpField(true);
        ejbRelInfo.thisEndFieldInfo.setExposeSetters(EjbConstants.BEAN);
        ejbRelInfo.thisEndFieldInfo.setExposeGetters(EjbConstants.BEAN);

        // add the field without its column, then restore the column
        try {
            DBColumn dbColumn = ejbRelInfo.thisEndFieldInfo.getDBColumn();
            ejbRelInfo.thisEndFieldInfo.setDBColumn(null);
            entityEngine.addField(ejbRelInfo.thisEndFieldInfo);
            // The column is put back because addCmrAnnotations reads it for the JoinColumn name in
            // the many-to-one case.
            ejbRelInfo.thisEndFieldInfo.setDBColumn(dbColumn);
        } catch (EngineException ex) {}
        addCmrAnnotations(ejbRelInfo, cmrFieldType, fkFieldName);
        // The name is recorded even if addField failed, so later relationships to the same bean
        // still get a numbered name.
        _entityNameToFieldMap.put(efiName, ejbRelInfo.thisEndFieldInfo);

        return ejbRelInfo.thisEndFieldInfo;
    }

    /**
     * Appends 1, 2, and so on to the base name until it is free. For example, with "emp" and
     * "emp1" taken, "emp2" is returned. Only names from earlier generateCmrField calls are
     * checked.
     */
    private String getUniqueFieldName(Map fieldMap, String baseEfiName) {
        String efiName = baseEfiName;
        int i = 1;

        while(fieldMap.containsKey(efiName))
            efiName = baseEfiName + i++;

        return efiName;
    }

    /**
     * The field or property element for this end's field is located. If none is found, no
     * annotation is added.
     */
    private void addCmrAnnotations(Ejb3RelInfo ejbRelInfo, String cmrFieldType, String fkFieldName) {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        SourceElement srcElem =
            Entity30Helper.getSourceProperty(beanClassEngine.getSourceClass(),
                                             ejbRelInfo.thisEndFieldInfo, true);
        if (srcElem != null) {
            List exprList = new ArrayList();

            // field type: 8 one-to-one, 16 one-to-many, 32 many-to-one, 64 many-to-many
            switch (ejbRelInfo.thisEndFieldInfo.getEjbFieldType()) {
            // Case 8 is one-to-one. mappedBy is added only for a non-empty fkFieldName, which the
            // OneToOne branch of generateCmrFields never passes.
            case 8:
                exprList.clear();
                if(ModelUtil.hasLength(fkFieldName))
                    exprList.add("mappedBy = " + "\"" + fkFieldName + "\"");
                AnnotationUtils.addAnnotation(srcElem, cmrFieldType, exprList);
                break;
            // Case 16 is one-to-many. It gets the same mappedBy rule plus generated add and remove
            // methods for the collection.
            case 16:
                exprList.clear();
                if(ModelUtil.hasLength(fkFieldName))
                    exprList.add("mappedBy = " + "\"" + fkFieldName + "\"");
                AnnotationUtils.addAnnotation(srcElem, cmrFieldType, exprList);
                generateAddRemoveMethods(ejbRelInfo);
                break;
            // Case 32 is many-to-one. The relationship annotation gets no members, then
            // @JoinColumn names the field's DB column, for example column DEPT_ID gives
            // @JoinColumn(name = "DEPT_ID"). The column must be non-null here.
            case 32:
                exprList.clear();
                AnnotationUtils.addAnnotation(srcElem, cmrFieldType, exprList);
                StringBuffer strBuf = new StringBuffer();
                strBuf.append("name = ");
                strBuf.append("\"");
                strBuf.append(ejbRelInfo.thisEndFieldInfo.getDBColumn().COLUMN_NAME);
                strBuf.append("\"");
                exprList.add(strBuf.toString());
                AnnotationUtils.addAnnotation(srcElem, "javax.persistence.JoinColumn", exprList);
                break;
            // Case 64 is many-to-many. mappedBy comes from the other end's ejb name passed in by
            // generateCmrFields.
            case 64:
                exprList.clear();
                if(ModelUtil.hasLength(fkFieldName))
                    exprList.add("mappedBy = " + "\"" + fkFieldName + "\"");
                AnnotationUtils.addAnnotation(srcElem, cmrFieldType, exprList);
                break;
            default:
                break;
            }
        }
    }
    
    /**
     * Adds addX and removeX methods to the bean, each taking and returning the other end's bean.
     * Example: that end com.x.EmpBean with ejb name Emp and a List field gives addEmpBean(emp),
     * whose body adds emp through the reader for "empBeanList", calls emp's setter with this, and
     * returns emp.
     */
    private void generateAddRemoveMethods(Ejb3RelInfo ejbRelInfo) {
        EntityEngine entityEngine = getEntityEngine();
        String methodRoot =
            EngineUtils.getShortName(ejbRelInfo.thatEndBeanClass);
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        SourceFactory factory = beanClassEngine.getFactory();
        List srcMethods = beanClassEngine.getSourceClass().getSourceMethods();
        // The setter on the passed bean is named after this end's class, or after that end's class
        // when isRelationEquals reports true.
        String otherBeanName =
            EngineUtils.getShortName(!_ejbRelationInfo.isRelationEquals(ejbRelInfo)?
                                     ejbRelInfo.thisEndBeanClass : ejbRelInfo.thatEndBeanClass);
        String otherEndSetter = EngineUtils.makeWriterName(otherBeanName);
        String paramName =
          Introspector.decapitalize(EngineUtils.getShortName(_ejbRelationInfo.getEjbName(ejbRelInfo.thatEndBeanClass)));
        String thisEfiName =
            Introspector.decapitalize(EngineUtils.getShortName(ejbRelInfo.thatEndBeanClass));
        EjbFieldInfo thisEfi = ejbRelInfo.thisEndFieldInfo;
        // The collection suffix is applied the same way as in generateCmrField, so the reader name
        // matches the generated field.
        thisEfiName = deriveCollectionName(ejbRelInfo.thatEndFieldInfo.type, thisEfiName);
        MethodInfo mi = new MethodInfo(ejbRelInfo.thatEndBeanClass,
                                       "add" + methodRoot, Modifier.PUBLIC);

        mi.addParameter(ejbRelInfo.thatEndBeanClass, paramName);
        // The name gets a numeric suffix when the bean already has a one-parameter method with the
        // same name.
        mi.name = deriveUniqueMethodName(beanClassEngine, mi);
        SourceBlock srcBlock = factory.createBlock();
        java.util.List elems = srcBlock.getCodeElements();
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(EngineUtils.makeReaderName(thisEfiName,
                                                 thisEfi.type));
        strBuf.append("().add(");
        strBuf.append(paramName);
        strBuf.append(");");
        elems.add(factory.createStatement(strBuf.toString()));
        strBuf.setLength(0);
        strBuf.append(paramName);
        strBuf.append('.');
        strBuf.append(otherEndSetter);
        strBuf.append("(this);");
        elems.add(factory.createStatement(strBuf.toString()));
        strBuf.setLength(0);
        strBuf.append("return ");
        strBuf.append(paramName);
        strBuf.append(';');
        elems.add(factory.createStatement(strBuf.toString()));
        // The method is added straight to the class's source method list, not through the entity
        // engine.
        srcMethods.add(mi.createSourceMethod(entityEngine.getBeanEngine().getSourceFile(),
                                             srcBlock));
        // The same MethodInfo is reused, so the remove method keeps the return type and parameter
        // of the add method and only its name changes. The base name is "remove" plus the root,
        // not derived from the add method's final name.
        mi.name = "remove" + methodRoot;
        mi.name = deriveUniqueMethodName(beanClassEngine, mi);
        // The remove body mirrors the add body: it removes from the collection, clears the back
        // reference with null, and returns the parameter.
        srcBlock = factory.createBlock();
        elems = srcBlock.getCodeElements();
        strBuf.setLength(0);
        strBuf.append(EngineUtils.makeReaderName(thisEfiName,
                                                 thisEfi.type));
        strBuf.append("().remove(");
        strBuf.append(paramName);
        strBuf.append(");");
        elems.add(factory.createStatement(strBuf.toString()));
        strBuf.setLength(0);
        strBuf.append(paramName);
        strBuf.append('.');
        strBuf.append(otherEndSetter);
        strBuf.append("(null);");
        elems.add(factory.createStatement(strBuf.toString()));
        strBuf.setLength(0);
        strBuf.append("return ");
        strBuf.append(paramName);
        strBuf.append(';');
        elems.add(factory.createStatement(strBuf.toString()));
        srcMethods.add(mi.createSourceMethod(entityEngine.getBeanEngine().getSourceFile(),
                                             srcBlock));
    }
    
    // Get a unique method name
    private String deriveUniqueMethodName(ClassEngine beanEngine,
                                         MethodInfo mi) {
        // The existing methods are fetched once and shared by every recursive step.
        MethodInfo[] emis = beanEngine.getMethods(false, null);

        return _deriveUniqueMethodName(beanEngine, mi, emis, 0);
    }

    /**
     * Tries the name with suffix index, and recurses with index+1 on a clash. Example: with
     * addEmpBean and addEmpBean1 each taking one parameter, the result is addEmpBean2. A
     * same-named method with zero or several parameters does not count as a clash.
     */
    private String _deriveUniqueMethodName(ClassEngine beanEngine,
                                           MethodInfo mi,
                                           MethodInfo[] emis,
                                           int index) {
        String methodName = index > 0? mi.name + index : mi.name;

        if(emis != null) {
            for(int i = 0; i < emis.length; i++) {
                if(methodName.equals(emis[i].name) && emis[i].parameters != null && emis[i].parameters.size() == 1)
                    return _deriveUniqueMethodName(beanEngine, mi, emis, index + 1);
            }
        }

        return methodName;
    }

    /**
     * Matching uses startsWith, so generic forms such as java.util.Set<...> also match. For
     * example, "emp" with a Set type becomes "empSet". Any other type leaves the name unchanged.
     */
    private String deriveCollectionName(String collectionType, String shortName) {

        if(collectionType.startsWith("java.util.List"))
            shortName += "List";
        else if(collectionType.startsWith("java.util.Set"))
            shortName += "Set";
        else if(collectionType.startsWith("java.util.Collection"))
            shortName += "Collection";

        return shortName;
    }



    
    private void addAnnotations() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        List exprList = new ArrayList();
        AnnotationUtils.addAnnotation(beanClassEngine.getSourceClass(),
                                      "javax.persistence.Entity", exprList);

        String className =
            EngineUtils.getShortName(beanClassEngine.getClassName());

        if(!className.equalsIgnoreCase(_tableName)) {
            exprList.clear();
            exprList.add("name = " + "\"" + _tableName.toUpperCase() + "\"");
            AnnotationUtils.addAnnotation(beanClassEngine.getSourceClass(),
                                          "javax.persistence.Table",
                                          exprList);
        }

        addNamedQuery();
    }


    // Add Named Query to the methods dealing with abstract schema
    private void addNamedQuery() {
        Entity entity = getEntityEngine().getEntity();
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        String beanName =
            EngineUtils.getShortName(beanClassEngine.getClassName());
        List exprList = new ArrayList();

        ElementList queryList = entity.getQueries();
        int size = queryList.size();

        if(size > 1) {

            StringBuffer buf = new StringBuffer();
            buf.append("@");
            buf.append("NamedQueries");
            buf.append("({\n");

            for (int i = 0; i < size; i++) {
                Query q = (Query)queryList.get(i);

                if(i > 0)
                    buf.append(",\n");

                buf.append("    @NamedQuery");
                buf.append("(name = \"" + beanName + "." +
                           q.getQueryMethod().getMethodName() + "\", ");
                // The EJB QL goes through getModifyQl, so the stored query is already JPQL with
                // the bean class name after FROM.
                buf.append("query = \"" + getModifyQl(q.getEjbQl()) + "\")");
            }

            buf.append("\n}");
            buf.append(")");
            AnnotationUtils.addAnnotationFromText(beanClassEngine.getSourceClass(),
                                                  "javax.persistence.NamedQueries",
                                                  buf.toString());
            // The nested entries are written by simple name inside the text, so their import is
            // added explicitly here.
            EngineUtils.addImport("javax.persistence.NamedQuery",
                                  beanClassEngine.getSourceFile());
        }
        else if(size == 1) {
            Query q = (Query)queryList.get(0);
            exprList.add("name = " + "\"" + beanName + "." +
                         q.getQueryMethod().getMethodName()+ "\" ");
            exprList.add("query = " + "\"" + getModifyQl(q.getEjbQl()) + "\"");
            AnnotationUtils.addAnnotation(beanClassEngine.getSourceClass(),
                                          "javax.persistence.NamedQuery",
                                          exprList);
        }

    }

    // annotate primary key field
    private void addAnnotationsForPk(EjbFieldInfo efi) {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        SourceElement srcElem = Entity30Helper.getSourceProperty(beanClassEngine.
                getSourceClass(), efi, true);
        if (srcElem != null) {
            List exprList = new ArrayList();
            AnnotationUtils.addAnnotation(srcElem, "javax.persistence.Id",
                                          exprList);
            exprList.add("nullable = " + "false");
            AnnotationUtils.addAnnotation(srcElem, "javax.persistence.Column",
                                          exprList);
        }
    }

    /**
     * After removeObjectImpl has run on the bean class, the class is made to implement
     * java.io.Serializable.
     */
    private void addAndRemoveInterace() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        EjbMigrationHelper.removeObjectImpl(beanClassEngine.getSourceClass());
        addInterface("java.io.Serializable");
    }

    /**
     * The import is added and the interface is appended to the class's implemented types. No check
     * is made for an interface that is already listed.
     */
    private void addInterface(String ifaceName) {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        SourceFile srcFile = beanClassEngine.getSourceFile();
        EngineUtils.addImport(ifaceName, srcFile);
        SourceFactory factory = srcFile.getFactory();
        beanClassEngine.getSourceClass().getSourceInterfaces().add(factory.createType(ifaceName));
    }

    /**
     * JPA requires an entity to have a public or protected no-argument constructor. A bean class
     * that declares one already keeps it.
     */
    private void addDefaultConstructor() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        // A lookup with an empty parameter type array finds a constructor that takes no arguments.
        if (beanClassEngine.getSourceClass().getSourceConstructor(JavaType.EMPTY_ARRAY) != null)
            return;
        SourceMethod defaultConstructor =
            beanClassEngine.getSourceFile().getFactory().createConstructor(null,
                                                                           null,
                                                                           null);
        //modifier is public
        defaultConstructor.setModifiers(Modifier.PUBLIC);
        beanClassEngine.getSourceClass().getSourceConstructors().add(defaultConstructor);
    }

    
    private void commentOnClass() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        EjbMigrationHelper.addCommentToClass(beanClassEngine.getSourceClass(),
                "/* Done */");
    }

    

    // Add and remove imports
    private void addAndRemoveImports() {
        removeImports();
    }

    // remove javax.ejb.* import statement
    private void removeImports() {

        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        EngineUtils.removeImport(beanClassEngine.getSourceFile(),
                                  "javax.ejb.EJBException");
        EngineUtils.removeImport(beanClassEngine.getSourceFile(),
                                  "javax.ejb.EntityBean");
        EngineUtils.removeImport(beanClassEngine.getSourceFile(),
                                  "javax.ejb.EntityContext");
        EngineUtils.removeImport(beanClassEngine.getSourceFile(),
                                  "javax.ejb.RemoveException");
    }

    private void removeFields() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        // Removes the bean's context field, matched by EjbMigrationHelper on "EntityContext",
        // because the JPA entity has no container context.
        EjbMigrationHelper.removeField(beanClassEngine, "EntityContext");
    }

    private void removeMethods() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        // The abstract modifier is cleared because the abstract CMP accessors are removed and
        // replaced by generated concrete ones.
        beanClassEngine.getSourceClass().removeModifiers(Modifier.ABSTRACT);
        EjbMigrationHelper.setMethodModifier(beanClassEngine.getSourceClass(),
                                             Modifier.PUBLIC);
        removeLifeCycleCallBacks();
        removeOldAccessorMethods();
        EjbMigrationHelper.removeMethod(beanClassEngine, "setEntityContext", false);
        EjbMigrationHelper.removeMethod(beanClassEngine, "unsetEntityContext", false);
    }


    // Remove life cycle call back methods
    private void removeLifeCycleCallBacks() {
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        EjbMigrationHelper.removeMethods(beanClassEngine, "ejbCreate");
        EjbMigrationHelper.removeMethods(beanClassEngine, "ejbPostCreate");
        EjbMigrationHelper.removeMethods(beanClassEngine, "ejbRemove");
        EjbMigrationHelper.removeMethodsStartsWith(beanClassEngine, "ejbCreate");
        EjbMigrationHelper.removeMethodsStartsWith(beanClassEngine, "ejbHome");
        EjbMigrationHelper.removeMethodsStartsWith(beanClassEngine, "ejbPost");
        EjbMigrationHelper.removeMethodsStartsWith(beanClassEngine, "ejbSelect");

        MethodInfo mi = new MethodInfo("void", "ejbActivate", Modifier.PUBLIC);
        MethodEngine.removeMethod(beanClassEngine, mi);
        mi = new MethodInfo("void", "ejbPassivate", Modifier.PUBLIC);
        MethodEngine.removeMethod(beanClassEngine, mi);
        mi = new MethodInfo("void", "ejbLoad", Modifier.PUBLIC);
        MethodEngine.removeMethod(beanClassEngine, mi);
        mi = new MethodInfo("void", "ejbStore", Modifier.PUBLIC);
        MethodEngine.removeMethod(beanClassEngine, mi);
    }
    
    
    // Removed the old getter and setter methods
    private void removeOldAccessorMethods() {
        // Old accessors are matched by "set" or "get" plus the lowercased field name, for example
        // field deptNo gives "setdeptno", passed with the flag true. Relationship accessors are
        // found the same way.
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        Entity entity = getEntityEngine().getEntity();
        ElementList cmpFields = entity.getCmpFields();
        for(int i = 0; i < cmpFields.size(); i++){
            CmpField cmpField = (CmpField)cmpFields.get(i);
            if(cmpField != null) {
                EjbMigrationHelper.removeMethod(beanClassEngine, "set" + cmpField.getFieldName().toLowerCase(),
                                                true);
                EjbMigrationHelper.removeMethod(beanClassEngine, "get" + cmpField.getFieldName().toLowerCase(),
                                                true);
            }
        }
        // Every role of every relation involving this ejb is scanned. Accessors named after the
        // other end's CMR field are therefore also targeted on this bean.
        EjbRelation[] ejbRelations =
            _ejbRelationInfo.getEjbRelation(_ejbName);
        for(int i = 0; i < ejbRelations.length; i++) {
            ElementList elmRole =
                ejbRelations[i].getEjbRelationshipRoles();
            for(int j = 0; j < elmRole.size(); j++) {
                EjbRelationshipRole role =
                    (EjbRelationshipRole)elmRole.get(j);
                CmrField cmrField = role.getCmrField();
                if(cmrField != null) {
                    String assesorName = cmrField.getCmrFieldName();
                    EjbMigrationHelper.removeMethod(beanClassEngine, "set" + assesorName.toLowerCase(),
                                                    true);
                    EjbMigrationHelper.removeMethod(beanClassEngine, "get" + assesorName.toLowerCase(),
                                                    true);
                }
            }
        }
    }
    
    // Create CMP Field Mapping
    private Map getCMPFieldMapping(){
        ElementList cmpFields = getEntityEngine().getEntity().getCmpFields();
        for (int i = 0; i < cmpFields.size(); i++) {
            CmpField field = (CmpField)cmpFields.get(i);
            EjbMigrationFieldInfo efi =
                new EjbMigrationFieldInfo(field.getFieldName(),
                                          getFieldType(field.getFieldName()));
            _cmpFieldTypeMap.put(efi.name, efi);
        }
        return _cmpFieldTypeMap;
    }
    
    // Return type of the field's getter, or an empty string if none is found
    private String getFieldType(String fieldName){
        ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
        StringBuffer str = new StringBuffer();
        List srcMethod =
            beanClassEngine.getSourceClass().getSourceMethods();
        if(srcMethod != null) {
            String methodName = "get" + fieldName;
            for(int i = 0; i < srcMethod.size();i++){
                SourceMethod sm = (SourceMethod)srcMethod.get(i);
                if(sm != null && sm.getName().compareToIgnoreCase(methodName) == 0){
                    JavaType jt = sm.getReturnType();
                    str.append(jt.getQualifiedName());
                    break;
                }
            }
        }

        return str.toString();
        
    }

    /**
     * Returns null when the field was not mapped by getCMPFieldMapping.
     */
    private EjbFieldInfo getEjbFieldInfo(String fieldName) {
        return (EjbFieldInfo)_cmpFieldTypeMap.get(fieldName);
    }

    // Security annotations are not generated
    private void addSecurityAnnotations() {
    }

    // Transaction annotations are not generated
    private void addTransactionsAnnotations() {
        
    }

    // Remove this bean's enterprise bean entry from weblogic-ejb-jar.xml
    private void addDescriptors() {
        WeblogicEjbJarNode wlEjbJarNode;
        try {
            // The project's weblogic-ejb-jar.xml node is found, or created with the flags shown,
            // before this bean's entry is removed.
            wlEjbJarNode =
                    WeblogicEjbJarNode.findOrCreateIn(_project, true, false);
            WeblogicEjbJar wlEjbJar = wlEjbJarNode.getWeblogicEjbJar();
            // Removes this bean's weblogic-enterprise-bean entry from the project descriptor. Any
            // failure is swallowed.
            wlEjbJar.getWeblogicEnterpriseBeans().remove(wlEjbJar.findWeblogicEnterpriseBean(_ejbName));
            // The edited WebLogic descriptor is committed back to its node.
            EjbUtils.commitDescriptorNode(wlEjbJarNode, false, true);
        } catch (DeployException e) {
        } catch (Exception e) {
        }
    }

    // remove the old interface and DTO source files and the CMP RDBMS descriptor from the project
    private void cleanUp() {
        ClassEngine localClassEngine = getClassEngine(EjbConstants.LOCAL);
        Node node = null;
        if (localClassEngine != null &&
            localClassEngine.getSourceFile() != null) {
            URL url = localClassEngine.getSourceFile().getURL();
            // The node is looked up by URL and removed from the project before the file is
            // deleted.
            node = NodeFactory.find(url);
            EjbUtils.removeNodeFromProject(_project, node);
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }

        ClassEngine localHomeClassEngine = getClassEngine(EjbConstants.LOCALHOME);
        if (localHomeClassEngine != null &&
            localHomeClassEngine.getSourceFile() != null) {
            URL url = localHomeClassEngine.getSourceFile().getURL();
            node = NodeFactory.find(url);
            EjbUtils.removeNodeFromProject(_project, node);
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }

        ClassEngine homeClassEngine = getClassEngine(EjbConstants.HOME);
        if (homeClassEngine != null &&
            homeClassEngine.getSourceFile() != null) {
            URL url = homeClassEngine.getSourceFile().getURL();
            node = NodeFactory.find(url);
            EjbUtils.removeNodeFromProject(_project, node);
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }

        ClassEngine remoteClassEngine = getClassEngine(EjbConstants.REMOTE);
        if (remoteClassEngine != null &&
            remoteClassEngine.getSourceFile() != null) {
            URL url = remoteClassEngine.getSourceFile().getURL();
            node = NodeFactory.find(url);
            EjbUtils.removeNodeFromProject(_project, node);
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }

        // The DTO engine was built from a derived name. The existence check on the URL keeps the
        // delete from running when no such file exists.
        ClassEngine localDTOClassEngine = getLocalDTOClassEngine();
        if (localDTOClassEngine != null &&
            localDTOClassEngine.getSourceFile() != null) {
            URL url = localDTOClassEngine.getSourceFile().getURL();
            node = NodeFactory.find(url);
            EjbUtils.removeNodeFromProject(_project, node);
            if (url != null && URLFileSystem.exists(url))
                URLFileSystem.delete(url);
        }

        // The folder above META-INF/ejb-jar.xml is the base. For example,
        // .../src/META-INF/ejb-jar.xml gives .../src/, and the RDBMS descriptor is resolved at
        // .../src/META-INF/weblogic-cmp-rdbms-jar.xml.
        URL urlBase =
            URLFileSystem.getBaseParent(_ejbJarUrl, "META-INF/ejb-jar.xml");
        URL wlRdbmsJarUrl =
            URLFactory.newURL(urlBase, "META-INF/weblogic-cmp-rdbms-jar.xml");
        // The CMP RDBMS descriptor is only removed from the project. Unlike the class files, it is
        // not deleted from disk.
        EjbUtils.removeNodeFromProject(_project,
                                        NodeFactory.find(wlRdbmsJarUrl));
        
    }
}
