package oracle.jdeveloper.xml.j2ee.war;

/**
 * The error-page element of web.xml.
 */
public interface ErrorPage
{
  String getErrorCode();
  void setErrorCode(String errorCode);
  String getExceptionType();
  void setExceptionType(String exceptionType);
  String getLocation();
  void setLocation(String location);
}
