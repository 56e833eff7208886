package oracle.jdeveloper.ejb;

import java.awt.Component;
import java.beans.Introspector;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.adf.share.dt.jdev.ADFContextUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.RemoveFromDiskCommand;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.IdeSettings;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.GuidGen;
import oracle.ide.util.IdeUtil;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.DynamicPropertySet;
import oracle.javatools.util.DynamicPropertySetImpl;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.xml.DescriptorNode;

import org.eclipse.persistence.internal.security.JCEEncryptor;

public class EjbUtils extends EngineUtils implements EjbConstants {

    
    /**
     * Drops '_' and uppercases the first letter and each letter after an underscore; all others
     * are lowercased. For example, "EMP_NO" becomes "EmpNo", and "" stays "".
     */
    public static String convertAllCapsToCamelBack(String allCapsString) {
        
        int len = allCapsString.length();
        if (len == 0) {
            return "";
        }
        
        char prev = '\0';
        char c    = '\0';
        StringBuffer sb = new StringBuffer(len);
        
        for (int i = 0; i < len; i++) {
            prev = c;
            c    = allCapsString.charAt(i);
            if (c != '_') {
                if (sb.length() == 0) {
                    sb.append(Character.toUpperCase(c));
                } else {
                    if (prev == '_') {
                        sb.append(Character.toUpperCase(c));
                    } else {
                        sb.append(Character.toLowerCase(c));
                    }
                }
            }
        }

        return sb.toString();
    }
    
    public static String getAnnotatedEjbClassType(JavaSourceNode javaSrcNode, 
                                                  Project project) {        
        try {
            // Any link in this chain may be null when the file has no parsed primary class; the
            // resulting exception makes the method return null.
            SourceClass srcClass = (SourceClass) JavaManager.getJavaManager(project)
                .getSourceFile(javaSrcNode.getURL()).getPrimaryClass().getSourceElement();
            return EjbUtils.getAnnotatedEjbClassType(srcClass);
        } catch(NullPointerException npe) {
            // No-op
        } catch(Exception ex) {
            // No-op
        }
        return null;
    }
    
     /**
      * Returns the fully qualified name of the first recognised EJB annotation in source order, or
      * null if none is found or anything fails.
      */
     public static String getAnnotatedEjbClassType(SourceClass srcClass) {        
         try {
             Iterator iter = srcClass.getSourceAnnotations().iterator();
             while(iter.hasNext()) {
                 JavaAnnotation ja = (JavaAnnotation) iter.next();
                 
                 // Get the EJB annotation for the class.
                 String annoName = null;
                 JavaType annoType = ja.getAnnotationType();
                 if(annoType != null) {
                     annoName = annoType.getName();
                 } else { // unresolved annotation type
                     // Without a resolved type only the simplified name is known, which is why the
                     // short names are also compared below.
                     annoName = ja.getUnresolvedType().getSimplifiedName();
                 }
                 
                 if(annoName != null) {
                     if("javax.persistence.Entity".equals(annoName) ||
                        "Entity".equals(annoName)) {
                         return "javax.persistence.Entity";
                     }
                     if("javax.ejb.Stateful".equals(annoName) ||
                        "Stateful".equals(annoName)) {
                         return "javax.ejb.Stateful";
                     }
                     if("javax.ejb.Stateless".equals(annoName) ||
                        "Stateless".equals(annoName)) {
                         return "javax.ejb.Stateless";
                     }
                     if("javax.ejb.MessageDriven".equals(annoName)||
                        "MessageDriven".equals(annoName)) {
                         return "javax.ejb.MessageDriven";
                     }
                 }
             }
         } catch(Exception ex) {
             // No-op
         }
         return null;
    }
    
    
    /**
     * Identifies the type of EJB the underlying java source class represents. 
     * 
     * @param javaSrcNode The java source class whose EJB type is to be 
     * identified.
     * 
     * @param project   The project object representing the project to which the 
     * java source class belongs.
     * 
     * @return The constant representing the EJB 3.0 type of the Java source 
     * class. 
     */
    public static int getEjb30Type(JavaSourceNode javaSrcNode, 
                                   Project project) {
        
        // get the ejb annotation
        String annoType = getAnnotatedEjbClassType(javaSrcNode, project);

        // check the ejb type and return the appropriate value
        return EjbUtils.getEjb30Type(annoType);                
    }

    /**
     * Identifies the type of EJB the underlying java source class represents. 
     *               
     * @param srcClass  The {@link SourceClass} that represents the java source 
     * class.
     *                
     * @return The constant representing the EJB 3.0 type of the Java source 
     * class. 
     */
    public static int getEjb30Type(SourceClass srcClass) {
        
        // get the ejb annotation
        String annoType = getAnnotatedEjbClassType(srcClass);

        // check the ejb type and return the appropriate value
        return EjbUtils.getEjb30Type(annoType);                
    }

    /**
     * Maps an annotation name to EJB30NOT_AN_EJB (none or unknown), EJB30ENTITY, EJB30STATELESS,
     * EJB30STATEFUL or EJB30MESSAGEDRIVEN; _assignEjbIcon switches on these same codes.
     */
    protected static int getEjb30Type(String annoType) {
        // check the ejb type and return the appropriate value
        if(annoType == null) {
            return EJB30NOT_AN_EJB;
        }
        if("javax.persistence.Entity".equals(annoType)) {
            return EJB30ENTITY;
        }
        if("javax.ejb.Stateless".equals(annoType)) {
            return EJB30STATELESS;
        }
        if("javax.ejb.Stateful".equals(annoType)) {
            return EJB30STATEFUL;
        }
        if("javax.ejb.MessageDriven".equals(annoType)) {
            return EJB30MESSAGEDRIVEN;
        }
        return EJB30NOT_AN_EJB;
    }

