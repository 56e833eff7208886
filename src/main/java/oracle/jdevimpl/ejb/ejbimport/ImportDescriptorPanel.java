/*
 * Wizard page that collects an EJB deployment descriptor file, the directory holding its sources
 * and a project source directory, and passes them to later pages through the traversal context. On
 * each entry with direction 1 it builds its layout once, prefills the descriptor and descriptor
 * source fields from URLs that ImportEjbDescriptorWizard put under its preference keys, and
 * refills the project source directory list from the current project. On exit with direction 1 it
 * validates the three fields in order and stores the results with the check box state. A
 * TraversalException from any check stops the remaining steps.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JCheckBox;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class ImportDescriptorPanel
  extends DefaultTraversablePanel
  implements GridBagConstants
{

  private final JMultiLineLabel descriptionText = new JMultiLineLabel();
  private final JCheckBox referenceExistingFilesCheck = new JCheckBox();
  /**
   * Its URL is the candidate descriptor; validateEjbDescriptorUrl loads it as an EjbJarNode and
   * compares its version with the project's.
   */
  private final FileSelectionControl descriptorFileControl =
    new FileSelectionControl(0, null, null);
  /**
   * Its text must name an existing directory, and it is the source of the value copied into
   * projSourceDirControl when the check box is ticked.
   */
  private final FileSelectionControl descSourceDirControl =
    new FileSelectionControl(1, null, null);
  /**
   * Cleared and refilled with the project's source directories on every entry, and disabled while
   * referenceExistingFilesCheck is selected.
   */
  private final FileSelectionControl projSourceDirControl =
    new FileSelectionControl(1, null, null);

  final JWrappedLabel hintText = new JWrappedLabel();

  /**
   * Guards maybeInitialize so components are added and remembered paths are prefilled once per
   * panel instance; without it, each re-entry would add the components to the layout again.
   */
  private boolean _initialized;
  /**
   * Read from the context key _project, and used by validateEjbDescriptorUrl to look up the
   * project's existing EjbJarNode.
   */
  private Project _project;

  /**
   * Places six components in one GridBag column, rows 0 to 5. Only the hint row has weighty 1.0,
   * so it takes all spare height and the other rows keep their preferred size. It is called once,
   * from maybeInitialize.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    referenceExistingFilesCheck.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        // Ticking copies the descriptor source directory's current text into the project source
        // directory and locks that field. The copy happens only at the moment of ticking, so later
        // edits to the descriptor source field are not carried across.
        if (referenceExistingFilesCheck.isSelected())
        {
          projSourceDirControl.setFile(descSourceDirControl.getFile());
          projSourceDirControl.setEnabled(false);
        }
        else
        {
          // Unticking only re-enables the field; the copied path stays until the user picks
          // another.
          projSourceDirControl.setEnabled(true);
        }
      }
    });
    ResourceUtils.resButton(referenceExistingFilesCheck,
                            EJBArb.getString(997));
    descriptionText.setMinimumRows(2);
    descriptionText.setText(getDescriptionText());
    descriptorFileControl.layoutComponents(EJBArb.getString(
      991), EJBArb.getString(
      992));
    descSourceDirControl.layoutComponents(EJBArb.getString(
      995), EJBArb.getString(
      996));
    projSourceDirControl.layoutComponents(EJBArb.getString(
      993), EJBArb.getString(
      994));
    hintText.setText(EJBArb.getString(1002));
    hintText.setMinimumRows(4);

    add(descriptionText,
        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 5, 0), 0, 0));
    add(descriptorFileControl,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 5, 0), 0, 0));
    add(descSourceDirControl,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 5, 0), 0, 0));
    add(hintText,
        new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 5, 0), 0, 0));
    add(referenceExistingFilesCheck,
        new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 5, 0), 0, 0));
    add(projSourceDirControl,
        new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 5, 0), 0, 0));
    updateUI();
  }

  public void onEntry(TraversableContext tc)
  {
    if (tc.getDirection() == 1)
    {
      // Layout and the remembered defaults are set up on the first entry only. The project is
      // read afresh on every entry for the source directory list and for validation.
      maybeInitialize(tc);
      _project = (Project)tc.get("_project");

      // Refill the project source dir choices each time the page is entered.
      projSourceDirControl.clear();
      URL[] projSourceDirs = EjbUtils.getProjectSourceDirs(_project);
      for (int i = 0; i < projSourceDirs.length; i++)
      {
        projSourceDirControl.addURL(projSourceDirs[i]);
      }
      // The first returned directory becomes the selection, replacing any choice made on an
      // earlier visit to this page.
      projSourceDirControl.setURL(projSourceDirs[0]);

      // Set initial focus.
      tc.getWizardCallbacks().wizardSetInitialFocus(
        descriptorFileControl.getCombo().getEditor().getEditorComponent());
    }
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    // The order matters because each validator may throw: if the descriptor check fails,
    // _descriptorSourceDir and _projectSourceDir are not written on this exit.
    if (tc.getDirection() == 1)
    {
      URL ejbDescriptorUrl = validateEjbDescriptorUrl();
      tc.put("_ejbModuleUrl", ejbDescriptorUrl);

      URL descSourceDirUrl = validateDescSourceDirUrl();
      tc.put("_descriptorSourceDir", descSourceDirUrl);

      URL projSourceDirUrl = validateProjSourceDirUrl();
      tc.put("_projectSourceDir", projSourceDirUrl);

      // Stored as Boolean.TRUE or Boolean.FALSE, never null, so a reader can cast and unbox it
      // directly.
      tc.put("_referenceSourcesDirectly",
             referenceExistingFilesCheck.isSelected() ?
             Boolean.TRUE : Boolean.FALSE);
    }
  }

  @Override
  public String getHelpID()
  {
    return "f1_ejb_impwiz_desc_html";
  }

  /**
   * layoutComponents reads this once for the label at the top of the page, so overriding it
   * changes that text.
   */
  public String getDescriptionText()
  {
    return EJBArb.getString(998);
  }

  /**
   * The first call sets the help ID, builds the layout and prefills remembered values; every later
   * call does nothing.
   */
  protected void maybeInitialize(TraversableContext tc)
  {
    if (!_initialized)
    {
      setHelpID(getHelpID());
      layoutComponents();

      _project = (Project)tc.get("_project");

      // Each remembered URL is added only when the wizard put a non-null value under its key,
      // converted to a platform path name. On a first run both are absent and the fields start
      // empty.
      URL lastEjbDescriptorUrl = (URL)tc.get(
        ImportEjbDescriptorWizard.LAST_EJB_DESC_FILE_URL_PREF);
      if (lastEjbDescriptorUrl != null)
      {
        descriptorFileControl.addFile(
          URLFileSystem.getPlatformPathName(lastEjbDescriptorUrl));
      }

      URL lastDescSourceDirUrl = (URL)tc.get(
        ImportEjbDescriptorWizard.LAST_DESC_SOURCEDIR_URL_PREF);
      if (lastDescSourceDirUrl != null)
      {
        descSourceDirControl.addFile(
          URLFileSystem.getPlatformPathName(lastDescSourceDirUrl));
      }
      _initialized = true;
    }
  }

  /**
   * Verify that the selected URL points to a valid ejb-jar.xml file.
   * @throws oracle.ide.panels.TraversalException
   */
  private URL validateEjbDescriptorUrl()
    throws TraversalException
  {
    // A missing URL and a file that fails to load as an EjbJarNode both end with message key 999,
    // so the user sees one message for either case.
    URL ejbDescriptorUrl = descriptorFileControl.getURL();
    if (ejbDescriptorUrl == null)
    {
      throw new TraversalException(EJBArb.getString(999));
    }
    // Create EjbJarNode
    EjbJarNode srcEjbJarNode = null;
    try
    {
      srcEjbJarNode = (EjbJarNode)NodeFactory.findOrCreate(EjbJarNode.class,
        ejbDescriptorUrl);
    }
    catch (Exception ex)
    {
      throw new TraversalException(EJBArb.getString(999));
    }

    // Version of ejb-jar.xml file does not match the version of existing
    // ejb-jar.xml.
    EjbJarNode tarEjbJarNode = EjbAppManager.findEjbJarNode(_project);
    // Without an existing EjbJarNode in the project no version check is made. When one exists and
    // the version strings differ, for example "2.1" in the project and "3.0" in the chosen file,
    // the user is asked to confirm, with the source version rendered first and the target second.
    if (tarEjbJarNode != null)
    {
      if (!tarEjbJarNode.getDescriptorVersion().equals(
        srcEjbJarNode.getDescriptorVersion()))
      {
        String targEjbVersion = tarEjbJarNode.getDescriptorVersion();
        String srcEjbVersion = srcEjbJarNode.getDescriptorVersion();
        if (!MessageDialog.confirm(
          this,
          EJBArb.format(1003,
          EjbUtils.renderEjbVersion(srcEjbVersion),
          EjbUtils.renderEjbVersion(targEjbVersion)),
          EJBArb.getString(1004)
          , null, true))
        {
          // Declining throws with a null message, which keeps the wizard from leaving the page;
          // accepting goes on and returns the URL despite the mismatch.
          throw new TraversalException(null);
        }
      }
    }

    return ejbDescriptorUrl;
  }

  private URL validateDescSourceDirUrl()
    throws TraversalException
  {
    // A null or empty string and a path that is not a directory both fail with message key 1000.
    String fileStr = descSourceDirControl.getFile();
    if (!ModelUtil.hasLength(fileStr))
    {
      throw new TraversalException(EJBArb.getString(
        1000));
    }
    // The check below uses URLFileSystem.isDirectory, whereas validateProjSourceDirUrl uses
    // isDirectoryPath, so the two directory fields are tested by different calls.
    URL url = URLFactory.newDirURL(fileStr);
    if (!URLFileSystem.isDirectory(url))
    {
      throw new TraversalException(EJBArb.getString(
        1000));
    }
    return url;
  }

  private URL validateProjSourceDirUrl()
    throws TraversalException
  {
    // Same steps as validateDescSourceDirUrl, but with message key 1001 and the isDirectoryPath
    // test.
    String fileStr = projSourceDirControl.getFile();
    if (!ModelUtil.hasLength(fileStr))
    {
      throw new TraversalException(EJBArb.getString(
        1001));
    }
    URL url = URLFactory.newDirURL(fileStr);
    if (!URLFileSystem.isDirectoryPath(url))
    {
      throw new TraversalException(EJBArb.getString(
        1001));
    }
    return url;
  }
}
