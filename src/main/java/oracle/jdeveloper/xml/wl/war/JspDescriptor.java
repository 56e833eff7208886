package oracle.jdeveloper.xml.wl.war;

/**
 * The jsp-descriptor element of weblogic.xml.
 */
public interface JspDescriptor {
}
