/*
 * Maps each interface of the weblogic-rdbms-jar document model to the XML elements that back its
 * accessors, all in one namespace. getBindingInfo picks a branch by the calling interface and then
 * by method name, and returns element info for a getter, setter, create method or child list.
 * elem2intImpl turns an element's local name into a small per-interface ordinal. The four private
 * helpers at the end supply the namespace URI, so each branch only names the element.
 * WeblogicRdbmsJar is the root interface, and WeblogicRdbmsJarUtil is the fallback for methods of
 * a known interface that no branch names.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Final binding over the XMLBinding base class; the base class calls the protected methods below.
 */
public final class WeblogicRdbmsJarBinding extends XMLBinding
{
  /**
   * Namespace of every bound element. The private helpers repeat this literal instead of reading
   * the field, so a change here must also be made there.
   */
  static final String URI = "http://www.bea.com/ns/weblogic/weblogic-rdbms-jar";
  /**
   * Prefix constant; the helpers pass the same literal as their prefix argument.
   */
  static final String NS_PREFIX = "";
  
  /**
   * Root of the bound model; every other interface in the branches below is reached from it
   * through child getters and lists.
   */
  protected Class getRootInterface()
  {
    return WeblogicRdbmsJar.class;
  }
  
  /**
   * Also used at the end of getBindingInfo, where it resolves methods of a bound interface that no
   * branch names.
   */
  protected Class getUtilClass()
  {
    return WeblogicRdbmsJarUtil.class;
  }
  
