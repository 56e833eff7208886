package oracle.bali.xml.gui.jdev;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Node;

/**
 * A Java xml context that is used for J2EE modules. It handles the
 * BASE_TYPE_WEBAPP_ROOT baseType specifically.
 * 
 */
public class JDevJ2eeXmlContext extends JDevJavaXmlContext
{
  /**
   * Create a new xml context for J2EE modules.
   * 
   * @param delegate The ide context to use for creating the xml context
   */
  public JDevJ2eeXmlContext(Context delegate)
  {
    super(delegate);
  }

  /**
   * Return the URL to the base type. If the base type is 
   * BASE_TYPE_WEBAPP_ROOT and the project context is available,
   * the base URL is determined from the project specific
   * J2EE settings. 
   */
  @Override
  protected URL getBaseUrlImpl(
    Object baseType,
    Node contextNode)
  {
    // Only the webapp root is special-cased here; every other base type goes straight to the
    // inherited lookup.
    if (BASE_TYPE_WEBAPP_ROOT.equals(baseType)) {
      
      Project proj = getProject();
      // Without a project there are no J2EE settings to read, so the inherited lookup below is
      // used instead.
      if (proj != null) {
        J2eeSettings settings = J2eeSettings.getInstance(proj);
        return settings.getHtmlRootDirectory();
      }
    }
    
    return super.getBaseUrlImpl(baseType, contextNode);
  }
}
