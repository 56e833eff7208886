/*
 * Root of data-sources.xml; one list holds every entry kind, and DataSourcesUtil appends each
 * element it creates to that list itself.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.ElementList;

/** The root <code>data-sources</code> element of data-sources.xml. */
public interface DataSources {
  public ElementList getDataSources();
  public DataSource createDataSource();
  public NativeDataSource createNativeDataSource();
  public ManagedDataSource createManagedDataSource();
  public ConnectionPool createConnectionPool();
}
