/*
 * Adds the design-time behaviour of tag-library archive deployment profiles to the general archive
 * profile support. It supplies the profile's XML root element, namespace, labels and settings
 * editor. Its previewer hook, for taglib profiles whose archive lacks META-INF/taglib.tld, queries
 * the project index for .tld files and checks each against the archive's entries. After creation,
 * finishCreation makes sure the project has a TLD, creating one under the first source root if
 * none is found.
 */
package oracle.jdevimpl.deploy;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.resource.GalleryArb;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchivePreviewer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.TaglibProfile;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.tld.TaglibNode;
import oracle.jdevimpl.deploy.jar.TaglibProfileEditor;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.ModalEditor;

class TaglibProfileDt extends ArchiveProfileDt
{
  public Class getDataClass() { return TaglibProfile.class; }

  public String getXMLRootElement() { return "taglib-deployment"; }

  public String getXMLNamespaceURI()
  { return XMLUtil.toNamespaceURI("deploy/j2ee-taglib"); }

  public Icon getIcon() { return oracle.jdeveloper.deploy.res.DeployArb.getIcon(41); }

  public String getShortLabel() { return GalleryArb.getString(129); }

  public String getLongLabel() { return GalleryArb.getString(130); }

  protected ModalEditor newDialog(Context context, ArchiveProfile profile)
  {
    return new TaglibProfileEditor(getSettingsDialogTitle(), profile, context);
  }

  protected String getSettingsDialogTitle()
  { return JarArb.getString(55); }

  protected ArchivePreviewer getArchivePreviewer(int sequence,
                                                 DeployShell shell)
  {
    // The anonymous subclass only changes the step that handles the profile subtype.
    return new ArchivePreviewer(sequence, shell)
    {
      protected void processProfileSubtype(Archive archive)
      {
        // Profiles of any other type skip the TLD search.
        if (!(getProfile() instanceof TaglibProfile))
        {
          return;
        }

        // The search runs only when the standard descriptor entry is missing from the archive.
        if (!archive.containsEntry("META-INF/taglib.tld"))
        {
          Project project = (Project)getProfileContainer();
          URLPath sourcePath =
            PathsConfiguration.getInstance(project).getProjectSourcePath();
          URLPath classPath =
            PathsConfiguration.getInstance(project).getRunClassPath();
          // The index obtained here is released in the finally block on every path.
          Index index = IndexManager.getIndexManager().getIndex(project);
          QueryCriteria criteria = new QueryCriteria();
          criteria.put("file.extension", ".tld");

          BackgroundTask<URL[]> query = index.query(criteria);

          try
          {
            // Waits for the background index query to finish.
            URL[] results = query.get();

            for (URL url : results)
            {
              // The entry name is taken relative to the source path, then to the run class path,
              // and as a last resort is the URL's raw path.
              String entryName = sourcePath.toRelativePath(url);
              if (entryName == null)
              {
                entryName = classPath.toRelativePath(url);
                if (entryName == null)
                {
                  entryName = url.getPath();
                }
              }

              // The loop stops at the first TLD already present in the archive.
              if (archive.containsEntry(entryName))
              {
                break;
              }
            }
          }
          catch (Exception ex)
          {
            // do nothing
          }
          finally
          {
            index.release();
          }
        }
      }
    };
  }

  protected String[] getTechnologyKeys()
  {
    return new String[] {"JSP"};
  }

  public String getDisplayName()
  {
    return JarArb.getString(56);
  }

  protected String getDefaultProfileName()
  {
    return JarArb.getString(57);
  }

  protected void finishCreation(Context profileContext, Profile profile)
  {
    try
    {
      Project project = profileContext.getProject();

      // A TLD already in the project is kept, and a new one is created only when none is found.
      Node tldNode = (TaglibNode)DescriptorNode.findInElement(project, TaglibNode.class);
      if (tldNode == null)
      {
        URL srcDir =
          PathsConfiguration.getInstance(project).getSourcePath().getFirstEntry();
        // The new TLD goes under META-INF in the first entry of the project's source path.
        URL tldURL = URLFactory.newURL(srcDir, "META-INF/taglib.tld");
        tldNode = TaglibNode.findOrCreateIn(project, tldURL);

        // The created node joins the project's resources content set.
        project.add(tldNode, "oracle.ide.model.ResourcePaths/resourcesContentSet");
      }
    }
    catch (Exception ex)
    {
      // Failures are printed only; the profile creation itself is not undone.
      ex.printStackTrace();
    }
  }
}
