// Stand-in for the outside library class weblogic.management.runtime.ServerRuntimeMBean, which is not in this repository.
package weblogic.management.runtime;

public class ServerRuntimeMBean {
}
