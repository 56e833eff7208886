// Stand-in for the ADF deployment-configuration bean of adf-config.xml: its sections, the MDS
// section as an MDSDConfigType.
package oracle.adf.share.deploy.config;

import java.util.ArrayList;
import java.util.Collection;

import oracle.deployment.configuration.OracleConfigBean;
import oracle.mds.lcm.deploy.spi.xml.MDSDConfigType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AdfConfigType extends OracleConfigBean
{
  public AdfConfigType(Document document)
  {
    super(document);
  }

  public Collection<AdfConfigChildType> getAdfConfigChildBeans()
  {
    Collection<AdfConfigChildType> children = new ArrayList<AdfConfigChildType>();
    for (Node n = getDocument().getDocumentElement().getFirstChild(); n != null;
         n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        Element e = (Element) n;
        children.add(MDSDConfigType.ELEMENT.equals(e.getLocalName()) ? new MDSDConfigType(e)
                                                                     : new AdfConfigChildType(e));
      }
    }
    return children;
  }
}
