// Stand-in for the outside library class oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext, which is not in this repository.
package oracle.rc.asadapter.context.spi;

public class DefaultMutableAppServerContext {
}
