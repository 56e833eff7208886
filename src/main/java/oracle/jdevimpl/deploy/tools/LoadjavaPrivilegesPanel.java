/*
 * Edits the loadjava schema, synonym, definer and grant settings of a LoadjavaOptions object
 * fetched from the traversal context. onEntry copies the options into the widgets through load,
 * and onExit writes them back through commit. Grantee names live in listData. load rebuilds it by
 * splitting the stored comma-separated string, and commit joins it again. The add and remove
 * buttons edit that vector and push it into grantList. Change events from the schema and grant
 * checkboxes, and selection events from the list, run refreshUI or its remove-button rule, so each
 * text field, button and list is enabled only while its option is on.
 */
package oracle.jdevimpl.deploy.tools;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.res.ToolsArb;

/**
 * Panel for the loadjava schema, synonym, definer and grant options.
 */
public final class LoadjavaPrivilegesPanel extends DefaultTraversablePanel
        implements      ActionListener,
                        ChangeListener,
                        ListSelectionListener
{
    private final JCheckBox cbSchema       = new JCheckBox();
    private final JTextField tfSchema      = new JTextField();
    private final JCheckBox cbSynonym      = new JCheckBox();
    private final JCheckBox cbDefiner      = new JCheckBox();
    private final JCheckBox cbGrant        = new JCheckBox();
    private final JTextField tfGrant       = new JTextField();
    private final JButton addButton        = new JButton();
    private final JButton removeButton     = new JButton();
    private final JList grantList          = new JList();
    /**
     * Holds the grantee names shown in grantList. It stays null until load runs, so the add and
     * remove handlers depend on onEntry having been called first.
     */
    private       Vector listData          = null;


    public LoadjavaPrivilegesPanel()
    {
        // Initialize Label/Mnemonic components
        ResourceUtils.resButton(cbSchema, ToolsArb.getString(46));
        cbSchema.addChangeListener(this);

        ResourceUtils.resButton(cbSynonym, ToolsArb.getString(47));
        ResourceUtils.resButton(cbGrant, ToolsArb.getString(49));
        cbGrant.addChangeListener(this);

        ResourceUtils.resButton(cbDefiner, ToolsArb.getString(48));

        ResourceUtils.resButton(addButton, ToolsArb.getString(50));
        addButton.addActionListener(this);

        ResourceUtils.resButton(removeButton, ToolsArb.getString(51));
        removeButton.addActionListener(this);

        //Match button widths
        Dimension dimAdd = addButton.getPreferredSize();
        Dimension dimRemove = removeButton.getPreferredSize();
        // Both buttons get the larger preferred size, width and height together, so Add and Remove
        // line up in column 1 at the same width.
        if (dimRemove.width > dimAdd.width)
            addButton.setPreferredSize(dimRemove);
        else
            removeButton.setPreferredSize(dimAdd);

        grantList.addListSelectionListener(this);

        // Prepare Scroll Panes container
        JScrollPane jScrollPane1 = new JScrollPane();
        jScrollPane1.getViewport().add(grantList, null);

        // Layout the GUI using GridBagLayout
        this.setLayout(new GridBagLayout());
        this.add(cbSchema,              new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(5, 5, 0, 5), 0, 0));
        this.add(tfSchema,              new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 30, 0, 5), 0, 0));
        this.add(cbSynonym,             new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(5, 5, 0, 5), 0, 0));
        this.add(cbDefiner,             new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(5, 5, 0, 5), 0, 0));
        this.add(cbGrant,               new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(5, 5, 0, 5), 0, 0));
        this.add(tfGrant,               new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 30, 0, 5), 0, 0));
        this.add(addButton,             new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5), 0, 0));

        // The list spans rows 6 and 7 and carries the only vertical weight, so it absorbs extra
        // height while Remove stays at the top of row 6.
        this.add(jScrollPane1,          new GridBagConstraints(0, 6, 1, 2, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,  new Insets(5, 30, 5, 5), 0, 0));
        this.add(removeButton,          new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5, 5, 5, 5), 0, 0));

        setHelpID("f1_depprivileges_html");
    }


    /**
     * Loads Options From Profile/Options into GUI.
     */
    public void onEntry(TraversableContext pContext)
    {
        LoadjavaOptions options = LoadjavaEditor.getLoadjavaOptions(pContext);
        load(options);
    }

    /**
     * Commits GUI values to the Options.
     */
    public void onExit(TraversableContext pContext)
    {
        LoadjavaOptions options = LoadjavaEditor.getLoadjavaOptions(pContext);
        commit(options);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == addButton)
        {
            String user = tfGrant.getText().trim();
            if (user != null && user.length() > 0)
            {
                // Vector.contains compares with String.equals, so the check is case-sensitive.
                // Adding SCOTT when scott is listed keeps both, while a second SCOTT is ignored
                // and stays in the text field.
                if (!listData.contains(user))
                {
                    listData.add(user);
                    tfGrant.setText("");

                    // Sorting happens only after an add, so a list loaded from the options keeps
                    // its stored order until the user adds a name.
                    Collections.sort(listData);
                    grantList.setListData(listData);

                    // put focus back in text field
                    tfGrant.requestFocus();
                }
            }
        }
        else if (source == removeButton)
        {
            int[] selectedIndices = grantList.getSelectedIndices();
            // Indices are removed from highest to lowest because getSelectedIndices returns them
            // ascending and each removal shifts later rows up. With rows 1 and 3 selected,
            // removing 1 first would turn old row 3 into row 2 and delete the wrong entry.
            for(int i = selectedIndices.length-1; i >= 0; i--)
                listData.remove(selectedIndices[i]);

            grantList.setListData(listData);
        }
    }


    public void stateChanged(ChangeEvent e)
    {
        refreshUI();

        // put focus in text field of Grant panel
        if ((e.getSource() == cbGrant) && cbGrant.isSelected())
            tfGrant.requestFocus();
    }

    public void valueChanged(ListSelectionEvent e)
    {
        boolean grantsEnabled = cbGrant.isSelected();
        // Remove is usable only while grants are on and at least one row is selected;
        // getSelectedIndex returns -1 when nothing is.
        removeButton.setEnabled(grantsEnabled ? (grantList.getSelectedIndex() >= 0) : false);
    }

    private void refreshUI()
    {
        boolean schemaEnabled = cbSchema.isSelected();
        tfSchema.setEnabled(schemaEnabled);

        boolean grantsEnabled = cbGrant.isSelected();
        addButton.setEnabled(grantsEnabled);
        removeButton.setEnabled(grantsEnabled ? (grantList.getSelectedIndex() >= 0) : false);
        tfGrant.setEnabled(grantsEnabled);
        grantList.setEnabled(grantsEnabled);
    }

    /**
     * Loads Options into GUI.
     */
    private void load(LoadjavaOptions pOptions)
    {
        String schema = pOptions.getSchema();
        // An empty stored schema counts the same as none, so the checkbox shows unchecked and the
        // field is cleared.
        if (schema != null && schema.length() > 0)
        {
            cbSchema.setSelected(true);
            tfSchema.setText(schema);
        }
        else
        {
            tfSchema.setText("");
            cbSchema.setSelected(false);
        }

        cbSynonym.setSelected(pOptions.getSynonymFlag());
        cbDefiner.setSelected(pOptions.getDefinerFlag());

        tfGrant.setText("");
        // A new vector on each load drops any unsaved list edits from an earlier visit and
        // replaces the one grantList showed.
        listData = new Vector();
        String grant = pOptions.getGrant();
        if (grant != null && grant.length() > 0)
        {
            cbGrant.setSelected(true);

            // unpack comma-separated list
            StringTokenizer st = new StringTokenizer(grant, ",");
            // StringTokenizer skips empty tokens and does not trim. A,,B yields A and B, while A,
            // B yields A and a second name that keeps its leading space.
            while (st.hasMoreTokens())
                listData.add(st.nextToken());

            grantList.setListData(listData);
        }
        else
        {
            cbGrant.setSelected(false);
            grantList.setListData(listData);
        }

        // This runs after both checkboxes are set, because setSelected fires a change event only
        // when the state actually changes. Reloading an unchanged value would otherwise leave the
        // enabled states stale.
        refreshUI();
    }

    /**
     * Commits value(s) to Options.
     */
    private void commit(LoadjavaOptions pOptions)
    {
        // The schema text is stored untrimmed. A checked box with an empty field stores an empty
        // string, which the next load shows as unchecked.
        pOptions.setSchema(cbSchema.isSelected() ? tfSchema.getText() : null);
        pOptions.setSynonymFlag(cbSynonym.isSelected());
        pOptions.setDefinerFlag(cbDefiner.isSelected());

        if (cbGrant.isSelected())
        {
            StringBuffer sb = new StringBuffer(100);
            Iterator iter = listData.iterator();
            // Appends each name followed by a comma; null entries are skipped.
            while (iter.hasNext())
            {
                Object next = iter.next();
                if (next != null)
                    sb.append(next.toString()).append(",");
            }

            // remove trailing comma
            int length = sb.length();
            // Drops the final comma, so names A and B give A,B, and then A,B. An empty list leaves
            // length 0 and stores an empty string, which load treats as no grants.
            if (length > 0)
                sb.setLength(length-1);

            pOptions.setGrant(sb.toString());
        }
        else
        {
            pOptions.setGrant(null);
        }
    }
}
