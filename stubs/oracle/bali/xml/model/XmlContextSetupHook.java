// Stand-in for the host IDE interface oracle.bali.xml.model.XmlContextSetupHook: called for each
// new XML context, to attach listeners to it.
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
  void setup(XmlContext context);
}
