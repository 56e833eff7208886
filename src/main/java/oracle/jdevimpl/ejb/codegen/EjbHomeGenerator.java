package oracle.jdevimpl.ejb.codegen;

import java.util.List;

import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Generates the remote home interface, extending javax.ejb.EJBHome, with no constructor, written
 * to the EJB source directory.
 */
public class EjbHomeGenerator extends JavaClassGenerator
{
  private final EjbGenerator _ejbGenerator;

  public EjbHomeGenerator(EjbGenerator ejbGenerator)
  {
    super(ejbGenerator.getContext());

    setName (ejbGenerator.getHome());
    setExtendedName ("javax.ejb.EJBHome");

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
    // One MethodInfo is reused for every method, so each later method keeps what is not reset.
    // findByPrimaryKey keeps create's return type, and findAll keeps findByPrimaryKey's
    // exceptions.
    mi.name = "create";
    mi.type = _ejbGenerator.getRemoteGenerator().getName();
    // all EJB create methods throw these two exceptions.
    mi.addException ("java.rmi.RemoteException");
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
      mi.addException ("java.rmi.RemoteException");
      mi.addException ("javax.ejb.FinderException");
      mi.addParameter(_ejbGenerator.getPKGenerator().getName(), "primaryKey");
      srcMethods.add(mi.createSourceMethod(getSourceFile(), true));
      // also if this is a container managed entity, add the findAll stub
      if (_ejbGenerator.getEntity().getPersistenceType().equals
                                    ("Container"))
      {
        // findAll still declares RemoteException and FinderException, carried over from
        // findByPrimaryKey.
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
