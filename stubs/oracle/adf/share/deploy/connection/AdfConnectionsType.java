// Stand-in for the ADF deployment-configuration bean of connections.xml: the Reference elements
// of its root, each as the bean of its kind. The kind is the simple name of the Reference's
// className with "Type" appended (a className ending in "HttpURLConnection" is an
// HttpURLConnectionType); other kinds get AdfConnectionsChildTypeDefaultImpl.
package oracle.adf.share.deploy.connection;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adf.share.deploy.connection.bi.presentation.BISoapConnectionType;
import oracle.adf.share.deploy.connection.essbase.EssbaseConnectionType;
import oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType;
import oracle.adf.share.deploy.connection.portlet.WSRPProducerConnectionType;
import oracle.adf.share.deploy.connection.url.HttpURLConnectionType;
import oracle.adf.share.deploy.connection.webcenter.bpel.BPELConnectionType;
import oracle.adf.share.deploy.connection.webcenter.calendar.CommunityEventConnectionType;
import oracle.adf.share.deploy.connection.webcenter.calendar.PersonalEventConnectionType;
import oracle.adf.share.deploy.connection.webcenter.conference.ConferenceConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.GenericConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.StellentConnectionType;
import oracle.adf.share.deploy.connection.webcenter.forum.ForumConnectionType;
import oracle.adf.share.deploy.connection.webcenter.mail.MailConnectionType;
import oracle.adf.share.deploy.connection.webcenter.rtc.RtcConnectionType;
import oracle.adf.share.deploy.connection.webcenter.search.SesConnectionType;
import oracle.adf.share.deploy.connection.webservice.WebServiceConnectionType;
import oracle.deployment.configuration.OracleConfigBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AdfConnectionsType extends OracleConfigBean
{
  private static final Class[] KINDS = {
    BISoapConnectionType.class, EssbaseConnectionType.class, ExtAppConnectionType.class,
    WSRPProducerConnectionType.class, HttpURLConnectionType.class, BPELConnectionType.class,
    CommunityEventConnectionType.class, PersonalEventConnectionType.class,
    ConferenceConnectionType.class, GenericConnectionType.class, StellentConnectionType.class,
    ForumConnectionType.class, MailConnectionType.class, RtcConnectionType.class,
    SesConnectionType.class, WebServiceConnectionType.class
  };

  public AdfConnectionsType(Document document)
  {
    super(document);
  }

  public Collection<AdfConnectionsChildType> getAdfConnectionChildBeans()
  {
    Collection<AdfConnectionsChildType> beans = new ArrayList<AdfConnectionsChildType>();
    for (Node n = getDocument().getDocumentElement().getFirstChild(); n != null;
         n = n.getNextSibling())
    {
      if (n instanceof Element && "Reference".equals(n.getLocalName()))
        beans.add(newBean((Element) n));
    }
    return beans;
  }

  /** Appends a Reference of the given name and class name. */
  public void createConnection(String name, String className)
  {
    Element root = getDocument().getDocumentElement();
    Element reference = getDocument().createElementNS(root.getNamespaceURI(), "Reference");
    reference.setAttribute("name", name);
    reference.setAttribute("className", className);
    root.appendChild(reference);
  }

  private static AdfConnectionsChildType newBean(Element reference)
  {
    String className = reference.getAttribute("className");
    String kind = className.substring(className.lastIndexOf('.') + 1) + "Type";
    for (Class c : KINDS)
    {
      if (c.getSimpleName().equals(kind))
      {
        try
        {
          return (AdfConnectionsChildType) c.getConstructor(Element.class).newInstance(reference);
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
    return new AdfConnectionsChildTypeDefaultImpl(reference);
  }
}
