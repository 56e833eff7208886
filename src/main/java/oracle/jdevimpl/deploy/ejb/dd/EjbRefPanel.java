package oracle.jdevimpl.deploy.ejb.dd;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.ejb.EjbBeanEngine;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;

/**
 * EjbRef panel controlling the ejb as the context.
 */
public class EjbRefPanel extends oracle.jdevimpl.xml.j2ee.EjbRefPanel {

    private EjbEngine _ejbEngine;

    @Override
    protected void onEntryImpl(TraversableContext tc) {
        EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
        // Editing is disabled when there is no ejb-jar node or that node is read-only.
        setReadOnly(ejbJarNode == null || ejbJarNode.isReadOnly());

        // The engine is fetched before super.onEntryImpl so any overrides called from there
        // already see it.
        _ejbEngine = EjbModuleEditor.getEjbEngine(tc);
        super.onEntryImpl(tc);
    }

    /**
     * Get the name of the EJB.
     * @return EJB name.
     */
    @Override
    protected String getContextEjbName() {
        // Relies on onEntryImpl having set the engine. Unlike the notify methods, this does not
        // check for null.
        return _ejbEngine.getEjbName();
    }

    /**
     * Gets the EnterpriseBeans overlay.
     * @param tc Traversable context
     * @return EnterpriseBeans overlay
     */
    protected EnterpriseBeans getEnterpriseBeans(TraversableContext tc) {
        return EjbJarEditor.getEnterpriseBeans(tc);
    }

    /**
     * Override to add a home accessor for the ejb-ref.
     * @param ejbRef EjbRef added.
     */
    @Override
    protected void notifyAdd(EjbRef ejbRef) throws TraversalException {
        // A failure to add the home accessor is shown in a dialog; the ref is still added without it.
        if (_ejbEngine != null) {
            EjbBeanEngine ejbBeanEngine = _ejbEngine.getBeanEngine();
            if (ejbBeanEngine != null) {
                try {
                    ejbBeanEngine.addHomeAccessor(ejbRef);
                }
                catch (EngineException ex) {
                    ExceptionDialog.showExceptionDialog(this, ex);
                }
            }
        }
    }

    /**
     * Override this to update the home accessor.
     * @param oldEjbRef EjbRef before the update.
     * @param newEjbRef EjbRef after the update.
     */
    @Override
    protected void notifyUpdate(EjbRef oldEjbRef, EjbRef newEjbRef)
    throws TraversalException {
        if (_ejbEngine != null) {
            try {
                // Here a failure is shown in a dialog instead of being swallowed.
                _ejbEngine.getBeanEngine().updateHomeAccessor(oldEjbRef, newEjbRef);
            }
            catch (EngineException ex) {
                ExceptionDialog.showExceptionDialog(this, ex);
            }
        }
    }

    /**
     * Override this method to remove the home accessor.
     * @param tc Traversable context representing ejb-refs element.
     * @return Delete objects.
     */
    @Override
    public Object[] delete(TraversableContext tc) {
        // With nothing selected, nothing is deleted and an empty array is returned.
        if (_curData != null) {
            if (_ejbEngine != null) {
                EjbBeanEngine ejbBeanEngine = _ejbEngine.getBeanEngine();
                if (ejbBeanEngine != null) {
                    try {
                        // The accessor is removed before the ref itself. A failure here does not
                        // stop the deletion.
                        ejbBeanEngine.removeHomeAccessor((EjbRef)_curData);
                    }
                    catch (EngineException ex) {
                        ExceptionDialog.showExceptionDialog(this, ex);
                    }
                }
            }
            return super.delete(tc);
        }
        else {
            return new Object[0];
        }
    }
}
