/*
 * Configures a generator for an EJB's remote interface: named after the EJB generator's remote
 * name, emitted as an interface without a default constructor, into the EJB source directory.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.jdeveloper.ejb.EjbGenerator;

public class Ejb30RemoteGenerator extends JavaClassGenerator {

    public Ejb30RemoteGenerator(EjbGenerator _ejbGenerator) {
        super(_ejbGenerator.getContext());
        setName(_ejbGenerator.getRemote());
        _isInterface = true;
        setGenDefaultConstructor(false);
        setSourceDirectoryURL(_ejbGenerator.getEjbSourceDir());
    }

}
