/*
 * Extends the SPF panel with a maximum heap size choice for a client profile. The constructor
 * places a labelled combo box at grid row 5, column 0. onEntry lets the base panel load first and
 * then shows the profile's stored size. onExit lets the base panel commit first and then writes
 * the selection back. The profile is looked up in the traversal context under the literal key
 * "client-profile", and both steps are skipped when it is absent.
 */
package oracle.jdevimpl.deploy.jar;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdevimpl.deploy.common.SpfPanel;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * A panel for client-specific SPF settings.
 */
public class ClientSpfPanel extends SpfPanel
{
  final JLabel lblMaxHeapSize = new JLabel();
  /**
   * The first entry is a text item that stands for no size, and the rest are Integer sizes from 64
   * to 512 in steps of 64; load and commit tell the two kinds apart by type.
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

  public ClientSpfPanel()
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

    ClientProfile profile = (ClientProfile)tc.find("client-profile");

    if (profile != null)
    {
      load(profile);
    }
  }

  public void onExit(TraversableContext tc)
  {
    super.onExit(tc);

    ClientProfile profile = (ClientProfile)tc.find("client-profile");

    if (profile != null)
    {
      commit(profile);
    }
  }

  private void load(ClientProfile profile)
  {
    Integer maxHeapSize = profile.getDeployClientMaxHeapSize(); 

    if (maxHeapSize == null) 
    { 
      cbMaxHeapSize.setSelectedIndex(0); 
    } 
    else
    {
      // Matching uses equals, so a stored 192 selects the listed Integer 192; a value outside the
      // list, such as 300, changes the selection only if the combo box is editable, and otherwise
      // the earlier selection stays.
      cbMaxHeapSize.setSelectedItem(maxHeapSize);
    }
  }

  private void commit(ClientProfile profile)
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
          // Non-Integer items come from typed text or the first entry. Decimal text such as "300"
          // is stored as 300, while text that Integer cannot parse lands in the catch and clears
          // the setting.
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
