package oracle.jdeveloper.xml.j2ee;

/**
 * Helpers for the element interfaces that the J2EE descriptors share.
 */
public final class J2eeUtil
{
  private J2eeUtil()
  {
  }

  /**
   * Copies every child of an ejb-local-ref into another one.
   */
  public static void copyTo(EjbLocalRef from, EjbLocalRef to)
  {
    copyBaseEjbRef(from, to);
    to.setLocalHome(from.getLocalHome());
    to.setLocal(from.getLocal());
  }

  /**
   * Copies every child of an ejb-ref into another one.
   */
  public static void copyTo(EjbRef from, EjbRef to)
  {
    copyBaseEjbRef(from, to);
    to.setHome(from.getHome());
    to.setRemote(from.getRemote());
  }

  private static void copyBaseEjbRef(BaseEjbRef from, BaseEjbRef to)
  {
    // A copy onto itself leaves the element as it is.
    if (from == to)
      return;
    to.setDescription(from.getDescription());
    to.setEjbRefName(from.getEjbRefName());
    to.setEjbRefType(from.getEjbRefType());
    to.setEjbLink(from.getEjbLink());
  }
}
