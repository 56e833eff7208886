// Stand-in for the ADF deployment-configuration bean of a connection whose kind has no bean of
// its own; only its name is shown.
package oracle.adf.share.deploy.connection;

import org.w3c.dom.Element;

public class AdfConnectionsChildTypeDefaultImpl extends AdfConnectionsChildType
{
  public AdfConnectionsChildTypeDefaultImpl(Element reference)
  {
    super(reference);
  }
}
