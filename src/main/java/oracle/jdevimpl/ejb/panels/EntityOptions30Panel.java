/*
 * Variant of the entity options panel that hides the generic collection types checkbox and offers
 * List, Collection and Set for relationship collections, with List preselected as the first entry.
 */
package oracle.jdevimpl.ejb.panels;

import oracle.jdeveloper.resource.EJBArb;

public final class EntityOptions30Panel extends EntityOptionsPanel {

  private static final String[] _cmrCollTypes = {"java.util.List",
                                                 "java.util.Collection",
                                                 "java.util.Set"};

  public EntityOptions30Panel() {
    super();
  }

  /**
   * The superclass constructor calls this hook, so layout skips the checkbox row and onExit takes
   * the EJB-version branch.
   */
  protected boolean includeGenCollTypesCheck() {
    return false;
  }

  protected String[] getCmrCollTypes() {
    return _cmrCollTypes;
  }

  private String getDialogTitle() {
    return EJBArb.getString(948);
  }
}
