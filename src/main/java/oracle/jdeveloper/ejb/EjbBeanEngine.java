package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldEngine;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;

/**
 * EJB engine for the EJB bean class. The engine edits EJB methods and
 * fields of the bean class and keeps the component interfaces in step.
 */

public class EjbBeanEngine extends EjbClassEngine
                           implements EjbConstants
{
  /** Creates the engine for the given bean class. */
  EjbBeanEngine( EjbEngine ejbEngine, String className )
  {
    super( ejbEngine, className, 1 );
  }

  // ==========================================================================
  // Source Update Methods
  // ==========================================================================

  /** Updates the ejbFindByPrimaryKey methods (bean-managed persistence) and
   * the return type of all ejbCreate methods to the new primary key class.
   * @param newPrimaryKey New primary key class name.
   * @exclude
   */
  void updatePrimaryKeyClass( String newPrimaryKey, CallMode callMode )
  throws EngineException
  {
    // A bean that is not editable, or whose getEjbType() is not 2, is an error only when
    // validating. In execute-only mode the call then does nothing.
    if ( _ejbEngine.getEjbType( ) != 2 ||
         ! isEditable( ))
    {
      if ( callMode.validate( ))
      {
        throw new EngineException( "No valid, editable source file found " +
                                   "for EJB bean class '" + getClassName() + "'" );
      }
    }
    else if ( callMode.execute( ))
    {
      newPrimaryKey = EjbUtils.trimClass( newPrimaryKey );

      SourceClass srcClass = getSourceClass( );
      SourceFactory factory = getSourceFile().getFactory();

      // update ejbFindByPrimaryKey in Bean class
      if ( _ejbEngine.getEntity().getPersistenceType().equals( "Bean" ))
      {
        Iterator iter = srcClass.getSourceMethods("ejbFindByPrimaryKey").iterator();
        while ( iter.hasNext() )
        {
          MethodInfo omi = new MethodInfo( (SourceMethod)iter.next( ));
          MethodInfo nmi = new MethodInfo( omi );

          // first clear out parameters so we can rebuild them
          nmi.parameters = null;
          // After the reset, the finder takes exactly one parameter named primaryKey, of the new
          // key type, whatever it declared before.
          nmi.addParameter( newPrimaryKey, "primaryKey" );

          MethodEngine.updateMethod( this, omi, nmi );
        }
      }

      // update ejbCreate methods to return new primary key type
      Collection methods = srcClass.getSourceMethods( "ejbCreate" );
      if ( methods != null &&
           methods.size() > 0 )
      {
        // The transaction is opened only when there is at least one ejbCreate method to retype.
        EngineUtils.openTransaction( getSourceFile( ));
        Iterator iter = methods.iterator();
        while ( iter.hasNext() )
        {
          SourceMethod meth = (SourceMethod)iter.next();
          // Only the short name of the key class is written as the return type.
          meth.setSourceReturnType(
            factory.createType( EngineUtils.
                                  getShortName( newPrimaryKey )));
        }
      }
    }
  }

  // ==========================================================================
  // Interface Method Overrides
  // ==========================================================================

  /** Override of parent method for adding a new method. For entity beans an
   * additional "ejbPost<Method>" method is added for each "ejbCreate<Method>".
   */
  @Override
  protected EjbMethodInfo addEjbMethodImpl( EjbMethodInfo emi, EjbMethodInfo pmi, CallMode callMode )
  throws EngineException
  {
    // sanitizeBeanMethod rewrites thrown, modifiers, name and type, so it works on a copy. The
    // caller's info stays in home or component form.
    EjbMethodInfo cemi = new EjbMethodInfo( emi );
    sanitizeBeanMethod( cemi );

    // cmp 2.0 entity beans find methods do not live in the bean class
    if ( cemi.name.startsWith( "ejbFind" ) &&
         (_ejbEngine.getEjbType( ) == 2) &&
         ((EntityEngine)_ejbEngine).isCmp20() )
    {
      // For this case the sanitized copy is returned without touching the bean source.
      return cemi;
    }

    boolean needsPostCreate = false;  // flag used for entity beans where ejbCreate has to have corresponding ejbPostCreate method

    // A default implementation source is supplied only when the caller passed none and the name is
    // an ejbCreate name.
    if ( pmi == null &&
         cemi.name.startsWith( "ejbCreate" ) )
    {
      if ( _ejbEngine.getEjbType() == 2 )
      {
        // set flag that we need to add an ejbPostCreate stub method too
        needsPostCreate = true;

        // ejbCreate gets its implementation from ejbPostCreate
        pmi = new EjbMethodInfo();
        pmi.name = "ejbPostCreate";
        pmi.type = null;
        pmi.modifiers = 1;
      }
      else
      {
        // make ejbCreate method get its implementation from ejbCreate method
        pmi = new EjbMethodInfo();
        pmi.name = "ejbCreate";
        pmi.type = null;
      }
    }

    super.addEjbMethodImpl( cemi, pmi, callMode );

    // if necessary also add corresponding ejbPost method stub
    if ( needsPostCreate )
    {
      // pmi is reused after the ejbCreate call, so that call still saw the name "ejbPostCreate".
      // substring(3) drops the "ejb" prefix: "ejbCreateWithName" becomes "ejbPostCreateWithName".
      pmi.name = "ejbPost" + cemi.name.substring( 3 );
      // This assigns the same parameter list object, so the post-create stub's parameters match
      // the ejbCreate method.
      pmi.parameters = cemi.parameters;
      // The roles are swapped here: the new ejbCreate method serves as the implementation source
      // for its ejbPost stub.
      super.addEjbMethodImpl( pmi, cemi, callMode );
    }

    return cemi;
  }

  /** Override of parent method for updating an existing method.
   */
  @Override
  protected EjbMethodInfo updateEjbMethodImpl( EjbMethodInfo oemi, EjbMethodInfo nemi, CallMode callMode )
  throws EngineException
  {
    // must sanitize OLD and NEW separately
    EjbMethodInfo uoemi = new EjbMethodInfo( oemi );
    // Old and new are each sanitized, so the old name maps to the bean form too. Otherwise the
    // existing bean method would not be found.
    EjbMethodInfo unemi = new EjbMethodInfo( nemi );

    sanitizeBeanMethod(uoemi);
    sanitizeBeanMethod(unemi);

    // cmp 2.0 entity beans find methods do not live in the bean class
    if ( unemi.name.startsWith( "ejbFind" ) &&
         (_ejbEngine.getEjbType( ) == 2) &&
         ((EntityEngine)_ejbEngine).isCmp20() )
    {
      return unemi;
    }

    super.updateEjbMethodImpl( uoemi, unemi, callMode );

    // entity beans also update ejbPost<Name>
    if ( unemi.name.startsWith( "ejbCreate" ) &&
         (_ejbEngine.getEjbType( ) == 2) )
    {
      EjbMethodInfo puoemi = new EjbMethodInfo( uoemi );
      EjbMethodInfo punemi = new EjbMethodInfo( unemi );

      // make oemi
      puoemi.name = "ejbPost" + uoemi.name.substring( 3 );
      // A null type is also what the ejbPostCreate template gets in addEjbMethodImpl. The
      // parameter list comes along with the copied ejbCreate info.
      puoemi.type = null;

      // make nemi
      punemi.name = "ejbPost" + unemi.name.substring( 3 );
      punemi.type = null;

      super.updateEjbMethodImpl( puoemi, punemi, callMode );
    }

    return unemi;
  }

  /** Override of parent method for removing an existing method.
   */
  @Override
  protected void removeEjbMethodImpl( EjbMethodInfo emi, CallMode callMode )
  throws EngineException
  {
    EjbMethodInfo remi = new EjbMethodInfo( emi );
    sanitizeBeanMethod( remi );
    super.removeEjbMethodImpl( remi, callMode );

    // also remove the matching ejbPost<Name>
    if (remi.name.startsWith( "ejbCreate" ))
    {
      // The name is changed only after the first removal used the ejbCreate name. This runs for
      // any ejbCreate name, whatever getEjbType() returns.
      remi.name = "ejbPost" + remi.name.substring( 3 );
      super.removeEjbMethodImpl( remi, callMode );
    }
  }

  /** Make sure method name, return type and exception list are valid for the
   * bean class implementation class. If necessary it will coerce the
   * home/ component interface method name into the matching bean class name.
   * @param emi Incoming EJB method information.
   */
  void sanitizeBeanMethod( EjbMethodInfo emi )
  {
    // Any incoming modifiers are discarded. Every bean method starts at modifier value 1, and
    // ejbSelect methods add 0x400 as well.
    emi.thrown = EjbUtils.homeToBeanMethodThrown( emi );
    emi.modifiers = 1;

    if ( emi.name.startsWith( "ejbSelect" ))
    {
      emi.thrown.add( "javax.ejb.FinderException" );
      emi.modifiers |= 0x400;
    }

    // coerce home/ component interface name back to bean class implementation method name
    int classMask = emi.getClassMask( );
    // Names are rewritten only when class mask bit HOME or LOCALHOME is set. Other masks keep the name as
    // given.
    if (((classMask & HOME)   > 0) ||
        ((classMask & LOCALHOME) > 0))
    {
      emi.name = EjbUtils.beanToHomeMethodName( emi.name );
      emi.name = EjbUtils.homeToBeanMethodName( emi.name );

      if (emi.name.startsWith( "ejbCreate" ))
      {
        // default home create is void
        if ( _ejbEngine.getEjbType() == 1 )
        {
          emi.type = null;
        }

        // return type must match primary key
        if ( _ejbEngine.getEjbType() == 2 )
        {
          // For getEjbType() 2, the ejbCreate return type always follows the entity's current
          // primary key class.
          emi.type = _ejbEngine.getEntity().getPrimKeyClass();
        }
      }
      // default finder returns something other than a primary key
      else if ( emi.name.startsWith( "ejbFind" ) &&
                !emi.type.startsWith( "java.util" ))
      {
        emi.type = _ejbEngine.getEntity().getPrimKeyClass();
      }
    }
  }

  // ==========================================================================
  // Interface Field Overrides
  // ==========================================================================

  /** Add a class field and optional accessor methods to the EJB bean class
   * and client component.
   * @param ejbFieldInfo New EJB field information.
   * @return The new field information including get/set postfix.
   */
  protected EjbFieldInfo addField( EjbFieldInfo ejbFieldInfo )
  throws EngineException
  {
    return addFieldImpl( ejbFieldInfo, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  protected EjbFieldInfo addFieldImpl( EjbFieldInfo ejbFieldInfo, CallMode callMode )
  throws EngineException
  {
    // The caller's info is changed in place, so the returned object carries modifier value 2.
    ejbFieldInfo.modifiers = 2;

    // add the accessor methods first
    addAccessorsImpl( ejbFieldInfo, callMode );

    // add the field last
    if ( callMode.execute( ))
    {
      FieldEngine.addField( this, ejbFieldInfo );
    }

    return ejbFieldInfo;
  }

  /** Remove a field and accessor methods from the EJB bean class and all
   * client component interfaces. The method name are derived from the
   * field name and its type in the <code>EjbFieldInfo.postfix</code>.
   * @param ejbFieldInfo EJB field information.
   */
  protected void removeField( EjbFieldInfo ejbFieldInfo )
  throws EngineException
  {
    removeFieldImpl( ejbFieldInfo, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  protected void removeFieldImpl( EjbFieldInfo ejbFieldInfo, CallMode callMode )
  throws EngineException
  {
    // remove the field first
    if ( callMode.execute( ))
    {
      // The field goes first. removeAccessorsImpl still runs afterwards in every call mode.
      FieldEngine.removeField( this, ejbFieldInfo.name );
    }

    // now remove the methods
    removeAccessorsImpl( ejbFieldInfo, callMode );
  }

  /**
   *  Update a existing field and optional accessor methods in the EJB bean class
   * and client component.
   * @param oldEjbFieldInfo Previous EJB field information.
   * @param newEjbFieldInfo New EJB field information.
   * @return The new field information including get/set postfix.
   * @exclude
   */
  @Override
  EjbFieldInfo updateFieldImpl( EjbFieldInfo oldEjbFieldInfo,
                                EjbFieldInfo newEjbFieldInfo,
                                CallMode     callMode )
  throws EngineException
  {
    // updateAccessorsImpl below may set bit BEAN on the expose masks of both infos. The returned
    // newEjbFieldInfo then carries those changed masks.
    super.updateFieldImpl( oldEjbFieldInfo, newEjbFieldInfo, callMode );

    if ( callMode.execute())
    {
      // first adjust the field itself (names and type)
      FieldEngine.updateField( this, oldEjbFieldInfo, newEjbFieldInfo );
    }

    // adjust the methods by renaming them
    updateAccessorsImpl( oldEjbFieldInfo, newEjbFieldInfo, callMode );

    // update parameter type; in ejbClasses where usage occured
    renameFieldInEjbMethods( oldEjbFieldInfo, newEjbFieldInfo,
                             callMode );

    return newEjbFieldInfo;
  }

  /** Add accessor methods for an existing field. The method name are derived from the
   * field name and its type in the <code>EjbFieldInfo.postfix</code>.
   * @param ejbFieldInfo EJB field information.
   */
  protected void addAccessors( EjbFieldInfo ejbFieldInfo )
  throws EngineException
  {
    addAccessorsImpl( ejbFieldInfo, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  protected void addAccessorsImpl( EjbFieldInfo ejbFieldInfo, CallMode callMode )
  throws EngineException
  {
    // There is no validation pass here; without execute, nothing is added and no error is raised.
    if ( ! callMode.execute( ))
    {
      return;
    }

    // add field accessors
    int getterClassMask = ejbFieldInfo.getExposeGetters( );
    int setterClassMask = ejbFieldInfo.getExposeSetters( );

    // add getter
    if ( getterClassMask > 0 )
    {
      String getter = EngineUtils.makeReaderName( ejbFieldInfo.name );

      EjbMethodInfo emi = new EjbMethodInfo(
                            MethodEngine.addReader(
                                          this,
                                          ejbFieldInfo,
                                          getter,
                                          ejbFieldInfo.accessorModifiers ));

      // add corresponding home or component method
      if (( getterClassMask & REMOTE ) > 0 )
      {
        EjbComponentEngine componentEngine = getRemoteEngine( );
        // A missing interface is created on demand and then looked up again. If it is still
        // missing, the interface method is skipped without error.
        if ( componentEngine == null )
        {
          // add remote interface classes; error will be reported back
          _ejbEngine.addComponentInterfaces( REMOTE );
          componentEngine = getRemoteEngine( );
        }
        if ( componentEngine != null )
        {
          // Each interface gets its own EjbMethodInfo object, so what one engine does to it cannot
          // leak into the next.
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }

      if (( getterClassMask & LOCAL ) > 0 )
      {
        EjbComponentEngine componentEngine = getLocalEngine( );
        if ( componentEngine == null )
        {
          _ejbEngine.addComponentInterfaces( LOCAL );
          componentEngine = getLocalEngine( );
        }
        if ( componentEngine != null )
        {
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }

      if (( getterClassMask & WEBSERVICE) > 0 )
      {
        EjbComponentEngine componentEngine = getWebServiceEngine( );
        if ( componentEngine == null )
        {
          _ejbEngine.addComponentInterfaces( WEBSERVICE );
          componentEngine = getWebServiceEngine( );
        }
        if ( componentEngine != null )
        {
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }
    }

    // add setter
    if ( setterClassMask > 0 )
    {
      String setter = EngineUtils.makeWriterName( ejbFieldInfo.name );

      EjbMethodInfo emi = new EjbMethodInfo(
                            MethodEngine.addWriter(
                                          this,
                                          ejbFieldInfo,
                                          setter,
                                          ejbFieldInfo.accessorModifiers ));

      // add corresponding home or component method
      if (( setterClassMask & REMOTE ) > 0 )
      {
        EjbComponentEngine componentEngine = getRemoteEngine( );
        if ( componentEngine == null )
        {
          // add remote interface classes; error will be reported back
          _ejbEngine.addComponentInterfaces( REMOTE );
          componentEngine = getRemoteEngine( );
        }
        if ( componentEngine != null )
        {
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }

      if (( setterClassMask & LOCAL ) > 0 )
      {
        EjbComponentEngine componentEngine = getLocalEngine( );
        if ( componentEngine == null )
        {
          _ejbEngine.addComponentInterfaces( LOCAL );
          componentEngine = getLocalEngine( );
        }
        if ( componentEngine != null )
        {
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }

      if (( setterClassMask & WEBSERVICE) > 0 )
      {
        EjbComponentEngine componentEngine = getWebServiceEngine( );
        if ( componentEngine == null )
        {
          // add web service interface classes; error will be reported back
          _ejbEngine.addComponentInterfaces( WEBSERVICE );
          componentEngine = getWebServiceEngine( );
        }
        if ( componentEngine != null )
        {
          EjbMethodInfo tmpEmi = new EjbMethodInfo( emi );
          EjbMethodEngine.addEjbMethod( componentEngine, tmpEmi );
        }
      }
    }
  }

  /** Update accessor methods for an existing field across the EJB bean and component
   * interface classes. Accessors are added, removed or renamed according to
   * the changed field name, type and expose modes.
   * @param oldEfi Previous EJB field information.
   * @param newEfi New EJB field information.
   */
  protected void updateAccessors( EjbFieldInfo oldEfi, EjbFieldInfo newEfi )
  throws EngineException
  {
    updateAccessorsImpl( oldEfi, newEfi, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  protected void updateAccessorsImpl( EjbFieldInfo oldEfi, EjbFieldInfo newEfi, CallMode callMode )
  throws EngineException
  {
    // Accessors are renamed when either the field name or the field type changed.
    boolean renameAccessors = ! (oldEfi.name.equals( newEfi.name ) &&
                                 oldEfi.type.equals( newEfi.type ));

    // check for changes in expose modes
    int oldGetters  = oldEfi.getExposeGetters( );
    int oldSetters  = oldEfi.getExposeSetters( );
    int newGetters  = newEfi.getExposeGetters( );
    int newSetters  = newEfi.getExposeSetters( );

    // add or remove corresponding bean class access modifier
    if (( newGetters > 0           ) &&
        ( (newGetters & BEAN) == 0 ))
    {
      newGetters |= BEAN;
      newEfi.setExposeGetters( newGetters );
    }
    if (( newSetters > 0           ) &&
        ( (newSetters & BEAN) == 0 ))
    {
      newSetters |= BEAN;
      newEfi.setExposeSetters( newSetters );
    }

    // all old field access modes should also have the bean mode or they will be skipped
    if (( oldGetters > 0           ) &&
        ( (oldGetters & BEAN) == 0 ))
    {
      oldGetters |= BEAN;
      oldEfi.setExposeGetters( oldGetters );
    }
    if (( oldSetters > 0           ) &&
        ( (oldSetters & BEAN) == 0 ))
    {
      oldSetters |= BEAN;
      oldEfi.setExposeSetters( oldSetters );
    }

    boolean updateGetters = oldGetters != newGetters;
    boolean updateSetters = oldSetters != newSetters;

    if ( renameAccessors ||
         updateGetters   ||
         updateSetters )
    {
      // create new getter
      EjbMethodInfo newGetter = new EjbMethodInfo(
                                      newEfi.makeGetter( ));

      // create new setter
      EjbMethodInfo newSetter = new EjbMethodInfo(
                                      newEfi.makeSetter( ));

      // create old getter
      EjbMethodInfo oldGetter = renameAccessors
                                  ? new EjbMethodInfo(
                                          oldEfi.makeGetter( ))
                                  : newGetter;

      // create old setter
      EjbMethodInfo oldSetter = renameAccessors
                                  ? new EjbMethodInfo(
                                          oldEfi.makeSetter( ))
                                  : newSetter;

      // get/set matches mode of corresponding ejbField
      int modifiers = 1;
      // Abstract-style modifier 0x400 is added for CMP or CMR fields unless getEjbVersionId() is
      // EJB30. Only the new accessors receive these modifiers.
      if (_ejbEngine.getEjbVersionId() != EJB30             &&
          (newEfi.isCmpField( ) || newEfi.isCmrField( )))
      {
        modifiers |= 0x400;
      }
      newGetter.modifiers = modifiers;
      newSetter.modifiers = modifiers;

      // ================================================
      // update any getter accessor changes for this field
      // ================================================

      if ( renameAccessors ||
           updateGetters )
      {
        // remove old uses; if we're no longer exposing
        if ( oldGetters > 0 &&
             newGetters == 0 )
        {
          // All exposure was dropped, so the old getter is removed through the bean override,
          // which also drops a matching ejbPost name.
          removeEjbMethodImpl( oldGetter, callMode );
        }
        else if ( oldGetters > 0 ||
                  newGetters > 0 )
        {
          // bean class: check to see if we need to add/rename
          if ( callMode.execute( ))
          {
            // Bit BEAN was forced on every nonzero mask above. So this add path is taken only when
            // the old mask was 0 and the getter is exposed for the first time.
            if ((( oldGetters & BEAN      ) == 0) &&
                (( newGetters & BEAN      ) >  0))
            {
              MethodEngine.addReader( this,
                                      newEfi,
                                      newGetter.name,
                                      modifiers );
            }
            else if ( renameAccessors )
            {
              MethodEngine.updateReader( this,
                                         oldGetter, oldEfi.name,
                                         newGetter, newEfi.name );
            }
          }

          // remote interface: add, remove or rename as necessary
          if ((( oldGetters & REMOTE ) == 0) &&
              (( newGetters & REMOTE ) >  0))
          {
            // The same newGetter object is reused for each interface, so its class mask has to be
            // set right before every call.
            // As in addAccessorsImpl, a missing interface is created on demand when a method is
            // added to it; removing or renaming needs the engine that the old mask's bit implies.
            addToInterface( REMOTE, newGetter, callMode );
          }
          else if ((( oldGetters & REMOTE ) >  0) &&
                   (( newGetters & REMOTE ) == 0))
          {
            oldGetter.setClassMask( REMOTE );
            getRemoteEngine( ).removeEjbMethodImpl( oldGetter, callMode );
          }
          else if ((( oldGetters & REMOTE ) >  0) &&
                   (( newGetters & REMOTE ) >  0) &&
                   ( renameAccessors ))
          {
            oldGetter.setClassMask( REMOTE );
            newGetter.setClassMask( REMOTE );
            getRemoteEngine( ).updateEjbMethodImpl( oldGetter, newGetter, callMode  );
          }

          // local interface: add, remove or rename as necessary
          if ((( oldGetters & LOCAL  ) == 0) &&
              (( newGetters & LOCAL ) >  0))
          {
            addToInterface( LOCAL, newGetter, callMode );
          }
          else if ((( oldGetters & LOCAL ) >  0) &&
                   (( newGetters & LOCAL ) == 0))
          {
            oldGetter.setClassMask( LOCAL );
            getLocalEngine( ).removeEjbMethodImpl( oldGetter, callMode );
          }
          else if ((( oldGetters & LOCAL  ) >  0) &&
                   (( newGetters & LOCAL ) >  0) &&
                   ( renameAccessors ))
          {
            oldGetter.setClassMask( LOCAL );
            newGetter.setClassMask( LOCAL );
            getLocalEngine( ).updateEjbMethodImpl( oldGetter, newGetter, callMode );
          }

          // web service interface: add, remove or rename as necessary
          if ((( oldGetters & WEBSERVICE ) == 0) &&
              (( newGetters & WEBSERVICE ) >  0))
          {
            addToInterface( WEBSERVICE, newGetter, callMode );
          }
          else if ((( oldGetters & WEBSERVICE) >  0) &&
                   (( newGetters & WEBSERVICE) == 0))
          {
            oldGetter.setClassMask( WEBSERVICE );
            getWebServiceEngine( ).removeEjbMethodImpl( oldGetter, callMode );
          }
          else if ((( oldGetters & WEBSERVICE) >  0) &&
                   (( newGetters & WEBSERVICE) >  0) &&
                   ( renameAccessors ))
          {
            oldGetter.setClassMask( WEBSERVICE );
            newGetter.setClassMask( WEBSERVICE );
            getWebServiceEngine( ).updateEjbMethodImpl( oldGetter, newGetter, callMode );
          }
        }
      }

      // ================================================
      // update any setter accessor changes for this field
      // ================================================

      if ( renameAccessors ||
           updateSetters )
      {
        // remove old uses; if we're no longer exposing
        if ( oldSetters > 0 &&
             newSetters == 0 )
        {
          removeEjbMethodImpl( oldSetter, callMode );
        }
        else if ( oldSetters > 0 ||
                  newSetters > 0 )
        {
          // bean class: check to see if we need to add/rename
          if ( callMode.execute( ))
          {
            // As with getters, this add path is reached only when the old setter mask was 0.
            if ( (( oldSetters & BEAN      ) == 0) &&
                 (( newSetters & BEAN      ) >  0))
            {
              MethodEngine.addWriter( this,
                                      newEfi,
                                      newSetter.name,
                                      modifiers );
            }
            else if ( renameAccessors )
            {
              MethodEngine.updateWriter( this,
                                         oldSetter, oldEfi.name,
                                         newSetter, newEfi.name );
            }
          }

          // remote interface: add, remove or rename as necessary
          if ((( oldSetters & REMOTE ) == 0) &&
              (( newSetters & REMOTE ) >  0))
          {
            addToInterface( REMOTE, newSetter, callMode );
          }
          else if ((( oldSetters & REMOTE ) >  0) &&
                   (( newSetters & REMOTE ) == 0))
          {
            oldSetter.setClassMask( REMOTE );
            getRemoteEngine( ).removeEjbMethodImpl( oldSetter, callMode );
          }
          else if ((( oldSetters & REMOTE ) >  0) &&
                   (( newSetters & REMOTE ) >  0) &&
                   ( renameAccessors ))
          {
            oldSetter.setClassMask( REMOTE );
            newSetter.setClassMask( REMOTE );
            getRemoteEngine( ).updateEjbMethodImpl( oldSetter, newSetter, callMode  );
          }

          // local interface: add, remove or rename as necessary
          if ((( oldSetters & LOCAL ) == 0) &&
              (( newSetters & LOCAL ) >  0))
          {
            addToInterface( LOCAL, newSetter, callMode );
          }
          else if ((( oldSetters & LOCAL ) >  0) &&
                   (( newSetters & LOCAL ) == 0))
          {
            oldSetter.setClassMask( LOCAL );
            getLocalEngine( ).removeEjbMethodImpl( oldSetter, callMode );
          }
          else if ((( oldSetters & LOCAL ) >  0) &&
                   (( newSetters & LOCAL ) >  0) &&
                   ( renameAccessors ))
          {
            oldSetter.setClassMask( LOCAL );
            newSetter.setClassMask( LOCAL );
            getLocalEngine( ).updateEjbMethodImpl( oldSetter, newSetter, callMode );
          }

          // web service interface: add, remove or rename as necessary
          if ((( oldSetters & WEBSERVICE) == 0) &&
              (( newSetters & WEBSERVICE) >  0))
          {
            addToInterface( WEBSERVICE, newSetter, callMode );
          }
          else if ((( oldSetters & WEBSERVICE) >  0) &&
                   (( newSetters & WEBSERVICE) == 0))
          {
            oldSetter.setClassMask( WEBSERVICE );
            getWebServiceEngine( ).removeEjbMethodImpl( oldSetter, callMode );
          }
          else if ((( oldSetters & WEBSERVICE) >  0) &&
                   (( newSetters & WEBSERVICE) >  0) &&
                   ( renameAccessors ))
          {
            oldSetter.setClassMask( WEBSERVICE );
            newSetter.setClassMask( WEBSERVICE );
            getWebServiceEngine( ).updateEjbMethodImpl( oldSetter, newSetter, callMode );
          }
        }
      }
    }
  }

  /**
   * Adds emi to the interface of classMask (REMOTE, LOCAL or WEBSERVICE), creating a missing interface first
   * when executing.
   */
  private void addToInterface( int classMask, EjbMethodInfo emi, CallMode callMode )
  throws EngineException
  {
    emi.setClassMask( classMask );
    EjbComponentEngine componentEngine = getComponentEngine( classMask );
    if ( componentEngine == null && callMode.execute( ))
    {
      _ejbEngine.addComponentInterfaces( classMask );
      componentEngine = getComponentEngine( classMask );
    }
    if ( componentEngine != null )
    {
      componentEngine.addEjbMethodImpl( emi, callMode );
    }
  }

  private EjbComponentEngine getComponentEngine( int classMask )
  {
    return classMask == REMOTE ? getRemoteEngine( ) : classMask == LOCAL ? getLocalEngine( ) : getWebServiceEngine( );
  }

  /** Remove accessor methods for an existing field from the bean class and all
   * interfaces of the EJB component model. The method names are derived from the
   * field name and its type in the <code>EjbFieldInfo.postfix</code>.
   * @param ejbFieldInfo EJB field information.
   */
  protected void removeAccessors( EjbFieldInfo ejbFieldInfo )
  throws EngineException
  {
    removeAccessorsImpl( ejbFieldInfo, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  void removeAccessorsImpl( EjbFieldInfo ejbFieldInfo, CallMode callMode )
  throws EngineException
  {
    // bean implementation
    EjbMethodInfo getter = new EjbMethodInfo(
                                 ejbFieldInfo.makeGetter( ));

    EjbMethodInfo setter = new EjbMethodInfo(
                                 ejbFieldInfo.makeSetter( ));

    // remove bean methods first
    removeEjbMethodImpl( getter, callMode );
    removeEjbMethodImpl( setter, callMode );

    // remove corresponding component interface methods
    if ( _ejbEngine.isLocal( ))
    {
      getLocalEngine( ).removeEjbMethodImpl( getter, callMode );
      getLocalEngine( ).removeEjbMethodImpl( setter, callMode );
    }

    if ( _ejbEngine.isRemote( ))
    {
      getRemoteEngine( ).removeEjbMethodImpl( getter, callMode );
      getRemoteEngine( ).removeEjbMethodImpl( setter, callMode );
    }

    if ( _ejbEngine.isWebService( ))
    {
      getWebServiceEngine( ).removeEjbMethodImpl( getter, callMode );
      getWebServiceEngine( ).removeEjbMethodImpl( setter, callMode );
    }
  }

  /**
   * Removes the accessor methods of a CMP field from the bean class.
   */
  void removeCmpField( String fieldName )
  {
    if ( "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd".equals( _ejbEngine.getEjbVersion( )))
    {

    }

    String getter = EngineUtils.makeReaderName( fieldName );
    String setter = EngineUtils.makeWriterName( fieldName );

    // Methods are removed by name alone, for every EJB version.
    MethodEngine.removeMethod( this, getter );
    MethodEngine.removeMethod( this, setter );
  }

  EjbMethodInfo addCustomEjbCreate(EjbMethodInfo emi,
                                   List notNullFieldMappings, List primkeyFieldMappings)
  throws EngineException
  {
    return addCustomEjbCreateImpl(emi, notNullFieldMappings, primkeyFieldMappings,
                                  EjbEngine.VALIDATE_AND_EXECUTE);
  }

  EjbMethodInfo addCustomEjbCreateImpl(EjbMethodInfo emi,
                                   List notNullFieldMappings, List primkeyFieldMappings,
                                   CallMode callMode)
  throws EngineException
  {
    // Only getEjbType() 2 gets a custom ejbCreate; for any other type, null is returned and
    // nothing is edited.
    if (2 != _ejbEngine.getEjbType( ))
      return null;

    EngineUtils.openTransaction( getSourceFile( ));
    SourceMethod ejbCreateMethod = MethodEngine.findSourceMethod(this, emi.name, emi.parameters);
    if (ejbCreateMethod == null)
    {
      // define ejbCreate if necessary
      addEjbMethodImpl(emi, callMode);
      // The method is looked up again so the body below is taken from the method just added.
      ejbCreateMethod = MethodEngine.findSourceMethod(this, emi.name, emi.parameters);
    }

    SourceBlock sourceBlock = ejbCreateMethod.getBlock();

    // clear the existing method body before rewriting it
    Collection codeElements = sourceBlock.getCodeElements();
    // Any existing body is discarded; the method is rebuilt from the mappings and ends with the
    // return statement.
    codeElements.clear();

    // hook up things in get/setter form
    SourceFile srcFile = getSourceFile();
    SourceFactory factory = srcFile.getFactory();

    // collect what will be set in ejbCreate
    ArrayList postCreateExpressions = new ArrayList();
    Iterator iter = notNullFieldMappings.iterator();
    if (iter.hasNext())
    {
      EjbFieldInfo[] efis = getEjbFields();
      Set fields = new HashSet();
      if (efis != null)
      {
        for (int i = 0; i < efis.length; i++)
          fields.add(efis[i].name);
      }
      while (iter.hasNext())
      {
        CmpFieldMapping fieldMapping = (CmpFieldMapping)iter.next();
        String paramName = fieldMapping.getName();
        // Mappings whose names match no bean field are skipped without error.
        if (fields.contains(paramName))
        {
          // Mappings with an entity reference are set in ejbPostCreate, after the entity exists;
          // all others are set in ejbCreate itself.
          if (fieldMapping.getEntityRef() != null)
            // relationship fields are set in ejbPostCreate
            postCreateExpressions.add(calcEjbCreateStatement(paramName));
          else
            // ejbCreate method must set primitive type and/or non-managed relationship fields
            codeElements.add(factory.createStatement(calcEjbCreateStatement(paramName)));
        }
      }
    }
    // now derive returned primary key instance
    StringBuffer strBuf = new StringBuffer();
    if (_ejbEngine.getEntityEngine().isBasicPkClass())
    {
      // basic primary key type: return the single key field
      if (primkeyFieldMappings != null && primkeyFieldMappings.size() > 0)
      {
        strBuf.append("return ");
        // With a basic key class, only the first primary key mapping is returned; any further
        // mappings are ignored.
        strBuf.append(((CmpFieldMapping)primkeyFieldMappings.get(0)).getName());
        strBuf.append(';');
      }
    }
    else
    {
      strBuf.append("return new ");
      Entity entity = (Entity)_ejbEngine.getEjb();
      strBuf.append(EngineUtils.getShortName(entity.getPrimKeyClass()));
      strBuf.append('(');
      EjbPkEngine pkEngine = getPkEngine();
      JavaClass javaClass = pkEngine.getJavaClass();
      // The constructor arguments are the key class field names in the order getFields() yields
      // them. Example: key fields id and line give "return new OrderPk(id,line);", so ejbCreate
      // needs parameters with those names.
      Collection fields = javaClass.getFields();
      if (fields != null)
      {
        boolean isFirst = true;
        Iterator fieldIter = fields.iterator();
        while (fieldIter.hasNext())
        {
          JavaField field = (JavaField)fieldIter.next();
          if (isFirst)
            isFirst = false;
          else
            strBuf.append(',');
          strBuf.append(field.getName());
        }
      }
      strBuf.append(");");
    }
    codeElements.add(factory.createStatement(strBuf.toString()));

    // update ejbPostCreate
    if (postCreateExpressions.size() > 0)
    {
      SourceMethod ejbPostCreateMethod = MethodEngine.findSourceMethod(this,
                                                   "ejbPost" + emi.name.substring(3), emi.parameters);
      // The post-create body is replaced only if a matching ejbPost method with the same
      // parameters exists; otherwise those assignments are dropped.
      if (ejbPostCreateMethod != null)
      {
        sourceBlock = ejbPostCreateMethod.getBlock();
        Collection postCodeElements = sourceBlock.getCodeElements();
        postCodeElements.clear();
        iter = postCreateExpressions.iterator();
        while (iter.hasNext())
          postCodeElements.add(factory.createStatement((String)iter.next()));
      }
    }
    return emi;
  }

  void renameFieldInEjbMethods(EjbFieldInfo oldEfi, EjbFieldInfo newEfi,
                               CallMode callMode)
  throws EngineException
  {
    // Only execute mode edits anything, and there is no validation step.
    if (!callMode.execute())
      return;

    EngineUtils.createSavepoint(getSourceFile());
    SourceFactory factory = getSourceFile().getFactory();

    // synch ejbCreate method parameters with new field type and name
    Iterator iter = getSourceClass().getSourceMethods("ejbCreate").iterator();
    while (iter.hasNext())
    {
      SourceMethod meth = (SourceMethod)iter.next();
      boolean found = MethodEngine.updateParamInMethod(this, meth,
                                             oldEfi.type, oldEfi.name, newEfi.type, newEfi.name);
      // Bodies are touched only in ejbCreate methods whose parameter list held the old field.
      if (found && meth.getBlock() != null)
      {
        // parameter found in ejbCreate method; name may have changed so the ejbCreate code body may need updating
        SourceFile srcFile = getBeanEngine().getSourceFile();
        srcFile.getTransaction().savepoint();
        // The match is on the exact generated text, so only a setter call written as
        // calcEjbCreateStatement produces it is renamed. Only the first match is replaced.
        String ejbCreateStmt = calcEjbCreateStatement(oldEfi.name);
        List codeElems = meth.getBlock().getCodeElements();
        Iterator elemIter = codeElems.iterator();
        while (elemIter.hasNext())
        {
          SourceElement elem = (SourceElement)elemIter.next();
          if (ejbCreateStmt.equals(elem.getText()))
          {
            // we found the set call to the parameter; rename it in the source
            elem.replaceSelf( factory.createStatement(calcEjbCreateStatement(newEfi.name)));
            break;
          }
        }
        int count = codeElems.size();
        if (count > 0)
        {
          SourceElement retStmt = (SourceElement)codeElems.get(count - 1);
          if (retStmt instanceof SourceReturnStatement)
          {
            // we found the return statement in the ejbCreate method
            String text = retStmt.getText();
            int firstIndex = text.indexOf(oldEfi.name);
            // Index 0 cannot match, since the text starts with "return". The name is replaced only
            // when it occurs exactly once as text, which also counts occurrences inside longer
            // identifiers.
            if (firstIndex > 0)
            {
              int lastIndex = text.lastIndexOf(oldEfi.name);
              if (firstIndex == lastIndex)
              {
                // there is only one occurrence of the oldEfi.name; so replace it
                retStmt.replaceSelf(factory.createStatement(text.replaceFirst(oldEfi.name, newEfi.name)));
              }
            }
          }
        }
      }
    }

    // synch ejbPostCreate method parameters with new field type and name
    Iterator postCreateIter = getSourceClass().getMethods("ejbPostCreate").iterator();
    while (postCreateIter.hasNext())
    {
      MethodEngine.updateParamInMethod(this,
                                       (SourceMethod)postCreateIter.next(),
                                     oldEfi.type, oldEfi.name, newEfi.type, newEfi.name);
    }

    // synch ejbFind method parameters with new field type and name
    Iterator findIter = getSourceClass().getSourceMethods("ejbFind").iterator();
    while (findIter.hasNext())
    {
      MethodEngine.updateParamInMethod(this,
                                       (SourceMethod)findIter.next(),
                                       oldEfi.type, oldEfi.name, newEfi.type, newEfi.name);
    }

    // synch ejbSelect method parameters with new field type and name
    Iterator selectIter  = getSourceClass().getSourceMethods("ejbSelect").iterator();
    while (selectIter.hasNext())
    {
      MethodEngine.updateParamInMethod(this,
                                       (SourceMethod)selectIter.next(),
                                       oldEfi.type, oldEfi.name, newEfi.type, newEfi.name);
    }
  }

  private String calcEjbCreateStatement(String name)
  {
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("set");
    // name must not be empty, because charAt(0) would throw. Example: "orderId" gives
    // "setOrderId(orderId);".
    strBuf.append(Character.toUpperCase(name.charAt(0)));
    strBuf.append(name.substring(1));
    strBuf.append('(');
    strBuf.append(name);
    strBuf.append(");");
    return strBuf.toString();
  }

  // ==========================================================================
  // Interface Home Accessor Overrides
  // (allows the look-up code to read more naturally like getOrderBean( )....
  // ==========================================================================

  /**
   * Add a private method <code>get&lt;HomeTypeShortName&gt;( )</code> to the bean
   * class that looks up the home interface of the referenced EJB via
   * <code>java:comp/env/&lt;ejbRefName&gt;</code>.
   * @param baseEjbRef J2EE Server specific entry from entity-deployment deployment descriptor.
   * @return the name of the accessor method.
   * @exclude
   */
  public String addHomeAccessor( BaseEjbRef baseEjbRef )
  throws EngineException
  {
    return addHomeAccessorImpl( baseEjbRef, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  public String addHomeAccessor( BaseEjbRef baseEjbRef, CallMode callMode )
  throws EngineException
  {
    return addHomeAccessorImpl( baseEjbRef, callMode );
  }

  String addHomeAccessorImpl( BaseEjbRef baseEjbRef, CallMode callMode )
  throws EngineException
  {
    if (!isEditable())
    {
      if (callMode.validate())
      {
        throw new EngineException( "No valid, editable source file found for " +
                                   "EJB bean class '" + getClassName() + "'" );
      }
    }
    else if (callMode.execute())
    {
      // baseEjbRef must be an EjbRef or an EjbLocalRef; any other subtype fails the cast below.
      boolean isEjbRef = baseEjbRef instanceof EjbRef;
      String home = isEjbRef ? ((EjbRef)baseEjbRef).getHome(  )
                    : ((EjbLocalRef)baseEjbRef).getLocalHome(  );
      String shortHome = EngineUtils.getShortName(home);
      String methodName = "get" + shortHome;
      SourceClass srcClass = getSourceClass( );
      // An existing no-argument method with this name is kept as is, and its name is still
      // returned.
      if (srcClass.getSourceMethod(methodName, JavaType.EMPTY_ARRAY) == null)
      {
        MethodInfo mi = new MethodInfo();
        mi.type = home;
        mi.name = methodName;
        mi.addException("javax.naming.NamingException");
        mi.modifiers = 2;

        EngineUtils.openTransaction(getSourceFile());
        SourceFactory factory = getFactory();
        SourceBlock block = factory.createBlock();
        List elems = block.getCodeElements();
        FieldInfo fi =
          new FieldInfo("javax.naming.InitialContext", "context", 16);
        elems.add(fi.createLocalVariableDeclaration(getSourceFile(), "new InitialContext()"));
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("return (");
        strBuf.append(shortHome);
        // Example for a remote ref named ejb/Order with home OrderHome: "return (OrderHome)
        // PortableRemoteObject.narrow( context.lookup( "java:comp/env/ejb/Order" ),
        // OrderHome.class );". A local ref gives a plain cast of context.lookup.
        if (isEjbRef)
        {
          // remote homes have to be narrowed after the lookup
          EngineUtils.addImport("javax.rmi.PortableRemoteObject", getSourceFile());
          strBuf.append(") PortableRemoteObject.narrow( context.lookup( \"java:comp/env/");
          strBuf.append(baseEjbRef.getEjbRefName());
          strBuf.append("\" ), ");
          strBuf.append(shortHome);
          strBuf.append(".class );");
        }
        else
        {
          strBuf.append(") context.lookup( \"java:comp/env/");
          strBuf.append(baseEjbRef.getEjbRefName());
          strBuf.append("\" );");
        }
        elems.add(factory.createStatement(strBuf.toString()));
        srcClass.getSourceMethods().add(mi.createSourceMethod(getSourceFile(), block));
      }
      return methodName;
    }
    // Reached only when the source is not editable outside validation, or when the mode does not
    // execute.
    return null;
  }

  public void updateHomeAccessor( BaseEjbRef oldBaseEjbRef, BaseEjbRef newBaseEjbRef )
  throws EngineException
  {
    updateHomeAccessorImpl( oldBaseEjbRef, newBaseEjbRef, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  void updateHomeAccessorImpl( BaseEjbRef oldBaseEjbRef, BaseEjbRef newBaseEjbRef, CallMode callMode )
  throws EngineException
  {
    // no-op
  }

  public void removeHomeAccessor( BaseEjbRef baseEjbRef )
  throws EngineException
  {
    removeHomeAccessorImpl( baseEjbRef, EjbEngine.VALIDATE_AND_EXECUTE );
  }

  void removeHomeAccessorImpl( BaseEjbRef baseEjbRef, CallMode callMode )
  throws EngineException
  {
    if (!isEditable())
    {
      if (callMode.validate())
      {
        throw new EngineException( "No valid, editable source file found for " +
                                   "EJB bean class '" + getClassName() + "'" );
      }
    }
    else if (callMode.execute())
    {
      SourceClass srcClass  = getSourceClass( );
      boolean     isEjbRef  = (baseEjbRef instanceof EjbRef);
      String      home      = isEjbRef ? ((EjbRef)baseEjbRef).getHome(  ) :
                                         ((EjbLocalRef)baseEjbRef).getLocalHome(  );
      String      shortHome = EngineUtils.getShortName(home);
      // The name is derived exactly as in addHomeAccessorImpl, so both methods target the same
      // accessor.
      String methodName = "get" + shortHome;
      SourceMethod srcMethod =
        srcClass.getSourceMethod(methodName, JavaType.EMPTY_ARRAY);
      if (srcMethod != null &&
          (srcMethod.getModifiers() & 2) > 0)
      {
        // only remove the private accessor, as created by addHomeAccessor
        EngineUtils.openTransaction(getSourceFile());
        srcMethod.removeSelf();
      }
    }
  }

  // ==========================================================================
  // Session context support
  // ==========================================================================

  // Add member and assignment code for the SessionContext
  //
  void addSessionContext(  ) throws EngineException
  {
    addSessionContextImpl( EjbEngine.VALIDATE_AND_EXECUTE );
  }

  void addSessionContextImpl( CallMode callMode ) throws EngineException
  {
    if (!isEditable())
    {
      if (callMode.validate())
      {
        throw new EngineException( "No valid, editable source file found for " +
                                   "EJB bean class '" + getClassName() + "'" );
      }
    }
    else if (callMode.execute())
    {
      JavaClass javaClass = getJavaClass();
      Collection methods = javaClass.getMethods("setSessionContext");
      // Nothing is added once any setSessionContext exists. The _context field is created only
      // together with a new setter, and only if that field is absent.
      if (methods == null || methods.size() == 0)
      {
        // create method "public void setSessionContext(javax.ejb.SessionContext ctx)";
        MethodInfo mi = new MethodInfo();
        mi.name = "setSessionContext";
        mi.type = "void";
        mi.addParameter( "javax.ejb.SessionContext", "ctx" );
        mi.modifiers = 1;
        // The generated body assigns _context, which the step below makes sure exists.
        getSourceClass().getSourceMethods()
                        .add(mi.createSourceMethod(getSourceFile(), "this._context = ctx;"));


        // create private field _context if it does not already exist
        JavaField field = javaClass.getField("_context");
        if (field == null )
        {
          FieldInfo fi = new FieldInfo();
          fi.name = "_context";
          fi.type = "javax.ejb.SessionContext";
          fi.modifiers = 2;
          FieldEngine.addField(this, fi);
        }
      }
    }
  }
}
