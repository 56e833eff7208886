// SKELETON: to be written from its callers (part F).
package oracle.jdevimpl.ejb.codegen;

public class EjbBeanGenerator {
}
