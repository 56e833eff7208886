/*
 * Holds only compile-time constants for EJB-related tooling. These are integer codes for EJB
 * specification versions and bean kinds, bit flags for the roles a generated class can play, and
 * display names of libraries. There are also the two colors of a wizard header gradient and many
 * string pairs naming Java EE types, annotations and enum constants in both simple and fully
 * qualified form. Classes that implement or extend this interface see every field unqualified,
 * along with whatever EngineConstants adds. No field is computed from another except LOCAL_REMOTE,
 * which is built from two flags. Because the int and String fields are constant expressions, Java
 * copies their values into each class that reads them, so a changed value reaches a user only
 * after that user is recompiled.
 */
package oracle.jdeveloper.ejb;

import java.awt.Color;

import oracle.jdeveloper.engine.EngineConstants;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers written on each
 * one change nothing. A name declared here hides any field of the same name inherited from
 * EngineConstants for code that reads it through this interface.
 */
public interface EjbConstants extends EngineConstants {

    // EJB versions
  public static final int  EJB_VERSION_UNKNOWN = -1;
  /**
   * Version codes rise by one per release, from 1 for 1.1 up to 4 for 3.0. They follow release
   * order but are not the version numbers themselves: EJB21 is 3, not 21. The unknown code, -1,
   * sorts below all of them.
   */
  public static final int  EJB11 = 1;
  public static final int  EJB20 = 2;
  public static final int  EJB21 = 3;
  public static final int  EJB30 = 4;

  /**
   * Each *_STR text pairs with the int code of the same stem: -1 with the unspecified text, 1 with
   * "1.1", and so on up to 4 with "3.0". Nothing here links the two, so a new version needs both a
   * code and a text added by hand.
   */
  public static final String  EJB_VERSION_UNKNOWN_STR = "NOT SPECIFIED";
  public static final String  EJB11_STR = "1.1";
  public static final String  EJB20_STR = "2.0";
  public static final String  EJB21_STR = "2.1";   
  public static final String  EJB30_STR = "3.0";   


  // Library names
  public static final String LIB_TOPLINK = "TopLink"; 
  /**
   * Library names are plain text with spaces, digits and hyphens inside them. String equality in
   * Java is exact and case-sensitive, so any other copy of one of these names has to match it
   * character for character.
   */
  public static final String LIB_EJB_DATA_CONTROL = "EJB Data Control"; 
  public static final String LIB_EJB30 = "EJB 3.0"; 
  public static final String LIB_JAVAEE_15 = "Java EE 1.5 API"; 
  public static final String LIB_ORACLE_JDBC = "Oracle JDBC";
  public static final String LIB_XMLPARSERV2 = "Oracle XML Parser v2";        
  public static final String LIB_AQJMS = "AQJMS";
  public static final String LIB_JAXWS = "JAX-WS Web Services";
  public static final String LIB_WLS_THIN_CLIENT = "WebLogic 10.3 Thin-Client";
  public static final String LIB_WLS_REMOTE_CLIENT = "WebLogic 10.3 Remote-Client";  
  

  // Bean type
  public static final int EJB30NOT_AN_EJB         = 0;
  /**
   * Bean kinds form a plain sequence from 0 to 4, with 0 meaning the class is no bean at all. They
   * are not bit flags and cannot be combined with |.
   */
  public static final int EJB30ENTITY             = 1;
  public static final int EJB30STATELESS          = 2;
  public static final int EJB30STATEFUL           = 3;
  public static final int EJB30MESSAGEDRIVEN      = 4;
  
  /**
   * The role flags below are distinct powers of two, 0x01 through 0x40, so several roles fit in
   * one int and each is tested with &. For example, a class that is both a local interface and a
   * local home has 0x08 | 0x10 = 0x18 (24): (24 & LOCALHOME) != 0 holds, while (24 & REMOTE) == 0.
   * Their values overlap the bean-kind codes above (BEAN and EJB30ENTITY are both 1), so an int
   * must be read under one scheme only.
   */
  public static final int BEAN   = 0x01; // not BMP/CMP ...
  public static final int REMOTE = 0x02; // Remote EJBObject w/ NO LOCAL methods
  public static final int HOME   = 0x04; // Remote Home w/ NO LOCAL methods
  public static final int LOCAL  = 0x08; // Local EJBObject
  /**
   * LOCAL_REMOTE is 0x08 | 0x02 = 0x0A (10). The test (x & LOCAL_REMOTE) != 0 is true when either
   * bit is set, while (x & LOCAL_REMOTE) == LOCAL_REMOTE requires both.
   */
  public static final int LOCAL_REMOTE = LOCAL | REMOTE;
  public static final int LOCALHOME =  0x10; // Local Home
  public static final int WEBSERVICE = 0x20; // Web Service Facade Session Bean;
  public static final int PRIMARYKEY = 0x40; // Primary key class

  /**
   * Index 0 is pure white and index 1 is red 206, green 223, blue 230. Unlike the other fields
   * this is not a constant expression: it is built once when the interface is initialized. final
   * fixes only the array reference, so its two slots are shared by every reader and can be
   * reassigned.
   */
  public static final Color[] WIZARD_HEADER_GRADIENT = new Color[] {
    new Color(255, 255, 255), new Color(206, 223, 230)
  };


