/*
 * Lets the user pick the application server that a DeployToAppServer command will target, showing
 * the servers either as a list or as a tree that share one content area and are switched by a
 * toggle button. On entry the panel reads the command from the traversable context, preselects its
 * server (or the first list entry), and installs selection listeners. On exit it copies the
 * overwrite option into the command, stores the command back in the context, and removes the
 * listeners. Selection events, view toggles and the New button all go through selectionChanged.
 * That method keeps the held server, the exit transition, the command's server and platform, and
 * the dialog buttons in step.
 */
package oracle.jdeveloper.deploy.dt.wizard.panels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.elementtree.ElementTree;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ControlBar;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.dt.wizard.res.JeeBundle;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployWizardPanel;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;

public class AppServerSelectionPanel extends AbstractDeployWizardPanel {

    /**
     * Builds the tree and list widgets and reads or sets the selected server in either of them;
     * every view-related method depends on it.
     */
    final DeployAppServersToolkit deployAppServerTk_;
    static final String TREEVIEW = "TREEVIEW";
    /**
     * Serves only as the card key for the list panel in createAppServerPanelContent; which panel
     * shows is decided by setVisible calls in setTreeViewEnabled, not by showing a card by name.
     */
    static final String LISTVIEW = "LISTIEW";
    
    protected JLabel lblSelectTarget_;
    protected ControlBar cbAppServers_;
    protected JButton btnNew_;
    protected JToggleButton btnToggleView_;
    
    protected ElementTree asTree_;
    protected JList asList_;
    protected JPanel asTreePanel_;
    protected JPanel asListPanel_;
    
    /**
     * Checkbox that specifies whether to override 
     * existing archives found in the AppServer
     */
    JCheckBox chkOverwriteExistingModules_;
    
    /**
     * Starts false, so the panel first comes up in list view.
     */
    boolean treeView_ = false;
    /**
     * Null until scatter runs; selectionChanged checks for null so that calls made while the panel
     * is being built do not touch a command.
     */
    private DeployToAppServer cmd_;
    AppServer appServer_;
    /**
     * Both listeners are created lazily on the first entry and the same instances are reused on
     * later entries.
     */
    AppServerListSelectionListener asListSelectionListener_;
    AppServerTreeSelectionListener asTreeSelectionListener_;
    
    /**
     * The toolkit must be assigned before jbInit, because building the tree, list and view state
     * all go through it.
     */
    public AppServerSelectionPanel(DeployAppServersToolkit deployAppServerTk) {
        super();
        deployAppServerTk_ = deployAppServerTk;
        jbInit();
    }

    protected DeployAppServersToolkit getDeployAppServersToolkit(){
        return deployAppServerTk_;
    }
    
    protected void jbInit() {
        setLayout(new BorderLayout());
        add(createContentPanel(), BorderLayout.CENTER);
    }

    protected JPanel createContentPanel() {
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        // Must run before createOptionsPanel only in layout terms; the overwrite checkbox itself
        // is created in createOptionsPanel and read by scatter and gather.
        contentPanel.add(createAppServersPanel(), BorderLayout.CENTER);
        contentPanel.add(createOptionsPanel(), BorderLayout.SOUTH);
        
        return contentPanel;
    }
    
    @Override
    protected DeployToAppServer getDeployCommand(){
        return cmd_;
    }
    
    public void onEntry(TraversableContext dataContext) {
        // Save context info
        setTraversableContext(dataContext);

        // Listeners are attached before scatter so that the index-0 autoselect in scatter also
        // reaches selectionChanged through the list listener.
        addSelectionListeners();
        
        scatter(dataContext);

        // Redraw the tree
        if (isTreeViewEnabled()) {
            // Reapplies tree view after scatter so that the toggle state, panel visibility and
            // command are refreshed from the tree's current selection.
            setTreeViewEnabled(true);
        }
        
        dataContext.getWizardCallbacks()
            .wizardSetInitialFocus(getView());
      
    }

    @Override
    public void onExit(TraversableContext dataContext) throws TraversalException {
        // Save context info
        setTraversableContext(dataContext);
        
        // Gather runs while the command is still held and before the listeners go, so the values
        // written back reflect the final state of the page.
        gather(dataContext);
        
        removeSelectionListeners();

        super.onExit(dataContext);
    }

    @Override
    protected void scatter(TraversableContext dataContext) {
        super.scatter(dataContext);
        
        //get the command 
        DeployCommand cmd = 
            (DeployCommand)dataContext.find(DeployCommand.class);
        // With assertions disabled, a missing command fails at the cast below with a
        // NullPointerException-free null assignment, and a command of another type fails with a
        // ClassCastException.
        assert cmd != null;
        assert cmd instanceof DeployToAppServer;
        cmd_ = (DeployToAppServer)cmd;
        
        appServer_ = cmd_.getAppServer();
        // With no server on the command, the first list entry is chosen; an empty list leaves
        // nothing selected, so appServer_ stays null and isNextEnabled returns false.
        if (appServer_ == null) {
            //autoselect the first one
            if (asList_.getModel().getSize() > 0) 
                asList_.setSelectedIndex(0);
        }
        else
            deployAppServerTk_.setSelectedAppServer(asList_, appServer_);
        
        // Called directly because a list fires no selection event when the chosen index is already
        // selected, so the command and buttons would otherwise not be refreshed.
        selectionChanged(asList_);
        
        //'Overwrite existing modules' checkbox
        chkOverwriteExistingModules_.setSelected
            (cmd_.isOverwriteExistingModules());              
    }