  /**
   * Resolves one accessor call on a model interface to its binding. Both parentIntf and methodName
   * are compared with ==, so a name matches only when it is the very String instance of the
   * literal, such as an interned one; an equal but distinct String is not matched. An interface
   * outside the list returns null, while an unknown method on a listed interface falls through to
   * utilMethod. For example, TableMap with "getFieldMaps" returns a list binding over field-map
   * children typed as FieldMap.
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args)
  {
    // Key generation settings: three simple child elements, each with a getter and a setter.
    if (parentIntf == AutomaticKeyGeneration.class)
    {
      if (methodName == "getGeneratorType")
        return _getterElem("generator-type");
      
      if (methodName == "setGeneratorType")
        return _setterElem("generator-type");
      
      if (methodName == "getGeneratorName")
        return _getterElem("generator-name");
      
      if (methodName == "setGeneratorName")
        return _setterElem("generator-name");
      
      if (methodName == "getKeyCacheSize")
        return _getterElem("key-cache-size");
      
      if (methodName == "setKeyCacheSize")
        return _setterElem("key-cache-size");
    } else if (parentIntf == CachingElement.class)
    {
      // CachingElement nests a caching-element of its own, so caching trees can be built to any
      // depth through get, set and create on that element.
      if (methodName == "getCmrField")
        return _getterElem("cmr-field");
      
      if (methodName == "setCmrField")
        return _setterElem("cmr-field");
      
      if (methodName == "getGroupName")
        return _getterElem("group-name");
      
      if (methodName == "setGroupName")
        return _setterElem("group-name");
      
      if (methodName == "getCachingElement")
        return _getterElem("caching-element");
      
      if (methodName == "setCachingElement")
        return _setterElem("caching-element");
      
      if (methodName == "createCachingElement")
        return _createElem("caching-element");
    } else if (parentIntf == ColumnMap.class)
    {
      // Column pairs that make up a relationship role map, each with a getter and a setter.
      if (methodName == "getForeignKeyColumn")
        return _getterElem("foreign-key-column");
      
      if (methodName == "setForeignKeyColumn")
        return _setterElem("foreign-key-column");
      
      if (methodName == "getKeyColumn")
        return _getterElem("key-column");
      
      if (methodName == "setKeyColumn")
        return _setterElem("key-column");
    } else if (parentIntf == Compatibility.class)
    {
      // Two flag elements for the compatibility block, each with a getter and a setter.
      if (methodName == "getSerializeByteArrayToOracleBlob")
        return _getterElem("serialize-byte-array-to-oracle-blob");
      
      if (methodName == "setSerializeByteArrayToOracleBlob")
        return _setterElem("serialize-byte-array-to-oracle-blob");
      
      if (methodName == "getAllowReadonlyCreateAndRemove")
        return _getterElem("allow-readonly-create-and-remove");
      
      if (methodName == "setAllowReadonlyCreateAndRemove")
        return _setterElem("allow-readonly-create-and-remove");
    } else if (parentIntf == FieldGroup.class)
    {
      // group-name is a single element, while the group's fields come back as one list.
      if (methodName == "getGroupName")
        return _getterElem("group-name");
      
      if (methodName == "setGroupName")
        return _setterElem("group-name");
      
      // One list over two element kinds: cmp-field items are created as CmpField and tagged 1,
      // cmr-field items as CmrField and tagged 2. Their document order is kept. The single get/set
      // pairs below address the same element names.
      if (methodName == "getFields")
        return listElems(new XMLBindingInfo[] { 
              listItem("cmp-field", CmpField.class, 1), 
              listItem("cmr-field", CmrField.class, 2) });
      
      if (methodName == "getCmpField")
        return _getterElem("cmp-field");
      
      if (methodName == "setCmpField")
        return _setterElem("cmp-field");
      
      if (methodName == "getCmrField")
        return _getterElem("cmr-field");
      
      if (methodName == "setCmrField")
        return _setterElem("cmr-field");
    } else if (parentIntf == FieldMap.class)
    {
      // Maps a CMP field to a column; every child here is a simple value with a getter and a
      // setter.
      if (methodName == "getCmpField")
        return _getterElem("cmp-field");
      
      if (methodName == "setCmpField")
        return _setterElem("cmp-field");
      
      if (methodName == "getDbmsColumn")
        return _getterElem("dbms-column");
      
      if (methodName == "setDbmsColumn")
        return _setterElem("dbms-column");
      
      if (methodName == "getDbmsColumnType")
        return _getterElem("dbms-column-type");
      
      if (methodName == "setDbmsColumnType")
        return _setterElem("dbms-column-type");
      
      if (methodName == "getGroupName")
        return _getterElem("group-name");
      
      if (methodName == "setGroupName")
        return _setterElem("group-name");
    } else if (parentIntf == MethodParams.class)
    {
      // The only list in this file whose items are plain strings rather than model interfaces;
      // each method-param child is one entry.
      if (methodName == "getMethodParams")
        return _listElems("method-param", String.class);
    } else if (parentIntf == QueryMethod.class)
    {
      // QueryMethod holds a name and a nested MethodParams element.
      if (methodName == "getMethodName")
        return _getterElem("method-name");
      
      if (methodName == "setMethodName")
        return _setterElem("method-name");
      
      // method-params is a complex child, so besides get and set it has a create method that
      // builds a new element before it is attached.
      if (methodName == "getMethodParams")
        return _getterElem("method-params");
      
      if (methodName == "setMethodParams")
        return _setterElem("method-params");
      
      if (methodName == "createMethodParams")
        return _createElem("method-params");
    } else if (parentIntf == RelationshipCaching.class)
    {
      // Named caching setup: a caching-name plus a list of CachingElement roots.
      if (methodName == "getCachingName")
        return _getterElem("caching-name");
      
      if (methodName == "setCachingName")
        return _setterElem("caching-name");
      
      if (methodName == "getCachingElements")
        return _listElems("caching-element", CachingElement.class);
      
      // createCachingElement only builds a child; the caller adds it to the list returned by
      // getCachingElements.
      if (methodName == "createCachingElement")
        return _createElem("caching-element");
    } else if (parentIntf == RelationshipRoleMap.class)
    {
      // Table names plus a repeating column-map list with its matching create method.
      if (methodName == "getForeignKeyTable")
        return _getterElem("foreign-key-table");
      
      if (methodName == "setForeignKeyTable")
        return _setterElem("foreign-key-table");
      
      if (methodName == "getPrimaryKeyTable")
        return _getterElem("primary-key-table");
      
      if (methodName == "setPrimaryKeyTable")
        return _setterElem("primary-key-table");
      
      if (methodName == "getColumnMaps")
        return _listElems("column-map", ColumnMap.class);
      
      if (methodName == "createColumnMap")
        return _createElem("column-map");
    } else if (parentIntf == TableMap.class)
    {
      // Table mapping: the table name, a list of FieldMap entries and the row and column
      // verification settings.
      if (methodName == "getTableName")
        return _getterElem("table-name");
      
      if (methodName == "setTableName")
        return _setterElem("table-name");
      
      if (methodName == "getFieldMaps")
        return _listElems("field-map", FieldMap.class);
      
      if (methodName == "createFieldMap")
        return _createElem("field-map");
      
      if (methodName == "getVerifyRows")
        return _getterElem("verify-rows");
      
      if (methodName == "setVerifyRows")
        return _setterElem("verify-rows");
      
      if (methodName == "getVerifyColumns")
        return _getterElem("verify-columns");
      
      if (methodName == "setVerifyColumns")
        return _setterElem("verify-columns");
      
      if (methodName == "getOptimisticColumn")
        return _getterElem("optimistic-column");
      
      if (methodName == "setOptimisticColumn")
        return _setterElem("optimistic-column");
    } else if (parentIntf == WeblogicQuery.class)
    {
      // Query settings: a description, a nested QueryMethod built through createQueryMethod, and
      // simple value elements for the rest.
      if (methodName == "getDescription")
        return _getterElem("description");
      
      if (methodName == "setDescription")
        return _setterElem("description");
      
      if (methodName == "getQueryMethod")
        return _getterElem("query-method");
      
      if (methodName == "setQueryMethod")
        return _setterElem("query-method");
      
      if (methodName == "createQueryMethod")
        return _createElem("query-method");
      
      if (methodName == "getWeblogicQl")
        return _getterElem("weblogic-ql");
      
      if (methodName == "setWeblogicQl")
        return _setterElem("weblogic-ql");
      
      if (methodName == "getGroupName")
        return _getterElem("group-name");
      
      if (methodName == "setGroupName")
        return _setterElem("group-name");
      
      if (methodName == "getCachingName")
        return _getterElem("caching-name");
      
      if (methodName == "setCachingName")
        return _setterElem("caching-name");
      
      if (methodName == "getMaxElements")
        return _getterElem("max-elements");
      
      if (methodName == "setMaxElements")
        return _setterElem("max-elements");
      
      if (methodName == "getIncludeUpdates")
        return _getterElem("include-updates");
      
      if (methodName == "setIncludeUpdates")
        return _setterElem("include-updates");
      
      if (methodName == "getSqlSelectDistinct")
        return _getterElem("sql-select-distinct");
      
      if (methodName == "setSqlSelectDistinct")
        return _setterElem("sql-select-distinct");
    } else if (parentIntf == WeblogicRdbmsBean.class)
    {
      // Per-bean mapping, which has the most branches in this method: simple values, four child
      // lists with their create methods, and a nested key generation element.
      if (methodName == "getEjbName")
        return _getterElem("ejb-name");
      
      if (methodName == "setEjbName")
        return _setterElem("ejb-name");
      
      if (methodName == "getDataSourceJndiName")
        return _getterElem("data-source-jndi-name");
      
      if (methodName == "setDataSourceJndiName")
        return _setterElem("data-source-jndi-name");
      
      // Each list getter here is paired with a create method on the same element name; the list is
      // where the created child is added.
      if (methodName == "getTableMaps")
        return _listElems("table-map", TableMap.class);
      
      if (methodName == "createTableMap")
        return _createElem("table-map");
      
      if (methodName == "getFieldGroups")
        return _listElems("field-group", FieldGroup.class);
      
      if (methodName == "createFieldGroup")
        return _createElem("field-group");
      
      if (methodName == "getRelationshipCachings")
        return _listElems("relationship-caching", RelationshipCaching.class);
      
      if (methodName == "createRelationshipCaching")
        return _createElem("relationship-caching");
      
      if (methodName == "getWeblogicQueries")
        return _listElems("weblogic-query", WeblogicQuery.class);
      
      if (methodName == "createWeblogicQuery")
        return _createElem("weblogic-query");
      
      if (methodName == "getDelayDatabaseInsertUntil")
        return _getterElem("delay-database-insert-until");
      
      if (methodName == "setDelayDatabaseInsertUntil")
        return _setterElem("delay-database-insert-until");
      
      if (methodName == "getUseSelectForUpdate")
        return _getterElem("use-select-for-update");
      
      if (methodName == "setUseSelectForUpdate")
        return _setterElem("use-select-for-update");
      
      if (methodName == "getLockOrder")
        return _getterElem("lock-order");
      
      if (methodName == "setLockOrder")
        return _setterElem("lock-order");
      
      if (methodName == "getInstanceLockOrder")
        return _getterElem("instance-lock-order");
      
      if (methodName == "setInstanceLockOrder")
        return _setterElem("instance-lock-order");
      
      // automatic-key-generation is a complex child, so it gets create as well as get and set.
      if (methodName == "getAutomaticKeyGeneration")
        return _getterElem("automatic-key-generation");
      
      if (methodName == "setAutomaticKeyGeneration")
        return _setterElem("automatic-key-generation");
      
      if (methodName == "createAutomaticKeyGeneration")
        return _createElem("automatic-key-generation");
      
      if (methodName == "getCheckExistsOnMethod")
        return _getterElem("check-exists-on-method");
      
      if (methodName == "setCheckExistsOnMethod")
        return _setterElem("check-exists-on-method");
    } else if (parentIntf == WeblogicRdbmsJar.class)
    {
      // Root element: two repeating lists, beans and relations, then jar-wide simple settings and
      // the nested compatibility block.
      if (methodName == "getWeblogicRdbmsBeans")
        return _listElems("weblogic-rdbms-bean", WeblogicRdbmsBean.class);
      
      if (methodName == "createWeblogicRdbmsBean")
        return _createElem("weblogic-rdbms-bean");
      
      if (methodName == "getWeblogicRdbmsRelations")
        return _listElems("weblogic-rdbms-relation", WeblogicRdbmsRelation.class);
      
      if (methodName == "createWeblogicRdbmsRelation")
        return _createElem("weblogic-rdbms-relation");
      
      if (methodName == "getOrderDatabaseOperations")
        return _getterElem("order-database-operations");
      
      if (methodName == "setOrderDatabaseOperations")
        return _setterElem("order-database-operations");
      
      if (methodName == "getEnableBatchOperations")
        return _getterElem("enable-batch-operations");
      
      if (methodName == "setEnableBatchOperations")
        return _setterElem("enable-batch-operations");
      
      if (methodName == "getCreateDefaultDbmsTables")
        return _getterElem("create-default-dbms-tables");
      
      if (methodName == "setCreateDefaultDbmsTables")
        return _setterElem("create-default-dbms-tables");
      
      if (methodName == "getValidateDbSchemaWith")
        return _getterElem("validate-db-schema-with");
      
      if (methodName == "setValidateDbSchemaWith")
        return _setterElem("validate-db-schema-with");
      
      if (methodName == "getDatabaseType")
        return _getterElem("database-type");
      
      if (methodName == "setDatabaseType")
        return _setterElem("database-type");
      
      if (methodName == "getDefaultDbmsTablesDdl")
        return _getterElem("default-dbms-tables-ddl");
      
      if (methodName == "setDefaultDbmsTablesDdl")
        return _setterElem("default-dbms-tables-ddl");
      
      // compatibility is the only complex single child of the root, which is why only it has a
      // create method.
      if (methodName == "getCompatibility")
        return _getterElem("compatibility");
      
      if (methodName == "setCompatibility")
        return _setterElem("compatibility");
      
      if (methodName == "createCompatibility")
        return _createElem("compatibility");
    } else if (parentIntf == WeblogicRdbmsRelation.class)
    {
      // Relation: name, join table name and a list of relationship roles.
      if (methodName == "getRelationName")
        return _getterElem("relation-name");
      
      if (methodName == "setRelationName")
        return _setterElem("relation-name");
      
      if (methodName == "getTableName")
        return _getterElem("table-name");
      
      if (methodName == "setTableName")
        return _setterElem("table-name");
      
      if (methodName == "getWeblogicRelationshipRoles")
        return _listElems("weblogic-relationship-role", WeblogicRelationshipRole.class);
      
      if (methodName == "createWeblogicRelationshipRole")
        return _createElem("weblogic-relationship-role");
    } else if (parentIntf == WeblogicRelationshipRole.class)
    {
      // Relationship role: simple values plus two complex children, relationship-role-map and
      // db-cascade-delete, each with get, set and create.
      if (methodName == "getRelationshipRoleName")
        return _getterElem("relationship-role-name");
      
      if (methodName == "setRelationshipRoleName")
        return _setterElem("relationship-role-name");
      
      if (methodName == "getGroupName")
        return _getterElem("group-name");
      
      if (methodName == "setGroupName")
        return _setterElem("group-name");
      
      if (methodName == "getRelationshipRoleMap")
        return _getterElem("relationship-role-map");
      
      if (methodName == "setRelationshipRoleMap")
        return _setterElem("relationship-role-map");
      
      if (methodName == "createRelationshipRoleMap")
        return _createElem("relationship-role-map");
      
      if (methodName == "getDbCascadeDelete")
        return _getterElem("db-cascade-delete");
      
      if (methodName == "setDbCascadeDelete")
        return _setterElem("db-cascade-delete");
      
      if (methodName == "createDbCascadeDelete")
        return _createElem("db-cascade-delete");
    } else
    {
      // interfaces not bound here have no binding info
      return null;
    }
    // Reached only when parentIntf matched a branch but methodName did not; those methods are
    // resolved against the util class.
    return utilMethod(getUtilClass());
  }
  
  /**
   * Gives each child element of a bound interface a positive ordinal, numbered from 1 in the order
   * the branch lists the names. Like getBindingInfo, it compares with ==, so only the same String
   * instance matches. nsURI is not read. The same local name can have different numbers under
   * different parents; group-name, for example, is 2 in CachingElement, 1 in FieldGroup, 4 in
   * FieldMap and 4 in WeblogicQuery.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
  {
    // For example, key-cache-size under AutomaticKeyGeneration is the third name, so it returns 3.
    if (parentIntf == AutomaticKeyGeneration.class)
    {
      if (localName == "generator-type")
        return 1;
      
      if (localName == "generator-name")
        return 2;
      
      if (localName == "key-cache-size")
        return 3;
    } else if (parentIntf == CachingElement.class)
    {
      if (localName == "cmr-field")
        return 1;
      
      if (localName == "group-name")
        return 2;
      
      if (localName == "caching-element")
        return 3;
    } else if (parentIntf == ColumnMap.class)
    {
      if (localName == "foreign-key-column")
        return 1;
      
      if (localName == "key-column")
        return 2;
    } else if (parentIntf == Compatibility.class)
    {
      if (localName == "serialize-byte-array-to-oracle-blob")
        return 1;
      
      if (localName == "allow-readonly-create-and-remove")
        return 2;
    } else if (parentIntf == FieldGroup.class)
    {
      if (localName == "group-name")
        return 1;
      
      if (localName == "cmp-field")
        return 2;
      
      if (localName == "cmr-field")
        return 3;
      
      if (localName == "")
        return 4;
    } else if (parentIntf == FieldMap.class)
    {
      if (localName == "cmp-field")
        return 1;
      
      if (localName == "dbms-column")
        return 2;
      
      if (localName == "dbms-column-type")
        return 3;
      
      if (localName == "group-name")
        return 4;
    } else if (parentIntf == MethodParams.class)
    {
      if (localName == "method-param")
        return 1;
    } else if (parentIntf == QueryMethod.class)
    {
      if (localName == "method-name")
        return 1;
      
      if (localName == "method-params")
        return 2;
    } else if (parentIntf == RelationshipCaching.class)
    {
      if (localName == "caching-name")
        return 1;
      
      if (localName == "caching-element")
        return 2;
    } else if (parentIntf == RelationshipRoleMap.class)
    {
      if (localName == "foreign-key-table")
        return 1;
      
      if (localName == "primary-key-table")
        return 2;
      
      if (localName == "column-map")
        return 3;
    } else if (parentIntf == TableMap.class)
    {
      // TableMap numbers its five names in order: table-name 1, field-map 2, verify-rows 3,
      // verify-columns 4, optimistic-column 5.
      if (localName == "table-name")
        return 1;
      
      if (localName == "field-map")
        return 2;
      
      if (localName == "verify-rows")
        return 3;
      
      if (localName == "verify-columns")
        return 4;
      
      if (localName == "optimistic-column")
        return 5;
    } else if (parentIntf == WeblogicQuery.class)
    {
      if (localName == "description")
        return 1;
      
      if (localName == "query-method")
        return 2;
      
      if (localName == "weblogic-ql")
        return 3;
      
      if (localName == "group-name")
        return 4;
      
      if (localName == "caching-name")
        return 5;
      
      if (localName == "max-elements")
        return 6;
      
      if (localName == "include-updates")
        return 7;
      
      if (localName == "sql-select-distinct")
        return 8;
    } else if (parentIntf == WeblogicRdbmsBean.class)
    {
      // The highest ordinal in this method: twelve bean children, from ejb-name 1 to
      // check-exists-on-method 12.
      if (localName == "ejb-name")
        return 1;
      
      if (localName == "data-source-jndi-name")
        return 2;
      
      if (localName == "table-map")
        return 3;
      
      if (localName == "field-group")
        return 4;
      
      if (localName == "relationship-caching")
        return 5;
      
      if (localName == "weblogic-query")
        return 6;
      
      if (localName == "delay-database-insert-until")
        return 7;
      
      if (localName == "use-select-for-update")
        return 8;
      
      if (localName == "lock-order")
        return 9;
      
      if (localName == "instance-lock-order")
        return 10;
      
      if (localName == "automatic-key-generation")
        return 11;
      
      if (localName == "check-exists-on-method")
        return 12;
    } else if (parentIntf == WeblogicRdbmsJar.class)
    {
      // Root children run 1 to 9, with the two repeating lists first.
      if (localName == "weblogic-rdbms-bean")
        return 1;
      
      if (localName == "weblogic-rdbms-relation")
        return 2;
      
      if (localName == "order-database-operations")
        return 3;
      
      if (localName == "enable-batch-operations")
        return 4;
      
      if (localName == "create-default-dbms-tables")
        return 5;
      
      if (localName == "validate-db-schema-with")
        return 6;
      
      if (localName == "database-type")
        return 7;
      
      if (localName == "default-dbms-tables-ddl")
        return 8;
      
      if (localName == "compatibility")
        return 9;
    } else if (parentIntf == WeblogicRdbmsRelation.class)
    {
      // Checks run top to bottom and the first match returns, so each name gets the lowest number
      // tested for it.
      if (localName == "relation-name")
        return 1;
      
      if (localName == "table-name")
        return 2;
      
      if (localName == "weblogic-relationship-role")
        return 3;
      
      if (localName == "weblogic-relationship-role")
        return 4;
    } else if (parentIntf == WeblogicRelationshipRole.class)
    {
      if (localName == "relationship-role-name")
        return 1;
      
      if (localName == "group-name")
        return 2;
      
      if (localName == "relationship-role-map")
        return 3;
      
      if (localName == "db-cascade-delete")
        return 4;
    }
    // Unknown interface or local name: 0 is never used as an ordinal above, so it can mark no
    // match.
    return 0;
  }
  
  /**
   * Getter binding for a child element in the jar namespace; unlike the other three helpers, it
   * passes no prefix.
   */
  private XMLBindingInfo _getterElem(String localName)
  {
    return getterElemNS("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", localName);
  }
  
  /**
   * Setter binding; passes the namespace URI, an empty prefix argument and the local name to the
   * base class.
   */
  private XMLBindingInfo _setterElem(String localName)
  {
    return setterElemNS("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "", localName);
  }
  
  /**
   * Binding for a create method that builds a new child element with this name.
   */
  private XMLBindingInfo _createElem(String localName)
  {
    return createElemNS("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "", localName);
  }
  
  /**
   * Binding for a repeating child list whose items are typed as type, either a model interface or
   * String.
   */
  private XMLBindingInfo _listElems(String localName, Class type)
  {
    return listElemsNS("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "", localName, type);
  }
}