    /**
     * Assigns the corresponding icon to the bean class depending upon the type
     * of the bean. 
     * 
     * @param javaSourceNode The java source code of the EJB.
     * @param ejb30Type      The type of the corresponding EJB.
     * 
     */
    public static void assignEjbIcon(final JavaSourceNode javaSourceNode, 
                                     final int ejb30Type) {
        // The node's icon is only set on the event thread. From any other thread the change is
        // queued, so the icon is not yet updated when this returns.
        if(!SwingUtilities.isEventDispatchThread()) {
            Runnable runnable = new Runnable() {
                public void run() {
                    _assignEjbIcon(javaSourceNode, ejb30Type);
                }
            };
            SwingUtilities.invokeLater(runnable);
        } else {
            // already event dispatcher thread. Run on this thread.
            _assignEjbIcon(javaSourceNode, ejb30Type);
        }
    }

    private static void _assignEjbIcon(JavaSourceNode javaSourceNode, int ejb30Type) {
        switch (ejb30Type) {
            case EJB30ENTITY:
                javaSourceNode.setIcon(EJBArb.getIcon(171));
                break;
            case EJB30STATELESS:
            case EJB30STATEFUL:
                javaSourceNode.setIcon(EJBArb.getIcon(173));
                break;
            case EJB30MESSAGEDRIVEN:
                javaSourceNode.setIcon(EJBArb.getIcon(172));
                break;
            // Only an icon this method could have set is cleared, so a node that stopped being a
            // bean reverts while any other custom icon is kept.
            default:
                Icon icon = javaSourceNode.getIcon();
                if((icon == EJBArb.getIcon(171)) ||
                   (icon == EJBArb.getIcon(173)) ||
                   (icon == EJBArb.getIcon(172))) {
                    // was an ejb previously, revert to default icon
                    javaSourceNode.setIcon(null);
                }
        }
    }

    public static void addEjbLibrariesToProject(Project project) {
        
        // Version id EJB30 gets one library and any other known id another; EJB_VERSION_UNKNOWN adds
        // nothing. The module container must not be null.
        int ejbVersionId = EjbAppManager.getEjbModuleContainer(project).getEjbVersionId();
        if(ejbVersionId == EJB30){
            addLibrariesToProject(project, new String[]{"EJB 3.0"});
        }else if(ejbVersionId != EJB_VERSION_UNKNOWN){ 
            addLibrariesToProject(project, new String[] {"Java EE 1.5 API"});
        } 
    }
    
    public static void addLibrariesToProject(final Project project, 
                                      final String[] libraries) {
        
        if(libraries == null || libraries.length == 0) {
            return; // empty list, nothing to add - do nothing
        }
        
        // All additions run as one batch of project changes.
        project.applyBatchChanges(new Runnable() {
            public void run() {
                //Get project libraries
                JProjectLibraries libs = JProjectLibraries.getInstance(project);

                // truncate the project name
                String projName = project.getShortLabel();
                // The short label must contain ".jpr", or indexOf returns -1 and substring throws.
                // For example, "Model.jpr" becomes "Model".
                projName = projName.substring(0, projName.indexOf(".jpr"));

                LogManager logManager = LogManager.getLogManager();
                LogPage logPage = (logManager != null ? logManager.getMsgPage() : null);

                // add libraries to this project
                for(int i = 0; i < libraries.length; i++) {
                    // Only libraries that addLibrary reports as newly added are logged, so ones
                    // already present give no message.
                    if(libs.addLibrary(libraries[i])) {
                        if(logPage != null) {                            
                            logPage.log(EJBArb.format(558, 
                                                      libraries[i], projName));
                        }
                    }
                }
            }
        });
    }
    
    public static void removeLibrariesFromProject(final Project project, 
                                       final String[] libraries) {
        
        if(libraries == null || libraries.length == 0) {
            return; // empty list, nothing to remove - do nothing
        }
        
        project.applyBatchChanges(new Runnable() {
            public void run() {
                //Get project libraries
                JProjectLibraries libs = JProjectLibraries.getInstance(project);
                
                // remove libraries from this project
                for(int i = 0; i < libraries.length; i++) {
                    libs.removeLibrary(libraries[i]);
                }
            }
        });     
    }
    
    public static boolean removeNodeFromProject(Project project, Node node){
        if (node != null){
            // The node is taken out of the project first, then deleted from disk without
            // prompting. Delete failures are ignored, and the result is true even for a null node.
            project.remove(node, false);
            
            RemoveFromDiskCommand rm = new RemoveFromDiskCommand();
            Context context = new Context(Ide.getActiveWorkspace(), project);
            rm.setContext(context);
            rm.setSilently(true);
            context.setElement(node);
            try{
                rm.doit();
            } catch(Exception e){
            }
        }
        
        return true;
    }

    /**
    * Ensure a directory tree exists to store a filename.
    *
    * If the file doesn't exist, create all of its parent directories.
    * If the path names an existing directory, report a conflict.
    * 
    * @param path    The path to create the directories for
    *
    * @return false if the path names an existing directory, true otherwise.
    */
    public static boolean GuaranteePath(String path)
    {

      boolean success = true;
      // Make sure that we can write out this file, we may need to create
      // the directory that contains it.

      // To check for the containing directory, we create a file using the
      // passed in path and get the return from getParent(). Even if the parent
      // doesn't exist the return is still accurate.

      File file = new File(path);

      if ( !file.exists() )
      {
        // File doesn't exist, check to see if the parent exists, if not, create it
        File parentDir = new File(file.getParent());
        // The mkdirs result is not checked; success stays true whether or not the directories were
        // created.
        parentDir.mkdirs();
      }
      else if ( file.isDirectory() ) {
        System.out.println(EJBArb.format(559,path) );
        success = false;
      }

      return success;
    }

 
    public static int messageBox(String msg, 
                                 int optionType, 
                                 int messageType) {
        return messageBox(Ide.getMainWindow(), msg, null, optionType, messageType);
    }
    
