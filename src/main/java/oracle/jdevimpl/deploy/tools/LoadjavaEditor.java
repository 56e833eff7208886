package oracle.jdevimpl.deploy.tools;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.res.ToolsArb;

public class LoadjavaEditor
{
  /**
   * returns a navigable for this editor.
   */
  public static Navigable getNavigable()
  {
    // The privileges and resolver pages appear as children under the main loadjava page.
    Navigable[] childNavigables = {
      new Navigable(ToolsArb.getString(32),
                    LoadjavaPrivilegesPanel.class),
      new Navigable(ToolsArb.getString(33),
                    LoadjavaResolverPanel.class)};
    
    return new Navigable(ToolsArb.getString(34),
                         LoadjavaPanel.class, childNavigables);
  }
  
  /**
   * Gets the <CODE>LoadjavaOptions</CODE> object from the specified
   * <CODE>Namespace</CODE>.
   * @param data the <CODE>Namespace</CODE> holding the loadjava options
   * @return the loadjava options
   * @see oracle.jdeveloper.deploy.tools.LoadjavaOptions for the contract of the
   * loadjava options
   */
  public static LoadjavaOptions getLoadjavaOptions(Namespace data)
  {
    // If a value of any other type is stored under this key, the cast throws ClassCastException.
    return (LoadjavaOptions)data.find(LOADJAVA_OPTIONS_DATA_KEY);
  }
  
  /**
   * Sets the <CODE>LoadjavaOptions</CODE> object in the
   * specified <CODE>Namespace</CODE>.
   * @param opts the <CODE>LoadjavaOptions</CODE> object
   * @param data the <CODE>Namespace</CODE> to be modified
   * @see oracle.jdeveloper.deploy.tools.LoadjavaOptions for the contract of the
   * loadjava options
   */
  public static void setLoadjavaOptions(LoadjavaOptions opts, Namespace data)
  {
    // Replaces whatever is stored under the key, so every panel reads the same options object
    // through getLoadjavaOptions.
    data.findAndReplace(LOADJAVA_OPTIONS_DATA_KEY, opts);
  }
  
  // key used to retrieve the loadjava options from a Namespace
  private static final String LOADJAVA_OPTIONS_DATA_KEY = "loadjava-options";
}
