package oracle.jdevimpl.deploy.common;

import java.util.Iterator;

import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;

/**
 * Iterates over the dependencies of a project, direct and indirect. After
 * {@link #next}, {@link #getProject} gives the project of the current
 * dependency, or null when it is not a project.
 */
public class DependencyIterator implements Iterator
{
  private final Iterator _dependencies;
  private Object _current;

  public DependencyIterator(Project project)
  {
    _dependencies = DependencyConfiguration.getInstance(project).getAllDependenciesList().iterator();
  }

  public boolean hasNext()
  {
    return _dependencies.hasNext();
  }

  public Object next()
  {
    _current = _dependencies.next();
    return _current;
  }

  public Project getProject()
  {
    Object source = _current instanceof Dependable ? ((Dependable) _current).getSource() : _current;
    return source instanceof Project ? (Project) source : null;
  }
}
