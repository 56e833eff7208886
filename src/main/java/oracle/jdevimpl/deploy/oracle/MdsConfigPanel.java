/*
 * Builds the MDS configuration panel for an MdsNode. It stacks a metadata panel above a shared
 * panel in one GridBagLayout column, or shows only a centered message when the node is null.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

 // ------------------------------------------------------------------------------
 // ----- MdsConfigPanel ---------------------------------------------------------
 // ------------------------------------------------------------------------------
public class MdsConfigPanel extends JPanel {
   /**
    * When the constructor got a null node, this field and both subpanel fields stay null.
    */
   private MdsNode _node = null;
   private BasicMetadataPanel _bmp = null;
   private BasicSharedPanel _bsp = null;
   
   public MdsConfigPanel(MdsNode node) { 
      _node = node; 
      GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
                                    GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);

      int yIndex = 0;
      if (node == null) {
         JLabel noBean = new JLabel(OdpArb.getString(OdpArb.MDS_NO_DCONFIG_BEAN));
         // Anchor and fill are changed on the shared constraints object. The return right after
         // adding the label means no other component uses them.
         gc.anchor = GridBagConstraints.CENTER;
         gc.fill = GridBagConstraints.NONE;
         gridbag.setConstraints(noBean, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 1, 1));
         add(noBean);
         return;
      }
      
      // metadata panel
      _bmp = new BasicMetadataPanel(node);
      // The pre-increment puts the metadata panel in row 1 and the shared panel in row 2, leaving
      // row 0 empty.
      gridbag.setConstraints(_bmp, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0, 0));
      add(_bmp);

      // shared panel
      _bsp = new BasicSharedPanel(node);
      // The shared panel stretches in both directions, while the metadata panel was placed with
      // horizontal fill only.
      gc.fill = GridBagConstraints.BOTH;
      gridbag.setConstraints(_bsp, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 1, 1));
      add(_bsp);
   } // end constructor
}
