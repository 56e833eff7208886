// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.res;

public class Oc4jArb {
}
