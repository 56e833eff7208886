/*
 * Reads and writes the options for generating an EJB 3.0 session facade, each stored in a shared
 * Namespace under a fixed string key, so every accessor is static and the Namespace carries all
 * state. Boolean options are stored as Boolean objects and read with defaults that differ from
 * option to option. The persistence unit list is loaded lazily from Entity30Helper and cached. The
 * selected unit is found on first read by matching the unitName of the session bean's
 * @PersistenceContext against that list, and is then cached as well.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.Entity30Helper;
import oracle.jdeveloper.ejb.PersistenceUnitWrapper;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;

/**
 * A place to hang the codegen options that are specific to creating a
 * EJB 3.0 session facade.
 */
public class SessionFacade30Options extends SessionCodegenOptions {
    /**
     * The key strings, not the constant names, identify entries in the Namespace; the two
     * persistence unit keys use CONTEXT wording that differs from their constant names.
     */
    private static final String GEN_XACTION_METHODS = "GEN_XACTION_METHODS";
    private static final String FIELD_INJECT_ENTITY_MANAGER = "FIELD_INJECT_ENTITY_MANAGER";
    private static final String GEN_FINDALL = "GEN_FINDALL";
    private static final String GEN_FIND_NAMED_QUERIES = "GEN_FIND_NAMED_QUERIES";
    private static final String PERSISTENCE_UNIT_WRAPPERS = "PERSISTENCE_UNIT_CONTEXTS";
    private static final String PERSISTENCE_UNIT_WRAPPER = "PERSISTENCE_UNIT_CONTEXT";
    private static final String FACADE_FACTORY_TYPE = "FACADE_FACTORY_TYPE";
    private static final String PU_PROPERTIES = "PU_PROPERTIES";

    /**
     * Defaults to false: only a stored Boolean.TRUE returns true, so an unset key or any other
     * value reads as off.
     */
    public static boolean getGenXactionMethods(Namespace namespace) {
        return (Boolean.TRUE.equals(namespace.get(GEN_XACTION_METHODS)));        
    }

    public static void setGenXactionMethods(Namespace namespace, boolean value) {
        namespace.put(GEN_XACTION_METHODS, (value)?Boolean.TRUE:Boolean.FALSE);        
    }

    /**
     * Defaults to true: only a stored Boolean.FALSE returns false, so an unset key reads as on.
     */
    public static boolean getFieldInjectEntityManager(Namespace namespace) {
        return !(Boolean.FALSE.equals(namespace.get(FIELD_INJECT_ENTITY_MANAGER)));
    }

    public static void setFieldInjectEntityManager(Namespace namespace, boolean value) {
        namespace.put(FIELD_INJECT_ENTITY_MANAGER, (value)?Boolean.TRUE:Boolean.FALSE);        
    }

    /**
     * Same rule as field injection: on unless Boolean.FALSE was stored.
     */
    public static boolean getGenFindAll(Namespace namespace) {
        return !(Boolean.FALSE.equals(namespace.get(GEN_FINDALL)));
    }

    public static void setGenFindAll(Namespace namespace, boolean value) {
        namespace.put(GEN_FINDALL, (value)?Boolean.TRUE:Boolean.FALSE);        
    }

    /**
     * Off by default, like the transaction methods option.
     */
    public static boolean getGenFindNamedQueries(Namespace namespace) {
        return (Boolean.TRUE.equals(namespace.get(GEN_FIND_NAMED_QUERIES)));
    }

    public static void setGenFindNamedQueries(Namespace namespace, boolean value) {
        namespace.put(GEN_FIND_NAMED_QUERIES, (value)?Boolean.TRUE:Boolean.FALSE);        
    }

