package oracle.jdevimpl.deploy.jar;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.common.ProfileDepsPanel;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Dependency page of the editors of archive profiles: other plain archive
 * profiles (not J2EE ones) and jar files may be chosen.
 */
public class ArchiveDepsPanel extends ProfileDepsPanel
{
  public ArchiveDepsPanel()
  {
    super(JarArb.getString(78));
    setHelpID("f1_dep_simparchprofdepend_html");
  }

  protected boolean isSelectableData(TraversableContext tc, Element parentElem, Element elem)
  {
    Object data = elem.getData();
    return ((data instanceof ArchiveProfile && !(data instanceof J2eeProfile)) || isPlainJar(data))
      && !isSelf(tc, parentElem, elem);
  }

  protected Profile getProfile(TraversableContext tc)
  {
    return ArchiveEditor.getArchiveProfile(tc);
  }
}
