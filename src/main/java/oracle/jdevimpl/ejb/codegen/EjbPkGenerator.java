/*
 * Builds an EJB primary key class. The inherited generation runs first and produces the class
 * skeleton. code() then marks the class as java.io.Serializable and appends an equals method and a
 * hashCode method. The constructors choose the class name, and for the EjbGenerator form also the
 * output directory, from either an EjbGenerator or an engine's entity.
 */
package oracle.jdevimpl.ejb.codegen;

import java.lang.reflect.Modifier;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Generates EJB primary key class
 *
 */ 
public class EjbPkGenerator extends JavaClassGenerator
{
    /**
     * Set only by the EjbGenerator constructor; both engine constructors leave it null and never
     * set a source directory.
     */
    private EjbGenerator _ejbGenerator = null;
    
    /**
     * Takes the generation context, the primary key class name and the EJB source directory all
     * from the one generator.
     */
    public EjbPkGenerator(EjbGenerator ejbGenerator)
    {
        super(ejbGenerator.getContext());
        // extract the arguments as needed
        _ejbGenerator = ejbGenerator;
        // initialize instance data
        setName(_ejbGenerator.getPKClass());
        setSourceDirectoryURL(_ejbGenerator.getEjbSourceDir());
    }

    public EjbPkGenerator(EjbEngine ejbEngine)
    {
        // The class name comes from the primary key class recorded on the engine's entity.
        this(ejbEngine, ejbEngine.getEntity().getPrimKeyClass());
    }


    public EjbPkGenerator(EjbEngine engine, String pkClass)
    {
        super(engine.getProject());
        setName(pkClass);
    }


    /**
     * The base generation must run first so that the source file, class and factory exist before
     * the interface and methods are added to them.
     */
    protected void code() throws EngineException
    {
        super.code();

        // primary key should implement Serializable interface.
        SourceFactory factory = getFactory();
        SourceFile srcFile = getSourceFile();
        SourceClass srcClass = getSourceClass();
        // An EngineException from adding Serializable is caught and dropped, so equals and
        // hashCode are still generated.
        try 
        {
            EngineUtils.implementInterface(getJavaManager(), srcClass,
                                           "java.io.Serializable");
        } 
        catch(EngineException ee) 
        {
        }
        // generate equals method implementation...
        codeEqualsImpl(factory,srcFile,srcClass);
        // generate hashCode method implementation...
        codeHashCodeImpl(factory,srcFile,srcClass);
    }

    /**
     * For a class whose short name is Key, the generated method reads: public boolean
     * equals(Object other) { if (other instanceof Key) { final Key otherKey = (Key) other; final
     * boolean areEqual = true; return areEqual; } return false; }
     */
    private void codeEqualsImpl(SourceFactory factory,SourceFile srcFile, SourceClass srcClass)
    {
        MethodInfo methodInfo = new MethodInfo();
        methodInfo.name = "equals";
        methodInfo.type = "boolean";
        methodInfo.modifiers = Modifier.PUBLIC;
        methodInfo.addParameter("java.lang.Object","other");
        SourceBlock srcBlock = factory.createBlock();
        // The method is attached to the class before its body is filled; statements added to
        // srcBlock afterwards still land in it, because the same block object is used.
        srcClass.getSourceMethods().add(methodInfo.createSourceMethod(srcFile,srcBlock));
        List   srcElems = srcBlock.getCodeElements();
        SourceBlock ifBlock = factory.createBlock();
        srcElems.add(factory.createIfStatement(factory.createExpression("(other instanceof "+
                                                                       getShortName()+")"),
                                              factory.createBlockStatement(ifBlock)));
        // These declarations go into the if branch, so the cast only runs after the instanceof
        // check has passed.
        List ifElems = ifBlock.getCodeElements();
        ifElems.add(factory.createLocalVariableDeclaration(Modifier.FINAL,
                                                           factory.createType(shortName),
                                                           "other"+shortName,
                                                           factory.createExpression("("+shortName+") other")));
        ifElems.add(factory.createLocalVariableDeclaration(Modifier.FINAL,
                                                          factory.createType("boolean"),
                                                          "areEqual",
                                                          factory.createExpression("true")));
        ifElems.add(factory.createStatement("return areEqual;"));
        // Added to the outer block after the if statement, so a null argument or an argument of
        // another type returns false.
        srcElems.add(factory.createStatement("return false;"));
    }

    /**
     * The generated hashCode delegates to super.hashCode() until EjbPkEngine hashes the key fields.
     */
    private void codeHashCodeImpl(SourceFactory factory,SourceFile srcFile, SourceClass srcClass)
    {
        MethodInfo methodInfo = new MethodInfo();
        methodInfo.name = "hashCode";
        methodInfo.type = "int";
        methodInfo.modifiers = Modifier.PUBLIC;
        SourceBlock srcBlock = factory.createBlock();
        // The body is a single statement that returns super.hashCode(), so the key's fields play
        // no part in the hash.
        srcClass.getSourceMethods().add(methodInfo.createSourceMethod(srcFile,srcBlock));
        List   srcElems = srcBlock.getCodeElements();
        srcElems.add(factory.createStatement("return super.hashCode();"));
    }

}
