/*
 * Builds a project's WebLogic EJB descriptors from its standard ejb-jar and OC4J orion-ejb-jar
 * descriptors. exportToWeblogic finds or creates all four descriptor nodes and empties the
 * WebLogic bean and relation lists. It then fills them in three passes: enterprise beans with JNDI
 * names and CMP persistence settings, RDBMS table and column maps from the OC4J entity
 * deployments, and relation role maps that pair foreign-key columns with the referenced bean's
 * primary-key columns. Both WebLogic nodes are then committed, or rolled back on an IOException,
 * and problems met along the way are logged to the sink chosen at construction.
 */
package oracle.jdeveloper.ejb.cmp;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityRef;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdeveloper.xml.wl.ejb.EntityDescriptor;
import oracle.jdeveloper.xml.wl.ejb.Persistence;
import oracle.jdeveloper.xml.wl.ejb.PersistenceUse;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdeveloper.xml.wl.ejb.cmp.ColumnMap;
import oracle.jdeveloper.xml.wl.ejb.cmp.FieldMap;
import oracle.jdeveloper.xml.wl.ejb.cmp.RelationshipRoleMap;
import oracle.jdeveloper.xml.wl.ejb.cmp.TableMap;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsBean;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJar;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJarNode;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsRelation;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRelationshipRole;

public class Oc4jToWeblogicEjbExporter
{
  /**
   * Only one of _printStream and _printWriter is set, matching the flag, and print and println
   * test that same flag to pick it.
   */
  public Oc4jToWeblogicEjbExporter(boolean logToSystemOut)
  {
    _logToSystemOut = logToSystemOut;
    if (_logToSystemOut)
      _printStream = System.out;
    else
      _printWriter = EjbAppManager.getGenLogPrintWriter();
  }

  public void exportToWeblogic(Project project)
  {
    WeblogicEjbJarNode wlEjbJarNode = null;
    WeblogicRdbmsJarNode wlRdbmsJarNode = null;
    OrionEjbJarNode orionEjbJarNode = null;
    EjbJarNode ejbJarNode = null;

    try
    {
             // If any of the four lookups throws DeployException, the export stops here before
             // anything is cleared or written.
             wlEjbJarNode = WeblogicEjbJarNode.findOrCreateIn(project, true, false);
             wlRdbmsJarNode = WeblogicRdbmsJarNode.findOrCreateIn(project, true, false);

             orionEjbJarNode = OrionEjbJarNode.findOrCreateIn(project, true, false);

             ejbJarNode = EjbJarNode.findOrCreateIn(project, true, false);
    }
    catch (DeployException d)
    {
      return;
    }

    try
    {

      OrionEjbJar orionEjbJar = orionEjbJarNode.getOrionEjbJar();
      EjbJar ejbJar = ejbJarNode.getEjbJar();
      WeblogicEjbJar wlEjbJar = wlEjbJarNode.getWeblogicEjbJar();
      WeblogicRdbmsJar wlRdbmsJar = wlRdbmsJarNode.getWeblogicRdbmsJar();

      // Clearing first makes each export rebuild the WebLogic beans and relations from the current
      // descriptors, so entries for beans no longer present do not linger.
      wlEjbJar.getWeblogicEnterpriseBeans().clear();
      wlRdbmsJar.getWeblogicRdbmsBeans().clear();
      wlRdbmsJar.getWeblogicRdbmsRelations().clear();

      addEnterpriseBeans(wlEjbJar, orionEjbJar.getEnterpriseBeans(), ejbJar.getEnterpriseBeans());

      addRdbmsBeans(wlRdbmsJar, orionEjbJar.getEnterpriseBeans());

      addRdbmsRelations(wlRdbmsJar, orionEjbJar.getEnterpriseBeans(), ejbJar);

     wlEjbJarNode.commit();
     wlRdbmsJarNode.commit();
     
    }
    catch (IOException ioe)
    {
      // Both nodes are rolled back, not only the one whose write failed.
      wlEjbJarNode.rollback();
      wlRdbmsJarNode.rollback();
    }
  }

