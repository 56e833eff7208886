/*
 * Shows the general enterprise-bean panel and the stateless session panel as two tabs inside a
 * card layout, and forwards each traversal step to both. On exit the enterprise-bean panel is
 * written first; if it throws a TraversalException, the stateless panel's onExit does not run.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.CardLayout;

import javax.swing.JTabbedPane;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.deploy.res.EjbArb;

public class WlStatelessSessionDescriptorTabbedPanel
  extends DefaultTraversablePanel
{
  CardLayout cardLayout1 = new CardLayout();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  WlEnterpriseBeanPanel enterpriseBeanPanel =
    new WlEnterpriseBeanPanel();
  WlStatelessSessionDescriptorPanel statelessSessionDescriptorPanel =
    new WlStatelessSessionDescriptorPanel();

  public WlStatelessSessionDescriptorTabbedPanel()
  {
    // An exception from jbInit is only printed, which leaves the tabs partly built and the help ID
    // unset because setHelpID follows jbInit in the same block.
    try
    {
      jbInit();
      setHelpID("f1_dd_weblogic_main_html");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    setLayout(cardLayout1);
    
    add(jTabbedPane1, "jTabbedPane1");
    jTabbedPane1.addTab(EjbArb.getString(387),
      enterpriseBeanPanel);
    jTabbedPane1.addTab(EjbArb.getString(388),
      statelessSessionDescriptorPanel);
  }

  public void onEntry(TraversableContext tc)
  {
    enterpriseBeanPanel.onEntry(tc);
    statelessSessionDescriptorPanel.onEntry(tc);
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    // The order matters: a failure here stops traversal before the stateless descriptor is
    // written.
    enterpriseBeanPanel.onExit(tc);
    statelessSessionDescriptorPanel.onExit(tc);
  }
}
