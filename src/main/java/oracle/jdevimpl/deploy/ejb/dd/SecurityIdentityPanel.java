/*
 * Edits an enterprise bean's security identity with three exclusive choices: use the caller's
 * identity, run as a named role, or leave it undefined. On each entry the run-as combo is rebuilt
 * from the defined security roles, and the radio buttons are set from the bean's stored identity.
 * On exit the choice is written back, and choosing undefined removes the identity entirely. The
 * combo model must be rebuilt before the stored role is looked up, because the lookup and any
 * added entry go to the new model.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.RunAs;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.SecurityIdentity;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

public class SecurityIdentityPanel
  extends DefaultTraversablePanel {

  private final JRadioButton useCallerIdentityRadio = new JRadioButton();
  private final JRadioButton runAsRadio = new JRadioButton();
  private final JLabel runAsComboLabel = new JLabel();
  private final JComboBox runAsCombo = new JComboBox();
  private final ButtonGroup radioGroup = new ButtonGroup();
  private final JRadioButton undefinedRadio = new JRadioButton();
  private final ItemSelectableTracker tracker;
  /**
   * Not final because initCombos replaces it on every entry. A role added in onEntry lasts only
   * until the next entry.
   */
  private DefaultComboBoxModel runAsComboModel = new DefaultComboBoxModel();
  
  public SecurityIdentityPanel() {
    ResourceUtils.resButton(useCallerIdentityRadio, EjbArb.getString(96));
    ResourceUtils.resButton(runAsRadio, EjbArb.getString(97));
    ResourceUtils.resLabel(runAsComboLabel, runAsCombo, EjbArb.getString(98));
    ResourceUtils.resButton(undefinedRadio, EjbArb.getString(99));

    radioGroup.add(useCallerIdentityRadio);
    radioGroup.add(runAsRadio);
    radioGroup.add(undefinedRadio);
    tracker =
        new ItemSelectableTracker(runAsRadio,
                                  new Component[] { runAsComboLabel, runAsCombo });

    setLayout(new GridBagLayout());
    Insets insets = new Insets(5,5,5,5);
    add(useCallerIdentityRadio, gbc(0,0,2,1, 0.0,0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, insets));
    add(runAsRadio, gbc(0,1,2,1, 0.0,0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, insets));
    add(runAsComboLabel, gbc(0,2,1,1, 0.0,0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL, insets));
    add(runAsCombo, gbc(1,2,1,1, 1.0,0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, insets));
    add(undefinedRadio, gbc(0,3,2,1, 0.0,1.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL, insets));

    setHelpID("ejb_f1ddsecurityidentitymain_html");
  }


  //-------------------------------------------------------------------------
  // public methods
  //

  public void onEntry(TraversableContext tc) {
    initCombos(tc);
    Ejb ejb = EjbJarEditor.getEjb(tc);

    // For EJB type 4, caller identity is deselected and disabled; the stored identity is still
    // loaded below.
    if (ejb.type() == 4) {
      useCallerIdentityRadio.setSelected(false);
      useCallerIdentityRadio.setEnabled(false);
    }

    SecurityIdentity securityIdentity = ejb.getSecurityIdentity();

    // No stored identity maps to undefined. An identity that is not use-caller shows as run-as
    // even with no run-as element, and then the combo selection stays as rebuilt.
    if (securityIdentity == null) {
      undefinedRadio.setSelected(true);
    } else if (securityIdentity.isUseCallerIdentity()) {
      useCallerIdentityRadio.setSelected(true);
    } else {
      runAsRadio.setSelected(true);
      RunAs runAs = securityIdentity.getRunAs();

      if (runAs != null) {
        String roleName = runAs.getRoleName();
        // A stored role that is not among the defined roles is appended so it can still be shown
        // and kept. With roles admin and user and a stored role guest, the combo lists admin,
        // user, guest with guest selected.
        if (roleName != null && runAsComboModel.getIndexOf(roleName) < 0)
          runAsComboModel.addElement(roleName);
        runAsCombo.setSelectedItem(roleName);
      }
    }
  }

  public void onExit(TraversableContext tc)
    throws TraversalException {
    Ejb ejb = EjbJarEditor.getEjb(tc);

    if (undefinedRadio.isSelected())
      ejb.setSecurityIdentity(null);
    else {
      SecurityIdentity securityIdentity = ejb.getOrCreateSecurityIdentity();

      // Caller identity clears any run-as, so the stored identity holds only one choice.
      if (useCallerIdentityRadio.isSelected()) {
        securityIdentity.setUseCallerIdentityAsBoolean(true);
        securityIdentity.setRunAs(null);
      } else if (runAsRadio.isSelected()) {
        securityIdentity.setUseCallerIdentityAsBoolean(false);
        // Reuses an existing run-as element or creates one, then stores the role name selected in
        // the combo.
        RunAs runAs = securityIdentity.getOrCreateRunAs();
        runAs.setRoleName((String)runAsCombo.getSelectedItem());
        // get rid of placeholder
        securityIdentity.setUseCallerIdentity(null);
      }
    }
  }

  /**
   * Collects role names in the iteration order of the security role list. With no list or an empty
   * one, the combo gets an empty model.
   */
  private void initCombos(TraversableContext tc) {
    ElementList securityRoles = J2EEEditor.findSecurityRoles(tc);

    if (securityRoles != null && securityRoles.size() > 0) {
      String[] roleNames = new String[securityRoles.size()];
      Iterator iter = securityRoles.iterator();

      for (int i = 0; iter.hasNext(); i++) {
        SecurityRole role = (SecurityRole)iter.next();
        roleNames[i] = role.getRoleName();
      }

      runAsComboModel = new DefaultComboBoxModel(roleNames);
    } else {
      runAsComboModel = new DefaultComboBoxModel();
    }

    runAsCombo.setModel(runAsComboModel);
  }
}
