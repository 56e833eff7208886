package oracle.jdevimpl.ejb.codegen;

import java.util.List;

import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Local counterpart of EjbHomeGenerator. It extends javax.ejb.EJBLocalHome, and none of its
 * methods declare RemoteException.
 */
public class EjbLocalHomeGenerator extends JavaClassGenerator
{
  private final EjbGenerator _ejbGenerator;

  public EjbLocalHomeGenerator(EjbGenerator ejbGenerator)
  {
    super(ejbGenerator.getContext());

    setName (ejbGenerator.getLocalHome());
    setExtendedName ("javax.ejb.EJBLocalHome");

    _ejbGenerator = ejbGenerator;
    _isInterface = true;
    setGenDefaultConstructor (false);
    setSourceDirectoryURL (_ejbGenerator.getEjbSourceDir());
  }

  @Override
  protected void code() throws EngineException
  {
    super.code();

    List srcMethods = getSourceClass().getSourceMethods();

    // add a create method with no parameters.
    MethodInfo mi = new MethodInfo();
    // One MethodInfo is reused for every method, so findByPrimaryKey keeps create's return type,
    // the local interface name.
    mi.name = "create";
    mi.type = _ejbGenerator.getLocalGenerator().getName();
    // all EJB create local methods throw this one exception.
    mi.addException ("javax.ejb.CreateException");
    srcMethods.add(mi.createSourceMethod(getSourceFile(), true));

    // if we are being used for an Entity EJB, add the findbyPrimaryKey
    // method.
    if (_ejbGenerator.getEjbType () == 2)
    {
      mi.name = "findByPrimaryKey";
      // this removes the javax.ejb.CreateException and also preserves
      // the order that the exceptions were added.
      mi.thrown = null;
      mi.addException ("javax.ejb.FinderException");
      mi.addParameter(_ejbGenerator.getPKGenerator().getName(), "primaryKey");
      srcMethods.add(mi.createSourceMethod(getSourceFile(), true));
      // also if this is a container managed entity, add the findAll stub
      if (_ejbGenerator.getEntity().getPersistenceType().equals
                                    ("Container"))
      {
        // findAll keeps FinderException from findByPrimaryKey; only its name, return type and
        // parameters are reset.
        mi.name = "findAll";
        // the interface defines this method using it's specific collection
        mi.type = 
          EntityCodegenOptions.getCmrCollectionType(
                                 _ejbGenerator.getNewEjbState().getNamespace()); 
        // no parameters.
        mi.parameters = null;       
        srcMethods.add(mi.createSourceMethod(getSourceFile(), true));       
      }
    }
  }
}