  // Extension ID
  public static final String EJB_EXTENSION_ID = "oracle.j2ee";

  // Stub and skeleton methods super method names
  public static final String CREATE_METH = "create";
  /**
   * These are bare method names without parameters. Several are prefixes of others: ejbFind starts
   * ejbFindAll and ejbFindByPrimaryKey, ejbPost starts ejbPostCreate, and find starts findAll and
   * findByPrimaryKey. A startsWith test on a short name therefore also accepts the longer ones,
   * while an exact equals test does not.
   */
  public static final String EJBCREATE_METH = "ejbCreate";
  public static final String EJBFIND_METH = "ejbFind";
  public static final String EJBFINDALL_METH = "ejbFindAll";
  public static final String EJBFINDBYPRIMARYKEY_METH = "ejbFindByPrimaryKey";
  public static final String EJBHOME_METH = "ejbHome";
  public static final String EJBPOST_METH = "ejbPost";
  public static final String EJBPOSTCREATE_METH = "ejbPostCreate";
  public static final String EJBREMOVE_METH = "ejbRemove";
  public static final String EJBSELECT_METH = "ejbSelect";
  public static final String FIND_METH = "find";
  public static final String FINDALL_METH = "findAll";
  public static final String FINDBYPRIMARYKEY_METH = "findByPrimaryKey";
  public static final String HOME_METH = "home";
  public static final String REMOVE_METH = "remove";

  // Syntax shortcuts
  public static final String JE = "javax.ejb.";

  // EJB 3.0 (Java EE 1.5) - annotations
  public static final String ACTIVATIONCONFIGPROPERTY_S = "ActivationConfigProperty";
  /**
   * Each annotation or type appears twice: the *_S field holds the simple name, and its partner
   * holds the same name behind the package prefix. So JE + ACTIVATIONCONFIGPROPERTY_S equals
   * ACTIVATIONCONFIGPROPERTY, and since both sides are constant expressions the interned strings
   * are even ==. The full names are written out as literals rather than built from JE, so the
   * prefix and each full name stay in step only by hand.
   */
  public static final String ACTIVATIONCONFIGPROPERTY = "javax.ejb.ActivationConfigProperty";

  public static final String APPLICATIONEXCEPTION_S = "ApplicationException";
  public static final String APPLICATIONEXCEPTION = "javax.ejb.ApplicationException";

  public static final String EJB_CLASS_S = "EJB";
  /**
   * EJB_CLASS_S is "EJB" and EJBS_CLASS_S is "EJBs", differing only by a trailing lower-case s. A
   * startsWith test on "EJB" matches both, and only exact equality separates them.
   */
  public static final String EJB_CLASS = "javax.ejb.EJB";

  public static final String EJBS_CLASS_S = "EJBs";
  public static final String EJBS_CLASS = "javax.ejb.EJBs";

  public static final String INIT_S = "Init";
  public static final String INIT = "javax.ejb.Init";

  /**
   * _LOCAL starts with an underscore because LOCAL is already the int flag 0x08 in this interface,
   * and one interface cannot declare two fields with the same name. _LOCALHOME, _REMOTE and _HOME
   * sit beside the flags LOCALHOME, REMOTE and HOME in the same way.
   */
  public static final String _LOCAL_S = "Local";
  public static final String _LOCAL = "javax.ejb.Local";

  public static final String _LOCALHOME_S = "LocalHome";
  public static final String _LOCALHOME = "javax.ejb.LocalHome";

  public static final String MESSAGEDRIVEN_S = "MessageDriven";
  public static final String MESSAGEDRIVEN = "javax.ejb.MessageDriven";

  public static final String POSTACTIVATE_S = "PostActivate";
  public static final String POSTACTIVATE = "javax.ejb.PostActivate";

  public static final String PREPASSIVATE_S = "PrePassivate";
  public static final String PREPASSIVATE = "javax.ejb.PrePassivate";

  public static final String _REMOTE_S = "Remote";
  public static final String _REMOTE = "javax.ejb.Remote";

  public static final String _REMOTEHOME_S = "RemoteHome";
  public static final String _REMOTEHOME = "javax.ejb.RemoteHome";

  /**
   * REMOVE names the annotation type, REMOVE_METH holds the lower-case method name and
   * REMOVEEXCEPTION the exception. All three are String, so using the wrong one still compiles.
   */
  public static final String REMOVE_S = "Remove";
  public static final String REMOVE = "javax.ejb.Remove";

  public static final String STATEFUL_S = "Stateful";
  public static final String STATEFUL = "javax.ejb.Stateful";

  public static final String STATELESS_S = "Stateless";
  public static final String STATELESS = "javax.ejb.Stateless";

  public static final String TIMEOUT_S = "Timeout";
  public static final String TIMEOUT = "javax.ejb.Timeout";

  public static final String TRANSACTIONATTRIBUTE_S = "TransactionAttribute";
  public static final String TRANSACTIONATTRIBUTE = "javax.ejb.TransactionAttribute";

  public static final String TRANSACTIONMANAGEMENT_S = "TransactionManagement";
  public static final String TRANSACTIONMANAGEMENT = "javax.ejb.TransactionManagement";

  public static final String UNCHECKED_S =  "Unchecked";
  public static final String UNCHECKED = "javax.ejb.Unchecked";

