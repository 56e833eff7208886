// Stand-in for the ADF deployment-configuration bean of an external application connection: its URL
// and named fields are StringRefAddr entries of the connection ("URL", and "field." plus the field
// name).
package oracle.adf.share.deploy.connection.extapp;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class ExtAppConnectionType extends AdfConnectionsChildType
{
  public ExtAppConnectionType(Element reference)
  {
    super(reference);
  }

  public String getURL()
  {
    return getString("URL");
  }

  public void setURL(String value)
  {
    setString("URL", value);
  }

  public List<String> getFieldNames()
  {
    List<String> names = new ArrayList<String>();
    Element addrs = child(getReference(), "RefAddresses");
    for (org.w3c.dom.Node n = addrs != null ? addrs.getFirstChild() : null; n != null;
         n = n.getNextSibling())
    {
      String addrType = n instanceof Element ? ((Element) n).getAttribute("addrType") : "";
      if (addrType.startsWith(FIELD))
        names.add(addrType.substring(FIELD.length()));
    }
    return names;
  }

  public String getFieldValue(String field)
  {
    return getString(FIELD + field);
  }

  public void setFieldValue(String field, String value)
  {
    setString(FIELD + field, value);
  }

  private static final String FIELD = "field.";
}
