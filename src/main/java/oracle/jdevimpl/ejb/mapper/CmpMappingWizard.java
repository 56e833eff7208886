package oracle.jdevimpl.ejb.mapper;

import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSM;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;

/**
 * CMP mapping wizard
 */
public class CmpMappingWizard extends Wizard
{
    private static final String WELCOME_KEY = 
                                  "oracle.jdevimpl.ejb.mapper.welcome";


    // the key to use when putting the ejb jar object  
    // into the namespace at runtime
    private static final String EJB_JAR = "_ejbJar";
    // the key to use when putting the orion ejb jar object
    // into the namespace at runtime
    private static final String ORION_EJB_JAR = "_orionEjbJar";
    // the key to use when putting the entity EJB object
    // into the namespace at runtime
    private static final String ENTITY = "_entity";
    // the key to use when putting the entity EJB deployment object
    // into the namespace at runtime
    private static final String ENTITY_DEPLOYMENT = "_entityDeployment";
    // the key for the column wrappers map for the entity
    // into the namespace at runtime
    private static final String COLUMN_WRAPPERS_MAP = "_columnWrappersMap";
    // the key to use when putting the meta data object
    // into the namespace at runtime
    private static final String META_DATA = "_metaData";
    // the key to use when putting the current project
    // into the namespace at runtime
    private static final String PROJECT = "_project";
    
    /**
     * Set only when the page class loads; passed to FSMWizard so it treats the first and last
     * steps as welcome and finish pages.
     */
    private boolean _hasWelcomePage = false;
    private boolean _hasFinishPage = false;

    /**
     * Data shared by the panels for one invocation; cleared once the dialog closes.
     */
    private Namespace _namespace;

    public CmpMappingWizard()
    {
    }

    /**
     * Convenience form that lets invoke create a fresh namespace.
     */
    public boolean invoke(Project project, OrionEjbJar orionEjbJar, EjbJar ejbJar,
                          EntityDeployment entityDeployment)
    {
        return invoke(project, orionEjbJar, ejbJar, entityDeployment, null);
    }

