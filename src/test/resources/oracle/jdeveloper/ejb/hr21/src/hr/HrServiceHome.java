/*
 * Remote home that creates the HrService bean with no arguments.
 */
package hr;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HrServiceHome extends EJBHome {

    HrService create() throws RemoteException, CreateException;
}
