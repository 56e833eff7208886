/*
 * Wizard panel that lets the user deploy to every WebLogic instance or to chosen servers or
 * clusters picked from a table. On entry, scatter copies the DeployToWeblogic command into the
 * radio buttons and starts a background thread. That thread lists servers and clusters from the
 * app server navigator's naming context, then, on the event thread, refreshes the table and
 * reselects the saved names. While the panel is active, listeners write each selection change
 * straight into the command and notify the parent wizard; onExit gathers once more and detaches
 * them. CustomTableModel keeps separate server and cluster row lists, and data_ points at
 * whichever one the current view shows.
 */
package oracle.jdevimpl.deploy.dt.wizard.panels.weblogic;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.controls.ThrobberLabel;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.RichHintLabel;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.model.AppServerNavigatorModel;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployWizardPanel;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;
import oracle.rc.asadapter.context.RootManageableContext;
import oracle.rc.asadapter.weblogic.mgmt.Cluster;
import oracle.rc.asadapter.weblogic.mgmt.ManageableNode;
import oracle.rc.asadapter.weblogic.mgmt.Server;

public class ServerInstanceSelectionPanel extends DefaultTraversablePanel
{
    /**
     * Set by scatter; selectionChanged, updateInstanceSelectionUI and the loading thread all read
     * it, so scatter must run before any of them.
     */
    DeployToWeblogic cmd_;
  JTable serversList_;
  JRadioButton serversView_;
  JRadioButton clustersView_;
  CustomTableModel tableModel_ = new CustomTableModel();

  RichHintLabel lblServers_;
  ThrobberLabel progressMessage_;
  JLabel errorMessage_;

  /**
   * Names of the nodes in the selected rows; in cluster view these are cluster names or standalone
   * server names.
   */
  HashSet<String> selectedServers_ = new HashSet<String>();

    JRadioButton rbDeployToAllInstances_;
    JRadioButton rbDeployToSelectedInstances_;
    
    ButtonGroup grpDeployTo_;

    /**
     * May be null; maybeFireStateChangedOnParent checks it before notifying.
     */
    final AbstractDeployWizardPanel parent_;

  // ListSelectionListener which listens for changes to the selected servers.
  ListSelectionListener serversListListener_ = new ListSelectionListener()
  {
    public void valueChanged( ListSelectionEvent e )
    {
            // Skips the intermediate events fired while a mouse drag is still extending the
            // selection, so the command is only updated once the selection settles.
            if (e.getValueIsAdjusting()) { return; }
            selectionChanged();
        }
    };

  /**
   * Attached only between onEntry and onExit through addChangeListeners and removeChangeListeners.
   */
  ActionListener deployToListener_ = new ActionListener()
  {
    public void actionPerformed( ActionEvent e )
    {
      selectionChanged();
    }
  };

    public ServerInstanceSelectionPanel(AbstractDeployWizardPanel parent)
    {
      parent_ = parent;
      jbInit();
      setHelpID("f1_deployselectweblogicinstance_html");
    }
    
  
    protected DeployToWeblogic getDeployCommand() {
        return cmd_;
    }

    private void jbInit()
    {
        setLayout(new BorderLayout());
    Component c = createContentPanel();
        add(c, BorderLayout.CENTER);
    }

  private Component createContentPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout( new GridBagLayout() );

    rbDeployToAllInstances_ = new JRadioButton();
    rbDeployToAllInstances_.setText(StringUtils.stripMnemonic(_s("INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL")));
    rbDeployToAllInstances_.setMnemonic(StringUtils.getMnemonicKeyCode(_s("INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL")));

    rbDeployToSelectedInstances_ = new JRadioButton();
    rbDeployToSelectedInstances_.setText(StringUtils.stripMnemonic(_s("INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL")));
    rbDeployToSelectedInstances_.setMnemonic(StringUtils.getMnemonicKeyCode(_s("INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL")));

    grpDeployTo_ = new ButtonGroup();
    grpDeployTo_.add(rbDeployToAllInstances_);
    grpDeployTo_.add(rbDeployToSelectedInstances_);

