package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>namespace-access</code> element of orion-application.xml. */
public interface NamespaceAccess {
  public ReadAccess getReadAccess();
  public void setReadAccess(ReadAccess value);
  public ReadAccess createReadAccess();
  public WriteAccess getWriteAccess();
  public void setWriteAccess(WriteAccess value);
  public WriteAccess createWriteAccess();
}
