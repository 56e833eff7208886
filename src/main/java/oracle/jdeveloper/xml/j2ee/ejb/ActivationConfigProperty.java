package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The activation-config-property element of ejb-jar.xml.
 */
public interface ActivationConfigProperty
{
}