  // EJB 3.0 (Java EE 1.5) - enums
  public static final String TRANSACTIONATTRIBUTETYPE_S = "TransactionAttributeType";
  /**
   * The simple enum type name is also the start of each of its constant strings below:
   * TRANSACTIONATTRIBUTETYPE_S + ".REQUIRED" gives TRANSACTIONATTRIBUTETYPE_REQUIRED_S.
   */
  public static final String TRANSACTIONATTRIBUTETYPE = "javax.ejb.TransactionAttributeType";

  /**
   * Enum constant pairs hold the enum's name, a dot and the constant. The full form puts the
   * package in front, so TRANSACTIONATTRIBUTETYPE + ".MANDATORY" equals
   * TRANSACTIONATTRIBUTETYPE_MANDATORY. Neither form is a loadable class name, because the part
   * after the last dot names a field of the enum.
   */
  public static final String TRANSACTIONATTRIBUTETYPE_MANDATORY_S = "TransactionAttributeType.MANDATORY";
  public static final String TRANSACTIONATTRIBUTETYPE_MANDATORY = "javax.ejb.TransactionAttributeType.MANDATORY";

  public static final String TRANSACTIONATTRIBUTETYPE_NEVER_S = "TransactionAttributeType.NEVER";
  public static final String TRANSACTIONATTRIBUTETYPE_NEVER = "javax.ejb.TransactionAttributeType.NEVER";

  public static final String TRANSACTIONATTRIBUTETYPE_NOT_SUPPORTED_S = "TransactionAttributeType.NOT_SUPPORTED";
  public static final String TRANSACTIONATTRIBUTETYPE_NOT_SUPPORTED = "javax.ejb.TransactionAttributeType.NOT_SUPPORTED";

  public static final String TRANSACTIONATTRIBUTETYPE_REQUIRED_S = "TransactionAttributeType.REQUIRED";
  public static final String TRANSACTIONATTRIBUTETYPE_REQUIRED = "javax.ejb.TransactionAttributeType.REQUIRED";

  public static final String TRANSACTIONATTRIBUTETYPE_REQUIRES_NEW_S = "TransactionAttributeType.REQUIRES_NEW";
  public static final String TRANSACTIONATTRIBUTETYPE_REQUIRES_NEW = "javax.ejb.TransactionAttributeType.REQUIRES_NEW";

  public static final String TRANSACTIONATTRIBUTETYPE_SUPPORTS_S = "TransactionAttributeType.SUPPORTS";
  public static final String TRANSACTIONATTRIBUTETYPE_SUPPORTS = "javax.ejb.TransactionAttributeType.SUPPORTS";

  public static final String TRANSACTIONMANAGEMENTTYPE_S = "TransactionManagementType";
  public static final String TRANSACTIONMANAGEMENTTYPE = "javax.ejb.TransactionManagementType";

  public static final String TRANSACTIONMANAGEMENTTYPE_BEAN_S = "TransactionManagementType.BEAN";
  public static final String TRANSACTIONMANAGEMENTTYPE_BEAN = "javax.ejb.TransactionManagementType.BEAN";

  public static final String TRANSACTIONMANAGEMENTTYPE_CONTAINER_S = "TransactionManagementType.CONTAINER";
  public static final String TRANSACTIONMANAGEMENTTYPE_CONTAINER = "javax.ejb.TransactionManagementType.CONTAINER";

  // EJB exceptions

  public static final String CREATEEXC =  "CreateException";
  /**
   * Exception pairs use an EXC suffix for the simple name and EXCEPTION for the full name, instead
   * of the _S convention used for annotations. JE + CREATEEXC gives CREATEEXCEPTION.
   */
  public static final String CREATEEXCEPTION =  "javax.ejb.CreateException";

  public static final String EJBEXC =  "EJBException";
  public static final String EJBEXCEPTION =  "javax.ejb.EJBException";

  public static final String FINDEREXC =  "FinderException";
  public static final String FINDEREXCEPTION =  "javax.ejb.FinderException";

  public static final String REMOVEEXC =  "RemoveException";
  public static final String REMOVEEXCEPTION =  "javax.ejb.RemoveException";

  // EJB 2.x and EJB 3.0 (Java EE 1.5) - Interfaces (down to Enterprise Bean)
  public static final String EJBHOME_CLASS_S = "EJBHome";
  /**
   * EJBHOME_CLASS carries a _CLASS suffix, as EJB_CLASS does, which keeps it apart from
   * EJBHOME_METH, the method-name text "ejbHome".
   */
  public static final String EJBHOME_CLASS = "javax.ejb.EJBHome";

  public static final String EJBLOCALHOME_S = "EJBLocalHome";
  public static final String EJBLOCALHOME = "javax.ejb.EJBLocalHome";

  public static final String EJBLOCALOBJECT_S = "EJBLocalObject";
  public static final String EJBLOCALOBJECT = "javax.ejb.EJBLocalObject";

  public static final String EJBOBJECT_S = "EJBObject";
  public static final String EJBOBJECT = "javax.ejb.EJBObject";

  public static final String ENTERPRISEBEAN_S = "EnterpriseBean"; // (EJB 2.x)
  public static final String ENTERPRISEBEAN = "javax.ejb.EnterpriseBean"; // (EJB 2.x)
  
