/*
 * Shows a label above a LibrarySelectionPanel and passes the onEntry and onExit calls straight to
 * that panel, so this wrapper keeps no profile state of its own.
 */
package oracle.jdevimpl.deploy.war;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.deploy.common.LibrarySelectionPanel;
import oracle.jdevimpl.deploy.res.WarArb;

public class AppletArchivesPanel extends DefaultTraversablePanel implements GridBagConstants
{
    LibrarySelectionPanel pnlLibs = new LibrarySelectionPanel();
    JLabel lblTop = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    public AppletArchivesPanel()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // A failure in jbInit is only printed, so construction continues and the help ID is
            // still set.
            e.printStackTrace();
        }

        setHelpID("f1_depwar_appletarchives_html");
    }

    private void jbInit() throws Exception
    {
        setLayout(gridBagLayout1);
        ResourceUtils.resLabel(lblTop, pnlLibs, WarArb.getString(273));

        Insets insets = new Insets(5, 5, 5, 5);

        add(lblTop, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0));
        // The library panel takes all extra width and height, while the label stays fixed in the
        // top-left cell.
        add(pnlLibs, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 0, 0));
    }

    public void onEntry(TraversableContext dataContext)
    {
        pnlLibs.onEntry(dataContext);
    }


    public void onExit(TraversableContext dataContext)
            throws TraversalException
    {
        // A TraversalException thrown by the library panel propagates unchanged to the caller of
        // this method.
        pnlLibs.onExit(dataContext);
    }
}
