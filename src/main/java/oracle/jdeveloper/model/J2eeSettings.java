// SKELETON: to be written from its callers (part G).
package oracle.jdeveloper.model;

public class J2eeSettings {
}
