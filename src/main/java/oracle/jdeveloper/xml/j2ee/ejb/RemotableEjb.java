package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * A session or entity bean, which may have a remote (home, remote) and a local (local-home,
 * local) view.
 */
public interface RemotableEjb extends Ejb
{
  String getHome();
  void setHome(String home);
  String getRemote();
  void setRemote(String remote);
  String getLocalHome();
  void setLocalHome(String localHome);
  String getLocal();
  void setLocal(String local);
}
