/*
 * Marks the inherited resource environment reference panel read-only when the context has no
 * ejb-jar node or that node is read-only, then runs the inherited entry.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class ResourceEnvRefPanel
  extends oracle.jdevimpl.xml.j2ee.ResourceEnvRefPanel {

  protected void onEntryImpl(
    TraversableContext tc) {
    EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
    setReadOnly(ejbJarNode == null || ejbJarNode.isReadOnly());
    super.onEntryImpl(tc);
  }
}
