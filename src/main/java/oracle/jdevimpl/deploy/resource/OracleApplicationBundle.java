// SKELETON: to be written from its callers (part C).
package oracle.jdevimpl.deploy.resource;

public class OracleApplicationBundle {
}
