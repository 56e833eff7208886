/*
 * One-page dialog that asks for an enterprise application name and an application server
 * connection for an EJB profile. getRedeployInfo builds the panel, fills it from the profile, runs
 * the dialog and returns its result. When the dialog reports it is closing, a vetoable listener
 * commits the entered values to the profile. If a value is empty, the error is shown and the close
 * is vetoed, so the dialog stays open.
 */
package oracle.jdevimpl.deploy.ejb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.dt.DeployProfileDt;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdeveloper.server.dt.panels.AppServerConnectionsPanel;
import oracle.jdevimpl.deploy.res.EjbArb;

public class EjbRedeployPanel extends JPanel {


  /**
   * The result is whatever WizardLauncher.runDialog returns for this dialog.
   */
  public static boolean getRedeployInfo(EjbProfile profile) {
    EjbRedeployPanel panel = new EjbRedeployPanel();
    panel.setProfile(profile);
    return panel.runDialog();
  }

  private EjbProfile _profile;

  public EjbRedeployPanel() {
    // A layout failure is printed and otherwise ignored, so the panel may be left partly built.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  public void setProfile(EjbProfile profile) {
    _profile = profile;
    String appName = profile.getEnterpriseAppName();
    fldAppName.setText(appName != null ? appName : "");
    // The last deploy target remembered for this profile's class preselects the connection; when
    // there is none, the connection panel keeps its default.
    DeployProfileDt dt = Deployment.getProfileDesignTime(profile.getClass());
    String connName = dt.getMostRecentDeployTarget();
    if (connName != null)
      pnlConn.setConnectionName(connName);
  }

  private boolean runDialog() {
    _dlg =
      OnePageWizardDialogFactory.createJEWTDialog(this, fldAppName, EjbArb.getString(531));
    _dlg.addVetoableChangeListener(new VetoableChangeListener() {
      @Override
      public void vetoableChange(PropertyChangeEvent e)
      throws PropertyVetoException {
        // Only a "closed" change whose new value is TRUE triggers the commit; all other property
        // changes pass through.
        if ("closed".equals(e.getPropertyName()) &&
            Boolean.TRUE.equals(e.getNewValue())) {
          try {
            commitState();
          } catch (TraversalException ex) {
            ex.showMessageDialog(_dlg);
            // Veto the dialog hide
            throw new PropertyVetoException("no", e);
          }
        }
      }
    });
    HelpSystem.getHelpSystem().registerTopic(this, "f1_ejb_redeploy_html");
    return WizardLauncher.runDialog(_dlg);
  }

  /**
   * The name is checked and stored before the connection is checked, so a missing connection
   * vetoes the close but the new name is already on the profile.
   */
  private void commitState() throws TraversalException {
    String appName = fldAppName.getText();
    if (!ModelUtil.hasLength(appName))
      throw new TraversalException(EjbArb.getString(534));
    _profile.setEnterpriseAppName(appName);
    String connName = pnlConn.getConnectionName();
    if (!ModelUtil.hasLength(connName))
      throw new TraversalException(EjbArb.getString(535));
    _profile.setDefaultConnection(connName);
  }

  private GridBagLayout layPanel = new GridBagLayout();
  private JWrappedLabel lblHint = new JWrappedLabel();
  private JLabel lblAppName = new JLabel();
  private JTextField fldAppName = new JTextField();
  private AppServerConnectionsPanel pnlConn = new AppServerConnectionsPanel(AppServerManager.getInstance());

  /**
   * Kept in a field so the anonymous listener can use it as the parent of the error message.
   */
  private JEWTDialog _dlg;

  private void jbInit() throws Exception {
    this.setLayout(layPanel);
    lblHint.setText(getConnectionPrompt());
    ResourceUtils.resLabel(lblAppName, fldAppName, EjbArb.getString(532));
    // The connection panel's own prompt is cleared; lblHint, above it, shows the combined prompt
    // instead.
    pnlConn.setConnectionPrompt(null);

    this.add(lblHint,
             new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH, new Insets(0,
        0, 15, 0), 0, 0));
    this.add(lblAppName,
             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5),
                                    0, 0));
    this.add(fldAppName,
             new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.HORIZONTAL, new Insets(0,
        0, 0, 0), 0, 0));
    this.add(pnlConn,
             new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH, new Insets(5, 0, 0, 0),
                                    0, 0));
  }

  /**
   * Fills message 533 with the short labels of the JEE and IAS platform types.
   */
  private static String getConnectionPrompt() {
    String[] types = new String[] {
      PlatformType.JEE.getDisplayable().getShortLabel(),
      PlatformType.IAS.getDisplayable().getShortLabel() };

    return EjbArb.format(533, types);
  }


}
