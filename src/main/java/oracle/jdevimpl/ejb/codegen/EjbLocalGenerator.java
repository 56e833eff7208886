/*
 * Sets up generation of an EJB local interface that extends javax.ejb.EJBLocalObject, with its
 * name and output directory taken from the given EJB generator.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.jdeveloper.ejb.EjbGenerator;

public class EjbLocalGenerator extends JavaClassGenerator
{
  public EjbLocalGenerator(EjbGenerator _ejbGenerator) 
  {
    super(_ejbGenerator.getContext());

    setName (_ejbGenerator.getLocal());
    setExtendedName ("javax.ejb.EJBLocalObject");

    _isInterface = true;
    // A Java interface cannot declare constructors, so the default constructor is turned off.
    setGenDefaultConstructor (false);
    setSourceDirectoryURL (_ejbGenerator.getEjbSourceDir());
  }
}
