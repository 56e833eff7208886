/*
 * Configures a generator for an EJB's local interface: named after the EJB generator's local name,
 * emitted as an interface without a default constructor, into the EJB source directory.
 */
package oracle.jdevimpl.ejb.codegen;

import oracle.jdeveloper.ejb.EjbGenerator;

public class Ejb30LocalGenerator extends JavaClassGenerator {

    public Ejb30LocalGenerator(EjbGenerator _ejbGenerator) {
        super(_ejbGenerator.getContext());
        setName(_ejbGenerator.getLocal());
        _isInterface = true;
        setGenDefaultConstructor(false);
        setSourceDirectoryURL(_ejbGenerator.getEjbSourceDir());
    }

}
