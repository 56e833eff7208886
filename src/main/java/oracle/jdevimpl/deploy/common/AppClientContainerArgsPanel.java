package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextArea;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdevimpl.deploy.jar.AppClientProfileEditor;

/**
 * A panel that edits the VM argument string of the J2EE Application
 * Client Container.
 */
public class AppClientContainerArgsPanel extends DefaultTraversablePanel
    implements GridBagConstants
{
  private final JTextArea tfCommandLineArgs = new JTextArea();

  /**
   * Constructor.
   */
  public AppClientContainerArgsPanel()
  {
    // The text area sits in grid row 1 with both weights 1.0, so it takes all spare space; the
    // 25-pixel left inset indents it.
    setLayout(new GridBagLayout());
    add(tfCommandLineArgs,
        new GridBagConstraints(
          0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 5, 5), 0, 0));

    setHelpID("f1_dep_commandlineargs_html");
  }

  /**
   *
   * @param tc the traversable context holding the AppClientProfile
   */
  public void onEntry(TraversableContext tc)
  {
    AppClientProfile profile = AppClientProfileEditor.getAppClientProfile(tc);

    String commandLineArgs = profile.getCommandLineArgs();

    // A null stored value leaves the text area as it was, so it keeps its previous text rather
    // than being cleared.
    if (commandLineArgs != null)
    {
      tfCommandLineArgs.setText(commandLineArgs);
    }
  }

  /**
   *
   * @param tc the traversable context holding the AppClientProfile
   * @throws TraversalException never thrown
   */
  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    AppClientProfile profile = AppClientProfileEditor.getAppClientProfile(tc);

    // An empty field is still written, so the profile stores an empty string instead of keeping
    // its old value.
    String commandLineArgs = tfCommandLineArgs.getText();

    // it should never be null, but if it is, then don't set the property
    if (commandLineArgs != null)
    {
      profile.setCommandLineArgs(commandLineArgs);
    }
  }
}