    public static int messageBox(String msg, 
                                 String title, 
                                 int optionType, 
                                 int messageType) {
        return messageBox(Ide.getMainWindow(), msg, title, optionType, messageType);
    }
    
    public static int messageBox(Component component, 
                                 String msg, 
                                 int optionType, 
                                 int messageType) {
        return messageBox(component, msg, null, optionType, messageType);
    }
    
    public static int messageBox(Component component, 
                                  String msg,
                                  String title,
                                  int optionType, 
                                  int messageType) {
        
        JMultiLineLabel textArea = new JMultiLineLabel(msg);
        
        // A null title falls back to a resource string.
        if(title == null) {
            title = EJBArb.getString(557);
        }
        
        // The default option type shows a plain message dialog
        if(optionType == JOptionPane.DEFAULT_OPTION) {
            JOptionPane.showMessageDialog(component, textArea, title, messageType);
            // A plain message dialog always returns 0; other option types return the confirm
            // dialog's selection.
            return 0;
        } 

        return JOptionPane.showConfirmDialog(component, textArea, title, 
                                             optionType, messageType);
    }
    
    /**
    * Given an XMLObject find the EJB with the given name.
    *
    * @param ejbJar          EJB Jar containing the EJB we're looking for.
    * @param ejbName         Name of the EJB to look for.
    *
    * @return ejb found
    */
    public static Ejb getEjb(EjbJar ejbJar, String ejbName)
    {
      EnterpriseBeans eBeans = ejbJar.getEnterpriseBeans();
      if (eBeans != null) {
        for (Iterator iter = eBeans.getEjbs().iterator(); iter.hasNext();) {
          Ejb ejb = (Ejb)iter.next();
          // ejbName must not be null. The first bean with that name wins, and null is returned
          // when there is none or no enterprise-beans element.
          if ( ejbName.equals(ejb.getEjbName()) ) {
            return ejb;
          }
        }
      }
      return null;
    }
    
    /**
    * Given an XMLObject find the Entity with the given name.
    *
    * @param ejbJar          EJB Jar containing the EJB we're looking for.
    * @param entityName      Name of the Entity to look for.
    *
    * @return entity found
    */
    public static Entity getEntity(EjbJar ejbJar, String entityName)
    {
      Entity entity = null;
      Ejb ejb = getEjb(ejbJar, entityName);
      // null also when the name belongs to a bean that is not an Entity.
      if (ejb instanceof Entity) {
        entity = (Entity)ejb;
      }
      return entity;
    }
    
    /**
    * Given an XMLObject find the Session with the given name.
    *
    * @param ejbJar          EJB Jar containing the EJB we're looking for.
    * @param sessionName     Name of the Session to look for.
    *
    * @return session found
    */
    public static Session getSession(EjbJar ejbJar, String sessionName)
    {
      Session session = null;
      Ejb ejb = getEjb(ejbJar, sessionName);
      if (ejb instanceof Session) {
        session = (Session)ejb;
      }
      return session;
    }

    /**
    * Returns a default mapped name for the ejbName, built from the active
    * workspace and project names.
    * 
    * @param ejbName   The combination of package and name for the EJB.
    *
    * @return  default name
    */
    public static String getDefaultMappedName(String ejbName)
    {
      String dfltMappedName = null;
      if ( Ide.getActiveWorkspace() != null && Ide.getActiveProject() != null ) {
        // replaceAll takes a regular expression, so the dot in ".jws" matches any character. Both
        // an active workspace and an active project are needed for this form.
        dfltMappedName = Ide.getActiveWorkspace().getShortLabel().replaceAll(".jws", "") + "-"
          + Ide.getActiveProject().getShortLabel().replaceAll(".jpr", "") + "-" + getShortName(ejbName);
      } else {
        dfltMappedName = ejbName.replace('.', '-');
      }
      return dfltMappedName;
    }

    /**
    * Returns a default Jndi Name for the ejbName.
    * In other words the name that we use to find the EJB
    * 
    * @param ejbName   The combination of package and name for the EJB.
    *
    * @return  default name
    */
    public static String getDefaultJndiName(String ejbName)
    {
      String dfltJndiName = null;
      if ( Ide.getActiveWorkspace() != null ) {
        dfltJndiName = Ide.getActiveWorkspace().getShortLabel().replaceAll(".jws", "") + "-" + ejbName;
      } else {
        dfltJndiName = ejbName;
      }
      // Dots are replaced after the prefix is added. For example, workspace "App.jws" and
      // "com.acme.DeptBean" give "App-com-acme-DeptBean".
      return dfltJndiName.replace('.','-');
    }

    /**
    * Generate the Bean class method name from the Home's interface
    * name.
    *
    * @param iMethodName  Home class's method name
    *
    * @return bean method name
    */
    public static String getBeanMethodName(String iMethodName)
    {
      String beanMethod = iMethodName;
      if (iMethodName.startsWith("create")) {
        // 6 and 4 are the lengths of "create" and "find". For example, "createDept" becomes
        // "ejbCreateDept", and any other name is returned unchanged.
        beanMethod = "ejbCreate" + iMethodName.substring(6);
      } else if (iMethodName.startsWith("find")) {
        beanMethod = "ejbFind" + iMethodName.substring(4);
      }
      return beanMethod;
    }

    /**
    * Returns the type of the ejb method.
    * 
    * @param emi      The ejb method object.
    */
    public static String homeToBeanMethodType(EjbMethodInfo emi)
    {
      return emi.type;
    }

