/*
 * Creates a descriptor node by reflection. It finds a method, named findOrCreateIn by default,
 * declared on the version's node class with a given list of parameter types, and invokes it with
 * values drawn from the IDE context. Static helpers decide whether a context is application or
 * project level and pull out its workspace, project and requested file name; the launcher and the
 * invoker also call them. DefaultNodeFactoryMethod, the only kind getMethod returns, builds
 * matching type and value lists from the context and the version info.
 */
package oracle.jdevimpl.deploy.wizard;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.xml.DeclarativeXMLSourceNode;
import oracle.jdevimpl.xml.XmlVersionInfo;

abstract class NodeFactoryMethod {

  protected final Context _context;
  protected final XmlVersionInfo _versionInfo;

  /**
   * factory for getting a NodeFactoryMethod
   */
  static NodeFactoryMethod getMethod(
    Context context
    ,XmlVersionInfo versionInfo) {

    // for now, just always return a DefaultNodeFactoryMethod
    return new DefaultNodeFactoryMethod(context, versionInfo);
  }

  NodeFactoryMethod(Context context, XmlVersionInfo versionInfo) {
    _context = context;
    _versionInfo = versionInfo;
  }
  
  // ----------------------------------------------------------------------------
  // static class methods

  static boolean isApplicationLevelContext(Context context) {
    // The selected node's data decides first: a workspace means application level and a project
    // means not. Otherwise the context counts as application level only when it has a workspace
    // but no project; a file node inside a project, for example, gives false.
    Node node = context.getNode();
    if (node != null) {
      Object data = node.getData();
      if (data instanceof Workspace) { return true; }
      if (data instanceof Project) { return false; }
    }

    return ((context.getWorkspace() != null) && 
            (context.getProject() == null));
  }

  /**
   * Mirrors the check above but falls back to whether any project is present, so the two checks
   * are never both true.
   */
  static boolean isProjectLevelContext(Context context) {
    Node node = context.getNode();
    if (node != null) {
      Object data = node.getData();
      if (data instanceof Project) { return true; }
      if (data instanceof Workspace) { return false; }
    }

    return context.getProject() != null;
  }

  static boolean isRenamableDescriptor(XmlVersionInfo versionInfo) {
    return versionInfo.getXmlDocumentInfo().getAllowOtherFileNames();
  }
  
  /**
   * Prefers the workspace behind the selected node over the context's own workspace.
   */
  static Workspace getContextWorkspace(Context context) {
    Node node = context.getNode();
    if (node != null) {
      Object data = node.getData();
      if (data instanceof Workspace) { return (Workspace)data; }
    }

    return context.getWorkspace();
  }

  /**
   * Prefers the project behind the selected node over the context's own project.
   */
  static Project getContextProject(Context context) {
    Node node = context.getNode();
    if (node != null) {
      Object data = node.getData();
      if (data instanceof Project) { return (Project)data; }
    }

    return context.getProject();
  }

  /**
   * Reads the file name that DescriptorWizardLauncher stores on the context before invoking the
   * factory; the result is null if that property was never set.
   */
  static String getContextDescriptorName(Context context) {
    return (String)context.getProperty(DescriptorWizardLauncher.CREATE_AS_FILENAME_KEY);
  }

  // ----------------------------------------------------------------------------
  // instance methods

  // this may be overridden by subclasses of NodeFactoryMethod
  Class getNodeClass() {
    return _versionInfo.getNodeClass();
  }

  // this may be overridden by subclasses of NodeFactoryMethod
  Method getFactoryMethod() {
    Method method;
    try {
      String methodName = getMethodName();
      Class[] argTypes = getArgTypes();
      // getDeclaredMethod finds only methods declared on the node class itself, not inherited
      // ones, and needs an exact parameter-type match; a miss yields null.
      method = getNodeClass().getDeclaredMethod(methodName, argTypes);
    } catch (NoSuchMethodException e) {
      method = null;
    }

    return method;
  }

  // Override if the subclass uses a different name.
  String getMethodName() { 
    return "findOrCreateIn";
  }
      

  // this may be overridden by subclasses of NodeFactoryMethod
  abstract Class[] getArgTypes();
  
  // the values corresponding to args, got from the context and values
  abstract Object[] getArgs();
  
