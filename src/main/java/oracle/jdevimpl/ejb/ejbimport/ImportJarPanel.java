/*
 * Wizard page that takes an EJB jar and a project source directory, checks that the jar yields a
 * loadable deployment descriptor, and passes the results on through the traversal context. On
 * entry with direction 1 it builds its layout once, prefills the jar field from the URL
 * ImportEjbJarWizard put under its preference key, and reloads the project source directories. On
 * exit with direction 1 it validates the jar, then the directory, storing _ejbModuleUrl and
 * _projectSourceDir. A TraversalException from the jar check means the directory is neither
 * checked nor stored on that exit.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class ImportJarPanel
  extends DefaultTraversablePanel
  implements GridBagConstants
{

  final JMultiLineLabel descriptionText = new JMultiLineLabel();
  /**
   * Its getJarURL result is the URL that validateEjbJarUrl tests and loads.
   */
  final FileSelectionControl jarFileControl =
    new FileSelectionControl(0, null, null);
  final FileSelectionControl projSourceDirControl =
    new FileSelectionControl(1, null, null);

  final JWrappedLabel hintText = new JWrappedLabel();

  /**
   * Set by maybeInitialize so the layout and the remembered jar path are applied once per panel
   * instance.
   */
  private boolean _initialized;
  private Project _project;

  /**
   * Single GridBag column with rows 0 to 3. Only the hint row has weighty 1.0, so it absorbs spare
   * height, and the project directory field in the last row keeps its preferred size below it.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    descriptionText.setMinimumRows(2);
    descriptionText.setText(getDescriptionText());
    jarFileControl.layoutComponents(EJBArb.getString(
      1005), EJBArb.getString(
      1006));
    projSourceDirControl.layoutComponents(EJBArb.getString(
      1007), EJBArb.getString(
      1008));
    hintText.setText(EJBArb.getString(1011));
    hintText.setMinimumRows(4);

    add(descriptionText,
        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 0, 0), 0, 0));
    add(jarFileControl,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(5, 0, 5, 0), 0, 0));
    add(hintText,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 0, 5, 0), 0, 0));
    add(projSourceDirControl,
        new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH,
                               new Insets(5, 0, 5, 0), 0, 0));
    updateUI();
  }

  public void onEntry(TraversableContext tc)
  {
    if (tc.getDirection() == 1)
    {
      maybeInitialize(tc);

      // The project is read afresh on every entry for the source directory list and for
      // validation.
      Project project = (Project)tc.get("_project");
      _project = project;

      // Refill the project source dir choices each time the page is entered.
      projSourceDirControl.clear();
      URL[] projSourceDirs = EjbUtils.getProjectSourceDirs(project);
      for (int i = 0; i < projSourceDirs.length; i++)
      {
        projSourceDirControl.addURL(projSourceDirs[i]);
      }
      // The first directory becomes the selection, replacing a choice made on an earlier visit.
      projSourceDirControl.setURL(projSourceDirs[0]);

      //set initial focus
      tc.getWizardCallbacks().wizardSetInitialFocus(
        jarFileControl.getCombo().getEditor().getEditorComponent());
    }
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    if (tc.getDirection() == 1)
    {
      // The jar is checked first; if it fails, validateProjSourceDirUrl is not called and
      // _projectSourceDir keeps its earlier value.
      URL ejbJarUrl = validateEjbJarUrl();
      tc.put("_ejbModuleUrl", ejbJarUrl);

      URL projSourceDirUrl = validateProjSourceDirUrl();
      tc.put("_projectSourceDir", projSourceDirUrl);
    }
  }

  @Override
  public String getHelpID()
  {
    return "f1_ejb_impwiz_jar_html";
  }

  public String getDescriptionText()
  {
    return EJBArb.getString(1009);
  }

  /**
   * On the first call only, it sets the help ID, builds the layout and adds the remembered jar as
   * a platform path name when the wizard supplied one.
   */
  protected void maybeInitialize(TraversableContext tc)
  {
    if (!_initialized)
    {
      setHelpID(getHelpID());
      layoutComponents();
      _project = (Project)tc.get("_project");
      URL lastEjbJarUrl = (URL)tc.get(
        ImportEjbJarWizard.LAST_EJB_JAR_FILE_URL_PREF);
      if (lastEjbJarUrl != null)
      {
        jarFileControl.addFile(URLFileSystem.getPlatformPathName(lastEjbJarUrl));
      }
      _initialized = true;
    }
  }

  /**
   * Verify that the selected URL points to a valid ejb-jar.xml file inside
   * the jar file. If that fails, the jar URL itself is tried as the
   * descriptor.
   * @throws oracle.ide.panels.TraversalException
   */
  private URL validateEjbJarUrl()
    throws TraversalException
  {
    // A URL that JarUtil.isJarURL rejects fails at once with message key 1010, before any loading
    // is tried.
    URL jarFileUrl = jarFileControl.getJarURL();
    // Make sure that the jarFileUrl is actually of a Jar file.
    if (!JarUtil.isJarURL(jarFileUrl))
    {
      throw new TraversalException(
        EJBArb.getString(1010));
    }
    // The first attempt loads META-INF/ejb-jar.xml as an entry inside the chosen jar.
    URL ejbDescriptorUrl = URLFactory.newJarURL(
      jarFileUrl, "META-INF/ejb-jar.xml");
    // Create EjbJarNode
    EjbJarNode srcEjbJarNode = null;
    try
    {
      srcEjbJarNode
        = (EjbJarNode)NodeFactory.findOrCreate(EjbJarNode.class,
        ejbDescriptorUrl);
    }
    catch (Exception ex)
    {
      // Check if the filename is the jar file itself.
      ejbDescriptorUrl = jarFileUrl;
      // ejbDescriptorUrl was set to the jar URL before this second attempt, so on success the jar
      // URL itself is returned and stored as _ejbModuleUrl. If both attempts fail, the message is
      // 1010, the same as for a URL that is not a jar.
      try
      {
        srcEjbJarNode
          = (EjbJarNode)NodeFactory.findOrCreate(EjbJarNode.class,
          ejbDescriptorUrl);
      }
      catch (Exception ex2)
      {
        throw new TraversalException(
          EJBArb.getString(1010));
      }
    }

    // Version of ejb-jar.xml file does not match the version of existing
    // ejb-jar.xml.
    EjbJarNode tarEjbJarNode = EjbAppManager.findEjbJarNode(_project);
    // The same version check as on the descriptor page: with a project EjbJarNode whose version
    // string differs, the user must confirm. Declining throws with a null message; accepting keeps
    // the mismatched descriptor.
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
          throw new TraversalException(null);
        }
      }
    }
    return ejbDescriptorUrl;
  }

  private URL validateProjSourceDirUrl()
    throws TraversalException
  {
    // A null or empty path and a path that fails isDirectoryPath both give message key 1001.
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
