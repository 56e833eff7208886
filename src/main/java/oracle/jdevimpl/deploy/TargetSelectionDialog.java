/*
 * Shows a modal dialog listing deployment targets by instance name and returns the ones the user
 * chooses. Each target is wrapped in an element whose toString is its instance name, and these go
 * into a sorted list model. Every row starts selected and several ranges can be selected; a left
 * double-click closes the dialog through pressOK. After OK the selected rows are mapped back to
 * their targets; on cancel the result is null.
 */
package oracle.jdevimpl.deploy;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.enterprise.deploy.spi.Target;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.SortedListModel;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.deploy.common.DeploymentTargetGroup;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

/**
 * Dialog for selecting targets from a list.
 */
final class TargetSelectionDialog
{
  /**
   * Show the dialog and return the selected targets, or null if cancelled.
   */
  public Target[] performTargetSelection(JFrame parent, Target[] possibleTargets)
  {
    // The group resolves the instance name shown for each target.
    DeploymentTargetGroup targetGroup =
      new DeploymentTargetGroup(possibleTargets);

    String dialogTitle = Jsr88Arb.getString(30);
    String dialogText = Jsr88Arb.getString(31);

    // Because the model is sorted, rows may appear in a different order than the input array; the
    // result is read back through the elements, not by input position.
    SortedListModel listModel = new SortedListModel();
    for (int i = 0; i < possibleTargets.length; i++)
    {
      Target target = possibleTargets[i];
      String instanceName = targetGroup.getInstanceName(target);
      listModel.addElement(new TargetElement(instanceName, target));
    }
    JList list = new JList(listModel);

    JLabel targetLabel = new JLabel();
    // Every target starts selected, so pressing OK at once returns them all.
    list.setSelectionInterval(0, list.getModel().getSize()-1);
    ResourceUtils.resLabel(targetLabel, list, dialogText);

    JScrollPane listScroller = new JScrollPane(list);
    ListSelectionModel selectionModel = list.getSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    JPanel panel = new JPanel(new GridBagLayout());
    Insets defaultInsets = new Insets(5, 5, 5, 5);
    GridBagConstraints constraints =
      new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    panel.add(targetLabel, constraints);
    constraints =
      new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, defaultInsets, 0, 0);
    panel.add(listScroller, constraints);

    // Binds the panel to its help topic.
    HelpSystem.getHelpSystem().registerTopic(panel, "f1_selectdeploymenttargets_html");

    final CTDialog dialog = new CTDialog(parent, panel, list, dialogTitle);

    MouseAdapter clickListener = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent event)
      {
        if (SwingUtilities.isLeftMouseButton(event))
        {
          // Only a left-button double-click closes the dialog.
          if (event.getClickCount() == 2)
          {
            dialog.pressOK();
          }
        }
      }
    };
    list.addMouseListener(clickListener);

    // Blocks until the dialog closes; true means the user accepted.
    boolean ok = WizardLauncher.runDialog(dialog);

    // The listener is removed once the dialog is closed.
    list.removeMouseListener(clickListener);

    if (ok)
    {
      // Selected indices refer to rows in the sorted model, and each row's element supplies its
      // target.
      int[] selections = list.getSelectedIndices();

      int selCount = selections.length;
      Target[] result = new Target[selCount];
      ListModel model = list.getModel();
      for (int i = 0; i < selCount; i++)
      {
        TargetElement targetElement = (TargetElement)model.getElementAt(selections[i]);
        result[i] = targetElement.getTarget();
      }
      return result;
    }
    return null;
  }

  /**
   * EWTDialog for listbox selection.
   */
  private static final class CTDialog extends JEWTDialog
  {
    private CTDialog(Frame parent,
                     Component contents,
                     Component defaultComponent,
                     String title)
    {
      super(parent, title, 1|2|4);
      setContent(contents);
      // The list is passed as the default component, so it receives the initial focus.
      if (defaultComponent != null)
      {
        setInitialFocus(defaultComponent);
      }
    }

    private void pressOK()
    {
      // Gives the double-click listener a way to close the dialog from outside.
      super.dismissDialog(false);
    }
  }

  /**
   * List element containing an instance name for a target.
   */
  private class TargetElement
  {
    /**
     * Shown text and the target it stands for are kept together so a selection can be mapped back
     * to its target.
     */
    private String _instanceName;
    private Target _target;

    /**
     * Create a new element out of the instance name and corresponding target.
     *
     * @param instanceName Instance name for the target
     * @param target Target
     */
    TargetElement(String instanceName, Target target)
    {
      _instanceName = instanceName;
      _target = target;
    }

    /**
     * Return the instance name for display in the list.
     */
    public String toString()
    {
      return _instanceName;
    }

    /**
     * Return the target this object corresponds to.
     */
    Target getTarget()
    {
      return _target;
    }
  }
}
