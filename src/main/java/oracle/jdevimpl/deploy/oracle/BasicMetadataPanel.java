/*
 * Shows and edits which metadata repository and partition an MdsNode uses, in a titled grid of
 * four rows: a repository combo, a read-only type, an editable partition combo, and a JNDI name or
 * directory path. The constructor reads the node's repository list and current repository item,
 * then fills both combos. It attaches itself as item listener only after that, so the initial
 * loading calls no handler. Afterwards, selecting a repository runs setReposInfo, which copies the
 * chosen list entry into the current item, refreshes the labels and reloads the partitions.
 * Selecting a partition runs setPartInfo, and both handlers push the item back with setRepository
 * on the node.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.ResourceUtils;

public class BasicMetadataPanel
  extends DefaultTraversablePanel
  implements ItemListener
{
  private JComboBox _cbRepos = null;
  private JComboBox _cbPart = null;
  private JLabel    _typeLabel = null;
  private JLabel    _jndiPathLabel = null;
  /**
   * Repositories offered by the node. When this is null or empty, the combos show only the current
   * item's own repository and partition.
   */
  private List<MdsRepositoryItem> _reposList = null;
  /**
   * The node's current repository item. It is updated in place by copying list entries into it,
   * and it is the object passed back to setRepository.
   */
  private MdsRepositoryItem _repos = null;
  private MdsNode   _mdsNode = null;

  public BasicMetadataPanel (MdsNode mdsNode) {
    this._mdsNode = mdsNode;
    // Grid row counter: 0 for repository, 1 for type, 2 for partition and 3 for JNDI/path. It is
    // pre-incremented before each new label row.
    int yIndex = 0;
    if (this._mdsNode != null) {
      this._reposList = mdsNode.getRepositories();
      this._repos = mdsNode.getRepository();
    }
    // create the controls
    GridBagConstraints gc = new GridBagConstraints (0, 0, 1, 1, 0, 0,
                              GridBagConstraints.NORTHWEST,
                              GridBagConstraints.BOTH,
                              new Insets(5, 5, 5, 5), 2, 2);
    GridBagLayout gridbag = new GridBagLayout();
    // set the layout
    this.setLayout(gridbag);
    // set the border
    Border matteBorder = BorderFactory.
                         createMatteBorder(1, 0, 0, 0, Color.GRAY);
    this.setBorder(BorderFactory.createTitledBorder(matteBorder, 
                                                    " " + 
                                                    OdpArb.
                                                      getString(10) + 
                                                    " "));
    // create the repository combo
    this._cbRepos = new JComboBox();
    JLabel lRepos = new JLabel(OdpArb.getString(OdpArb.BASIC_REPOSITORY_NAME));
    ResourceUtils.resLabel(lRepos, this._cbRepos, 
                           OdpArb.getString(OdpArb.BASIC_REPOSITORY_NAME));
    gridbag.setConstraints(lRepos, 
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    this.add(lRepos);
    // load the repository combo with data
    this.loadReposCombo();
    gridbag.setConstraints(this._cbRepos, 
                           OdpUtil.configGC(gc, 1, yIndex, 1, 1, 1, 0));
    this.add(this._cbRepos);
    gc.anchor = GridBagConstraints.NORTHWEST;
    // create the type label and a static label next to
    JLabel lType = new JLabel(OdpArb.getString(OdpArb.BASIC_REPOSITORY_TYPE));
    gridbag.setConstraints(lType, 
                           OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0, 0));
    this.add(lType);
    this._typeLabel = new JLabel();
    if (this._repos != null)
      this._typeLabel.setText(this._repos.getType());
    gridbag.setConstraints(this._typeLabel, 
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 0));
    this.add(this._typeLabel);
    // create the partition combo
    this._cbPart = new JComboBox();
    // Editable, so a partition name that is not in the list can be typed, or restored as the
    // selection by loadPartCombo.
    this._cbPart.setEditable(true);
    JLabel lPart = new JLabel(OdpArb.getString(OdpArb.BASIC_PARTITION_NAME));
    ResourceUtils.resLabel(lPart, this._cbPart, 
                           OdpArb.getString(OdpArb.BASIC_PARTITION_NAME));
    gridbag.setConstraints(lPart, 
                           OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0, 0));
    this.add(lPart);
    // Filled before any listener is attached. Its content depends on the repository selection that
    // loadReposCombo has just made.
    this.loadPartCombo();
    gridbag.setConstraints(this._cbPart, 
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 0));
    this.add(this._cbPart);
    gc.anchor = GridBagConstraints.NORTHWEST;
    // create jdniPath label and a static label next to
    JLabel lJndiPath = new JLabel(OdpArb.getString(OdpArb.BASIC_JNDI_PATH));
    gridbag.setConstraints(lJndiPath, 
                           OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0, 0));
    this.add(lJndiPath);
    this._jndiPathLabel = new JLabel();
    // Type "DB" in any letter case shows the JNDI name; any other type, including null, shows the
    // path.
    if (this._repos != null) {
      // check if Data Base or Directory
      if ("DB".equalsIgnoreCase(this._repos.getType()))
        // set jndi for DB
        this._jndiPathLabel.setText(this._repos.getJndi());
      else 
        // set path for Directory
        this._jndiPathLabel.setText(this._repos.getPath());        
    }
    gridbag.setConstraints(this._jndiPathLabel, 
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 0));
    this.add(this._jndiPathLabel);
    // Runs once against the initial selection, so the labels and the partition list match the
    // selected list entry and not only the stored item.
    this.setReposInfo();
    // Listeners are added last. Registering them earlier would call the handlers for every
    // programmatic selection made while the combos were loaded above.
    this._cbRepos.addItemListener(this);
    this._cbPart.addItemListener(this);
  }

  /**
   * Only SELECTED events act, so the DESELECTED event that a combo also sends on a change is
   * ignored and each change is handled once.
   */
  public void itemStateChanged(ItemEvent ie) {
    if (ie.getSource() == this._cbRepos) {
      if (ie.getStateChange() == ItemEvent.SELECTED)
        // new repository selected, load partition combo
        this.setReposInfo();
    } else if (ie.getSource() == this._cbPart) {
      if (ie.getStateChange() == ItemEvent.SELECTED)
        // new partition selected, update partition
        this.setPartInfo();
    }
  }

  /**
   * Copies every list entry whose name equals the selected repository name into the current item,
   * then publishes the item, updates the type and JNDI/path labels and reloads the partitions.
   * Nothing happens when the list is null or empty or when no entry matches.
   */
  private void setReposInfo () {
    if (this._reposList != null && this._reposList.size() > 0) {
      MdsRepositoryItem mri = null;
      String rep = (String)this._cbRepos.getSelectedItem();
      for (Iterator iterator = this._reposList.iterator(); 
           iterator.hasNext();) {
        mri = (MdsRepositoryItem)iterator.next();
        if (mri.getRepository().equals(rep)) {
          this._mdsNode.copyReposItemToReposItem(mri, this._repos, false);
          this._mdsNode.setRepository(this._repos);
          if (this._repos != null) {
            this._typeLabel.setText(this._repos.getType());
            // check if Data Base or Directory
            if ("DB".equalsIgnoreCase(this._repos.getType()))
              // set jndi for DB
              this._jndiPathLabel.setText(this._repos.getJndi());
            else 
              // set path for Directory
              this._jndiPathLabel.setText(this._repos.getPath());
          }
          this.loadPartCombo();
        }
      }
    }
  }

  /**
   * Writes the selected or typed partition text into the current item and republishes it. This
   * also runs from item events fired while loadPartCombo refills the combo.
   */
  private void setPartInfo () {
    if (this._mdsNode != null && this._repos != null) {
      String part = (String)this._cbPart.getSelectedItem();
      this._repos.setPartition(part);
      this._mdsNode.setRepository(this._repos);
    }
  }

  /**
   * Builds a multi-line message of namespace, repository, type and partition, ending with the JNDI
   * name for type DB or the path otherwise. It shows the message in a modal dialog, or shows a
   * no-details message when there is no current item.
   */
  private void showDetails () {
    String text = null;
    if (this._repos != null) {
      text = OdpArb.format(OdpArb.BASIC_SHARED_NAMESPACE,
                           this._repos.getNamespace());
      text = text + "\n" +
             OdpArb.format(OdpArb.BASIC_SHARED_REPOS,
                           this._repos.getRepository());
      text = text + "\n" +
             OdpArb.format(OdpArb.BASIC_SHARED_TYPE,
                           this._repos.getType());
      text = text + "\n" +
             OdpArb.format(OdpArb.BASIC_SHARED_PART,
                           this._repos.getPartition());
      // check if Data Base or Directory
      if ("DB".equalsIgnoreCase(this._repos.getType()) ) {
        // show JNDI path
        text = text + "\n" +
               OdpArb.format(OdpArb.BASIC_SHARED_JNDI,
                             this._repos.getJndi());
      } else
        // show directory
        text = text + "\n" +
               OdpArb.format(OdpArb.BASIC_SHARED_PATH,
                             this._repos.getPath());
    } else
      text = OdpArb.getString(OdpArb.BASIC_SHARED_NO_DETAILS);
    JOptionPane.showMessageDialog( this
                                 , text
                                 );
  }

  /**
   * Adds each list entry's name in list order. The entry whose name matches the current item is
   * copied into it, so the item carries the list's details, and that name is then selected. With
   * no list, the combo holds only the current item's name, or nothing when there is no item.
   */
  private void loadReposCombo () {
    // clear the combo before loading it
    this._cbRepos.removeAllItems();
    if (this._reposList != null && this._reposList.size() > 0) {
      for (Iterator iterator = this._reposList.iterator();
            iterator.hasNext();) {
        MdsRepositoryItem mri = (MdsRepositoryItem)iterator.next();
        this._cbRepos.addItem(mri.getRepository());
        // set existing conn to active
        if (this._repos != null &&  mri.getRepository() != null && 
            mri.getRepository().equals(this._repos.getRepository())) {
          this._mdsNode.copyReposItemToReposItem(mri, this._repos, false);
        }
      }
      // set selected connection
      if (this._repos != null) 
        this._cbRepos.setSelectedItem(this._repos.getRepository());
    } else {
      // don't have a MDS connected to an app, use from connection
      if (this._repos != null) 
        this._cbRepos.addItem(this._repos.getRepository());
    }
  }

  /**
   * Rebuilds the partition choices as the node's application name followed by every partition of
   * the list entries that match the selected repository. Example: app MyApp, stored partition p2
   * and entry partitions p1, p2 give the items MyApp, p1, p2, with p2 selected and written back.
   * With an empty stored partition, MyApp stays selected and becomes the item's partition.
   */
  private void loadPartCombo () {
    // clear the combo before loading it
    this._cbPart.removeAllItems();
    if (this._reposList != null && this._reposList.size() > 0 &&
        this._repos != null) {
      String rep = (String)this._cbRepos.getSelectedItem();
      // keep the stored partition, as adding items may fire selection events that overwrite it
      String storedPart = this._repos.getPartition();
      // always add the app name so it can be selected if nec.
      this._cbPart.addItem(this._mdsNode.getAppName());      
      // Selecting the application name first makes it the default when no stored partition is
      // restored below.
      this._cbPart.setSelectedItem(this._mdsNode.getAppName());      
      for (Iterator iterator = this._reposList.iterator();
            iterator.hasNext();) {
        MdsRepositoryItem mri = (MdsRepositoryItem)iterator.next();
        if (mri.getRepository().equals(rep)) {
          if (mri.getPartitions() != null && mri.getPartitions().size() > 0) {
            for (Iterator iterator2 = mri.getPartitions().iterator();
                  iterator2.hasNext();)
              this._cbPart.addItem((String)iterator2.next());
          }
        }
      }
      if (this._repos != null) {
        if (storedPart != null && 
            !"".equals(storedPart))
          this._cbPart.setSelectedItem(storedPart);
        // Writes the final choice back, so the item matches what the combo shows even if selection
        // events changed the item's partition meanwhile.
        this._repos.setPartition((String)this._cbPart.getSelectedItem());
      }
    } else {
      // don't have a MDS connected to an app, use from connection
      if (this._repos != null) 
        this._cbPart.addItem(this._repos.getPartition());
    }
  }
}