  /**
   * Walks the standard descriptor's beans, so a bean gets a WebLogic entry whether or not it has
   * an OC4J deployment. Every non-null bean that is not message-driven must be a RemotableEjb, or
   * the cast throws ClassCastException.
   */
  private void addEnterpriseBeans(WeblogicEjbJar wlEjbJar, EnterpriseBeans orionEntBeans, oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans entBeans)
  {
    Iterator iter = entBeans.getEjbs().iterator();
    while (iter.hasNext())
    {
      Ejb ejb = (Ejb)iter.next();

      if (ejb == null)
        continue;

      // message-driven beans are skipped
      if (ejb.getEjbType() == 4)
        continue;

      String ejbName = ejb.getEjbName();
      RemotableEjb rEjb = (RemotableEjb) ejb;
      OrionEjbJarHelper.findEjbDeployment(orionEntBeans, ejbName);
      WeblogicEnterpriseBean bean = wlEjbJar.findWeblogicEnterpriseBean(ejbName);
      
      // A bean already listed under this name is reused, so duplicate names share one entry;
      // otherwise a new one is appended and named.
      if (bean == null)
      {
       bean = wlEjbJar.createWeblogicEnterpriseBean();
       wlEjbJar.getWeblogicEnterpriseBeans().add(bean);
       bean.setEjbName(ejbName);
	  }

      // A JNDI name joins the bean name, a dot and EngineUtils' short name of the home interface,
      // and is set only when that home is non-empty.
      if (ModelUtil.hasLength(rEjb.getLocalHome()))
        bean.setLocalJndiName((ejbName + '.') + EngineUtils.getShortName(rEjb.getLocalHome()));

      if (ModelUtil.hasLength(rEjb.getHome()))
        bean.setJndiName((ejbName + '.') + EngineUtils.getShortName(rEjb.getHome()));

      // entity beans get a persistence descriptor
      if (ejb.type() == 2)
      {
        // Other bean types keep only their JNDI names.
        addEntityDescriptor(bean);
      }
    }

  }

  /**
   * Each level of entity-descriptor, persistence and persistence-use is reused if present or
   * created, so repeated calls add no duplicates; the three type values are overwritten every
   * time.
   */
  private void addEntityDescriptor(WeblogicEnterpriseBean bean)
  {
    EntityDescriptor desc = bean.getEntityDescriptor();
    if (desc == null)
    {
      desc = bean.createEntityDescriptor();
      bean.setEntityDescriptor(desc);
    }
    Persistence pers = desc.getPersistence();
    if (pers == null)
    {
      pers = desc.createPersistence();
      desc.setPersistence(pers);
    }
    PersistenceUse persUse = pers.getPersistenceUse();
    if (persUse == null)
    {
      persUse = pers.createPersistenceUse();
      pers.setPersistenceUse(persUse);
    }
    persUse.setTypeIdentifier("WebLogic_CMP_RDBMS");
    persUse.setTypeVersion("6.0");
    persUse.setTypeStorage("META-INF/weblogic-cmp-rdbms-jar.xml");

  }

  /**
   * Non-entity deployments are skipped. A bean already listed under the same name is reused, so a
   * name seen twice gets a second table map, because addRdbmsBean always appends a new one.
   */
  private void addRdbmsBeans(WeblogicRdbmsJar wlRdbmsJar, EnterpriseBeans orionEntBeans)
  {
    Iterator iter = orionEntBeans.getEjbDeployments().iterator();
    while (iter.hasNext())
    {
      EjbDeployment ejbDep = (EjbDeployment)iter.next();
      if (!(ejbDep instanceof EntityDeployment))
      {
        continue;
      }
      String ejbName = ejbDep.getName();
      WeblogicRdbmsBean bean = wlRdbmsJar.findWeblogicRdbmsBean(ejbName);
      if (bean == null)
      {
        bean = wlRdbmsJar.createWeblogicRdbmsBean();
        wlRdbmsJar.getWeblogicRdbmsBeans().add(bean);
        bean.setEjbName(ejbName);
      }

      addRdbmsBean(bean, (EntityDeployment)ejbDep);
    }
  }

  private void addRdbmsBean(WeblogicRdbmsBean bean, EntityDeployment orionEntity)
  {

    bean.setDataSourceJndiName(orionEntity.getDataSource());

    ElementList tableMaps = bean.getTableMaps();
    TableMap tableMap = bean.createTableMap();
    tableMaps.add(tableMap);

    tableMap.setTableName(orionEntity.getTable());


    ElementList fieldMaps = tableMap.getFieldMaps();
    Iterator iter = orionEntity.getCmpFieldMappings().iterator();

    while (iter.hasNext())
    {
      CmpFieldMapping cfm = (CmpFieldMapping)iter.next();
      // only fields mapped directly to a column
      if (cfm.getMappingType() != 0)
        continue;
      
      // Other mapping types, such as the nested fields and properties that addRole reads, get no
      // field map here.
      FieldMap fieldMap = tableMap.createFieldMap();
      fieldMaps.add(fieldMap);

      fieldMap.setCmpField(cfm.getName());
      fieldMap.setDbmsColumn(cfm.getPersistenceName());
    }
  }

