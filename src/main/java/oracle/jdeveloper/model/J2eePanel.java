/*
 * Project-properties panel that edits a project's web application name, web context root, OC4J
 * command-line template and access-log flag. On entry it builds J2eeSettings over the dialog's
 * property data and fills the controls from them. On exit it checks the name for collisions in the
 * active workspace, validates the name and then the context root, writes the values back, and lets
 * the nested command-line panel store its template. For the default project the name and context
 * fields are hidden and are neither loaded nor saved. A failed check or a declined confirmation
 * throws TraversalException, which keeps the user on the panel.
 */
package oracle.jdeveloper.model;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.JProjectArb;
import oracle.jdevimpl.deploy.common.BaseCommandLinePanel;
import oracle.jdevimpl.runner.oc4j.Oc4jStarterFactory;

/**
 * J2EE panel for the project properties dialog.
 */
public class J2eePanel
  extends ProjectSettingsTraversablePanel
{
  public J2eePanel()
  {
    JWrappedLabel lblPrompt = new JWrappedLabel(JProjectArb.getString(110));

    ResourceUtils.resLabel(_lblWebAppName, _tfWebAppName, JProjectArb.getString(112));
    ResourceUtils.resLabel(_lblWebContextRoot, _tfWebContextRoot, JProjectArb.getString(113));
    ResourceUtils.resButton( _cbAccessLog, JProjectArb.getString(115));

    // Layout the panel.
    setLayout ( new GridBagLayout() );
    int y = 0;

    Insets splitterLabelInsets = new Insets(10, 0, 2, 0);
    Insets fieldInsets = new Insets(0, 0, 0, 0);

    add( lblPrompt, new GridBagConstraints(0, y, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(0, 0, 10, 0), 0, 0) );
    
        // Adding 3 leaves rows 1 and 2 empty; GridBagLayout gives rows without components no
        // height, so the jump only fixes order.
        add( _lblWebAppName, new GridBagConstraints(0, y += 3, 2, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE,
          splitterLabelInsets, 0, 0) );
        add( _tfWebAppName, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          fieldInsets, 0, 0) );
        add( _lblWebContextRoot, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE,
          splitterLabelInsets, 0, 0) );
        add( _tfWebContextRoot, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          fieldInsets, 0, 0) );
        // The command-line panel is the only component with vertical weight, so it takes all extra
        // height in the dialog.
        add( _clp, new GridBagConstraints(0, ++y, 2, 1, 0.0, 1.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
          splitterLabelInsets, 0, 0) );
   
    add( _cbAccessLog, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      splitterLabelInsets, 0, 0) );
      

    // Preferred width is forced to 1 so long text cannot widen the dialog; HORIZONTAL fill still
    // stretches the fields to their cell width.
    shrinkPreferredWidth(_tfWebAppName);
    shrinkPreferredWidth(_tfWebContextRoot);
  }

  /** @inheritDoc */
  public String getDataKey()
  {
    return null;
  }

  /** @inheritDoc */
  public String[] getPropertyKeys()
  {
    return PROPERTY_KEYS;
  } // getPropertyKeys()


  /** @inheritDoc */
  public void onProjectPanelEntry( TraversableContext tc)
  {
      // The default project uses the advice help topic and every other project uses the normal
      // one.
      if (tc!= null && isDefaultProject(tc)) {
        setHelpID(ADVICE_HELP);
      } else {
        setHelpID(DEFAULT_HELP);
      }

        //only show web specific items when not a default project
        boolean notDefaultProject = !isDefaultProject(tc);
        _lblWebAppName.setVisible(notDefaultProject);
        _tfWebAppName.setVisible(notDefaultProject);

        _lblWebContextRoot.setVisible(notDefaultProject);
        _tfWebContextRoot.setVisible(notDefaultProject);

      Project project = (Project)tc.find ("Project");
      PropertyStorage propertyData = getPropertyData ( tc);
      // Settings are built over the dialog's property data for this panel rather than read from
      // the project alone.
      J2eeSettings settings = J2eeSettings.getInstance (project, propertyData);

      // For the default project the hidden fields keep their old text; onExit ignores them in that
      // case.
      if (notDefaultProject) {
        _tfWebAppName.setText( settings.getJ2eeWebAppName());
        _tfWebContextRoot.setText( settings.getJ2eeWebContextRoot());
      }

      _clp.onEntry(tc);

      _cbAccessLog.setSelected( settings.getAccessLogEnabled() );
  } // onProjectPanelEntry(TraversableContext)


  /// Traversable Methods ////////////////////////////////////////////////////

  /** @inheritDoc */
  public void onExit( TraversableContext tc)
    throws TraversalException
  {
      Project project = (Project) tc.find( "Project");
      PropertyStorage propertyData = getPropertyData ( tc);
      J2eeSettings settings = J2eeSettings.getInstance (project, propertyData);


      if (!isDefaultProject(tc)) {
          String webAppName = ModelUtil.nullifyIfEmpty( _tfWebAppName.getText() );
          String webAppContext = ModelUtil.nullifyIfEmpty( _tfWebContextRoot.getText() );

          // The collision search runs only for a non-null name; a null name is left to
          // checkValidWebAppName, which reports it.
          if (webAppName != null)
            checkForWebAppNameCollision (project, webAppName);
          // With allowInvalid false, each check shows an error dialog and throws
          // TraversalException instead of asking for confirmation. An invalid name therefore stops
          // before the context root is checked, and no setting is written.
          J2eePanelUtil.checkValidWebAppName (webAppName, IdeUtil.findDialog(this), false, "f1_projwebmoddocerror_html");
          J2eePanelUtil.checkValidWebAppContext (webAppContext, IdeUtil.findDialog(this), false, "f1_projwebmoddocerror_html");
          
  
          // always put web app name if it is set, otherwise remove it if empty string
          settings.setJ2eeWebAppName( webAppName);

          // The context root is stored as the field's raw text; a blank value was already rejected
          // by the context check above.
          settings.setJ2eeWebContextRoot( _tfWebContextRoot.getText());
      }

      // The command-line panel is saved for default and non-default projects alike.
      _clp.onExit(tc);

      // only set if it has actually changed value
      if (settings.getAccessLogEnabled() != _cbAccessLog.isSelected() )
        settings.setAccessLogEnabled( _cbAccessLog.isSelected() );      
  } // onExit(TraversableContext)


  /**
   * Compares the name with the stored web app name of every other project (different URL) in the
   * active workspace. On the first match the user is asked to confirm: agreeing ends the scan, so
   * later projects are not checked, and declining throws TraversalException to keep the panel
   * open.
   */
  private void checkForWebAppNameCollision (Project curProject, String webAppName) throws TraversalException {
          Workspace wksp = Ide.getActiveWorkspace();
          if (wksp != null)
          {
            Iterator wkspIter = wksp.getChildren();
            while (wkspIter.hasNext())
            {
              Object wkspChildObj = wkspIter.next();
              if (wkspChildObj instanceof Project)
              {
                Project otherProject = (Project) wkspChildObj;
                
                if (ModelUtil.areDifferent(curProject.getURL(), otherProject.getURL()))
                {
                  String otherWebAppName = J2eeSettings.getInstance (otherProject).getJ2eeWebAppName();
                  if (ModelUtil.areEqual(webAppName, otherWebAppName))
                  {
                    boolean yes =
                      MessageDialog.confirm(IdeUtil.findDialog(this),
                                            JProjectArb.format( 116, webAppName),
                                            JProjectArb.getString(117),
                                            null);
                    if (yes) {
                      // user has agreed to use non-unique name; just exit silently now
                      break;
                    }
                    else {
                      // user has not yet agreed to use non-unique name; switch focus and don't exit
                      throw new TraversalException(null);
                    }
                  } 
                }
              } 
            }
          }
  } 

  /**
   * Shrink preferred width of a component. Allows super mini dialogs
   * @param c 
   */
  private static void shrinkPreferredWidth( JComponent c)
  {
      Dimension d = c.getPreferredSize();
      d.width = 1;
      c.setPreferredSize( d);
  }

  private final JLabel _lblWebAppName = new JLabel();
  private final JTextField _tfWebAppName = new JTextField();

  private final JLabel _lblWebContextRoot = new JLabel();
  private final JTextField _tfWebContextRoot = new JTextField();

  private final JLabel _lblAccessLog = new JLabel();
  private final JCheckBox _cbAccessLog = new JCheckBox();

  /**
   * Nested panel that edits the OC4J command-line template, stored as a plain project property.
   */
  private final CLP _clp = new CLP();

  private static final String DEFAULT_HELP =
    "f1_dep_j2ee_projset_html"; // NOI18N
  private static final String ADVICE_HELP =
    "f1_dep_j2ee_projsetdpp_html"; // NOI18N
  /**
   * The keys this panel reports: the web content set URL path and the web app name under
   * J2eeSettings' data key, plus the OC4J command-line template kept directly on the project.
   */
  private static final String[] PROPERTY_KEYS =
      new String[] {
        J2eeSettings.DATA_KEY
        + "/" + "webContentSet/url-path",
        J2eeSettings.DATA_KEY
        + "/" + "j2eeWebAppName",  
        "oc4j.cmd.line.template",
   };


  /// CLP Panel ///////////////////////////////////////////////////////////////

  private static class CLP
    extends BaseCommandLinePanel
  {
      /** @inheritDoc */
    public void onEntry( TraversableContext tc)
    {
        Project project = (Project) tc.find( "Project");

      // Loads the project's stored template, which is null when the property was never set.
      setCmdLine( getOc4jCmdLine( project));
    }

    /** @inheritDoc */
    public void onExit( TraversableContext tc)
    {
        Project project = (Project) tc.find( "Project");

      // Stores the value returned by getCmdLine, so an unedited default is saved as null.
      setOc4jCmdLine( project, getCmdLine());
    } // onExit(TraversableContext)

    /** @inheritDoc */
    protected String getDefaultCmdLine()
    {
      return Oc4jStarterFactory.DEFAULT_OC4J_CMD_LINE;
    }

    /** @inheritDoc */
    protected String getCmdLineLabel()
    {
        return JProjectArb.getString( 114);
    }

    /** @inheritDoc */
    protected String getCmdLine() {
        String cmdLine = super.getCmdLine();
        // A command line equal to the OC4J default is returned as null. For example, leaving the
        // default text unchanged makes onExit store null rather than a copy of the default.
        return getDefaultCmdLine().equals( cmdLine) ? null : cmdLine;
    }
  } // CLP

  /// Properties //////////////////////////////////////////////////////////////

  private static String getOc4jCmdLine(Project project)
  {

    return project.getProperty("oc4j.cmd.line.template", null);
  }

  private static void setOc4jCmdLine(Project project, String cmdLine)
  {
    project.setProperty("oc4j.cmd.line.template", cmdLine);
  }

} // J2eePanel
