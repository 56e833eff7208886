package oracle.jdevimpl.deploy.xml.j2ee;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.deploy.tools.AnnotationBundleGenerator;

/**
* Static methods used to look up short descriptions of metadata keys
* in resource bundles, which are cached by bundle name.
*/
public final class J2EEMetadataMethods
{
  /**
   * Get a short description.
   * @param javaBeanKey metadata key
   * @param javaBeanClassName name of the resource bundle
   * @return short description of the key
   */
  public static final String getShortDescription
                   (XmlKey javaBeanKey, String javaBeanClassName)
  {
    String key = AnnotationBundleGenerator.getResourceBundleKey(javaBeanKey);
    return getShortDescription(javaBeanClassName, key);
  }
  
  /**
   * Get the short descripton of a bundle and key combination.
   * @param javaBeanClassName name of the resource bundle
   * @param key resource bundle key
   * @return short description
   */
  public static final String getShortDescription
                   (String javaBeanClassName, String key)
  {
    // Only bundles that load are cached, so a failed name is retried with getBundle() on every
    // later call.
    ResourceBundle rb = (ResourceBundle)_nameToBundle.get(javaBeanClassName);
    if (rb == null) 
    {
      try
      {
        rb = ResourceBundle.getBundle(javaBeanClassName);
      }
      catch (Exception e)
      {
        // A missing bundle or key returns a visible "### key ### " marker, with a trailing space,
        // instead of throwing.
        return "### " + key + " ### ";
      }
      
      _nameToBundle.put(javaBeanClassName, rb);
    }

    try
    {
      return rb.getString(key);
    }
    catch (Exception e) {}
    
    return "### " + key + " ### ";
  }

  /**
   * The cache is shared by all callers and entries are never removed.
   */
  private static HashMap _nameToBundle = new HashMap(7);
}
