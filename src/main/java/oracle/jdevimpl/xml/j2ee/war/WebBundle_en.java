/*
 * Subclasses WebBundle without adding anything, so it behaves exactly like it.
 */
package oracle.jdevimpl.xml.j2ee.war;

public class WebBundle_en extends WebBundle {
}