    // Registered once here and never removed, so unlike deployToListener_ it stays attached across
    // onEntry and onExit.
    rbDeployToAllInstances_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) 
      {
        selectionChanged();
      }
    });


    // button group to switch between clusters and servers view
    ButtonGroup bg = new ButtonGroup();

    String label = StringUtils.stripMnemonic(_s("INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS"));
    int keycode = StringUtils.getMnemonicKeyCode(_s("INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS"));
    clustersView_ = new JRadioButton(label);
    clustersView_.setMnemonic(keycode);

    label = StringUtils.stripMnemonic(_s("INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS"));
    keycode = StringUtils.getMnemonicKeyCode(_s("INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS"));
    serversView_ = new JRadioButton(label);
    serversView_.setMnemonic(keycode);
    serversView_.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        // setView swaps the rows to the server list and fires a structure change, so the table
        // rebuilds its columns and reads the view-dependent header of column 1 again.
        tableModel_.setView(CustomTableModel.View.SERVER_VIEW);
        // reset column model
        serversList_.setColumnModel(serversList_.getColumnModel());
      }
    });
    clustersView_.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        tableModel_.setView(CustomTableModel.View.CLUSTER_VIEW);
        // reset column model
        serversList_.setColumnModel(serversList_.getColumnModel());
      }
    });
    bg.add(serversView_);
    bg.add(clustersView_);

    lblServers_ = new RichHintLabel();
    lblServers_.setText( _s("INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES") );

    progressMessage_ = new ThrobberLabel();
    progressMessage_.setVisible(false);
    progressMessage_.setOpaque(false);
    progressMessage_.setHorizontalAlignment(SwingConstants.LEFT);

    errorMessage_ = new JLabel();
    errorMessage_.setIcon(OracleIcons.getIcon("error.png"));

    // The model does not override getColumnClass, so every column resolves to Object and uses the
    // Object renderer set below.
    serversList_ = new JTable(tableModel_);
    serversList_.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Both renderers copy the table's enabled state onto each cell and header, greying the whole
    // table when updateInstanceSelectionUI disables it.
    serversList_.setDefaultRenderer(Object.class, new DisablingCellRenderer());
    serversList_.getTableHeader().setDefaultRenderer(
      new DisablingTableHeaderRenderer(serversList_.getTableHeader().getDefaultRenderer()));

    panel.add( lblServers_, gbc( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 0, 2, 0 ) ) );

    panel.add( rbDeployToAllInstances_, gbc( 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 0, 2, 0 ) ) );

    panel.add( rbDeployToSelectedInstances_, gbc( 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 2, 0 ) ) );

    panel.add( clustersView_, gbc( 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 20, 0, 0 ) ) );
    panel.add( serversView_,  gbc( 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 0,  0, 0 ) ) );

    // Spans three grid columns so the table stretches under both view radio buttons and takes all
    // extra vertical space (weighty 1.0).
    panel.add( new JScrollPane(serversList_), gbc( 0, 4, 3, 1, 1.0, 1.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH,       new Insets( 2, 20, 0, 0 ) ) );

    panel.add( progressMessage_,              gbc( 0, 5, 3, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 20, 0, 0 ) ) );
    panel.add( errorMessage_,                 gbc( 0, 6, 3, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets( 2, 20, 0, 0 ) ) );

    // Currently, the cluster view is the default..
    clustersView_.setSelected( true );

    return panel;
  }

    /**
     * Paired with removeChangeListeners in onExit so repeated visits to the panel do not stack
     * duplicate listeners.
     */
    void addChangeListeners()
    {
        rbDeployToAllInstances_.addActionListener(deployToListener_);
        rbDeployToSelectedInstances_.addActionListener(deployToListener_);
    serversList_.getSelectionModel().addListSelectionListener(serversListListener_);
    }

    private void removeChangeListeners()
    {
        rbDeployToAllInstances_.removeActionListener(deployToListener_);
        rbDeployToSelectedInstances_.removeActionListener(deployToListener_);
    serversList_.getSelectionModel().removeListSelectionListener(serversListListener_);
    }

  private void maybeFireStateChangedOnParent()
  {
    if ( parent_ != null ) {
      parent_.fireStateChanged();
    }
  }


  public void onEntry(TraversableContext dataContext)
    {
        // Listeners go on before scatter; setSelected on the radio buttons fires no ActionEvent,
        // so scatter itself does not trigger selectionChanged.
        addChangeListeners();
        scatter(dataContext);
    updateInstanceSelectionUI();
    maybeFireStateChangedOnParent();
    }

    public void onExit(TraversableContext dataContext)
        throws TraversalException
    {
        // The superclass exit runs first; gather and the listener removal happen only after it
        // returns without throwing.
        super.onExit(dataContext);
        gather(dataContext);
        removeChangeListeners();
    }

    protected void scatter(TraversableContext context)
    {
        cmd_ = (DeployToWeblogic)context.find(DeployToWeblogic.class);

        assert cmd_ != null;

        rbDeployToAllInstances_.setSelected(cmd_.isDeployToAllInstances());
        rbDeployToSelectedInstances_.setSelected(!cmd_.isDeployToAllInstances());
    selectedServers_.clear();
        String selections[] = cmd_.getDeployToInstances();
    // The names are added to selectedServers_ only after loadData. Its synchronous table refresh
    // can clear the table selection and, through serversListListener_, empty selectedServers_;
    // adding them afterwards keeps the restored names.
    loadData(selections); // kick-off thread to load server data
    if (selections != null) {
      Collections.addAll(selectedServers_, selections);
    }
    }


    protected void gather(TraversableContext context)
    {
        // Writes into the command found in the context again rather than the cached cmd_.
        DeployToWeblogic cmd = (DeployToWeblogic)context.get(DeployToWeblogic.class);
        assert cmd != null;

        cmd.setDeployToAllInstances(rbDeployToAllInstances_.isSelected());
    // When deploying to all instances, an empty array is stored, so names picked earlier do not
    // linger in the command.
    String selectedServers[] = new String[0];
    if ( !cmd.isDeployToAllInstances() ) {
      // If the set holds more names than the zero-length array can take, toArray allocates a new
      // array of the right size.
      selectedServers = selectedServers_.toArray(selectedServers);
    }
    cmd.setDeployToInstances(selectedServers);
    }

    /**
     * Rebuilds the choice from the rows selected in the table, not from earlier state. For
     * example, in server view with rows a, b, c and rows 0 and 2 selected, the command receives a
     * and c. The order is unspecified because the set is a HashSet.
     */
    protected void selectionChanged()
    {
        assert cmd_ != null;
        cmd_.setDeployToAllInstances(rbDeployToAllInstances_.isSelected());

        selectedServers_.clear();
    int[] rows = serversList_.getSelectedRows();
    assert tableModel_.data_ != null;
    for (int i = 0; i < rows.length; i++) {
      ManageableNode node = tableModel_.data_.get(rows[i]).node_;
      selectedServers_.add(node.getName());
    }
    cmd_.setDeployToInstances(selectedServers_.toArray(new String[selectedServers_.size()]));

    updateInstanceSelectionUI();
    maybeFireStateChangedOnParent();
  }

  /**
   * Disables the view toggles and the table when every instance is targeted; the renderers read
   * table.isEnabled, so the cells grey out too.
   */
  protected void updateInstanceSelectionUI()
  {
    boolean enabled = !getDeployCommand().isDeployToAllInstances();
    serversView_.setEnabled(enabled);
    clustersView_.setEnabled(enabled);
    serversList_.setEnabled(enabled);
  } 


  private static String _s( String key )
  {
    return JeeBundle.get( key );
  }

  private void showProgressMessage()
  {
    progressMessage_.setVisible( true );
  }

  private void hideProgressMessage()
  {
    progressMessage_.setVisible( false );
  }

  private void setErrorMessage( String msg )
  {
    // A null message both clears the text and hides the label, leaving no blank error icon.
    if ( msg == null ) {
      errorMessage_.setText( "" );
      errorMessage_.setVisible( false );
    }
    else {
      errorMessage_.setText( msg );
      errorMessage_.setVisible( true );
    }
  }

  private void setProgressMessage( String msg )
  {
    progressMessage_.setText( msg );
  }

  /**
   * Runs on the event thread. It shows the loading message, clears any old error and empties both
   * row lists so the table shows zero rows while loading. Only then does it start the worker
   * thread that fills the lists.
   */
  private void loadData(final String[] selections)
  {
    // Start this task in a non-ET thread.
    Thread loadServersThread = new Thread() {

    // Per-thread working lists, filled off the event thread and then published through tableModel_
    // fields.
    ArrayList<CustomTableModel.Tuple> serverData = new ArrayList<CustomTableModel.Tuple>();
    LinkedHashMap<String, CustomTableModel.Tuple> clusterData = new LinkedHashMap<String, CustomTableModel.Tuple>();

    public void run()
    {
      Runnable runOnET = null;

      try {
        AppServer server = cmd_.getAppServer();
        assert server != null;
        AppServerNavigatorManager mgr = AppServerNavigatorManager.getAppServerNavigatorManager();
        AppServerNavigatorModel model = mgr.getModel();
        // The naming context is looked up by the name of the command's application server
        // connection.
        RootManageableContext ctx = model.getIdeAppServerRoots().getContextByName(server.getName());
        assert ctx != null;

        if ( ctx != null ) {
          
          // Load server data from RootManageableContext into temp ArrayList.
          loadServerData(ctx);

          // Load cluster data from RootManageableContext and serverData into temp LinkedHashMap.
          loadClusterData(ctx);

          // run on ET
          runOnET = new Runnable() {
            public void run() 
            {
              // force a refresh of table data to account for new server/cluster data
              tableModel_.setView(tableModel_.view_);

              // finally set selections
              setInitialSelection(selections);

              hideProgressMessage();
            }
          };
        }
      }
      catch ( NamingException e ) {
        // The bundle string is a format pattern that receives the naming exception's message.
        final String err = String.format( _s("INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR"), e.getMessage() );
        // run on ET
        runOnET = new Runnable() {
          public void run()
          {
            hideProgressMessage();
            setErrorMessage( err );
          }
        };
      }
      finally {
        // Swing components are touched only from the queued runnable, never from this worker
        // thread.
        if ( runOnET != null ) {
          SwingUtilities.invokeLater(runOnET);
        }
      }
    }


        // Lists the bindings under "servers" and skips any bound object that is not a Server.
        // Status is the running label only when the state equals "RUNNING"; any other state gets
        // the shutdown label.
        private void loadServerData(RootManageableContext ctx)
            throws NamingException
        {
          String serversName = "servers";
          for (NamingEnumeration e = ctx.listBindings(serversName); e.hasMore();) {
            Binding b = (Binding) e.next();
        Object o = b.getObject();
        if ( o instanceof Server ) {
          Server server = (Server) o;
          serverData.add(new CustomTableModel.Tuple(server,
            _s("RUNNING".equals(server.getState().getStatus()) ?
            "INSTANCE_SEL_PANEL_WLS_RUNNING" : "INSTANCE_SEL_PANEL_WLS_SHUTDOWN")));

        }
          }
          tableModel_.serverData_ = serverData;
        }

        // Seeds an insertion-ordered map with every server by name. Each cluster then removes its
        // members, so only servers outside all listed clusters remain as standalone rows, and each
        // cluster row is appended after them.
        private void loadClusterData(RootManageableContext ctx)
            throws NamingException
        {
        // populated clusterData with already loaded data from serverData_
          for (CustomTableModel.Tuple t : tableModel_.serverData_) {
            clusterData.put(t.node_.getName(), t);
          }

          String clustersName = "clusters";
          for (NamingEnumeration e = ctx.listBindings(clustersName); e.hasMore();) {
            Binding b = (Binding) e.next();
        Object o = b.getObject();
        if ( o instanceof Cluster ) {
          Cluster cluster = (Cluster) o;
          // A cluster counts as running only if every member is found in the map and is RUNNING.
          // For example, members m1 (RUNNING) and m2 (not found) give the shutdown label. A member
          // already removed by an earlier cluster also counts as not found.
          boolean isRunning = true;
          for (String server : cluster.getServerNames()) {
            CustomTableModel.Tuple t = clusterData.remove(server);
            if (t == null) { isRunning = false; continue; }
            Server s = (Server)t.node_;
            if (isRunning && !"RUNNING".equals(s.getState().getStatus())) {
              isRunning = false;
            }
          }
          clusterData.put(cluster.getName(), new CustomTableModel.Tuple(cluster,
            _s(isRunning ? "INSTANCE_SEL_PANEL_WLS_RUNNING" : "INSTANCE_SEL_PANEL_WLS_SHUTDOWN")));
        }
          }
          // Copies the map values into a list so rows can be fetched by index in getValueAt.
          tableModel_.clusterData_ = new ArrayList<CustomTableModel.Tuple>(clusterData.values());
        }
      };

      showProgressMessage();
      setErrorMessage( null );
      setProgressMessage( _s("INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST") );
      // Empty lists rather than null, so selectionChanged and setInitialSelection see a valid,
      // zero-row data_ during loading.
      tableModel_.serverData_ = Collections.emptyList();
      tableModel_.clusterData_ = Collections.emptyList();
      tableModel_.setView(tableModel_.view_);
      loadServersThread.start();
    }

  /**
   * Given the list of servers (identified by name), mark those servers
   * as being selected in the serversList_.
   */
  private void setInitialSelection(String[] selections)
  {
    HashSet<String> deployToInstances = new HashSet<String>();
    Collections.addAll(deployToInstances, selections);
    if (tableModel_.data_ == null) return;
    // While the panel is active, each addSelectionInterval call notifies serversListListener_.
    // selectionChanged then rewrites the command from the rows now selected, so saved names with
    // no row in the current view drop out.
    serversList_.clearSelection();
    for (int i = 0; i < tableModel_.data_.size(); i++) {
      ManageableNode node = (tableModel_.data_.get(i)).node_;
      if (deployToInstances.contains(node.getName())) {
        serversList_.getSelectionModel().addSelectionInterval(i, i);
      }
    }
  }

  /**
   * Three fixed columns: name, a view-dependent related column, and status. data_ aliases
   * serverData_ or clusterData_ and is not a copy.
   */
  static class CustomTableModel extends AbstractTableModel
  {
    List<Tuple> serverData_;
    List<Tuple> clusterData_;
    List<Tuple> data_;

    public String getColumnName( int column )
    {
      // Column 1 shows a server's cluster in server view and a cluster's member list in cluster
      // view.
      switch ( column ) {
        case 0: return _s("INSTANCE_SEL_PANEL_WLS_NAME");
        case 1: if (view_ == View.SERVER_VIEW) {
            return _s("INSTANCE_SEL_PANEL_WLS_CLUSTER");
            } else {
          return _s("INSTANCE_SEL_PANEL_WLS_SERVERS");
        }
        case 2: return _s("INSTANCE_SEL_PANEL_WLS_STATUS");
        default: return null;
      }
    }

    static enum View { CLUSTER_VIEW, SERVER_VIEW };

    static class Tuple
    {
      ManageableNode node_;
      String state_;

      Tuple(ManageableNode node, String state) 
      {
        node_ = node;
        state_ = state;
      }
    }

    /**
     * Starts as the cluster view, matching clustersView_ being selected when the panel is built.
     */
    CustomTableModel.View view_ = View.CLUSTER_VIEW;

    void setView(CustomTableModel.View view)
    {
      view_ = view;
      if (view == View.SERVER_VIEW) {
        data_ = serverData_;
      }
      else {
        data_ = clusterData_;
      }

      // A structure change, not a data change, because the column 1 header text depends on view_.
      fireTableStructureChanged();
        }

    public int getRowCount()
    {
      // data_ is null until setView runs for the first time, which yields an empty table.
      return data_ == null ? 0 : data_.size();
    }

    public int getColumnCount()
    {
      return 3;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
        {
      Tuple tuple = data_.get(rowIndex);
      assert tuple != null;

      // Status is stored on the Tuple for both node types; the other columns are read from the
      // node according to its type.
      if (columnIndex == 2) {
        return tuple.state_;
      }
      if (tuple.node_ instanceof Server) {
        return getServerValueAt((Server)tuple.node_, columnIndex);
      }
      else if (tuple.node_ instanceof Cluster) {
        return getClusterValueAt((Cluster)tuple.node_, columnIndex);
      }

      return null;
        }

    public Object getServerValueAt(Server server, int columnIndex)
        {
      if (columnIndex == 0) {
        return server.getName();
      }
      else if (columnIndex == 1) {
        return server.getClusterName();
      }
      return null;
        }

    public Object getClusterValueAt(Cluster cluster, int columnIndex)
        {
      if (columnIndex == 0) {
        return cluster.getName();
      }
      else if (columnIndex == 1) {
        // Joins member names with commas and no spaces, e.g. m1 and m2 give "m1,m2"; an empty
        // member array gives "".
        String[] servers = cluster.getServerNames();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < servers.length; i++) {
          if (i != 0) {
            sb.append(",");
          }
          sb.append(servers[i]);
        }
        return sb.toString();
      }
      return null;
        }
    }

    /**
     * Keeps the default cell look and only mirrors the table's enabled state onto each cell.
     */
    static class DisablingCellRenderer extends DefaultTableCellRenderer
    {
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value, 
                                                   boolean isSelected,
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column)
    {
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      c.setEnabled(table.isEnabled());
      return c;
    }
    }

    /**
     * Wraps the header's original renderer to keep its look, adding only the enabled-state
     * mirroring.
     */
    static class DisablingTableHeaderRenderer implements TableCellRenderer 
    {
    TableCellRenderer r_;
    DisablingTableHeaderRenderer(TableCellRenderer r)
    {
      r_ = r;
    }
    
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value, 
                                                   boolean isSelected,
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column)
    {
      Component c = r_.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      c.setEnabled(table.isEnabled());
      return c;
    }
    }
}