    /**
    * Generate the corresponding Home interface return type from the 
    * bean class business method's return type.
    * 
    * @param classMask   mask of the method to create signature.
    * @param ejbEngine   The Ejb engine to which the ejb belongs
    * @param emi         The ejb method object.
    */
    public static String beanToHomeMethodType(int classMask, EjbEngine ejbEngine, EjbMethodInfo emi)
    {
      if ( !ModelUtil.hasLength(emi.type) ) return "";
      // Writes the expanded type back into emi, so the caller's object is changed as a side
      // effect.
      emi.type = expandType(null, emi.type);

      // if CMP2 and not the primary key class, return itself
      if (ejbEngine.getEjbType() == 2)
      {
        //Get the primary key class set for the entity engine by JDev
        String entityPKClass = 
          ejbEngine.getEntityEngine().getPrimKeyClass();

        // For this engine type only the primary key class falls through to the interface mapping;
        // every other type is returned unchanged.
        if ( !emi.type.equals(entityPKClass) ) return emi.type;
      }
          
      // LOCALHOME is the bit isLocalHome tests and HOME the bit isHome tests; with both set a single
      // resource string is returned instead of either interface.
      boolean isGenerateLCV = (classMask & LOCALHOME) > 0;
      boolean isGenerateRCV = (classMask & HOME) > 0;
      if ( isGenerateLCV && isGenerateRCV )
        return EJBArb.getString(564);
      else if (isGenerateLCV)
        return ejbEngine.getLocal();
      else if (isGenerateRCV)
        return ejbEngine.getRemote();
          
      // primitive or just return itself.
      return emi.type;
    }

    /**
    * Generate the bean class method name from the Home interface
    * name.
    * 
    * @param name  interface method name.
    */
    public static String homeToBeanMethodName(String name) {

      name = name.trim();
      if (name.startsWith("create"))
        return "ejbCreate" + name.substring(6);
      else if (name.startsWith("find"))
        return "ejbFind" + name.substring(4);
      
      // Unlike getBeanMethodName, any other name is turned into a home method. For example,
      // "countAll" becomes "ejbHomeCountAll".
      return "ejbHome" + EngineUtils.capitalize(name);
    }

    /**
    * Generate the Home interface's method name from the 
    * bean class business method's name.
    * 
    * @param name  The bean method's name
    */
    public static String beanToHomeMethodName(String name)
    {
      if (name != null) name = name.trim();
      if ( !ModelUtil.hasLength(name) ) return name;
      if (name.startsWith("ejbCreate"))
        return "create" + name.substring(9);
      else if (name.startsWith("ejbFind"))
        return "find" + name.substring(7);
      else if (name.startsWith("ejbHome"))
        return Introspector.decapitalize(name.substring(7));
      return name;
    }

    /**
    * Decapitalize the FieldInfo's name.
    * 
    * @param fi FieldInfo object.
    */
    public static void decapitalize(FieldInfo fi)
    {
      // Names of zero or one character are left unchanged. Unlike Introspector.decapitalize, "URL"
      // becomes "uRL".
      if ( fi.name.length() > 1 )
      {
        char c = fi.name.charAt(0);
        if ( c != Character.toLowerCase(c) ) {
          fi.name = Character.toLowerCase(c) + fi.name.substring(1);
        }
      }
    }

    /**
    * Generate the corresponding bean class's business method's 
    * throwable set from home interface's method signature.
    * 
    * @param emi   home interface method
    */
    public static Set homeToBeanMethodThrown(EjbMethodInfo emi)
    {
      // A null or empty set is returned as the same instance, possibly null. Otherwise a new
      // sorted copy is returned, and the caller's set is left untouched.
      if(emi.thrown == null || emi.thrown.size() == 0) {
          return emi.thrown;
      }
      
      Set thrown = emi.thrown != null ? new TreeSet(emi.thrown) : new TreeSet();
      thrown.remove("java.rmi.RemoteException");
      thrown.remove("RemoteException");
      thrown.remove("javax.ejb.CreateException");
      thrown.remove("CreateException");
      thrown.remove("javax.ejb.FinderException");
      thrown.remove("FinderException");
      thrown.remove("javax.ejb.RemoveException");
      thrown.remove("RemoveException");
      return thrown;
    }

    /**
    * Generate the home interface's method's throwable set from the  
    * corresponding bean class's business method signature.
    * 
    * @param classMask  home/remote
    * @param cmi        bean class method
    */
    public static Set beanToHomeMethodThrown(int classMask, EjbMethodInfo cmi)
    {
      // Always returns a new sorted set. For example, name "ejbCreate", thrown {"Foo"} and mask 4
      // give {"Foo", "java.rmi.RemoteException", "javax.ejb.CreateException"}.
      Set thrown = cmi.thrown != null ? new TreeSet(cmi.thrown) : new TreeSet();
      thrown.remove("RemoteException");
      thrown.remove("java.rmi.RemoteException");
      thrown.remove("CreateException");
      thrown.remove("javax.ejb.CreateException");
      thrown.remove("FinderException");
      thrown.remove("javax.ejb.FinderException");
      thrown.remove("RemoveException");
      thrown.remove("javax.ejb.RemoveException");
      if ( (classMask & HOME) > 0 )
      {
        thrown.add("java.rmi.RemoteException");
      }
      if ( ModelUtil.hasLength(cmi.name) )
      {
        // At most one lifecycle exception is added, chosen by the first matching name prefix.
        if ( cmi.name.startsWith("create") || cmi.name.startsWith("ejbCreate") )
        {
          thrown.add("javax.ejb.CreateException");
        }
        else if ( cmi.name.startsWith("find") || cmi.name.startsWith("ejbFind") )
        {
          thrown.add("javax.ejb.FinderException");
        }
        else if ( cmi.name.startsWith("remove") )
        {
          thrown.add("javax.ejb.RemoveException");
        }
      }
      return thrown;
    }


