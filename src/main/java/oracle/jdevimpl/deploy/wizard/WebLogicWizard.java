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
 * This is a wizard invoker for the WebLogic deployment descriptors.
 */
public class WebLogicWizard extends DescriptorWizardInvoker
{
    /**
     * Gets the wizard label.
     * @return Returns the label used in the wizard.
     */
    public String getWizardLabel()
    {
        return WizardsArb.getString(466);
    }
    /**
     * Gets the wizard description.
     * @return Returns tha short description of the wizard.
     */
    public String getWizardDescription()
    {
        return WizardsArb.getString(467);
    }
    /**
     * Gets the title used in the wizard dialog.
     * @return Returns the title of the wizard dialog.
     */
    public String getWizardTitle()
    {
        return WizardsArb.getString(468);
    }
    /**
     * Gets the list of descriptors that can be generated in this wizard.
     * @return the registered descriptors of the WebLogic category, keyed by file name.
     */
    public Map getDescriptorList()
    {
        // A new map is built on every call, so a caller can change it without touching the
        // registry.
        Map list = new HashMap();
        DeclarativeXmlRegistry registry = 
              DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
        Set keys = registry.getAllFileNames();
        Iterator iter = keys.iterator();

        while (iter.hasNext()) 
        {
          String fileName = (String)iter.next();
          // Every file name the registry lists is expected to have document info; a null here
          // would throw at getCategory().
          XmlDocumentInfo docInfo = 
              registry.getXmlDocumentInfoByFileName(fileName);
          String category = docInfo.getCategory(); ;
          // The category must equal "Weblogic" exactly, with a lowercase l, because equals() is
          // case-sensitive; entries with no category are skipped.
          if (category != null && category.equals("Weblogic"))
          {
              // Keys come from the registry's file-name set, so each descriptor appears once.
              list.put(fileName, docInfo);
          }
        }

        return list;        
    }
    public Icon getIcon()
    {
        return DeployArb.getIcon(11);
    }

    /**
    * Returns the short label of this wizard.
    */
    public String getShortLabel()
    {
      return GalleryArb.getString(225);
    }
    public String getLongLabel()
    {
      return GalleryArb.getString(226);
    }
}