  /**
   * With no relationships element the relation list stays empty after the clear in
   * exportToWeblogic.
   */
  private void addRdbmsRelations(WeblogicRdbmsJar wlRdbmsJar, EnterpriseBeans orionEntBeans, EjbJar ejbJar)
  {
    ElementList wlRels = wlRdbmsJar.getWeblogicRdbmsRelations();

    Relationships relationships = ejbJar.getRelationships();
    if (relationships == null)
      return;
    Iterator iter = relationships.getEjbRelations().iterator();
    while (iter.hasNext())
    {
      EjbRelation rel = (EjbRelation)iter.next();

      // The relation is appended and named before its roles are mapped, so one whose roles cannot
      // be mapped still appears with just its name.
      WeblogicRdbmsRelation wlRel = wlRdbmsJar.createWeblogicRdbmsRelation();
      wlRels.add(wlRel);

      wlRel.setRelationName(rel.getEjbRelationName());

      addRdbmsRelation(wlRel, orionEntBeans, rel);
    }
  }

  /**
   * Uses only the first two roles; with fewer it logs a message and the relation keeps no role.
   */
  private void addRdbmsRelation(WeblogicRdbmsRelation wlRel,
 EnterpriseBeans orionEntBeans, EjbRelation rel)
  {
    Iterator iter = rel.getEjbRelationshipRoles().iterator();

    if (!iter.hasNext())
    {
      println(EJBArb.getString(894));
      return;
    }

    EjbRelationshipRole role0 = (EjbRelationshipRole)iter.next();

    if (!iter.hasNext())
    {
      println(EJBArb.getString(895));
      return;
    }

    EjbRelationshipRole role1 = (EjbRelationshipRole)iter.next();

    // The role is appended before the multiplicity test, so a many-to-many relation, which is only
    // logged, keeps one empty role.
    WeblogicRelationshipRole wlRole0 = wlRel.createWeblogicRelationshipRole();
    wlRel.getWeblogicRelationshipRoles().add(wlRole0);

    // Multiplicities are compared case-sensitively. Any pair that is not One-One, not Many-Many
    // and has mult0 other than Many falls to the last branch, so One with Many, or an unset mult0,
    // makes role1 the foreign-key side.
    String mult0 = role0.getMultiplicity();
    String mult1 = role1.getMultiplicity();
    if ("One".equals(mult0) && "One".equals(mult1))
    {
      // In a one-to-one relation the side with a CMR field holds the foreign key, and role0 wins
      // when both have one.
      if (role0.getCmrField() != null)
      {
        wlRole0.setRelationshipRoleName(role0.getEjbRelationshipRoleName());
        addRole(wlRole0, orionEntBeans, role0, role1);
      }
      else
      {
        wlRole0.setRelationshipRoleName(role1.getEjbRelationshipRoleName());
        addRole(wlRole0, orionEntBeans, role1, role0);
      }
    }
    else if ("Many".equals(mult0) && "Many".equals(mult1))
    {
            // many-to-many relations are not exported
            println(EJBArb.getString(896));
    }
    else if ("Many".equals(mult0))
    {
      // role0 is the many side here and holds the foreign key.
      wlRole0.setRelationshipRoleName(role0.getEjbRelationshipRoleName());
      addRole(wlRole0, orionEntBeans, role0, role1);
    }
    else
    {
      wlRole0.setRelationshipRoleName(role1.getEjbRelationshipRoleName());
      addRole(wlRole0, orionEntBeans, role1, role0);
    }
  }

