package oracle.jdeveloper.xml.oc4j.ejb;

import java.lang.reflect.Method;

/**
 * Carries out the interface methods that OrionEjbJarBinding does not bind, and copies the
 * settings of one deployment onto another.
 */
public class OrionEjbJarUtil {
  /**
   * The kind of a CMP field mapping, numbered as its child elements are in orion-ejb-jar.xml:
   * 1 fields, 2 properties, 3 entity-ref, 4 list-mapping, 5 collection-mapping, 6 set-mapping,
   * 7 map-mapping, 0 for a plain column mapping.
   */
  public static int getMappingType(CmpFieldMapping mapping) {
    if (mapping.getFields() != null) return 1;
    if (mapping.getProperties() != null) return 2;
    if (mapping.getEntityRef() != null) return 3;
    if (mapping.getListMapping() != null) return 4;
    if (mapping.getCollectionMapping() != null) return 5;
    if (mapping.getSetMapping() != null) return 6;
    if (mapping.getMapMapping() != null) return 7;
    return 0;
  }

  public static boolean isExtendedTableNames(DefaultMapping mapping) {
    return "true".equals(mapping.getExtendedTableNames());
  }

  public static boolean isImmutable(ValueMapping mapping) {
    return "true".equals(mapping.getImmutable());
  }

  public static void setImmutableAsBoolean(ValueMapping mapping, boolean immutable) {
    mapping.setImmutable(String.valueOf(immutable));
  }

  /** Copies the attributes a session deployment declares, not its name. */
  public static void copyTo(SessionDeployment src, SessionDeployment dst) {
    copyAttributes(SessionDeployment.class, src, dst);
  }

  /** Copies the attributes an entity deployment declares and its key and CMP field mappings, not its name. */
  public static void copyTo(EntityDeployment src, EntityDeployment dst) {
    copyAttributes(EntityDeployment.class, src, dst);
    dst.setPrimkeyMapping(src.getPrimkeyMapping());
    dst.getCmpFieldMappings().clear();
    dst.getCmpFieldMappings().addAll(src.getCmpFieldMappings());
  }

  public static void copyTo(MessageDrivenDeployment src, MessageDrivenDeployment dst) {
    copyAttributes(MessageDrivenDeployment.class, src, dst);
  }

  /** Copies every String or Boolean value that intf declares with both a getter and a setter. */
  private static void copyAttributes(Class intf, Object src, Object dst) {
    try {
      for (Method getter : intf.getDeclaredMethods()) {
        Class type = getter.getReturnType();
        if (getter.getName().startsWith("get") && getter.getParameterTypes().length == 0 &&
            (type == String.class || type == Boolean.class)) {
          Method setter = intf.getMethod("set" + getter.getName().substring(3), type);
          setter.invoke(dst, getter.invoke(src));
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
