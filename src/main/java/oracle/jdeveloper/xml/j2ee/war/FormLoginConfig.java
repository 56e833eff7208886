package oracle.jdeveloper.xml.j2ee.war;

/**
 * The form-login-config element of web.xml.
 */
public interface FormLoginConfig
{
  String getFormLoginPage();
  void setFormLoginPage(String formLoginPage);
  String getFormErrorPage();
  void setFormErrorPage(String formErrorPage);
}
