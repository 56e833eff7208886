/*
 * Edits the entity-clustering settings of a WebLogic entity bean: whether the home is clusterable,
 * its load algorithm and its call-router class. onEntry reads the entity descriptor from the
 * traversal context and falls back to defaults (clusterable, first list entry, no router) for
 * anything missing. onExit writes the controls into the descriptor's clustering element, creating
 * the descriptor or element on demand. It then drops whatever it created when the controls still
 * equal those defaults, and stores the result in both the context and the bean.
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

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.EntityClustering;
import oracle.jdeveloper.xml.wl.ejb.EntityDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * The Entity Clustering tab in the deployment descriptor editor for entity
 * beans in the WebLogic deployment descriptor.
 */
public class WlEntityClusteringPanel
    extends DefaultTraversablePanel
{
    /**
     * Index 0 is a localized entry meaning no algorithm: onEntry selects it when none is stored,
     * and onExit writes null whenever it is selected.
     */
    private final String[] algorithms =
        new String[] { EjbArb.getString(373),
                       "RoundRobin",
                       "Random",
                       "WeightBased" };

    private final JPanel clusterPanel = new JPanel();
    private final JCheckBox homeIsClusterableCheck = new JCheckBox();
    private final JComboBox<String> homeLoadAlgorithmCombo = new JComboBox<>(algorithms);
    private final NullableJTextField homeCallRouterClassNameField =
        new NullableJTextField();

    private final Component[] componentArray =
    { homeCallRouterClassNameField, homeLoadAlgorithmCombo };

    private final ItemSelectableTracker homeIsClusterableCheckTracker =
        new ItemSelectableTracker(homeIsClusterableCheck, componentArray, true);

    public WlEntityClusteringPanel()
    {
        // Add defaults to the UI.
        homeIsClusterableCheck.setSelected(true);
        // Editable so that a stored algorithm outside the list still shows, since JComboBox
        // selects an object not in its model only when editable. A typed value has selected index
        // -1, which onExit treats like any non-zero index and saves.
        homeLoadAlgorithmCombo.setEditable(true);

        clusterPanel.setBorder(BorderFactory.createEtchedBorder());
        ResourceUtils.resButton(homeIsClusterableCheck,
                                EjbArb.getString(424));

        JLabel homeLoadAlgorithmLabel = new JLabel();
        ResourceUtils.resLabel(homeLoadAlgorithmLabel, homeLoadAlgorithmCombo,
                               EjbArb.getString(425));
        JLabel homeCallRouterCLassNameLabel = new JLabel();
        ResourceUtils.resLabel(homeCallRouterCLassNameLabel, homeCallRouterClassNameField,
                               EjbArb.getString(426));

        // Layout
        Insets insets = new Insets(5, 5, 5, 5);
        // Labels sit at column 0 and controls start at column 2 with weightx 1.0, so only the
        // combo and the text field widen. The checkbox sits above this bordered group.
        clusterPanel.setLayout(new GridBagLayout());
        clusterPanel.add(homeLoadAlgorithmLabel,
            gbc(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        clusterPanel.add(homeCallRouterCLassNameLabel,
            gbc(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        clusterPanel.add(homeLoadAlgorithmCombo,
            gbc(2, 0, 2, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
        clusterPanel.add(homeCallRouterClassNameField,
            gbc(2, 1, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));
        setLayout(new GridBagLayout());
        add(homeIsClusterableCheck,
            gbc(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        add(clusterPanel,
            gbc(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        setHelpID("f1_dd_weblogic_main_html");
    }

    public void onEntry(TraversableContext tc)
    {
        EntityDescriptor entityDescriptor = WlEjbJarEditor.getEntityDescriptor(tc);

        // Without an entity descriptor, show the defaults.
        if (entityDescriptor == null)
        {
            homeIsClusterableCheck.setSelected(true);
            homeLoadAlgorithmCombo.setSelectedItem(algorithms[0]);
            homeCallRouterClassNameField.setText(null);
        }
        else
        {
            EntityClustering entityClustering = entityDescriptor.getEntityClustering();
            // Start from the defaults and overwrite only what the clustering element supplies.
            boolean homeIsClusterable = true;
            String homeLoadAlgorithm = algorithms[0];
            String homeCallRouterClassName = null;

            if (entityClustering != null)
            {
                Boolean clusterable = entityClustering.getHomeIsClusterable();
                // An absent home-is-clusterable value counts as true.
                homeIsClusterable = (clusterable != null)?
                    clusterable.booleanValue() : true;

                String actualHomeLoadAlgorithm = entityClustering.getHomeLoadAlgorithm();

                // A null or empty stored algorithm keeps algorithms[0] selected.
                if (ModelUtil.hasLength(actualHomeLoadAlgorithm))
                {
                    homeLoadAlgorithm = actualHomeLoadAlgorithm;
                }

                homeCallRouterClassName = entityClustering.getHomeCallRouterClassName();
            }

            homeIsClusterableCheck.setSelected(homeIsClusterable);
            homeLoadAlgorithmCombo.setSelectedItem(homeLoadAlgorithm);
            homeCallRouterClassNameField.setText(homeCallRouterClassName);
        }
    }

    @Override
    public void onExit(TraversableContext tc)
        throws TraversalException
    {
        // True when this call made the descriptor, so it can be discarded below if the UI is still
        // at defaults.
        boolean createDescriptor = false;

        // comp and prop follow the control being written, so the catch block can focus it and name
        // its label in the error.
        JComponent comp = null;
        String prop = null;
        WeblogicEnterpriseBean enterpriseBean =
            WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
        EntityDescriptor entityDescriptor =
            WlEjbJarEditor.getEntityDescriptor(tc);

        if (entityDescriptor == null)
        {
            entityDescriptor = enterpriseBean.createEntityDescriptor();
            createDescriptor = true;
        }

        try
        {
            EntityClustering entityClustering = entityDescriptor.getEntityClustering();
            boolean createClustering = false;

            if (entityClustering == null)
            {
                entityClustering = entityDescriptor.createEntityClustering();
                createClustering = true;
            }

            comp = homeIsClusterableCheck;
            prop = EjbArb.getString(424);
            Boolean oldHomeIsClusterable = entityClustering.getHomeIsClusterable();

            boolean newHomeIsClusterable = homeIsClusterableCheck.isSelected();

            // Write only when a value already exists or the box is unchecked, so the default true
            // is not added where none was stored. For example, absent + checked is left absent;
            // absent + unchecked writes false; stored true + checked is rewritten as true.
            if (oldHomeIsClusterable != null || newHomeIsClusterable == false)
            {
                entityClustering.setHomeIsClusterable(newHomeIsClusterable);
            }

            comp = homeLoadAlgorithmCombo;
            prop = EjbArb.getString(425);

            // Index 0 clears the value; any other index, including -1 for typed text, saves the
            // displayed item.
            if (homeLoadAlgorithmCombo.getSelectedIndex() != 0)
            {
                entityClustering.setHomeLoadAlgorithm((String)homeLoadAlgorithmCombo.getSelectedItem());
            }
            else
            {
                entityClustering.setHomeLoadAlgorithm(null);
            }

            comp = homeCallRouterClassNameField;
            prop = EjbArb.getString(426);
            entityClustering.setHomeCallRouterClassName(homeCallRouterClassNameField.getText());

            // Keep the clustering element only when the UI differs from the defaults
            if (!isUIDefaultForElement(entityClustering))
            {
                // Any non-default control value keeps the element attached to the descriptor.
                entityDescriptor.setEntityClustering(entityClustering);
            }
            else if (createClustering)
            {
                // A default element created by this call is removed; one that already existed
                // stays, now holding the default values.
                entityDescriptor.setEntityClustering(null);
            }
        }
        catch (Exception e)
        {
            // A failing setter becomes a TraversalException that carries the label in prop and the
            // cause's message, after focus moves to that control.
            comp.requestFocus();
            throw new TraversalException(EjbArb.format(386, prop,
                                                       e.getLocalizedMessage()));
        }

        // isUIDefaultForElement(null) is true only when the controls match the defaults, so a
        // descriptor created just for this exit is dropped rather than saved.
        if (createDescriptor && isUIDefaultForElement(null))
        {
            entityDescriptor = null;
        }

        // Stores the outcome, possibly null, in both the editor context and the bean.
        WlEjbJarEditor.setEntityDescriptor(tc, entityDescriptor);
        enterpriseBean.setEntityDescriptor(entityDescriptor);
    }

    /**
     * Compares the controls with the defaults: checked, index 0 and a null router name. When they
     * match it returns true for any argument. When they differ it returns false for an
     * EntityClustering or null argument, but true for any other non-null object.
     */
    private boolean isUIDefaultForElement(Object element)
    {
        boolean homeIsClusterable = true;
        boolean statelessBeanMethodsAreIdempotent = false;
        boolean flag = true;

        // The router check compares with null, so any non-null text, even an empty string, counts
        // as a change.
        if (homeIsClusterableCheck.isSelected() != homeIsClusterable ||
            homeLoadAlgorithmCombo.getSelectedIndex() != 0 ||
            homeCallRouterClassNameField.getText() != null)
        {
            flag = false;

            if (element instanceof EntityClustering)
                return flag;

            if (element != null) flag = true;
        }

        return flag;
    }
}
