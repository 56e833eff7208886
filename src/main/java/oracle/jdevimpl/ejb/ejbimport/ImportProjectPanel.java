/*
 * Lets the user choose a target workspace and project from those open in the IDE, and each choice
 * has a New button that opens the IDE's own creation dialog. On the first onEntry the panel builds
 * its layout, fills the workspace combo and preselects the active workspace and project; later
 * entries only re-observe the chosen workspace. While it is shown, the panel observes the IDE's
 * workspace list and the selected workspace, so update can refill the combos and select anything
 * newly added. Next is enabled only while the project combo has entries, and onExit hands the
 * chosen project to the wizard context.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.wizard.apptemplate.NewApplicationDialog;
import oracle.jdevimpl.wizard.project.NewEmptyProjectWizard;

/**
 * Wizard panel for choosing the target workspace and project of the import.
 */
public class ImportProjectPanel extends DefaultTraversablePanel implements GridBagConstants, 
     ActionListener, 
     Observer
{

    /**
     * Builds a six-row grid: description, workspace label, workspace combo beside its New button,
     * project label, project combo beside its New button, and hint. The combos stretch (weightx
     * 1.0) while the buttons keep their preferred width, and the hint's weighty of 1.0 takes the
     * leftover height. It runs once from initialize, because a second call would add every
     * component again.
     */
    private void layoutComponents()
    {
        // top-level panel
        this.setLayout(new GridBagLayout());

        add(descriptionText, 
            new GridBagConstraints(0, 0, 2, 1, 1.0, 0.5, 
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));


        // the wsModel drop-down label
        JLabel wsLabel = new JLabel();
        add(wsLabel, 
            new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, 
                                   GridBagConstraints.WEST, 
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 0, 5), 0, 0));
        // the wsModel drop-down
        add(wsCombo, 
            new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, 
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));
        // the wsModel New button
        add(wsButton, 
            new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));


        // the "target project" drop-down label
        JLabel projLabel = new JLabel();
        add(projLabel, 
            new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, 
                                   GridBagConstraints.WEST, 
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 0, 5), 0, 0));
        // the "target project" drop-down
        add(projCombo, 
            new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, 
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));
        // the "target project" New button
        add(projButton, 
            new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, 
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));

        // hint text area
        add(hintText, 
            new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0, 
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(5, 5, 5, 5), 0, 0));

        ResourceUtils.resLabel(wsLabel, wsCombo, EJBArb.getString(986));
        ResourceUtils.resButton(wsButton, EJBArb.getString(987));


        ResourceUtils.resLabel(projLabel, projCombo, EJBArb.getString(988));
        ResourceUtils.resButton(projButton, EJBArb.getString(989));

    }

    /**
     * Only the workspace combo and the two buttons get listeners; the project combo's selection is
     * read once, in onExit.
     */
    private void addListeners()
    {
        wsCombo.addActionListener(this);
        wsButton.addActionListener(this);
        projButton.addActionListener(this);
    }

    private void removeListeners()
    {
        wsCombo.removeActionListener(this);
        wsButton.removeActionListener(this);
        projButton.removeActionListener(this);
    }

    public void onEntry(TraversableContext tc)
    {
        // initialize once; afterwards re-observe the selected workspace
        // each time the panel becomes active
        if (!_initialized)
        {
            initialize(tc);
        }
        else
        {
            selectWorkspace((Workspace)wsCombo.getSelectedItem());
        }
        // Paired with the detach in onExit, so workspaces added while this panel is showing reach
        // update.
        Ide.getWorkspaces().attach(this);
        // _wc comes from the context in initialize; without callbacks, focus and the Next button
        // are left untouched.
        if (_wc != null)
        {
            _wc.wizardSetInitialFocus(projCombo);

            setNextEnabled();
           
        }
    }

    /**
     * Stops observing the workspaces and stores the selected project
     * in the context under "_project".
     */
    public void onExit(TraversableContext tc)
    {
        Ide.getWorkspaces().detach(this);
        // Passing null detaches the observed workspace and clears _observedWorkspace, which lets
        // the next onEntry attach again.
        selectWorkspace(null);
        tc.put("_project", projCombo.getSelectedItem());
    }

    /**
     * Returns the helpID which is "f1_ejb_impwiz_project_html".
     */
    public String getHelpID()
    {
        return "f1_ejb_impwiz_project_html";
    }

    public String getDescriptionText()
    {
        return EJBArb.getString(985);
    }

    /**
     * The workspace combo is filled before its listener is added, so filling it cannot reach
     * actionPerformed. The active workspace is selected after the listener is added, so a change
     * of selection there does fire it and refill the projects.
     */
    protected void initialize(TraversableContext tc)
    {
        _wc = tc.getWizardCallbacks();
        this.setHelpID(getHelpID());
        this.layoutComponents();
        descriptionText.setText(getDescriptionText());
        hintText.setText(EJBArb.getString(990));
        // populate combo models
        populateWorkspacesModel();

        // add listeners to combos
        addListeners();

        // choose the active workspace and project as the initial selection
        Workspace activeWs = Ide.getActiveWorkspace();
        // With no active workspace, the combo keeps the first workspace that addElement
        // auto-selected, the project list stays empty, and Next ends up disabled.
        if (activeWs != null)
        {
            selectWorkspace(activeWs);
            // Needed when the active workspace is already the combo's selection: selectWorkspace
            // then skips setSelectedItem, so no action event refills the project list.
            populateProjectsModel();
        Project activeProj = Ide.getActiveProject();
        if (activeProj != null)
        {
            // JComboBox only selects an item present in its model, so an active project from
            // another workspace leaves the first project selected.
            projCombo.setSelectedItem(activeProj);
            }
        }

        _initialized = true;
    }

    /**
     * Moves the panel's observer registration to ws and records it. Example: with A observed,
     * selectWorkspace(B) detaches A, selects B in the combo if needed and attaches to B. Calling
     * it with the workspace already observed changes nothing, and selectWorkspace(null) only
     * detaches.
     */
    private void selectWorkspace(Workspace ws)
    {
        // update _observedWorkspace
        if ((_observedWorkspace != null) && !_observedWorkspace.equals(ws))
        {
            _observedWorkspace.detach(this);
        }
        if ((ws != null) && !ws.equals(_observedWorkspace))
        {
            // Skipped when ws is already selected, as when called from actionPerformed, so no
            // further action event is fired back into this panel.
            if (!ws.equals(wsCombo.getSelectedItem()))
            {
                wsCombo.setSelectedItem(ws);
            }
            ws.attach(this);
        }
        _observedWorkspace = ws;
    }

    /**
     * Refills the project combo from the selected workspace's children, casting each one to
     * Project. It enables the New project button only when a workspace is selected. addElement
     * makes the first project the selection, and Next and onExit then see that project.
     */
    private void populateProjectsModel()
    {
        Workspace ws = (Workspace)wsModel.getSelectedItem();

        projModel.removeAllElements();
        if (ws != null)
        {
            projButton.setEnabled(true);
            Iterator iter = ws.getChildren();
            if (iter != null)
            {
                while (iter.hasNext())
                {
                    Project project = (Project)iter.next();
                    projModel.addElement(project);
                }
            }
        }
        else
            projButton.setEnabled(false);
    }


    /**
     * Called on initialization and when a workspace has been added.
     */
    private void populateWorkspacesModel()
    {
        // clear the existing wsModel drop-down items
        wsModel.removeAllElements();
        // populate the wsModel drop-down
        Workspaces workspaces = Ide.getWorkspaces();
        if (workspaces != null)
        {
            Iterator wss = workspaces.getChildren();
            if (wss != null)
            {
                while (wss.hasNext())
                {
                    // removeAllElements cleared the selection, so the first workspace added here
                    // becomes the selected one.
                    wsModel.addElement(wss.next());
                }
            }
        }

    }

    /**
     * Opens the new-application dialog on a fresh IDE context; any exception is caught and
     * discarded. The panel learns of new workspaces only through update.
     */
    private void newWorkspace()
    {
        try
        {
            Context context = Context.newIdeContext();
            NewApplicationDialog.showDialog(context);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Runs the new-project wizard, putting the selected workspace in its context when there is
     * one; a project added to the observed workspace then arrives through update.
     */
    private void newProject()
    {
        NewEmptyProjectWizard wiz = new NewEmptyProjectWizard();
        Context context = new Context();
        Workspace ws = (Workspace)wsModel.getSelectedItem();
        if (ws != null)
        {
            context.setWorkspace(ws);
        }
        wiz.invoke(context);
    }


    /**
     * Sends TRUE as the middle argument of wizardEnableButtons only when the project combo holds
     * at least one project, FALSE otherwise; with no callbacks it does nothing.
     */
    private void setNextEnabled()
    {
        if (_wc != null)
            _wc.wizardEnableButtons(null, projCombo.getItemCount() > 0 ? Boolean.TRUE : Boolean.FALSE, null);
    }

  /**
   * Handles the workspace combo and the two "New" buttons.
   */
    public void actionPerformed(ActionEvent e)
    {

      Object src = e.getSource();
      if (src.equals(wsCombo))
      {
          selectWorkspace((Workspace)wsCombo.getSelectedItem());
          populateProjectsModel();
      }

      if (src.equals(wsButton))
          newWorkspace();
      if (src.equals(projButton))
          newProject();

      // Recomputed after every event, since any branch can change how many projects are listed.
      setNextEnabled();
    }

  /**
   * Refreshes the combos and selects a newly added workspace or project.
   */
    public void update(Object observed, UpdateMessage change)
    {
        // Only CHILD_ADDED messages are handled, and only the first added object is examined. A
        // Workspace refills and selects in the workspace combo, and a Project refills and selects
        // in the project combo.
        if (change.getMessageID() == UpdateMessage.CHILD_ADDED)
        {
            Object obj = change.getAddObjects().iterator().next();
            if (obj instanceof Workspace)
            {
                populateWorkspacesModel();
                // When obj differs from the current selection, setSelectedItem inside
                // selectWorkspace fires actionPerformed, which refills the project list.
                selectWorkspace((Workspace)obj);
            }
            else if(obj instanceof Project)
            {
                populateProjectsModel();
                projCombo.setSelectedItem(obj);
            }
            setNextEnabled();
        }

    }

  final JWrappedLabel hintText = new JWrappedLabel();


    final JMultiLineLabel descriptionText = new JMultiLineLabel();
    
    /**
     * Shared by the combo, populateProjectsModel and newProject, which read the selected workspace
     * from it.
     */
    final DefaultComboBoxModel wsModel = new DefaultComboBoxModel();
    final JComboBox wsCombo = new JComboBox(wsModel);
    final JButton wsButton = new JButton();

    final DefaultComboBoxModel projModel = new DefaultComboBoxModel();
    final JComboBox projCombo = new JComboBox(projModel);
    final JButton projButton = new JButton();
    
    /**
     * Guards the one-time initialize in onEntry.
     */
    private boolean _initialized;
    /**
     * The workspace this panel is attached to as observer, or null once onExit has run.
     */
    private Workspace _observedWorkspace;
    /**
     * Wizard callbacks captured in initialize; null until then.
     */
    private WizardCallbacks _wc;

}
