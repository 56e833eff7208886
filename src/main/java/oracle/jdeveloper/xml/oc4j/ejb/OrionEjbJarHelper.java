package oracle.jdeveloper.xml.oc4j.ejb;

import java.io.IOException;

import java.sql.DatabaseMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.ide.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.cmp.ForeignKey;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * Finds, creates and fills the deployments of an orion-ejb-jar.xml for the EJB tools.
 */
public class OrionEjbJarHelper {
  /** The OrionEjbJar of a node, or null when the file cannot be read. */
  public static OrionEjbJar findOrionEjbJar(OrionEjbJarNode node) {
    try {
      return node != null ? node.getOrionEjbJar() : null;
    } catch (IOException e) {
      return null;
    }
  }

  /** The OrionEjbJar of the project's orion-ejb-jar.xml, or null when it has none. */
  public static OrionEjbJar findOrionEjbJar(Project project) {
    return findOrionEjbJar(OrionEjbJarNode.findInElement(project));
  }

  public static EjbDeployment findEjbDeployment(OrionEjbJar orionEjbJar, String ejbName) {
    return orionEjbJar != null ?
      findEjbDeployment(orionEjbJar.getEnterpriseBeans(), ejbName) : null;
  }

  public static EjbDeployment findEjbDeployment(EnterpriseBeans beans, String ejbName) {
    if (beans != null) {
      for (Iterator iter = beans.getEjbDeployments().iterator(); iter.hasNext(); ) {
        EjbDeployment deployment = (EjbDeployment) iter.next();
        if (ModelUtil.areEqual(ejbName, deployment.getName())) {
          return deployment;
        }
      }
    }
    return null;
  }

  /** All deployments of the file, or null when it has no enterprise-beans. */
  public static EjbDeployment[] findEjbDeployments(OrionEjbJar orionEjbJar) {
    EnterpriseBeans beans = orionEjbJar != null ? orionEjbJar.getEnterpriseBeans() : null;
    if (beans == null) {
      return null;
    }
    ElementList deployments = beans.getEjbDeployments();
    return (EjbDeployment[]) deployments.toArray(new EjbDeployment[deployments.size()]);
  }

  /**
   * Finds the deployment of an EJB or appends a new one of the given kind, numbered as in
   * ejb-jar.xml: 1 session, 2 entity, 4 message-driven.
   */
  public static EjbDeployment findOrCreateEjbDeployment(EnterpriseBeans beans, String ejbName,
                                                        int ejbType) {
    EjbDeployment deployment = findEjbDeployment(beans, ejbName);
    if (deployment == null) {
      deployment = createEjbDeployment(beans, ejbType);
      deployment.setName(ejbName);
      beans.getEjbDeployments().add(deployment);
    }
    return deployment;
  }

  /** Appends a deployment of the same kind as src, with its name and settings. */
  public static void addEjbDeploymentClone(EnterpriseBeans beans, EjbDeployment src) {
    EjbDeployment clone;
    if (src instanceof SessionDeployment) {
      clone = beans.createSessionDeployment();
      OrionEjbJarUtil.copyTo((SessionDeployment) src, (SessionDeployment) clone);
    } else if (src instanceof EntityDeployment) {
      clone = beans.createEntityDeployment();
      OrionEjbJarUtil.copyTo((EntityDeployment) src, (EntityDeployment) clone);
    } else if (src instanceof MessageDrivenDeployment) {
      clone = beans.createMessageDrivenDeployment();
      OrionEjbJarUtil.copyTo((MessageDrivenDeployment) src, (MessageDrivenDeployment) clone);
    } else {
      return;
    }
    clone.setName(src.getName());
    beans.getEjbDeployments().add(clone);
  }

  public static ElementList getCmpFieldMappings(EntityDeployment entity) {
    return entity.getCmpFieldMappings();
  }

  public static CmpFieldMapping getCmpFieldMapping(EntityDeployment entity, String name) {
    return entity != null ? findCmpFieldMappingByName(entity.getCmpFieldMappings(), name) : null;
  }

  public static CmpFieldMapping findCmpFieldMappingByName(ElementList mappings, String name) {
    for (Iterator iter = mappings.iterator(); iter.hasNext(); ) {
      CmpFieldMapping mapping = (CmpFieldMapping) iter.next();
      if (ModelUtil.areEqual(name, mapping.getName())) {
        return mapping;
      }
    }
    return null;
  }

  public static void removeCmpFieldMapping(EntityDeployment entity, String name) {
    if (entity != null) {
      for (Iterator iter = entity.getCmpFieldMappings().iterator(); iter.hasNext(); ) {
        if (ModelUtil.areEqual(name, ((CmpFieldMapping) iter.next()).getName())) {
          iter.remove();
        }
      }
    }
  }

  /** Copies the name, column and column type of src onto dst. */
  public static void copyToCmpFieldMapping(CmpFieldMapping dst, CmpFieldMapping src) {
    dst.setName(src.getName());
    dst.setPersistenceName(src.getPersistenceName());
    dst.setPersistenceType(src.getPersistenceType());
  }

  /** The distinct data sources the entity deployments name, in the order first met. */
  public static String[] getDatasources(OrionEjbJar orionEjbJar) {
    Set dataSources = new LinkedHashSet();
    EjbDeployment[] deployments = findEjbDeployments(orionEjbJar);
    for (int i = 0; deployments != null && i < deployments.length; i++) {
      if (deployments[i] instanceof EntityDeployment) {
        String dataSource = ((EntityDeployment) deployments[i]).getDataSource();
        if (ModelUtil.hasLength(dataSource)) {
          dataSources.add(dataSource);
        }
      }
    }
    return (String[]) dataSources.toArray(new String[dataSources.size()]);
  }

