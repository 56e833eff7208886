package oracle.jdeveloper.xml.j2ee;

/**
 * A description element, one of the localized descriptions a J2EE element may carry.
 */
public interface Description
{
}
