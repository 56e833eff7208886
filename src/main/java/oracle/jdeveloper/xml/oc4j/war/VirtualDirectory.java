package oracle.jdeveloper.xml.oc4j.war;

/** The <code>virtual-directory</code> element of orion-web.xml. */
public interface VirtualDirectory {
}
