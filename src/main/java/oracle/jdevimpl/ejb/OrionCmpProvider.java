package oracle.jdevimpl.ejb;

import oracle.jdeveloper.ejb.cmp.CmpProvider;
import oracle.jdeveloper.ejb.cmp.OrionCmpGenerator;

/**
 * The CMP provider of the oc4j descriptors. Its label is the persistence manager name of
 * OrionCmpGenerator, so a bean or project that chooses this provider gets that generator.
 */
public class OrionCmpProvider implements CmpProvider
{
  public String getLabel()
  {
    return OrionCmpGenerator.PM_NAME;
  }
}
