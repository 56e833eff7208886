package oracle.jdevimpl.ejb;

import oracle.ide.Addin;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.cmp.OrionCmpGenerator;
import oracle.jdevimpl.ejb.facade.Ejb30SessionFacadeFactory;

/**
 * Plugs the EJB tools into EjbAppManager when the extension loads: the CMP generator (by class
 * name, as the default for every EJB version) and its CMP provider, the EJB 3.0 session facade
 * factory, and the creator of the projects' persistence.xml. The module containers themselves are
 * made by EjbAppManager (BaseEjbModuleContainer), and they make the engines.
 */
public class EjbAddin implements Addin
{
  public EjbAddin()
  {
  }

  public void initialize()
  {
    EjbAppManager.registerCmpGenerator(OrionCmpGenerator.PM_NAME, OrionCmpGenerator.TAG_NAME,
                                       OrionCmpGenerator.class.getName());
    for (int id = 1; id <= 4; id++)
    {
      EjbAppManager.registerCmpGeneratorVersion(EjbUtils.getEjbVersion(id), OrionCmpGenerator.PM_NAME,
                                                true);
    }
    EjbAppManager.registerCmpProvider(new OrionCmpProvider());
    EjbAppManager.registerSessionFacadeFactory(EjbAppManager.EJB30_SESSION_FACADE_TYPE,
                                               new Ejb30SessionFacadeFactory());
    EjbAppManager.setPersistencXMLCreator(new PersistenceXmlCreator());
  }
}
