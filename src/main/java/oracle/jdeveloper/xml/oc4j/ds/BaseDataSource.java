package oracle.jdeveloper.xml.oc4j.ds;

/**
 * What every entry of the <code>data-sources</code> list has: its name, and the list item id that
 * tells its kind (1 data-source, 2 native-data-source, 4 managed-data-source, 8 connection-pool).
 */
public interface BaseDataSource {
  public String getName();
  public void setName(String value);
  public int type();
}
