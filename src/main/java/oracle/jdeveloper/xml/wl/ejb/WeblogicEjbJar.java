// SKELETON: to be written from its callers (part E).
package oracle.jdeveloper.xml.wl.ejb;

public class WeblogicEjbJar {
}
