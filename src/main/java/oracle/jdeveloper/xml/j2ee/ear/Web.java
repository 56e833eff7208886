package oracle.jdeveloper.xml.j2ee.ear;

/**
 * The web element of an application.xml module: the web module's URI and context root.
 */
public interface Web
{
  String getWebUri();
  void setWebUri(String webUri);
  String getContextRoot();
  void setContextRoot(String contextRoot);
}
