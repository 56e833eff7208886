/*
 * Text accessors of an env-entry; J2eeBinding ranks its children description, name, type, value,
 * which differs from the order declared here.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * An env-entry element.
 */
public interface EnvEntry
{
  String getDescription();
  void setDescription(String description);
  String getEnvEntryName();
  void setEnvEntryName(String envEntryName);
  String getEnvEntryValue();
  void setEnvEntryValue(String envEntryValue);
  String getEnvEntryType();
  void setEnvEntryType(String envEntryType);
}
