/*
 * Descriptor wizard entry for the J2EE category. Its labels, title and icon come from resource
 * bundles, and its descriptor list is built from the declarative XML registry.
 */
package oracle.jdevimpl.deploy.wizard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.DeclarativeXmlRegistry;
import oracle.jdevimpl.xml.XmlDocumentInfo;

public class J2EEWizard extends DescriptorWizardInvoker {
  
  public J2EEWizard() {
    super();
  }

  public String getWizardLabel() {
    return WizardsArb.getString(454);
  }


  public String getWizardDescription() {
    return WizardsArb.getString(455);
  }


  public String getWizardTitle() {
    return WizardsArb.getString(456);
  }

  /**
   * Collects every registered document whose category is exactly "J2EE", keyed by file name.
   * Documents with a null category are skipped, and the HashMap keeps no particular order.
   */
  public Map getDescriptorList() {
    Map map = new HashMap();
    
    DeclarativeXmlRegistry registry = DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
    Set set = registry.getAllFileNames();
    Iterator iter = set.iterator();
    while (iter.hasNext()) {
      String docName = (String)iter.next();
      XmlDocumentInfo docInfo = registry.getXmlDocumentInfoByFileName(docName);
      String category = docInfo.getCategory();
      if (category != null && category.equals("J2EE")) {
        map.put(docName, docInfo);
      }
    }
    
    return map;
  }
  
  public Icon getIcon() {
    return (DeployArb.getIcon(7));
  }

  public String getShortLabel() {
    return GalleryArb.getString(49);
  }

  public String getLongLabel() {
    return GalleryArb.getString(50);
  }


}
