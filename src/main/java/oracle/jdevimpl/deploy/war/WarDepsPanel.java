/*
 * Dependency page for WAR profiles: it offers EJB profiles, other WAR profiles and plain jars as
 * selectable dependencies and excludes the profile being edited.
 */
package oracle.jdevimpl.deploy.war;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.common.ProfileDepsPanel;
import oracle.jdevimpl.deploy.res.WarArb;

public class WarDepsPanel extends ProfileDepsPanel
{
  public WarDepsPanel()
  {
    super(WarArb.getString(228));
    setHelpID("f1_depwarejbdepend_html");
  }
  
  protected boolean isSelectableData(TraversableContext tc, Element parentElem, Element elem)
  {
    Object data = elem.getData();
    
    // a war can depend upon ejbs, other wars and plain jars,
    // but obviously not against itself.
    
    return (data instanceof EjbProfile ||
            data instanceof WarProfile ||
            isPlainJar(data)) &&
           !isSelf(tc, parentElem, elem);    
  }  
  
  /**
   * Supplies the profile whose dependencies the base panel edits, taken from the WAR editor
   * through the traversal context.
   */
  protected Profile getProfile(TraversableContext tc)
  {
    return WarEditor.getWarProfile(tc);
  }
}