    /** Returns list of PersistenceUnitWrapper objects. */
    public static List getPersistenceUnitWrappers(Namespace namespace) {
        List list = (List)namespace.get(PERSISTENCE_UNIT_WRAPPERS);
        // If no list is stored, it is loaded from Entity30Helper and stored, so later reads reuse
        // that same list object.
        if (list == null) {
            list = Entity30Helper.getPersistenceUnitWrappers();
            setPersistenceUnitWrappers(namespace, list);
        }
        return list;
    }

    public static void setPersistenceUnitWrappers(Namespace namespace, 
                                           List wrappers) {
        namespace.put(PERSISTENCE_UNIT_WRAPPERS, wrappers);
    }

    public static PersistenceUnitWrapper getPersistenceUnitWrapper(Namespace namespace) {
        // A wrapper already stored wins; otherwise the unit named by the session bean's
        // @PersistenceContext is looked up among the wrappers by exact name.
        PersistenceUnitWrapper puWrapper = 
                (PersistenceUnitWrapper)namespace.get(PERSISTENCE_UNIT_WRAPPER);
            if (puWrapper == null) {
                List puWrappers = getPersistenceUnitWrappers(namespace);
                // If the list is empty, the bean names no unit, or no wrapper's name equals it,
                // null is returned and nothing is cached, so the search runs again on every later
                // call.
                if (puWrappers != null && puWrappers.size() > 0) {
                    String unitName = findPersistenceUnitUsedBySession(namespace);
                    if (ModelUtil.hasLength(unitName)) {
                        for (Iterator iter = puWrappers.iterator(); iter.hasNext();) {
                            PersistenceUnitWrapper puw = (PersistenceUnitWrapper)iter.next();
                            // The first wrapper whose name equals unitName is taken and cached;
                            // for unitName "EmployeeData" a wrapper named "EmployeeDataPU" does
                            // not match.
                            if (unitName.equals(puw.getName())) {
                                puWrapper = puw;
                                setPersistenceUnitWrapper(namespace, puw);
                                break;
                            }
                        }
                    }
                }
            }
        return puWrapper;
    }

    /** 
     * Look for persistence unit being used by the selected session.
     * Example:
     * @PersistenceContext(unitName="EmployeeData") 
     * @PersistenceContext(unitName="EmployeeDataPU")     
     */
    public static String findPersistenceUnitUsedBySession(Namespace namespace) {
        // Returns null unless a session engine is found, its bean class has a property carrying
        // javax.persistence.PersistenceContext, and that annotation's unitName is non-empty.
        SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(namespace);
        if (sessionEngine != null) {
            ClassEngine beanEngine = sessionEngine.getBeanEngine();
            JavaElement javaElem = 
                AnnotationUtils.getAnnotatedProperty(beanEngine.getJavaClass(), 
                                                   "javax.persistence.PersistenceContext");
            if (javaElem != null) {
                String unitName = 
                        AnnotationUtils.getAnnotationAttr(javaElem, 
                                                   "javax.persistence.PersistenceContext",
                                                   "unitName",
                                                   null);
                if (ModelUtil.hasLength(unitName)) {
                    return unitName;
                }
            }
        }
        return null;
    }

    public static void setPersistenceUnitWrapper(Namespace namespace, 
                                           PersistenceUnitWrapper wrapper) {
        namespace.put(PERSISTENCE_UNIT_WRAPPER, wrapper);
    }

    /** 
     * Get the service factory class.
     */
    public static String getFacadeFactoryType(Namespace namespace) {
        // No default: null until a type has been set.
        return (String)namespace.get(FACADE_FACTORY_TYPE);
    }

    public static void setFacadeFactoryType(Namespace namespace, String type) {
        namespace.put(FACADE_FACTORY_TYPE, type);
    }

    public static Properties getPUProperties(Namespace namespace) {
        // Null until set; no properties are loaded here.
        return (Properties)namespace.get(PU_PROPERTIES);
    }

    public static void setPUProperties(Namespace namespace, Properties properties) {
        namespace.put(PU_PROPERTIES, properties);
    }

}
