// Stand-in for the outside library class weblogic.management.configuration.ClusterMBean, which is not in this repository.
package weblogic.management.configuration;

public class ClusterMBean {
}
