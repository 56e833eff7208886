package oracle.jdeveloper.ejb;

import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;

/**
  * This interface is used to extend functionality specific to Entity Enterprise Java Beans.
  */
public interface EntityEngine
        extends EjbEngine {

  /**
    * Adds a custom ejbCreate(...) method to the entity bean.
    *
    * @param cmpFields - a <code>List</code> of <code>String</code> field names.
    * @param cmrFields - a <code>List</code> of <code>String</code> CMR field names.
    * @param position - the position of the create method.
    *
    * @exception EngineException
    * @return <code>true</code> if create ejbCreate was added.
  */
  public boolean addCustomEjbCreate( List cmpFields, List cmrFields, int position )
                  throws EngineException;

  /**
   * Convenience method to add a PK field to the PK class.
   *
   * @param pkFieldName - The primary key field name.
   *
   * @param pkFieldType - The type.
   *
   * @exception EngineException
   */
  public void addPkField( String pkFieldName, String pkFieldType )
                throws EngineException;

  
  /**
   * Convenience method to add a PK field to the PK class.
   *
   * @param fInfo the <code>CmpFieldMapping</code> for the
   *              CMP field this object is synchronizing.
   */
  public void addPkField( CmpFieldMapping fInfo )
                throws EngineException;


  /**
   * Derives a primary key class name in the same package as the bean class.
   */
  public String derivePkClassName();

  /**
   * Generates source for the custom primary key class. This method will set
   * the <code>primkey-class</code> on the ejb-jar meta data.
   *
   * @param superClass the superclass the pk class should subclass.  If null, a default will be chosen.
   * @exception EngineException
   */
  public void generateCustomPkClass(Node superClass, Project project)
                throws EngineException;

  public EjbFieldInfo[] getCmpFields();

  public EjbFieldInfo[] getFields();
  
  public Ejb3RelInfo [] getEjb3Relationships();
   
  /**
   * Gets the boolean property for the field access type for EJB 3.0.
   *
   * @return <code>True</code>= field access type,
   *         <code>False</code>= property access type.
   */
  public boolean getIsFieldAccessType();

  /**
   *  @return the bean's primary key class (<code>null</code> for EJB 3.0)
   */
  public String getPrimKeyClass();
  
  /**
   *  @return the bean's EJB 3.0, primary key class
   *  (<code>null</code> for older EJB versions)  
   */
  public String getIdClass();
  
  /**
   * Gets the EJB 3.0 PK FieldInfo. This is only applicable for
   * CMP/Session beans.  BMP is not supported for EJB 3.0.
   *
   * @return a new <code>FieldInfo</code> for the identifier
   *         field for this PK class.
   */
  public FieldInfo get30PkFieldInfo();  
  
  /**
   * @return the value of the persistence type (CMP or BMP)
   */
  public String getPersistenceType();

  /**
   * When true, the remove-from-disk command does not offer the primary key class for deletion with
   * the bean.
   */
  public boolean isBasicPkClass();
  
  public boolean isCmp();

  public boolean isCmp20();

  public void addEjb3Relationship ( Ejb3RelInfo fInfo ) throws EngineException; 
  
  public void removeEjb3Relationship ( Ejb3RelInfo fInfo ) throws EngineException; 
    
  /**
   * Replaces oldInfo with newInfo as one change rather than a separate remove and add.
   */
  public void updateEjb3Relationship ( Ejb3RelInfo oldInfo, 
    Ejb3RelInfo newInfo) throws EngineException; 
    
  /**
   * Removes a CMR field from the bean class.
   *
   * @param cmrFieldName - The name of the field to remove.
   * @param removeAbstractMethods <code>true</code> remove generated methods,
   *          else no.
   * @param method can be CallMode.undo() OR CallMode.USE.
   *          CallMode.undo() deletes the old field and removes
   *          the oldField from the history(bean, primkey) if removed.<BR>
   *          CallMode.USE adds the oldField to the history, unless
   *          unless that field was created within CallMode.undo() mode.
   *          In that case, simple ignore those fields.
   *
   *
   * @exception EngineException
   */
  public void removeField( String cmrFieldName, boolean removeAbstractMethods, CallMode method )
                  throws EngineException;
  
  /**
   * Set's the boolean property for the field access type for EJB 3.0.
   *
   * @param value <code>True</code>= field access type,
   *              <code>False</code>= property access type.
   */
  public void setIsFieldAccessType(boolean value);
  
  
  /**
   * Convenience method for changing the primary key class
   * in the bean
   *
   * @param type      - The type
   *
   * @exception EngineException
   */
  public void updatePrimaryKeyClass( String type )
              throws EngineException;

  /**
   * Convenience method for changing the primary key class in the bean
   *
   * @param newClassName the new name of the primary key class
   * 
   * @param method can be CallMode.undo() OR CallMode.USE.
   *          CallMode.undo() deletes the old <i>newClassName</i>
   *          file and removes <i>newClassName</i> from the
   *          history.<BR>
   *          CallMode.USE adds <i>newClassName</i> to the
   *          history, unless <i>newClassName was created
   *          within CallMode.undo() mode.  In that case,
   *          simple ignore <i>newClassName</i>.
   *
   * @exception EngineException
   */
  public void updatePrimaryKeyClass( String newClassName, CallMode method )
                throws EngineException;

}