    /**
     * Runs the mapping wizard modally and returns true only when the dialog completes;
     * entityDeployment must be non-null, since it is read on every path.
     */
    public boolean invoke(Project project, OrionEjbJar orionEjbJar, EjbJar ejbJar,
                   EntityDeployment entityDeployment, Namespace namespace)
    {
        _namespace = namespace != null ? namespace : new Namespace();

        // save the current project inside the wizard
        putProject(_namespace, project);

        // put column wrapper map inside the wizard
        putColumnWrappersMap(_namespace, new HashMap());


        /* 0a- add welcome page */
        List stepList = new ArrayList();

        // Added first so the welcome page becomes the first step; if it cannot be loaded, the
        // wizard simply starts at the next step.
        addWelcomePage(stepList);
        

        /* 0b- add connection page, only if necessary */
        String connName = SelectDatabaseObjectsPanel.getCurrConnName(_namespace); 
        // The connection step is offered only when no connection name is already in the namespace
        // and the orion ejb jar declares no usable datasource.
        if (!ModelUtil.hasLength(connName))
        {
          String[] datasources = OrionEjbJarHelper.getDatasources(orionEjbJar);
          if (!ModelUtil.hasNonNullElement(datasources))
            addPanel(stepList, 
                 "oracle.jdevimpl.ejb.mapper.MappingConnectionPanel",
                 "f1_ejb_cmpwiz_connection_html", EJBArb.getString(680));
          else
          {
            // use the first datasource already declared in the orion ejb jar
            SelectDatabaseObjectsPanel.setCurrConnName(
              OrionEjbJarHelper.datasourceToConnectionName(datasources[0]), _namespace
            );
            // The deployment reuses that same first datasource entry, so the connection name and
            // the datasource stay consistent.
            entityDeployment.setDataSource(datasources[0]);
          }
        }
        else
          // update data source with DS suffix
          entityDeployment.setDataSource("jdbc/"+connName+"DS");


        /* 1- add cmp fields mapping panel */
        addPanel(stepList, 
                 "oracle.jdevimpl.ejb.mapper.CmpFieldsPanel",
                 "f1_ejb_mapwiz_cmp_fields_html", EJBArb.getString(684));

        /* 2- relationships */
        addPanel(stepList, 
                 "oracle.jdevimpl.ejb.mapper.RelationshipsPanel",
                 "f1_ejb_mapwiz_relationships_html", EJBArb.getString(685));

        /* 3- finish page */
        addFinishPage(stepList,
                 "oracle.jdevimpl.ejb.ejbwiz.EjbFinishPanel",
                 "f1_ejb_mapwiz_summary_html", EJBArb.getString(683));

      
      // create the FSM
      FSM fsm = FSMBuilder.newFSM(_getTraversableSteps(stepList));

      // add the input data into the namespace
      putEjbJar(_namespace, ejbJar);
      // Input objects are stored before FSMWizard is built, so every panel finds them on entry.
      putOrionEjbJar(_namespace, orionEjbJar);
      // The entity is found by the deployment's name; the cast throws ClassCastException if that
      // name belongs to a non-entity bean.
      putEntity(_namespace, (Entity) EjbJarHelper.findEjb(ejbJar, entityDeployment.getName()));
      putEntityDeployment(_namespace, entityDeployment);
      MappingUtils.putCmpFieldMappings(_namespace, entityDeployment.getCmpFieldMappings());

      FSMWizard fsmWizard = new FSMWizard(fsm, _namespace);
      fsmWizard.setWizardTitle(EJBArb.getString(686));

      fsmWizard.setShowStepNumber(true);
      fsmWizard.setWelcomePageAdded(_hasWelcomePage);
      fsmWizard.setFinishPageAdded(_hasFinishPage);
      // Lets the user leave the wizard without reaching the finish page.
      fsmWizard.setMustFinish(false);

      boolean completed = false;
      // completed takes the dialog result, and doFinish runs only when the dialog completed.
      if (completed = fsmWizard.getDialog(Ide.getMainWindow()).runDialog())
          doFinish();

      // clean up namespace
      _namespace = null;

      // A namespace passed in by the caller still holds every entry stored here.
      return completed;
      
    }
   
    /* add the welcome page that comes up before the first traversal state
     * to the step list.  So that it gets used in the construction of the FSM.
     */
    private boolean addWelcomePage(List stepList)
    {
      // for welcome page: page title, image location, image description, help topic id
      Class[] argTypeArray = new Class[4];
      // Four String parameter types, matching the four values below.
      for (int i = 0; i < 4; i++)
        argTypeArray[i] = String.class;
      Object[] argValueArray = new Object[4];
      argValueArray[0] = "foo";
      argValueArray[1] = "bar";
      argValueArray[2] = "yahoo";
      argValueArray[3] = WELCOME_KEY;

      // On failure, _hasWelcomePage stays false, so FSMWizard does not treat the first step as a
      // welcome page.
      if (addPanel(stepList, 
               "oracle.ide.panels.WelcomePanel",
               "f1_ejb_mapwiz_welcome_html", null, argTypeArray, argValueArray))
      {
        _hasWelcomePage = true;
        return true;
      }
      return false;
    }

    /* add the finish page to the step list. */
    private boolean addFinishPage(List stepList, String traversableClass, String helpID,
                                  String pageTitle)
    {

      // The finish panel is built with one String argument, the resource text 687.
      int numArgs = 1;
      Class[] argTypeArray = new Class[numArgs];
      for (int i = 0; i < numArgs; i++)
        argTypeArray[i] = String.class;
      Object[] argValueArray = new Object[numArgs];
      argValueArray[0] = EJBArb.getString(687);

      if (addPanel(stepList, traversableClass, helpID, pageTitle, argTypeArray, argValueArray))
      {
        _hasFinishPage = true;
        return true;
      }
      return false;
    }
    
