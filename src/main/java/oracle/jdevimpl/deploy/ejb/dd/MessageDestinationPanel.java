package oracle.jdevimpl.deploy.ejb.dd;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
 * Message-Destination panel, custom'd to be read-only based on dd's readonly status
 */
public class MessageDestinationPanel 
  extends oracle.jdevimpl.xml.j2ee.MessageDestinationPanel
{
  public MessageDestinationPanel() 
  { super();
  }

  /**
   * Read-only when no jar node is found or the jar node is read-only. This is set before
   * delegating to the base class.
   */
  @Override
  protected void onEntryImpl(TraversableContext tc) 
  {
    // set readOnly
    EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
    setReadOnly(ejbJarNode == null || ejbJarNode.isReadOnly());
    super.onEntryImpl(tc);
  }
}