    public static EjbJarNode getEjbJarNodeFromEjbUrl(URL ejbUrl)
    {
      try {
        // Only the path is used, so the URL's fragment (the bean reference) does not affect which
        // node is found.
        Node node = NodeFactory.findOrCreate(oracle.ide.net.URLFactory.newFileURL(ejbUrl.getFile()));
        if ( node instanceof EjbJarNode ) {
          return (EjbJarNode)node;
        }
        else if ( node instanceof Project )
        {
          EjbJarNode ejbJarNode = EjbDescriptorManager.findEjbJarNode((Project)node);
          if ( ejbJarNode != null )
          {
            //*** Make sure we have the current ejb-jar.xml url
            EjbContainer ejbContainer = (EjbContainer)NodeFactory.find(ejbUrl);
            if ( ejbContainer != null )
            {
              // Keeps the rest of ejbUrl, including its fragment, but points its path at the
              // project's current ejb-jar.xml.
              ejbContainer.setURL(URLFactory.replacePathPart(ejbUrl, ejbJarNode.getURL().getPath()));

              //*** Set the ejb module container here
              ejbContainer.setEjbModuleContainer(EjbAppManager.getEjbModuleContainer((Project)node));
            }
          }
          // May be null when the project has no ejb-jar node. Any node type other than a project
          // or ejb-jar node also yields null below.
          return ejbJarNode;
        }
      } catch(IllegalAccessException e) {
      } catch(InstantiationException e) {
      }
      return null;
    }
    
    public static String getEjbNameFromEjbUrl(URL ejbUrl)
    {
      if (ejbUrl != null) {
        String ref = ejbUrl.getRef();
        // Everything after the first dot is kept. For example, "Session.DeptBean" gives
        // "DeptBean", "Entity.a.b" gives "a.b", and a fragment with no dot is returned whole.
        if (ref != null) return ref.substring(ref.indexOf(".") + 1);
      }
      return null;
    }
    
    /**
     * A null URL throws NullPointerException. These codes (Session 1, Entity 2, MessageDriven 4,
     * else -1) are not the ones getEjb30Type returns, where 1 means Entity.
     */
    public static int getEjbTypeFromEjbUrl(URL ejbUrl)
    {
      String ref = ejbUrl.getRef();
      if ( ref != null )
      {
        if ( ref.startsWith("Session") ) return 1;
        if ( ref.startsWith("Entity") )  return 2;
        if ( ref.startsWith("MessageDriven") ) return 4;
      }
      return -1;
    }

    private static final String EJB_ID = "ejb:";
    
    public static String newEjbId()
    {
      // Every call produces a new id, prefixed with "ejb:".
      return EJB_ID + GuidGen.toString(GuidGen.uuidCreate());
    }
    
    
    public static String getEjbNameFromTable(String schemaDotTable)
    {
      return translateDbObjToJava(schemaDotTable);
    }
    
    
    /**
     * Creates a Java field name from a database column name.  A mixed case
     * column name keeps its case, except that its first letter is lowercased.
     * An all upper case name is lowercased, each "_" or "$" in it is dropped
     * and the following letter is uppercased.  A first character that cannot
     * start a Java identifier gets a leading 'x'; other characters that are
     * not valid in a Java identifier become '_'.  Java reserved words just
     * get a trailing '_'.
     *
     * @param columnName  the database field name
     */
    public static String getFieldNameFromColumn(String columnName)
    {
        // A name with no lower-case letters, such as "EMP_NO" or "123", counts as all caps and is
        // lowercased before camel casing.
        boolean isMixedCase = !columnName.equals(columnName.toUpperCase());
        String cmpFieldName = (isMixedCase ? columnName : columnName.toLowerCase());

        // The reserved-word test runs on the lowercased name. For example, "CLASS" becomes
        // "class_".
        if (!IdeUtil.isJavaReservedWord(cmpFieldName))
        {
            boolean nextCharUppercase = false;
            char[] column = cmpFieldName.toCharArray();
            if(isMixedCase)
              column[0] = Character.toLowerCase(column[0]);
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < column.length; i++)
            {
                // A first character that cannot start an identifier is kept after an 'x'. For
                // example, "1ST" becomes "x1st".
                if (i == 0 && !Character.isJavaIdentifierStart(column[0])) 
                {
                  strBuf.append('x');
                  strBuf.append(column[0]);
                }
                // _ and $ much more common in db names than java names.
                // replace them by uppercasing the adjacent char and losing the token
                else if(!isMixedCase && SEPARATION_CHARS.indexOf(column[i]) >= 0)
                {
                  // A run of separators keeps one '_' for each separator after the first. For
                  // example, "EMP__NO" becomes "emp_No".
                  if(nextCharUppercase)
                    strBuf.append('_');
                  // A trailing separator is kept as '_', so "EMP_" becomes "emp_" rather than
                  // losing it.
                  if (i == column.length-1)
                  {
                    strBuf.append('_');
                    break;
                  }
                  nextCharUppercase = true;
                }
                else if(!Character.isJavaIdentifierPart(column[i]))
                {
                  strBuf.append('_');
                }
                else if(nextCharUppercase)
                {
                  strBuf.append(Character.toUpperCase(column[i]));
                  nextCharUppercase = false;
                }
                else
                  strBuf.append(column[i]);
            }
            cmpFieldName = strBuf.toString();
        }
        // Java reserve word
        else
        {
          // Just stick a "_" on the end
          cmpFieldName = cmpFieldName + '_';
        }

