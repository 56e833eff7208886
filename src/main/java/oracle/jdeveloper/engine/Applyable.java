// SKELETON: to be written from its callers (part F).
package oracle.jdeveloper.engine;

public interface Applyable {
}
