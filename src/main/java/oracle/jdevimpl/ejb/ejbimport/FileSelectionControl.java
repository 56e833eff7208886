/*
 * Builds a label, a combo box of file names and a browse button, all laid out in one panel. The
 * combo, its model and the button are created only in layoutComponents, so call it before any
 * method that reads or fills the list. The browse button opens a URL chooser seeded with the
 * current text and puts the chosen path into the combo through setFile. getURL and getJarURL turn
 * the current text into a file URL or a jar URL.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.EJBArb;

/** A labelled combo box with a browse button for choosing a file.
 */
public class FileSelectionControl extends JPanel
                                  implements GridBagConstants {
  private DefaultComboBoxModel _comboModel;
  private JComboBox _combo;
  private JButton _button;
  private int    _selectionMode;
  private int    _selectionScope;
  private URLFilter _urlFilter;
  /**
   * Default chooser title, which the constructor replaces when a non-empty title is given.
   */
  private String _chooserTitle = EJBArb.getString(1024);

  public
  FileSelectionControl(int selectionScope,
                       URLFilter urlFilter,
                       String chooserTitle) {
    _selectionScope = selectionScope;
    _urlFilter      = urlFilter;

    // A null or empty title falls back to the resource default.
    _chooserTitle = (ModelUtil.hasLength(chooserTitle) ? chooserTitle :
      EJBArb.getString(1024));
  }

  public void
  layoutComponents(String comboLabelResource, String buttonLabelResource) {
    // Uses an editable combo with the label above it.
    layoutComponents(comboLabelResource, buttonLabelResource, true, true, 2, 5);
  }

  public void
  layoutComponents(String comboLabelResource,
                   String buttonLabelResource,
                   boolean editable,
                   boolean isLabelAboveCombo,
                   int bottom,
                   int right) {
    // Keeps the button on the combo's row.
    layoutComponents(comboLabelResource, buttonLabelResource,
                     editable, isLabelAboveCombo, false, bottom, right);
  }

  public void
  layoutComponents(String comboLabelResource,
                   String buttonLabelResource,
                   boolean editable,
                   boolean isLabelAboveCombo,
                   boolean isButtonAboveCombo,
                   int bottom,
                   int right) {
    // Each call creates a new model, combo and button and adds them to the panel.
    setLayout(new GridBagLayout());

    JLabel label  = new JLabel();
    _comboModel   = new DefaultComboBoxModel();
    _combo        = new JComboBox(_comboModel);
    _combo.setEditable(editable);
    _button       = new JButton();

    // if the label is next to the combo button cannot be above the combo
    if (!isLabelAboveCombo) {
      isButtonAboveCombo = false;
    }

    // Default layout puts everything on row 0: the label in column 0, the combo in column 1 taking
    // the extra width, and the button in column 2.
    GridBagConstraints lgbc = new GridBagConstraints(0, 0
                                 , 1, 1
                                 , 0.0, 0.0
                                 , GridBagConstraints.WEST, GridBagConstraints.VERTICAL
                                 , new Insets(5, 5, 5, 5), 0, 0
                                 );
    GridBagConstraints cgbc = new GridBagConstraints(1, 0
                                 , 1, 1
                                 , 1.0, 0.0
                                 , GridBagConstraints.WEST, GridBagConstraints.BOTH
                                 , new Insets(5, 5, 5, 5), 0, 0
                                 );
    GridBagConstraints bgbc = new GridBagConstraints(2, 0
                                 , 1, 1
                                 , 0.0, 0.0
                                 , GridBagConstraints.EAST, GridBagConstraints.VERTICAL
                                 , new Insets(5, 5, 5, 5), 0, 0
                                 );
    // With the button above, the label and button share row 0 and the label takes the extra width.
    // The combo spans both columns of row 1.
    if (isButtonAboveCombo) {
      lgbc.weightx = 1.0;
      cgbc.gridx   = 0;
      cgbc.gridy   = 1;
      cgbc.gridwidth = 2;
      bgbc.gridx   = 1;
    }
    else if (isLabelAboveCombo) {
      lgbc.weightx = 1.0;
      cgbc.gridx = 0;
      cgbc.gridy = 1;
      bgbc.gridx = 1;
      bgbc.gridy = 1;
    }

    add(label, lgbc);
    add(_combo, cgbc);
    add(_button, bgbc);

    // For an editable combo the mnemonic targets the editor's text field, so focus lands where the
    // user types.
    if (editable) {
      ResourceUtils.resLabel(label, _combo.getEditor().getEditorComponent(), comboLabelResource);
    }
    else {
      ResourceUtils.resLabel(label, _combo, comboLabelResource);
    }

    ResourceUtils.resButton(_button, buttonLabelResource);

    _button.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          browseFile();
        }
      });
  }

  public void
  setEnabled(boolean on) {
    // The combo and button exist only after layoutComponents, so these checks let this run before
    // layout.
    if (_combo != null)
      _combo.setEnabled(on);
    if (_button != null)
      _button.setEnabled(on);

    super.setEnabled(on);
  }

  /**
   * Add the argument file name to the list of choices unless it is already there.
   */
  public void
  addFile(String fileName) {
    // getIndexOf compares with equals, so a name that is already listed is not added again.
    if (_comboModel.getIndexOf(fileName) == -1) {
      _comboModel.addElement(fileName);
    }
  }

  /**
   * Selects the fileName if its present, else first adds it and then selects it.
   */
  public void
  setFile(String fileName) {
    addFile(fileName);
    _combo.setSelectedItem(fileName);
  }

  /**
   * Get the selected file name.
   */
  public String
  getFile() {
    // For an editable combo the editor text is read and trimmed, so typed text is returned even if
    // it was never committed as the selected item.
    if (_combo.isEditable()) {
      ComboBoxEditor ce = _combo.getEditor();
      if (ce != null) {
        return ((String)ce.getItem()).trim();
      }
    }

    // A non-editable combo returns its selected item, which may be null when nothing is selected.
    return (String)_combo.getSelectedItem();
  }

  public void
  addURL(URL url) {
    // Stores the URL in its platform path form, so getURL can rebuild a file URL from it.
    String fileName = URLFileSystem.getPlatformPathName(url);
    addFile(fileName);
  }

  public void
  setURL(URL url) {
    String fileName = URLFileSystem.getPlatformPathName(url);
    setFile(fileName);
  }

  public URL
  getURL() {
    URL    url;
    String fileName = getFile();

    // Null or empty text gives a null URL.
    if (ModelUtil.hasLength(fileName)) {
      int jarIndex = fileName.indexOf('!');

      // Text with '!' after its first character is read as archive!entry. For example, on Windows
      // "C:\x\a.jar!\META-INF\ejb-jar.xml" gives a jar URL on the file "C:\x\a.jar" with entry
      // "META-INF/ejb-jar.xml". A '!' at index 0 falls through to the plain file case.
      if (jarIndex > 0) {
        String jarFileName = fileName;
        String fileInJar   = jarFileName.substring(jarIndex + 1);
        // Separators are converted to '/' and a leading slash is dropped, because entries inside
        // the archive use forward slashes with no leading slash.
        fileInJar = fileInJar.replace(File.separatorChar, '/');

        // Remove any leading slash
        if (fileInJar.startsWith("/")) {
          fileInJar = fileInJar.substring(1);
        }

        url = URLFactory.newJarURL(URLFactory.newFileURL(jarFileName.substring(0, jarIndex)), fileInJar);
      }
      else {
        url = URLFactory.newFileURL(fileName);
      }
    }
    else {
      url = null;
    }

    return url;
  }

  public URL
  getJarURL() {
    URL url;
    String fileName = getFile();

    if (ModelUtil.hasLength(fileName)) {
      // The whole text is taken as the archive file, and the URL points at its root with an empty
      // entry. No '!' splitting is done here.
      url = URLFactory.newJarURL(URLFactory.newFileURL(fileName), "");
    }
    else {
      url = null;
    }

    return url;
  }

  private void browseFile() {
    // The current text seeds the chooser's selection. The combo changes only when the dialog
    // returns 0 and the chosen URL has a non-empty path.
    String fileName = getFile();
    Context context = new Context();
    URLChooser chooser  = DialogUtil.newURLChooser(context);
    chooser.setSelectionMode(0);
    chooser.setSelectionScope(_selectionScope);

    if (_urlFilter != null) {
      chooser.setURLFilter(_urlFilter);
    }

    if (ModelUtil.hasLength(fileName)) {
      chooser.setSelectedURL(URLFactory.newFileURL(fileName));
    }

    int result = chooser.showOpenDialog(this, _chooserTitle);
    if (result == 0) {
      URL url = chooser.getSelectedURL();

      if (url != null) {
        fileName = URLFileSystem.getPlatformPathName(url);
        if (ModelUtil.hasLength(fileName)) {
          setFile(fileName);
        }
      }
    }
  }

  /** Removes all choices from the combo box.
   */
  public void
  clear() {
    // The model exists only after layoutComponents, so this can be called earlier.
    if (_comboModel != null)
      _comboModel.removeAllElements();
  }

  public JComboBox
  getCombo() {
    // Null until layoutComponents has run.
    return _combo;
  }
}
