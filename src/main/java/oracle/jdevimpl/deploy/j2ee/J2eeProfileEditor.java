/*
 * Static helpers keep a J2eePackaging and a DescriptorNode in a Namespace under two fixed keys, so
 * code sharing that Namespace can read them back. Each getter casts whatever is stored under its
 * key, so a value of another type there fails at the cast.
 */
package oracle.jdevimpl.deploy.j2ee;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.j2ee.J2eePackaging;
import oracle.jdevimpl.xml.DescriptorNode;

public final class J2eeProfileEditor
{
  private static final String J2EE_PACKAGING_DATA_KEY = "j2ee-packaging-data-key";
  public static final String DESCRIPTOR_NODE_KEY = "descriptor-node";

  public static J2eePackaging getJ2eePackaging(Namespace data)
  {
    return (J2eePackaging)data.find(J2EE_PACKAGING_DATA_KEY);
  }
  public static void setJ2eePackaging(J2eePackaging data,
                                      Namespace target)
  {
    target.findAndReplace(J2EE_PACKAGING_DATA_KEY, data);
  }
  public static DescriptorNode getDescriptorNode(Namespace data)
  {
    return (DescriptorNode)data.find(DESCRIPTOR_NODE_KEY);
  }
  public static void setDescriptorNode(DescriptorNode node,
                                       Namespace data)
  {
    data.findAndReplace(DESCRIPTOR_NODE_KEY, node);
  }
  private J2eeProfileEditor()
  {
  }
}