  public static final String ENTITYBEAN_S = "EntityBean";
  public static final String ENTITYBEAN = "javax.ejb.EntityBean";

  public static final String ENTITYCONTEXT_S = "EntityContext";
  public static final String ENTITYCONTEXT = "javax.ejb.EntityContext";

  public static final String ENVIRONMENTENTRIES_S = "EnvironmentEntries";
  public static final String ENVIRONMENTENTRIES = "javax.ejb.EnvironmentEntries";

  public static final String ENVIRONMENTENTRY_S = "EnvironmentEntry";
  public static final String ENVIRONMENTENTRY = "javax.ejb.EnvironmentEntry";

  public static final String EXCLUDE_S = "Exclude";
  public static final String EXCLUDE = "javax.ejb.Exclude";

  public static final String _HOME_S =  "Home";
  public static final String _HOME = "javax.ejb.Home";

  public static final String HOMES_S =  "Homes";
  public static final String HOMES = "javax.ejb.Homes";
  
  public static final String INJECT_S =  "Inject";
  public static final String INJECT = "javax.ejb.Inject";
  
  public static final String MESSAGEDRIVENBEAN_S = "MessageDrivenBean";
  public static final String MESSAGEDRIVENBEAN = "javax.ejb.MessageDrivenBean";
  
  public static final String MESSAGEDRIVENCONTEXT_S = "MessageDrivenContext";
  public static final String MESSAGEDRIVENCONTEXT = "javax.ejb.MessageDrivenContext";

  public static final String SESSIONBEAN_S = "SessionBean";
  public static final String SESSIONBEAN = "javax.ejb.SessionBean";

  public static final String SESSIONCONTEXT_S = "SessionContext";
  public static final String SESSIONCONTEXT = "javax.ejb.SessionContext";
  
  public static final String SESSIONSYNCHRONIZATION_S = "SessionSynchronization";
  public static final String SESSIONSYNCHRONIZATION = "javax.ejb.SessionSynchronization";  
  
  public static final String TIMEDOBJECT_S = "TimedObject";
  public static final String TIMEDOBJECT = "javax.ejb.TimedObject";
  
  public static final String TIMER_S = "Timer";
  public static final String TIMER = "javax.ejb.Timer";  
    
  // Syntax shortcut
  public static final String JP = "javax.persistence.";

  // EJB 3.0 annotations
  public static final String ASSOCIATIONOVERRIDE_S = "AssociationOverride";
  /**
   * The same simple-name and full-name pairing applies here under the "javax.persistence." prefix
   * held in JP; for example, JP + ENTITY_S yields ENTITY.
   */
  public static final String ASSOCIATIONOVERRIDE = "javax.persistence.AssociationOverride";

  public static final String ASSOCIATIONOVERRIDES_S= "AssociationOverrides";
  public static final String ASSOCIATIONOVERRIDES = "javax.persistence.AssociationOverrides";

  public static final String ATTRIBUTEOVERRIDE_S = "AttributeOverride";
  public static final String ATTRIBUTEOVERRIDE = "javax.persistence.AttributeOverride";

  public static final String ATTRIBUTEOVERRIDES_S = "AttributeOverrides";
  public static final String ATTRIBUTEOVERRIDES = "javax.persistence.AttributeOverrides";

  public static final String BASIC_S = "Basic";
  public static final String BASIC = "javax.persistence.Basic";
  
  public static final String COLUMN_S = "Column";
  public static final String COLUMN = "javax.persistence.Column";
  
  public static final String COLUMNRESULT_S = "ColumnResult";
  public static final String COLUMNRESULT = "javax.persistence.ColumnResult"; 
  
  public static final String DISCRIMINATORCOLUMN_S = "DiscriminatorColumn";
  public static final String DISCRIMINATORCOLUMN = "javax.persistence.DiscriminatorColumn"; 
  
  public static final String DISCRIMINATORVALUE_S = "DiscriminatorValue";
  public static final String DISCRIMINATORVALUE = "javax.persistence.DiscriminatorValue";

  public static final String EMBEDDABLE_S = "Embeddable";
  public static final String EMBEDDABLE = "javax.persistence.Embeddable";

  public static final String EMBEDDED_S = "Embedded";
  public static final String EMBEDDED = "javax.persistence.Embedded";

  public static final String EMBEDDEDID_S = "EmbeddedId";
  public static final String EMBEDDEDID = "javax.persistence.EmbeddedId";

  public static final String ENTITY_S = "Entity";
  public static final String ENTITY = "javax.persistence.Entity";

  public static final String ENTITYLISTENERS_S = "EntityListeners";
  public static final String ENTITYLISTENERS = "javax.persistence.EntityListeners";

  public static final String ENTITYRESULT_S = "EntityResult";
  public static final String ENTITYRESULT = "javax.persistence.EntityResult"; 

  public static final String ENUMERATED_S = "Enumerated";
  public static final String ENUMERATED = "javax.persistence.Enumerated";

  public static final String EXCLUDEDEFAULTLISTENERS_S = "ExcludeDefaultListeners";
  public static final String EXCLUDEDEFAULTLISTENERS = "javax.persistence.ExcludeDefaultListeners";

  public static final String EXCLUDESUPERCLASSLISTENERS_S = "ExcludeSuperclassListeners";
  public static final String EXCLUDESUPERCLASSLISTENERS = "javax.persistence.ExcludeSuperclassListeners";