        return cmpFieldName;
    }

    private static final String SEPARATION_CHARS = "_$";
    
    /**
     * Translates a database name into a java name.  The name elements
     * separated by "_", "$" or other characters that are not valid in a
     * Java identifier survive; the first letter of each is uppercased and
     * the rest are lowercased.  A leading digit is prefixed with '_'.
     * <P>
     * Unlike getFieldNameFromColumn, names like EMPLOYEE_ID and Employee_id
     * both collapse to EmployeeId.
     *                                  
     * @param dbObjName name of the DB object whose 'Java-representation'
     * value needs to be obtained.
     */
    private static String translateDbObjToJava(String dbObjName)
    {
      // only chop off the first part if dbObj is scope.dbObj
      // for instance only want DBOBJ out of MYSCHEMA.DBOBJ....
      dbObjName = dbObjName.substring(dbObjName.lastIndexOf(".") + 1);
      StringBuffer dbObjNameBuf = new StringBuffer(dbObjName);
      
      StringBuffer javaNameBuf = new StringBuffer();
      char c;
      int len = dbObjNameBuf.length();
      boolean uppercase = true;
      for (int i = 0; i < len; i++)
      {
        c = dbObjNameBuf.charAt(i);
        // The uppercase flag is still set after a leading digit, so "9LIVES" becomes "_9Lives".
        if (i == 0 && "0123456789".indexOf(c) >= 0) {
          javaNameBuf.append('_');
          javaNameBuf.append(c);
        }
        else if (c == '_' || c == '$' || !Character.isJavaIdentifierPart(c)) {
          uppercase = true;
        }
        else if (uppercase)
        {
          javaNameBuf.append(Character.toUpperCase(c));
          uppercase = false;
        }
        else
        {
          javaNameBuf.append(Character.toLowerCase(c));
        }
      }

      return javaNameBuf.toString();
    }
    
    /**
     * Creates a class name from the string which is passed in.  All non-java
     * characters are replaced by "_".  It is up to the caller to ensure that
     * the name they are passing in is a valid name for their Java/EJB component.
     *
     * @param ejbName  the name for which to make a *valid* Java class
     */
    public static String createValidClassName(String ejbName)
    {
      // check to see if the name is valid, if not create a new one
      char[] chars = ejbName.toCharArray();
      if ( !IdeUtil.isJavaIdentifier(ejbName) ) {
        for ( int i=chars.length-1; i >= 0; i-- )
        {
          if ( (i == 0) && !Character.isJavaIdentifierStart(chars[i]) ) {
            chars[i] = '_';
          }
          else if ( !Character.isJavaIdentifierPart(chars[i]) ) {
            chars[i] = '_';
          }
        }
      }
      return new String(chars);
    }
    
    /**
     * Returns true if the EJB name passed in is valid.
     *
     * @param ejbName  EJB name to be validated
     */
    public static boolean isValidEjbName(String ejbName)
    {
      // Names of 256 or more characters are rejected. "Entity" and "EJB" are rejected only in that
      // exact case, while the EJB-QL check ignores case. '$' is rejected even though Java
      // identifiers allow it.
      return (ModelUtil.hasLength(ejbName)
              && !(ejbName.length() >= 256)
              && !ejbName.equals("Entity")
              && !ejbName.equals("EJB")
              && !(ejbName.indexOf('+') >= 0)
              && !(ejbName.indexOf('=') >= 0)
              && !(ejbName.indexOf('!') >= 0)
              && !(ejbName.indexOf('@') >= 0)
              && !(ejbName.indexOf('#') >= 0)
              && !(ejbName.indexOf('$') >= 0)
              && !(ejbName.indexOf('%') >= 0)
              && !(ejbName.indexOf('^') >= 0)
              && !(ejbName.indexOf('&') >= 0)
              && !(ejbName.indexOf('*') >= 0)
              && !(ejbName.indexOf('|') >= 0)
              && IdeUtil.isJavaIdentifier(ejbName)
              && !IdeUtil.isJavaReservedWord(ejbName)
              && !isEjbQlReservedWord(ejbName));
    }

    /**
     * Returns true if the EJB-QL is reserved word
     *
     * @param ejbName  EJB-QL name to be validated
     */
    public static boolean isEjbQlReservedWord(String ejbName)
    {
      // A null name throws. The comparison ignores case, so "select" and "Select" both match.
      ejbName = ejbName.toUpperCase();

      return (ejbName.equals("SELECT")
            || ejbName.equals("FROM")
            || ejbName.equals("WHERE")
            || ejbName.equals("DISTINCT")
            || ejbName.equals("NULL")
            || ejbName.equals("TRUE")
            || ejbName.equals("FALSE")
            || ejbName.equals("NOT")
            || ejbName.equals("AND")
            || ejbName.equals("OR")
            || ejbName.equals("BETWEEN")
            || ejbName.equals("LIKE")
            || ejbName.equals("IN")
            || ejbName.equals("AS")
            || ejbName.equals("UNKNOWN")
            || ejbName.equals("EMPTY")
            || ejbName.equals("MEMBER")
            || ejbName.equals("OF")
            || ejbName.equals("IS")
            || ejbName.equals("OBJECT")
            || ejbName.equals("AVG")
            || ejbName.equals("MAX")
            || ejbName.equals("MIN")
            || ejbName.equals("SUM")
            || ejbName.equals("COUNT")
            || ejbName.equals("ORDER")
            || ejbName.equals("BY")
            || ejbName.equals("ASC")
            || ejbName.equals("DESC")
            || ejbName.equals("MOD"));
    }


    /**
     * Each element is copied with its copy constructor into a new array of the same length; a null
     * array throws.
     */
    public static EjbMethodInfo[] cloneEjbMethodInfos(EjbMethodInfo[] emis)
    {
      EjbMethodInfo[] nemis = new EjbMethodInfo[emis.length];
      for (int i=emis.length-1; i >= 0; i--) {
        nemis[i] = new EjbMethodInfo(emis[i]);
      }
      return nemis;
    }

    public static EjbFieldInfo[] cloneEjbFieldInfos(EjbFieldInfo[] efis)
    {
      EjbFieldInfo[] nefis = new EjbFieldInfo[efis.length];
      for (int i=efis.length-1; i >= 0; i--) {
        nefis[i] = new EjbFieldInfo(efis[i]);
      }
      return nefis;
    }
  
    /**
    * Returns the corresponding ejbVersionId for the given ejb version
    * 
    * @param ejbVersion
    * @return ejbVersionId
    */
    public static int getEjbVersionId(String ejbVersion) 
    {
        // Ids 1 to 4 and -1 are shared with getEjbVersion, getEjbVersionNumFromId and
        // getEjbVersionIdFromNum, so the three conversions round-trip.
        if ( isEjb11(ejbVersion) ) return EJB11;
        if ( isEjb20(ejbVersion) ) return EJB20;
        if ( isEjb21(ejbVersion) ) return EJB21;
        if ( isEjb30(ejbVersion) ) return EJB30;
        return EJB_VERSION_UNKNOWN;               
    }
    
    /**
    * Returns the corresponding ejb version for the given ejb version id
    * 
    * @param ejbVersionId
    * @return ejbVersion
    */
    public static String getEjbVersion(int ejbVersionId) 
    {
      switch (ejbVersionId) {
        case EJB11:
          return "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd";
         
        case EJB20:
          return "http://java.sun.com/dtd/ejb-jar_2_0.dtd";
          
        case EJB21:
          return "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd";

        case EJB30:
          return "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd";
       }
       
       return null;
    }
    
    /**
     * Return the Version number (1.1, 2.0, 2.1 or 3.0) for the ejb version id
     */
    public static String getEjbVersionNumFromId(int ejbVersionId)
    {
      switch (ejbVersionId) {
        case EJB11:
          return "1.1";
         
        case EJB20:
          return "2.0";
          
        case EJB21:
          return "2.1";

        case EJB30:
          return "3.0";
      }
      // Unknown ids give this text, whereas getEjbVersion returns null; getEjbVersionIdFromNum
      // maps it back to -1.
      return "NOT SPECIFIED";
    }

    
    /**
     * Return the EjbUtils ejbVersionId for the ejb version number
     */
    public static int getEjbVersionIdFromNum(String ejbVersionNum){
      if ( ModelUtil.hasLength(ejbVersionNum) ){
        if ( "3.0".equals(ejbVersionNum) )
          return EJB30;
        if ( "2.1".equals(ejbVersionNum) )
          return EJB21;
        if ( "2.0".equals(ejbVersionNum) )
          return EJB20;
        if ( "1.1".equals(ejbVersionNum) )
          return EJB11;
      }
      return EJB_VERSION_UNKNOWN;
    }
    
    /**
    * Returns true if the version is 1.1 specific, false otherwise
    * 
    * @param ejbVersion  The ejb version (as identified in the ejb descriptor) of the 
    *                    Project to which the ejb belongs. 
    *       
    * @return true if the version is 1.1 specific, false otherwise
    */
    public static boolean isEjb11(String ejbVersion) 
    {
        return "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd".equals(ejbVersion);
    }
    
    /**
    * Returns true if the version is 2.0 or 2.1 specific, false otherwise
    * 
    * @param ejbVersion  The ejb version (as identified in the ejb descriptor) of the 
    *                    Project to which the ejb belongs. 
    *       
    * @return true if the version is 2.0 or 2.1 specific, false otherwise
    */
    public static boolean isEjb2x(String ejbVersion)
    {
        return "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd".equals(ejbVersion) ||
               "http://java.sun.com/dtd/ejb-jar_2_0.dtd".equals(ejbVersion);
    }

    /**
    * Returns true if the version is 2.0 specific, false otherwise
    * 
    * @param ejbVersion  The ejb version (as identified in the ejb descriptor) of the 
    *                    Project to which the ejb belongs. 
    *       
    * @return true if the version is 2.0 specific, false otherwise
    */
    public static boolean isEjb20(String ejbVersion)
    {
        return "http://java.sun.com/dtd/ejb-jar_2_0.dtd".equals(ejbVersion);
    }

    /**
    * Returns true if the version is 2.1 specific, false otherwise
    * 
    * @param ejbVersion  The ejb version (as identified in the ejb descriptor) of the 
    *                    Project to which the ejb belongs. 
    *       
    * @return true if the version is 2.1 specific, false otherwise
    */
    public static boolean isEjb21(String ejbVersion)
    {
        return "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd".equals(ejbVersion);
    }

    /**
    * Returns true if the version is 3.0 specific, false otherwise
    * 
    * @param ejbVersion  The ejb version (as identified in the ejb descriptor) of the 
    *                    Project to which the ejb belongs. 
    *       
    * @return true if the version is 3.0 specific, false otherwise
    */
    public static boolean isEjb30(String ejbVersion)
    {
        return "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd".equals(ejbVersion);
    }
    
    public static boolean isRemote(int classMask)
    {
      // The method-type and throws helpers above test the same bits.
      return (classMask & REMOTE) > 0;
    }

    public static boolean isLocal(int classMask)
    {
      return (classMask & LOCAL) > 0;
    }

    public static boolean isHome(int classMask)
    {
      return (classMask & HOME) > 0;
    }

    public static boolean isLocalHome(int classMask)
    {
      return (classMask & LOCALHOME) > 0;
    }

    public static boolean isBasicPkClass(String pkClass)
    {
      // This is a prefix match, so subpackages such as java.lang.reflect also count. null gives
      // false.
      return (pkClass != null) && (pkClass.startsWith("java.lang") || pkClass.startsWith("java.math"));
    }
    
    public static String renderEjbVersion(String ejbVersion) {
        if(EjbUtils.isEjb11(ejbVersion)) {
          return EJBArb.getString(560);
        }
        if(EjbUtils.isEjb20(ejbVersion)) {
          return EJBArb.getString(561);
        }
        if(EjbUtils.isEjb21(ejbVersion)) {
          return EJBArb.getString(562);
        }
        // 3.0 and unknown versions are returned as given.
        return ejbVersion;
    }

        /*
    ** Write out the latest state of the descriptor to the persistent store 
    ** (ejb-jar.xml file)
    */
    public static void commitDescriptorNode(final DescriptorNode descriptorNode,
                                            boolean forceAWTThread, 
                                            final boolean save) throws Exception
    {
      // Running directly when already on the event thread is required, since invokeAndWait throws
      // an Error if called from that thread. Inside the runnable an IOException from commit or
      // save is wrapped and surfaces through invokeAndWait, while on the direct path it reaches
      // the caller.
      if ( forceAWTThread && !SwingUtilities.isEventDispatchThread() ) {
          // Blocks the caller until commit and save finish on the event thread; interruption or a
          // failure inside the runnable surfaces through the declared Exception.
          SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                  descriptorNode.commit();
                  if (save) descriptorNode.save();
                } catch (IOException e) {
                  throw new RuntimeException(e);
                }
            }
          });
      }
      else {
        descriptorNode.commit();
        if ( save ) descriptorNode.save();
      }
    }
    
    public static void openJavaSourceNodeInCodeEditor(JavaSourceNode javaSourceNode)
    {
      Context newContext = Context.newIdeContext(javaSourceNode);
      EditorManager.getEditorManager().openDefaultEditorInFrame(newContext);
    }
    
    public static String generateDefaultName(Project project, String pack, String base, 
                              String extra, boolean unique) 
    {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(pack);
        // An empty package adds no leading dot. For pack "com.x", a base whose short name is
        // "Dept" and extra "Bean", the result is "com.x.DeptBean", or "com.x.DeptBean1" if that
        // class exists.
        if ( strBuf.length() > 0 ) strBuf.append('.');
        strBuf.append(EngineUtils.getShortName(base));
        strBuf.append(extra); 

        if ( !unique ) return strBuf.toString();
        String baseName = strBuf.toString();
        JavaManager javaManager = JavaManager.getJavaManager(project);
        int index = 0;
        // No upper bound: tries baseName, then baseName1, baseName2 and so on until JavaManager
        // finds no class of that name. The index is appended with no separator.
        for ( String name = baseName; true; name = baseName + ++index )
        {
          if ( javaManager.getSourceClass(name) == null ) return name;
        }
    }            
    
    public static Object getJ2eeSetting(String key, String subKey, Object defaultValue) {
      IdeSettings settings = Ide.getSettings();
      DynamicPropertySet propertySet = (DynamicPropertySet)settings.getData(key);
      if ( propertySet != null ) {
        Object prevValue = propertySet.getProperty(subKey);
        // A stored null is indistinguishable from a missing key; both give defaultValue.
        if ( prevValue != null ) return prevValue; 
      } 
      return defaultValue;
    }
    
    public static void setJ2eeSetting(String key, String subKey, Object value) {
      IdeSettings settings = Ide.getSettings();
      Object data = ( DynamicPropertySet )settings.getData( key );
      // The first write for a key creates its property set and registers it under the
      // "oracle.j2ee" client setting.
      if ( data == null ){
        data = new DynamicPropertySetImpl();
        ClientSetting.findOrCreate( "oracle.j2ee" ).
          putData( key, ( Copyable ) data );
      }
      (( DynamicPropertySet ) data).setProperty( subKey, value );
    }
    
    public static boolean doesEjbEngineExist(Project project, String ejbName) {
        EjbModuleEngine ejbModuleEngine = EjbAppManager.getEjbModuleEngine(project);
        if ( ejbModuleEngine == null ) return false;
        
        // for version 3.0 compare file name with ejb name
        if ( ejbModuleEngine.getEjbVersionId() == EJB30 ) {
            Collection<EjbEngine> engines = ejbModuleEngine.getEjbEngines();
            for(EjbEngine engine : engines) {
                if(isFileNameEqual(ejbName, engine.getEjbName())) {
                    return true;
                }
            }
        } else {
            if ( ejbModuleEngine.getEjbEngine(ejbName) != null ) return true;
        }
        return false;
    }
    
    public static boolean isFileNameEqual(String name1, String name2) {
        File file1 = new File(name1);
        File file2 = new File(name2);
        // Abstract paths are compared without resolving them, so "a/../b" and "b" differ. A null
        // name throws.
        if (file1.compareTo(file2) == 0) return true;
        return false;
    }
    
    /**
     * Prints the message to the ejb gen log file.
     */
    public static void logMessage(String message) {
        EjbAppManager.getGenLogPrintWriter().println("[EJB] " + message);
        EjbAppManager.showEjbGenLogPage();
    }
    
    private static JCEEncryptor jceEncryptor = null;
    /**
     * This method encrypts the password with a JCEEncryptor.
     */
    public static String encryptPassword(String password) {
        try {
            // One encryptor is created on first use and shared with decryptPassword.
            if (jceEncryptor == null) {
                jceEncryptor = new JCEEncryptor();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return jceEncryptor.encryptPassword(password);
    }

    /**
     * This method decrypts a password with a JCEEncryptor.
     */
    public static String decryptPassword(String encryptedPassword) {
        try {
            if (jceEncryptor == null) {
                jceEncryptor = new JCEEncryptor();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return jceEncryptor.decryptPassword(encryptedPassword);        
    }

    /**
    * This method creates and returns the initial context to the connections.xml descriptor.
    *
    * @param ws  The workspace where the connections.xml is located.
    * @return  The initial context for the application.
    */
    public static javax.naming.Context getInitialContextForConnectionsXML(Workspace ws) {
            Hashtable env = new Hashtable();
            URL baseDir = URLFileSystem.getParent(ws.getURL());
            // connections.xml is resolved against the directory that holds the workspace file.
            URL providerURL = URLFactory.newURL(baseDir, ".adf/META-INF/connections.xml");
            env.put("named.adf.context", ADFContextUtils.getADFContextName(ws));
            env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                    "oracle.adf.share.jndi.InitialContextFactoryImpl");
            env.put(javax.naming.Context.PROVIDER_URL, providerURL.toString());

            env.put(javax.naming.Context.SECURITY_PRINCIPAL,
                    "oc4jadmin");

            javax.naming.Context ctx = null;
            try {
                // A NamingException leaves ctx null, so callers must handle a null context.
                ctx = new InitialContext(env);
            } catch (NamingException e) {
            }
            return ctx;
        }
}
