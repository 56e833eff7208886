/*
 * Holds a list of values; createValue returns a new entry as a String.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface Values {

  public oracle.javatools.xml.bind.ElementList getValues();

  public String createValue();

}
