/*
 * Wizard page that asks for the name and directory of an export file. onEntry splits the context's
 * 'url' into a name and a parent directory to fill the fields. onExit checks both fields, rebuilds
 * the URL with the context's 'suffix', asks before overwriting an existing file, and writes the
 * result back under 'url'. Each rejection throws TraversalException, which keeps the user on the
 * page.
 */
package oracle.jdevimpl.deploy;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.dialogs.MessageDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.builder.resource.BuilderArb;
import oracle.jdevimpl.deploy.res.SpArb;

final class CreateExportPanel extends DefaultTraversablePanel
{
    CreateExportPanel()
    {
        JLabel lblProfileName = new JLabel();
        ResourceUtils.resLabel(lblProfileName, tfProfileName, SpArb.getString(84));

        // Widens the name field's preferred size to 500 pixels and keeps its preferred height.
        Dimension prefSize = tfProfileName.getPreferredSize();
        prefSize.width = 500;
        tfProfileName.setPreferredSize(prefSize);

        JLabel lblProfileDir = new JLabel();
        ResourceUtils.resLabel(lblProfileDir, tfProfileDir, SpArb.getString(85));

        JButton btnBrowse = new JButton();
        ResourceUtils.resButton(btnBrowse, SpArb.getString(86));
        // The URL field itself handles the Browse click.
        btnBrowse.addActionListener(tfProfileDir);

        setLayout(new GridBagLayout());

        Insets insets = new Insets(0, 5, 5, 0);

        add(lblProfileName,             gbc(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE, insets));
        add(tfProfileName,              gbc(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, insets));
        add(lblProfileDir,              gbc(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE, insets));
        add(tfProfileDir,               gbc(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, insets));
        add(btnBrowse,                  gbc(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE, insets));

        setHelpID("f1_createexport_html");
    }

    public void onEntry(TraversableContext tc)
    {
        // Expects a URL under 'url': its name fills the name field and its parent fills the
        // directory field.
        URL url = (URL)tc.find("url");

        String name = URLFileSystem.getName(url);
        URL dir = URLFileSystem.getParent(url);

        tfProfileDir.setURL(dir);
        tfProfileName.setText(name);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException
    {
        String name = tfProfileName.getText();
        // Names shorter than three characters are rejected, so 'ab' fails and 'abc' passes.
        if (name.length() < 3)
        {
            tfProfileName.requestFocus();
            throw new TraversalException(SpArb.getString(90));
        }

        URL dir = tfProfileDir.getURL();
        if (!URLFileSystem.isValid(dir))
        {
            tfProfileDir.requestFocus();
            throw new TraversalException(SpArb.getString(87));
        }

        URL url = URLFactory.newURL(dir, name);
        // Applies the suffix stored in the context under 'suffix' to the combined URL before it is
        // validated.
        url = URLFileSystem.ensureSuffix(url, (String)tc.find("suffix"));
        if (!URLFileSystem.isValid(url))
        {
            tfProfileName.requestFocus();
            throw new TraversalException(SpArb.getString(88));
        }

        // An existing file needs confirmation; declining throws a TraversalException with a null
        // message, so the page does not advance.
        if (URLFileSystem.exists(url))
        {
            if (! MessageDialog.confirm(this, SpArb.getString(89),
            		BuilderArb.getString(33), null, true))
            {
                tfProfileName.requestFocus();
                throw new TraversalException(null);
            }
        }

        // Reached only after every check passes, so 'url' is replaced only with a validated URL
        // that carries the suffix.
        tc.findAndReplace("url", url);
    }

    private final JTextField tfProfileName = new JTextField();
    private final URLTextField tfProfileDir = new URLTextField();
}
