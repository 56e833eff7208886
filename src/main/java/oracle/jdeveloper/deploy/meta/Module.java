package oracle.jdeveloper.deploy.meta;

/**
 * The kind of module (archive) a descriptor belongs in.
 */
public enum Module
{
  /** Any kind of module. */
  ANY
}
