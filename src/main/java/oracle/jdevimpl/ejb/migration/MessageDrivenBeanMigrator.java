/*
 * Turns a message-driven bean class into its annotated EJB 3.0 form, then drops the bean's entry
 * from the WebLogic descriptor. Settings come from a Namespace that initialize reads. The bean's
 * ClassEngine is either created from the bean class name found there or supplied through
 * setBeanClassEngine. migrate runs handleBean, whose steps edit the bean's source through that one
 * engine and end with apply. It then runs addDescriptors, which edits and commits
 * weblogic-ejb-jar.xml.
 */
package oracle.jdevimpl.ejb.migration;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

/**
 * Rewrites an EJB 2.x message-driven bean class into the annotated EJB 3.0 form. It also removes
 * its WebLogic enterprise-bean entry.
 */
public class MessageDrivenBeanMigrator 
  implements EjbMigrator, Ejb2xTo30Migrator {
  
  /**
   * Used both to look up the JavaManager and to create the bean engine and find the WebLogic
   * descriptor node.
   */
  private Project _project;
  
  private String _beanName;
  private String _ejbName;
  
  /**
   * The single engine every source edit goes through; getClassEngine(BEAN) returns it, and while
   * it is null handleBean does nothing.
   */
  private ClassEngine _beanClassEngine;

  private String _messagedrivenMessagingType;
  private String _messagedrivenTransactionType;
  private String _messagedrivenDestinationType;
  private String _messagedrivenDestinationLink;  
  private URL _ejbJarUrl;
  
  private JavaManager _javaManager = null;
  
  public static final String DEFAULT_MAPPEDNAME = "weblogic.wsee.DefaultQueue";
    
  public MessageDrivenBeanMigrator(Project project) {
    _project = project;
    _javaManager = JavaManager.getJavaManager(_project);
  }
  
  public MessageDrivenBeanMigrator(Project project, Namespace nameSpace) {
    this(project);
    // With no Namespace only the project and JavaManager are set, so the bean engine stays null
    // unless setBeanClassEngine supplies one.
    if(nameSpace == null)
      return;
    initialize(nameSpace);         
  }
  
  protected void initialize(Namespace nameSpace) {
    _ejbName = MigrationProperties.getEjbName(nameSpace);
    _ejbJarUrl = MigrationProperties.getEjbJarUrl(nameSpace);
    
    // Bean
    _beanName = MigrationProperties.getBeanName(nameSpace);
    // An engine set before this call is kept, since getOrCreateBeanClassEngine only creates one
    // while the field is null.
    _beanClassEngine = getOrCreateBeanClassEngine(_beanName);
    
      _messagedrivenMessagingType = MigrationProperties.getMessageDrivenMessagingType(nameSpace);
      _messagedrivenTransactionType = MigrationProperties.getMessageDrivenTransactionType(nameSpace);
      _messagedrivenDestinationType = MigrationProperties.getMessageDrivenMessageDestinationType(nameSpace);
      _messagedrivenDestinationLink = MigrationProperties.getMessageDrivenMessageDestinationLink(nameSpace);

   
  }

  @Override
  public void setBeanClassEngine(ClassEngine classEngine) {
    _beanClassEngine = classEngine;
  }
  
  /**
   * Creates Message Driven bean ClassEngine. 
   * To be more specific, it does nothing if a classEngine exists, or creates one
   * otherwise.
   * 
   * @return Message Driven Bean ClassEngine
   */
  @Override
  public ClassEngine getOrCreateBeanClassEngine(String className) {
    if(_beanClassEngine == null) {
      _beanClassEngine = EjbMigrationHelper.createClassEngine(_project, className);
    }
    return _beanClassEngine;
  } 

  /**
   * Get EjbJar descriptor URL.
   * @return URL
   */
  @Override
  public URL getEjbJarUrl() {
    return _ejbJarUrl;
  }

  /**
   * Get ClassEngine according to the parameter given.
   * @param type BEAN for the bean class engine
   */
    @Override
    public ClassEngine getClassEngine(int type) {
      ClassEngine classEngine = null;
      // Only type BEAN is known. Other values give null.
      switch(type) {
        case EjbConstants.BEAN:
          classEngine = _beanClassEngine;
          break;   
      }
      return classEngine;
    }

  @Override
  public void migrate() {
    // The bean source is rewritten and applied before the descriptor is touched, so an exception
    // swallowed in addDescriptors leaves the source edits in place.
    handleBean();
    addDescriptors();
  }

  


  /**
   * Converts the Message driven Bean class: imports, annotations,
   * interfaces, methods and fields.
   */
  protected void handleBean() {

    ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
    if(beanClassEngine == null) return;
    
    // Each step works on the same engine's source model, and apply is called once, after all of
    // them.
    addCommentToClass();
    addRemoveImports();
    addAnnotations();
    addRemoveInterfaces();
    removeMethods();
    removeFields();
    beanClassEngine.apply();
  }
  /**
   * Removes this bean's enterprise bean in weblogic-ejb-jar and commits the descriptor.
   * Failures are ignored.
   */
  private void addDescriptors() {
    try {

      // The ejb-name removed below is the one initialize read from the Namespace.
      WeblogicEjbJarNode wlEjbJarNode = WeblogicEjbJarNode.findOrCreateIn(_project, true, false);

      WeblogicEjbJar wlEjbJar = wlEjbJarNode.getWeblogicEjbJar();

      // This removes this bean's WebLogic enterprise-bean entry alone.
      wlEjbJar.getWeblogicEnterpriseBeans().remove(wlEjbJar.findWeblogicEnterpriseBean(_ejbName));

      // Reached only when the lookup and removal above finish; any exception skips this commit and
      // is ignored.
      EjbUtils.commitDescriptorNode(wlEjbJarNode, false, true);
    }
    catch(DeployException ge) {
    }
    catch(Exception e) {
    }

  }
  private void addRemoveImports() {
   SourceFile srcBeanFile = getClassEngine(EjbConstants.BEAN).getSourceFile();
   
   EngineUtils.removeImport(srcBeanFile, "javax.ejb.EJBException");
   EngineUtils.removeImport(srcBeanFile, "javax.ejb.MessageDrivenBean");
   EngineUtils.removeImport(srcBeanFile, "javax.jms.MessageListener");
   
   // This import lets the unqualified MessageDriven name used by addAnnotations resolve.
   EngineUtils.addImport("javax.ejb.MessageDriven", srcBeanFile);
  }
 
 private void addAnnotations() {
   SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
   
   List exprList = new ArrayList();
   
   // Builds the element text mappedName = "weblogic.wsee.DefaultQueue" as one string, passed as
   // the only entry of the expression list.
   StringBuffer dm = new StringBuffer("mappedName");
   dm.append(" ");
   dm.append("=");
   dm.append(" ");
   dm.append("\"");
   dm.append(DEFAULT_MAPPEDNAME);
   dm.append("\"");
     
   exprList.add(dm.toString());
   
   AnnotationUtils.addAnnotation(srcBeanClass, "MessageDriven", exprList);
   // Runs after @MessageDriven is placed, so the class annotation and the field annotations are
   // added in the same pass.
   addResourceAnnotation();
  }
  
  private void addResourceAnnotation(){
    
    SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
    List srcFields = srcBeanClass.getSourceFieldDeclarations();
    if(srcFields != null) {
      for(int i=0; i < srcFields.size(); i++) {
        SourceFieldDeclaration sfd = (SourceFieldDeclaration) srcFields.get(i);
        // Matches fields by simplified type name with an exact, case-sensitive comparison, so only
        // a field typed MessageDrivenContext gets the annotation; null entries are skipped.
        if((sfd != null) && (sfd.getUnresolvedType().getSimplifiedName().compareTo("MessageDrivenContext") == 0)){
          // The fully qualified name is given because no import for javax.annotation.Resource is
          // added here.
          AnnotationUtils.addAnnotation(sfd, "javax.annotation.Resource", null);
          }
       }
    }
    
  }
  
  private void removeMethods() {
    removeLifeCycleCallBacks();
    removeSpecificMethods();
  }
  
  
  private void removeSpecificMethods() {
    ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN);
    
    // The context setter goes once the context field carries @Resource.
    EjbMigrationHelper.removeMethod(beanClassEngine, "setMessageDrivenContext");
    
  }
  
  private void removeFields() {
    removeSpecificFields();
  }
  
  private void removeSpecificFields() {
    
  }
  private void addRemoveInterfaces() {
    SourceClass srcBeanClass = getClassEngine(EjbConstants.BEAN).getSourceClass();
    
    EjbMigrationHelper.removeObjectImpl(srcBeanClass);
    
    // MessageListener is added back by fully qualified name after addRemoveImports removed its
    // import.
    EngineUtils.addInterface(_javaManager, srcBeanClass, "javax.jms.MessageListener");
    
  }
  
   
  private void removeLifeCycleCallBacks() {
    ClassEngine beanClassEngine = getClassEngine(EjbConstants.BEAN); 
    
    // ejbCreate and ejbRemove are given to the helper by name alone, while ejbActivate and
    // ejbPassivate below are described by a full MethodInfo with public void and that name.
    EjbMigrationHelper.removeMethods(beanClassEngine, "ejbCreate");
    EjbMigrationHelper.removeMethods(beanClassEngine, "ejbRemove");
    MethodInfo mi = new MethodInfo("void", "ejbActivate", Modifier.PUBLIC);
    MethodEngine.removeMethod(beanClassEngine, mi);
    mi = new MethodInfo("void", "ejbPassivate", Modifier.PUBLIC);
    MethodEngine.removeMethod(beanClassEngine, mi);
    
  }
   
  private void addCommentToClass() {
  }
  
}
