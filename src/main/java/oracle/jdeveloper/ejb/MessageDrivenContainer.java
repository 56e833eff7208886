package oracle.jdeveloper.ejb;

import java.net.URL;

import javax.swing.Icon;

import oracle.jdeveloper.resource.EJBArb;

/**
 * Contains ECA extensions for MessageDriven nodes.
 */
public class MessageDrivenContainer extends EjbContainer {

  // Default constructor required for extending this class
  public MessageDrivenContainer () {
    super ();
  }

  /**
   * Creates a message driven bean node with the given xml file name,
   * and bean file name.
   * @param ejbName   The name of the EJB and its associated files.
   */
  MessageDrivenContainer (EjbModuleContainer owner,
                          String             ejbName,
                          URL                ejbJarIO) {
    // Package-private; other code goes through the public no-argument constructor.
    super (owner, ejbName, ejbJarIO);
  }

  /**
   * Returns the type of EJB the Container represents.
   * @return the EJB type
   * @see EjbEngine
   */
  protected int getEjbType () {
    // Must stay distinct from the other container types, which return 1 for session and 2 for
    // entity.
    return 4;
  }

  /**
   * Returns the EjbEngine for this node.
   * @return the engine specific to this node's type.
   */
  public MessageDrivenEngine getMessageDrivenEngine () {
    // Throws ClassCastException if the engine is not a MessageDrivenEngine, and returns null if
    // there is no engine.
    return (MessageDrivenEngine) getEjbEngine ();
  }


  public Icon getIcon () {
    return EJBArb.getIcon (172);
  }
}
