/*
 * Edits the applet settings of the WarProfile held in the traversal context. These are whether an
 * applet is deployed, its location text, whether it goes as classes or as a named archive, and
 * that archive's name. onEntry copies the profile into the widgets, and onExit writes the trimmed
 * text and the selections back. A single item listener, registered on the applet checkbox and the
 * archive radio button, runs _updateUI. The detail controls are then enabled only while an applet
 * is chosen, and the archive name only for archive deployment.
 */
package oracle.jdevimpl.deploy.war;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * Allows you to edit whether the profile deploys an applet, where it
 * can be downloaded and whether it is deployed as classes or an archive.
 */
public class AppletOptionsPanel extends DefaultTraversablePanel
                                implements ItemListener
{
    JRadioButton radClasses = new JRadioButton();
    JRadioButton radArchive = new JRadioButton();
    JTextField fldArchiveName = new JTextField();
    JTextField fldLocation = new JTextField();
    ButtonGroup grpDeployAs = new ButtonGroup();
    JLabel lblLocation = new JLabel();
    JCheckBox chkHasApplet = new JCheckBox();
    JPanel pnlDetails = new JPanel();
    GridBagLayout layDetails = new GridBagLayout();
    GridBagLayout layPanel = new GridBagLayout();
    JLabel lblDeployAs = new JLabel();

    public AppletOptionsPanel()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        setHelpID("f1_depwar_appletoptions_html");
    }

    private void jbInit() throws Exception
    {
        // The applet panel
        setLayout(layPanel);

        // Classes is the default choice until onEntry loads the profile. The ButtonGroup lets only
        // one of the two radio buttons be selected at a time.
        radClasses.setSelected(true);
        ResourceUtils.resButton(radClasses, WarArb.getString(271));
        grpDeployAs.add(radClasses);

        ResourceUtils.resButton(radArchive, WarArb.getString(270));
        // radClasses needs no listener. Selecting it deselects radArchive through the group, and
        // that deselection fires an item event on radArchive.
        radArchive.addItemListener(this);
        grpDeployAs.add(radArchive);

        ResourceUtils.resLabel(lblLocation, fldLocation, WarArb.getString(269));

        ResourceUtils.resButton(chkHasApplet, WarArb.getString(268));
        chkHasApplet.addItemListener(this);

        pnlDetails.setLayout(layDetails);

        // Deploy-as label
        lblDeployAs.setText(WarArb.getString(272));

        pnlDetails.add(lblLocation, new GridBagConstraints(0,0,2,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,0,0,5), 0,0));
        pnlDetails.add(fldLocation,
                       new GridBagConstraints(0,1,2,1,1,0,GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL, new Insets(5,10,0,5),0,0));
        pnlDetails.add(radClasses,
                       new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        pnlDetails.add(radArchive,
                       new GridBagConstraints(0, 4, 1, 1, 0, 0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        pnlDetails.add(fldArchiveName,
                       new GridBagConstraints(1, 4, 1, 1, 1, 0,
                                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));

        // The deploy-as label sits in row 2, between the location field and the radio buttons. Its
        // place comes from the grid position, not from the order of the add calls.
        pnlDetails.add(lblDeployAs, new GridBagConstraints(0,2,2,1, 0,0,
                                                           GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,0,0,0),
                                                           0,0));

        add(chkHasApplet, new GridBagConstraints(0,0,1,1, 0,0,
                                                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,5), 0,0));

        // The details panel has weight in both directions but fills only horizontally and is
        // anchored NORTH, so it stays at the top with spare height below it.
        add(pnlDetails,
            new GridBagConstraints(0,1,1,1, 1,1,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,
                                   new Insets(10,10,5,10),0,0));
    }

    private void _updateUI()
    {
        boolean hasApplet = chkHasApplet.isSelected();
        boolean isArchive = radArchive.isSelected();
        fldLocation.setEnabled(hasApplet);
        radClasses.setEnabled(hasApplet);
        radArchive.setEnabled(hasApplet);
        // The archive name needs both conditions. With an applet deployed as classes, the field
        // stays disabled but keeps its text.
        fldArchiveName.setEnabled(hasApplet && isArchive);
    }

    /**
     * Loads Options From Profile/Options into GUI.
     */

    public void onEntry(TraversableContext tc)
    {
        WarProfile profile = WarEditor.getWarProfile(tc);
        chkHasApplet.setSelected(profile.isAppletDeployment());
        fldLocation.setText(profile.getAppletLocation());

        if (profile.isAppletDeployedAsArchive())
        {
            radArchive.setSelected(true);
        }
        else
        {
            radClasses.setSelected(true);
        }

        fldArchiveName.setText(profile.getAppletArchiveName());
        // _updateUI is called directly because setSelected fires no item event when the loaded
        // value equals the current state. Without this call the enabled states would not follow
        // the loaded profile.
        _updateUI();
    }

    /**
     * Commits GUI values to the profile.
     */

    public void onExit(TraversableContext tc) throws TraversalException
    {
        WarProfile profile = WarEditor.getWarProfile(tc);
        profile.setAppletDeployment(chkHasApplet.isSelected());
        // Location and archive name are saved whatever the checkbox and radio state, so values
        // typed under a disabled setting persist and reappear on the next visit.
        profile.setAppletLocation(fldLocation.getText().trim());
        profile.setAppletDeployedAsArchive(radArchive.isSelected());
        profile.setAppletArchiveName(fldArchiveName.getText().trim());
    }


    public void itemStateChanged(ItemEvent event)
    {
        _updateUI();
    }
}
