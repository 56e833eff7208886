package oracle.jdevimpl.ejb.migration;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.Ejb3RelInfo;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.engine.db.DBColumn;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarIO;

/**
 * Turns the two-role ejb-relation entries of an EJB 2.x EjbJar into Ejb3RelInfo records. Each CMR
 * field info it produces is also kept by field name in _cmrFielddMap.
 */
public class Entity30MigrationRelInfo {

  private EjbJar _ejbJar;
  // the orion-ejb-jar.xml beside the ejb-jar.xml, whose mappings name the columns; may be null
  private OrionEjbJar _orionEjbJar;
  private Map _cmpFielddMap = new HashMap();
  // <CMRFieldName, EjbFieldInfo>
  private Map _cmrFielddMap = new HashMap();
  
  /**
   * Factory method
   * 
   * @param ejbJar
   */
  public static Entity30MigrationRelInfo getInstance(EjbJar ejbJar) {
    return new Entity30MigrationRelInfo(ejbJar);
  }
  
  public static Entity30MigrationRelInfo getInstance(URL ejbJarUrl) {
    Entity30MigrationRelInfo ejbRelationInfo =
      new Entity30MigrationRelInfo(ejbJarUrl);
    // A descriptor that could not be loaded from the URL gives null here, not an instance with no
    // EjbJar.
    return ejbRelationInfo.getEjbJar() != null ? ejbRelationInfo : null;
  }

  public Entity30MigrationRelInfo() {
  }

  public Entity30MigrationRelInfo(EjbJar ejbJar) {
    this();
    _ejbJar = ejbJar;
  }

  public Entity30MigrationRelInfo(URL ejbJarUrl) {
    this();
    _ejbJar = EjbJarHelper.getEjbJar(ejbJarUrl);
    URL orionEjbJarUrl = URLFactory.newURL(URLFileSystem.getParent(ejbJarUrl), "orion-ejb-jar.xml");
    if (URLFileSystem.exists(orionEjbJarUrl)) {
      OrionEjbJarIO io = new OrionEjbJarIO();
      try {
        io.load(orionEjbJarUrl);
        _orionEjbJar = io.getOrionEjbJar();
      } catch (IOException e) {
      }
    }
  }

  public EjbJar getEjbJar() {
    return _ejbJar;
  }
  
  /**
   * Determine if the ejb is the first side of the ejbRelation, i.e. the
   * RelationshipRoleSource of the first EjbRelationshipRole.
   * 
   * @param ejbRelation
   * @param ejbName
   */
  public boolean isEjbRelationFirst(EjbRelation ejbRelation,
                                    String ejbName) {
    // Only the first role is checked. A relation with no roles gives false.
    Iterator rolesIter = ejbRelation.getEjbRelationshipRoles().iterator();
    EjbRelationshipRole role = 
      rolesIter.hasNext() ? (EjbRelationshipRole)rolesIter.next() : null;
    if(role != null) {      
      return ejbName.equals(role.getRelationshipRoleSource().getEjbName());
    }
    return false;
  }
  
  /**
   * Determine whether the two EJB's in this relationship point
   * to the same class.
   * @param ejbRelInfo
   */
  public boolean isRelationEquals(Ejb3RelInfo ejbRelInfo) {
    // thisEndBeanClass must be set. Both ends hold bean class names, so a relation from a bean to
    // itself gives true.
    return ejbRelInfo.thisEndBeanClass.equals(ejbRelInfo.thatEndBeanClass);
  }
  
