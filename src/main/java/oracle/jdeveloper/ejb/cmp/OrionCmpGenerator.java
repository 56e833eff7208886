package oracle.jdeveloper.ejb.cmp;

/**
 * The CMP generator registered by oracle.jdevimpl.ejb.EjbAddin under the name
 * {@link #PM_NAME}: the base generator as it stands, which maps the generated entities in the
 * ejb-jar descriptor and in the oc4j (orion-ejb-jar) descriptor. PersistenceManager creates it by
 * class name and hands it its namespace.
 */
public class OrionCmpGenerator extends BaseCmpGenerator
{
  /** The persistence manager name this generator is registered under. */
  public static final String PM_NAME = "Orion";

  /** The tag name it is registered with. */
  public static final String TAG_NAME = "orion";

  public OrionCmpGenerator()
  {
  }
}
