/*
 * Binds a finder-method: a Method child, reached through get, create or getOrCreate but never set,
 * plus query and partial strings.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.jdeveloper.xml.j2ee.ejb.Method;

/** The <code>finder-method</code> element of orion-ejb-jar.xml. */
public interface FinderMethod {
  public Method getMethod();
  public Method createMethod();
  public Method getOrCreateMethod();
  public String getPartial();
  public void setPartial(String value);
  public String getQuery();
  public void setQuery(String value);
}
