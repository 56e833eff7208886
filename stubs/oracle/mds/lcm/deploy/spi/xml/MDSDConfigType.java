// Stand-in for the deployment-configuration bean of the MDS section of adf-config.xml. It keeps
// the application's repository in an app-metadata-repository element and each shared one in a
// shared-metadata-repository element, the connection details as attributes.
package oracle.mds.lcm.deploy.spi.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.share.deploy.config.AdfConfigChildType;
import oracle.mds.config.util.MDSConnectionInfo;
import oracle.mds.config.util.MDSRepositoryInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MDSDConfigType extends AdfConfigChildType
{
  /** The name of the section's element. */
  public static final String ELEMENT = "adf-mds-config";
  private static final String APP = "app-metadata-repository";
  private static final String SHARED = "shared-metadata-repository";

  public MDSDConfigType(Element element)
  {
    super(element);
  }

  public MDSRepositoryInfo getAppMetadataRepositoryInfo()
  {
    List<Element> apps = children(APP);
    return apps.isEmpty() ? null : toInfo(apps.get(0));
  }

  public MDSRepositoryInfo[] getSharedMetadataRepositoryInfo()
  {
    List<Element> shared = children(SHARED);
    MDSRepositoryInfo[] infos = new MDSRepositoryInfo[shared.size()];
    for (int i = 0; i < infos.length; i++)
      infos[i] = toInfo(shared.get(i));
    return infos;
  }

  public void setAppMetadataRepository(MDSConnectionInfo connection)
  {
    replace(APP, new MDSRepositoryInfo[] { new MDSRepositoryInfo(new String[0], connection) });
  }

  public void setSharedMetadataRepositoryInfo(MDSRepositoryInfo[] infos)
  {
    replace(SHARED, infos);
  }

  private void replace(String name, MDSRepositoryInfo[] infos)
  {
    for (Element old : children(name))
      getElement().removeChild(old);
    for (MDSRepositoryInfo info : infos)
    {
      Element e = getElement().getOwnerDocument().createElementNS(getElement().getNamespaceURI(),
                                                                   name);
      MDSConnectionInfo c = info.getConnection();
      if (info.getNamespaces().length > 0)
        set(e, "namespace", info.getNamespaces()[0]);
      set(e, "repository", c.getRepository());
      set(e, "type", c.getType());
      set(e, "partition", c.getPartition());
      set(e, "jndi", c.getJndi());
      set(e, "path", c.getPath());
      getElement().appendChild(e);
    }
  }

  private static void set(Element e, String name, String value)
  {
    if (value != null)
      e.setAttribute(name, value);
  }

  private static String get(Element e, String name)
  {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private static MDSRepositoryInfo toInfo(Element e)
  {
    String namespace = get(e, "namespace");
    return new MDSRepositoryInfo(namespace != null ? new String[] { namespace } : new String[0],
                                 new MDSConnectionInfo(get(e, "repository"), get(e, "type"),
                                                       get(e, "partition"), get(e, "jndi"),
                                                       get(e, "path")));
  }

  private List<Element> children(String name)
  {
    List<Element> list = new ArrayList<Element>();
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && name.equals(n.getLocalName()))
        list.add((Element) n);
    }
    return list;
  }
}
