package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.ElementList;

/** The <code>access-mask</code> element of orion-web.xml. */
public interface AccessMask {
  public ElementList getHostAccesses();
  public HostAccess createHostAccess();
  public ElementList getIpAccesses();
  public IpAccess createIpAccess();
  public String getDefault();
  public void setDefault(String value);
}
