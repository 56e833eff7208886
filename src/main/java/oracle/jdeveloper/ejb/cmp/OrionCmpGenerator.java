package oracle.jdeveloper.ejb.cmp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbDescriptorManager;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;

/**
 * The CMP generator registered by oracle.jdevimpl.ejb.EjbAddin under the name
 * {@link #PM_NAME}. The base generator maps the entities it makes in the oc4j (orion-ejb-jar)
 * descriptor, drops those mappings once the classes are made and hands them to its mapping
 * hooks; this one keeps what the hooks are given (each entity's table and column mappings, each
 * relation made from a foreign key) and writes it back into the entity deployments, as the CMP
 * mapping wizard's pages write them. PersistenceManager creates it by class name and hands it its
 * namespace.
 */
public class OrionCmpGenerator extends BaseCmpGenerator
{
  /** The persistence manager name this generator is registered under. */
  public static final String PM_NAME = "Orion";

  /** The tag name it is registered with. */
  public static final String TAG_NAME = "orion";

  /** The EJB being mapped; each EJB's table, and the mappings made of its columns by field name. */
  private String _ejbName;
  private final Map _tables = new LinkedHashMap();
  private final Map _columnMappings = new HashMap();

  /** Each relation made from a foreign key, with the first row of that key. */
  private final List _references = new ArrayList();

  public OrionCmpGenerator()
  {
  }

  protected void createMappingCreationStateObject(Project project)
  {
    _tables.clear();
    _columnMappings.clear();
    _references.clear();
  }

  protected void createMappingState(String ejbName)
  {
    _ejbName = ejbName;
  }

  protected void addMappingState(String schemaDotTable)
  {
    EntityDeployment deployment = _findEntityDeployment(_ejbName);
    if (deployment == null)
      return;
    Map columnMappings = new HashMap();
    for (Iterator iter = deployment.getCmpFieldMappings().iterator(); iter.hasNext(); )
    {
      CmpFieldMapping mapping = (CmpFieldMapping) iter.next();
      columnMappings.put(mapping.getName(), mapping);
    }
    _tables.put(_ejbName, schemaDotTable);
    _columnMappings.put(_ejbName, columnMappings);
  }

  /**
   * The base generator adds the relation to ejb-jar.xml before it names its ends, so the
   * relation of this foreign key is the last one.
   */
  protected void addOneToOneReferenceMapping(ForeignKey foreignKey, String fkCmrFieldName)
  {
    ElementList relations = CmpProperties.getEjbJar(_namespace).getRelationships().getEjbRelations();
    _references.add(new Object[] { foreignKey, relations.get(relations.size() - 1) });
  }

  /**
   * Maps each entity made to its table: the columns of the fields it kept, its primary key, and
   * the foreign-key columns of its relations; then saves orion-ejb-jar.xml.
   */
  protected void generateMappedDescriptors()
  {
    EjbJar ejbJar = CmpProperties.getEjbJar(_namespace);
    OrionEjbJar orionEjbJar = OrionCmpProperties.getOrionEjbJar(_namespace);
    if (orionEjbJar == null)
      return;
    for (Iterator iter = _tables.keySet().iterator(); iter.hasNext(); )
    {
      String ejbName = (String) iter.next();
      String table = (String) _tables.get(ejbName);
      Map columnMappings = (Map) _columnMappings.get(ejbName);
      EntityDeployment deployment = _findEntityDeployment(ejbName);
      deployment.setTable(table);
      // A foreign-key column the relation took over is no longer a CMP field, and stays unmapped.
      for (Iterator fields = ejbJar.findEntity(ejbName).getCmpFields().iterator(); fields.hasNext(); )
      {
        CmpFieldMapping column = (CmpFieldMapping) columnMappings.get(((CmpField) fields.next()).getFieldName());
        CmpFieldMapping mapping = deployment.createCmpFieldMapping();
        OrionEjbJarHelper.copyToCmpFieldMapping(mapping, column);
        deployment.getCmpFieldMappings().add(mapping);
      }
      ArrayList primaryKeyFields = (ArrayList) _primaryKeyMap.get(table);
      if (primaryKeyFields != null)
        _assignPrimkeyMapping(deployment, table, primaryKeyFields, new ArrayList());
    }
    for (Iterator iter = _references.iterator(); iter.hasNext(); )
    {
      Object[] reference = (Object[]) iter.next();
      ElementList roles = ((EjbRelation) reference[1]).getEjbRelationshipRoles();
      EjbRelationshipRole fkRole = (EjbRelationshipRole) roles.get(0);
      EjbRelationshipRole pkRole = (EjbRelationshipRole) roles.get(1);
      OrionEjbJarHelper.addCmrFieldMappings(ejbJar, orionEjbJar, null, _getForeignKeyRows((ForeignKey) reference[0]),
                                            pkRole.getRelationshipRoleSource().getEjbName(),
                                            fkRole.getRelationshipRoleSource().getEjbName(),
                                            pkRole.getCmrField(), fkRole.getCmrField());
    }
    try
    {
      EjbUtils.commitDescriptorNode(
        EjbDescriptorManager.findOrCreateOrionEjbJarNode(CmpProperties.getProject(_namespace)), false, true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private EntityDeployment _findEntityDeployment(String ejbName)
  {
    return (EntityDeployment) OrionEjbJarHelper.findEjbDeployment(OrionCmpProperties.getOrionEjbJar(_namespace),
                                                                  ejbName);
  }

  /** The rows of the foreign key whose first row is given, as the relation was made of them. */
  private ForeignKey[] _getForeignKeyRows(ForeignKey foreignKey)
  {
    for (Iterator iter = _getForeignKeyGroups(_foreignKeys).iterator(); iter.hasNext(); )
    {
      List rows = (List) iter.next();
      if (rows.contains(foreignKey))
        return (ForeignKey[]) rows.toArray(new ForeignKey[rows.size()]);
    }
    return new ForeignKey[] { foreignKey };
  }
}
