/*
 * Edits the ejb-jar module properties: the client jar name and the description group. The client
 * jar field can be typed in or filled from a file chooser. onEntry loads the EjbJar overlay from
 * the traversable context once and caches it. onExit writes the field back, hands the overlay to
 * EjbJarEditor, and turns a failure while writing the field into a TraversalException. The
 * description group sub-panel receives every entry and exit before this panel handles its own
 * data.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.j2ee.DescriptionGroupPanel;

/**
 * Panel for display and management of the ejb jar file properties.
 */
public class EjbJarPanel extends DefaultTraversablePanel
    implements ActionListener {
    /**
     * Constructor.
     */
    public EjbJarPanel() {
        try {
            // If layout setup throws, the error is only printed, so the panel can come up partly
            // built.
            jbInit();
            setHelpID("ejb_f1ddejbmodule_html");
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the user enters this panel from another panel.
     * The EjbJar overlay instance is cached on first entry.
     *
     * @param tc Traversable context
     */
    public void onEntry(TraversableContext tc) {
        // Only the first entry loads the overlay and fills the field; later entries keep the
        // cached instance and leave the field as the user last left it.
        if (_ejbJar == null) {
            _ejbJar = EjbJarEditor.getEjbJar(tc);
            clientJarField.setText(_ejbJar.getEjbClientJar());
        }
        descriptionGroupPanel.onEntry(tc);
    }

    /**
     * Called when the user exits this panel.
     * @param tc Traversable context
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        descriptionGroupPanel.onExit(tc);
        if (_ejbJar != null) {
            JComponent comp = null;
            String field = null;
            // comp and field are set just before each write, so the catch block can name the
            // failing field and focus it.
            try {
                comp = clientJarField;
                field = EjbArb.getString(23);
                _ejbJar.setEjbClientJar(
                    ModelUtil.nullifyIfEmpty(clientJarField.getText().trim()));
            }
            catch(Exception e) {
                String tmp = e.getLocalizedMessage();
                // The localized message is preferred; getMessage is the fallback, and with no
                // detail at all the shorter message 28 names only the field.
                if( tmp == null || tmp.length() == 0 ) {
                    tmp = e.getMessage();
                }
                String msg;
                if( tmp != null && tmp.length() > 0 ) {
                    msg = EjbArb.format(27,
                                        field, tmp);
                }
                else {
                    msg = EjbArb.format(28,
                                        field);
                }
                comp.requestFocus();
                // Throwing TraversalException blocks the traversal, with focus already moved to
                // the offending field.
                throw new TraversalException(msg);
            }
        }
        // Runs whether or not onEntry ever cached an overlay, so the stored value may be null.
        EjbJarEditor.putEjbJar(_ejbJar, tc);
    }

    private void jbInit() throws Exception {
        Dimension buttonDim = new Dimension(40, 20);

        setLayout(new GridBagLayout());
        ejbJarPanel.setBorder(new TitledBorder(
            BorderFactory.createEtchedBorder(), EjbArb.getString(29)));
        clientJarButton.setSize(buttonDim);
        // The label spans three columns on row 2; the field on row 3 takes all the horizontal
        // weight, and the browse button sits beside it at its natural size.
        ejbJarPanel.add(clientJarLabel, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets(5, 5, 5, 5), 0, 0));
        ejbJarPanel.add(clientJarField, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                          new Insets(2, 2, 2, 5), 0, 0));
        ejbJarPanel.add(clientJarButton, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        add(ejbJarPanel,      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Only the description group gets vertical weight, so extra height goes to it while the
        // jar section stays at its preferred height.
        add(descriptionGroupPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        clientJarButton.addActionListener(this);

        ResourceUtils.resLabel(clientJarLabel, clientJarField, EjbArb.getString(23));
        ResourceUtils.resButton(clientJarButton, EjbArb.getString(0));
    }

    /**
     * Handles "Browse" button select event.
     * @param e event.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Events from any other source are ignored.
        if (source.equals(clientJarButton)) {
            JTextField textField = clientJarField;
            DefaultURLFilter filter = EjbJarEditor.getArchiveURLFilter();
            String title = EjbArb.getString(31);
            URLChooser chooser = DialogUtil.newURLChooser();
            chooser.setSelectionMode(0);

            // Preselect the file currently named in the field, if any
            String fieldValue = textField.getText();
            if (fieldValue!=null && fieldValue.length()>0) {
                chooser.setSelectedURL(URLFactory.newFileURL(fieldValue));
            }

            chooser.setURLFilter(filter);
            // Any dialog result other than 0 leaves the field unchanged.
            if (chooser.showOpenDialog(this, title) != 0){
                return;
            }
            URL url = chooser.getSelectedURL();
            if (url != null) {
                // Only the file name taken from the chosen URL is stored, not the full URL.
                fieldValue = URLFileSystem.getFileName(url);
                textField.setText(fieldValue);
            }
            return;
        }
    }

    private final DescriptionGroupPanel descriptionGroupPanel =
                                                new DescriptionGroupPanel();
    JPanel ejbJarPanel = new JPanel(new GridBagLayout());
    JLabel clientJarLabel = new JLabel();
    JTextField clientJarField = new JTextField();
    JButton clientJarButton = new JButton();
    /**
     * Cached overlay; null until the first onEntry.
     */
    private EjbJar _ejbJar;
}