  /**
   * Get Ejb3RelInfo array based on the EjbRelation.
   * 
   * @param ejbRel
   * @param ejbName
   */
  public Ejb3RelInfo[] getEjb3RelInfo(EjbRelation ejbRel,
                                      String ejbName) {

    List list = new ArrayList();    
    ElementList elmRole = ejbRel.getEjbRelationshipRoles();

    // Only relations with exactly two roles are converted. Any other count returns null, not an
    // empty array.
    if(elmRole != null && elmRole.size() == 2) {

      // find relation from Ejb1's view
      EjbRelationshipRole role1 = getEjbRelationshipRole(elmRole, 0);
      EjbRelationshipRole role2 = getEjbRelationshipRole(elmRole, 1);
      // Swap so that role1 is always the side of ejbName and role2 the other side.
      if(!isEjbRelationFirst(ejbRel, ejbName)) {
        EjbRelationshipRole roleTmp = role1;
        role1 = role2;
        role2 = roleTmp;
      }
    
      // Runs at most twice. The second pass happens only for a relation from a bean to itself,
      // with the roles reversed.
      for(;;) {
        Ejb3RelInfo ejb3RelInfo = new Ejb3RelInfo();

        // relationship type (One vs. Many)
        ejb3RelInfo.relType = getRelType(role1.getMultiplicity(),
                                         role2.getMultiplicity());

        // CMR Field 1
        ejb3RelInfo.thisEndBeanClass = 
          getBeanClass(role1.getRelationshipRoleSource().getEjbName());
                
        // Never null. A role without a cmr-field gives an info whose name is null.
        EjbFieldInfo efi1 = getEjbFieldInfo(role1);
        
        // IT IS A ONE WAY ReLATION
        if(efi1.name == null) {
          // If ejbName's side has no cmr-field, the first pass adds nothing and the method returns
          // an empty array.
          break;
        }
        
        // now set the EJBfieldType in the EFI.
        efi1.setEjbFieldType(getEjbFieldType(ejb3RelInfo.relType));
        
        ejb3RelInfo.thisEndFieldInfo = efi1;
        
        // if there's a mapping of CMRField name, we need to map it
        // in the persistence.xml and also on the field declaration/accessors.
        _cmrFielddMap.put(efi1.name, efi1);

        // CMR Field 2
        String relType2 = getRelType(role2.getMultiplicity(),
                                     role1.getMultiplicity());
            
        ejb3RelInfo.thatEndBeanClass =
          getBeanClass(role2.getRelationshipRoleSource().getEjbName());

        EjbFieldInfo efi2 = null;                    

        // 8: OneToOne, 16: OneToMany, 32: ManyToOne, 64: ManyToMany
        switch(efi1.getEjbFieldType()) {
        // The other end's info is built from role1's cmr-field again. It is retyped to the other
        // bean class and left without a column.
        case 8:
          efi2 = getEjbFieldInfo(role1);
          efi2.type = ejb3RelInfo.thatEndBeanClass;
          efi2.setDBColumn(null);
          break;
        case 16:
          efi2 = getEjbFieldInfo(role1);
          // if it's of type Collection or List or Set, preserve it, else
          // default to List.
          if(efi2.type.startsWith("java.util.Collection") || efi2.type.startsWith("java.util.List") ||
             efi2.type.startsWith("java.util.Set")) {
          } else {
            // Example: "java.util.Set" is kept and becomes "java.util.Set<EmpBean>". "EmpBean[]"
            // becomes "java.util.List<EmpBean>".
            efi2.type = "java.util.List";
          }
          
          efi2.type = efi2.type +'<'+ ejb3RelInfo.thatEndBeanClass +'>';
          efi2.setDBColumn(null);
          
          break;
        case 32:
          // The many-to sides use role2's own cmr-field. This is null when role2 has none.
          efi2 = getEntityRef(role2);
          break;
        case 64:   
          efi2 = getEntityRef(role2);
          break;
        }       
     
        // thatEndFieldInfo stays unset when the other end has no field, so the relation is one-way
        // from this side.
        if(efi2 != null && efi2.name != null) {
          
          efi2.setEjbFieldType(getEjbFieldType(relType2));          
          
          ejb3RelInfo.thatEndFieldInfo = efi2;

          // if there's a mapping of CMRField name, we need to map it
          // in the persistence.xml and also on the field declaration/accessors.
          _cmrFielddMap.put(efi2.name, efi2);
        }
        
        // add the new Ejb3 relation to the list
        list.add(ejb3RelInfo);

        // This is for the case where the EJB 2.1 points to itself, and thus
        // we need to take it the alternate way as well.
        if(list.size() == 1 && 
           role1.getRelationshipRoleSource().getEjbName().
          equals(role2.getRelationshipRoleSource().getEjbName())) {
          EjbRelationshipRole roleTmp = role1;
          role1 = role2;
          role2 = roleTmp;
          continue;
        }

        break;
      }
      Ejb3RelInfo[] ejb3RelInfo = new Ejb3RelInfo[list.size()];
      list.toArray(ejb3RelInfo);
      return ejb3RelInfo;
    }
    return null;
  }
  
