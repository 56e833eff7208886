// SKELETON: to be written from its callers (part A).
package oracle.jdeveloper.xml;

public class BindingIO {
}
