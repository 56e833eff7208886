/*
 * Shows and edits an archive profile's output file, compression, manifest flag and main class as
 * one page of a traversable editor. The constructor labels the widgets from JarArb and lays them
 * out. onEntry copies values from the profile and its ArchiveOptions into the widgets, and onExit
 * writes them back; both fetch those objects from the context through ArchiveEditor. Edits
 * therefore reach the model only when the page is left, and between the two calls the widgets are
 * the only state.
 */
package oracle.jdevimpl.deploy.jar;

import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Options page of an archive profile: the archive file it writes, whether
 * the archive is compressed, whether it has a manifest and its main class.
 */
public class ArchiveOptionsPanel extends DefaultTraversablePanel
  implements GridBagConstants
{
  private final JLabel _lblJarOutput = new JLabel();
  private final URLTextField _tfJarOutput = URLTextField.newForSavingFile();
  private final JButton _btnJarOutput = new JButton();
  private final JCheckBox _cbCompressed = new JCheckBox();
  private final JCheckBox _cbHasManifest = new JCheckBox();
  private final JLabel _lblMainClass = new JLabel();
  private final JTextField _tfMainClass = new JTextField();

  public ArchiveOptionsPanel()
  {
    // Label texts come from JarArb by index: 107 is "&JAR File:" and 82 is "Main Cla&ss:".
    // resLabel also receives the field that each label names.
    ResourceUtils.resLabel(_lblJarOutput, _tfJarOutput, JarArb.getString(107));
    ResourceUtils.resButton(_btnJarOutput, JarArb.getString(92));
    ResourceUtils.resButton(_cbCompressed, JarArb.getString(81));
    ResourceUtils.resButton(_cbHasManifest, JarArb.getString(86));
    ResourceUtils.resLabel(_lblMainClass, _tfMainClass, JarArb.getString(82));
    // The text field itself handles the Browse press.
    _btnJarOutput.addActionListener(_tfJarOutput);

    setLayout(new GridBagLayout());
    Insets margin = new Insets(5, 5, 5, 5);
    // Rows from the top are the output label, then the output field with Browse beside it, then
    // the two check boxes, the main class label and its field. Rows 2 to 5 span both columns.
    add(_lblJarOutput, gbc(0, 0, 1, 1, 0.0, 0.0, NORTHWEST, NONE, margin));
    add(_tfJarOutput, gbc(0, 1, 1, 1, 1.0, 0.0, WEST, HORIZONTAL, margin));
    add(_btnJarOutput, gbc(1, 1, 1, 1, 0.0, 0.0, WEST, HORIZONTAL, margin));
    add(_cbCompressed, gbc(0, 2, 2, 1, 0.0, 0.0, NORTHWEST, NONE, margin));
    add(_cbHasManifest, gbc(0, 3, 2, 1, 0.0, 0.0, NORTHWEST, NONE, margin));
    add(_lblMainClass, gbc(0, 4, 2, 1, 0.0, 0.0, NORTHWEST, NONE, margin));
    // The last row takes all spare height (weight 1.0) and is anchored north-west, which keeps
    // every row above it packed at the top.
    add(_tfMainClass, gbc(0, 5, 2, 1, 1.0, 1.0, NORTHWEST, HORIZONTAL, margin));
    setHelpID("f1_depjaropt_html");
  }

  public void onEntry(TraversableContext tc)
  {
    ArchiveProfile profile = ArchiveEditor.getArchiveProfile(tc);
    // With no profile, or a profile with no URL, the field keeps whatever it showed before.
    if (profile != null && profile.getJarURL() != null)
    {
      _tfJarOutput.setURL(profile.getJarURL());
    }
    _tfJarOutput.setChooserInit(ArchiveEditor.getURLChooserInit(tc));
    ArchiveOptions opts = ArchiveEditor.getArchiveOptions(tc);
    _cbCompressed.setSelected(opts.isCompressed());
    _cbHasManifest.setSelected(opts.getHasManifest());
    _tfMainClass.setText(opts.getMainClass());
  }

  public void onExit(TraversableContext tc)
  {
    ArchiveProfile profile = ArchiveEditor.getArchiveProfile(tc);
    // As on entry, a missing profile leaves the URL unsaved, but the options below are written
    // either way.
    if (profile != null)
    {
      profile.setJarURL(_tfJarOutput.getURL());
    }
    ArchiveOptions opts = ArchiveEditor.getArchiveOptions(tc);
    opts.setCompressed(_cbCompressed.isSelected());
    opts.setHasManifest(_cbHasManifest.isSelected());
    // Trimming first means a text of only spaces reaches nullifyIfEmpty as the empty string.
    opts.setMainClass(ModelUtil.nullifyIfEmpty(_tfMainClass.getText().trim()));
  }
}
