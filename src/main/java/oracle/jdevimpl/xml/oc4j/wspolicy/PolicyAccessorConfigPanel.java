/*
 * A wizard page with one URL field that edits the "mds.module.home" property of the policy
 * accessor held in the shared PolicyConfiguration. onEntry fetches the configuration from the
 * traversable context through PolicyAccessorConfigEditor, reads the property with getProperty and
 * shows it as a directory URL. onExit writes the field's text back with setProperty, where empty
 * text removes the property. Both calls dereference the configuration right away, so it must
 * already be stored in the context before the page is entered or left.
 */
package oracle.jdevimpl.xml.oc4j.wspolicy;

import java.awt.Component;
import java.net.URL;
import java.util.Iterator;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyAccessor;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;
import oracle.jdeveloper.xml.oc4j.wspolicy.Property;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class PolicyAccessorConfigPanel extends TwoColumnPanel
        implements Traversable
{
    private URLTextField tfPolicyAccessorURL_;
    
  public PolicyAccessorConfigPanel()
  {
    super();
    
    jbInit();
    
    setHelpID("f1_eos_wspolicy_html");
  }
  
  public Component getComponent()
  {
      return this;
  }
  
  public void onEntry(TraversableContext dataContext)
  {
    PolicyConfiguration pc = PolicyAccessorConfigEditor.
                getPolicyConfiguration(dataContext);
    
    String moduleHome = getMdsModuleHome(pc);
    // When the property is absent, the field is not cleared and keeps whatever text it already
    // had.
    if(moduleHome != null)
    {
        URL moduleURL = URLFactory.newDirURL(moduleHome);
        tfPolicyAccessorURL_.setURL(moduleURL);
    }
  }

  public void onExit(TraversableContext dataContext)
  {
    String text = tfPolicyAccessorURL_.getText();
    // Blank text becomes null so that setProperty deletes the entry rather than storing an empty
    // value.
    if(!ModelUtil.hasLength(text))
    {
        text = null;
    }
    setMdsModuleHome(PolicyAccessorConfigEditor.
            getPolicyConfiguration(dataContext), text);
  }
  
  public Object getExitTransition()
  {
    return null;
  }
  
  private void jbInit()
  {
      tfPolicyAccessorURL_ = new URLTextField();
      addLabeledComponent(this,
              WsPolicyArb.getString(
                            WsPolicyArb.WS_POLICY_ACCESSOR_PANEL_FILE_MODULE_DIR),
              tfPolicyAccessorURL_);

      // The field can be typed into; its text is also set through setURL.
      tfPolicyAccessorURL_.setEditable(true);

      addFill();      
  }
   
  // -----------------------------------------------------------------
  // project config related methods
  
  private String getMdsModuleHome(PolicyConfiguration pc)
  {
    return getProperty(pc, "mds.module.home");
  }
  
  private void setMdsModuleHome(PolicyConfiguration pc, String path)
  {
    setProperty(pc, "mds.module.home", path);
  }
  
  /**
   * Returns null when the accessor, its properties container or a property with that name is
   * missing. Otherwise it returns the text of the first property whose name matches exactly.
   */
  private String getProperty(PolicyConfiguration pc, String name)
  {
    PolicyAccessor accessor = pc.getPolicyAccessor();
    if(accessor == null)
    {
        return null;
    }
    if(accessor.getProperties() == null)
    {
        return null;
    }
    for(Iterator iter = 
            accessor.getProperties().getProperties().iterator() ;
        iter.hasNext() ;)
    {
        Property p = (Property)iter.next();
        if(name.equals(p.getName()))
        {
            return p.getPcdata();
        }
    }
    return null;
  }
  
  /**
   * Does nothing when the accessor or its properties container is missing, so a value can only be
   * kept where both already exist. A null value removes the first property with that name. A
   * non-null value overwrites the first match, or is added as a new property when there is no
   * match.
   */
  private void setProperty(PolicyConfiguration pc, 
      String name, String value)
  {
      PolicyAccessor accessor = pc.getPolicyAccessor();
      if(accessor == null)
      {
          return;
      }
      if(accessor.getProperties() == null)
      {
          return;
      }
      Property prop = null;
      for(Iterator iter = 
              accessor.getProperties().getProperties().iterator() ;
          iter.hasNext() ;)
      {
          Property p = (Property)iter.next();
          if(name.equals(p.getName()))
          {
              prop = p;
              if(value == null)
              {
                  // Only the first matching entry is removed, and the method returns at once. For
                  // example, if two "mds.module.home" entries exist and the text is blank, one
                  // entry is left.
                  iter.remove();
                  return;
              }
              break;
          }
      }
      // With a null value and no match, there is nothing to delete, so the method stops here
      // without creating an entry.
      if(value == null)
      {
          return;
      }
      if(prop == null)
      {
          // The property is created by the container and named before it is appended; its text is
          // set on the next step like that of an existing property.
          prop = accessor.getProperties().createProperty();
          prop.setName(name);
          accessor.getProperties().getProperties().add(prop);
      }
      prop.setPcdata(value);
  }
}
