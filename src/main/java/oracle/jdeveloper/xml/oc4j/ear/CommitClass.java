package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>commit-class</code> element of orion-application.xml. */
public interface CommitClass {
  public String getClassName();
  public void setClassName(String value);
}
