package oracle.jdeveloper.xml.j2ee;

/**
 * An ejb-ref element: a reference to the remote view of an enterprise bean.
 */
public interface EjbRef extends BaseEjbRef
{
  String getHome();
  void setHome(String home);
  String getRemote();
  void setRemote(String remote);
}
