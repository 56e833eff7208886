/*
 * Edits archive options in a traversable settings panel: the jar output URL, the compression flag,
 * the manifest flag and a list of additional manifest URLs. onEntry copies the profile and options
 * from the TraversableContext into the controls and into the _manifests vector. onExit writes the
 * controls back. Between the two, the Add and Delete buttons change _manifests, and the manifest
 * check box enables or disables the list controls. onEntry also saves the chooser initializer that
 * the Add button uses later, so Add works best after onEntry has run.
 */
package oracle.jdevimpl.deploy.jca;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Context;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserInit;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.jar.ArchiveEditor;
import oracle.jdevimpl.deploy.res.JarArb;

public class ConnectorOptionsPanel extends DefaultTraversablePanel
  implements GridBagConstants, ActionListener, ItemListener,
             ListSelectionListener
{  
  public ConnectorOptionsPanel()
  {
    super();
    
    // Jar output label and text field
    ResourceUtils.resLabel(_lblJarOutput, _tfJarOutput,
                           JarArb.getString(107));
  
    // Compression check box
    ResourceUtils.resButton(_cbCompressed, JarArb.getString(81) );

    // Add Manifest check box
    ResourceUtils.resButton(_cbHasManifest, JarArb.getString(86));

    // Manifests list
    ResourceUtils.resLabel(_lblManifests, _listManifests,
                           JarArb.getString(87));
    
    // Add and delete buttons for manifest
    ResourceUtils.resButton(_btnAdd, JarArb.getString(88));
    ResourceUtils.resButton(_btnDelete, JarArb.getString(89));

    // Browse button for url text field
    ResourceUtils.resButton(_btnJarOutput, JarArb.getString(92));
    // The URL text field handles the browse button's action events itself; this panel does not
    // listen to that button.
    _btnJarOutput.addActionListener( _tfJarOutput );
    
    // The manifest list customization
    _listManifests.setCellRenderer(new ManifestCellRenderer());    
    // With single selection, getSelectedIndex in the Delete handler names the one row to remove.
    _listManifests.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane spManifests = new JScrollPane();
    JViewport vp = spManifests.getViewport();
    // The list sits inside the scroll pane's viewport, and the scroll pane, not the list, is added
    // to the layout below.
    vp.add(_listManifests, null);

    // Register item listener for manifest check box
    _cbHasManifest.addItemListener(this);
    
    // Register list selection listener for manifest list    
    _listManifests.addListSelectionListener(this);

    // Register action listener for add button    
    _btnAdd.addActionListener(this);    
    
    // Register action listener for delete button    
    _btnDelete.addActionListener(this);
    
    // Call update to ensure correct state
    updateManifestControls();

    // Layout components
    setLayout(new GridBagLayout());
    Insets margin = new Insets(5, 5, 5, 5);
    // The 25-pixel left inset indents the manifest label and list under the manifest check box.
    Insets indentedMargin = new Insets(5, 25, 5, 5);
    
    add(_lblJarOutput, gbc(0, 0, 1, 1, 0.0, 0.0,
             NORTHWEST, NONE, margin));
    add(_tfJarOutput, gbc(0, 1, 2, 1, 1.0, 0.0,
             WEST, HORIZONTAL, margin));
    add(_btnJarOutput, gbc(2, 1, 1, 1, 0.0, 0.0,
             WEST, HORIZONTAL, margin));
    // The output controls stay hidden until onEntry finds an archive profile. After that nothing
    // here hides them again.
    _lblJarOutput.setVisible(false);
    _tfJarOutput.setVisible(false);
    _btnJarOutput.setVisible(false);
      
    add(_cbCompressed, gbc(0, 4, 3, 1, 0.0, 0.0,
             NORTHWEST, NONE, margin));
    add(_cbHasManifest, gbc(0, 5, 3, 1, 0.0, 0.0,
             NORTHWEST, NONE, margin));    
    add(_lblManifests, gbc(0, 6, 3, 1, 0.0, 0.0,
             NORTHWEST, NONE, indentedMargin));    
    add(spManifests, gbc(0, 7, 2, 2, 1.0, 1.0,
             NORTHWEST, BOTH, indentedMargin));
    add(_btnAdd, gbc(2, 7, 1, 1, 0.0, 0.0,
             NORTHWEST, HORIZONTAL, margin));              
    add(_btnDelete, gbc(2, 8, 1, 1, 0.0, 0.0,
             NORTHWEST, HORIZONTAL, margin));
    setHelpID("f1_depraropt_html");
  }

  public void onEntry(TraversableContext tc)
  {
    ArchiveProfile profile = ArchiveEditor.getArchiveProfile(tc);
    if (profile != null)
    {
      // Show the Jar output and set the jar url
      if (profile.getJarURL() != null)
      {
        _tfJarOutput.setURL(profile.getJarURL());
      }
      _lblJarOutput.setVisible(true);
      _tfJarOutput.setVisible(true);
      _btnJarOutput.setVisible(true);
    }
    
    // The options are used without a null check, so the context must always supply ArchiveOptions.
    ArchiveOptions opts = ArchiveEditor.getArchiveOptions( tc );
    
    // Get and set the compression option
    _cbCompressed.setSelected( opts.isCompressed() );
    
    // Get and set the hasManifest option
    _cbHasManifest.setSelected( opts.getHasManifest() );

    // Clear and populate manifest list
    _manifests.clear();
    URL [] addlManifests = opts.getAdditionalManifests();
    if (addlManifests != null)
    {
      _manifests.addAll(Arrays.asList(addlManifests));
    } 
    // setListData is called again after every change to _manifests, so the list rebuilds its model
    // from the vector and shows the current entries.
    _listManifests.setListData(_manifests);
      
    // Get and save the URL chooser initializer
    _urlChooserInit = ArchiveEditor.getURLChooserInit(tc);
    Context context  = CommonEditor.getContext(tc);
    if (context !=  null)
    {
       // The anonymous initializer captures context, so each URL chooser opened from the text
       // field gets shortcut buttons for that context.
       _tfJarOutput.setChooserInit(new URLChooserInit() {
          public void initURLChooser( URLChooser urlChooser ) {
            DialogUtil.addShortcutButtons( urlChooser, context );
          }
       });
       // _project is refreshed on each entry and set to null when the context is missing.
       _project = context.getProject();
    } else {
       _project = null;
    }
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    ArchiveProfile profile = ArchiveEditor.getArchiveProfile(tc);
    if (profile != null)
    {
      // Set the jar url value    
      profile.setJarURL(_tfJarOutput.getURL());
    }
    
    // Set the compressed value
    ArchiveOptions opts = ArchiveEditor.getArchiveOptions(tc);
    opts.setCompressed( _cbCompressed.isSelected() );

    // Set the has manifest value
    opts.setHasManifest( _cbHasManifest.isSelected() );

    // Set the manifest value
    Object [] manifestsObjs = _manifests.toArray();
    // The vector's Object array is copied element by element into a URL array; this works because
    // only URLs are ever added to _manifests.
    URL [] manifests = new URL[manifestsObjs.length];
    System.arraycopy(manifestsObjs, 0, manifests, 0, manifestsObjs.length);
    // An empty list is stored as null, not as a zero-length array. For example, two entries store
    // an array of two URLs, and zero entries store null.
    if (manifests != null && manifests.length > 0)
      opts.setAdditionalManifests(manifests);
    else
      opts.setAdditionalManifests(null);
    
  }
  
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == _btnAdd)
    {      
      URLChooser urlChooser = DialogUtil.newURLChooser();
      // The saved initializer comes from onEntry; without it the chooser opens with its default
      // setup.
      if (_urlChooserInit != null)
        _urlChooserInit.initURLChooser(urlChooser); 
      
      int result = urlChooser.showOpenDialog( this, JarArb.getString(90) );
 
      // Only an approved dialog adds anything. Every selected URL is appended in order, and
      // duplicates are not filtered out.
      if (result == JFileChooser.APPROVE_OPTION) 
      {
        URL [] urls = urlChooser.getSelectedURLs();
        if (urls != null)
        {
          _manifests.addAll(Arrays.asList(urls));
          _listManifests.setListData(_manifests);
        }
      }
    } else if (source == _btnDelete)
    {
      int selected = _listManifests.getSelectedIndex();
      // With no selection the index is -1, so nothing is removed, although the list is still
      // reset.
      if (selected >= 0)
        _manifests.remove(selected);
      _listManifests.setListData(_manifests);
    }
    
  }
  
  /**
   * Only the manifest check box registers this listener, so each change of that box re-runs the
   * enable logic.
   */
  public void itemStateChanged(ItemEvent e)
  {
    updateManifestControls();
  }
  
  private void updateManifestControls()
  {
    boolean hasManifest = _cbHasManifest.isSelected();
    _lblManifests.setEnabled(hasManifest);
    _listManifests.setEnabled(hasManifest);
    _btnAdd.setEnabled(hasManifest);
    // Delete is enabled only when the manifest box is checked and a row is selected; an unchecked
    // box turns off every manifest control.
    if (hasManifest)
    {
      Object selectedManifest = _listManifests.getSelectedValue();
      _btnDelete.setEnabled(selectedManifest != null);
    } else
      _btnDelete.setEnabled(false);
  }
  
  public void valueChanged(ListSelectionEvent e) 
  {

    // Update delete button

    Object selected = _listManifests.getSelectedValue();
    // Unlike updateManifestControls, this handler does not check the manifest box; it looks only
    // at the selection.
    _btnDelete.setEnabled(selected != null);

  }
  
  private static class ManifestCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
     {
      // Each element is cast to URL and shown as a platform path name instead of the URL's own
      // text.
      String path = URLFileSystem.getPlatformPathName( (URL)value );
      return super.getListCellRendererComponent(list, path, index, isSelected, 
                                                cellHasFocus);
    }
  }
  
  private final JLabel _lblJarOutput = new JLabel();
  private final URLTextField _tfJarOutput = URLTextField.newForSavingFile();
  private final JButton _btnJarOutput = new JButton();
  private final JCheckBox _cbCompressed = new JCheckBox();  
  
  private final JCheckBox _cbHasManifest = new JCheckBox();  
  private final JLabel _lblManifests = new JLabel();
  private final JList _listManifests = new JList();  
  private final JButton _btnAdd = new JButton(); 
  private final JButton _btnDelete = new JButton();   

  /**
   * Holds the manifest URLs that back the list. Vector indices match list rows, which the Delete
   * handler relies on.
   */
  private final Vector _manifests = new Vector();

  /**
   * Both fields are set in onEntry; _urlChooserInit may be null if the context gives none.
   */
  private transient URLChooserInit _urlChooserInit;
  private transient Project _project;
}
