// SKELETON: to be written from its callers (part E).
package oracle.jdeveloper.xml.wl.war;

public class JspParam {
}
