/*
 * Adds a maximum heap size choice to the SPF panel for connector profiles. The constructor puts a
 * labelled combo box at grid row 5, column 0. onEntry lets the base panel load first and then
 * shows the profile's stored size, while onExit commits the base panel first and then stores the
 * chosen size. The profile comes from the traversal context under ConnectorEditor's data key, and
 * load and commit are skipped when it is missing.
 */
package oracle.jdevimpl.deploy.jar;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdevimpl.deploy.common.SpfPanel;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * A panel for connector-specific SPF settings.
 */
public class ConnectorSpfPanel extends SpfPanel
{
  final JLabel lblMaxHeapSize = new JLabel();
  /**
   * Index 0 is a text item meaning no size; the other items are Integer values from 64 to 512, 64
   * apart, and the code tells them apart by type.
   */
  private final JComboBox cbMaxHeapSize =  new JComboBox(new Object[] { WarArb.getString(264),
                                                                        new Integer(64), 
                                                                        new Integer(128), 
                                                                        new Integer(192),
                                                                        new Integer(256),
                                                                        new Integer(320), 
                                                                        new Integer(384), 
                                                                        new Integer(448),
                                                                        new Integer(512)});

  public ConnectorSpfPanel()
  {
    super();

    ResourceUtils.resLabel(lblMaxHeapSize, cbMaxHeapSize,
                       WarArb.getString(263));

    JPanel panelMaxHeapSize = new JPanel();
    panelMaxHeapSize.add(lblMaxHeapSize);
    panelMaxHeapSize.add(cbMaxHeapSize);

    this.add(panelMaxHeapSize,
            new GridBagConstraints(0,5,1,1,0.0,0.0,
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0)); 
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    ConnectorProfile profile = (ConnectorProfile)tc.find(ConnectorEditor.CONNECTOR_PROFILE_DATA_KEY);

    if (profile != null)
    {
      load(profile);
    }
  }

  public void onExit(TraversableContext tc)
  {
    super.onExit(tc);

    ConnectorProfile profile = (ConnectorProfile)tc.find(ConnectorEditor.CONNECTOR_PROFILE_DATA_KEY);

    if (profile != null)
    {
      commit(profile);
    }
  }

  private void load(ConnectorProfile profile)
  {
    Integer maxHeapSize = profile.getDeployClientMaxHeapSize(); 

    if (maxHeapSize == null) 
    { 
      // A missing size selects index 0, so the round trip keeps null as null as long as that
      // entry's text does not parse as a number.
      cbMaxHeapSize.setSelectedIndex(0); 
    } 
    else
    {
      // Matching uses equals, so a stored 448 selects the listed 448, while 300 is not listed and
      // is shown only if the combo box is editable.
      cbMaxHeapSize.setSelectedItem(maxHeapSize);
    }
  }

  private void commit(ConnectorProfile profile)
  {
    Object maxHeapSize = cbMaxHeapSize.getSelectedItem();
    if (maxHeapSize != null)
    {
      if (maxHeapSize instanceof Integer)
      {
        profile.setDeployClientMaxHeapSize((Integer)maxHeapSize);
      }
      else
      {
        // enter by hand -- try to convert to integer
        try
        {
          // Covers typed text and the index-0 entry: "320" becomes 320, while text that Integer
          // cannot parse lands in the catch and clears the size.
          Integer newMaxHeapSize = new Integer(maxHeapSize.toString());
          profile.setDeployClientMaxHeapSize(newMaxHeapSize);
        }
        catch (NumberFormatException e)
        {
          profile.setDeployClientMaxHeapSize(null);
        }
      }
    }
    else 
    {
      profile.setDeployClientMaxHeapSize(null);
    }
  }
}
