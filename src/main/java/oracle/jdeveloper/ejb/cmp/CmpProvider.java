package oracle.jdeveloper.ejb.cmp;

/**
 * A provider of container-managed persistence, registered with EjbAppManager.registerCmpProvider
 * under its label.
 */
public interface CmpProvider
{
  String getLabel();
}
