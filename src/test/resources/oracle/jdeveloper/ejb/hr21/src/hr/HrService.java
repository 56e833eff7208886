/*
 * Remote interface with one greeting method, which may throw RemoteException.
 */
package hr;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

public interface HrService extends EJBObject {

    String greet(String name) throws RemoteException;
}
