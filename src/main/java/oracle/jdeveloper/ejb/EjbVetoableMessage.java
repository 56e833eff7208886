package oracle.jdeveloper.ejb;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.UpdateMessage;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
  *  A utility class for encoding vetoable message operations with EJB
  *  {@link UpdateMessage}s.
  *  @see oracle.ide.model.VetoableObserver
  *  @see oracle.ide.exception.ChangeVetoException
  */
public final class EjbVetoableMessage {

  /** Message ID for vetoable messages indicating that the observer can add an
      EJB interface to an EJB. */
  public static final int CAN_ADD_EJB_INTERFACES =
    UpdateMessage.newMessageID("EjbVetoableMessage.CAN_ADD_EJB_INTERFACES");

  /** UpdateMessage property name for getting a EjbContainer. **/
  private static final String EJB_CONTAINER = "EjbVetoableMessage.EJB_CONTAINER";

  /**
   * Only static helpers; never instantiated.
   */
  private EjbVetoableMessage() {
    super();
  }

  /**
   * Returns null for a null message or when no container was set.
   */
  public static EjbContainer getEjbContainer(UpdateMessage message) {
    EjbContainer container = null;
    if (message != null) {
      container = (EjbContainer) message.getProperty(EJB_CONTAINER);
    }
    return container;
  }

  public static void setEjbContainer(UpdateMessage message,
                                     EjbContainer   container) {
    // A null message is ignored.
    if (message != null) {
      message.setProperty(EJB_CONTAINER, container);
    }
  }

  /**
   * Observers of the ejb-jar node may veto adding interfaces to the given container by throwing
   * ChangeVetoException, which reaches the caller. ejbJarNode must not be null.
   */
  public static void fireCanAddEjbInterfaces(EjbJarNode     ejbJarNode,
                                             EjbContainer   ejbContainer)
                throws ChangeVetoException {
    UpdateMessage updateMessage = new UpdateMessage(CAN_ADD_EJB_INTERFACES, null);
    setEjbContainer(updateMessage, ejbContainer);
    ejbJarNode.notifyVetoObservers(ejbJarNode, updateMessage);
  }
}
