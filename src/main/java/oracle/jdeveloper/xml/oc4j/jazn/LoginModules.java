package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>login-modules</code> element of jazn-data.xml. */
public interface LoginModules {
  public ElementList getLoginModules();
}