  /**
   * Writes one foreign-key column per column that fkRole's CMR field maps to, then fills key
   * columns from pkRole's primary-key mapping. For example, a two-field key fills the column maps
   * of the foreign-key fields named after its fields, or else 0 and 1 in iteration order. Both
   * beans must have entity deployments, and the CMR field must have a mapping.
   */
  private void addRole(WeblogicRelationshipRole wlRole,
       EnterpriseBeans orionEntBeans, EjbRelationshipRole fkRole,
       EjbRelationshipRole pkRole)
  {

    // A missing role source or CMR field on the foreign-key side, or a missing source on the key
    // side, logs message 897 with that role's name and returns, leaving the role with no role map.
    RelationshipRoleSource fkSrc = fkRole.getRelationshipRoleSource();

    CmrField fkCmrField = fkRole.getCmrField();
    if (fkSrc == null || fkCmrField == null)
    {
      println( EJBArb.format(897, fkRole.getEjbRelationshipRoleName()) );
      return;
    }

    RelationshipRoleSource pkSrc = pkRole.getRelationshipRoleSource();

    if (pkSrc == null)
    {
      println( EJBArb.format(897, pkRole.getEjbRelationshipRoleName()) );
      return;
    }

    EjbDeployment fkEjbDep = OrionEjbJarHelper.findEjbDeployment(orionEntBeans, fkSrc.getEjbName());

    CmpFieldMapping cmrMap = OrionEjbJarHelper.findCmpFieldMappingByName(((EntityDeployment)fkEjbDep).getCmpFieldMappings(), fkCmrField.getCmrFieldName());
    // The role map is attached before the entity-ref checks below, so a CMR mapping without an
    // entity ref, or a ref without a field mapping, returns with an empty role map.
    RelationshipRoleMap wlRoleMap = wlRole.createRelationshipRoleMap();
    wlRole.setRelationshipRoleMap(wlRoleMap);

    ElementList colMaps = wlRoleMap.getColumnMaps();

    EntityRef entityRef;
    CmpFieldMapping cmpMap;
    if ((entityRef = cmrMap.getEntityRef()) == null)
      return;
    if ((cmpMap = entityRef.getCmpFieldMapping()) == null)
      return;

    // add the fk stuff
    ColumnMap colMap; 
    // The referenced key's mapping sets how many column maps exist: type 0 gives one, types 1 and
    // 2 give one per nested field or property in order, and any other type gives none.
    switch (cmpMap.getMappingType())
    {
      case 0:
      colMap = wlRoleMap.createColumnMap();
      colMaps.add(colMap);

      colMap.setForeignKeyColumn(cmpMap.getPersistenceName());
	 break;

      case 1:
      Iterator iter = cmpMap.getFields().getCmpFieldMappings().iterator();
      while (iter.hasNext())
      {
        CmpFieldMapping fieldMap = (CmpFieldMapping)iter.next();
        colMap = wlRoleMap.createColumnMap();
        colMaps.add(colMap);

        colMap.setForeignKeyColumn(fieldMap.getPersistenceName());
      }
 	 break;

	  case 2:
	   iter = cmpMap.getProperties().getCmpFieldMappings().iterator();
      while (iter.hasNext())
      {
        CmpFieldMapping propMap = (CmpFieldMapping)iter.next();
        ColumnMap columnMap = wlRoleMap.createColumnMap();
        colMaps.add(columnMap);

        columnMap.setForeignKeyColumn(propMap.getPersistenceName());
      }
     break;

     default:

    }

    // add the pk stuff
    EjbDeployment pkEjbDep = OrionEjbJarHelper.findEjbDeployment(orionEntBeans, pkSrc.getEjbName());
    PrimkeyMapping pkMapping = ((EntityDeployment)pkEjbDep).getPrimkeyMapping();
    CmpFieldMapping pkMap = pkMapping.getCmpFieldMapping();
    int i;

    // Key columns pair with the foreign-key columns made above: a nested key field with the
    // foreign-key field of its name, any other by index, so both lists need the same count; an
    // extra key column makes get(i) throw.
    switch (pkMap.getMappingType())
    {
      case 0:
      colMap = (ColumnMap)colMaps.get(0); // there should be one, created above
      colMap.setKeyColumn(pkMap.getPersistenceName());
      break;

      case 1:
      i = 0;
      Iterator iter = pkMap.getFields().getCmpFieldMappings().iterator();
      while (iter.hasNext())
      {
        CmpFieldMapping fieldMap = (CmpFieldMapping)iter.next();
        // named is the position, among the foreign-key mapping's nested fields, of the field named
        // like this key field, or -1 when there are no nested fields or no match. For key fields
        // id and region against nested fields region and id, id fills column map 1 and region
        // column map 0. i counts every key field, so a fallback uses the key field's own position.
        int named = (cmpMap.getFields() == null) ? -1 : cmpMap.getFields().getCmpFieldMappings().indexOf(
          OrionEjbJarHelper.findCmpFieldMappingByName(cmpMap.getFields().getCmpFieldMappings(), fieldMap.getName()));
        colMap = (ColumnMap)colMaps.get((named < 0) ? i : named);
        i++;
        colMap.setKeyColumn(fieldMap.getPersistenceName());
      }
      break;

      case 2:
      i = 0;
		iter = pkMap.getProperties().getCmpFieldMappings().iterator();
      while (iter.hasNext())
      {
        CmpFieldMapping propMap = (CmpFieldMapping)iter.next();
        // Properties pair only by position, with the nth key property going to the nth column map.
        ColumnMap columnMap = (ColumnMap)colMaps.get(i++);
        columnMap.setKeyColumn(propMap.getPersistenceName());
      } 
     break;

     default:
    }
  }



  protected void print(String text)
  {
  	if (_logToSystemOut)
		_printStream.print(text);
	else
		_printWriter.print(text);
  }

  protected void println(String text)
  {
  	if (_logToSystemOut)
		_printStream.println(text);
	else
		_printWriter.println(text);
  }

  /**
   * Set once in the constructor; it selects which of the two sinks below is non-null and written
   * by print and println.
   */
  private boolean _logToSystemOut; 
  private PrintStream _printStream;
  private PrintWriter _printWriter;

}
