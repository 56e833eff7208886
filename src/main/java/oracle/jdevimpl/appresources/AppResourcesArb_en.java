package oracle.jdevimpl.appresources;

import oracle.ide.util.ArrayResourceBundle;

public final class AppResourcesArb_en extends ArrayResourceBundle
{
  // Returns the contents of the ArrayResourceBundle.
  protected Object[] getContents()
  {
    return CONTENTS;
  }

  /**
   * Same indexes as AppResourcesArb. An entry added here must go at the same position in every
   * locale's CONTENTS.
   */
  public static final int NEW_JEE_DESCRIPTOR          = 0;
  public static final int NEW_OC4J_DESCRIPTOR         = 1;
  public static final int NEW_WEBLOGIC_DESCRIPTOR         = 2;

  // The contents of the resource bundle.
  private static final Object[] CONTENTS = new Object[]
  {
    "New &JEE Deployment Descriptor...",         //NEW_JEE_DESCRIPTOR
    "New &Oracle Deployment Descriptor...",        //NEW_OC4J_DESCRIPTOR
    "New &Weblogic Deployment Descriptor...",    //NEW_WEBLOGIC_DESCRIPTOR
  };
}
