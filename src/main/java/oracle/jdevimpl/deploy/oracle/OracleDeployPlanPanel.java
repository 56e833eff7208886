/*
 * Builds the tabbed deployment-plan editor for an EAR and, when there is something to edit, runs
 * it as a dialog that rewrites the EAR. The constructor reads adf-config.xml and connections.xml
 * through OracleArchiveConfiguration and adds an MDS tab and a connections tab only when those
 * beans hold data. Each read failure is logged and leaves its field null, so later steps skip it.
 * runDialog shows the panel with a Deploy button; vetoableChange validates the MDS settings while
 * the dialog closes; on commit the configuration is saved back over the original EAR file.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.adf.share.deploy.config.AdfConfigType;
import oracle.adf.share.deploy.connection.AdfConnectionsType;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.deployment.configuration.OracleArchiveConfiguration;
import oracle.deployment.configuration.OracleConfigBean;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.JarIndex;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

/**
 * Acts as the dialog content, as the listener for its Deploy button and as the veto listener for
 * its closing.
 */
public class OracleDeployPlanPanel
  extends DefaultTraversablePanel
  implements ActionListener, VetoableChangeListener
{
  private JTabbedPane _tabbedPane;
  private JEWTDialog _deployDialog;

  private MdsNode _mdsNode;
  private ConnectionsNode _connNode;
  private OracleArchiveConfiguration _oac;
  
  private OracleConfigBean _connOcb;
  private OracleConfigBean _mdsOcb;

  /**
   * Set when at least one tab was added; runDialog skips the dialog while this is false.
   */
  private boolean _containsPanel;
  private File _earFile;

  private static final String ACTION_DEPLOY = "deploy";
  private static final String TEMP_EAR_NAME = "tempDeployEar";
  private static final String TEMP_EAR_EXT = ".ear";
  
  /**
   * Construction never throws for bad archive content, because every failure is logged through the
   * deployment's logger and leaves the matching field null.
   */
  public OracleDeployPlanPanel(int version, String appName, File earFile, JeeDeployment jd)
  {
    super();
    _tabbedPane = new JTabbedPane();
    _containsPanel = false;
    _mdsNode = null;
    _earFile = earFile;
    
    try
    {
      _oac = new OracleArchiveConfiguration(earFile);
    }
    catch (RuntimeException re)
    {
      MasUtil.logStackTrace(re, jd.getLogger(), true);
    }
    catch (Exception ex)
    {
      MasUtil.logStackTrace(ex, jd.getLogger(), true);
    }
    
    // If the archive could not be opened, both config beans stay null and no tab is built.
    if (_oac != null)
    {
      try
      {
        _connOcb = _oac.getConfigBean("adf/META-INF/connections.xml");
      }
      catch (RuntimeException re)
      {
        MasUtil.logStackTrace(re, jd.getLogger(), true);
      }
      catch (Exception ex)
      {
        MasUtil.logStackTrace(ex, jd.getLogger(), true);
      }
    }
    
    if (_oac != null)
    {
      try
      {
        _mdsOcb = _oac.getConfigBean("adf/META-INF/adf-config.xml");
      }
      catch (RuntimeException re)
      {
        MasUtil.logStackTrace(re, jd.getLogger(), true);
      }
      catch (Exception ex)
      {
        MasUtil.logStackTrace(ex, jd.getLogger(), true);
      }
    }

    GridBagConstraints gc = new GridBagConstraints(0, 0,
                                                   1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.BOTH, 
                                                   new Insets(5, 5, 5, 5), 2, 2);
    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);
    
    // isInstance is false for null, so a failed or missing adf-config.xml bean skips the MDS tab
    // without a null check.
    if (AdfConfigType.class.isInstance(_mdsOcb))
    {
      try
      {
        _mdsNode = new MdsNode(version, (AdfConfigType)_mdsOcb, appName, jd);
        // The MDS tab is shown only if there is a repository or a non-empty list of shared
        // connections to edit.
        if (   _mdsNode.getRepository() != null
            || (_mdsNode.getSharedConnections() != null && _mdsNode.getSharedConnections().size() > 0))
        {
          JPanel mdsPanel = new MdsConfigPanel(_mdsNode);
          _tabbedPane.addTab(OdpArb.getString(OdpArb.TAB_MDS), mdsPanel);
          _containsPanel = true;
        }
      }
      catch (RuntimeException re)
      {
        MasUtil.logStackTrace(re, jd.getLogger(), true);
      }
      catch (Exception ex)
      {
        MasUtil.logStackTrace(ex, jd.getLogger(), true);
      }
    }
    
    if (AdfConnectionsType.class.isInstance(_connOcb))
    {
      try
      {
        _connNode = new ConnectionsNode((AdfConnectionsType)_connOcb);
        // An empty or null connection list produces no tab, so an EAR with an empty
        // connections.xml never opens the dialog for that reason.
        List conns = _connNode.getConnectionsFromNode();
        if (conns != null && conns.size() > 0)
        {
          JPanel connPanel = new ConnectionsPanel(_connNode);
          _tabbedPane.addTab(OdpArb.getString(OdpArb.TAB_CONNECTIONS), connPanel);
          _containsPanel = true;
        }
      }
      catch (RuntimeException re)
      {
        MasUtil.logStackTrace(re, jd.getLogger(), true);
      }
      catch (Exception ex)
      {
        MasUtil.logStackTrace(ex, jd.getLogger(), true);
      }
    }
    
    // The tabbed pane spans three columns with both weights at 1.0, so it takes all the extra
    // space when the dialog is resized.
    gridbag.setConstraints(_tabbedPane, OdpUtil.configGC(gc, 0, 0, 3, 1, 1.0, 1.0));
    add(_tabbedPane);
    gc.fill = GridBagConstraints.NONE;
    gc.anchor = GridBagConstraints.EAST;

    // The empty label fills row 1 with horizontal weight only, keeping the tabs at the top of the
    // layout.
    JLabel dummy = new JLabel();
    gridbag.setConstraints(dummy, OdpUtil.configGC(gc, 0, 1, 1, 1, 1.0, 0.0));
    add(dummy);
  }

  /**
   * Returns true when deployment may go on unchanged or the EAR was rewritten; false when the user
   * did not commit or saving failed.
   */
  public boolean runDialog(Logger log)
  {
    // Nothing to edit, so no dialog is shown and deployment proceeds with the EAR as it is.
    if (!_containsPanel)
    {
      return true;
    }

    log.info(Jsr88Arb.getString(57));
    boolean ok = false;
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_main_html");
    _deployDialog = JEWTDialog.createDialog(Ide.getMainWindow(), OdpArb.getString(OdpArb.CONFIG_PANEL_TITLE), 6);
    DialogHeader header = new DialogHeader(OdpArb.getString(OdpArb.CONFIG_PANEL_TITLE_DESCR), OracleIcons.toImage(OracleIcons.getIcon("header/deployment.png")));
    _deployDialog.setDialogHeader(header);
    JButton btnDeploy = new JButton();
    ResourceUtils.resButton(btnDeploy, OdpArb.getString(OdpArb.ACTION_DEPLOY));
    btnDeploy.setActionCommand(ACTION_DEPLOY);
    btnDeploy.addActionListener(this);
    _deployDialog.addCustomButton(btnDeploy);
    _deployDialog.addVetoableChangeListener(this);
    _deployDialog.setContent(this);
    _deployDialog.setResizable(true);
    _deployDialog.setPreferredSize(680, 600);
    _deployDialog.pack();
    boolean committed = _deployDialog.runDialog();
    if (committed)
    {
      // copyData runs before _oac.save so that whatever it writes becomes part of the saved
      // archive.
      if (_mdsNode != null)
        _mdsNode.copyData();
      // ok is set only after the EAR has been rewritten, so a failed save is logged and the
      // method returns false.
      File file = null;
      try
      {
        // _oac is non-null here, because a tab, and so the dialog, can exist only if the archive
        // opened. The save goes to a temp file that is then copied over _earFile, and the finally
        // block deletes the temp file either way.
        file = File.createTempFile(TEMP_EAR_NAME, TEMP_EAR_EXT);
        _oac.save(file);
        URLFileSystem.copy(file.toURL(), _earFile.toURL());
        ok = true;
      }
      catch (RuntimeException re)
      {
        MasUtil.logStackTrace(re, log, true);
      }
      catch (Exception ex)
      {
        MasUtil.logStackTrace(ex, log, true);
      }
      finally
      {
        if (file != null)
          file.delete();
      }
    }
    // The dialog is disposed and the jar cache flushed whether or not the user committed, so later
    // readers of the EAR file do not see stale cached entries.
    _deployDialog.setContent(null);
    _deployDialog.dispose();
    JarIndex.flushCache();

    return ok;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // The command string ties this handler to the Deploy button created in runDialog.
    String cmd = e.getActionCommand();
    if (ACTION_DEPLOY.equals(cmd))
    {
      _deployDialog.closeDialog(false);
    }
  }

  @Override
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    // Only the dialog's closing event is checked, and only the MDS settings are validated.
    if (JEWTDialog.isDialogClosingEvent(evt))
    {
      boolean ok = true;
      if (_mdsNode != null)
      {
        String message = _mdsNode.validateConfiguration();
        if (message != null)
        {
          int res = JOptionPane.showConfirmDialog(Ide.getMainWindow(), 
                                                  OdpArb.format(OdpArb.MDS_CONFIG_INVALID, message), 
                                                  OdpArb.getString(OdpArb.MDS_CONFIG_INVALID_TITLE), 
                                                  JOptionPane.YES_NO_OPTION);
          // With YES_NO_OPTION, 1 is JOptionPane.NO_OPTION, so answering No keeps the dialog open.
          // Yes or dismissing the prompt lets it close with the invalid settings.
          if (res == 1)
            ok = false;
        }
      }

      if (!ok)
        throw new PropertyVetoException("no", evt);
    }
  }

  public static OracleDeployPlanPanel createPanel(int version, String appName, File earFile, JeeDeployment jd)
  {
    return new OracleDeployPlanPanel(version, appName, earFile, jd);
  }
}
