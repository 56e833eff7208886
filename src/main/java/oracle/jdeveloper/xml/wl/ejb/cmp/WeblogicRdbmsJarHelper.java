/*
 * Renames an EJB inside a weblogic-rdbms-jar model by finding the first bean whose ejb-name equals
 * the old name and setting the new one. The node overload reads the jar from its node, renames,
 * and commits only when asked.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import java.util.Iterator;
import java.util.Map;

import oracle.javatools.xml.bind.ElementList;

public class WeblogicRdbmsJarHelper {

    /**
     * Any exception from reading the jar, renaming or committing is caught and dropped, so this
     * method returns normally whether or not the rename worked. A null node or a null jar does
     * nothing.
     */
    public static void
      renameEjb(WeblogicRdbmsJarNode weblogicRdbmsJarNode,
                String               oldEjbName,
                String               newEjbName, 
                Map                  classMap,
                boolean              commit)
    {
      if (weblogicRdbmsJarNode != null)
      {
        try
        {
          WeblogicRdbmsJar weblogicRdbmsJar = weblogicRdbmsJarNode.getWeblogicRdbmsJar();
          if (weblogicRdbmsJar != null)
          {
            renameEjb(weblogicRdbmsJar, oldEjbName, newEjbName, classMap);
            // Commit runs only after the rename has returned, so a failed rename skips the commit.
            if (commit)
              weblogicRdbmsJarNode.commit();
          }
        }
        catch (Exception ex)
        {}
      }
    }
    
    /**
     * Passes the jar's bean list to renameInEjbs; classMap is passed on with it.
     */
    public static void
      renameEjb(WeblogicRdbmsJar weblogicRdbmsJar, 
                String           oldEjbName, 
                String           newEjbName, 
                Map              classMap)
    {
      if (weblogicRdbmsJar != null)
        renameInEjbs(weblogicRdbmsJar.getWeblogicRdbmsBeans(), oldEjbName, newEjbName, classMap);
    }

    /**
     * Walks the beans in list order and stops at the first bean whose ejb-name equals oldEjbName,
     * so later beans with the same name keep it. A null list does nothing.
     */
    public static void
      renameInEjbs(ElementList ejbs,
                   String      oldEjbName,
                   String      newEjbName, 
                   Map         classMap)
    {
      if (ejbs != null)
    execute_new_name:
        for (Iterator iter = ejbs.iterator(); iter.hasNext();)
        {
          WeblogicRdbmsBean weblogicRdbmsBean = (WeblogicRdbmsBean)iter.next();
          // Calls equals on oldEjbName, so oldEjbName must not be null. A bean whose name is null
          // does not match and is left as it is.
          if (oldEjbName.equals(weblogicRdbmsBean.getEjbName()))
          {
            // only the first matching bean is renamed
            weblogicRdbmsBean.setEjbName(newEjbName);
            break execute_new_name;
          }        
        }
    }    
    
}
