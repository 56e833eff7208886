package oracle.jdeveloper.xml.j2ee.war;

/**
 * The empty distributable element of web.xml; its presence marks the web application as
 * distributable.
 */
public interface Distributable
{
}
