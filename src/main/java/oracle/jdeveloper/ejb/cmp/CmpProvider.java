// SKELETON: to be written from its callers (part F).
package oracle.jdeveloper.ejb.cmp;

public class CmpProvider {
}
