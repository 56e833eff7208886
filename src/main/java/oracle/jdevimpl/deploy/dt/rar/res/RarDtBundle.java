// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.dt.rar.res;

public class RarDtBundle {
}