  /**
   * Get CMRFieldName mapping.
   *
   * @param cmrFieldName
   */
  public String getCMRFieldMap(String cmrFieldName) {
    if(_cmrFielddMap.containsKey(cmrFieldName)) {
      return ((EjbFieldInfo)_cmrFielddMap.get(cmrFieldName)).name;
    }
    return cmrFieldName;
  }  
  
  public EjbRelation[] getEjbRelation(String ejbName) {
    return EjbJarHelper.findEjbRelations(_ejbJar, ejbName);
  }

  /**
   * Never returns null. The column is that of the CMR field's mapping, else named after the CMR
   * field.
   */
  private EjbFieldInfo getEjbFieldInfo(EjbRelationshipRole role) {

    CmrField field = role.getCmrField();
    
    EjbMigrationFieldInfo efi = null;
    
    if (field != null) {
    
      efi = new EjbMigrationFieldInfo(field.getCmrFieldName(), field.getCmrFieldType());

      setDBColumn(efi, role);
    } else {
      efi = new EjbMigrationFieldInfo();
    }
    return efi;
  }
  
  /**
   * Same as getEjbFieldInfo, but returns null when the role has no cmr-field.
   */
  private EjbFieldInfo getEntityRef(EjbRelationshipRole role) {
    CmrField field = role.getCmrField();
    
    if (field != null) {
      EjbMigrationFieldInfo efi = 
         new EjbMigrationFieldInfo(field.getCmrFieldName(), field.getCmrFieldType());

      setDBColumn(efi, role);
      return efi;
    }
    return null;
  }

  /**
   * Gives the info of the role's CMR field the column of its mapping in orion-ejb-jar.xml (the
   * persistence-name of its entity-ref), or one named after the CMR field when it has none.
   */
  private void setDBColumn(EjbFieldInfo efi, EjbRelationshipRole role) {
    EjbDeployment deployment =
      OrionEjbJarHelper.findEjbDeployment(_orionEjbJar, role.getRelationshipRoleSource().getEjbName());
    CmpFieldMapping mapping = deployment instanceof EntityDeployment ?
      OrionEjbJarHelper.getCmpFieldMapping((EntityDeployment)deployment, efi.name) : null;
    CmpFieldMapping ref = mapping != null && mapping.getEntityRef() != null ?
      mapping.getEntityRef().getCmpFieldMapping() : null;
    if (ref != null && ref.getPersistenceName() != null) {
      efi.setDBColumn(getDBColumn(ref));
    } else {
      efi.getDBColumn().COLUMN_NAME = efi.name;
    }
  }

  private String getBeanClass(String ejbName) {
    // ejbName must name an ejb in _ejbJar, because the result is dereferenced.
    Ejb ejb = EjbJarHelper.findEjb(_ejbJar, ejbName);
    return ejb.getEjbClass();
  }

  /**
   * The first multiplicity is the near side. ("One", "Many") gives "OneToMany", and ("many",
   * "ONE") gives "ManyToOne".
   */
  private String getRelType(String multiplicity1,
                            String multiplicity2) {
    StringBuffer typeBuf = new StringBuffer();
    typeBuf.append(isOne(multiplicity1) ? "One" : "Many");
    typeBuf.append("To");
    typeBuf.append(isOne(multiplicity2) ? "One" : "Many");
    return typeBuf.toString();
  }

  private boolean isOne(String str) {
    // Case-insensitive. Any value other than "one" counts as Many. A null value throws.
    return str.compareToIgnoreCase("One") == 0;
  }
  
  private EjbRelationshipRole getEjbRelationshipRole(ElementList elmRole,
                                                  int index) {
    // An out-of-range index gives null instead of throwing.
    return elmRole != null && elmRole.size() > index
      ? (EjbRelationshipRole)elmRole.get(index) : null;
  }
 
