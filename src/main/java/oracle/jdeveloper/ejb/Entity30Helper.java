package oracle.jdeveloper.ejb;

import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Reference;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MWDatabasePlatform;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.engine.db.DBColumn;
import oracle.jdeveloper.engine.db.DBTable;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdevimpl.ejb.codegen.SeqGenState;
import oracle.jdevimpl.ejb.codegen.TabGenState;
import oracle.jdevimpl.ejb.ejbwiz.EjbWizUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Support class for building Entity EJB 3.0
 */
public class Entity30Helper
  implements EjbConstants {

  /**
   * When true, a Column name attribute is always written, even if it matches the field name.
   */
  private static final boolean CHECK_ALWAYS_ANNOTATE_COLUMN_NAME = false;

  /**
   * When true, a Table annotation is always written, even if the table matches the entity name.
   */
  private static final boolean CHECK_ALWAYS_ANNOTATE_TABLE_NAME = false;

  private static final boolean INCLUDE_SCHEMA_NAME_GEN_BUG_4426359 = false;

  // this is used when generating offline schema objects
  private static final String DEFAULT_JDBC_TYPE_NAME = "VARCHAR";

  /**
   * Retrieve all the EJB 3.0 entity fields in a map by iterating over the
   * fields and properties in the bean class's class model.
   * 
   * @param beanEngine the bean class engine
   * @param fieldMap map where the EjbFieldInfo objects will be stored
   */
  static void gatherEntity30Fields(ClassEngine beanEngine, Map fieldMap) {
    // get the class model
    SourceClass srcClass = beanEngine.getSourceClass();
    if (srcClass != null) {
      List srcFieldDecls = srcClass.getSourceFieldDeclarations();
      if (srcFieldDecls != null) {
        // if fieldAccess is a tri-state: unknown, true or false
        Boolean fieldAccess = null;
        // iterate over all field declarations
        Iterator iter = srcFieldDecls.iterator();
        while (iter.hasNext()) {
          SourceFieldDeclaration fieldDecl =
              (SourceFieldDeclaration)iter.next();
          // iterate over all the variables declared in this field declaration
          Iterator varIter = fieldDecl.getVariables().iterator();
          while (varIter.hasNext()) {
            SourceVariable field = (SourceVariable)varIter.next();
            // field already exists in fieldMap if an XML descriptor entry
            // is generated, specifying a column name for example
            EjbFieldInfo efi = (EjbFieldInfo)fieldMap.get(field.getName());
            // An entry made earlier, for example from a descriptor, is reused as is. Only new
            // entries are marked as CMP fields, but the Id and Transient flags below apply to
            // both.
            if (efi == null) {
              efi = new EjbFieldInfo(field);
              // put it into the map
              fieldMap.put(efi.name, efi);
              // initialize the following properties:
              // the field is a CMP field
              efi.setCmpField(true);
            }
            // field annotations; both fields and properties can be annoted
            List annos = null;
            // skip getting field annotations if fieldAccess is false
            if (fieldAccess != Boolean.FALSE) {
              // The first field or getter that carries any annotation fixes the access type for
              // the rest of the class. Annotations here make it field access, so later getters are
              // never consulted.
              annos = fieldDecl.getSourceAnnotations();
              // if fieldAccess is not yet calculated and annos are found, then
              // it is field access
              if ((fieldAccess == null) && (annos.size() > 0)) {
                fieldAccess = Boolean.TRUE;
              }
            }
            // unless field access is known, try the getter method; its
            // annotations replace the field annotations if it exists
            if (fieldAccess != Boolean.TRUE) {
              // get named method
              MethodInfo mi = efi.makeGetter();
              // This runs while the access type is unknown or is property access. Getter
              // annotations replace any field annotations read above, so under unknown access the
              // getter wins when both are present.
              SourceMethod srcMethod =
                  MethodEngine.findSourceMethod(beanEngine, mi.name,
                                                mi.parameters);
              // found ?
              if (srcMethod != null) {
                annos = srcMethod.getSourceAnnotations();
                // if fieldAccess is not yet calculated and annos are found,
                // then it is property access
                if ((fieldAccess == null) && (annos.size() > 0)) {
                  // If a getter's annotations decide the access type, it is property access. From
                  // then on field annotations are skipped, and fields without a getter contribute
                  // no annotations.
                  fieldAccess = Boolean.FALSE;
                }
              }
            }
            // no annotations are available for a field without a getter
            // under property access
            if (annos != null) {
              // loop over annotations
              Iterator annoIter = annos.iterator();
              while (annoIter.hasNext()) {
                SourceAnnotation anno = (SourceAnnotation)annoIter.next();
                String name = anno.getName();
                if ("Id".equals(name) || "EmbeddedId".equals(name)) {
                  // field is a PK field
                  efi.setPkField(true);
                } else if ("Transient".equals(name)) {
                  // field is a transient
                  efi.setCmpField(false);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Add a field to an EJB 3.x Entity. This includes adding the field to the
   * bean class's source model as well.
   * 
   * @param engine EntityEngine object corresponding to the EJB
   * @param efi a field info object encapsulating the field
   * @exception EngineException if there are any errors
   */
  public static EjbFieldInfo addField(EntityEngine engine, EjbFieldInfo efi)
    throws EngineException {
    EjbBeanEngine beanEngine = engine.getBeanEngine();
    // add field to class engine. set mode to EXECUTE_ONLY, since we don't
    // need to undo anything if there was an exception in here.
    efi = beanEngine.addFieldImpl(efi, CallMode.EXECUTE_ONLY);
    DBColumn dbColumn = efi.getDBColumn();
    SourceClass srcClass = beanEngine.getSourceClass();
    boolean isFieldAccessType = engine.getIsFieldAccessType();
    // The field, and its getter under property access, must already exist in the source, so this
    // lookup has to follow addFieldImpl. Under property access it may return null if no
    // no-argument getter exists.
    SourceElement srcElem = getSourceProperty(srcClass, efi, isFieldAccessType);
    beanEngine.openTransaction();
    // add required annotations
    if (efi.isCmrField()) {
      String cmrFieldType = efi.getCmrFieldType();
      if (ModelUtil.hasLength(cmrFieldType)) {
        AnnotationUtils.addAnnotation(srcElem, cmrFieldType, null);
      }
    }
    // The EJB field type is a bit set. Bit 4 adds Transient, bit 1 adds Id and bit 2 adds Version,
    // so one field can get several of these annotations. addIdField passes 1 and addVersionField
    // passes 2.
    if ((efi.getEjbFieldType() & 4) > 0) {
      AnnotationUtils.addAnnotation(srcElem,
                                    "javax.persistence.Transient",
                                    null);
    }
    if (efi.isPkField() ||
        ((efi.getEjbFieldType() & 1) > 0)) {
      AnnotationUtils.addAnnotation(srcElem,
                                    "javax.persistence.Id",
                                    null);
    }
    if ((efi.getEjbFieldType() & 2) > 0) {
      AnnotationUtils.addAnnotation(srcElem,
                                    "javax.persistence.Version",
                                    null);
    }
    // now construct Column annotation, but only if there are attributes to
    // add; the field name as the column name is the default
    if (dbColumn != null) {
      List exprs = new ArrayList();
      // The column name is written only when it differs from the field name ignoring case, or is
      // not all upper case. For example, field deptNo with column DEPTNO gets no name attribute,
      // column DEPT_NO gets name="DEPT_NO", and column DeptNo gets name="DeptNo".
      if (CHECK_ALWAYS_ANNOTATE_COLUMN_NAME ||
          !dbColumn.COLUMN_NAME.equalsIgnoreCase(efi.name) ||
          !dbColumn.COLUMN_NAME.equals(dbColumn.COLUMN_NAME.toUpperCase())) {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("name=\"");
        strBuf.append(dbColumn.COLUMN_NAME);
        strBuf.append("\"");
        exprs.add(strBuf.toString());
      }
      if ("NO".equalsIgnoreCase(dbColumn.IS_NULLABLE)) {
        exprs.add("nullable = false");
      }
      if ("YES".equalsIgnoreCase(dbColumn.IS_UNIQUE)) {
        exprs.add("unique = true");
      }

      // Ignore length if it is not VARCHAR2
      if ("VARCHAR2".equalsIgnoreCase(dbColumn.TYPE_NAME) &&
          dbColumn.COLUMN_SIZE != null &&
          !"255".equalsIgnoreCase(dbColumn.COLUMN_SIZE)) {
        exprs.add("length = " + dbColumn.COLUMN_SIZE);
      }
      // Column is added only when at least one attribute was collected. Otherwise the persistence
      // defaults apply unchanged.
      if (exprs.size() > 0) {
        AnnotationUtils.addAnnotation(srcElem, "javax.persistence.Column", exprs);
      }
    }

    return efi;
  }

  /**
   * Assign bean annotations: Table, NamedQueries, IdClass
   *
   * @param entityEngine entity engine for the associated EJB
   * @param newEjbState specifies the type of annotations to be generated
   * @param dbTable used to generate a Table annotation, if not null
   * @param pkClass used to generate an IdClass annotation, if not null
   */
  public static void assignBeanAnnotations(EntityEngine entityEngine,
                                           NewEjbState newEjbState,
                                           DBTable dbTable,
                                           String pkClass) {
    EjbBeanEngine beanEngine = entityEngine.getBeanEngine();
    SourceFile srcFile = beanEngine.getSourceFile();
    SourceClass srcClass = beanEngine.getSourceClass();
    String entityName = entityEngine.getEjbName();
    Namespace namespace =
        (newEjbState != null) ? newEjbState.getNamespace() : null;
    String inheritanceChoice = (newEjbState != null) ?
        EjbWizUtils.getInheritanceChoice(namespace) : null;
    String inheritanceStrategy = (newEjbState != null) ?
        EjbWizUtils.getInheritanceStrategy(namespace) : null;
    StringBuffer strBuf = new StringBuffer();
    List exprList = new ArrayList();

    // add the NamedQueries annotation if included in the wizard
    if ((newEjbState == null) || newEjbState.isIncludeNamedQuery()) {
      addNamedQueries(srcClass, entityName, strBuf, exprList);
    }
    // set IdClass if a primary key class was given
    if (ModelUtil.hasLength(pkClass)) {
      setIdClass(srcClass, pkClass);
    }
    // add Table annotation
    if (dbTable != null) {
      addTableAnnotation(dbTable, srcClass, entityName, exprList,
                         inheritanceChoice, inheritanceStrategy);
    }

    // add the annotations applying the specified inheritance strategy to
    // the specified inheritance entity choice
    if (newEjbState != null) {
      addInheritanceAnnotation(newEjbState, srcClass);
    }

    // add offline schema objects, if selected
    if ((newEjbState != null) && newEjbState.isCreateOfflineSchemaObjects()) {
      // A failure while creating offline schema objects is dropped. The annotations added above
      // stay in place.
      try {
        addOfflineSchemaObjects(entityEngine, newEjbState, srcFile, srcClass,
                                entityName, inheritanceChoice,
                                inheritanceStrategy);
      } catch (DBException e) {
        // ignored
      }
    }
  }

  private static void addOfflineSchemaObjects(EntityEngine entityEngine,
                                              NewEjbState newEjbState,
                                              SourceFile srcFile,
                                              SourceClass srcClass,
                                              String entityName,
                                              String inheritanceChoice,
                                              String inheritanceStrategy) throws DBException {
    // A subclass under SINGLE_TABLE shares its root's table, so no table, generators or Id and
    // Version fields are created for it.
    if ("_inheritanceChoiceSubclass".equals(inheritanceChoice) &&
        "SINGLE_TABLE".equals(inheritanceStrategy)) {
      // do not create offline generators and table
      return;
    }

    OfflineDBObjectProvider dbProvider =
        EjbWizUtils.getOfflineDBObjectProvider(newEjbState.getNamespace());
    String tableName = newEjbState.getTable();
    String schemaName = "MYSCHEMA";
    // initialize schemaName and tableName
    if (!ModelUtil.hasLength(tableName)) {
      // Without a table name, the upper-cased EJB name is used. For example, ejb name Dept gives
      // table DEPT.
      tableName = newEjbState.getEjbName().toUpperCase();
    } else {
      // A qualified table name is split at the first dot. For example, "HR.EMP" gives schema HR
      // and table EMP, while ".EMP" (index 0) keeps the MYSCHEMA default and gives table EMP.
      int index = tableName.indexOf('.');
      if (index >= 1) {
        schemaName = tableName.substring(0, index);
      }
      if (index >= 0) {
        tableName = tableName.substring(index + 1);
      }
    }
    // get Schema object from provider; create one if given schema is not found
    Schema schema = dbProvider.getSchema(schemaName);
    // A missing schema is created in memory so that the generators and table below have a schema
    // to attach to.
    if (schema == null) {
      schema = new Schema(schemaName);
      // created schema is in-memory
      dbProvider.createSchema(schema, false);
    }
    // Generators are created before the table and the entity fields, because addIdField reads the
    // returned states to choose the GeneratedValue strategy.
    SeqGenState seqGenState =
        addSequenceGenerator(newEjbState, srcClass, dbProvider, schema);
    TabGenState tabGenState =
        addTableGenerator(newEjbState, srcClass, dbProvider, schema);

    // add table if required
    addTable(newEjbState, srcClass, entityName, dbProvider, tableName, schema,
             inheritanceChoice, inheritanceStrategy);
    addEntityFields(entityEngine, newEjbState, srcFile, srcClass,
                    seqGenState, tabGenState);
  }

  private static void addEntityFields(EntityEngine entityEngine,
                                      NewEjbState newEjbState,
                                      SourceFile srcFile,
                                      SourceClass srcClass,
                                      SeqGenState seqGenState,
                                      TabGenState tabGenState) {
    // add these fields only if one or both were specified in wizard
    String idField = newEjbState.getIdField();
    String versionField = newEjbState.getVersionField();
    // The Id and Version fields are added only if at least one of them was named in the wizard.
    if (!ModelUtil.hasLength(idField) && !ModelUtil.hasLength(versionField)) {
      return;
    }

    if (ModelUtil.hasLength(idField)) {
      // A missing type defaults to java.lang.Integer. Otherwise short names are expanded, for
      // example Long becomes java.lang.Long.
      if (!ModelUtil.hasLength(newEjbState.getIdFieldType())) {
        // if for some reason the user did not specify an Id field type
        newEjbState.setIdFieldType("java.lang.Integer");
      } else {
        // expand type with the java.lang prefix if required
        newEjbState.setIdFieldType(EjbUtils.expandType(null,
                                                       newEjbState.getIdFieldType()));
      }
      // add Id field to class engine and source class
      addIdField(entityEngine, newEjbState, srcFile, srcClass, seqGenState,
                 tabGenState, idField);
    }

    if (ModelUtil.hasLength(versionField)) {
      if (!ModelUtil.hasLength(newEjbState.getVersionFieldType())) {
        // if for some reason the user did not specify a version field type
        newEjbState.setVersionFieldType("java.lang.Integer");
      } else {
        // expand type with the java.lang prefix if required
        newEjbState.setVersionFieldType(EjbUtils.expandType(null,
                                                            newEjbState.getVersionFieldType()));
      }
      addVersionField(entityEngine, newEjbState, versionField);
    }
  }

  private static void addTable(NewEjbState newEjbState,
                               SourceClass srcClass,
                               String entityName,
                               OfflineDBObjectProvider dbProvider,
                               String tableName,
                               Schema schema,
                               String inheritanceChoice,
                               String inheritanceStrategy) throws DBException {
    // add Table annotation
    if (CHECK_ALWAYS_ANNOTATE_TABLE_NAME ||
        !tableName.equals(entityName.toUpperCase())) {
      List exprs = new ArrayList();
      exprs.add("name = " + getMixedCaseNameString(tableName));
      AnnotationUtils.addAnnotation(srcClass,
                                    "javax.persistence.Table",
                                    exprs);
    }

    // An offline table that already exists in the schema is left untouched, and no columns or
    // constraints are added to it.
    if (EjbWizUtils.getCreateOfflineEntityTable() &&
        (dbProvider.getObject("TABLE", schema, tableName) == null)) {
      // create the table object and add columns
      Table table = new Table(tableName, schema);
      // now add the columns, and the PK constraint based on new entity settings
      if ("_inheritanceChoiceSubclass".equals(inheritanceChoice) &&
          !"SINGLE_TABLE".equals(inheritanceStrategy)) {
        wireSubclassEntityTableToRoot(newEjbState, srcClass, dbProvider,
                                      tableName, schema, table);
      } else {
        addColumns(newEjbState, dbProvider, tableName, inheritanceChoice,
                   inheritanceStrategy, table);
      }
      dbProvider.createObject(table, false);
    }
  }

  private static void addColumns(NewEjbState newEjbState,
                                 OfflineDBObjectProvider dbProvider,
                                 String tableName,
                                 String inheritanceChoice,
                                 String inheritanceStrategy,
                                 Table table) {
    String idField = newEjbState.getIdField();
    String versionField = newEjbState.getVersionField();
    // add columns if Id and Version field data was collected in wizard
    if (ModelUtil.hasLength(idField)) {
      String colType =
        MWDatabasePlatform.jdbcTypeNameForJavaTypeNamed(newEjbState.getIdFieldType());
      DataType dataType = null;
      // When no JDBC type can be resolved for the Java type, the column falls back to VARCHAR.
      if (dbProvider.getOrCreateDataType(colType) != null) {
        dataType = dbProvider.getOrCreateDataType(colType);
      } else {
        dataType = dbProvider.getOrCreateDataType(DEFAULT_JDBC_TYPE_NAME);
      }
      Column column = new Column(idField.toUpperCase(),
                                 dataType.createDefaultUsage());
      table.addColumn(column);
      // The PK constraint is named after the table. For example, table EMP gives EMP_PK.
      PKConstraint pkConstraint = new PKConstraint(tableName + "_PK", table);
      pkConstraint.addColumn(column);
      pkConstraint.setEnabled(true);
      table.addConstraint(pkConstraint);
    }
    if (ModelUtil.hasLength(versionField)) {
      String colType =
        MWDatabasePlatform.jdbcTypeNameForJavaTypeNamed(newEjbState.getVersionFieldType());
      DataType dataType = null;
      if (dbProvider.getOrCreateDataType(colType) != null) {
        dataType = dbProvider.getOrCreateDataType(colType);
      } else {
        dataType = dbProvider.getOrCreateDataType(DEFAULT_JDBC_TYPE_NAME);
      }
      Column column = new Column(versionField.toUpperCase(),
                                 dataType.createDefaultUsage());
      column.setNotNull(true);
      table.addColumn(column);
    }

    // add the DTYPE discriminator column to root tables, unless the
    // strategy is TABLE_PER_CLASS
    if ("_inheritanceChoiceRoot".equals(inheritanceChoice) &&
        !"TABLE_PER_CLASS".equals(inheritanceStrategy)) {
      String colType =
        MWDatabasePlatform.jdbcTypeNameForJavaTypeNamed("java.lang.String");
      DataType dataType = dbProvider.getOrCreateDataType(colType);
      Column column = new Column("DTYPE",
                                 dataType.createDefaultUsage());
      column.setNotNull(true);
      table.addColumn(column);
    }
  }

  private static void wireSubclassEntityTableToRoot(NewEjbState newEjbState,
                                                    SourceClass srcClass,
                                                    OfflineDBObjectProvider dbProvider,
                                                    String tableName,
                                                    Schema schema,
                                                    Table table) throws DBException {
    // The subclass table copies its PK column from the root entity's table. That table is found
    // through the root's Table annotation, or the root class name upper-cased when the annotation
    // is absent.
    JavaClass rootEntity = getRootEntity(newEjbState.getProject(), srcClass);
    String rootTableName =
        AnnotationUtils.getJavaAnnotationAttr(rootEntity,
                                              "javax.persistence.Table", "name",
                                              rootEntity.getName().toUpperCase());
    Table rootTable =
        (Table)dbProvider.getObject("TABLE", schema, rootTableName);
    // find the PK field in the root entity
    JavaElement idPropertyElement =
        AnnotationUtils.getAnnotatedProperty(rootEntity,
                                             "javax.persistence.Id");
    // if "Column" annotation exists use its "name" for the column name,
    String columnName =
        AnnotationUtils.getAnnotationAttr(idPropertyElement,
                                          "javax.persistence.Column", "name",
                                          null);
    // otherwise the name of the field/property is the default
    if (!ModelUtil.hasLength(columnName)) {
      // is it root entity is field? source entity may be the same
      if (idPropertyElement instanceof SourceFieldDeclaration) {
        columnName =
            ((JavaVariable)((SourceFieldDeclaration)idPropertyElement).getVariables().get(0)).getName().toUpperCase();
      } else if (idPropertyElement instanceof JavaField) {
        columnName = ((JavaField)idPropertyElement).getName().toUpperCase();
      } else if (idPropertyElement instanceof JavaMethod) {
        // if PK is on accessor, ensure that underlying field was found
        MethodInfo mi = new MethodInfo((JavaMethod)idPropertyElement);
        FieldInfo fi = mi.getField();
        if (fi != null) {
          columnName = fi.name.toUpperCase();
        }
      }
    }
    // if column name and root table are found, then proceed
    if (ModelUtil.hasLength(columnName) && (rootTable != null)) {
      Column rootColumn = rootTable.getColumn(columnName);
      // small sanity check
      if (rootColumn != null) {
        // copyTo carries the root column's definition over, so the subclass PK has the same type
        // as the root PK it joins to.
        Column column = new Column(columnName);
        rootColumn.copyTo(column);
        table.addColumn(column);
        PKConstraint pkConstraint =
          new PKConstraint(tableName + "_PK", table);
        pkConstraint.addColumn(column);
        pkConstraint.setEnabled(true);
        table.addConstraint(pkConstraint);
      }
    }
  }

  private static void addVersionField(EntityEngine entityEngine,
                                      NewEjbState newEjbState,
                                      String versionField) {
    // add version field
    EjbFieldInfo efi = new EjbFieldInfo();
    efi.name = versionField;
    efi.type = newEjbState.getVersionFieldType();
    // Bit 2 makes addField add the Version annotation.
    efi.setEjbFieldType(2);
    efi.setExposeGetters(BEAN);
    efi.setExposeSetters(BEAN);
    // the accessors are public
    efi.accessorModifiers = 1;
    // the field's modifier is private
    efi.modifiers = 2;
    try {
      addField(entityEngine, efi);
    } catch (EngineException e) {
      // ignored
    }
  }

  private static void addIdField(EntityEngine entityEngine,
                                 NewEjbState newEjbState, SourceFile srcFile,
                                 SourceClass srcClass, SeqGenState seqGenState,
                                 TabGenState tabGenState, String idField) {
    // add PK field
    EjbFieldInfo efi = new EjbFieldInfo();
    efi.name = idField;
    efi.type = newEjbState.getIdFieldType();
    efi.setCmpField(true);
    // Bit 1 makes addField add the Id annotation, in addition to the PK flag.
    efi.setEjbFieldType(1);
    efi.setExposeGetters(BEAN);
    efi.setExposeSetters(BEAN);
    // the accessors are public
    efi.accessorModifiers = 1;
    // the field's modifier is private
    efi.modifiers = 2;
    try {
      // A failure while adding the field is dropped, and no GeneratedValue annotation is
      // added.
      addField(entityEngine, efi);
    } catch (EngineException e) {
      return;
    }

    // add SequenceGenerator annotation to the Id field if required
    if ((seqGenState != null) && seqGenState.isEnabled()) {
      SourceElement srcElem =
          getSourceProperty(srcClass, efi, entityEngine.getIsFieldAccessType());
      ArrayList exprs = new ArrayList();
      exprs.add("strategy = GenerationType.SEQUENCE");
      exprs.add("generator = \"" + seqGenState.getName() + "\"");
      // add import and annotation
      EngineUtils.addImport("javax.persistence.GenerationType", srcFile);
      AnnotationUtils.addAnnotation(srcElem, "javax.persistence.GeneratedValue",
                                    exprs);
    } else if ((tabGenState != null) && tabGenState.isEnabled()) {
      // add TableGenerator annotation to the Id field if required
      SourceElement srcElem =
          getSourceProperty(srcClass, efi, entityEngine.getIsFieldAccessType());
      ArrayList exprs = new ArrayList();
      exprs.add("strategy = GenerationType.TABLE");
      exprs.add("generator = \"" + tabGenState.getName() + "\"");
      // add import and annotation
      EngineUtils.addImport("javax.persistence.GenerationType", srcFile);
      AnnotationUtils.addAnnotation(srcElem, "javax.persistence.GeneratedValue",
                                    exprs);
    }
  }

  private static TabGenState addTableGenerator(NewEjbState newEjbState,
                                               SourceClass srcClass,
                                               OfflineDBObjectProvider dbProvider,
                                               Schema schema) throws DBException {
    // add TableGenerator annotation if required
    TabGenState tabGenState = newEjbState.getTabGenState();
    if ((tabGenState != null) && tabGenState.isEnabled()) {
      if (!tabGenState.isUseExistingGenerator()) {
        ArrayList exprs = new ArrayList();
        exprs.add("name = \"" + tabGenState.getName() + '"');
        exprs.add("table = " +
                  getMixedCaseNameString(tabGenState.getTable()));
        exprs.add("pkColumnName = " +
                  getMixedCaseNameString(tabGenState.getPkColumnName()));
        exprs.add("pkColumnValue = \"" +
                  tabGenState.getPkColumnValue() + '"');
        exprs.add("valueColumnName = " +
                  getMixedCaseNameString(tabGenState.getValueColumnName()));
        // The JPA TableGenerator defaults are initialValue 0 and allocationSize 50, so those
        // attributes are written only when they differ from these values.
        if (tabGenState.getInitialValue() != 0) {
          exprs.add("initialValue = " + tabGenState.getInitialValue());
        }
        if (tabGenState.getAllocationSize() != 50) {
          exprs.add("allocationSize = " + tabGenState.getAllocationSize());
        }
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.persistence.TableGenerator",
                                      exprs);
      }
      // The offline generator table gets a VARCHAR2 key column and an INTEGER value column. Both
      // names are upper-cased and the table is created only if it is absent.
      if (EjbWizUtils.getCreateOfflineIdGenTable() &&
          (dbProvider.getObject("TABLE", schema, tabGenState.getTable()) ==
           null)) {
        // create the table and a couple of columns
        Table table = new Table(tabGenState.getTable(), schema);
        DataType dataType = dbProvider.getOrCreateDataType("VARCHAR2");
        Column column =
          new Column(tabGenState.getPkColumnName().toUpperCase(),
                     dataType.createDefaultUsage());
        table.addColumn(column);
          dataType = dbProvider.getOrCreateDataType("INTEGER");
          column =
            new Column(tabGenState.getValueColumnName().toUpperCase(),
                       dataType.createDefaultUsage());
        table.addColumn(column);
        dbProvider.createObject(table, false);
      }
    }

    return tabGenState;
  }

  private static SeqGenState addSequenceGenerator(NewEjbState newEjbState,
                                                  SourceClass srcClass,
                                                  OfflineDBObjectProvider dbProvider,
                                                  Schema schema) throws DBException {
    // add SequenceGenerator annotation if required
    SeqGenState seqGenState = newEjbState.getSeqGenState();
    if ((seqGenState != null) && seqGenState.isEnabled()) {
      if (!seqGenState.isUseExistingGenerator()) {
        ArrayList exprs = new ArrayList();
        exprs.add("name = \"" + seqGenState.getName() + '"');
        exprs.add("sequenceName = " +
                  getMixedCaseNameString(seqGenState.getSequenceName()));
        exprs.add("allocationSize = " + seqGenState.getAllocationSize());
        // initialValue takes the allocation size, the same value the offline sequence below uses
        // as its start. For example, an allocation size of 50 gives initialValue = 50 and START
        // WITH 50.
        exprs.add("initialValue = " + seqGenState.getAllocationSize());
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.persistence.SequenceGenerator",
                                      exprs);
      }
      // The sequence is created only when the option is set and no sequence of that name exists in
      // the schema.
      if (EjbWizUtils.getCreateOfflineIdGenSequence() &&
          (dbProvider.getObject("SEQUENCE", schema,
                                seqGenState.getSequenceName()) ==
           null)) {
        // create the sequence object
        Sequence sequence =
          new Sequence(seqGenState.getSequenceName(), schema);
        // The increment matches the annotation's allocationSize, so each fetched sequence value
        // reserves exactly one allocation block.
        sequence.setIncrementBy(BigInteger.valueOf(seqGenState.getAllocationSize()));
        sequence.setStartWith(BigInteger.valueOf(seqGenState.getAllocationSize()));
        sequence.setMinValue(BigInteger.valueOf(1));
        dbProvider.createObject(sequence, false);
      }
    }

    return seqGenState;
  }

  /*
   * Quote the name as a string literal; mixed case names are additionally
   * wrapped in escaped quotes.
   */
  private static String getMixedCaseNameString(String name) {
    // A name counts as mixed case if upper-casing changes it. The name must not be null.
    boolean mixedCase = !name.equals(name.toUpperCase());
    StringBuffer strBuf = new StringBuffer();
    // The result is Java source text. For example, EMP becomes "EMP", and Emp becomes "\"Emp\"",
    // so the quoted identifier keeps its case in the database.
    strBuf.append("\"");
    if (mixedCase) {
      strBuf.append("\\\"");
    }
    strBuf.append(name);
    if (mixedCase) {
      strBuf.append("\\\"");
    }
    strBuf.append('"');
    return strBuf.toString();
  }

  private static void addInheritanceAnnotation(NewEjbState newEjbState,
                                               SourceClass srcClass) {
    String inheritanceChoice =
        EjbWizUtils.getInheritanceChoice(newEjbState.getNamespace());
    // The three choices are mutually exclusive. Any other value, including null, adds no
    // Inheritance annotation.
    boolean noInheritance = "_inheritanceChoiceNone".equals(inheritanceChoice);
    boolean rootInheritance = !noInheritance;
    rootInheritance &= "_inheritanceChoiceRoot".equals(inheritanceChoice);
    boolean subclassInheritance =
      !noInheritance && !rootInheritance && "_inheritanceChoiceSubclass".equals(inheritanceChoice);
    if (rootInheritance || subclassInheritance) {
      // A subclass gets a bare Inheritance annotation with a null attribute list. Only a root
      // class gets a strategy attribute.
      List exprs = null;
      if (rootInheritance) {
        exprs = new ArrayList();
        String inheritanceStrategy =
            EjbWizUtils.getInheritanceStrategy(newEjbState.getNamespace());
        if ("JOINED".equals(inheritanceStrategy)) {
          EngineUtils.addImport("javax.persistence.InheritanceType",
                                srcClass.getOwningSourceFile());
          exprs.add("strategy = InheritanceType.JOINED");
        } else if ("TABLE_PER_CLASS".equals(inheritanceStrategy)) {
          EngineUtils.addImport("javax.persistence.InheritanceType",
                                srcClass.getOwningSourceFile());
          exprs.add("strategy = InheritanceType.TABLE_PER_CLASS");
        }
        // SINGLE_TABLE is the default and needs no "strategy" attribute
      }
      AnnotationUtils.addAnnotation(srcClass, "javax.persistence.Inheritance",
                                    exprs);
    }
  }

  private static void addTableAnnotation(DBTable dbTable, SourceClass srcClass,
                                         String entityName, List exprList,
                                         String inheritanceChoice,
                                         String inheritanceStrategy) {
    // As in addTable, the name is written only when the table differs from the upper-cased entity
    // name. For example, entity Dept with table DEPT gets no Table annotation.
    if (CHECK_ALWAYS_ANNOTATE_TABLE_NAME ||
        !dbTable.table.equals(entityName.toUpperCase())) {
      // SINGLE_TABLE with InheritanceChoice of subclass will add columns
      // into parent table. In this case the superclass table name is used
      // and the Table annotation is not generated
      if (!"_inheritanceChoiceSubclass".equals(inheritanceChoice) ||
          !"SINGLE_TABLE".equals(inheritanceStrategy)) {
        // The list is shared with the caller, so it is cleared so that earlier entries are not
        // written into the Table annotation.
        exprList.clear();
        exprList.add("name = " + getMixedCaseNameString(dbTable.table));
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.persistence.Table",
                                      exprList);
      }
    }
  }

  private static void addNamedQueries(SourceClass srcClass,
                                      String entityName,
                                      StringBuffer strBuf,
                                      List exprList) {
    // add NamedQueries annotation
    strBuf.setLength(0);
    strBuf.append("@");
    strBuf.append("NamedQueries");
    strBuf.append("({\n  @");
    strBuf.append("NamedQuery");
    strBuf.append("(name = \"");
    strBuf.append(entityName);
    strBuf.append(".findAll\", query = \"select o from ");
    strBuf.append(entityName);
    strBuf.append(" o\")\n})");
    // NamedQuery is imported explicitly because the text refers to it by its simple name. The
    // NamedQueries import is left to addAnnotationFromText.
    EngineUtils.addImport("javax.persistence.NamedQuery",
                          srcClass.getOwningSourceFile());
    AnnotationUtils.addAnnotationFromText(srcClass,
                                          "javax.persistence.NamedQueries",
                                          strBuf.toString());
  }

  /**
   * Assign IdClass class-level annotation to the entity.
   * 
   * @param srcClass entity bean class source model
   * @param pkClassName name of the IdClass class
   */
  public static void setIdClass(SourceClass srcClass, String pkClassName) {
    List exprList = new ArrayList(1);
    // The value is a class literal. For example, "model.DeptPK" gives IdClass(model.DeptPK.class).
    exprList.add(pkClassName + ".class");
    AnnotationUtils.addAnnotation(srcClass,
                                  "javax.persistence.IdClass",
                                  exprList);
  }

  /**
   * Get the name of the table corresponding to the entity EJB associated with
   * the entityEngine, taking into account, the "name" value of any Table
   * annotation on the entity's bean class.
   * 
   * @param entityEngine entity engine for the associated EJB
   * @return table name
   */
  public static String getTable(EntityEngine entityEngine) {
    SourceClass srcClass = entityEngine.getBeanEngine().getSourceClass();
    if (srcClass != null) {
      // The EJB name is used both when the Table annotation has no name and when there is no
      // source model.
      return AnnotationUtils.getSourceAnnotationAttr(srcClass,
                                                     "javax.persistence.Table",
                                                     "name",
                                                     entityEngine.getEjbName());
    } else {
      return entityEngine.getEjbName();
    }
  }

  /**
   * Get either the field variable element or the accessor (getter) method
   * element for a field info. This is a helper method for applying annotations
   * to a field variable or the accessor method.
   * 
   * @param srcClass a source class instance where the field lives
   * @param efi a field info instance
   * @param isFieldAccessType flag indicating whether or not access type is
   *          field
   * @return either the field variable element or the accessor (getter) method
   *         element for a field info
   */
  public static SourceElement getSourceProperty(SourceClass srcClass,
                                                EjbFieldInfo efi,
                                                boolean isFieldAccessType) {
    SourceElement sourceMethod;
    // Property access places annotations on the no-argument getter, and field access places them
    // on the field variable.
    if (!isFieldAccessType) {
      sourceMethod =
          srcClass.getSourceMethod(efi.makeGetter().name, JavaType.EMPTY_ARRAY);
    } else {
      sourceMethod = srcClass.getSourceFieldVariable(efi.name);
    }
    
    return sourceMethod;
  }

  /**
   * Update client configuration class: search the getClassList method of the
   * client configuration class for a "classes.add" statement naming the old
   * class, and replace it with a statement adding the new class.
   * 
   * @param project the project containing the configuration class
   * @param clientConfigClass complete name of the client configuration class
   * @param oldClass a class name that should exist in the config file
   * @param newClass the class name that is to replace the old class name in the
   *          config file.
   */
  static void updateClientConfigClass(Project project,
                                      String clientConfigClass,
                                      String oldClass,
                                      String newClass) {
    ClassEngine classEngine = new ClassEngine(project, clientConfigClass);
    // get the source class model of the config file
    SourceClass configClass =
      JavaManager.getJavaManager(project).getSourceClass(clientConfigClass);
    // Without a source model for the configuration class, nothing is changed.
    if (configClass == null) {
      return;
    }
    // find the getClassList method
    SourceMethod meth =
      configClass.getSourceMethod("getClassList", JavaType.EMPTY_ARRAY);
    if (meth != null) {
      SourceBlock block = meth.getBlock();
      if (block != null) {
        // iterate over the statements in the block
        Iterator iter = block.getCodeElements().iterator();
        while (iter.hasNext()) {
          SourceElement elem = (SourceElement)iter.next();
          if (elem instanceof SourceStatement) {
            String text = elem.getText();
            // we are interested in a statement that has the text
            // 'classes.add("' followed by oldClass in the line
            if (text.indexOf("classes.add(\"") >= 0 &&
                text.indexOf(oldClass) > 0) {
              // we found what we're looking for
              // create a new SourceStatement
              classEngine.openTransaction();
              String newText = "classes.add(\"" + newClass + "\");";
              SourceElement newElem =
                  configClass.getOwningSourceFile().getFactory().createStatement(newText);
              elem.replaceSelf(newElem);
              // can return now
              classEngine.apply();
              return;
            }
          }
        }
      }
    }
  }

  /**
   * Check whether the specified superclass is an existing EJB 3.0 Entity.
   * 
   * @param project the project containing the ejb module
   * @param superclass class to be checked
   * @return true if superclass extends an EJB 3.0 entity bean
   */
  public static boolean extendsEntity(Project project, String superclass) {
    // no need to look further if superclass is java.lang.Object
    if (ModelUtil.hasLength(superclass) &&
        !"java.lang.Object".equals(superclass)) {
      ClassEngine classEngine =
          new ClassEngine(project, superclass);
      if (classEngine != null) {
        JavaClass javaClass = classEngine.getJavaClass();
        if (javaClass != null) {
          Collection annos = javaClass.getAnnotations();
          Iterator annoIter = annos.iterator();
          while (annoIter.hasNext()) {
            JavaAnnotation anno = (JavaAnnotation)annoIter.next();
            // An entity is recognised only by the fully qualified Entity annotation. Otherwise the
            // check recurses up the superclass chain and stops at java.lang.Object or a missing
            // superclass.
            if (anno.getAnnotationType().getQualifiedName().equals("javax.persistence.Entity")) {
              return true;
            }
          }
          // try super super class
          JavaType sclass = javaClass.getSuperclass();
          if (sclass != null) {
            return extendsEntity(project, sclass.getQualifiedName());
          }
        }
      }
    }

    return false;
  }

  public static String getEntityInheritanceStrategy(Project project, String thisClass) {
    JavaManager javaManager = JavaManager.getJavaManager(project);
    return getEntityInheritanceStrategy(javaManager, javaManager.getClass(thisClass));
  }

  public static String getEntityInheritanceStrategy(JavaManager javaManager,
                                                    JavaClass javaClass) {
    return getEntityInheritanceStrategyImpl(javaManager, javaClass, null);
  }

  private static String getEntityInheritanceStrategyImpl(JavaManager javaManager,
                                                         JavaClass javaClass,
                                                         String strategy) {
    // A null class ends the walk and returns the strategy gathered so far.
    if (javaClass == null)
      return strategy;

    SourceClass srcClass = (SourceClass)javaClass.getSourceElement();
    if (srcClass != null) {
      // check source class for annotation
      Collection srcAnnos = srcClass.getSourceAnnotations();
      Iterator annoIter = srcAnnos.iterator();
      while (annoIter.hasNext()) {
        SourceAnnotation anno = (SourceAnnotation)annoIter.next();
        if (anno.getAnnotationType().getQualifiedName().equals("javax.persistence.Inheritance")) {
          // Default strategy if the Strategy attribute was not specified
          strategy =
              AnnotationUtils.getSourceAnnotationAttr(anno, "strategy", "SINGLE_TABLE");
          break;
        }
      }
    } else {
      // check class for annotation
      Collection annos = javaClass.getAnnotations();
      Iterator annoIter = annos.iterator();
      while (annoIter.hasNext()) {
        JavaAnnotation anno = (JavaAnnotation)annoIter.next();
        if (anno.getAnnotationType().getQualifiedName().equals("javax.persistence.Inheritance")) {
          strategy =
              AnnotationUtils.getJavaAnnotationAttr(anno, "strategy", "SINGLE_TABLE");
          break;
        }
      }
    }
    // translate value to one of the constants
    if (strategy != null) {
      // the strategy found highest in the hierarchy wins, since each
      // annotated superclass replaces the value found so far
      if (strategy.indexOf("SINGLE_TABLE") >= 0) {
        strategy = "SINGLE_TABLE";
      } else if (strategy.indexOf("JOINED") >= 0) {
        strategy = "JOINED";
      } else if (strategy.indexOf("TABLE_PER_CLASS") >= 0) {
        strategy = "TABLE_PER_CLASS";
      } else {
        // unknown inheritance strategy
        strategy = null;
      }
    }

    // check super class
    JavaType sclass = javaClass.getSuperclass();
    if (sclass != null && !"java.lang.Object".equals(sclass.getQualifiedName())) {
      return getEntityInheritanceStrategyImpl(javaManager,
                                              javaManager.getClass(sclass.getQualifiedName()),
                                              strategy);
    } else {
      return strategy;
    }
  }

  public static JavaClass getRootEntity(Project project, JavaClass javaClass) {
    JavaManager javaManager = JavaManager.getJavaManager(project);
    return getRootEntityImpl(javaManager, javaClass, null);
  }

  private static JavaClass getRootEntityImpl(JavaManager javaManager,
                                             JavaClass javaClass,
                                             JavaClass currRootEntity) {
    // The returned root is the topmost superclass below java.lang.Object, whether or not it is
    // annotated as an entity. The source model is used when one exists.
    SourceClass srcClass = (SourceClass)javaClass.getSourceElement();
    if (srcClass != null) {
      // prefer the source model when it is available
      currRootEntity = srcClass;
    } else {
      currRootEntity = javaClass;
    }
    JavaType sclass = javaClass.getSuperclass();
    if (sclass != null &&
        !"java.lang.Object".equals(sclass.getQualifiedName())) {
      return getRootEntityImpl(javaManager,
                               javaManager.getClass(sclass.getQualifiedName()),
                               currRootEntity);
    } else {
      return currRootEntity;
    }
  }

  /**
   * Return all persistence unit wrappers in the active workspace.
   * 
   * @return all persistence unit wrappers in the active workspace
   */
  public static List getPersistenceUnitWrappers() {

    // workspace children may be wrapped in Reference objects

    Workspace workspace = Ide.getActiveWorkspace();
    if (workspace != null) {
      List wrappers = new ArrayList();
      Iterator iter = workspace.getListOfChildren().iterator();
      while (iter.hasNext()) {
        Object obj = iter.next();
        // Workspace children may be Reference objects, so they are unwrapped before the Project
        // check.
        if (obj instanceof Reference) {
          obj = ((Reference)obj).getData();
        }
        if (obj instanceof Project) {
          getPersistenceUnitWrappers((Project)obj, wrappers);
        }
      }
      return wrappers;
    } else {
      // Null means there is no active workspace, whereas an empty list means no persistence units
      // were found.
      return null;
    }
  }

  /**
   * Populate a list of persistence unit wrappers for the specified project with
   * the supplied <code>List</code> context object. If the context list is
   * <code>null</code>, then a new list is first created.
   *
   * @param project project, for which persistence units in the
   *          corresponding persistence.xml file should be wrapped, and added to
   *          the <code>List</code> context object.
   * @param wrappers context object
   * @return a list object containing all the persistence unit wrappers having
   *         been processed so far.
   */
  public static List getPersistenceUnitWrappers(Project project, List wrappers) {
    if (wrappers == null) {
      wrappers = new ArrayList();
    }
    URL persistenceXmlUrl =
        EjbAppManager.getEjbModuleContainer(project).getPersistenceXmlURL();
    // Projects without a persistence.xml contribute nothing to the list.
    if (URLFileSystem.exists(persistenceXmlUrl)) {
      XMLSourceNode persistenceXmlNode =
          EjbAppManager.findOrCreatePersistenceXml(project);
      XmlModel model = persistenceXmlNode.getModel(project);
      try {
        // The read lock is held for the whole DOM walk and is released in finally even if parsing
        // fails.
        model.acquireReadLock();
        DomModel domModel = model.getDomModel();
        Element rootElem = domModel.getDocument().getDocumentElement();
        NodeList nodeList = rootElem.getChildNodes();
        // A missing child list is treated as empty.
        int len = nodeList != null ? nodeList.getLength() : 0;
        for (int j = 0; j < len; j++) {
          Node node = nodeList.item(j);
          // Only direct children of the root element are scanned. Each persistence-unit must carry
          // a name attribute.
          if ("persistence-unit".equals(node.getNodeName())) {
            NamedNodeMap map = node.getAttributes();
            String name = map.getNamedItem("name").getNodeValue();
            // iterate over all the class nodes
            List classes = new ArrayList();
            NodeList nodes = node.getChildNodes();
            int nodesLen = (nodes == null) ? 0 : nodes.getLength();
            for (int i = 0; i < nodesLen; i++) {
              Node classNode = nodes.item(i);
              if ("class".equals(classNode.getNodeName())) {
                // get the child node
                Node classNameNode = classNode.getFirstChild();
                String className = classNameNode.getNodeValue();
                classes.add(className);
              }
            }
            if (classes.size() == 0) {
            }
            // A unit with no class entries is still added, with an empty class list.
            wrappers.add(new PersistenceUnitWrapper(name, persistenceXmlUrl,
                                                    project, classes));
          }
        }
      } finally {
        model.releaseReadLock();
      }
    }

    return wrappers;
  }
}
