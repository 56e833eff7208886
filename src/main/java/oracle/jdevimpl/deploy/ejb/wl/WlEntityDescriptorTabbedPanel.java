package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.CardLayout;

import javax.swing.JTabbedPane;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Tabbed panel holding the enterprise bean, entity descriptor and entity
 * clustering panels for a Weblogic entity bean.
 */
public class WlEntityDescriptorTabbedPanel extends  DefaultTraversablePanel {

    CardLayout cardLayout1 = new CardLayout();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    WlEnterpriseBeanPanel enterpriseBeanPanel = new WlEnterpriseBeanPanel();
    WlEntityDescriptorPanel entityDescriptorPanel = new WlEntityDescriptorPanel();
    WlEntityClusteringPanel entityClusteringPanel = new WlEntityClusteringPanel();

    /**
     * An exception from jbInit is printed and swallowed. Construction then still succeeds, but the
     * panel may be only partly built.
     */
    public WlEntityDescriptorTabbedPanel() {
        super();
        try {
            jbInit();
            setHelpID("f1_dd_weblogic_main_html");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(cardLayout1);
        this.add(jTabbedPane1, "jTabbedPane1");
        jTabbedPane1.addTab(EjbArb.getString(411),
                        enterpriseBeanPanel);

        jTabbedPane1.addTab(EjbArb.getString(412),
                        entityDescriptorPanel);
        jTabbedPane1.addTab(EjbArb.getString(413),
                        entityClusteringPanel);

    }
    // PROPERTY PAGE METHODS

    /** Called by the panel when it becomes current. */
    public void onEntry(TraversableContext tc) {
      // All three tabs are loaded on entry, not only the visible one, so each tab shows the
      // current bean before the user switches to it.
      enterpriseBeanPanel.onEntry(tc);
      entityDescriptorPanel.onEntry(tc);
      entityClusteringPanel.onEntry(tc);

    }

    /**
     * Update the WeblogicEnterpriseBean with the information from the tabbed
     * panels.
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // Tabs are saved in tab order. If one throws, the tabs after it are not saved, while the
        // earlier ones already have been.
        enterpriseBeanPanel.onExit(tc);
        entityDescriptorPanel.onExit(tc);
        entityClusteringPanel.onExit(tc);
 }
}
