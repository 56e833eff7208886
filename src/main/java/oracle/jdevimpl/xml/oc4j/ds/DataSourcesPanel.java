/*
 * Swing panel for the data-sources descriptor editor that manages the descriptor's synchronisation
 * options and creates new data-source entries. onEntry either shows only a description, when the
 * context supplies a replacement message or has no data sources, or rebuilds the option controls
 * and loads their states from DataSourcesSettings. onExit writes the checkbox states back to those
 * settings. The refresh button runs DataSourcesUtil.syncWithConnectionManager on the panel's
 * element list. create opens a modal dialog whose type depends on the descriptor format: Details
 * for the 10.1 schema or LegacyDetails otherwise. It then appends the resulting element to the
 * list and to the navigator tree.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.xml.oc4j.ds.BaseDataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcePrefs;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesSettings;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesUtil;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * Serves as the detail panel for the data-source list, as the creation hook called with a
 * TraversableContext, and as the single ActionListener for the refresh button and the three sync
 * checkboxes.
 */
public class DataSourcesPanel extends NDRPanel 
                              implements CreateSupport, ActionListener
                         
{
    /**
     * Sets up only the components that outlive navigation; the layout itself is rebuilt by
     * addControls on each normal onEntry.
     */
    public DataSourcesPanel()
    {
      setLayout( new GridBagLayout() );
      
      _optionsPanel.setBorder( BorderFactory.createEtchedBorder() );
     
      ResourceUtils.resButton(_refreshBtn,  DsArb.getString( DsArb.DATA_SOURCES_PANEL_REFRESH_NOW_BUTTON ) );
      ResourceUtils.resButton(_createDsChk, DsArb.getString( DsArb.DATA_SOURCES_PANEL_CREATE_CHECK ) );
      ResourceUtils.resButton(_updateDsChk, DsArb.getString( DsArb.DATA_SOURCES_PANEL_UPDATE_CHECK ) );
      ResourceUtils.resButton(_deleteDsChk, DsArb.getString( DsArb.DATA_SOURCES_PANEL_DELETE_CHECK ) );
      ResourceUtils.resButton(_autoSyncChk, DsArb.getString( DsArb.DATA_SOURCES_PANEL_AUTO_SYNC_CHECK ) );      
       
      _descLabel         = new JWrappedLabel( DsArb.getString( DsArb.DATA_SOURCES_PANEL_DESC ) );
      _newDataSourcePrompt = new JWrappedLabel( DsArb.getString( DsArb.DATA_SOURCES_PANEL_PROMPT ) );
      
      // Only the refresh button and the create, update and delete checkboxes report here, so
      // toggling the auto-sync checkbox never changes whether refresh is enabled.
      _refreshBtn.addActionListener( this );
      _createDsChk.addActionListener( this );
      _updateDsChk.addActionListener( this );
      _deleteDsChk.addActionListener( this );          
      
      setHelpID("f1_eos_ds_html");
    }

    /**
     * Chooses between a message-only layout and the full options layout, then pushes the chosen
     * description both into the label and into the context hint.
     */
    public void onEntry( TraversableContext tc )
    {
       super.onEntry(tc);

       _dataSources = DataSourcesEditor.getDataSources( tc);       
       
       String description;
     
       String msg = DataSourcesEditor.getReplacementMessage(tc);

       // A replacement message takes priority even when data sources exist, so the descriptor's
       // options are hidden whenever the context supplies such a message.
       if( ModelUtil.hasLength( msg ) || (_dataSources == null) )
       {
           removeAll();

           add( _descLabel, 
                gbc( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
                 GridBagConstraints.BOTH, new Insets( 2, 2, 20, 2 ) ) );
  
           description = ModelUtil.hasLength( msg ) ? msg : "";
    
           // removeAll above already dropped everything but the description label.
           remove(_optionsPanel);
           remove(_refreshPanel);  
           remove(_newDataSourcePrompt);
       }
       else
       {
           // addControls clears the panel and both sub-panels first, so entering the page
           // repeatedly does not stack duplicate components.
           addControls();
           
           // The inherited element list set here is what doRefresh passes to the sync and what
           // create appends new entries to.
           setElementList( _dataSources.getDataSources() );
                    
           // Without a workspace in the context, the auto-sync option is removed from the freshly
           // built layout, although its selection is still loaded and saved below.
           if( CommonEditor.getWorkspace(tc) == null )         
           {
               remove(_autoSyncChk);
           }
         
           DataSourcesNode dsNode = DataSourcesEditor.getDataSourcesNode(tc);
            
           // _settings is assigned only on this branch, which is why onExit tests it for null.
           _settings = DataSourcesSettings.getSettings(tc);
                      
           _createDsChk.setSelected(_settings.isCreateDataSources());
           _updateDsChk.setSelected(_settings.isUpdateDataSources());
           _deleteDsChk.setSelected(_settings.isDeleteDataSources());
           _autoSyncChk.setSelected(_settings.isAutoSyncOnRunOrDeploy());
           // setSelected does not fire ActionEvents, so the refresh button's enablement must be
           // recomputed by hand after loading the checkbox states.
           updateRefreshBtnSelection();
                                       
           String dsFile = null;
           
           if( dsNode != null )
           {
               dsFile = URLFileSystem.getPlatformPathName(dsNode.getURL());           
           }
                  
           // With a node whose URL maps to a platform path, that path is formatted into DESC2;
           // with no node, or no path, the generic description is shown instead.
           description = ModelUtil.hasLength(dsFile) ? 
                         DsArb.format( DsArb.DATA_SOURCES_PANEL_DESC2, dsFile) : 
                         DsArb.getString( DsArb.DATA_SOURCES_PANEL_DESC );
       }

       _descLabel.setText( description );
    
       // Published under the hint key so the hosting dialog can show the same text as this page's
       // hint.
       tc.put( "MDDPanel.CURRENT_TRAVERSABLE_HINT_TEXT", description );

       updateUI();   
    }

    /**
     * Builds the outer grid in rows 0 to 5: description, options sub-panel, refresh row, auto-sync
     * checkbox, an empty filler label, then the new-entry prompt. The y and suby counters advance
     * once per added component.
     */
    private void addControls()
    {
        Insets insets = new Insets( 2, 2, 2, 2 );
           
        int y = 0;
        int suby = 0;
           
        removeAll();
        _optionsPanel.removeAll();
        _refreshPanel.removeAll();
           
        add( _descLabel, 
             gbc( 0, y++, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, 
                  GridBagConstraints.BOTH, new Insets( 2, 2, 20, 2 ) ) );
    
        _optionsPanel.add( _createDsChk, 
                       gbc( 0, suby++, 1, 1, 1.0, 0.0, 
                            GridBagConstraints.WEST, 
                            GridBagConstraints.BOTH, insets ) );
                            
        _optionsPanel.add( _updateDsChk, 
                       gbc( 0, suby++, 1, 1, 1.0, 0.0, 
                            GridBagConstraints.WEST, 
                            GridBagConstraints.BOTH, insets ) );
                                                        
        _optionsPanel.add( _deleteDsChk, 
                       gbc( 0, suby++, 1, 1, 1.0, 0.0, 
                            GridBagConstraints.WEST, 
                            GridBagConstraints.BOTH, insets ) );
                         
        // The hint label sits in row 3 of the options sub-panel, directly below the three
        // checkboxes in rows 0 to 2.
        _optionsPanel.add( new JWrappedLabel( DsArb.getString( DsArb.DATA_SOURCES_PANEL_HINT ) ), 
                       gbc( 0, suby++, 1, 1, 1.0, 0.0, 
                            GridBagConstraints.CENTER, 
                            GridBagConstraints.BOTH, insets ) );    
    
        add( _optionsPanel, 
             gbc( 0, y++, 2, 1, 0.0, 0.0, 
                  GridBagConstraints.CENTER, 
                  GridBagConstraints.BOTH, insets ) );
            
        // Label in column 0 takes the horizontal weight, so the refresh button in column 1 stays
        // at its preferred size at the right.
        _refreshPanel.add( new JWrappedLabel( DsArb.getString( DsArb.DATA_SOURCES_PANEL_REFRESH_NOW_LABEL ) ), 
                   gbc( 0, 0, 1, 1, 1.0, 0.0, 
                        GridBagConstraints.CENTER, 
                        GridBagConstraints.BOTH, new Insets( 20, 2, 2, 2 ) ) );
                               
        _refreshPanel.add( _refreshBtn, 
                       gbc( 1, 0, 1, 1, 0.0, 0.0, 
                            GridBagConstraints.CENTER, 
                            GridBagConstraints.NONE,  new Insets( 20, 2, 2, 2 ) ) );
                               
        add( _refreshPanel, 
            gbc( 0, y++, 2, 1, 0.0, 1.0, GridBagConstraints.WEST, 
                 GridBagConstraints.BOTH, new Insets( 0, 0, 20, 0 ) ) );
                           
        add( _autoSyncChk, 
                       gbc( 0, y++, 2, 1, 0.0, 0.0, 
                            GridBagConstraints.WEST, 
                            GridBagConstraints.BOTH, insets ) );     
    
        // The blank label carries weight 1.0 in both directions and absorbs spare space, pushing
        // the prompt to the bottom of the page.
        add( new JLabel(), 
            gbc( 0, y++, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.BOTH, insets ) );
       
        add( _newDataSourcePrompt, 
             gbc( 0, y++, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, 
                  GridBagConstraints.BOTH, insets ) );
    }

    /**
     * Persists the checkbox states; if onEntry never reached the full layout, _settings is null
     * and nothing is stored.
     */
    public void onExit( TraversableContext tc )
                                          throws TraversalException
    {
        super.onExit(tc);
        
        if( _settings != null )
        {
            _settings.setCreateDataSources(_createDsChk.isSelected());
            _settings.setUpdateDataSources(_updateDsChk.isSelected());
            _settings.setDeleteDataSources(_deleteDsChk.isSelected());
            _settings.setAutoSyncOnRunOrDeploy(_autoSyncChk.isSelected());
        }
    }

    /**
     * Runs a synchronisation immediately against the descriptor currently in the context, using
     * the on-screen checkbox choices rather than the saved ones.
     */
    private void doRefresh()
    {
        TraversableContext tc = getTraversableContext();

        DataSources dataSourcesElem = DataSourcesEditor.getDataSources(tc);
            
        if( dataSourcesElem != null)
        {
            DataSourcesNode dataSourcesNode = DataSourcesEditor.getDataSourcesNode(tc);
            
            // Settings are updated before the sync because the sync reads its create, update and
            // delete choices from the settings object.
            _settings.setCreateDataSources(_createDsChk.isSelected());
            _settings.setUpdateDataSources(_updateDsChk.isSelected());
            _settings.setDeleteDataSources(_deleteDsChk.isSelected());
            // The auto-sync flag is set to true here regardless of its checkbox; a later onExit
            // writes the checkbox value back over it.
            _settings.setAutoSyncOnRunOrDeploy(true);
     
            DataSourcesUtil.syncWithConnectionManager(dataSourcesNode, 
                                                      dataSourcesElem, 
                                                      getElementList(), 
                                                      _settings);
        }        
    }

    /**
     * Lazily builds and caches the choices for the legacy dialog's connection combo box, with
     * DEFAULT_CONN_NAME first. For example, connections A and B give DEFAULT_CONN_NAME, A, B. If
     * listing throws, the trace is printed, _connNames stays null, and the next call tries again.
     */
    private Object[] getConnectionNames()
    {  
        if( _connNames == null )
        {
            DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
            
            try
            {
                Collection<String> tempNames = null;

                tempNames = dc.listConnections();

                // One extra slot at index 0 holds the default entry, so the connection names start
                // at index 1.
                _connNames = new Object[tempNames.size() + 1];
                _connNames[0] = DEFAULT_CONN_NAME;
                int i = 1;
                for( String name : tempNames ){
                    _connNames[i++] = name ;
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        return _connNames;
    }

    /**
     * Dialog for the 10.1 schema; create selects it when the descriptor version matches that
     * schema.
     */
    protected DetailPanel newCreatePanel()
    {
        return new Details(true);
    }
    protected DetailPanel newLegacyCreatePanel()
    {
        return new LegacyDetails(true);
    }

    /**
     * Namespace key under which the dialog's data object is stored and later read back by create.
     */
    protected String getElementListItemKey()
    {
        return "data-source";
    }

    /**
     * Tree node building is delegated to DataSourcesNavigable, with the created element cast to
     * BaseDataSource.
     */
    protected DefaultMutableTreeNode createTreeNode( NavigableContext nc , 
                                                     Object data )
    {
        return DataSourcesNavigable.createTreeNodeImpl( nc , 
                                                        ( BaseDataSource ) data );
    }


    /**
     * Returns the new element, or null when there is no target list, onExit fails, or the dialog
     * is cancelled.
     */
    public Object create(TraversableContext tc)
    {   
        ElementList elementList = getCreateElementList(tc);
        if( elementList == null )
          return null;
          
        try
        {
          // Commits the current checkbox states to the settings before the modal dialog takes
          // over.
          onExit(tc); // push down state
        }
        catch(TraversalException e)
        {
          e.showMessageDialog(this);
          return null;
        }        

        DataSourcesNode dsNode = DataSourcesEditor.getDataSourcesNode(tc);       
    
        // Only this exact schema string selects the 10.1 path; any other descriptor version,
        // including the DTD form, gets the legacy dialog.
        boolean is10_1 = "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd".equals( dsNode.getDescriptorVersion());
       
        DetailPanel   createPanel = is10_1 ? newCreatePanel() : newLegacyCreatePanel();         
        Object        newData    = null;
       
        if( createPanel != null )
        {
            Namespace namespace = new Namespace(tc);
            String    key       = getElementListItemKey();                  
                     
            if( is10_1 )
            {                     
                // The concrete element type is unknown until the user picks a radio button, so a
                // DummyData holder is passed in and Details.onExitImpl fills its _baseDs.
                newData = new DummyData();                
            }
            else
            {
                DataSources dataSourcesElem = DataSourcesEditor.getDataSources(tc);
                
                // The legacy path creates the DataSource up front, and LegacyDetails.onExitImpl
                // writes the form fields into it.
                newData = dataSourcesElem.createDataSource();
            }
                 
            namespace.put( key, newData );              
     
            // The dialog runs over its own context backed by this namespace, so it reads and
            // writes the data object under key rather than the editor's context.
            TraversableContext createTC = new TraversableContext( namespace, 0 );
                                               
            createTC.putDesignTimeObject( getDetailDataKey(), key );
                
            TDialogLauncher launcher;
            launcher = createPanel.getTDialogLauncher( this, createTC );
            
            boolean result = launcher.showDialog();

            // A cancelled dialog yields null, so nothing below is added.
            newData = result ? namespace.find(key) : null;
        }

        if( newData != null )
        {
            if( is10_1 )
            {
                DummyData data = (DummyData) newData;
        
                // In the 10.1 case the list and tree receive the unwrapped element, while the
                // method still returns the DummyData wrapper.
                elementList.add( elementList.size(), data._baseDs );
                addTreeNode( tc, data._baseDs );
            }
            else
            {
                elementList.add( elementList.size(), newData );
                addTreeNode( tc, newData );
            }          
        }

        return newData;
     }  

    /**
     * The refresh button triggers a sync; every other registered source is a sync checkbox and
     * only updates the refresh button's enablement.
     */
    public void actionPerformed( ActionEvent e )
    {
        Object obj = e.getSource();

        if (obj.equals(_refreshBtn))     
        {
            doRefresh();
        }        
        else
        {
            updateRefreshBtnSelection();        
        }               
     }


    /**
     * Refresh is enabled when at least one of create, update or delete is checked, since a sync
     * with all three off would have nothing to do.
     */
    private void updateRefreshBtnSelection()
    {
       _refreshBtn.setEnabled(_createDsChk.isSelected() ||
                              _updateDsChk.isSelected() ||
                              _deleteDsChk.isSelected());   
    }


    /**
     * Full form for the legacy descriptor format. It can be filled from an existing IDE connection
     * and writes every field into the DataSource on exit.
     */
    private class LegacyDetails extends DetailPanel
    {        
        LegacyDetails( boolean isForDialog )
        {
            super( isForDialog , "f1_eos_dlg_datasource_html" );

            Object[] connNames = getConnectionNames();
            // If the connection names could not be listed, the combo box still gets the single
            // default entry.
            _cbConnNames   = new JComboBox<Object>( connNames != null ? connNames : new Object[]{ DEFAULT_CONN_NAME } );

            addLabeledComponent( DsArb.getString( DsArb.DATA_SOURCES_PANEL_AUTO_CREATE_FIELD ), _cbConnNames );

            DataSourcePrefs prefs = DataSourcePrefs.newDefaultInstance();

            _tfName = addLabeledTextField( DsArb.getString( DsArb.CONNECTION_PANEL_NAME_FIELD ) );
            _cbClassName = new JComboBox<Object>( prefs.getClassNames() );
            _cbClassName.setEditable( true );

            addLabeledComponent( DsArb.getString( DsArb.CONNECTION_PANEL_CLASS_NAME_FIELD )  , _cbClassName  );

            _cbConnectionDriver = new JComboBox<Object>( prefs.getConnectionDrivers() );
            _cbConnectionDriver.setEditable( true );

            addLabeledComponent( DsArb.getString( DsArb.CONNECTION_PANEL_CONNECTION_DRIVER_FIELD )  , _cbConnectionDriver  );

            _tfUrl      = addLabeledTextField( DsArb.getString( DsArb.CONNECTION_PANEL_URL_FIELD )      );
            _tfUsername = addLabeledTextField( DsArb.getString( DsArb.CONNECTION_PANEL_USERNAME_FIELD ) );
            _tfPassword = addLabeledPasswordField( DsArb.getString( DsArb.CONNECTION_PANEL_PASSWORD_FIELD ) );

            _tfLocation = addLabeledTextField( DsArb.getString( DsArb.JNDI_NAMES_PANEL_LOCATION_FIELD ) );
            _tfEjbLocation = addLabeledTextField( DsArb.getString( DsArb.JNDI_NAMES_PANEL_EJB_LOCATION_FIELD ) );
            _tfXaLocation = addLabeledTextField( DsArb.getString( DsArb.JNDI_NAMES_PANEL_XA_LOCATION_FIELD ) );            
            _tfPooledLocation = addLabeledTextField( DsArb.getString( DsArb.JNDI_NAMES_PANEL_POOLED_LOCATION_FIELD ) );            
            _tfInactivityTimeout = addWholeNumberTextField( DsArb.getString( DsArb.TUNING_PANEL_INACTIVITY_TIMEOUT_FIELD ) );
         
            // Picking a connection immediately overwrites all form fields from that connection.
            _cbConnNames.addActionListener( new ActionListener() {
                    public void actionPerformed( ActionEvent e )
                    {
                        connectionSelected();
                    }
                } );
         }
       
         private WholeNumberTextField addWholeNumberTextField( String labelText )
         {
             return addLabeledWholeNumberTextField( labelText , 10 );
         }
       
         /**
          * Only the name is loaded from the data object; the other fields keep their current
          * contents.
          */
         protected void onEntryImpl( TraversableContext tc , Object data )
         {
            DataSource dataSource = ( DataSource ) data;  
             
            _tfName.setText( dataSource.getName() );
         }
       
         /**
          * Combo boxes are read through their editors so that typed values, not just list
          * selections, are saved.
          */
         protected void onExitImpl( TraversableContext tc , Object data)
         {
            DataSource dataSource = ( DataSource ) data;
             
            dataSource.setName(  getText( _tfName ) );
            dataSource.setClassName( ( String ) _cbClassName.getEditor().getItem() );        
            dataSource.setLocation(   getText( _tfLocation )   ); 
            dataSource.setXaLocation( getText( _tfXaLocation ) ); 
            dataSource.setEjbLocation( getText( _tfEjbLocation ) ); 
            dataSource.setPooledLocation( getText( _tfPooledLocation ) ); 
          
            dataSource.setConnectionDriver( ( String ) _cbConnectionDriver.getEditor().getItem() );        
            dataSource.setUsername(   getText( _tfUsername ) ); 
      
            // The stored password is the result of JaznDataUtil.getIndirectPassword on the URL,
            // username and typed password, not the raw typed text.
            dataSource.setPassword( JaznDataUtil.getIndirectPassword( getText( _tfUrl ), 
                                                                       getText( _tfUsername ), 
                                                                       getText( _tfPassword ) ) );
          
            dataSource.setUrl(  getText( _tfUrl ) );
            dataSource.setInactivityTimeout( _tfInactivityTimeout.getInteger() );
         }
       
         protected String getDialogTitle()
         {
            return DsArb.getString( DsArb.DATA_SOURCES_PANEL_CREATE_TITLE );
         }
         
         /**
          * Fills the form from the chosen connection by building a scratch DataSource through the
          * outer panel's _dataSources. That object is only a source of values and is never added
          * to the element list.
          */
         private void connectionSelected()
         {
            String connName = ( String ) _cbConnNames.getSelectedItem();
                  
            // Only a selection with text triggers the fill; otherwise the fields are left
            // unchanged.
            if( ModelUtil.hasLength( connName ) )
            {
                DataSource dataSource =  DataSourcesPanel.this._dataSources.createDataSource();
                   
                try
                {
                    DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
                    // The referenceable registered under the connection name is cast to
                    // DatabaseProvider, which DataSourcesUtil.createDataSource uses to populate
                    // the scratch object.
                    DatabaseProvider dbProvider = (DatabaseProvider)dc.getReferenceable(connName);

                    DataSourcesUtil.createDataSource(dataSource, connName, dbProvider);
  
                    _tfName.setText( dataSource.getName() );
                    _cbClassName.getEditor().setItem( dataSource.getClassName() );
                    _cbConnectionDriver.getEditor().setItem( dataSource.getConnectionDriver() );                          
                    _tfUrl.setText( dataSource.getUrl() );
                    _tfUsername.setText( dataSource.getUsername() );
                    _tfPassword.setText( dataSource.getPassword() );                          
                    _tfLocation.setText( dataSource.getLocation() );
                    _tfEjbLocation.setText( dataSource.getEjbLocation() );
                    _tfXaLocation.setText( dataSource.getXaLocation() );
                    _tfPooledLocation.setText( dataSource.getPooledLocation() );
                    _tfInactivityTimeout.setNumber( dataSource.getInactivityTimeout() );          
                }
                catch( ConnectionException e )
                {
                    // A ConnectionException leaves the fields as they were and reports the message
                    // in an error dialog titled like this one.
                    JOptionPane.showMessageDialog( DataSourcesPanel.this, e.getMessage(),
                                                   getDialogTitle(), JOptionPane.ERROR_MESSAGE );
                }
            }
        }

         private final JComboBox _cbConnNames;
        
        private final JTextField _tfName;
        private final JComboBox _cbClassName; 
        private final JComboBox _cbConnectionDriver;
        private final JTextField _tfUrl;
        private final JTextField _tfUsername ;      
        private final JPasswordField _tfPassword ;      
        private final JTextField _tfLocation;
        private final JTextField _tfEjbLocation;
        private final JTextField _tfXaLocation;
        private final JTextField _tfPooledLocation;
        private final WholeNumberTextField _tfInactivityTimeout;
    }


    /**
     * Form for the 10.1 schema that asks only for the element kind (connection pool, managed or
     * native data source) and a name.
     */
    private class Details extends DetailPanel
    {
        Details( boolean isForDialog )
        {
            super( isForDialog , "f1_eos_dlg_poolmannatds_html" );

            JPanel buttonPanel = new JPanel();
        
            _rbConnectionPool  = addRadioButton( buttonPanel, DsArb.getString( DsArb.DATA_SOURCES_PANEL_DETAIL_CONN_POOL_BTN ) );
            _rbManagedDS = addRadioButton( buttonPanel, DsArb.getString( DsArb.DATA_SOURCES_PANEL_DETAIL_MANAGED_DS_BTN ) );       
            _rbNativeDS  = addRadioButton( buttonPanel, DsArb.getString( DsArb.DATA_SOURCES_PANEL_DETAIL_NATIVE_DS_BTN ) );
        
            // put buttons in group with radio buttons
            addLabeledButtonGroup(buttonPanel, DsArb.getString( DsArb.MANAGED_DS_PANEL_TX_LEVEL_LABEL ), 
                  new JRadioButton[]{ _rbConnectionPool, _rbManagedDS, _rbNativeDS } );
        
            _tfName = addLabeledTextField( DsArb.getString( DsArb.DATA_SOURCES_PANEL_DETAIL_NAME ) );
        }
    
        protected Component getInitialFocus()
        {
            return _tfName;
        }
    
        protected void onEntryImpl( TraversableContext tc , Object data )
        {
            // Preselects connection pool on entry so that the dialog opens with a kind already
            // selected.
            _rbConnectionPool.setSelected(true);
        }
       
         /**
          * Creates the element of the selected kind, names it, and stores it in the DummyData
          * wrapper that create reads back.
          */
         protected void onExitImpl( TraversableContext tc , Object data)
         {
             DataSources dataSourcesElem = DataSourcesEditor.getDataSources(tc);
        
             BaseDataSource ds = null;
          
             if( _rbConnectionPool.isSelected() )
             {
                 ds = dataSourcesElem.createConnectionPool();
             }
             else if( _rbManagedDS.isSelected() )
             {
                 ds = dataSourcesElem.createManagedDataSource();
             }
             else
             {
                 // Any state in which neither of the first two buttons is selected produces a
                 // native data source.
                 ds = dataSourcesElem.createNativeDataSource();          
             }             

             ds.setName( getText(_tfName) );
         
             DummyData wrapper = (DummyData) data;
                    
             wrapper._baseDs = ds;
             
             String key = getElementListItemKey();
    
             // Puts the wrapper back under the shared key so that namespace.find in create returns
             // it.
             tc.put( key, wrapper );
         }
       
         protected String getDialogTitle()
         {
            return DsArb.getString( DsArb.DATA_SOURCES_PANEL_CREATE_TITLE );
         }

        private JRadioButton    _rbConnectionPool;
        private JRadioButton    _rbManagedDS;
        private JRadioButton    _rbNativeDS;
        private final JTextField _tfName; 
    }   
    
    /**
     * Mutable holder that lets the 10.1 dialog hand back an element whose kind is chosen only on
     * exit.
     */
    private class DummyData
    {   
        BaseDataSource _baseDs;
    }    
   
    private JWrappedLabel _descLabel;    
    private final JPanel       _optionsPanel = new JPanel(new GridBagLayout());
    private final JCheckBox             _createDsChk  = new JCheckBox();
    private final JCheckBox             _updateDsChk = new JCheckBox();
    private final JCheckBox             _deleteDsChk = new JCheckBox();
    private final JPanel       _refreshPanel = new JPanel(new GridBagLayout());    
    private final JButton                 _refreshBtn   = new JButton();
    private final JCheckBox                  _autoSyncChk  = new JCheckBox();
    private JWrappedLabel                 _newDataSourcePrompt;
    
    private static String         DEFAULT_CONN_NAME = "";
    
    /**
     * Refreshed on each onEntry; LegacyDetails uses it to create scratch DataSource objects.
     */
    private DataSources _dataSources;

    /**
     * Cache for getConnectionNames, shared by every legacy dialog this panel opens.
     */
    private Object[]    _connNames;
    
    /**
     * Settings for the current context, loaded by onEntry and written by onExit, doRefresh and
     * create.
     */
    private DataSourcesSettings _settings;
}
