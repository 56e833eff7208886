// Stand-in for the outside library enum oracle.security.jps.util.JpsBundleType: the message bundles
// of JPS.
package oracle.security.jps.util;

public enum JpsBundleType
{
  COMMON
}
