package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The activation-config element of ejb-jar.xml.
 */
public interface ActivationConfig
{
}
