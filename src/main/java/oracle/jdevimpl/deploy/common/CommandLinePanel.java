package oracle.jdevimpl.deploy.common;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.deploy.j2ee.J2eePackaging;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;

/**
 * Simple panel using a property to display the active command line.
 */
public class CommandLinePanel extends BaseCommandLinePanel
{
  private final String _cmdLinePropertyName;

  /**
   * Create a command line panel.
   * @param helpID the help topic ID
   * @param cmdLineLabel the command line label
   * @param defaultCmdLine the default command line string
   * @param cmdLinePropertyName the name of the property, in the hosting Packaging meta-object,
   * that is used to retrieve the command line string.
   */
  public CommandLinePanel(String helpID, String cmdLineLabel, String defaultCmdLine,
                          String cmdLinePropertyName)
  {
    super(helpID, cmdLineLabel, defaultCmdLine);    
    _cmdLinePropertyName = cmdLinePropertyName;
  }

  /**
   * Create a navigable that instantiates this panel reflectively with the
   * given constructor arguments.
   */
  public static Navigable createNavigable(String labelText, String helpID, String cmdLineLabel, 
                                          String defaultCmdLine, String cmdLinePropertyName)
  {
    // The Class array must match the four-String constructor in count and order, because the panel
    // is created reflectively; adding a parameter means changing both arrays.
    final Class stringType = String.class;
    Navigable nav = new Navigable(labelText,
          CommandLinePanel.class,
          new Class[] {stringType, stringType, stringType, stringType},
          new Object[] {helpID, cmdLineLabel, defaultCmdLine, cmdLinePropertyName},
          null);
    nav.setHelpID(helpID);
    return nav;
  }

  public void onEntry(TraversableContext tc)
  {
    J2eePackaging j2eePackaging = J2eeProfileEditor.getJ2eePackaging(tc);

    Object cmdLineObj = j2eePackaging.getProperty(getCmdLinePropertyName());

    // A missing property shows the default; a value that is not a String throws ClassCastException
    // here.
    setCmdLine((String) cmdLineObj);
  }

  public void onExit(TraversableContext tc)
  {
    J2eePackaging j2eePackaging = J2eeProfileEditor.getJ2eePackaging(tc);
    String cmdLine            = getCmdLine();
    String cmdLineName        = getCmdLinePropertyName();

    // Text equal to the default is not stored, so the property stays absent. Clearing the field
    // stores "", which onEntry then shows as the default.
    if (ModelUtil.areEqual(cmdLine, getDefaultCmdLine()))
    {
      j2eePackaging.removeProperty(cmdLineName);
    }
    else
    {
      j2eePackaging.putProperty(cmdLineName, cmdLine);
    }
  }

  /**
   * Get the name of the property used to retrieve the command line string.
   * @return the property name
   */
  protected String getCmdLinePropertyName()
  {
    return _cmdLinePropertyName;
  }

}
