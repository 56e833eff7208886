package oracle.jdeveloper.ejb;

import java.net.URL;

import javax.swing.Icon;

import oracle.jdeveloper.resource.EJBArb;

/**
 * Contains ECA extensions for EJB 2.0 nodes.
 */
public class SessionContainer extends EjbContainer {

  // Default constructor required for extending this class
  public SessionContainer() {
    super();
  }

  /**
   * Creates a session node with the given xml file name, and bean file name.
   * @param ejbName   The name of the EJB and its associated files.
   */
  SessionContainer(EjbModuleContainer owner, String ejbName, URL ejbJarDU) {
    super(owner, ejbName, ejbJarDU);
  }

  /**
   * Returns the type of EJB the Container represents.
   * @return the EJB type
   * @see EjbEngine
   */
  protected int getEjbType() {
    // Must stay distinct from the other container types, which return 2 for entity and 4 for
    // message-driven.
    return 1;
  }

  /**
   * Returns the EjbEngine for this node.
   * @return the engine specific to this node's type.
   */
  public SessionEngine getSessionEngine() {
    // Throws ClassCastException if the engine is not a SessionEngine, and returns null if there is
    // no engine.
    return (SessionEngine)getEjbEngine();
  }

  public Icon getIcon() {
    return(EJBArb.getIcon(173));
  }
}
