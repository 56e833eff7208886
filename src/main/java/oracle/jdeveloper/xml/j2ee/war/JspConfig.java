package oracle.jdeveloper.xml.j2ee.war;

/**
 * The jsp-config element of web.xml.
 */
public interface JspConfig
{
}
