package oracle.jdeveloper.deploy.common;

import oracle.javatools.data.HashStructure;

/**
 * A file group of files and archives of the project chosen one by one (the
 * selected archives of its filters).
 */
public class ProjectFileGroup extends FileGroup
{
  static final String TYPE_PROJECT = "project";

  ProjectFileGroup(HashStructure hash)
  {
    super(hash);
  }
}
