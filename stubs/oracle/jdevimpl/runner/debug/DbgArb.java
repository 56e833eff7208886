// Stand-in for the host IDE class oracle.jdevimpl.runner.debug.DbgArb, which is not in this repository.
package oracle.jdevimpl.runner.debug;

public class DbgArb {
}
