// Stand-in for the host IDE interface oracle.jdevimpl.audit.model.ContentRootFactory: adds the
// content roots of a workspace (or of one of its projects) to inspect.
package oracle.jdevimpl.audit.model;

import java.util.Collection;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.IntersectedFilters;
import oracle.jdeveloper.audit.model.ContentRoot;

public interface ContentRootFactory
{
  void getRoots(Workspace workspace, Project project, IntersectedFilters filters,
                Collection<ContentRoot> roots);
}
