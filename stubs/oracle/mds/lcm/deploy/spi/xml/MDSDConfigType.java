// Stand-in for the outside library class oracle.mds.lcm.deploy.spi.xml.MDSDConfigType, which is not in this repository.
package oracle.mds.lcm.deploy.spi.xml;

public class MDSDConfigType {
}