  public boolean containRelation(String ejbName) {
    // Any non-null result counts as a relation, even an empty array.
    return EjbJarHelper.findEjbRelations(_ejbJar, ejbName) != null ;
  }
  
  // find the EjbRelationshipRole that is tied to the ejb in question.
  public EjbRelationshipRole getEjbRelationRole(EjbRelation ejbRelation,
                                                String ejbName) {
    // Null roles are skipped. For a relation from a bean to itself, the first role is returned.
    for(Iterator iter = ejbRelation.getEjbRelationshipRoles().iterator();
        iter.hasNext();) {
      EjbRelationshipRole role = (EjbRelationshipRole)iter.next();
      if(role != null) {
        RelationshipRoleSource roleSrc = role.getRelationshipRoleSource();
        if(ejbName.equals(roleSrc.getEjbName())) {
          return role;
        }
      }
    }
    return null;
  }
  
  public String getEjbName(String beanClass) {    
    // beanClass must belong to an ejb in _ejbJar, because the result is dereferenced.
    Ejb ejb = EjbJarHelper.findEjbByBeanClass(_ejbJar, beanClass);
    return ejb.getEjbName();
  }

  public EjbRelationshipRole getEjbRelationshipRole(String ejbName) {
    EjbRelation[] ejbRel = EjbJarHelper.findEjbRelations(_ejbJar, ejbName);
    // Returns the first matching role across all of ejbName's relations. Later relations are never
    // reached.
    for(int i=0; i<ejbRel.length; i++) {
      ElementList elemList = ejbRel[i].getEjbRelationshipRoles();
      
      for(Iterator iter = elemList.iterator(); iter.hasNext();) {
        EjbRelationshipRole role = (EjbRelationshipRole)iter.next();
        RelationshipRoleSource rrs = role.getRelationshipRoleSource();
        if(ejbName.equals(rrs.getEjbName())) {
          return role;
        }    
      }
    }
    return null;
  }
  
  /**
   * "VARCHAR2(30)" gives TYPE_NAME "VARCHAR2" and COLUMN_SIZE "30". The last character is taken to
   * be ')'. "DATE" gives TYPE_NAME "DATE" and no size. A leading '(' gives an empty TYPE_NAME and
   * no size.
   */
  public DBColumn getDBColumn(CmpFieldMapping cmpField) {
    
    DBColumn dbColumn = new DBColumn();
    dbColumn.COLUMN_NAME = cmpField.getPersistenceName();
    dbColumn.renderedValue = cmpField.getPersistenceType();
    
    if(dbColumn.renderedValue != null) {
      int idx = cmpField.getPersistenceType().indexOf('(');
      
      if(idx == -1) {
        dbColumn.TYPE_NAME = cmpField.getPersistenceType();
      } else {
        dbColumn.TYPE_NAME = cmpField.getPersistenceType().substring(0, idx);
      }
      
      if(idx > 0) {
        dbColumn.COLUMN_SIZE = cmpField.getPersistenceType().substring
        (idx + 1, cmpField.getPersistenceType().length() - 1);
      }
      
    }
    
    return dbColumn;
  }
  
  /**
   * These codes must match the switch in getEjb3RelInfo and getEjbFieldType(int). Unknown names
   * give 1.
   */
  public int getEjbFieldType(String relType) {    
    if(relType.equals("OneToOne")) {
      return 8;
    } else if(relType.equals("OneToMany")) {
      return 16;
    } else if(relType.equals("ManyToOne")) {
      return 32;
    } else if(relType.equals("ManyToMany")) {
      return 64;
    } else {
      return 1;
    }
  }
  
  /**
   * Inverse of getEjbFieldType(String). Codes other than 8, 16, 32 and 64 give "".
   */
  public String getEjbFieldType(int ejbFieldType) {
    StringBuffer str = new StringBuffer();
    switch(ejbFieldType) {
      case 8:
        str.append("OneToOne");
        break;
      case 16:
        str.append("OneToMany");
        break;
      case 32:
        str.append("ManyToOne");
        break;
      case 64:
        str.append("ManyToMany");
        break;
    }         
    
    return str.toString();
  }
}
