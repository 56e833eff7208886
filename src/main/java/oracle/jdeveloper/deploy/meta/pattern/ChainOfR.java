// SKELETON: to be written from its callers (part B).
package oracle.jdeveloper.deploy.meta.pattern;

public interface ChainOfR<A, B, C> {
}
