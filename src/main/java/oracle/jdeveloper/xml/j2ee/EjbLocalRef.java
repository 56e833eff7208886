package oracle.jdeveloper.xml.j2ee;

/**
 * An ejb-local-ref element: a reference to the local view of an enterprise bean.
 */
public interface EjbLocalRef extends BaseEjbRef
{
  String getLocalHome();
  void setLocalHome(String localHome);
  String getLocal();
  void setLocal(String local);
}
