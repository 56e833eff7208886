/*
 * Shows the EJBs found in a deployment descriptor and the other files beside it, and lets the user
 * import all of them or pick some. Each forward entry lays out the page once, reads the descriptor
 * URL and its source directory from the traversable context, and refills both lists. A forward
 * exit writes the partial flag, the chosen beans, their class file set, the chosen other files and
 * the overwrite choice back into the context. Files belonging to any bean are kept out of the
 * "other" list by a set of their .java and .class paths. The full-import radio selects every row
 * and locks both lists.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.net.JarIndex;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * Wizard page for choosing which beans and other files to import.
 */
public class ImportBeansPanel extends DefaultTraversablePanel
                              implements GridBagConstants,
                                         ActionListener,
                                         ItemListener {
  private final JMultiLineLabel descriptionText = new JMultiLineLabel();

  private final JRadioButton fullImportRadio = new JRadioButton();
  private final JRadioButton partialImportRadio = new JRadioButton();

  private final JLabel ejbLabel = new JLabel();
  private final CheckBoxListModel ejbListModel = new CheckBoxListModel();
  private final CheckBoxList ejbList = new CheckBoxList(ejbListModel);
  private final JScrollPane ejbScrollPane = new JScrollPane(ejbList);
  private final JButton ejbSelectAllButton = new JButton();
  private final JButton ejbSelectNoneButton = new JButton();

  private final JLabel otherLabel = new JLabel();
  private final CheckBoxListModel otherListModel = new CheckBoxListModel();
  private final CheckBoxList otherList = new CheckBoxList(otherListModel);
  private final JScrollPane otherScrollPane = new JScrollPane(otherList);
  private final JButton otherSelectAllButton = new JButton();
  private final JButton otherSelectNoneButton = new JButton();
  private final JCheckBox  overwriteSourceCheck = new JCheckBox();

  /**
   * Descriptor URL read from the context on each forward entry.
   */
  private URL _descriptorUrl;
  /**
   * Directory form of the descriptor source directory. It keeps its last value when the context
   * holds none.
   */
  private URL _descSourceDir;
  /**
   * Set once the layout is built, so forward entries after the first do not add components again.
   */
  private boolean _initialized;
  private void
  layoutComponents() {
    setLayout(new GridBagLayout());

    ButtonGroup importRadioGroup = new ButtonGroup();
    importRadioGroup.add(fullImportRadio);
    importRadioGroup.add(partialImportRadio);

    descriptionText.setMinimumRows(3);
    descriptionText.setText(getDescriptionText());

    JPanel ejbPanel = new JPanel();
    ejbPanel.setLayout(new GridBagLayout());
    ejbPanel.add(ejbLabel,          new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    ejbPanel.add(ejbScrollPane,     new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       new Insets(0, 0, 0, 0),0, 0));
    ejbPanel.add(ejbSelectAllButton,new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),0, 0));
    ejbPanel.add(ejbSelectNoneButton,new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),0, 0));

    JPanel otherPanel = new JPanel();
    otherPanel.setLayout(new GridBagLayout());
    otherPanel.add(otherLabel,           new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    otherPanel.add(otherScrollPane,      new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       new Insets(0, 0, 0, 0), 0, 0));
    otherPanel.add(otherSelectAllButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    otherPanel.add(otherSelectNoneButton,new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, ejbPanel, otherPanel);
    splitPane.setDividerLocation(0.5);
    splitPane.setResizeWeight(0.5);

    add(descriptionText,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,     GridBagConstraints.BOTH,       new Insets(0, 0, 0, 0), 0, 0));
    add(fullImportRadio,  new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
    add(partialImportRadio,new GridBagConstraints(0,4, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
    add(splitPane,        new GridBagConstraints(0, 5, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,      GridBagConstraints.BOTH,       new Insets(0, 0, 0, 0), 0, 0));
    add(overwriteSourceCheck, new GridBagConstraints(0, 6, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

    ResourceUtils.resButton(fullImportRadio, EJBArb.getString(1015));
    ResourceUtils.resButton(partialImportRadio, EJBArb.getString(1016));

    ResourceUtils.resLabel(ejbLabel,      ejbScrollPane,      EJBArb.getString(1017));
    ResourceUtils.resLabel(otherLabel,    otherScrollPane,    EJBArb.getString(1018));
    ResourceUtils.resButton(ejbSelectAllButton,               EJBArb.getString(1019));
    ResourceUtils.resButton(ejbSelectNoneButton,              EJBArb.getString(1020));
    ResourceUtils.resButton(otherSelectAllButton,             EJBArb.getString(1021));
    ResourceUtils.resButton(otherSelectNoneButton,            EJBArb.getString(1022));
    ResourceUtils.resButton(overwriteSourceCheck,             EJBArb.getString(1023));

    fullImportRadio.addItemListener(this);
    partialImportRadio.addItemListener(this);
    ejbSelectAllButton.addActionListener(this);
    ejbSelectNoneButton.addActionListener(this);
    otherSelectAllButton.addActionListener(this);
    otherSelectNoneButton.addActionListener(this);
  }

  public void onEntry(TraversableContext tc) {
    WizardCallbacks wc = tc.getWizardCallbacks();
    // Enables the button named by the third argument on entry. onExit disables it again when
    // leaving in any direction other than 1.
    wc.wizardEnableButtons(null, null, Boolean.TRUE);

    // Only direction 1 sets up and refills the page. Returning with any other direction leaves the
    // lists and selections as they were.
    if (tc.getDirection() == 1) {
      maybeInitialize(tc);

      URL descSrcDurUrl = (URL) tc.get("_descriptorSourceDir");
      if (descSrcDurUrl != null) {
        // Converted to a directory URL so it can serve as the base for isBaseURLFor and
        // toRelativeSpec in populateLists.
        _descSourceDir = URLFactory.newDirURL(descSrcDurUrl, "");
      }

      _descriptorUrl = (URL) tc.get("_ejbModuleUrl");
      populateLists(_descriptorUrl);
      wc.wizardSetInitialFocus(fullImportRadio);
    }
  }

  public void onExit(TraversableContext tc) throws TraversalException {
    if (tc.getDirection() == 1) {
      // The partial flag is simply the inverse of the full-import radio.
      tc.put("_partialImport", fullImportRadio.isSelected() ?
        Boolean.FALSE : Boolean.TRUE);

      // Full import forces every row selected, so the lists written below contain everything.
      if (fullImportRadio.isSelected()) {
        ejbListModel.selectAll();
        otherListModel.selectAll();
      }

      List el = ejbListModel.getSelectionList();
      List elist = new ArrayList();
      // A null selection list gives an empty array and an empty list rather than failing.
      int size = (el == null)? 0 : el.size();
      // The array feeds getEjbClasses, and the list holds the same Ejb objects for the importer.
      Ejb[] ejbs = new Ejb[size];
      if (size > 0) {
        int i = 0;
        for (Iterator iter = el.iterator(); iter.hasNext();) {
          Ejb ejb = ((EjbWrapper)iter.next()).ejb;
          ejbs[i++] = ejb;
          elist.add(ejb);
        }
      }
      tc.put("_includeEjbsList", elist);
      tc.put("_includeEjbClassesSet", getEjbClasses(ejbs));

      // Other files are stored as their entry texts, which are relative paths.
      tc.put("_includeOtherFilesList", otherListModel.getSelectionList());
      tc.put("_overwriteExistingFiles", overwriteSourceCheck.isSelected() ?
        Boolean.TRUE : Boolean.FALSE);
    }
    else {
      WizardCallbacks wc = tc.getWizardCallbacks();
      wc.wizardEnableButtons(null, null, Boolean.FALSE);
    }
  }

  public String getHelpID() {
    return "f1_ejb_impwiz_beans_html";
  }

  public String getDescriptionText() {
    return EJBArb.getString(1014);
  }

  /**
   * setSelected runs after layoutComponents has registered this page as the radio listener, so
   * itemStateChanged fires and disables the lists and buttons for full import.
   */
  protected void maybeInitialize(TraversableContext tc) {
    if (!_initialized) {
      setHelpID(getHelpID());
      layoutComponents();
      fullImportRadio.setSelected(true);
      _initialized = true;
    }
  }

  private void populateLists(URL ejbJarUrl) {
    // Clearing first keeps repeated forward entries from duplicating rows.
    ejbListModel.clear();
    otherListModel.clear();

    // populate EJB list
    EjbJarIO ejbJarIO = new EjbJarIO();
    EjbJar ejbJar = null;
    try {
      // A load failure is reported and leaves ejbJar null for findEjbs.
      ejbJarIO.load(ejbJarUrl);
      ejbJar = ejbJarIO.getEjbJar();
    }
    catch (IOException ex) {
      // The dialog shows the load error, and the page still fills whatever it can afterwards.
      MessageDialog.error(this, ex.getMessage(), null, null);
    }
    Ejb[] ejbs = EjbJarHelper.findEjbs(ejbJar);
    // Each bean is wrapped so the list shows its ejb-name while keeping the Ejb for onExit.
    if (ModelUtil.hasNonNullElement(ejbs)) {
      for (int i = 0; i < ejbs.length; i++) {
        ejbListModel.addElement(new EjbWrapper(ejbs[i]), null, true, true);
      }
    }
    // Built from every bean, not only selected ones, so no bean's source or class file appears as
    // an other file.
    Set ejbClasses = getEjbClasses(ejbs);

    // populate other list
    if (JarUtil.isJarURL(ejbJarUrl)) {
      JarIndex jarIndex = null;
      try {
        // A failure reading the archive index is ignored, and the other list then stays empty.
        jarIndex = JarUtil.getJarIndex(JarUtil.getJarFileURL(ejbJarUrl));
      }
      catch (IOException ex) {
      }
      if (jarIndex != null) {
        String[] entries = jarIndex.getEntries();
        if (entries != null) {
          // ignore the 'expected' deployment descriptor files
          ejbClasses.add("META-INF/ejb-jar.xml"); // NOI18N
          ejbClasses.add("META-INF/MANIFEST.MF"); // NOI18N
          for (int i = 0; i < entries.length; i++) {
            // An entry is listed only if it is not a bean file or expected descriptor and is not
            // already shown.
            if ( (!ejbClasses.contains(entries[i]))
              && (otherListModel.findElementByText(entries[i]) == -1)) {
              otherListModel.addElement(entries[i], null, true, true);
            }
          }
        }
      }
    } else {
      // the deployment descriptor could be a flat file
      if (URLFileSystem.isBaseURLFor(_descSourceDir, _descriptorUrl)) {
        // The descriptor's own path relative to the source directory is excluded when it lies
        // under that directory.
        String ejbDescEntry = URLFileSystem.toRelativeSpec(_descriptorUrl,
          _descSourceDir);
        ejbClasses.add(ejbDescEntry);
      }

      // recurse directories
      List otherFiles = new ArrayList();
      String entry;

      // Every file under the source directory is listed by its path relative to that directory.
      // For example, bean class pkg.Foo excludes pkg/Foo.java and pkg/Foo.class.
      for (Iterator iter = getOtherFiles(otherFiles, _descSourceDir).iterator();
           iter.hasNext();) {
        entry = URLFileSystem.toRelativeSpec((URL) iter.next(), _descSourceDir);
        if ( (!ejbClasses.contains(entry))
            && (otherListModel.findElementByText(entry) == -1)) {
          otherListModel.addElement(entry, null, true, true);
        }
      }
    }
  }

  /**
   * Depth-first walk that adds plain files to the same list it returns. Directories themselves are
   * never added.
   */
  private List getOtherFiles(List otherFiles, URL url) {
    URL[] files = URLFileSystem.list(url);
    for (int i = 0; i < files.length; i++) {
      if (URLFileSystem.isDirectory(files[i])) {
        otherFiles = getOtherFiles(otherFiles, files[i]);
      }
      else {
        otherFiles.add(files[i]);
      }
    }
    return otherFiles;
  }

  /**
   * For each bean, collects its bean class, local, remote, local home, home and, for entity beans,
   * primary key class. A null array gives an empty set.
   */
  private Set getEjbClasses(Ejb[] ejbs) {
    Set ejbClasses = new HashSet();
    if (ejbs != null) {
      for (int i = 0; i < ejbs.length; i++) {
        addClass(ejbClasses, ejbs[i].getEjbClass());
        addClass(ejbClasses, EjbJarHelper.getLocal(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getRemote(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getLocalHome(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getHome(ejbs[i]));
        if (ejbs[i] instanceof Entity)
          addClass(ejbClasses, ((Entity) ejbs[i]).getPrimKeyClass());
      }
    }

    return ejbClasses;
  }

  private void addClass(Set ejbClasses, String className) {
    if (className != null) {
      // Dotted names become archive paths. For example, "pkg.sub.Foo" adds "pkg/sub/Foo.java" and
      // "pkg/sub/Foo.class". Null names add nothing.
      className = className.replace('.', '/');
      ejbClasses.add(className + ".java"); // NOI18N
      ejbClasses.add(className + ".class"); // NOI18N
    }
  }

  private final class EjbWrapper {
    Ejb ejb;

    EjbWrapper(Ejb ejb) {
      this.ejb = ejb;
    }

    public String toString() {
      return ejb.getEjbName();
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    // Each button acts only on its own list's model.
    if (src.equals(ejbSelectAllButton))
      ejbListModel.selectAll();
    else if (src.equals(ejbSelectNoneButton))
      ejbListModel.deselectAll();
    else if (src.equals(otherSelectAllButton))
      otherListModel.selectAll();
    else if (src.equals(otherSelectNoneButton))
      otherListModel.deselectAll();
  }

  /**
   * Fires when a radio is selected or deselected. Both cases recompute the state from the full
   * radio alone, so handling both is harmless.
   */
  public void itemStateChanged(ItemEvent e) {
    boolean fullImport = fullImportRadio.isSelected();
    if (fullImport) {
      ejbListModel.selectAll();
      otherListModel.selectAll();
      // With the lists disabled, the labels point at the scroll panes. In partial mode they point
      // at the lists themselves.
      ResourceUtils.resLabel(ejbLabel, ejbScrollPane,      EJBArb.getString(1017));
      ResourceUtils.resLabel(otherLabel, otherScrollPane,  EJBArb.getString(1018));
    }
    else {
      ResourceUtils.resLabel(ejbLabel, ejbList, EJBArb.getString(1017));
      ResourceUtils.resLabel(otherLabel, otherList, EJBArb.getString(1018));
    }

    // Lists and selection buttons are editable only in partial mode.
    ejbList.setEnabled(!fullImport);
    otherList.setEnabled(!fullImport);
    ejbSelectAllButton.setEnabled(!fullImport);
    ejbSelectNoneButton.setEnabled(!fullImport);
    otherSelectAllButton.setEnabled(!fullImport);
    otherSelectNoneButton.setEnabled(!fullImport);
  }
}
