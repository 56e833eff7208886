// Stand-in for the outside library enum oracle.security.jps.util.JpsModuleType: the parts of JPS,
// which name its loggers.
package oracle.security.jps.util;

public enum JpsModuleType
{
  UPGRADE
}