  /**
   * @return the newly invoked XMLSourceNode
   */
  XMLSourceNode invoke()
    throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
    Class nodeClass = getNodeClass();
    Method method = getFactoryMethod();
    // A null method from getFactoryMethod is reported as NoSuchMethodException.
    if (method == null)
      throw new NoSuchMethodException();
    Object[] args = getArgs();
    // The class is passed as the receiver, which Method.invoke ignores for a static method.
    // Argument values are fetched only at this point, so context properties set just before invoke
    // are seen.
    return (XMLSourceNode)method.invoke(nodeClass, args);
  }


  private static class DefaultNodeFactoryMethod extends NodeFactoryMethod {

    ArrayList<ArgResolver> _argList;

    DefaultNodeFactoryMethod(Context context, XmlVersionInfo versionInfo) {
      super(context, versionInfo);
      // genericNode is true when the node class is DeclarativeXMLSourceNode itself or one of its
      // supertypes, not when it is a subclass of it.
      Class nodeClass = versionInfo.getNodeClass();
      boolean genericNode =
          nodeClass.isAssignableFrom(DeclarativeXMLSourceNode.class);
      // The argument order must match the factory's signature. A declarative node in a project
      // context with renaming allowed gives (XmlVersionInfo, Project, String, boolean). A
      // non-declarative node at application level without renaming gives (Workspace, String,
      // boolean, boolean).
      _argList = new ArrayList<ArgResolver>(6);
      // for a generic descriptor, add the XmlVersionInfo argument first.
      if (genericNode) _argList.add(versionInfo());
      if (isApplicationLevelContext(context))
        _argList.add(workspace());
      else
        _argList.add(project());
      if (versionInfo.getXmlDocumentInfo().getAllowOtherFileNames())
        _argList.add(descriptorName());
      // add descriptor version for non-declarative descriptors.
      if (!genericNode) _argList.add(descriptorVersion());
      // add the add-to-container flag for non-declarative descriptors.
      if (!genericNode) _argList.add(addToContainer());
      _argList.add(openEditor());
    }

    @Override
    Class[] getArgTypes() {
      // Types and values both come from _argList in the same order, so getArgTypes and getArgs
      // always line up.
      int count = _argList.size();
      Class[] argTypes = new Class[count];
      for (int i = 0; i < count; i++) { argTypes[i] = _argList.get(i).getArgClass(); }
      return argTypes;
    }

    @Override
    Object[] getArgs() {
      int count = _argList.size();
      Object[] argValues = new Object[count];
      for (int i = 0; i < count; i++) { argValues[i] = _argList.get(i).getArgValue(); }
      return argValues;
    }

    /**
     * Pairs a declared parameter type with a value resolved on demand from the context or the
     * version info.
     */
    private abstract class ArgResolver {
      abstract Class getArgClass();
      abstract Object getArgValue();
    }

    private ArgResolver workspace() {
      return new ArgResolver() {
          @Override Class getArgClass() { return Workspace.class; }
          @Override Object getArgValue() {
              return getContextWorkspace(_context);
          }
      };
    }

    private ArgResolver project() {
      return new ArgResolver() {
          @Override Class getArgClass() { return Project.class; }
          @Override Object getArgValue() {
              return getContextProject(_context);
          }
      };
    }

    private ArgResolver versionInfo() {
      return new ArgResolver() {
          @Override Class getArgClass() {
              return XmlVersionInfo.class;
          }
          @Override Object getArgValue() {
              return _versionInfo;
          }
      };
    }

    private ArgResolver descriptorVersion() {
      return new ArgResolver() {
          @Override Class getArgClass() { return String.class; }
          @Override Object getArgValue() {
              return _versionInfo.getDescriptorVersion();
          }
      };
    }

    private ArgResolver descriptorName() {
      return new ArgResolver() {
          @Override Class getArgClass() {return String.class; }
          @Override Object getArgValue() {
              return getContextDescriptorName(_context);
          }
      };
    }

    private ArgResolver addToContainer() {
      return new ArgResolver() {
          // Declared as primitive boolean so that the signature lookup matches a boolean
          // parameter; Method.invoke unboxes the Boolean value.
          @Override Class getArgClass() {return boolean.class; }
          @Override Object getArgValue() {
              return Boolean.FALSE;
          }
      };
    }

    private ArgResolver openEditor() {
      return new ArgResolver() {
          @Override Class getArgClass() { return boolean.class; }
          @Override Object getArgValue() {
              return Boolean.FALSE;
          }
      };
    }
  }
}
