package oracle.jdeveloper.deploy.common;

/**
 * A dependency that is packaged into an archive under a path of its own
 * (for example the folder of a module within an EAR).
 */
public interface ArchiveElement
{
  String getPathInArchive();

  void setPathInArchive(String path);
}
