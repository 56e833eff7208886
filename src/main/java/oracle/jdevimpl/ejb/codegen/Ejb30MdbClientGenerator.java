/*
 * Generates a standalone JMS client that sends one text message to a queue, as a sample sender for
 * a message-driven bean. addMainImpl builds its own main method. It gets a JNDI context from the
 * generated getInitialContext, looks up a queue connection factory and a queue, closes the
 * context, and opens a connection. Inside a try/catch/finally it creates a session, a sender and a
 * text message and sends it, closing the connection in finally. getInitialContext builds a
 * WebLogic initial context from a Hashtable environment. The three-argument constructor also adds
 * a remote client library to the client project.
 */
package oracle.jdevimpl.ejb.codegen;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;

public class Ejb30MdbClientGenerator extends EjbClientGenerator {

    public Ejb30MdbClientGenerator(Context context, Project clientProject, EjbEngine ejbEngine) {
        super(context, clientProject, ejbEngine);
        // Main method generation is switched off here; addMainImpl adds its own main method
        // through MethodInfo instead.
        setGenMainMethod(false);
        // add the WebLogic remote client library
        EjbUtils.addLibrariesToProject(clientProject, 
                                       new String[] { "WebLogic 10.3 Remote-Client" });
    }
    
    /**
     * Unlike the three-argument constructor, this one adds no library to any project.
     */
    public Ejb30MdbClientGenerator(Context context, EjbEngine ejbEngine) {
        super(context, ejbEngine);
        setGenMainMethod(false);
    }

    @Override
    protected void code() throws EngineException {
        super.code();
    }

    @Override
    protected void addMainImpl() {
        SourceFactory factory = getFactory();
        EngineUtils.addImport("javax.jms.Queue", _srcFile);
        EngineUtils.addImport("javax.jms.QueueConnection", _srcFile);
        EngineUtils.addImport("javax.jms.QueueConnectionFactory", _srcFile);
        EngineUtils.addImport("javax.jms.QueueSender", _srcFile);
        EngineUtils.addImport("javax.jms.QueueSession", _srcFile);
        EngineUtils.addImport("javax.jms.TextMessage", _srcFile);
        EngineUtils.addImport("javax.naming.Context", _srcFile);

        MethodInfo mi = new MethodInfo();
        mi.name = "main";
        mi.type = "void";
        mi.modifiers = 9;
        // Both checked exceptions are declared because the lookups and the connection creation sit
        // outside the try block.
        mi.addException("javax.naming.NamingException");
        mi.addException("javax.jms.JMSException");
        // Each parameter is a two-element list of type then name, here a String array named args.
        mi.parameters = new ArrayList();
        ArrayList param = new ArrayList();
        param.add("java.lang.String []");
        param.add("args");
        mi.parameters.add(param);
        SourceMethod mainMethod = mi.createSourceMethod(getSourceFile(), false);
        getSourceClass().getSourceMethods().add(mainMethod);
        List mainElems = mainMethod.getBlock().getCodeElements();
        // The new method's block is cleared so that it holds only the statements added below.
        mainElems.clear();
        mainElems.add(factory.createLocalVariableDeclaration(16,
                                                                factory.createType("Context"),
                                                                "ic",
                                                                factory.createExpression("getInitialContext()")));
        mainElems.add(factory.createLocalVariableDeclaration(16,
                                                                factory.createType("QueueConnectionFactory"),
                                                                "qcf",
                                                                factory.createExpression("(QueueConnectionFactory)ic.lookup(\"jms.ConnectionFactory\")")));
        mainElems.add(factory.createComment("// Lookup should specify the queue name that is mentioned as \"mappedName\" in MessageDriven Bean."));
        mainElems.add(factory.createLocalVariableDeclaration(16,
                                                                factory.createType("Queue"),
                                                                "destQueue",
                                                                factory.createExpression("(Queue)ic.lookup(\"weblogic.wsee.DefaultQueue\")")));

        // The JNDI context is closed as soon as the factory and queue are looked up, before any
        // JMS work starts.
        mainElems.add(factory.createStatement("ic.close();"));
        // The connection is declared ahead of the try so that the finally clause, which closes it,
        // can refer to it.
        mainElems.add(factory.createLocalVariableDeclaration(16,
                                                             factory.createType("QueueConnection"),
                                                             "connection",
                                                             factory.createExpression("qcf.createQueueConnection()")));
        // The catch prints the stack trace and the finally closes the connection; statements added
        // to tryElems form the try body.
        List tryElems =
            createTryCatchFinallyClause(getSourceFile(), factory, mainElems, "ex.printStackTrace();",
                                        "connection.close();").getCodeElements();
        // The session is non-transacted with automatic acknowledgement, so the send needs no
        // commit or acknowledge call.
        tryElems.add(factory.createLocalVariableDeclaration(16,
                                                            factory.createType("QueueSession"),
                                                            "session",
                                                            factory.createExpression("connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE)")));
        tryElems.add(factory.createLocalVariableDeclaration(16,
                                                            factory.createType("QueueSender"),
                                                            "sender",
                                                            factory.createExpression("session.createSender(destQueue)")));
        tryElems.add(factory.createLocalVariableDeclaration(16,
                                                            factory.createType("TextMessage"),
                                                            "msg",
                                                            factory.createExpression("session.createTextMessage(\"Hello World from Message Driven Bean\")")));
        tryElems.add(factory.createStatement("sender.send(msg);"));

    }

    @Override
    protected void addGetInitialContextImpl() {
        MethodInfo mi = new MethodInfo();
        mi.name = "getInitialContext";
        mi.type = "javax.naming.Context";
        mi.addException("javax.naming.NamingException");
        mi.modifiers = 10;
        SourceMethod srcMethod = mi.createSourceMethod(getSourceFile(), false);
        getSourceClass().getSourceMethods().add(srcMethod);
        List elems = srcMethod.getBlock().getCodeElements();
        SourceFactory factory = getFactory();
        // These imports are needed because the generated body uses Hashtable, InitialContext and
        // NamingException by short name.
        EngineUtils.addImport("java.util.Hashtable", _srcFile);
        EngineUtils.addImport("javax.naming.InitialContext", _srcFile);
        EngineUtils.addImport("javax.naming.NamingException", _srcFile);
        elems.add(factory.createLocalVariableDeclaration(0,
                                                         factory.createType("Hashtable"),
                                                         "env",
                                                         factory.createExpression("new Hashtable()")));
        elems.add(factory.createComment("// Add InitialContext property assignments here."));
        elems.add(factory.createStatement("env.put( Context.INITIAL_CONTEXT_FACTORY, \"weblogic.jndi.WLInitialContextFactory\" );"));
        elems.add(factory.createComment("// Note that by default WebLogic server is not created with security, so credentials are not needed."));
        elems.add(factory.createComment("// TODO: Verify the server address and port number"));
        elems.add(factory.createStatement("env.put(Context.PROVIDER_URL, \"t3://localhost:7001\");"));
        elems.add(factory.createStatement("return new InitialContext( env );"));
    }

}
