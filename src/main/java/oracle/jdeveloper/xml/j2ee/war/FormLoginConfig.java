package oracle.jdeveloper.xml.j2ee.war;

/**
 * The form-login-config element of web.xml.
 */
public interface FormLoginConfig
{
}