  public static final String FIELDRESULT_S = "FieldResult";
  public static final String FIELDRESULT = "javax.persistence.FieldResult";

  public static final String GENERATEDVALUE_S = "GeneratedValue";
  public static final String GENERATEDVALUE = "javax.persistence.GeneratedValue";

  public static final String ID_S = "Id";
  public static final String ID = "javax.persistence.Id";

  public static final String IDCLASS_S = "IdClass";
  public static final String IDCLASS = "javax.persistence.IdClass";

  public static final String INHERITANCE_S = "Inheritance";
  public static final String INHERITANCE = "javax.persistence.Inheritance";

  public static final String JOINCOLUMN_S = "JoinColumn";
  public static final String JOINCOLUMN = "javax.persistence.JoinColumn";

  public static final String JOINCOLUMNS_S = "JoinColumns";
  public static final String JOINCOLUMNS = "javax.persistence.JoinColumns";

  public static final String JOINTABLE_S = "JoinTable";
  public static final String JOINTABLE = "javax.persistence.JoinTable";

  public static final String LOB_S = "Lob";
  public static final String LOB = "javax.persistence.Lob";

  public static final String MANYTOMANY_S = "ManyToMany";
  public static final String MANYTOMANY = "javax.persistence.ManyToMany";

  public static final String MANYTOONE_S = "ManyToOne";
  public static final String MANYTOONE = "javax.persistence.ManyToOne";

  public static final String MAPKEY_S = "MapKey";
  public static final String MAPKEY = "javax.persistence.MapKey";

  public static final String MAPPEDSUPERCLASS_S = "MappedSuperclass";
  public static final String MAPPEDSUPERCLASS = "javax.persistence.MappedSuperclass";

  public static final String NAMEDNATIVEQUERIES_S = "NamedNativeQueries";
  public static final String NAMEDNATIVEQUERIES = "javax.persistence.NamedNativeQueries";

  public static final String NAMEDNATIVEQUERY_S = "NamedNativeQuery";
  public static final String NAMEDNATIVEQUERY = "javax.persistence.NamedNativeQuery";

  public static final String NAMEDQUERIES_S = "NamedQueries";
  public static final String NAMEDQUERIES = "javax.persistence.NamedQueries";

  public static final String NAMEDQUERY_S = "NamedQuery";
  public static final String NAMEDQUERY = "javax.persistence.NamedQuery";

  public static final String ONETOMANY_S = "OneToMany";
  public static final String ONETOMANY = "javax.persistence.OneToMany";

  public static final String ONETOONE_S = "OneToOne";
  public static final String ONETOONE = "javax.persistence.OneToOne";
  public static final String ORDERBY_S = "OrderBy";
  public static final String ORDERBY = "javax.persistence.OrderBy";

  public static final String PERSISTENCECONTEXT_S = "PersistenceContext";
  public static final String PERSISTENCECONTEXT = "javax.persistence.PersistenceContext";

  public static final String PERSISTENCECONTEXTS_S = "PersistenceContexts";
  public static final String PERSISTENCECONTEXTS = "javax.persistence.PersistenceContexts";

  public static final String PERSISTENCEPROPERTY_S = "PersistenceProperty";
  public static final String PERSISTENCEPROPERTY = "javax.persistence.PersistenceProperty";

  public static final String PERSISTENCEUNIT_S = "PersistenceUnit";
  public static final String PERSISTENCEUNIT = "javax.persistence.PersistenceUnit";

  public static final String PERSISTENCEUNITS_S = "PersistenceUnits";
  public static final String PERSISTENCEUNITS = "javax.persistence.PersistenceUnits";

  public static final String POSTLOAD_S = "PostLoad";
  public static final String POSTLOAD = "javax.persistence.PostLoad";

  public static final String POSTPERSIST_S = "PostPersist";
  public static final String POSTPERSIST = "javax.persistence.PostPersist";

  public static final String POSTREMOVE_S = "PostRemove";
  public static final String POSTREMOVE = "javax.persistence.PostRemove";

  public static final String POSTUPDATE_S =  "PostUpdate";
  public static final String POSTUPDATE = "javax.persistence.PostUpdate";

  public static final String PREPERSIST_S =  "PrePersist";
  public static final String PREPERSIST = "javax.persistence.PrePersist";

  public static final String PREREMOVE_S = "PreRemove";
  public static final String PREREMOVE = "javax.persistence.PreRemove";

  public static final String PREUPDATE_S = "PreUpdate";
  public static final String PREUPDATE = "javax.persistence.PreUpdate";

  public static final String PRIMARYKEYJOINCOLUMN_S = "PrimaryKeyJoinColumn";
  public static final String PRIMARYKEYJOINCOLUMN = "javax.persistence.PrimaryKeyJoinColumn";

  public static final String PRIMARYKEYJOINCOLUMNS_S = "PrimaryKeyJoinColumns";
  public static final String PRIMARYKEYJOINCOLUMNS = "javax.persistence.PrimaryKeyJoinColumns";

  public static final String QUERYHINT_S = "QueryHint";
  public static final String QUERYHINT = "javax.persistence.QueryHint";