    /* add a panel to the step list */
    private boolean addPanel(List stepList, String traversableClass, String helpID,
                             String pageTitle)
    {
      return addPanel(stepList, traversableClass, helpID, pageTitle, null, null);
    }

    /* add a panel to the step list */
    private boolean addPanel(List stepList, String traversableClass, String helpID,
                             String pageTitle, Class[] argTypeArray, Object[] argValueArray)
    {
        // Any Exception while loading the class drops the step and returns false; the wizard then
        // runs without that page and shows no error.
        Class clazz = null;
        try
        {
          clazz = Class.forName(traversableClass);
        }
        catch (Exception e)
        {
          return false;
        }
        // Constructor arguments are used only when both arrays are given; otherwise the
        // no-argument form is used.
        Step step = 
            (argTypeArray != null) && (argValueArray != null) 
            ? new Step(clazz, argTypeArray, argValueArray)
            : new Step(clazz);

        // A null or empty help id or title leaves the step's own value unchanged.
        if (ModelUtil.hasLength(helpID))
            step.setHelpID(helpID);
        if (ModelUtil.hasLength(pageTitle))
          step.setPageTitle(pageTitle);

        stepList.add(step);
        return true;
    }
    
    /* get all traversable steps */
    private Step[] _getTraversableSteps(List stepList)
    {
        // Step order in the list is the traversal order of the FSM.
        return (Step[]) stepList.toArray(new Step[stepList.size()]);
    }

    /**
     * Finish the wizard.<p>
     *
     * This method is called after the wizard dialog has been completed.
     */
    protected void doFinish() 
    {
      // Hook for subclasses; called only after a completed dialog.
      return;
    }

    
    /**
     * Panels share wizard data through these static accessors, keyed by the constants above.
     */
    public static EjbJar getEjbJar(Namespace namespace)
    {
        return (EjbJar) namespace.get(EJB_JAR);
    }


    public static void putEjbJar(Namespace namespace, EjbJar ejbJar)
    {
      namespace.put(EJB_JAR, ejbJar);
    }


    public static OrionEjbJar getOrionEjbJar(Namespace namespace)
    {
        return (OrionEjbJar) namespace.get(ORION_EJB_JAR);
    }

    public static void putOrionEjbJar(Namespace namespace, OrionEjbJar orionEjbJar)
    {
        namespace.put(ORION_EJB_JAR, orionEjbJar);
    }

    public static Entity getEntity(Namespace namespace)
    {
        return (Entity) namespace.get(ENTITY);
    }

    public static void putEntity(Namespace namespace, Entity entity)
    {
        namespace.put(ENTITY, entity);
    }


    public static EntityDeployment getEntityDeployment(Namespace namespace)
    {
        return (EntityDeployment) namespace.get(ENTITY_DEPLOYMENT);
    }

    public static void putEntityDeployment(Namespace namespace,
                                           EntityDeployment entityDeployment)
    {
        namespace.put(ENTITY_DEPLOYMENT, entityDeployment);
    }

    public static Map getColumnWrappersMap(Namespace namespace)
    {
        return (Map) namespace.get(COLUMN_WRAPPERS_MAP);
    }

    public static void putColumnWrappersMap(Namespace namespace, Map columnWrappersMap)
    {
        namespace.put(COLUMN_WRAPPERS_MAP, columnWrappersMap);
    }

    /**
     * invoke never stores metadata; it is present only after some caller uses putMetaData.
     */
    public static DatabaseMetaData getMetaData(Namespace namespace) {
        return (DatabaseMetaData) namespace.get(META_DATA);
    }

    public static void putMetaData(Namespace namespace, DatabaseMetaData metaData) {
        namespace.put(META_DATA, metaData);
    }

    public static Project getProject(Namespace namespace) {
        return (Project) namespace.get(PROJECT);
    }

    public static void putProject(Namespace namespace, Project project) {
        namespace.put(PROJECT, project);
    }

}
