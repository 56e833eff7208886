// SKELETON: to be written from its callers (part G).
package oracle.jdevimpl.runner.oc4j;

public class BrowserThread {
}
