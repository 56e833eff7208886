// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.dt.war.res;

public class WarDtBundle {
}
