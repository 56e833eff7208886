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

/**
 * This is a wizard invoker for the OC4J deployment descriptors.
 */
public class OC4JWizard extends DescriptorWizardInvoker
{
    /**
     * Gets the wizard label.
     * @return Returns the label used in the wizard.
     */
    public String getWizardLabel()
    {
        // The label, description and title come from consecutive WizardsArb entries, 463 to 465.
        return WizardsArb.getString(463);
    }
    
    /**
     * Gets the wizard description.
     * @return Returns tha short description of the wizard.
     */
    public String getWizardDescription()
    {
        return WizardsArb.getString(464);
    }
  
    /**
     * Gets the wizard title.
     * @return Returns the title of the wizard dialog.
     */
    public String getWizardTitle()
    {
        return WizardsArb.getString(465);
    }
    
    /**
     * Gets the list of descriptors that can be generated.
     * @return the registered descriptors of the OC4J category, keyed by file name.
     */
    public Map getDescriptorList()
    {
        // A new map is built on every call, so a caller can change it without touching the
        // registry.
        Map list = new HashMap() ;
        DeclarativeXmlRegistry registry = 
              DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
        Set keys = registry.getAllFileNames() ;
        Iterator iter = keys.iterator();

        while (iter.hasNext()) 
        {
          String fileName = (String)iter.next() ;
          // Every file name the registry lists is expected to have document info; a null here
          // would throw at getCategory().
          XmlDocumentInfo docInfo = 
              registry.getXmlDocumentInfoByFileName(fileName);
          String category = docInfo.getCategory(); ;
          // Entries with no category are skipped, and the match is exact and case-sensitive, so
          // only "OC4J" qualifies.
          if (category != null && category.equals("OC4J"))
          {
              // Keys come from the registry's file-name set, so each descriptor appears once.
              list.put(fileName, docInfo) ;
          }
        }

        return list ;        
    }
    /**
    * Gets the icon used by the panels in the wizard.
    * @return Returns the wizard icon.
    */
    public Icon getIcon()
    {
        return DeployArb.getIcon(10) ;
    }
    
    /**
     * Returns the short label of this wizard.
     */
    public String getShortLabel()
    {
      return GalleryArb.getString(55);
    }

    public String getLongLabel()
    {   			
      return GalleryArb.getString(56);
    }

}
