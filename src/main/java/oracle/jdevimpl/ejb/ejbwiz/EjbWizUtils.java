/*
 * Static helpers that keep EJB wizard state in a Namespace under string keys; the class extends
 * CmpProperties so its static setters can be called unqualified. Boolean flags are stored as
 * Boolean.TRUE or FALSE, and each namespace flag getter returns false when its key is absent.
 * populateNamespace seeds a new wizard's namespace from the context: the project, then the EJB
 * version from the project's module engine (marked frozen when present) or the application
 * default, then legacy wizard parameters. The offline database creation flags live in the IDE
 * settings instead, shared by every wizard run and defaulting to true.
 */
package oracle.jdevimpl.ejb.ejbwiz;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.IdeSettings;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.Wizard;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.DynamicPropertySet;
import oracle.javatools.util.DynamicPropertySetImpl;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class EjbWizUtils extends CmpProperties implements EjbConstants
{

  /**
   * Serves both as a legacy parameter token and as the namespace key for the open-in-editor flag.
   */
  public static String OPENINEDITOR = "OpenInEditor";

  /**
   * Version tokens; populateNamespace recognises EJB_21 and EJB_30 as legacy parameters.
   */
  public static String EJB_21 = "2.1";
  public static String EJB_2X = "2.x";
  public static String EJB_30 = "3.0";
  public static String EJB_3X = "3.x";

  /**
   * These are also legacy parameter tokens, but populateNamespace turns them into
   * CmpProperties.setGenerateDefaultRelationships calls, not into putGenerateRelationships or
   * putSuppressRelationships.
   */
  public static String GENERATE_RELATIONSHIPS = "generateRelationships";
  public static String SUPPRESS_RELATIONSHIPS = "suppressRelationships";

  public static String IS_JBO_PROJECT = "isJboProject";

  private static String INCLUDE_CMP_PM_PANEL = "_includeCmpPmPanel";
  
  private static String EJB_TYPE = "EjbType";

  /**
   * Set by populateNamespace when the project already reports an EJB version.
   */
  private static final String EJB_VERSION_FROZEN  = "_ejbVersionFrozen";

  /**
   * Key for the chosen connection kind; the three CONNECTION_TYPE_ constants below are the values
   * defined for it.
   */
  private static final String CONNECTION_TYPE  = "_connectionType";
  public static final String CONNECTION_TYPE_ONLINE = "_onlineDatabaseConnection";
  public static final String CONNECTION_TYPE_OFFLINE = "_offlineDatabaseConnection";
  public static final String CONNECTION_TYPE_DATASOURCE = "_dataSourceConnection"; 

  /**
   * Key of the DynamicPropertySet in the IDE settings that holds the three offline creation flags
   * below.
   */
  private static final String ENTITY_WIZ_OFFLINE_DB_SETTINGS = "EJB 3.0 Entity Wiz Offline DB Settings";

  private static final String CREATE_OFFLINE_ENTITY_TABLE = "Create Offline Entity Table";
  private static final String CREATE_OFFLINE_ID_GEN_SEQUENCE = "Create Offline ID Gen Sequence";
  private static final String CREATE_OFFLINE_ID_GEN_TABLE = "Create Offline ID Gen Table";

  private static final String NEW_EJB_STATE_KEY = "_newEjbState";

  private static final String INHERITANCE_CHOICE = "_inheritanceChoiceKey";
  private static final String INHERITANCE_STRATEGY = "_inheritanceStrategyKey";
 
  public static final String INHERITANCE_CHOICE_NONE = "_inheritanceChoiceNone";
  public static final String INHERITANCE_CHOICE_ROOT = "_inheritanceChoiceRoot";
  public static final String INHERITANCE_CHOICE_SUBCLASS = "_inheritanceChoiceSubclass";

  /**
   * Strategy values spelled as the JPA InheritanceType constants.
   */
  public static final String INHERITANCE_STRATEGY_SINGLE_TABLE = "SINGLE_TABLE";
  public static final String INHERITANCE_STRATEGY_JOINED = "JOINED";
  public static final String INHERITANCE_STRATEGY_TABLE_PER_CLASS = "TABLE_PER_CLASS";

  private static final String OFFLINEDBOBJECTPROVIDER = "OFFLINEDBOBJECTPROVIDER";

  private static final String PERSISTENCE_UNIT = "PERSISTENCE_UNIT";

  /**
   * The version comes first from the project's EJB module engine; if that is null or empty, the
   * application default is used and the version stays unfrozen. Legacy parameters are then applied
   * in array order, so for {"3.0", "2.1"} the version ends as the 2.1 value. Unrecognised tokens
   * are ignored.
   */
  public static void populateNamespace(Namespace namespace, Context context)
  {

    CmpProperties.setContext(namespace, context);

    CmpProperties.setProject(namespace, context.getProject());
    EjbModuleEngine eme = EjbAppManager.getEjbModuleEngine(context.getProject());
    String ejbVersion = eme.getEjbVersion();
    if (ModelUtil.hasLength(ejbVersion))
    {
      setEjbVersion(namespace, ejbVersion);
      setEjbVersionFrozen(namespace, true);
    }
    else
    {
      setEjbVersion(namespace, EjbAppManager.getDefaultEjbVersion());
    }

    String[] params = Wizard.getLegacyParams(context);
    if (params != null)
    {
      for (int i = 0; i < params.length; i++)
      {
        if (GENERATE_RELATIONSHIPS.equals(params[i]))
        {
          CmpProperties.setGenerateDefaultRelationships(namespace, true);
        }
        else if (SUPPRESS_RELATIONSHIPS.equals(params[i]))
        {
          CmpProperties.setGenerateDefaultRelationships(namespace, false);
        }
        else if (EJB_30.equals(params[i]))
        {
          // Both version branches convert the EjbConstants value through EjbUtils, so the stored
          // string comes from there rather than from the token.
          setEjbVersion(namespace, EjbUtils.getEjbVersion(EJB30));
        }
        else if (EJB_21.equals(params[i]))
        {
          setEjbVersion(namespace, EjbUtils.getEjbVersion(EJB21));
        }
        else if (OPENINEDITOR.equals(params[i]))
        {
          setOpenJavaSourceNodeInCodeEditor(namespace, true);
        }
      }
    }
  }

  public static boolean getGenerateRelationships(Namespace namespace)
  {
    return Boolean.TRUE.equals(namespace.get(GENERATE_RELATIONSHIPS));
  }

  public static void putGenerateRelationships(Namespace namespace, boolean value)
  {
    namespace.put(GENERATE_RELATIONSHIPS, value ? Boolean.TRUE : Boolean.FALSE);
  }

  public static boolean getSuppressRelationships(Namespace namespace)
  {
    return Boolean.TRUE.equals(namespace.get(SUPPRESS_RELATIONSHIPS));
  }

  public static void putSuppressRelationships(Namespace namespace, boolean value)
  {
    namespace.put(SUPPRESS_RELATIONSHIPS, value ? Boolean.TRUE : Boolean.FALSE);
  }

  public static boolean getIsJboProject(Namespace namespace)
  {
    return Boolean.TRUE.equals(namespace.get(IS_JBO_PROJECT));
  }

  public static void putIsJboProject(Namespace namespace, boolean value)
  {
    namespace.put(IS_JBO_PROJECT, value ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Delegates to CmpProperties, whose setter takes the value before the namespace.
   */
  public static boolean getGenerateDataTransferObjects(Namespace namespace)
  {
    return CmpProperties.getGenerateDataTransferObjects(namespace);
  }

  public static void putGenerateDataTransferObjects(Namespace namespace, boolean value)
  {
    CmpProperties.putGenerateDataTransferObjects(value, namespace);
  }

  public static boolean getIncludeCmpPmPanel(Namespace namespace)
  {
    return Boolean.TRUE.equals(namespace.get(INCLUDE_CMP_PM_PANEL));
  }
  
  public static void putIncludeCmpPmPanel(Namespace namespace, boolean value)
  {
    namespace.put(INCLUDE_CMP_PM_PANEL, value ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Returns null until setConnectionType has been called.
   */
  public static String getConnectionType(Namespace ns)
  {
    return (String) ns.get(CONNECTION_TYPE);
  }
  
  public static void setConnectionType(Namespace ns, String connectionType)
  {
    ns.put(CONNECTION_TYPE, connectionType);
  }

  public static boolean isEjbVersionFrozen(Namespace ns)
  {
    return Boolean.TRUE.equals(ns.get(EJB_VERSION_FROZEN));
  }
  
  public static void setEjbVersionFrozen(Namespace ns, boolean value)
  {
    ns.put(EJB_VERSION_FROZEN, value ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * setEjbType must have run first: with no value stored, the null Integer makes intValue throw
   * NullPointerException.
   */
  public static int getEjbType(Namespace ns)
  {
    return ((Integer) ns.get(EJB_TYPE)).intValue();
  }
  
  public static void setEjbType(Namespace ns, int value)
  {
    ns.put(EJB_TYPE, new Integer(value));
  }

  public static boolean getOpenJavaSourceNodeInCodeEditor(Namespace ns)
  {
    Boolean value = (Boolean) ns.get(OPENINEDITOR);
    return value != null ? value.booleanValue() : false;
  }
  
  public static void setOpenJavaSourceNodeInCodeEditor(Namespace ns, boolean value)
  {
    ns.put(OPENINEDITOR, value ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Unset keys read back as null for this and the other object-valued getters.
   */
  public static NewEjbState getNewEjbState(Namespace ns)
  {
    return (NewEjbState) ns.get(NEW_EJB_STATE_KEY);
  }

  public static void setNewEjbState(Namespace ns, NewEjbState value)
  {
    ns.put(NEW_EJB_STATE_KEY, value);
  }

  public static String getInheritanceChoice(Namespace ns)
  {
    return (String) ns.get(INHERITANCE_CHOICE);
  }

  /**
   * Takes the value first and the namespace second, as do the inheritance-strategy,
   * persistence-unit and provider setters.
   */
  public static void setInheritanceChoice(String inheritanceChoice, Namespace ns)
  {
    ns.put(INHERITANCE_CHOICE, inheritanceChoice);
  }
  
  public static String getInheritanceStrategy(Namespace ns)
  {
    return (String) ns.get(INHERITANCE_STRATEGY);
  }

  public static void setInheritanceStrategy(String inheritanceStrategy,Namespace ns)
  {
    ns.put(INHERITANCE_STRATEGY, inheritanceStrategy);
  }

  public static boolean getCreateOfflineEntityTable()
  {
    return getCreateOfflineEntitySetting(CREATE_OFFLINE_ENTITY_TABLE);
  }
  
  /**
   * Goes through findOrCreateOfflineEntitySettings so the set exists before the property is
   * written.
   */
  public static void setCreateOfflineEntityTable(boolean create)
  {
    findOrCreateOfflineEntitySettings().setProperty(CREATE_OFFLINE_ENTITY_TABLE, create);
  }

  public static boolean getCreateOfflineIdGenSequence()
  {
    return getCreateOfflineEntitySetting(CREATE_OFFLINE_ID_GEN_SEQUENCE);
  }
  
  public static void setCreateOfflineIdGenSequence(boolean create)
  {
    findOrCreateOfflineEntitySettings().setProperty(CREATE_OFFLINE_ID_GEN_SEQUENCE, create);
  }

  public static boolean getCreateOfflineIdGenTable()
  {
    return getCreateOfflineEntitySetting(CREATE_OFFLINE_ID_GEN_TABLE);
  }
  
  public static void setCreateOfflineIdGenTable(boolean create)
  {
    findOrCreateOfflineEntitySettings().setProperty(CREATE_OFFLINE_ID_GEN_TABLE, create);
  }

  /**
   * Returns false only when the stored property is Boolean.FALSE. A missing settings set, a
   * missing property (getProperty's default TRUE) or any other value all count as true.
   */
  public static boolean getCreateOfflineEntitySetting(String setting)
  {
    IdeSettings settings = Ide.getSettings();
    DynamicPropertySet ejb30OfflineDbObjSettings =
      (DynamicPropertySet) settings.getData(ENTITY_WIZ_OFFLINE_DB_SETTINGS);
    if (ejb30OfflineDbObjSettings != null)
    {
      return !Boolean.FALSE.equals(ejb30OfflineDbObjSettings.getProperty(setting, Boolean.TRUE));
    }
    else
    {
      // Default to TRUE
      return true;
    }
  }

  /**
   * Returns the shared offline settings set. When none exists, it creates an empty
   * DynamicPropertySetImpl and registers it under the same key in the "oracle.j2ee" client
   * setting, and the set* methods then write straight into it. The Copyable cast relies on
   * DynamicPropertySetImpl implementing Copyable.
   */
  public static DynamicPropertySet findOrCreateOfflineEntitySettings()
  {
    IdeSettings settings = Ide.getSettings();
    Object data = (DynamicPropertySet) settings.getData(ENTITY_WIZ_OFFLINE_DB_SETTINGS);
    if (data == null)
    {
      data = new DynamicPropertySetImpl();
      ClientSetting.findOrCreate("oracle.j2ee").putData(ENTITY_WIZ_OFFLINE_DB_SETTINGS, (Copyable) data);
    }
    return (DynamicPropertySet) data;
  }

  /**
   * Returns the persistence-unit name stored in the namespace.
   */
  public static String getPersistenceUnit(Namespace ns)
  {
    return (String) ns.get(PERSISTENCE_UNIT);
  }
  
  public static void setPersistenceUnit(String persistenceUnit, Namespace ns)
  {
    ns.put(PERSISTENCE_UNIT, persistenceUnit);
  }

  public static OfflineDBObjectProvider getOfflineDBObjectProvider(Namespace ns)
  {
    return (OfflineDBObjectProvider) ns.get(OFFLINEDBOBJECTPROVIDER);
  }

  public static void setOfflineDBObjectProvider(OfflineDBObjectProvider db, Namespace ns)
  {
    ns.put(OFFLINEDBOBJECTPROVIDER, db);
  }
  
}
