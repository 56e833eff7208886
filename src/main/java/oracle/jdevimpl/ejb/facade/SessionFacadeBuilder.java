/*
 * Abstract base that turns the entities and methods chosen for a session facade into generated
 * code. Subclasses supply the entity list, the entity builder for one entity engine, the enabled
 * test, and transaction commit and rollback. This class caches the enabled result and an
 * EntityTreeModel built from getEntities. generateFacade opens a transaction on the Namespace's
 * ClassEngine, generates methods, removes methods, then commits, and rolls back on any exception.
 * validateEjb validates the methods to be added, and only for EJB 3.0.
 */
package oracle.jdevimpl.ejb.facade;

import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdevimpl.ejb.ejbwiz.EjbWizUtils;

public abstract class SessionFacadeBuilder implements EjbConstants
{
  public SessionFacadeBuilder()
  {
  }

  public boolean isEnabled()
  {
    // isEnabledImpl runs only on the first call. Its result is kept in _isEnabled for every later
    // call.
    if (_isEnabled == null)
    {
      _isEnabled = isEnabledImpl();
    }
    return _isEnabled;
  }

  protected abstract boolean isEnabledImpl();

  public EntityTreeModel getEntityTreeModel(Namespace n)
  {
    // newEntityTreeModel stores the model it builds, so later calls return that same instance
    // until cleanEntityTreeModel clears it.
    if (_entityTreeModel == null)
    {
      return newEntityTreeModel(n);
    }
    return _entityTreeModel;
  }

  public EntityTreeModel newEntityTreeModel(Namespace n)
  {
    _entityTreeModel = new EntityTreeModel(getEntities(n));
    return _entityTreeModel;
  }

  /**
   * Dropping the cached model makes the next getEntityTreeModel rebuild it from getEntities, which
   * discards any checkbox choices.
   */
  public void cleanEntityTreeModel()
  {
    _entityTreeModel = null;
  }

  public List<EntityBuilder> getAssociatedEntities(Namespace ns)
  {
    EntityTreeModel entModel = getEntityTreeModel(ns);
    return entModel.getAssociatedEntities();
  }

  /** Generates the necessary Facade methods for this containing Session EJB */
  public void generateFacade(Namespace n)
  {
    try
    {
      ClassEngine classEngine = SessionFacadeHelper.getClassEngine(n);
      // The transaction is opened before any method is generated or removed, so the commit or
      // rollback below covers all of the changes.
      classEngine.openTransaction();
      EntityEngine addEntityEngine = SessionFacadeHelper.getAddEntityEngine(n);
      EntityEngine removeEntityEngine = SessionFacadeHelper.getRemoveEntityEngine(n);

      // addEntity engine defaults to null
      if ((addEntityEngine == null && removeEntityEngine == null))
      {
        Iterator iter = getEntityTreeModel(n).getAddedMethodBuilders().iterator();
        while (iter.hasNext())
        {
          MethodBuilder builder = (MethodBuilder)iter.next();
          // Generation runs before removal. Both lists are read from the same cached model.
          builder.generate(this, classEngine, n);
        }
        Iterator iter2 = getEntityTreeModel(n).getRemovedMethodBuilders().iterator();
        while (iter2.hasNext())
        {
          MethodBuilder builder = (MethodBuilder)iter2.next();
          builder.remove(this, n);
        }
        commitTransaction(n);
      }
      else
      {
        // An add or remove entity engine bypasses the tree. Every method builder of that entity is
        // generated or removed.
        if (addEntityEngine != null)
        {
          Iterator iter = getEntityBuilder(n, addEntityEngine).getMethodBuilders().iterator();
          while (iter.hasNext())
          {
            MethodBuilder builder = (MethodBuilder)iter.next();
            builder.generate(this, classEngine, n);
          }
        }
        if (removeEntityEngine != null)
        {
          Iterator iter = getEntityBuilder(n, removeEntityEngine).getMethodBuilders().iterator();
          while (iter.hasNext())
          {
            MethodBuilder builder = (MethodBuilder)iter.next();
            builder.remove(this, n);
          }
        }
        commitTransaction(n);
      }
    }
    catch (Exception e)
    {
      // With a null Namespace the exception is swallowed with no dialog and no rollback.
      if (n != null)
      {
        Context context = EjbWizUtils.getContext(n);
        if (context != null)
          ExceptionDialog.showExceptionDialog(context, e);
        rollbackTransaction(n);
      }
    }
  }

  public static void validateEjb(Namespace n) throws FacadeValidationException
  {
    // For EJB versions other than 3.0 the method returns without validating anything.
    if (EjbUtils.getEjbVersion(EJB30).equals(EjbWizUtils.getEjbVersion(n)))
    {
      SessionFacadeBuilder sessionBuilder = SessionFacadeHelper.getSessionFacadeBuilder(n);

      if (sessionBuilder != null)
      {
        EntityTreeModel treeModel = sessionBuilder.getEntityTreeModel(n);
        if (treeModel != null)
        {
          // Only methods the tree reports as to be added are validated. The first
          // FacadeValidationException stops the loop and reaches the caller.
          for (MethodBuilder methodBuilder : (List<MethodBuilder>)treeModel.getAddedMethodBuilders())
          {
            methodBuilder.validate(n);
          }
        }
      }
    }
  }

  protected abstract void commitTransaction(Namespace n);

  protected abstract void rollbackTransaction(Namespace n);

  protected abstract List<EntityBuilder> getEntities(Namespace n);

  protected abstract EntityBuilder getEntityBuilder(Namespace n, EntityEngine entityEngine);

  /**
   * this contains enabling state for the builder
   */
  private Boolean _isEnabled;
  private EntityTreeModel _entityTreeModel;
}