  public static final String SECONDARYTABLE_S = "SecondaryTable";
  public static final String SECONDARYTABLE = "javax.persistence.SecondaryTable";
  
  public static final String SECONDARYTABLES_S = "SecondaryTables";
  public static final String SECONDARYTABLES = "javax.persistence.SecondaryTables";  
  
  public static final String SEQUENCEGENERATOR_S = "SequenceGenerator";
  public static final String SEQUENCEGENERATOR = "javax.persistence.SequenceGenerator";
  
  public static final String SQLRESULTSETMAPPING_S = "SqlResultSetMapping";
  public static final String SQLRESULTSETMAPPING = "javax.persistence.SqlResultSetMapping";

  public static final String SQLRESULTSETMAPPINGS_S = "SqlResultSetMappings";
  public static final String SQLRESULTSETMAPPINGS = "javax.persistence.SqlResultSetMappings";
  
  public static final String TABLE_S = "Table";
  public static final String TABLE = "javax.persistence.Table";

  public static final String TABLEGENERATOR_S = "TableGenerator";
  public static final String TABLEGENERATOR = "javax.persistence.TableGenerator";

  public static final String TEMPORAL_S = "Temporal";
  public static final String TEMPORAL = "javax.persistence.Temporal";
  
  public static final String TRANSIENT_S = "Transient";
  public static final String TRANSIENT = "javax.persistence.Transient";
  
  public static final String UNIQUECONSTRAINT_S = "UniqueConstraint";
  public static final String UNIQUECONSTRAINT = "javax.persistence.UniqueConstraint";
  
  /**
   * VERSION is the persistence annotation name and has no tie to the EJB version codes or their
   * *_STR texts at the top of the interface.
   */
  public static final String VERSION_S = "Version";
  public static final String VERSION = "javax.persistence.Version";

  // EJB 3.0 interfaces
  public static final String ENTITYMANAGER_S = "EntityManager";
  public static final String ENTITYMANAGER = "javax.persistence.EntityManager";

  public static final String ENTITYMANAGERFACTORY_S = "EntityManagerFactory";
  public static final String ENTITYMANAGERFACTORY = "javax.persistence.EntityManagerFactory";

  public static final String ENTITYTRANSACTION_S = "EntityTransaction";
  public static final String ENTITYTRANSACTION = "javax.persistence.EntityTransaction";

  public static final String QUERY_S = "Query";
  public static final String QUERY = "javax.persistence.Query";  

  public static final String PERSISTENCE_S = "Persistence";
  public static final String PERSISTENCE = "javax.persistence.Persistence";

  // EJB 3.0 enums
  public static final String DISCRIMINATORTYPE_S = "DiscriminatorType";
  public static final String DISCRIMINATORTYPE = "javax.persistence.DiscriminatorType";

  public static final String DISCRIMINATORTYPE_CHAR_S = "DiscriminatorType.CHAR";
  public static final String DISCRIMINATORTYPE_CHAR = "javax.persistence.DiscriminatorType.CHAR";

  public static final String DISCRIMINATORTYPE_INTEGER_S = "DiscriminatorType.INTEGER";
  public static final String DISCRIMINATORTYPE_INTEGER = "javax.persistence.DiscriminatorType.INTEGER";

  public static final String DISCRIMINATORTYPE_STRING_S = "DiscriminatorType.STRING";
  public static final String DISCRIMINATORTYPE_STRING = "javax.persistence.DiscriminatorType.STRING";

  public static final String ENUMTYPE_S = "EnumType";
  public static final String ENUMTYPE = "javax.persistence.EnumType";

  public static final String ENUMTYPE_ORDINAL_S = "EnumType.ORDINAL";
  public static final String ENUMTYPE_ORDINAL = "javax.persistence.EnumType.ORDINAL";

  public static final String ENUMTYPE_STRING_S = "EnumType.STRING";
  public static final String ENUMTYPE_STRING = "javax.persistence.EnumType.STRING";

  public static final String FETCHTYPE_S = "FetchType";
  public static final String FETCHTYPE = "javax.persistence.FetchType";

  public static final String FETCHTYPE_EAGER_S = "FetchType.EAGER";
  public static final String FETCHTYPE_EAGER = "javax.persistence.FetchType.EAGER";

  public static final String FETCHTYPE_LAZY_S = "FetchType.LAZY";
  public static final String FETCHTYPE_LAZY = "javax.persistence.FetchType.LAZY";

  public static final String GENERATIONTYPE_S = "GenerationType";
  public static final String GENERATIONTYPE = "javax.persistence.GenerationType";
  
  public static final String GENERATIONTYPE_AUTO_S = "GenerationType.AUTO";
  public static final String GENERATIONTYPE_AUTO = "javax.persistence.GenerationType.AUTO";

  public static final String GENERATIONTYPE_IDENTITY_S = "GenerationType.IDENTITY";
  public static final String GENERATIONTYPE_IDENTITY = "javax.persistence.GenerationType.IDENTITY"; 

  public static final String GENERATIONTYPE_SEQUENCE_S = "GenerationType.SEQUENCE";
  public static final String GENERATIONTYPE_SEQUENCE = "javax.persistence.GenerationType.SEQUENCE";

  public static final String GENERATIONTYPE_TABLE_S = "GenerationType.TABLE";
  public static final String GENERATIONTYPE_TABLE = "javax.persistence.GenerationType.TABLE";
  
