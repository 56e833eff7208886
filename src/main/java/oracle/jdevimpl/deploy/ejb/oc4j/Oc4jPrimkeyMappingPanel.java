/*
 * Shows the entity's primary-key CMP field mapping as a master-detail tree: one root node backed
 * by Oc4jPrimkeyRootPanel, with one child for the mapping, or none when the entity has no mapping.
 * The tree is rebuilt only on the first entry or when the mapping object differs from the one
 * recorded at the last exit, so repeated visits reuse the existing tree.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdevimpl.deploy.res.EjbArb;

public class Oc4jPrimkeyMappingPanel extends MDDPanel
{
    static final String OC4J_PRIMKEY_MAPPING = "oc4j-primkey-mapping";
    /**
     * True until onEntry first rebuilds the tree for an existing entity.
     */
    private transient boolean _needsInit = true;
    /**
     * Mapping recorded by onExit and compared by reference in onEntry.
     */
    private transient CmpFieldMapping _prevMapping;

    public Oc4jPrimkeyMappingPanel()
    {
        setMainDividerSize(4);
        setMainResizeWeight(0.4);
        setMainDividerLocation(0.4);
        setHelpID("f1_dd_oejb_subpan_prikeymap_html");
    }

    @Override
    public void onEntry(TraversableContext tc)
    {
        EntityDeployment entity = Oc4jEjbJarEditor.getEntityDeployment(tc);
        if (entity != null)
        {
            PrimkeyMapping primkeyMapping = entity.getPrimkeyMapping();
            CmpFieldMapping cmpFieldMapping = primkeyMapping == null ? null : primkeyMapping.getCmpFieldMapping();
            // The comparison is by reference, so a different mapping object triggers a rebuild
            // even when its content is the same.
            if (_needsInit || (_prevMapping != cmpFieldMapping))
            {
                _needsInit = false;
                // The array has length 1 when a mapping exists and 0 otherwise, which leaves the
                // root node with no child.
                Oc4jCmpNavigable[] rootNavigables = new Oc4jCmpNavigable[cmpFieldMapping == null ? 0 : 1];
                if (cmpFieldMapping != null)
                {
                    rootNavigables[0] = new Oc4jCmpNavigable(cmpFieldMapping);
                }

                setRootNavigables(
                    new Navigable[]
                        {new Navigable(
                                EjbArb.getString(308),
                                Oc4jPrimkeyRootPanel.class,
                                rootNavigables
                            )});
                super.onEntry(tc);
                expandTree1ToDepth(3);
                // Returning here keeps super.onEntry from running a second time below.
                return;
            }
        }
        super.onEntry(tc);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException
    {
        super.onExit(tc);
        EntityDeployment entity = Oc4jEjbJarEditor.getEntityDeployment(tc);
        if (entity != null)
        {
            PrimkeyMapping primkeyMapping = entity.getPrimkeyMapping();
            // If the entity has no primary-key mapping, _prevMapping keeps its earlier value.
            if (primkeyMapping != null)
            {
                _prevMapping = primkeyMapping.getCmpFieldMapping();
            }
        }
    }
}
