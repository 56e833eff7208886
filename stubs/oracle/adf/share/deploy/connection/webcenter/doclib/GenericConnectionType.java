// Stand-in for the ADF deployment-configuration bean of a generic JCR document library connection.
// Its properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.doclib;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class GenericConnectionType extends AdfConnectionsChildType
{
  public GenericConnectionType(Element reference)
  {
    super(reference);
  }

  public String getJcrClassName()
  {
    return getString("jcrClassName");
  }

  public void setJcrClassName(String value)
  {
    setString("jcrClassName", value);
  }

  public String getJcrFactoryName()
  {
    return getString("jcrFactoryName");
  }

  public void setJcrFactoryName(String value)
  {
    setString("jcrFactoryName", value);
  }

  public String getTypeID()
  {
    return getString("typeID");
  }

  public void setTypeID(String value)
  {
    setString("typeID", value);
  }
}
