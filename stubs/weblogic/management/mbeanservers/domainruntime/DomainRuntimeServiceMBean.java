// Stand-in for the outside library class weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean, which is not in this repository.
package weblogic.management.mbeanservers.domainruntime;

public class DomainRuntimeServiceMBean {
}
