package oracle.jdeveloper.xml.oc4j.jazn;

/** What the users and roles of a jazn-data.xml realm share: name, display name, description. */
public interface Identity {
  public String getName();
  public void setName(String value);
  public String getDisplayName();
  public void setDisplayName(String value);
  public String getDescription();
  public void setDescription(String value);
}
