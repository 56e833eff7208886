// Stand-in for the ADF deployment-configuration bean of a web service connection: its WSDL URL is
// a StringRefAddr entry ("wsdlUrl"), and its services are service elements of the Reference.
package oracle.adf.share.deploy.connection.webservice;

import java.net.MalformedURLException;
import java.net.URL;

import java.util.List;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class WebServiceConnectionType extends AdfConnectionsChildType
{
  public WebServiceConnectionType(Element reference)
  {
    super(reference);
  }

  public URL getWsdlUrl()
  {
    String url = getString("wsdlUrl");
    try
    {
      return url != null ? new URL(url) : null;
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void setWsdlUrl(URL url)
  {
    setString("wsdlUrl", url != null ? url.toExternalForm() : null);
  }

  public WebServiceType[] getServices()
  {
    List<Element> services = WebServiceType.children(getReference(), "service");
    WebServiceType[] types = new WebServiceType[services.size()];
    for (int i = 0; i < types.length; i++)
      types[i] = new WebServiceType(services.get(i));
    return types;
  }
}
