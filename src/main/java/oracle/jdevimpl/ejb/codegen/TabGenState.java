/*
 * Holds the settings of one TABLE id generator as plain mutable fields. It is either a new
 * generator built from explicit names or an existing one read from an annotation's components.
 * Both constructors mark the generator enabled and differ only in the useExistingGenerator flag
 * and in where the names come from.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.Iterator;
import java.util.Map;

import oracle.javatools.parser.java.v2.model.JavaAnnotation;

// This class represents a TABLE generator in the EJB Create wizard.
public class TabGenState {
    private boolean _enabled;
    private boolean _useExistingGenerator;
    private String _name;
    private String _table;
    private String _pkColumnName;
    private String _valueColumnName;
    private String _pkColumnValue;
    private int _initialValue = 0;
    private int _allocationSize = 50;

    /**
     * A new generator: useExistingGenerator is false and the five names are taken as given, nulls
     * included.
     */
    public TabGenState(String name, String table, String pkColumnName, 
                       String valueColumnName, String pkColumnValue) {
        setEnabled(true);
        setUseExistingGenerator(false);
        setName(name);
        setTable(table);
        setPkColumnName(pkColumnName);
        setValueColumnName(valueColumnName);
        setPkColumnValue(pkColumnValue);
    }

    public TabGenState(JavaAnnotation annotation) {
        setEnabled(true);
        setUseExistingGenerator(true);
        // Only the name, table, pkColumnName, valueColumnName and pkColumnValue components are
        // read. Any others, including initialValue and allocationSize, are ignored, so those
        // fields keep 0 and 50. Each value is stored in its toString form, and a missing component
        // leaves its field null.
        for (Iterator iter = annotation.getComponents().entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            if ("name".equals(entry.getKey())) {
                setName(entry.getValue().toString());
            } else if ("table".equals(entry.getKey())) {
                setTable(entry.getValue().toString());
            } else if ("pkColumnName".equals(entry.getKey())) {
                setPkColumnName(entry.getValue().toString());
            } else if ("valueColumnName".equals(entry.getKey())) {
                setValueColumnName(entry.getValue().toString());
            } else if ("pkColumnValue".equals(entry.getKey())) {
                setPkColumnValue(entry.getValue().toString());
            }
        }
    }
    
    /**
     * Yields the generator name, which is null if none was set.
     */
    public String toString() {
        return _name;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    public void setEnabled(boolean enabled) {
        _enabled = enabled;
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

    public String getTable() {
        return _table;
    }

    public void setTable(String table) {
        this._table = table;
    }

    public String getPkColumnName() {
        return _pkColumnName;
    }

    public void setPkColumnName(String pkColumnName) {
        this._pkColumnName = pkColumnName;
    }

    public String getValueColumnName() {
        return _valueColumnName;
    }

    public void setValueColumnName(String valueColumnName) {
        this._valueColumnName = valueColumnName;
    }

    public String getPkColumnValue() {
        return _pkColumnValue;
    }

    public void setPkColumnValue(String pkColumnValue) {
        this._pkColumnValue = pkColumnValue;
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
