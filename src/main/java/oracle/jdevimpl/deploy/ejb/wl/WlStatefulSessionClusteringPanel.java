/*
 * Edits the stateful-session clustering settings of a bean: a home-clusterable flag, a home load
 * algorithm, a home call-router class name and a replication type. onEntry reads the bean's
 * stateful session descriptor from the context and fills the controls, falling back to a checked
 * box, the first entry of each combo and a null class name wherever the model has nothing. onExit
 * writes the controls into a clustering element, creating the descriptor and the element if they
 * are missing, then drops whatever it created if every control still shows its default. The
 * descriptor that results is stored both in the context and on the bean, and isUIDefaultForElement
 * supplies the test for the default state.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionClustering;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;

public class WlStatefulSessionClusteringPanel extends DefaultTraversablePanel {

    Border etched = BorderFactory.createTitledBorder("");
    /**
     * Entry 0 of each combo is a localized placeholder; onExit treats index 0 as unset and writes
     * null, and it writes the other entries as they are.
     */
    String[] algorithms = {
        EjbArb.getString(373),
        "RoundRobin",
        "Random",
        "WeightBased"
    };
    String[] replication = {
        EjbArb.getString(373),
        "None",
        "InMemory"
    };
    JPanel clusterPanel = new JPanel();
    JCheckBox homeIsClusterableCheck = new JCheckBox();
    JLabel homeLoadAlgorithmLabel = new JLabel();
    JLabel homeCallRouterClassNameLabel = new JLabel();
    /**
     * Made editable in jbInit, so typed text can give getSelectedIndex -1, which onExit writes
     * like any listed value.
     */
    JComboBox<String> homeLoadAlgorithmCombo = new JComboBox<String>(algorithms);
    NullableJTextField homeCallRouterClassNameField = new NullableJTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel replicationTypeLabel = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JComboBox<String> replicationTypeCombo = new JComboBox<String>(replication);
    /**
     * Field initializers run in textual order, so the three controls exist before this array is
     * built, and the array exists before the tracker below receives it.
     */
    private final Component[] componentArray = new Component[] { homeCallRouterClassNameField, homeLoadAlgorithmCombo, replicationTypeCombo };
    private final ItemSelectableTracker homeIsClusterableCheckTracker = new ItemSelectableTracker(homeIsClusterableCheck, componentArray, true);

    public WlStatefulSessionClusteringPanel() {
        // Layout errors are printed and swallowed, so the panel is still created, possibly
        // incomplete, and the help ID is skipped.
        try {
            jbInit();
            setHelpID("f1_dd_weblogic_main_html");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        setLayout(gridBagLayout3);
        // Starts checked, matching the default of true used in onEntry and isUIDefaultForElement.
        homeIsClusterableCheck.setSelected(true);
        homeLoadAlgorithmCombo.setEditable(true);
        clusterPanel.setBorder(etched);
        clusterPanel.setLayout(gridBagLayout2);
        // Strings 407 to 410 label the controls here and are reused in onExit to name the property
        // in an error message.
        ResourceUtils.resButton(homeIsClusterableCheck, EjbArb.getString(407));
        ResourceUtils.resLabel(homeLoadAlgorithmLabel, homeLoadAlgorithmCombo, EjbArb.getString(408));
        ResourceUtils.resLabel(homeCallRouterClassNameLabel, homeCallRouterClassNameField,
                               EjbArb.getString(409));
        ResourceUtils.resLabel(replicationTypeLabel, replicationTypeCombo, EjbArb.getString(410));
        clusterPanel.add(homeLoadAlgorithmLabel,
                         gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5),
                             0, 0));
        clusterPanel.add(homeCallRouterClassNameLabel,
                         gbc(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5),
                             0, 0));
        clusterPanel.add(homeLoadAlgorithmCombo,
                         gbc(2, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                             new Insets(5, 5, 5, 5),
                             0, 0));
        clusterPanel.add(homeCallRouterClassNameField,
                         gbc(2, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                             new Insets(5, 5, 5, 5),
                             0, 0));
        clusterPanel.add(replicationTypeLabel,
                         gbc(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5),
                             0, 0));
        clusterPanel.add(replicationTypeCombo,
                         gbc(3, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                             new Insets(5, 5, 5, 5),
                             0, 0));
        add(homeIsClusterableCheck,
            gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,
                0));
        // Weighty 1 with horizontal fill and a northwest anchor keeps the group at the top while
        // it takes up any extra space.
        add(clusterPanel,
            gbc(0, 1, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0,
                0));
    }

    @Override
    public void onEntry(TraversableContext tc) {
        StatefulSessionDescriptor statefulSessionDescriptor = WlEjbJarEditor.getStatefulSessionDescriptor(tc);
        boolean homeIsClusterable = true;
        String homeLoadAlgorithm = algorithms[0];
        String homeCallRouterClassName = null;
        String replicationType = replication[0];
        if (statefulSessionDescriptor != null) {
            StatefulSessionClustering statefulSessionClustering =
                statefulSessionDescriptor.getStatefulSessionClustering();
            if (statefulSessionClustering != null) {
                Boolean clusterable = statefulSessionClustering.getHomeIsClusterable();
                // An absent flag counts as true, the same value the panel uses as its default.
                homeIsClusterable = (clusterable != null) ? clusterable.booleanValue() : true;
                String actualHomeLoadAlgorithm = statefulSessionClustering.getHomeLoadAlgorithm();
                // A null or empty stored algorithm leaves the placeholder selected, so an
                // untouched exit writes null back; for example, "" read here becomes null after
                // onExit.
                if (ModelUtil.hasLength(actualHomeLoadAlgorithm)) {
                    homeLoadAlgorithm = actualHomeLoadAlgorithm;
                }
                // Copied as is, including null; isUIDefaultForElement treats only a null text as
                // the default.
                homeCallRouterClassName = statefulSessionClustering.getHomeCallRouterClassName();
                String actualReplicationType = statefulSessionClustering.getReplicationType();
                if (ModelUtil.hasLength(actualReplicationType)) {
                    replicationType = actualReplicationType;
                }
            }
        }
        homeIsClusterableCheck.setSelected(homeIsClusterable);
        homeLoadAlgorithmCombo.setSelectedItem(homeLoadAlgorithm);
        homeCallRouterClassNameField.setText(homeCallRouterClassName);
        // replicationTypeCombo is not editable, so under Swing rules a stored value outside its
        // list leaves the previous selection in place.
        replicationTypeCombo.setSelectedItem(replicationType);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // Records whether this call made the descriptor, so it can be discarded below if nothing
        // was set.
        boolean createDescriptor = false;
        // comp and prop follow the control being written, so the catch block can focus it and name
        // its property.
        JComponent comp = null;
        String prop = null;
        WeblogicEnterpriseBean enterpriseBean = WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
        StatefulSessionDescriptor statefulSessionDescriptor = WlEjbJarEditor.getStatefulSessionDescriptor(tc);
        if (statefulSessionDescriptor == null) {
            // enterpriseBean is used without a null check, so this path needs a bean in the
            // context.
            statefulSessionDescriptor = enterpriseBean.createStatefulSessionDescriptor();
            createDescriptor = true;
        }
        if (statefulSessionDescriptor != null) {
            try {
                boolean createStatefulSessionClustering = false;
                StatefulSessionClustering statefulSessionClustering =
                    statefulSessionDescriptor.getStatefulSessionClustering();
                if (statefulSessionClustering == null) {
                    statefulSessionClustering = statefulSessionDescriptor.createStatefulSessionClustering();
                    createStatefulSessionClustering = true;
                }

                comp = homeIsClusterableCheck;
                prop = EjbArb.getString(407);
                Boolean oldHomeIsClusterable = statefulSessionClustering.getHomeIsClusterable();
                boolean newHomeIsClusterable = homeIsClusterableCheck.isSelected();
                // Writes only when the model already held a value or the box is unchecked: old
                // null and checked leaves the flag absent, old null and unchecked writes false,
                // and old TRUE and checked writes true.
                if (oldHomeIsClusterable != null || !newHomeIsClusterable) {
                    statefulSessionClustering.setHomeIsClusterable(newHomeIsClusterable);
                }

                comp = homeLoadAlgorithmCombo;
                prop = EjbArb.getString(408);
                // Index 0 (the placeholder) clears the value, while a listed choice or typed text
                // (index -1) is written as shown.
                if (homeLoadAlgorithmCombo.getSelectedIndex() != 0) {
                    statefulSessionClustering.setHomeLoadAlgorithm((String)homeLoadAlgorithmCombo.getSelectedItem());
                } else {
                    statefulSessionClustering.setHomeLoadAlgorithm(null);
                }

                comp = homeCallRouterClassNameField;
                prop = EjbArb.getString(409);
                // Written on every exit, including null, so a pre-existing router class name is
                // replaced by whatever the field holds.
                statefulSessionClustering.setHomeCallRouterClassName(homeCallRouterClassNameField.getText());

                comp = replicationTypeCombo;
                prop = EjbArb.getString(410);
                if (replicationTypeCombo.getSelectedIndex() != 0) {
                    statefulSessionClustering.setReplicationType((String)replicationTypeCombo.getSelectedItem());
                } else {
                    statefulSessionClustering.setReplicationType(null);
                }

                // When any control differs from its default the element is attached; a newly
                // created element at defaults is detached, while an existing one stays with its
                // values cleared.
                if (!isUIDefaultForElement(statefulSessionClustering)) {
                    // set the actual values
                    statefulSessionDescriptor.setStatefulSessionClustering(statefulSessionClustering);
                } else if (createStatefulSessionClustering) {
                    // remove the new created one
                    statefulSessionDescriptor.setStatefulSessionClustering(null);
                }
            } catch (Exception e) {
                comp.requestFocus();
                throw new TraversalException(EjbArb.format(386, prop, e.getLocalizedMessage()));
            }
        }
        // With a null argument isUIDefaultForElement is true only when all four controls are at
        // their defaults, so a descriptor created in this call is then dropped; for example, an
        // unchecked box keeps it.
        if (createDescriptor && isUIDefaultForElement(null)) {
            statefulSessionDescriptor = null;
        }
        // Context and bean receive the same descriptor, or null for both, so later reads of either
        // agree.
        WlEjbJarEditor.setStatefulSessionDescriptor(tc, statefulSessionDescriptor);
        enterpriseBean.setStatefulSessionDescriptor(statefulSessionDescriptor);
    }

    /**
     * Returns true when all four controls show their defaults. When any differs it returns false
     * for a StatefulSessionClustering or null argument and true for any other object; an unchecked
     * box with a clustering element gives false.
     */
    private boolean isUIDefaultForElement(Object element) {
        final boolean homeIsClusterable = true;
        boolean flag = true;
        if (homeIsClusterableCheck.isSelected() != homeIsClusterable ||
            homeLoadAlgorithmCombo.getSelectedIndex() != 0 ||
            homeCallRouterClassNameField.getText() != null ||
            replicationTypeCombo.getSelectedIndex() != 0) {
            flag = false;
            if (element instanceof StatefulSessionClustering) {
                return flag;
            } else if (element != null) {
                flag = true;
            }
        }
        return flag;
    }
}
