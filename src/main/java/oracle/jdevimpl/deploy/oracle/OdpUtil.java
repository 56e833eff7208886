package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;

/** Layout helper of the deployment configuration panels. */
final class OdpUtil {
  private OdpUtil() {
  }

  /** Sets the cell, span and weights of gc and returns it; anchor, fill and insets stay. */
  static GridBagConstraints configGC(GridBagConstraints gc, int gridx, int gridy, int gridwidth,
                                     int gridheight, double weightx, double weighty) {
    gc.gridx = gridx;
    gc.gridy = gridy;
    gc.gridwidth = gridwidth;
    gc.gridheight = gridheight;
    gc.weightx = weightx;
    gc.weighty = weighty;
    return gc;
  }
}
