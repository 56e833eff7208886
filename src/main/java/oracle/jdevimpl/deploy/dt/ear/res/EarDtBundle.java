// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.dt.ear.res;

public class EarDtBundle {
}
