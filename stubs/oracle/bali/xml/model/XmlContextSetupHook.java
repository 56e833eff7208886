// Stand-in for the host IDE class oracle.bali.xml.model.XmlContextSetupHook, which is not in this repository.
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
}
