// SKELETON: to be written from its callers (part F).
package oracle.jdeveloper.ejb;

public class EjbFieldInfo {
}
