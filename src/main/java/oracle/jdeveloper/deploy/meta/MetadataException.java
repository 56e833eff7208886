package oracle.jdeveloper.deploy.meta;

/**
 * Thrown when deployment metadata (platforms, deployer factories, catalogs)
 * is missing or registered twice.
 */
public class MetadataException extends Exception
{
  public MetadataException(String message)
  {
    super(message);
  }
}