  /**
   * The connection a data source was named after: "jdbc/hrDS" gives "hr". Other names are
   * returned unchanged.
   */
  public static String datasourceToConnectionName(String dataSource) {
    if (dataSource != null && dataSource.startsWith("jdbc/") && dataSource.endsWith("DS") &&
        dataSource.length() > 7) {
      return dataSource.substring(5, dataSource.length() - 2);
    }
    return dataSource;
  }

  /**
   * Maps the two CMR fields of a relation built from foreign keys: the foreign-key end refers to
   * the primary-key bean through its key columns, and the primary-key end holds the collection of
   * foreign-key beans in their table. A null CMR field is skipped.
   */
  public static void addCmrFieldMappings(EjbJar ejbJar, OrionEjbJar orionEjbJar,
                                         DatabaseMetaData metaData, ForeignKey[] foreignKeys,
                                         String pkEjbName, String fkEjbName,
                                         CmrField pkCmrField, CmrField fkCmrField) {
    EnterpriseBeans beans = orionEjbJar.getOrCreateEnterpriseBeans();
    EntityDeployment pkDeployment =
      (EntityDeployment) findOrCreateEjbDeployment(beans, pkEjbName, 2);
    EntityDeployment fkDeployment =
      (EntityDeployment) findOrCreateEjbDeployment(beans, fkEjbName, 2);
    if (fkCmrField != null) {
      CmpFieldMapping mapping = fkDeployment.createCmpFieldMapping();
      mapping.setName(fkCmrField.getCmrFieldName());
      EntityRef ref = mapping.getOrCreateEntityRef();
      ref.setHome(pkEjbName);
      mapForeignKeyColumns(ref.getOrCreateCmpFieldMapping(), pkDeployment, foreignKeys);
      fkDeployment.getCmpFieldMappings().add(mapping);
    }
    if (pkCmrField != null) {
      CmpFieldMapping mapping = pkDeployment.createCmpFieldMapping();
      mapping.setName(pkCmrField.getCmrFieldName());
      CollectionMapping collection = mapping.getOrCreateCollectionMapping();
      collection.setTable(fkDeployment.getTable());
      EntityRef pkRef = collection.getOrCreatePrimkeyMapping().getOrCreateCmpFieldMapping()
        .getOrCreateEntityRef();
      pkRef.setHome(pkEjbName);
      mapForeignKeyColumns(pkRef.getOrCreateCmpFieldMapping(), pkDeployment, foreignKeys);
      ValueMapping value = collection.getOrCreateValueMapping();
      Entity fkEntity = ejbJar.findEntity(fkEjbName);
      value.setType(fkEntity != null ? fkEntity.getLocal() : null);
      EntityRef valueRef = value.getOrCreateCmpFieldMapping().getOrCreateEntityRef();
      valueRef.setHome(fkEjbName);
      PrimkeyMapping fkPrimkey = fkDeployment.getPrimkeyMapping();
      if (fkPrimkey != null && fkPrimkey.getCmpFieldMapping() != null) {
        copyToCmpFieldMapping(valueRef.getOrCreateCmpFieldMapping(),
                              fkPrimkey.getCmpFieldMapping());
        // A key of several columns is copied field by field, as the key's nested fields.
        Fields keyFields = fkPrimkey.getCmpFieldMapping().getFields();
        for (int i = 0; keyFields != null && i < keyFields.getCmpFieldMappings().size(); i++) {
          CmpFieldMapping field = fkDeployment.createCmpFieldMapping();
          copyToCmpFieldMapping(field, (CmpFieldMapping) keyFields.getCmpFieldMappings().get(i));
          valueRef.getCmpFieldMapping().getOrCreateFields().getCmpFieldMappings().add(field);
        }
      }
      pkDeployment.getCmpFieldMappings().add(mapping);
    }
  }

  /**
   * Maps the foreign-key columns onto the primary-key fields they refer to: one column directly,
   * several as nested fields.
   */
  private static void mapForeignKeyColumns(CmpFieldMapping target, EntityDeployment pkDeployment,
                                           ForeignKey[] foreignKeys) {
    ArrayList columns = new ArrayList();
    for (int i = 0; i < foreignKeys.length; i++) {
      CmpFieldMapping column = pkDeployment.createCmpFieldMapping();
      CmpFieldMapping pkField = findMappingOfColumn(pkDeployment, foreignKeys[i].PKCOLUMN_NAME);
      if (pkField != null) {
        copyToCmpFieldMapping(column, pkField);
      }
      column.setPersistenceName(foreignKeys[i].FKCOLUMN_NAME);
      columns.add(column);
    }
    if (columns.size() == 1) {
      copyToCmpFieldMapping(target, (CmpFieldMapping) columns.get(0));
    } else {
      target.getOrCreateFields().getCmpFieldMappings().addAll(columns);
    }
  }

  private static CmpFieldMapping findMappingOfColumn(EntityDeployment deployment, String column) {
    for (Iterator iter = deployment.getCmpFieldMappings().iterator(); iter.hasNext(); ) {
      CmpFieldMapping mapping = (CmpFieldMapping) iter.next();
      if (column != null && column.equalsIgnoreCase(mapping.getPersistenceName())) {
        return mapping;
      }
    }
    return null;
  }

  private static EjbDeployment createEjbDeployment(EnterpriseBeans beans, int ejbType) {
    switch (ejbType) {
    case 1:
      return beans.createSessionDeployment();
    case 2:
      return beans.createEntityDeployment();
    case 4:
      return beans.createMessageDrivenDeployment();
    default:
      throw new IllegalArgumentException("EJB type " + ejbType);
    }
  }
}
