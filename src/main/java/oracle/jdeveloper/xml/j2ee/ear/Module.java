package oracle.jdeveloper.xml.j2ee.ear;

/**
 * The module element of application.xml: one of a connector, ejb, java or web module.
 */
public interface Module
{
  String getConnector();
  void setConnector(String connector);
  String getEjb();
  void setEjb(String ejb);
  String getJava();
  void setJava(String java);
  Web getWeb();
  void setWeb(Web web);
  Web createWeb();
}