    @Override
    protected void gather(TraversableContext dataContext) {
        super.gather(dataContext);
        
        //overwrite existing modules
        cmd_.setOverwriteExistingModules
            (chkOverwriteExistingModules_.isSelected());
            
        // Stored under the class name, while scatter looks the command up by DeployCommand.class.
        dataContext.put(DeployToAppServer.class.getName(), cmd_);
    }
  
    protected JPanel createAppServersPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        
        // Content must be built before the title, because the title label is bound to asList_ and
        // setTreeViewEnabled below needs the tree, list and toggle button to exist.
        mainPanel.add(createAppServerPanelContent(), BorderLayout.CENTER);
        mainPanel.add(createAppServerPanelTitle(), BorderLayout.NORTH);
        
        // Runs during construction with treeView_ false: it reads the list's empty selection,
        // writes it back, and calls selectionChanged while cmd_ is still null.
        setTreeViewEnabled(isTreeViewEnabled());

        return mainPanel;
    }
    
    protected JPanel createOptionsPanel(){
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
     
        chkOverwriteExistingModules_ = new JCheckBox();
        chkOverwriteExistingModules_.setText(StringUtils.
                stripMnemonic(_s("APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL")));
        // The label resource carries its mnemonic marker; the text is shown stripped and the
        // marked key becomes the checkbox mnemonic.
        chkOverwriteExistingModules_.setMnemonic(StringUtils.getMnemonicKeyCode
                (_s("APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL")));
        
        panel.add(chkOverwriteExistingModules_, BorderLayout.CENTER);
        return panel;
    }
    
    private String _s(String key){
        return JeeBundle.get(key);
    }

    protected JPanel createAppServerPanelTitle() {
        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new GridBagLayout());

        lblSelectTarget_ = new JLabel();
        ResourceUtils.resLabel(lblSelectTarget_, asList_, JeeBundle
            .get("APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE"));

        titlePanel.add(lblSelectTarget_, gbc(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, 
            new Insets(10, 0, 2, 0)));

        titlePanel.add(createControlBar(), gbc(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.LINE_END, GridBagConstraints.HORIZONTAL, 
            new Insets(10, 0, 2, 0)));

        return titlePanel;
    }
    
    protected JPanel createAppServerPanelContent(){
        JPanel ascontent = new JPanel();
        ascontent.setLayout(new CardLayout());
        
        ascontent.add(createAppServerTreePanelContent(false), TREEVIEW);
        
        ascontent.add(createAppServerListPanelContent(), LISTVIEW);
        
        return ascontent;
    }
    
    protected JPanel createAppServerTreePanelContent(boolean filter){
        // The filter argument is not used when building the tree.
        asTree_ = deployAppServerTk_.createElementTree();
        asTree_.getSelectionModel()
               .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        asTree_.setRootVisible(false);
        asTreePanel_ = wrapInJPanel(new JScrollPane(asTree_));
        return asTreePanel_;

    }
        
    protected JPanel createAppServerListPanelContent(){
        asList_ = deployAppServerTk_.createJList();
        asList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        asListPanel_ = wrapInJPanel(new JScrollPane(asList_));
        return asListPanel_;
    }
    
    protected JPanel createControlBar() {
        btnNew_ = new JButton();
        btnToggleView_ = new JToggleButton();
        cbAppServers_ = new ControlBar();

        cbAppServers_.setAlignment(4);

        btnToggleView_.setToolTipText(JeeBundle
            .get("APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP"));
        btnToggleView_.setIcon(OracleIcons.getIcon("tree.png"));
        cbAppServers_.add(btnToggleView_);

        btnNew_.setToolTipText(JeeBundle
            .get("APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP"));
        btnNew_.setIcon(OracleIcons.getIcon("add.png"));
        cbAppServers_.add(btnNew_);

        addControlBarListeners();
        
        return wrapInJPanel(cbAppServers_);
    }
    
    protected JPanel wrapInJPanel(JComponent component) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(component, BorderLayout.CENTER);
        return panel;
    }
        
    protected boolean isTreeViewEnabled() {
        return treeView_;
    }

    protected void setTreeViewEnabled(boolean enabled) {
        // The old view is chosen from treeView_ before it changes, so the server selected in one
        // view carries over to the other; e.g. with server A selected in the list, toggling reads
        // A from the list, switches to the tree, selects A there and reports it.
        JComponent oldComponent = treeView_ ? asTree_ : asList_;
        AppServer selected = deployAppServerTk_.getSelectedAppServer(oldComponent);
        
        treeView_ = enabled;
        
        // Keeps the toggle button's pressed look in step with the view, including when the view is
        // set programmatically.
        btnToggleView_.getModel().setPressed(enabled);
        
        asTreePanel_.setVisible(treeView_);
        asListPanel_.setVisible(!treeView_);
        
        JComponent newComponent = treeView_ ? asTree_ : asList_;
        deployAppServerTk_.setSelectedAppServer(newComponent, selected);
        selectionChanged(newComponent);
    }

    protected void addControlBarListeners() {
        ControlBarActionListener l = new ControlBarActionListener();
        btnNew_.addActionListener(l);
        btnToggleView_.addActionListener(l);
    }
    
    /**
     * Paired with removeSelectionListeners on exit, so listeners are attached only while the page
     * is current and are not added twice across alternating entries and exits.
     */
    private void addSelectionListeners(){
        
        if (asListSelectionListener_ == null)
            asListSelectionListener_ = new AppServerListSelectionListener();
        asList_.addListSelectionListener(asListSelectionListener_);
        
        if (asTreeSelectionListener_ == null)
            asTreeSelectionListener_ = new AppServerTreeSelectionListener();
        asTree_.addTreeSelectionListener(asTreeSelectionListener_);
    }
    
    private void removeSelectionListeners(){
        if (asListSelectionListener_ != null)
            asList_.removeListSelectionListener(asListSelectionListener_);
        if (asTreeSelectionListener_ != null)
            asTree_.removeTreeSelectionListener(asTreeSelectionListener_);    
    }

    protected AppServer createNewAppServer(){
        AppServerManager mgr = AppServerManager.getInstance();
        return mgr.runNewAppServerWizardDialog();
    }
    
    protected class ControlBarActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // The toggle simply flips between list and tree, carrying the selection over.
            if (e.getSource() == btnToggleView_)
               setTreeViewEnabled(!isTreeViewEnabled());
            if (e.getSource() == btnNew_){
                AppServer appServer = createNewAppServer();
                // A null result from the new-server wizard skips the refresh and selection; the
                // current view's selection is still re-read below.
                if (appServer != null){
                    //TODO: Do it from a background thread
                    deployAppServerTk_.refresh();
                    
                    //To auto select in the list,
                    //does not matter that we create the list on the EDT
                    JList list = deployAppServerTk_.createJList();
                    // The list widget stays the same instance, with its listeners still attached,
                    // and only its model is replaced with one built after the toolkit refresh so
                    // that the new server is included.
                    asList_.setModel(list.getModel());
                    
                    setAppServer(appServer);
                    // Selects the new server in whichever view is showing; selectionChanged below
                    // then reads it back and updates the command.
                    deployAppServerTk_.setSelectedAppServer(getView(), appServer_);
                }
                selectionChanged(getView());
                                
            }
        }
    }

    private JComponent getView() {
        return isTreeViewEnabled() ? asTree_ : asList_;
    }
    
    protected class AppServerListSelectionListener implements ListSelectionListener {
      
      @Override
      public void valueChanged(ListSelectionEvent e) {
          if (e.getSource() != asList_) return;
          // Intermediate events during a mouse drag are ignored, so selectionChanged runs once
          // when the selection settles.
          if (!e.getValueIsAdjusting())
              selectionChanged(asList_);
      }  
    }
    
    protected class AppServerTreeSelectionListener implements TreeSelectionListener{
      
      @Override
      public void valueChanged(TreeSelectionEvent e) {
          // Tree selection events carry no adjusting flag, so every change is reported at once.
          if (e.getSource() != asTree_) return;
          selectionChanged(asTree_);
      }
      
    }
    
    protected AppServer getAppServer() {
        return appServer_;
    }

    protected void setAppServer(AppServer server) {
        this.appServer_ = server;
    }
    
    /**
     * Checks the command's server rather than appServer_; they agree because selectionChanged
     * writes each new selection into the command.
     */
    protected boolean isNextEnabled(){
        assert cmd_ != null;
        return (cmd_.getAppServer() != null);
    }
    
    /**
     * Reads the selection from the given view and pushes it everywhere else, so the component
     * passed in must be the one currently showing.
     */
    protected void selectionChanged(JComponent component){
        //reset variables
        setAppServer(deployAppServerTk_.getSelectedAppServer(component));
        
        //Update next button
        Object transition = null;
        // With nothing selected the transition is null; otherwise it is the selected server's
        // platform type.
        if (getAppServer() != null)
            transition = appServer_.getPlatform().getType();
        setExitTransition(transition);
        
        //Update command
        if (cmd_ != null){
            // The null check guards calls made before scatter has set the command; a null server
            // is still written to the command, but the platform is then left as it was.
            cmd_.setAppServer(appServer_);
            if (appServer_ != null)
                cmd_.setPlatform(appServer_.getPlatform());
        }
            
        // Runs after the command is updated so that isNextEnabled sees the new server.
        updateDialogButtons();
        
    }
    
}
