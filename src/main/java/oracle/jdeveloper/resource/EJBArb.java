// SKELETON: to be written from its callers (part F).
package oracle.jdeveloper.resource;

public class EJBArb {
}
