/*
 * Holds the settings for a loadjava run, tracks edits through the inherited dirty state, and turns
 * the settings into an argument list. Each setter changes its field only when the new value
 * differs and only then calls markDirty(true), so assigning an equal value leaves the dirty state
 * alone. The copy constructor and copyTo both go through copyToImpl, and equals compares the same
 * set of fields. OracleLoadjava.deploy calls toList twice: once with a user/password connect
 * string to build the real arguments, to which it appends the jar path, and once with a null user
 * to log the options without the password.
 */
package oracle.jdeveloper.deploy.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.util.ModelUtil;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

public class LoadjavaOptions
  extends DefaultLinkedDirtyable
  implements Copyable
{
  /**
   * Allowed values for _resolve; setResolveType accepts only the range 0 to 2, and toList emits
   * -resolve, -andresolve, or nothing for NORESOLVE.
   */
  public static final int RESOLVE             = 0;
  public static final int ANDRESOLVE          = 1;
  public static final int NORESOLVE           = 2;
  
  // JDBC Driver Types
  public static final int UNSPECIFIED_DRIVER  = 0;
  /**
   * THIN_DRIVER and OCI8_DRIVER make toList emit -thin or -oci8, while UNSPECIFIED_DRIVER emits no
   * driver argument.
   */
  public static final int THIN_DRIVER         = 1;
  public static final int OCI8_DRIVER         = 2;
  
  private boolean _orderFlag;              // default = true
  private int     _resolve;                // RESOLVE, ...; default = RESOLVE
  private boolean _debugFlag;              // default = false
  private boolean _definerFlag;            // default = false
  private String  _encoding;               // default = null
  private boolean _forceFlag;              // default = false
  private String  _grant;                  // default = null
  private boolean _noverifyFlag;           // default = false
  private String  _resolverSpec;           // default = null
  private String  _schema;                 // default = null
  private boolean _synonymFlag;            // default = false
  private boolean _verboseFlag;            // default = false
  private String  _tableSchema;            // default = null
  /**
   * Has no explicit default, so it is null until set; it is copied and compared with the other
   * fields but never emitted by toList.
   */
  private URL _tempJarURL;

  public LoadjavaOptions()
  {
    defaultInit();
  }
  
  /**
   * A null source falls back to the defaults; otherwise every field is taken from the source
   * through copyToImpl.
   */
  public LoadjavaOptions(LoadjavaOptions options)
  {
    if (options == null)
    {
      defaultInit();
    }
    else
    {
      options.copyToImpl(this);
    }
  }
  
  /**
   * Only _orderFlag needs setting here, because Java zero-initialises the rest; so _resolve starts
   * at 0, which is RESOLVE.
   */
  private void defaultInit()
  {
    // Explicitly set the defaults.  The primitive fields (int, boolean, etc.)
    // already default to zero/false.
    _orderFlag   = true;
  }
  
  /**
   * A null destination produces a new instance, while a destination of any other type fails the
   * cast with a ClassCastException.
   */
  public Object copyTo(Object destination)
  {
    LoadjavaOptions options = (destination != null)
                              ? (LoadjavaOptions)destination
                              : new LoadjavaOptions();
    copyToImpl(options);
    return options;
  }
  
  /**
   * Copies each field directly; String and URL fields share references with the source rather than
   * being cloned.
   */
  protected final void copyToImpl(LoadjavaOptions options)
  {
    options._orderFlag = _orderFlag;
    options._resolve = _resolve;
    options._debugFlag = _debugFlag;
    options._definerFlag = _definerFlag;
    options._encoding = _encoding;
    options._forceFlag = _forceFlag;
    options._grant = _grant;
    options._noverifyFlag = _noverifyFlag;
    options._resolverSpec = _resolverSpec;
    options._schema = _schema;
    options._synonymFlag = _synonymFlag;
    options._verboseFlag = _verboseFlag;
    options._tableSchema = _tableSchema;
    options._tempJarURL = _tempJarURL;
  }
  
  public boolean getOrderFlag()
  {
    return _orderFlag;
  }
  
  /**
   * Setting the value it already holds is a no-op and does not mark the object dirty; every other
   * setter below follows the same compare-then-mark pattern.
   */
  public void setOrderFlag(boolean orderFlag)
  {
    if (_orderFlag != orderFlag)
    {
      _orderFlag = orderFlag;
      markDirty(true);
    }
  }
  
  public int getResolveType()
  {
    return _resolve;
  }
  
  public void setResolveType(int resolve)
  {
    // The range check runs before the equality test, so for example setResolveType(3) always
    // throws, while setResolveType(2) stores NORESOLVE and marks the object dirty if the value
    // changed.
    if (resolve < RESOLVE || resolve > NORESOLVE)
    {
      throw new IllegalArgumentException("Invalid resolve option");
    }
    
    if (_resolve != resolve)
    {
      _resolve = resolve;
      markDirty(true);
    }
  }

  public boolean getDebugFlag()
  {
    return _debugFlag;
  }
  
  public void setDebugFlag(boolean debugFlag)
  {
    if (_debugFlag != debugFlag)
    {
      _debugFlag = debugFlag;
      markDirty(true);
    }
  }

  public boolean getDefinerFlag()
  {
    return _definerFlag;
  }
  
  public void setDefinerFlag(boolean definerFlag)
  {
    if (_definerFlag != definerFlag)
    {
      _definerFlag = definerFlag;
      markDirty(true);
    }
  }

  public String getEncoding()
  {
    return _encoding;
  }
  
  public void setEncoding(String encoding)
  {
    if (ModelUtil.areDifferent(_encoding, encoding))
    {
      _encoding = encoding;
      markDirty(true);
    }
  }
  
  public boolean getForceFlag()
  {
    return _forceFlag;
  }
  
  public void setForceFlag(boolean forceFlag)
  {
    if (_forceFlag != forceFlag)
    {
      _forceFlag = forceFlag;
      markDirty(true);
    }
  }
  
  public String getGrant()
  {
    return _grant;
  }
  
  public void setGrant(String grant)
  {
    if (ModelUtil.areDifferent(_grant, grant))
    {
      _grant = grant;
      markDirty(true);
    }
  }
  
  public boolean getNoverifyFlag()
  {
    return _noverifyFlag;
  }
  
  public void setNoverifyFlag(boolean noverifyFlag)
  {
    if (_noverifyFlag != noverifyFlag)
    {
      _noverifyFlag = noverifyFlag;
      markDirty(true);
    }
  }
  
  public String getResolverSpec()
  {
    return _resolverSpec;
  }
  
  public void setResolverSpec(String resolverSpec)
  {
    if (ModelUtil.areDifferent(_resolverSpec, resolverSpec))
    {
      _resolverSpec = resolverSpec;
      markDirty(true);
    }
  }
  
  public String getSchema()
  {
    return _schema;
  }
  
  public void setSchema(String schema)
  {
    if (ModelUtil.areDifferent(_schema, schema))
    {
      _schema = schema;
      markDirty(true);
    }
  }
  
  public boolean getSynonymFlag()
  {
    return _synonymFlag;
  }
  
  public void setSynonymFlag(boolean synonymFlag)
  {
    if (_synonymFlag != synonymFlag)
    {
      _synonymFlag = synonymFlag;
      markDirty(true);
    }
  }

  public boolean getVerboseFlag()
  {
    return _verboseFlag;
  }
  
  public void setVerboseFlag(boolean verboseFlag)
  {
    if (_verboseFlag != verboseFlag)
    {
      _verboseFlag = verboseFlag;
      markDirty(true);
    }
  }

  public String getTableSchema()
  {
    return _tableSchema;
  }
  
  public void setTableSchema(String tableSchema)
  {
    if (ModelUtil.areDifferent(_tableSchema, tableSchema))
    {
      _tableSchema = tableSchema;
      markDirty(true);
    }
  }
  
  public URL getTempJarURL()
  {
    return _tempJarURL;
  }

  public void setTempJarURL(URL jarURL)
  {
    if (ModelUtil.areDifferent(_tempJarURL, jarURL))
    {
      _tempJarURL = jarURL;
      markDirty(true);
    }
  }
  
  public boolean equals(Object other)
  {
    // Requires the exact same runtime class, so an instance of a subclass is never equal to a
    // plain LoadjavaOptions.
    if (other == null || other.getClass() != getClass())
    {
      return false;
    }
    
    return equalsImpl((LoadjavaOptions)other);
  }
  
  protected final boolean equalsImpl(LoadjavaOptions other)
  {
    return (_orderFlag == other._orderFlag &&
            _resolve == other._resolve &&
            _debugFlag == other._debugFlag &&
            _definerFlag == other._definerFlag &&
            ModelUtil.areEqual(_encoding, other._encoding) &&
            _forceFlag == other._forceFlag &&
            ModelUtil.areEqual(_grant, other._grant) &&
            _noverifyFlag == other._noverifyFlag &&
            ModelUtil.areEqual(_resolverSpec, other._resolverSpec) &&
            ModelUtil.areEqual(_schema, other._schema) &&
            _synonymFlag == other._synonymFlag &&
            _verboseFlag == other._verboseFlag &&
            ModelUtil.areEqual(_tableSchema, other._tableSchema) &&
            ModelUtil.areEqual(_tempJarURL, other._tempJarURL));
  }
  
  
  public List toList(String user)
  {
    // Passing no driver type means no -thin or -oci8 argument is produced.
    return toList(user, UNSPECIFIED_DRIVER);
  }
  
  public List toList(String user, boolean isJdbcThin)
  {
    // false maps to OCI8_DRIVER, not to UNSPECIFIED_DRIVER, so this overload always emits exactly
    // one driver argument.
    return toList(user, (isJdbcThin ? THIN_DRIVER : OCI8_DRIVER));
  }
  
  /**
   * Emits arguments in a fixed order, with each value placed directly after its option. For
   * example, default settings with user "u/p@db" and a thin driver give [-user, u/p@db, -order,
   * -resolve, -thin].
   */
  private List toList(String user, int jdbcDriverType)
  {
    ArrayList args = new ArrayList();
    
    // Add in the loadjava-specific options
    
    // -user user/passwd
    if (user != null)
    {
      // A null user leaves out -user entirely, which lets OracleLoadjava log the options without
      // the password.
      args.add("-user");
      args.add(user);
    }
    
    // -order
    if (_orderFlag)
    {
      args.add("-order");
    }
    
    // NORESOLVE matches no case and adds nothing; because -noverify is nested under RESOLVE, the
    // noverify flag has no effect with ANDRESOLVE or NORESOLVE.
    switch (_resolve)
    {
      case RESOLVE :
        {
          args.add("-resolve");
        
          // -noverify
          if (_noverifyFlag)
          {
            args.add("-noverify");
          }
        }
        
        break;
        
      case ANDRESOLVE :
        {
          args.add("-andresolve");
        }
        
        break;
    }
    
    // -debug
    if (_debugFlag)
    {
      args.add("-debug");
    }
    
    // -definer
    if (_definerFlag)
    {
      args.add("-definer");
    }
    
    // -encoding encoding
    if (_encoding != null && _encoding.length() > 0)
    {
      // String options are emitted only when non-null and non-empty, so an empty string behaves
      // the same as an unset value; the same rule applies to grant, resolver, schema and
      // tableschema.
      args.add("-encoding");
      args.add(_encoding);
    }
    
    // -force
    if (_forceFlag)
    {
      args.add("-force");
    }
    
    // -grant user[,user...]
    if (_grant != null && _grant.length() > 0)
    {
      args.add("-grant");
      args.add(_grant);
    }
    
    // JDBC driver option
    switch (jdbcDriverType)
    {
      // Any driver type other than these two, including UNSPECIFIED_DRIVER, adds nothing.
      case THIN_DRIVER :
        args.add("-thin");
        break;
        
      case OCI8_DRIVER :
        args.add("-oci8");
        break;
    }
    
    // -resolver "resolver_spec"
    if (_resolverSpec != null && _resolverSpec.length() > 0)
    {
      args.add("-resolver");
      args.add(_resolverSpec);
    }
    
    // -schema schema
    if (_schema != null && _schema.length() > 0)
    {
      args.add("-schema");
      args.add(_schema);
    }
    
    // -synonym
    if (_synonymFlag)
    {
      args.add("-synonym");
    }
    
    // -verbose
    if (_verboseFlag)
    {
      args.add("-verbose");
    }
    
    // -tableschema tableSchema
    if (_tableSchema != null && _tableSchema.length() > 0)
    {
      args.add("-tableschema");
      args.add(_tableSchema);
    }
    
    // The jar file argument is not included here; OracleLoadjava.deploy appends it after this list
    // is built.
    return args;
  }
}
