// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel, which is not in this repository.
package oracle.rc.asadapter.weblogic.mbean;

public class WeblogicServerMBeanModel {
}
