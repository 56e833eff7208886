/*
 * The generator takes its bean class name, an optional superclass and a source folder from a
 * NewEjbState. Its code method extends the skeleton built by JavaClassGenerator with members
 * chosen by the EJB type number. The helpers implement, addContext and addCallbacks all add to the
 * same source file and class. A subclass can override implementInterfaces to leave out the
 * implements clauses while still getting the generated methods.
 */
package oracle.jdevimpl.ejb.codegen;

import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Generates the bean class source of an EJB 1.1 or 2.x bean: the class implements its bean
 * interface (SessionBean, EntityBean, or MessageDrivenBean and MessageListener), keeps its
 * context in a field, and gets the container's callback methods, empty (an entity's ejbCreate
 * matches the home's create). A CMP 2.x entity bean class is abstract.
 */
public class EjbBeanGenerator extends JavaClassGenerator
{
  /**
   * The state is read in the constructor and again in code and getSourceDirectoryURL, and
   * subclasses can reach it.
   */
  protected final NewEjbState _ejbState;

  public EjbBeanGenerator(EjbGenerator ejbGenerator)
  {
    this(ejbGenerator.getNewEjbState());
    // With this constructor the source folder comes from the generator rather than from the state.
    setSourceDirectoryURL(ejbGenerator.getEjbSourceDir());
  }

  public EjbBeanGenerator(NewEjbState ejbState)
  {
    super(ejbState.getProject());
    _ejbState = ejbState;
    setName(ejbState.getBeanClass());
    // The superclass is set only when the state names one; null or empty leaves the extended name
    // unset.
    if (ModelUtil.hasLength(ejbState.getSuperclass()))
    {
      setExtendedName(ejbState.getSuperclass());
    }
  }

  protected URL getSourceDirectoryURL()
  {
    // The state's source folder is used only when no URL has been set yet, so a URL set earlier is
    // kept.
    if (_sourceDirectoryURL == null && ModelUtil.hasLength(_ejbState.getSourceDir()))
    {
      _sourceDirectoryURL = URLFactory.newDirURL(_ejbState.getSourceDir());
    }
    return super.getSourceDirectoryURL();
  }

  /** Whether the bean class declares its bean interface in its implements clause. */
  protected boolean implementInterfaces()
  {
    // When an override returns false, implement adds no interfaces, but the context field and
    // callback methods are still generated.
    return true;
  }

  protected void code() throws EngineException
  {
    // The base generation runs first, and the members below are added to the source file and class
    // it produced.
    super.code();
    SourceFile srcFile = getSourceFile();
    SourceClass srcClass = getSourceClass();
    // Type 1 becomes a session bean, 2 an entity bean and 4 a message-driven bean; any other
    // value, such as 3, adds nothing.
    switch (_ejbState.getEjbType())
    {
      case 1:
        implement(srcClass, "javax.ejb.SessionBean");
        addContext(srcFile, srcClass, "javax.ejb.SessionContext", "setSessionContext");
        addCallbacks(srcFile, srcClass, new String[] { "ejbCreate", "ejbActivate", "ejbPassivate", "ejbRemove" });
        break;
      case 2:
        implement(srcClass, "javax.ejb.EntityBean");
        // The class is made abstract only for container-managed persistence outside EJB 1.1. For
        // example, a 2.x bean with "Container" is abstract, while EJB 1.1 or bean-managed
        // persistence stays concrete.
        if ("Container".equals(_ejbState.getEntityPersistenceType()) && !EjbUtils.isEjb11(_ejbState.getEjbVersion()))
        {
          srcClass.addModifiers(Modifier.ABSTRACT);
        }
        addContext(srcFile, srcClass, "javax.ejb.EntityContext", "setEntityContext");
        addCallbacks(srcFile, srcClass, new String[] { "unsetEntityContext", "ejbActivate", "ejbPassivate",
                                                        "ejbLoad", "ejbStore", "ejbRemove" });
        // ejbCreate returns the basic primary key type when the state says to use it, otherwise
        // the custom key type. It throws CreateException and its body returns null.
        MethodInfo create = new MethodInfo(_ejbState.getUseBasicPrimaryKey() ? _ejbState.getBasicPrimaryKey()
                                           : _ejbState.getCustomPrimaryKey(), "ejbCreate", Modifier.PUBLIC);
        create.addException("javax.ejb.CreateException");
        srcClass.getSourceMethods().add(create.createSourceMethod(srcFile, "return null;"));
        // ejbPostCreate is added after ejbCreate so that it follows it in the source.
        addCallbacks(srcFile, srcClass, new String[] { "ejbPostCreate" });
        break;
      case 4:
        implement(srcClass, "javax.ejb.MessageDrivenBean");
        implement(srcClass, "javax.jms.MessageListener");
        addContext(srcFile, srcClass, "javax.ejb.MessageDrivenContext", "setMessageDrivenContext");
        addCallbacks(srcFile, srcClass, new String[] { "ejbCreate", "ejbRemove" });
        // onMessage is a public void method taking one javax.jms.Message parameter named message.
        MethodInfo onMessage = new MethodInfo("void", "onMessage", Modifier.PUBLIC);
        onMessage.addParameter("javax.jms.Message", "message");
        srcClass.getSourceMethods().add(onMessage.createSourceMethod(srcFile, true));
        break;
      default:
    }
  }

  private void implement(SourceClass srcClass, String iface)
  {
    if (implementInterfaces())
    {
      EngineUtils.addInterface(getJavaManager(), srcClass, iface);
    }
  }

  /** A private field _context of the context type, and its setter. */
  private static void addContext(SourceFile srcFile, SourceClass srcClass, String contextType, String setter)
  {
    // Each bean type gets a private field named _context of its own context type. The setter
    // assigns its ctx argument to that field; for a session bean this is
    // setSessionContext(SessionContext ctx).
    srcClass.getSourceFieldDeclarations().add(
      new FieldInfo(contextType, "_context", Modifier.PRIVATE).createSourceFieldDecl(srcFile));
    MethodInfo mi = new MethodInfo("void", setter, Modifier.PUBLIC);
    mi.addParameter(contextType, "ctx");
    srcClass.getSourceMethods().add(mi.createSourceMethod(srcFile, "_context = ctx;"));
  }

  private static void addCallbacks(SourceFile srcFile, SourceClass srcClass, String[] names)
  {
    for (int i = 0; i < names.length; i++)
    {
      // Each name becomes a public void method with no parameters, added in the order of the
      // array.
      srcClass.getSourceMethods().add(new MethodInfo("void", names[i], Modifier.PUBLIC).createSourceMethod(srcFile, true));
    }
  }
}
