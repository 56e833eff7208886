/*
 * Typed view of java-compiler in server.xml. In-process is a Boolean object rather than a
 * primitive, and options can only be written here, since there is a setter but no getter.
 */
package oracle.jdeveloper.xml.oc4j.server;

/** The <code>java-compiler</code> element of server.xml. */
public interface JavaCompiler {
  public String getName();
  public void setName(String value);
  public Boolean getInProcess();
  public void setInProcess(Boolean value);
  public String getBindir();
  public void setBindir(String value);
  public String getEncoding();
  public void setEncoding(String value);
  public String getExtdirs();
  public void setExtdirs(String value);
  public void setOptions(String value);
}
