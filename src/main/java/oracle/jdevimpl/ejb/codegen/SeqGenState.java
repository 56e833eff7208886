/*
 * Holds the settings of one sequence generator: its name, sequence name, initial value, allocation
 * size, and flags for whether it is enabled and whether it refers to an existing generator. One
 * constructor builds a new generator from explicit values; the other reads an existing
 * annotation's components.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.Iterator;
import java.util.Map;

import oracle.javatools.parser.java.v2.model.JavaAnnotation;

/**
 * This class holds the state associated with a single SeqGen annotation.
 */
public class SeqGenState {

  private boolean _enabled;
  private boolean _useExistingGenerator;
  private String _name;
  private String _sequenceName;
  /**
   * These defaults of 1 and 50 stay in place when the constructor gets null or the annotation
   * lacks that component.
   */
  private int _initialValue = 1;
  private int _allocationSize = 50;

  /**
   * Marks the generator as new, not existing; a null Integer keeps the default, so allocationSize
   * null leaves 50.
   */
  public SeqGenState( String name, String sequenceName, Integer initialValue, Integer allocationSize) {
    setEnabled(true);
    setUseExistingGenerator(false);
    setName( name);
    setSequenceName( sequenceName);
    if ( initialValue != null)
      setInitialValue( initialValue);
    if ( allocationSize != null)
      setAllocationSize( allocationSize);
  }

  /**
   * Marks the generator as existing; name and sequence name stay null if their components are
   * absent.
   */
  public SeqGenState(JavaAnnotation anno){
    setEnabled(true);
    setUseExistingGenerator(true);
    // Only the four known keys are read and any other component is skipped; numeric values are
    // cast to Integer, so a value of another type throws ClassCastException.
    Iterator iter = anno.getComponents().entrySet().iterator();
    while (iter.hasNext()){
      Map.Entry entry = (Map.Entry) iter.next();
      if ("name".equals(entry.getKey())){
        setName(entry.getValue().toString());
      }
      else if ("sequenceName".equals(entry.getKey())){
        setSequenceName(entry.getValue().toString());
      }
      else if ("initialValue".equals(entry.getKey())){
        setInitialValue(((Integer) entry.getValue()).intValue());
      }
      else if ("allocationSize".equals(entry.getKey())){
        setAllocationSize(((Integer)entry.getValue()).intValue());
      }
    }
  }
  
  @Override
  public String toString(){
    return _name;
  }

  public boolean isEnabled() {
    return _enabled;
  }

  public void setEnabled(boolean enabled) {
    this._enabled = enabled;
  }

  public boolean isUseExistingGenerator() {
    return _useExistingGenerator;
  }

  public void setUseExistingGenerator(boolean useExistingGenerator) {
    this._useExistingGenerator = useExistingGenerator;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    this._name = name;
  }

  public String getSequenceName() {
    return _sequenceName;
  }

  public void setSequenceName(String sequenceName) {
    this._sequenceName = sequenceName;
  }

  public int getInitialValue() {
    return _initialValue;
  }

  public void setInitialValue(int initialValue) {
    this._initialValue = initialValue;
  }

  public int getAllocationSize() {
    return _allocationSize;
  }

  public void setAllocationSize(int allocationSize) {
    this._allocationSize = allocationSize;
  }
}
