/*
 * Configures generation of an EJB remote interface named by getRemote(). It extends
 * javax.ejb.EJBObject, has no default constructor and is written to the EJB source directory.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.jdeveloper.ejb.EjbGenerator;

/**
 * Generates EJB Remote interface
 *
 */ 
public class EjbRemoteGenerator extends JavaClassGenerator
{
    public EjbRemoteGenerator(EjbGenerator _ejbGenerator)
    {
        super(_ejbGenerator.getContext());
        // initialize instance data
        setName(_ejbGenerator.getRemote());
        setExtendedName("javax.ejb.EJBObject");
        _isInterface = true;
        setGenDefaultConstructor(false);
        
        setSourceDirectoryURL(_ejbGenerator.getEjbSourceDir());
    }
}
