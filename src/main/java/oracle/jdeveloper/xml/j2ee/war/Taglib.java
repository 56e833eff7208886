package oracle.jdeveloper.xml.j2ee.war;

/**
 * The taglib element of web.xml.
 */
public interface Taglib
{
}
