/*
 * Edits an application client profile's two JNDI settings, the initial context factory and the
 * provider URL, in a form of two label and text-field rows. onEntry copies the profile's values
 * into the fields, and onExit writes the field text back, so the profile changes only when the
 * user leaves the panel. Both methods fetch the profile from the traversal context through
 * AppClientProfileEditor.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdevimpl.deploy.jar.AppClientProfileEditor;
import oracle.jdevimpl.deploy.res.EjbArb;

public class JndiPropertiesPanel 
      extends DefaultTraversablePanel implements GridBagConstants
{

  /**
   * Shows the factory class name to the user; onExit reads it back into the profile.
   */
  private final JTextField tfInitialContextFactory = new JTextField();
  private final JTextField tfProviderUrl = new JTextField();

  public JndiPropertiesPanel()
  {
    super();

    JLabel lblInitialContextFactory = new JLabel();
    // Sets the label's text from a resource string and ties the label to its text field.
    ResourceUtils.resLabel(lblInitialContextFactory, 
                           tfInitialContextFactory, 
                           EjbArb.getString(536));

    JLabel lblProviderUrl = new JLabel();
    ResourceUtils.resLabel(lblProviderUrl, 
                           tfProviderUrl, 
                           EjbArb.getString(537));
    
    setLayout(new GridBagLayout());

    int row = 0;
    // Column 0 holds labels at their natural size, and column 1 holds fields that take all the
    // extra width.
    add(lblInitialContextFactory, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, WEST, NONE, 
                               new Insets(0, 0, 0, 0), 0, 0));
    add(tfInitialContextFactory, 
        new GridBagConstraints(1, row, 1, 1, 1.0, 1.0, WEST, HORIZONTAL, 
                               new Insets(0, 0, 0, 0), 0, 0));
    
    row++;
    add(lblProviderUrl, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, WEST, NONE, 
                               new Insets(0, 0, 0, 0), 0, 0));
    add(tfProviderUrl, 
        new GridBagConstraints(1, row, 1, 1, 1.0, 1.0, WEST, HORIZONTAL, 
                               new Insets(0, 0, 0, 0), 0, 0));

    // fill the space
    JLabel lblDummy1 = new JLabel("");
    JLabel lblDummy2 = new JLabel("");
    JLabel lblDummy3 = new JLabel("");
    JLabel lblDummy4 = new JLabel("");
    // Rows 2 and 3 stay empty. The four blank labels in rows 4 to 7 have vertical weight, so they
    // share leftover height with the field rows, whose HORIZONTAL fill keeps the fields at their
    // natural height.
    row = 4;
    add(lblDummy1, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 1.0, WEST, VERTICAL, 
                               new Insets(5, 25, 5, 5), 0, 0));
    row++;
    add(lblDummy2, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 1.0, WEST, VERTICAL, 
                               new Insets(5, 25, 5, 5), 0, 0));
    row++;
    add(lblDummy3, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 1.0, WEST, VERTICAL, 
                               new Insets(5, 25, 5, 5), 0, 0));
    row++;
    add(lblDummy4, 
        new GridBagConstraints(0, row, 1, 1, 0.0, 1.0, WEST, VERTICAL, 
                               new Insets(5, 25, 5, 5), 0, 0));

    setHelpID("f1_dep_jndiproperties_html");
  }

  
  public void onEntry(TraversableContext tc) 
  {
    AppClientProfile profile = AppClientProfileEditor.getAppClientProfile(tc);
    String initialContextFactory = profile.getInitialContextFactory();
    String providerURL = profile.getProviderURL();
    if (initialContextFactory != null)
      tfInitialContextFactory.setText(initialContextFactory);
    else {
      // A profile with no factory set gets this default class name, which onExit then saves to the
      // profile.
      tfInitialContextFactory.setText("oracle.j2ee.naming.ApplicationClientInitialContextFactory");
    }
    // A null URL leaves the field's current text unchanged.
    if (providerURL != null)
      tfProviderUrl.setText(providerURL);

  }


  @Override
  public void onExit(TraversableContext tc)
          throws TraversalException
  {
    AppClientProfile profile = AppClientProfileEditor.getAppClientProfile(tc);
    // JTextField.getText returns an empty string rather than null, so a cleared field stores an
    // empty value.
    profile.setInitialContextFactory(tfInitialContextFactory.getText());
    profile.setProviderURL(tfProviderUrl.getText());
  }


}