  public static final String INHERITANCETYPE_S = "InheritanceType";
  public static final String INHERITANCETYPE = "javax.persistence.InheritanceType";

  /**
   * These field names drop the underscores that the enum constants keep.
   * INHERITANCETYPE_SINGLETABLE holds "InheritanceType.SINGLE_TABLE" and
   * INHERITANCETYPE_TABLEPERCLASS holds "InheritanceType.TABLE_PER_CLASS", so the value cannot be
   * derived from the field name by a fixed rule.
   */
  public static final String INHERITANCETYPE_SINGLETABLE_S = "InheritanceType.SINGLE_TABLE";
  public static final String INHERITANCETYPE_SINGLETABLE = "javax.persistence.InheritanceType.SINGLE_TABLE";

  public static final String INHERITANCETYPE_JOINED_S = "InheritanceType.JOINED";
  public static final String INHERITANCETYPE_JOINED = "javax.persistence.InheritanceType.JOINED";

  public static final String INHERITANCETYPE_TABLEPERCLASS_S = "InheritanceType.TABLE_PER_CLASS";
  public static final String INHERITANCETYPE_TABLEPERCLASS = "javax.persistence.InheritanceType.TABLE_PER_CLASS";
  
  public static final String PERSISTENCECONTEXTTYPE_S = "PersistenceContextType";
  public static final String PERSISTENCECONTEXTTYPE = "javax.persistence.PersistenceContextType";

  public static final String PERSISTENCECONTEXTTYPE_EXTENDED_S = "PersistenceContextType.EXTENDED";
  public static final String PERSISTENCECONTEXTTYPE_EXTENDED = "javax.persistence.PersistenceContextType.EXTENDED";

  public static final String PERSISTENCECONTEXTTYPE_TRANSACTION_S = "PersistenceContextType.TRANSACTION";
  public static final String PERSISTENCECONTEXTTYPE_TRANSACTION = "javax.persistence.PersistenceContextType.TRANSACTION";
  
  public static final String TEMPORALTYPE_S = "TemporalType";
  public static final String TEMPORALTYPE = "javax.persistence.TemporalType";

  public static final String TEMPORALTYPE_DATE_S = "TemporalType.DATE";
  public static final String TEMPORALTYPE_DATE = "javax.persistence.TemporalType.DATE";

  public static final String TEMPORALTYPE_TIME_S = "TemporalType.TIME";
  public static final String TEMPORALTYPE_TIME = "javax.persistence.TemporalType.TIME";

  public static final String TEMPORALTYPE_TIMESTAMP_S = "TemporalType.TIMESTAMP";
  public static final String TEMPORALTYPE_TIMESTAMP = "javax.persistence.TemporalType.TIMESTAMP";   

  // syntax shortcut
  public static final String JA = "javax.annotation.";

  // EJB 3.0 annotations
  public static final String GENERATED_S = "Generated";
  /**
   * The same pairing applies under JA, "javax.annotation."; for example, JA + POSTCONSTRUCT_S
   * gives POSTCONSTRUCT.
   */
  public static final String GENERATED = "javax.annotation.Generated";

  public static final String POSTCONSTRUCT_S = "PostConstruct";
  public static final String POSTCONSTRUCT = "javax.annotation.PostConstruct";

  public static final String PREDESTROY_S = "PreDestroy";
  public static final String PREDESTROY = "javax.annotation.PreDestroy";

  public static final String RESOURCE_S = "Resource";
  public static final String RESOURCE = "javax.annotation.Resource";

  public static final String RESOURCES_S =  "Resources";
  public static final String RESOURCES = "javax.annotation.Resources";
  
  // syntax shortcut
  public static final String JAS = "javax.annotation.security.";   

  // EJB3.0 annotations
  public static final String DECLAREROLES_S = "DeclareRoles";
  /**
   * JAS, "javax.annotation.security.", begins with the text of JA. A test that a name starts with
   * JA therefore also accepts every name in this group, and only the longer prefix tells the two
   * groups apart.
   */
  public static final String DECLAREROLES = "javax.annotation.security.DeclareRoles";  

  public static final String DENYALL_S = "DenyAll";
  public static final String DENYALL = "javax.annotation.security.DenyAll";

  public static final String PERMITALL_S = "PermitAll";
  public static final String PERMITALL = "javax.annotation.security.PermitAll";

  public static final String ROLESALLOWED_S = "RolesAllowed";
  public static final String ROLESALLOWED = "javax.annotation.security.RolesAllowed"; 

  public static final String RUNAS_S = "RunAs";
  public static final String RUNAS = "javax.annotation.security.RunAs";  
 
  // syntax shortcut
  public static final String JI = "javax.interceptor.";
  
  // EJB 3.0 annotations
  public static final String AROUNDINVOKE_S = "AroundInvoke";
  /**
   * The same pairing applies under JI, "javax.interceptor."; JI + AROUNDINVOKE_S gives
   * AROUNDINVOKE.
   */
  public static final String AROUNDINVOKE = "javax.interceptor.AroundInvoke";

  public static final String EXCLUDECLASSINTERCEPTORS_S = "ExcludeClassInterceptors";
  public static final String EXCLUDECLASSINTERCEPTORS = "javax.interceptor.ExcludeClassInterceptors";
  
