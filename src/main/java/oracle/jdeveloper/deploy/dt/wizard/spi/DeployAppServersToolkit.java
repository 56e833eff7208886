package oracle.jdeveloper.deploy.dt.wizard.spi;

import javax.swing.JComponent;
import javax.swing.JList;

import oracle.ide.controls.elementtree.ElementTree;
import oracle.jdeveloper.server.connection.AppServer;

/**
 * Toolkit used by the app server selection step of the deployment wizard.
 */
public interface DeployAppServersToolkit
{
  /**
   * Exit transitions for the app server step; DeployToAppServerWizardState uses them as its
   * state's transitions.
   */
  Object []
  getExitTransitions();
  Object
  getExitTransition(Object step);
  
  
  ElementTree createElementTree( );

  JList  createJList( );

  void   refresh();
  
  /**
   * Selection is kept per wizard flow component.
   */
  AppServer getSelectedAppServer(JComponent wizardFlow);
  void  setSelectedAppServer(JComponent wizardFlow, AppServer selectedAppServer);
  
}
