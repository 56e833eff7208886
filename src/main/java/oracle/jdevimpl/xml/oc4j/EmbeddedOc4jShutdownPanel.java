/*
 * Lets the user choose one of three shutdown policies for the embedded server and stores the
 * choice as an int in EmbeddedServerOptions. When the panel is entered, onEntry fetches the
 * options from the traversable context through EmbeddedOc4jEditor and selects the matching button
 * via int2rb. When it is left, onExit writes the selection back via rb2int, first creating options
 * and putting them in the context if none were found. The two mapping methods use the codes 2, 1
 * and 0 and must stay in step with each other.
 */
package oracle.jdevimpl.xml.oc4j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdevimpl.deploy.res.DtArb;

public class EmbeddedOc4jShutdownPanel extends DefaultTraversablePanel
{
  private final JRadioButton rbForcefulAlways = new JRadioButton();
  private final JRadioButton rbGracefulAlways = new JRadioButton();
  private final JRadioButton rbGracefulFirst = new JRadioButton();

  public EmbeddedOc4jShutdownPanel()
  {
    JLabel lblPrompt = new JLabel(DtArb.getString(108));
    ResourceUtils.resButton(rbForcefulAlways, DtArb.getString(109));
    ResourceUtils.resButton(rbGracefulAlways, DtArb.getString(110));
    ResourceUtils.resButton(rbGracefulFirst, DtArb.getString(111));
    // The group lets only one button be selected at a time, which rb2int depends on: it tests just
    // the two graceful buttons and treats everything else as forceful.
    ButtonGroup rbGroup = new ButtonGroup();
    rbGroup.add(rbForcefulAlways);
    rbGroup.add(rbGracefulAlways);
    rbGroup.add(rbGracefulFirst);

    setLayout(new GridBagLayout());
    java.awt.Insets outerInsets = new Insets(5, 5, 5, 5);
    // A 20-pixel left inset indents the buttons under the prompt label.
    java.awt.Insets indentInsets = new Insets(5, 20, 5, 5);
    this.add(lblPrompt, gbc( 0, 0,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, outerInsets));
    this.add(rbForcefulAlways, gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, indentInsets));
    this.add(rbGracefulAlways, gbc(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, indentInsets));
    this.add(rbGracefulFirst, gbc(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, indentInsets));
    // This empty label in row 4 takes all extra space through its 1.0 weights, which keeps the
    // real components packed at the top left.
    this.add(new JLabel(), gbc(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, outerInsets));
    setHelpID("f1_eos_shutdown_html");
  }

  public void onEntry(TraversableContext tc) {
    EmbeddedServerOptions opts = EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    // int2rb returns the forceful button when opts is null, so there is always a button to select.
    int2rb(opts).setSelected(true);
  }

  @Override
  public void onExit(TraversableContext tc) {
    EmbeddedServerOptions opts =
      EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    // With no options in the context, a new instance is stored under "embedded-server-options" so
    // that the policy set below is kept in the context.
    if (opts == null) {
      opts = EmbeddedServerOptions.getInstance(null);
      tc.put("embedded-server-options", opts);
    }

    opts.setShutdownPolicy(rb2int());
  }

  // 2 = graceful always, 1 = graceful the first time only, 0 = forceful always
  private int rb2int() {
    // When neither graceful button is selected, including when nothing is selected at all, the
    // result is 0 (forceful).
    if(rbGracefulAlways.isSelected())
      return 2;
    else
      if (rbGracefulFirst.isSelected())
        return 1;
      else
        return 0;
  }

  /**
   * Any policy other than 2 or 1, for example 5 or -1, also falls through to the forceful button.
   */
  private JRadioButton int2rb(EmbeddedServerOptions opts) {
    if (opts != null) {
      switch (opts.getShutdownPolicy()) {
        case 2:
          return rbGracefulAlways;
        case 1:
          return rbGracefulFirst;
      }
    }
    return rbForcefulAlways; //fallback
  }
}
