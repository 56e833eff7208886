// Stand-in for the outside library class oracle.rc.asadapter.context.MutableAppServerContext, which is not in this repository.
package oracle.rc.asadapter.context;

public class MutableAppServerContext {
}
