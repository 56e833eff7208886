/*
 * Configures generation of an EJB web service interface named by getWebService(). It extends
 * java.rmi.Remote, has no default constructor and is written to the EJB source directory.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.jdeveloper.ejb.EjbGenerator;

/**
 * Generates EJB web service interface
 *
 */ 
public class EjbWebServiceGenerator extends JavaClassGenerator
{
    public EjbWebServiceGenerator(EjbGenerator _ejbGenerator)
    {
        super(_ejbGenerator.getContext());
        // initialize instance data
        setName(_ejbGenerator.getWebService());
        setExtendedName("java.rmi.Remote");
        _isInterface = true;
        setGenDefaultConstructor(false);
        
        setSourceDirectoryURL(_ejbGenerator.getEjbSourceDir());
    }
}
