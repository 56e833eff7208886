// Stand-in for the outside library class weblogic.management.configuration.DomainMBean, which is not in this repository.
package weblogic.management.configuration;

public class DomainMBean {
}
