/*
 * Small form for one policy reference, a category and a URI, opened from the policy table panel.
 * With a row index of zero or more, the two fields start with that row's values from the table
 * model; with -1 they start empty and the title switches to the add text. On a closing event the
 * input is checked, and the close is vetoed when either field is blank or another row already
 * holds the same pair. The panel never writes to the model; the caller reads getCategory and
 * getUri after runDialog returns true.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Allows editing/creating a new policy attribute.
 */
public class ConnectionsEditWebPortPolicyRefEditPanel extends JPanel implements VetoableChangeListener
{

    private JTextField tCat = new JTextField();
    private JTextField tUri = new JTextField();

    /**
     * Source for the prefilled values and for the duplicate check; it may be null, which skips
     * that check.
     */
    private ConnectionsEditWebPortPolicyRefTableModel tableModel = null;

    /**
     * -1 means a new entry; any other value is the index of the edited row, which is also left out
     * of the duplicate check.
     */
    private int row;

    /**
     * Constructor
     * @param tableModel
     * @param row the edited row, or -1 for a new entry
     */
    public ConnectionsEditWebPortPolicyRefEditPanel(ConnectionsEditWebPortPolicyRefTableModel tableModel, int row)
    {
        this.tableModel = tableModel;
        this.row = row;

        HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_webport_policy_edit_html");

        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5), 2, 2);
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        int yIndex = 0;

        JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_EDIT_NAME));
        gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
        add(lName);
        // Column 0 of the model holds the category and column 1 the URI.
        if (row >= 0)
            this.tCat.setText(tableModel.getValueAt(row, 0).toString());
        gridbag.setConstraints(this.tCat, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
        add(this.tCat);

        JLabel lValue = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_EDIT_VALUE));
        gridbag.setConstraints(lValue, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lValue);
        if (row >= 0)
            this.tUri.setText(tableModel.getValueAt(row, 1).toString());
        gridbag.setConstraints(this.tUri, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
        add(this.tUri);
    }

    /**
     * Called before dialog closing show warnings if data is incorrect
     * @param evt
     * PropertyVetoException
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
        if (JEWTDialog.isDialogClosingEvent(evt))
        {

            String category = getCategory();
            String uri = getUri();

            // The text is compared as typed, so a value made only of spaces is not blank and
            // passes.
            if (category == null || "".equals(category) || uri == null || "".equals(uri))
            {
                JOptionPane.showMessageDialog(null, OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_BLANK),
                                              OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT), JOptionPane.ERROR_MESSAGE);
                // Throwing vetoes the closing event after the error is shown, so the user can
                // correct the input instead of the dialog closing.
                throw new PropertyVetoException("no", evt);
            }


            // Example: with rows (a, x) and (b, y) and row = 1, entering b and y again skips index
            // 1 and passes, while entering a and x matches index 0 and is vetoed. With row = -1,
            // every row is compared.
            if (this.tableModel != null)
                if ((this.tableModel.isDuplicate(row, category, uri)))
                {
                    JOptionPane.showMessageDialog(null, OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_EXISTS),
                                                  OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_INVALID_INPUT),
                                                  JOptionPane.ERROR_MESSAGE);
                    throw new PropertyVetoException("no", evt);
                }


        }
    }


    /**
     * DialogFactory create dialog
     * @return
     * boolean
     */
    public boolean runDialog()
    {
        String title = OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_EDIT_TITLE);
        // Only -1 selects the add title; any other value keeps the edit title.
        if (this.row == -1)
            title = OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_ADD_TITLE);

        return OnePageWizardDialogFactory.runDialog(this, null, title, 7,
                                                    this);
    }

    /**
     * Returns the category
     * @return
     * String
     */
    public String getCategory()
    {
        // Returns the raw field text, untrimmed.
        return this.tCat.getText();
    }

    /**
     * Returns the URI
     * @return
     * String
     */
    public String getUri()
    {
        return this.tUri.getText();
    }

}
