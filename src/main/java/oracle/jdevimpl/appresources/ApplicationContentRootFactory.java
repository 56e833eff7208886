package oracle.jdevimpl.appresources;

import java.util.Collection;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.IntersectedFilters;
import oracle.jdeveloper.audit.model.ContentRoot;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.resource.ApplicationResourcesArb;
import oracle.jdevimpl.audit.model.ContentRootFactory;
import oracle.jdevimpl.audit.model.DefaultContentRoot;

/**
 * Provide filesystem root directories to inspect for the
 * workspace's application source paths.
 */
public class ApplicationContentRootFactory implements ContentRootFactory {

  /**
   * No-args constructor.
   */
  public ApplicationContentRootFactory() {
  }

  /** Add to 'roots' the application source roots of the
   * given 'workspace'. If a non-null 'project' has been
   * provided, nothing is added.
   */
  public void getRoots(Workspace workspace, Project project,
                       IntersectedFilters filters,
                       Collection<ContentRoot> roots) {

    // A project-scoped request gets no roots, because these sources belong to the workspace rather
    // than to a project.
    if (project != null) {
      return;
    }

    // One ApplicationContent for the workspace supplies both source URLs below.
    final ApplicationContent appSrcContent =
       ApplicationContent.getInstance(workspace);

    // Add in roots from the workspace:
    roots.add(new DefaultContentRoot(appSrcContent.getSourceURL(),
        ApplicationResourcesArb.getString(0),
        ApplicationResourcesArb.getString(3),
        false, filters));
    // The second root is the ADF source location. It shares the first root's category label and
    // differs only in its own label.
    roots.add(new DefaultContentRoot(appSrcContent.getADFSourceURL(),
        ApplicationResourcesArb.getString(0),
        ApplicationResourcesArb.getString(4),
        false, filters));
  }
}
