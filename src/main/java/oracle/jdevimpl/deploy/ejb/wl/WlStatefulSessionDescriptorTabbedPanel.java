/*
 * Combines three pages for a stateful session bean (the enterprise bean page, the descriptor page
 * and the clustering page) as tabs of one traversable panel. onEntry and onExit forward the
 * traversal context to each page in tab order, so all three load and commit together whichever tab
 * is showing. A TraversalException from one page's onExit stops the pages after it from
 * committing.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.CardLayout;

import javax.swing.JTabbedPane;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.deploy.res.EjbArb;

public class WlStatefulSessionDescriptorTabbedPanel extends DefaultTraversablePanel
{
  CardLayout cardLayout1 = new CardLayout();

  JTabbedPane jTabbedPane1 = new JTabbedPane();
  WlEnterpriseBeanPanel enterpriseBeanPanel = new WlEnterpriseBeanPanel();
  WlStatefulSessionDescriptorPanel statefulSessionDescriptorPanel = new WlStatefulSessionDescriptorPanel();
  WlStatefulSessionClusteringPanel statefulSessionClusteringPanel = new WlStatefulSessionClusteringPanel();

  public WlStatefulSessionDescriptorTabbedPanel()
  {
    try
    {
      jbInit();
      this.setHelpID("f1_dd_weblogic_main_html");
    }
    catch (Exception e)
    {
      // A failure in jbInit is only printed, and the panel is still constructed, possibly without
      // its tabs.
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    // The tabbed pane is the only card, so the CardLayout simply makes it fill the panel.
    this.setLayout(cardLayout1);
    this.add(jTabbedPane1, "jTabbedPane1");

    jTabbedPane1.addTab(EjbArb.getString(397),
                        enterpriseBeanPanel);
    jTabbedPane1.addTab(EjbArb.getString(398),
                        statefulSessionDescriptorPanel);
    jTabbedPane1.addTab(EjbArb.getString(399),
                        statefulSessionClusteringPanel);
  }

  public void onEntry(TraversableContext tc)
  {
    enterpriseBeanPanel.onEntry(tc);
    statefulSessionDescriptorPanel.onEntry(tc);
    statefulSessionClusteringPanel.onEntry(tc);
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    enterpriseBeanPanel.onExit(tc);
    statefulSessionDescriptorPanel.onExit(tc);
    statefulSessionClusteringPanel.onExit(tc);
  }
}
