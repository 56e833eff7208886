/*
 * Table model over the node's shared metadata connections, with one row per MdsRepositoryItem
 * returned by getSharedConnections. The repository and partition cells return per-row JComboBox
 * objects held in a rows-by-2 array, with index 0 for the repository and 1 for the partition. The
 * other cells read fields of the row's item, and the last column shows the JNDI name for type DB
 * and the path otherwise. initData, called by the constructor, matches each shared item against
 * the node's repository list and builds the combos. After a combo edit, the owning panel calls
 * setRepos or setPart, which update the row's item, push it to the node with setConnectionDetails
 * and fire a full table refresh.
 */
package oracle.jdevimpl.deploy.oracle;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

public class BasicSharedModel
    extends AbstractTableModel
{
    /**
     * Header texts in the order of the COLUMN_ constants below. getColumnCount returns this
     * array's length, which is five.
     */
    private String[] columnNames = {OdpArb.getString(OdpArb.BASIC_CONN_NAMESPACE),
                                    OdpArb.getString(OdpArb.BASIC_CONN_REPOS),
                                    OdpArb.getString(OdpArb.BASIC_CONN_TYPE),
                                    OdpArb.getString(OdpArb.BASIC_CONN_PART),
                                    OdpArb.getString(OdpArb.BASIC_CONN_JNDI_PATH)
    };
    /**
     * Column indexes, used by getValueAt, setValueAt and the panel's switches.
     */
    public static final int COLUMN_NAMESPACE = 0;
    public static final int COLUMN_REPOSITORY = 1;
    public static final int COLUMN_TYPE = 2;
    public static final int COLUMN_PARTITION = 3;
    public static final int COLUMN_JNDI_PATH = 4;
    private MdsNode _mdsNode = null;
    /**
     * Repositories offered by the node. The items in each repository combo follow this list's
     * order, which setRepos relies on when it maps a selected index to an entry.
     */
    private List<MdsRepositoryItem> _reposList = null;
    /**
     * Shared connection items shown as rows. These same objects are edited in place and passed to
     * setConnectionDetails.
     */
    private List<MdsRepositoryItem> _sharedConns = null;
    /**
     * Holds the repository combo at [row][0] and the partition combo at [row][1]. The array is
     * created only when there is at least one shared connection. A partition slot stays null when
     * the matching repository's partition list is null.
     */
    private JComboBox[][] _comboData = null;

    public BasicSharedModel(MdsNode mdsNode) {
        this._mdsNode = mdsNode;
        this.initData();
    }

    public int getColumnCount() {
        return this.columnNames.length;
    }

    /**
     * Zero rows when the node gave no shared connection list, so the table asks for no cells in
     * that case.
     */
    public int getRowCount() {
        if (this._sharedConns != null)
            return this._sharedConns.size();
        else
            return 0;
    }

    public String getColumnName(int col) {
        return this.columnNames[col];
    }

    /**
     * The combo columns return the combo object itself, not its text, and the panel's renderers
     * read its selected item. A null partition slot is returned as null.
     */
    public Object getValueAt(int row, int col) {
        switch (col) {
        case COLUMN_NAMESPACE:
            return this._sharedConns.get(row).getNamespace();
        case COLUMN_REPOSITORY:
            return this._comboData[row][0];
        case COLUMN_TYPE:
            return this._sharedConns.get(row).getType();
        case COLUMN_PARTITION:
            return this._comboData[row][1];
        case COLUMN_JNDI_PATH:
            // check if Data Base or Directory
            if ("DB"
                    .equalsIgnoreCase(this._sharedConns
                            .get(row).getType()))
                // need JNDI path for Data Base
                return this._sharedConns.get(row)
                        .getJndi();
            else
                // need directory for Directory
                return this._sharedConns.get(row)
                        .getPath();
        default:
            return "";
        }
    }

    /**
     * Only the two combo columns are stored. The value is cast to String, which matches a combo
     * editor handing back the selected repository or partition name. The row's item is changed in
     * place and re-sent to the node at the same index.
     */
    public void setValueAt(Object value, int row, int col) {
        MdsRepositoryItem mri = null;
        switch (col) {
        case COLUMN_REPOSITORY:
            mri = this._sharedConns.get(row);
            mri.setRepository((String)value);
            this._mdsNode.setConnectionDetails(row, mri);
            break;
        case COLUMN_PARTITION:
            mri = this._sharedConns.get(row);
            mri.setPartition((String)value);
            this._mdsNode.setConnectionDetails(row, mri);
            break;
        default: break;
        }
    }

    /**
     * Reports JComboBox for the two combo columns and String otherwise, the same split that
     * isCellEditable makes.
     */
    public Class getColumnClass(int col) {
        if (col == COLUMN_REPOSITORY || col == COLUMN_PARTITION)
            return JComboBox.class;
        else
            return String.class;
    }

    public boolean isCellEditable(int row, int col) {
        if (col == COLUMN_REPOSITORY || col == COLUMN_PARTITION)
            return true;
        else
            return false;
    }

    public JComboBox getReposCombo(int index) {
        return this._comboData[index][0];
    }

    /**
     * setRepos replaces this combo with a new object, so a repository change makes this method
     * return a different instance.
     */
    public JComboBox getPartCombo(int index) {
        return this._comboData[index][1];
    }

    /**
     * Applies the repository chosen in the row's combo. The selected index picks the list entry,
     * which works because initData added the names in list order. If the entry has partitions, the
     * current partition is kept when the entry offers it and the first partition is used
     * otherwise. The entry's details are copied into the row's item, the partition is set, the
     * item is sent to the node and a new partition combo is built. Without partitions, the
     * partition becomes empty and so does its combo.
     */
    public void setRepos(int row) {
        if (this._mdsNode != null) {
            MdsRepositoryItem mri = null;
            String part = null;
            int partIndex = 0;
            int reposIndex = this._comboData[row][0].getSelectedIndex();
            mri = this._reposList.get(reposIndex);
            if (mri != null) {
                // will get an exception if no partitions exist, so
                // need to check before creating combo
                if (mri.getPartitions() != null && !mri.getPartitions().isEmpty()) {
                    // find the current part
                    if (this._comboData[row][1] != null) {
                        String currPart =
                            (String)this._comboData[row][1].getSelectedItem();
                        List<String> parts = mri.getPartitions();
                        // Scans the whole list without stopping, so the last index wins when a
                        // name occurs twice. Example: current p2 with new partitions p1, p2, p3
                        // gives partIndex 1 and keeps p2. With partitions x, y there is no match,
                        // so below part becomes x with partIndex 0.
                        for (int i = 0; i < parts.size(); i++) {
                            if (currPart != null &&
                                    currPart.equals(parts.get(i))) {
                                partIndex = i;
                                part = currPart;
                            }
                        }
                    }
                    
                    if (part == null)
                        // new or invalid part
                        part =
                                this._reposList.get(reposIndex).getPartitions()
                                .get(0);
                    // copy details to MdsRepositoryItem
                    this._mdsNode.copyReposItemToReposItem(mri, 
                                                           this._sharedConns
                                                               .get(row),
                                                           false);
                    // update part of this repos
                    this._sharedConns.get(row)
                            .setPartition(part);
                    this._mdsNode.setConnectionDetails(row,
                                                       this._sharedConns
                                                               .get(row));

                    // The new combo replaces the old one in the array, and the table's editor gets
                    // it on its next getPartCombo call. setSelectedIndex makes its selection match
                    // the partition just stored.
                    this._comboData[row][1] =
                            new JComboBox<>(this._reposList
                                           .get(reposIndex).getPartitions().toArray());
                    this._comboData[row][1].setSelectedIndex(partIndex);
                    // A full data-changed event, so every cell is repainted, including the
                    // partition combo and the copied type and JNDI/path fields.
                    this.fireTableDataChanged();
                } else {
                    // copy details to MdsRepositoryItem
                    this._mdsNode.copyReposItemToReposItem(mri, 
                                                           this._sharedConns
                                                               .get(row),
                                                           false);
                    // update part of this repos
                    this._sharedConns.get(row)
                            .setPartition("");
                    this._mdsNode.setConnectionDetails(row,
                                                       this._sharedConns
                                                               .get(row));

                    // An empty combo matches the empty partition that was just stored.
                    this._comboData[row][1] =
                            new JComboBox();
                    this.fireTableDataChanged();
                            }
            }
        }
    }

    /**
     * Copies the partition combo's selected item into the row's item and republishes it. Does
     * nothing when the node gave no repository list.
     */
    public void setPart(int row) {
        if (this._reposList != null) {
            MdsRepositoryItem mri = this._sharedConns.get(row);
            if (mri != null && this._mdsNode != null) {
                mri.setPartition((String)this._comboData[row][1]
                        .getSelectedItem());
                this._mdsNode.setConnectionDetails(row, mri);
                this.fireTableDataChanged();
            }
        }
    }

    /**
     * Returns null for an empty list or for a row at or past the end, e.g. row 3 with three
     * connections. The panel's details dialog shows a fallback message for null.
     */
    public MdsRepositoryItem getData(int row) {
        if (this._sharedConns != null && this._sharedConns.size() > 0 &&
            row < this._sharedConns.size())
            return this._sharedConns.get(row);
        else
            return null;
    }

    // call to initialize data
    public void initData() {
        // Loads both lists from the node and builds the combo grid. With no shared connections,
        // nothing is built and the grid stays null. Each row either matches a listed repository by
        // name or falls back to the first listed one, and every row processed is sent back with
        // setConnectionDetails.
        if (this._mdsNode != null) {
            this._reposList = this._mdsNode.getRepositories();
            this._sharedConns = this._mdsNode.getSharedConnections();
            if (this._sharedConns != null && this._sharedConns.size() > 0) {
                // 2 cols, repos and partition
                this._comboData =
                        new JComboBox[this._sharedConns.size()][2];
                // set inital combo data
                if (this._reposList != null && this._reposList.size() > 0) {
                    // always 2 combos on each line, 1st repos and 1st
                    // partition
                    for (int i = 0; i < this._sharedConns.size(); i++) {
                        int index = -1;
                        MdsRepositoryItem mriShared =
                            this._sharedConns.get(i);
                        // create repository combo
                        this._comboData[i][0] = new JComboBox();
                        for (int j = 0; j < this._reposList.size(); j++) {
                            MdsRepositoryItem mriServer =
                                this._reposList.get(j);
                            String sRepos = mriServer.getRepository();
                            // always add repos name to combo box
                            this._comboData[i][0].addItem(sRepos);
                            if (sRepos != null &&
                                sRepos.equals(mriShared.getRepository())) {
                                // save for setting partition combo
                                index = j;
                                // update the server details of the shared repos
                                String sPart = mriShared.getPartition();
                                this._mdsNode
                                        .copyReposItemToReposItem(mriServer, 
                                                                  mriShared,
                                                                  false);
                                // reset partition
                                if (mriServer != null &&
                                    mriServer.getPartitions() != null &&
                                    mriServer.getPartitions().contains(sPart))
                                    // keep exisitng partition
                                    mriShared.setPartition(sPart);
                                else if (mriServer != null &&
                                        mriServer.getPartitions() != null &&
                                        mriServer.getPartitions().size() > 0)
                                    mriShared
                                            .setPartition(mriServer
                                            .getPartitions().get(0));
                            }
                        }
                        // No listed repository matched the row's name, so the first list entry is
                        // copied in. The repository combo shows that same entry, because the first
                        // non-null name added to an empty combo becomes its selection.
                        if (index == -1) {
                            // shared repos not in MdsNode, need to set
                            // MdsRepositoryItem
                            // update the server details of the shared repos
                            this._mdsNode
                                    .copyReposItemToReposItem(this._reposList
                                                                      .get(0),
                                                              mriShared,
                                                              false);
                            if ( this._reposList.get(0)
                                        .getPartitions() != null) {
                                // A combo built from an array selects its first element, which
                                // matches the first partition set just below.
                                this._comboData[i][1] =
                                        new JComboBox<>(this._reposList
                                                       .get(0).getPartitions()
                                                       .toArray());
                                // reset partition
                                if ( this._reposList.get(0)
                                            .getPartitions() != null &&
                                    this._reposList.get(0)
                                            .getPartitions().size() > 0)
                                    // set to first partition
                                    mriShared
                                            .setPartition(this._reposList
                                                                   .get(0).getPartitions()
                                                                   .get(0));
                            }
                        } else {
                            // set active repos as selected item
                            this._comboData[i][0].setSelectedItem(mriShared
                                                                          .getRepository());
                            // The partition combo exists only when the entry's partition list is
                            // non-null. The active partition is then selected by name, and a
                            // non-editable combo keeps its first element if that name is not
                            // listed.
                            if ( this._reposList.get(index)
                                        .getPartitions() != null) {
                                // create the partition
                                this._comboData[i][1] =
                                        new JComboBox<>(this._reposList
                                                       .get(index).getPartitions()
                                                       .toArray());
                                // set active partition as selected item
                                this._comboData[i][1]
                                        .setSelectedItem(mriShared
                                                                 .getPartition());
                            }
                        }
                        // Pushes the updated item back at its row index, in both the matched and
                        // the fallback case.
                        this._mdsNode.setConnectionDetails(i, mriShared);
                    }
                } else {
                    // Without a repository list, each row's combos hold just the item's own
                    // repository and partition.
                    for (int i = 0; i < this._sharedConns.size(); i++) {
                        // no repositories, use MdsRepositoryItem repository
                        // details
                        this._comboData[i][0] = new JComboBox();
                        this._comboData[i][0]
                                .addItem(this._sharedConns
                                                  .get(i).getRepository());
                        this._comboData[i][1] = new JComboBox();
                        this._comboData[i][1]
                                .addItem(this._sharedConns
                                                  .get(i).getPartition());
                    }
                }
            }
        }
    }
}
