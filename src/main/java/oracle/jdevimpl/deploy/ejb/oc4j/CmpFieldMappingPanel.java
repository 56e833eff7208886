/*
 * Edits one top-level cmp-field-mapping: after the inherited entry step, it binds the panel to the
 * current entity deployment's mapping list.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import oracle.ide.panels.TraversableContext;
import oracle.jdevimpl.xml.DeleteSupport;

/**
 * GeneralPanel for CmpFieldMapping objects.
 */
public class CmpFieldMappingPanel
  extends Oc4jCmpGeneralPanel
  implements DeleteSupport
{
  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    setElementList(Oc4jEjbJarEditor.getEntityDeployment(tc).getCmpFieldMappings());
  }
}
