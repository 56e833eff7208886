package oracle.jdeveloper.ejb;

import java.net.URL;

import javax.swing.Icon;

import oracle.jdeveloper.resource.EJBArb;

/**
 * Contains Entity ECA extensions for EJB 2.0 nodes.
 */
public class EntityContainer extends EjbContainer {

  // Default constructor required for extending this class
  public EntityContainer () {
    super ();
  }

  /**
   * Creates a entity node with the given xml file name, and bean file name.
   * @param ejbName   The name of the EJB and its associated files.
   */
  EntityContainer (EjbModuleContainer owner, String ejbName, URL ejbJarDU) {
    super (owner, ejbName, ejbJarDU);
  }

  /**
   * Returns the type of EJB the Container represents.
   * @return the EJB type
   * @see EjbEngine
   */
  protected int getEjbType () {
    // Must stay distinct from the other container types, which return 1 for session and 4 for
    // message-driven.
    return 2;
  }

  /**
   * Returns the EjbEngine for this node.
   * @return the engine specific to this node's type.
   */
  public EntityEngine getEntityEngine () {
    // Throws ClassCastException if the engine is not an EntityEngine, and returns null if there is
    // no engine.
    return (EntityEngine) getEjbEngine ();
  }


  public Icon getIcon () {
    return EJBArb.getIcon (171);
  }
}