  public static final String EXCLUDEDEFAULTINTERCEPTORS_S = "ExcludeDefaultInterceptors";
  public static final String EXCLUDEDEFAULTINTERCEPTORS = "javax.interceptor.ExcludeDefaultInterceptors";

  public static final String INTERCEPTORS_S = "Interceptors";
  public static final String INTERCEPTORS = "javax.interceptor.Interceptors"; 
  
  // syntax shortcut
  public static final String JMS = "javax.jms.";
  
  /**
   * Here the field stems carry a JMS prefix that the simple values mostly lack: JMSQUEUE_S is just
   * "Queue", while JMSEXC_S is "JMSException". JMS + JMSQUEUE_S still gives JMSQUEUE.
   */
  public static final String JMSEXC_S =  "JMSException";
  public static final String JMSEXCEPTION =  "javax.jms.JMSException";
  
  public static final String JMSQUEUE_S = "Queue";
  public static final String JMSQUEUE = "javax.jms.Queue";

  public static final String JMSQUEUECONN_S = "QueueConnection";
  public static final String JMSQUEUECONN = "javax.jms.QueueConnection";

  public static final String JMSQUEUECONNFACTORY_S = "QueueConnectionFactory";
  public static final String JMSQUEUECONNFACTORY = "javax.jms.QueueConnectionFactory";

  public static final String JMSQUEUESENDER_S = "QueueSender";
  public static final String JMSQUEUESENDER = "javax.jms.QueueSender";

  public static final String JMSQUEUESESSION_S = "QueueSession";
  public static final String JMSQUEUESESSION = "javax.jms.QueueSession";

  public static final String JMSTEXTMESSAGE_S = "TextMessage";
  public static final String JMSTEXTMESSAGE = "javax.jms.TextMessage";

  /**
   * MESSAGE and MESSAGELISTENER declare the full name before the simple one, the reverse of the
   * surrounding pairs. The pairing itself is the same: JMS + MESSAGE_S gives MESSAGE.
   */
  public static final String MESSAGE =
      "javax.jms.Message";
  public static final String MESSAGE_S = 
      "Message";
  public static final String MESSAGELISTENER = 
      "javax.jms.MessageListener";
  public static final String MESSAGELISTENER_S = 
      "MessageListener";

  /**
   * NamingException lives in javax.naming and RemoteException in java.rmi, so neither full name
   * starts with JE, even though both sit among the EJB exception names.
   */
  public static final String NAMINGEXC =  "NamingException";
  public static final String NAMINGEXCEPTION =  "javax.naming.NamingException";

  public static final String REMOTEEXC =  "RemoteException";
  public static final String REMOTEEXCEPTION =  "java.rmi.RemoteException";

  // EJB 2.x and EJB3.0 (PROPRIETARY - Oracle Extension)
  public static final String APPLICATIONCLIENTINITIALCONTEXTFACTORY = 
                                           "oracle.j2ee.naming.ApplicationClientInitialContextFactory" ;

  // EJB 2. x and EJB 3.0 interfaces
  public static final String CONTEXT = "javax.naming.Context"; 
  public static final String CONTEXT_S = "Context";            
  public static final String INITIALCONTEXT = "javax.naming.InitialContext";  
  public static final String INITIALCONTEXT_S = "InitialContext";
  public static final String PORTABLEREMOTEOBJECT = "javax.rmi.PortableRemoteObject";  
  public static final String PORTABLEREMOTEOBJECT_S = "PortableRemoteObject";
  public static final String REMOTE_CLASS = "java.rmi.Remote"; 
  /**
   * REMOTE_CLASS_S and _REMOTE_S both hold "Remote", while their full names are java.rmi.Remote
   * and javax.ejb.Remote. The simple name alone does not say which type is meant; only the full
   * name does.
   */
  public static final String REMOTE_CLASS_S = "Remote"; 

  // Web service annotations
  public static final String WEBSERVICE_ = "javax.jws.WebService";
  /**
   * WEBSERVICE_ ends in an underscore because WEBSERVICE is already the int flag 0x20. Unlike the
   * pairs above, these two web service annotation names come with no simple-name partner.
   */
  public static final String WEBSERVICEPROVIDER_ = "javax.xml.ws.WebServiceProvider";

  // EJB 2. x (PROPRIETARY - Oracle Extension)
  public static final String PORTABLEWEBSERVICE_ = "oracle.webservices.annotations.PortableWebService";
  /**
   * These vendor annotation names are full names only, spelled out as literals with no prefix
   * shortcut to build them from.
   */
  public static final String PORTABLEWEBSERVICEPROVIDER_ = "oracle.webservices.annotations.PortableWebServiceProvider";
  public static final String WEBSERVICEENDPOINT_S =   "ServiceEndpoint"; 
  
  // EJB 3.0 WebLogic Proprietary
  public static final String WLINITIALCONTEXTFACTORY =           "weblogic.jndi.WLInitialContextFactory";
  public static final String WLDEFAULTQUEUE = "weblogic.wsee.DefaultQueue";
  /**
   * WLMAPPEDNAME holds an attribute name, "mappedName", not a type name. It is the only text in
   * this last group that carries no package part.
   */
  public static final String WLMAPPEDNAME = "mappedName"; 

}
