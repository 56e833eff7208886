/*
 * Displays the node's shared metadata connections in a table inside a titled scroll pane.
 * SharedTable asks BasicSharedModel for values. It supplies a text renderer for the namespace,
 * type and JNDI/path cells, and a combo renderer and editor for the repository and partition
 * cells. Each editor wraps the model's per-row combo and tags it with an action command of "repos"
 * or "part" plus the row number. The table parses that command and calls the model's setRepos or
 * setPart. A double left click on a text cell opens a dialog with the row's details.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import oracle.ide.panels.DefaultTraversablePanel;

public class BasicSharedPanel
    extends DefaultTraversablePanel
    implements MouseListener
{
    private JTable _table = null;
    private MdsNode _mdsNode = null;
    private BasicSharedModel _sharedModel = null;
    private JScrollPane _scrollPane = null;
    /**
     * Action command prefixes with the row number appended, e.g. "repos3" or "part0". Neither
     * prefix starts the other, so actionPerformed can tell them apart.
     */
    private static final String ACTION_REPOS = "repos";
    private static final String ACTION_PART = "part";

    // -----------------------------------------------------------------------------------
    // Public Constructor
    // -----------------------------------------------------------------------------------
    public BasicSharedPanel(MdsNode mdsNode) {
        this._mdsNode = mdsNode;
        int yIndex = 0;
        // create the controls
        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 0), 0, 0);
        GridBagLayout gridbag = new GridBagLayout();
        // set the layout
        this.setLayout(gridbag);
        // set the border
        Border matteBorder =
            BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY);
        this.setBorder(BorderFactory.createTitledBorder(matteBorder, " " +
                                                                     OdpArb.getString(OdpArb.BASIC_SHARED_METADATA) +
                                                                     " "));
        // The model is built first because the table, the renderers and this panel's details
        // dialog all read from it.
        this._sharedModel = new BasicSharedModel(this._mdsNode);
        this._table = new SharedTable(this._sharedModel);
        this._table.addMouseListener(this);
        this._table.getColumnModel().getColumn(BasicSharedModel.COLUMN_TYPE).setMaxWidth(50);
        // Fixed 20-pixel rows. mouseClicked turns a click's y position into a row by dividing by
        // this height.
        this._table.setRowHeight(20);
        this._scrollPane = new JScrollPane(this._table);
        gc.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(this._scrollPane, 
                               OdpUtil.
                               configGC(gc, 0, ++yIndex, 
                                                 1, 1, 1, 1));
        this.add(this._scrollPane);
    }

    // -----------------------------------------------------------------------------------
    // Implement MouseListener methods
    // -----------------------------------------------------------------------------------
    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    /**
     * Maps the click to a column by its x position and to a row by y divided by the row height.
     * Example: y 45 with height 20 gives row 2. A click below the last row gives a row past the
     * end, for which getData returns null and the dialog shows its no-details text. The combo
     * columns are left to the editors.
     */
    public void mouseClicked(MouseEvent e) {
        if (this._table != null) {
            int row = 0;
            TableColumnModel columnModel = this._table.getColumnModel();
            int column = columnModel.getColumnIndexAtX(e.getX());
            row = e.getY() / this._table.getRowHeight();
            switch (column) {
            case BasicSharedModel.COLUMN_NAMESPACE:
            case BasicSharedModel.COLUMN_TYPE:
            case BasicSharedModel.COLUMN_JNDI_PATH:
                // Only a double click with the left button opens the dialog. Single clicks and
                // other buttons do nothing here.
                if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2)
                    this.showDetails(row);
                break;
            case BasicSharedModel.COLUMN_REPOSITORY:
            case BasicSharedModel.COLUMN_PARTITION:
            default: break;
            }
        }
    }

    // -----------------------------------------------------------------------------------
    // Show the details of the repository in the given row
    // -----------------------------------------------------------------------------------
    private void showDetails(int row) {
        // The message lists namespace, repository, type and partition. It ends with the JNDI name
        // when the type is "DB" in any letter case, otherwise with the path.
        MdsRepositoryItem mri = this._sharedModel.getData(row);
        String text = null;
        if (mri != null) {
            text =
  OdpArb.format(OdpArb.BASIC_SHARED_NAMESPACE, mri.getNamespace());
            text =
  text + "\n" + OdpArb.format(OdpArb.BASIC_SHARED_REPOS,
                              mri.getRepository());
            text =
  text + "\n" + OdpArb.format(OdpArb.BASIC_SHARED_TYPE, mri.getType());
            text =
  text + "\n" + OdpArb.format(OdpArb.BASIC_SHARED_PART, mri.getPartition());
            // check if Data Base or Directory
            if ("DB"
                    .equalsIgnoreCase(mri.getType()))
                // show JNDI path
                text =
  text + "\n" +
  OdpArb.format(OdpArb.BASIC_SHARED_JNDI, mri.getJndi());
            else
                // show directory
                text =
  text + "\n" +
  OdpArb.format(OdpArb.BASIC_SHARED_PATH, mri.getPath());
        } else
            text = OdpArb.getString(OdpArb.BASIC_SHARED_NO_DETAILS);

        JOptionPane.showMessageDialog(this, text);
    }

    // -----------------------------------------------------------------------------------
    // Private inner class for displaying text
    // -----------------------------------------------------------------------------------
    private class TextRenderer
        extends JTextField
        implements TableCellRenderer
    {
        /**
         * The model is consulted for each cell. Each render takes its text and tooltip from the
         * row's item, not from the value the table passes in.
         */
        private BasicSharedModel _sharedModel = null;

        public TextRenderer(BasicSharedModel _sharedModel) {
            super();
            this._sharedModel = _sharedModel;
        }

        // Implementation of the TableCellRenderer Interface
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            // The repository and partition columns leave the field unchanged here, because the
            // table sends those columns to ComboRenderer.
            switch (column) {
            case BasicSharedModel.COLUMN_NAMESPACE:
                this.setText(this._sharedModel.getData(row).getNamespace());
                this.setToolTipText(this._sharedModel.getData(row)
                        .getNamespace());
                this.setBorder(null);
                break;
            case BasicSharedModel.COLUMN_TYPE:
                this.setText(this._sharedModel.getData(row).getType());
                this.setToolTipText(this._sharedModel.getData(row).getType());
                this.setBorder(null);
                break;
            // Type "DB" in any letter case shows the JNDI name and any other type shows the path,
            // as in the model's getValueAt.
            case BasicSharedModel.COLUMN_JNDI_PATH:
                // check if Data Base or Directory
                if ("DB"
                        .equalsIgnoreCase(this._sharedModel.getData(row)
                                .getType())) {
                    this.setText(this._sharedModel.getData(row).getJndi());
                    this.setToolTipText(this._sharedModel.getData(row).getJndi());
                } else {
                    this.setText(this._sharedModel.getData(row).getPath());
                    this.setToolTipText(this._sharedModel.getData(row)
                            .getPath());
                }
                this.setBorder(null);
                break;
            case BasicSharedModel.COLUMN_REPOSITORY:
            case BasicSharedModel.COLUMN_PARTITION:
            default: break;
            }
            return this;
        }
    }

    // -----------------------------------------------------------------------------------
    // Private inner class for displaying a combobox
    // -----------------------------------------------------------------------------------
    private class ComboRenderer
        extends JComboBox
        implements TableCellRenderer
    {
        private BasicSharedModel _sharedModel = null;

        public ComboRenderer(BasicSharedModel _sharedModel) {
            super();
            this._sharedModel = _sharedModel;
        }

        // Implementation of the TableCellRenderer Interface
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            // Clears the previous contents and adds only the selected item of the model's combo,
            // so the cell shows the current choice without the full list. A non-null item added to
            // the empty combo becomes its selection.
            this.removeAllItems();
            JComboBox combo = null;
            switch (column) {
            case BasicSharedModel.COLUMN_REPOSITORY:
                combo = this._sharedModel.getReposCombo(row);
                this.addItem(combo.getSelectedItem());
                break;
            case BasicSharedModel.COLUMN_PARTITION:
                combo = this._sharedModel.getPartCombo(row);
                this.addItem(combo.getSelectedItem());
                break;
            case BasicSharedModel.COLUMN_NAMESPACE:
            case BasicSharedModel.COLUMN_TYPE:
            case BasicSharedModel.COLUMN_JNDI_PATH:
            default: break;
            }
            return this;
        }
    }

    // -----------------------------------------------------------------------------------
    // Private inner class for displaying the MdsNode information
    // -----------------------------------------------------------------------------------
    private class SharedTable
        extends JTable
        implements ActionListener
    {
        /**
         * The same object as the panel's _sharedModel. Renderers and editors take their combos
         * from it.
         */
        BasicSharedModel model = null;

        // public Constructor
        public SharedTable(BasicSharedModel model) {
            super(model);
            this.model = model;
        }

        // Implement the getCellRenderer method to provide different renderers
        // depending on the type of the table cell
        public TableCellRenderer getCellRenderer(int row, int column) {
            // A null value, such as a partition slot the model left null, falls back to JTable's
            // own renderer lookup.
            Object value = this.getValueAt(row, column);
            if (value != null) {
                switch (column) {
                case BasicSharedModel.COLUMN_NAMESPACE:
                case BasicSharedModel.COLUMN_TYPE:
                case BasicSharedModel.COLUMN_JNDI_PATH:
                    // A new renderer instance is created for every cell request.
                    return new TextRenderer(this.model);
                }
                switch (column) {
                case BasicSharedModel.COLUMN_REPOSITORY:
                case BasicSharedModel.COLUMN_PARTITION:
                    return new ComboRenderer(this.model);
                }
                // Reached only for column indexes outside the five model columns.
                return this.getDefaultRenderer(value.getClass());
            } else
                return super.getCellRenderer(row, column);
        }

        // Implement the getCellEditor method to provide different editors
        // depending on the type of the table cell
        public TableCellEditor getCellEditor(int row, int column) {
            // For the combo columns, the model's own combo becomes the editor, so the selection
            // the user makes is the one the model later reads in setRepos and setPart.
            Object value = this.getValueAt(row, column);
            JComboBox combo = null;
            if (value != null) {
                switch (column) {
                case BasicSharedModel.COLUMN_REPOSITORY:
                    combo = this.model.getReposCombo(row);
                    // The row is encoded in the command because one table listener serves the
                    // combos of every row.
                    combo.setActionCommand(ACTION_REPOS + row);
                    // Removing before adding keeps a single registration when the editor is
                    // requested repeatedly for the same combo. Removing a listener that is not
                    // registered has no effect.
                    combo.removeActionListener(this);
                    combo.addActionListener(this);
                    // DefaultCellEditor ends editing when the combo fires an action, then passes
                    // the selected item to the model's setValueAt.
                    return new DefaultCellEditor(combo);
                case BasicSharedModel.COLUMN_PARTITION:
                    combo = this.model.getPartCombo(row);
                    combo.setActionCommand(ACTION_PART + row);
                    combo.removeActionListener(this);
                    combo.addActionListener(this);
                    return new DefaultCellEditor(combo);
                }

                // Text columns get the standard editor for the value's class, although the model
                // reports them as not editable.
                return this.getDefaultEditor(value.getClass());
            }
            return super.getCellEditor(row, column);
        }

        /**
         * Parses the row from the text after the prefix, e.g. "part12" gives 12, and forwards it
         * to the model. Commands with neither prefix are ignored.
         */
        public void actionPerformed(ActionEvent ae) {
            String cmd = ae.getActionCommand();
            if (cmd.startsWith(ACTION_REPOS)) {
                int row = Integer.valueOf(cmd.substring(ACTION_REPOS.length()));
                // refresh the partitions for this repository
                _sharedModel.setRepos(row);
            } else if (cmd.startsWith(ACTION_PART)) {
                int row = Integer.valueOf(cmd.substring(ACTION_PART.length()));
                // update the selected partition of this row
                _sharedModel.setPart(row);
            }
        }
    }
}
