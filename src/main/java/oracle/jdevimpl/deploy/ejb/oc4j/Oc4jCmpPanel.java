/*
 * Master-detail editor for an entity deployment's cmp-field-mappings. The tree has one root
 * navigable that opens Oc4jCmpRootPanel, with one Oc4jCmpNavigable per top-level mapping under it.
 * The tree is rebuilt only on first entry or when the deployment's mapping list is a different
 * object from the one seen last; otherwise the base entry runs on the existing tree.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.Iterator;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * MDD panel implementation used to edit oc4j cmp mapping entries.
 */
public class Oc4jCmpPanel
  extends MDDPanel
{
  public Oc4jCmpPanel()
  {
    setMainDividerSize(4);
    setMainResizeWeight(0.4);
    setMainDividerLocation(0.333);

    setHelpID("f1_dd_oejb_subpan_cmpfieldmap_html");
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    EntityDeployment entity = Oc4jEjbJarEditor.getEntityDeployment(tc);
    if( entity != null )
    {
      ElementList mappings = entity.getCmpFieldMappings();

      // Identity comparison: edits inside the same list object do not cause a rebuild.
      if( _needsInit || (_prevMappings != mappings) )
      {
        _needsInit = false;
        _prevMappings = mappings;

        Oc4jCmpNavigable[] rootNavigables = 
          new Oc4jCmpNavigable[mappings.size()];

        Iterator iter = mappings.iterator();
        int i = 0;
        while( iter.hasNext() )
        {
          CmpFieldMapping mapping = (CmpFieldMapping) iter.next();
          rootNavigables[i++] = new Oc4jCmpNavigable(mapping);
        }

        setRootNavigables(new Navigable[]
          { 
            new Navigable(
                          EjbArb.getString(177), 
                          Oc4jCmpRootPanel.class,
                          rootNavigables
                         )
          });

        // New roots are set before the base entry so it shows them; expansion follows once that
        // entry has run.
        super.onEntry(tc);

        expandTree1ToDepth(3);

        return;
      }
    }

    // Reached when there is no deployment or the mapping list is unchanged.
    super.onEntry(tc);
  }

  private transient boolean _needsInit = true;

  private transient ElementList _prevMappings;

  static final String OC4J_CMP_MAPPINGS = "oc4j-cmp-mappings";
}
