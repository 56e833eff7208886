// SKELETON: to be written from its callers (part B).
package oracle.jdeveloper.deploy.meta;

public class PlatformVersion {
}
