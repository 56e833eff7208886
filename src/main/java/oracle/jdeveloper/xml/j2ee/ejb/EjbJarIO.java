/*
 * Reads and writes ejb-jar.xml by handing the base class the root name, file name and version
 * table, then choosing a binding from the version found in a loaded document.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.j2ee.J2eeIO;

import org.w3c.dom.Document;

/**
 * Reads and writes ejb-jar.xml: EJB 2.0 (DTD), 2.1 and 3.0.
 */
public class EjbJarIO extends J2eeIO
{
  /**
   * Rows run from newest to oldest. Each row holds the schema or DTD location, the namespace (null
   * for the DTD), and the version label or DTD public id. EjbJarNode reads this table too.
   */
  static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd", EjbJarBinding.URI_5, "3.0" },
    { "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd", EjbJarBinding.URI, "2.1" },
    { "http://java.sun.com/dtd/ejb-jar_2_0.dtd", null,
      "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN" } };

  public EjbJarIO()
  {
    super("ejb-jar", "ejb-jar.xml", VERSIONS);
  }

  protected XMLBinding getXMLBinding(Document document)
  {
    switch (getBindingVersion(document))
    {
      case EjbJarBinding.EJBJAR_3_0_VERSION:
        return EjbJarBinding.forEJB_3_0();
      case EjbJarBinding.EJBJAR_2_1_VERSION:
        return EjbJarBinding.forEJB_2_1();
      // Any other version, including an unrecognized one, gets the 2.0 binding.
      default:
        return EjbJarBinding.forEJB_2_0();
    }
  }

  public EjbJar getEjbJar()
  {
    return (EjbJar)getRootProxy();
  }
}
