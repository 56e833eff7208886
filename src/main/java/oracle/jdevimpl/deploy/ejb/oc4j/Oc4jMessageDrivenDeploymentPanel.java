/*
 * Edits the deployment attributes of one message-driven bean through a form of twelve labeled text
 * fields. The constructor builds every row once. onEntry fetches the bean's deployment object and
 * descriptor version from the traversal context, removes the three rows that do not apply to that
 * version, and copies model values into the remaining fields. onExit reads the same two objects
 * again and writes back the six shared fields plus the three version-specific fields that onEntry
 * showed. The choice between the two field sets rests on one equality test of the descriptor
 * version string, repeated in adjustFields, onEntry and onExit, so all three must keep the same
 * test.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;

public class Oc4jMessageDrivenDeploymentPanel extends DefaultTraversablePanel
{
    /**
     * Inner panel holding every label/field row; it is the only child added to this panel, and
     * adjustFields adds and removes rows in it at run time.
     */
    private final JPanel attrPanel = new JPanel(new GridBagLayout());
    private final JLabel nameLabel = new JLabel();
    private final JTextField nameField = new JTextField();
    private final JLabel cacheTimeoutLabel = new JLabel();
    private final JTextField cacheTimeoutField = new JTextField();
    private final JLabel connectionFactoryLocationLabel = new JLabel();
    private final JTextField connectionFactoryLocationField = new JTextField();
    private final JLabel destinationLocationLabel = new JLabel();
    private final JTextField destinationLocationField = new JTextField();
    private final JLabel resourceAdapterLabel = new JLabel();
    private final JTextField resourceAdapterField = new JTextField();
    private final JLabel subscriptionNameLabel = new JLabel();
    private final JTextField subscriptionNameField = new JTextField();
    private final JLabel listenerThreadsLabel = new JLabel();
    private final JTextField listenerThreadsField = new JTextField();
    private final JLabel transactionTimeoutLabel = new JLabel();
    private final JTextField transactionTimeoutField = new JTextField();
    private final JLabel maxInstancesLabel = new JLabel();
    private final JTextField maxInstancesField = new JTextField();
    private final JLabel minInstancesLabel = new JLabel();
    private final JTextField minInstancesField = new JTextField();
    private final JLabel dequeueRetryCountLabel = new JLabel();
    private final JTextField dequeueRetryCountField = new JTextField();
    private final JLabel dequeueRetryIntervalLabel = new JLabel();
    private final JTextField dequeueRetryIntervalField = new JTextField();

    /**
     * Shared 2-pixel padding passed to the constraints of every row in attrPanel.
     */
    private final Insets insets = new Insets(2, 2, 2, 2);
    /**
     * Monospaced font given to all twelve text fields in jbInit.
     */
    private final Font monoFont = new Font("Monospaced", Font.PLAIN, 12);

    public Oc4jMessageDrivenDeploymentPanel()
    {
        try
        {
            // If jbInit throws, control goes to the catch below, so setHelpID is not called and
            // the exception does not leave the constructor.
            jbInit();
            setHelpID("f1_dd_oejb_messagedrivendepattrib_html");
        }
        catch (Exception exc)
        {
        }
    }

    private void jbInit() throws Exception
    {
        setLayout(new GridBagLayout());
        attrPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), EjbArb.getString(295)));
        nameField.setFont(monoFont);
        cacheTimeoutField.setFont(monoFont);
        connectionFactoryLocationField.setFont(monoFont);
        destinationLocationField.setFont(monoFont);
        resourceAdapterField.setFont(monoFont);
        subscriptionNameField.setFont(monoFont);
        listenerThreadsField.setFont(monoFont);
        transactionTimeoutField.setFont(monoFont);
        maxInstancesField.setFont(monoFont);
        minInstancesField.setFont(monoFont);
        dequeueRetryCountField.setFont(monoFont);
        dequeueRetryIntervalField.setFont(monoFont);
        ResourceUtils.resLabel(nameLabel, nameField, EjbArb.getString(296));
        ResourceUtils.resLabel(cacheTimeoutLabel, cacheTimeoutField, EjbArb.getString(297));
        ResourceUtils.resLabel(connectionFactoryLocationLabel, connectionFactoryLocationField, EjbArb.getString(298));
        ResourceUtils.resLabel(destinationLocationLabel, destinationLocationField, EjbArb.getString(299));
        ResourceUtils.resLabel(resourceAdapterLabel, resourceAdapterField, EjbArb.getString(300));
        ResourceUtils.resLabel(subscriptionNameLabel, subscriptionNameField, EjbArb.getString(301));
        ResourceUtils.resLabel(listenerThreadsLabel, listenerThreadsField, EjbArb.getString(302));
        ResourceUtils.resLabel(transactionTimeoutLabel, transactionTimeoutField, EjbArb.getString(303));
        ResourceUtils.resLabel(maxInstancesLabel, maxInstancesField, EjbArb.getString(304));
        ResourceUtils.resLabel(minInstancesLabel, minInstancesField, EjbArb.getString(305));
        ResourceUtils.resLabel(dequeueRetryCountLabel, dequeueRetryCountField, EjbArb.getString(306));
        ResourceUtils.resLabel(dequeueRetryIntervalLabel, dequeueRetryIntervalField, EjbArb.getString(307));
        // Every row follows one pattern: the label sits in column 0 with no horizontal weight, and
        // the field spans columns 1–2 with weightx 1.0, so extra width goes to the fields; each
        // row gets weighty 0.1. gridy runs from 0 to 11, and adjustFields re-adds the
        // version-specific rows at these same gridy values, so the two places must change
        // together.
        attrPanel.add(nameLabel, gbc(0, 0, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(nameField, gbc(1, 0, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(cacheTimeoutLabel, gbc(0, 1, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(cacheTimeoutField, gbc(1, 1, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(connectionFactoryLocationLabel, gbc(0, 2, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(connectionFactoryLocationField, gbc(1, 2, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(destinationLocationLabel, gbc(0, 3, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(destinationLocationField, gbc(1, 3, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        // Rows 4, 10 and 11 hold the fields shown only for the version matched in adjustFields,
        // and rows 1, 8 and 9 hold the fields shown for every other version. All twelve rows stay
        // in the panel until the first onEntry.
        attrPanel.add(resourceAdapterLabel, gbc(0, 4, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(resourceAdapterField, gbc(1, 4, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(subscriptionNameLabel, gbc(0, 5, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(subscriptionNameField, gbc(1, 5, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(listenerThreadsLabel, gbc(0, 6, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(listenerThreadsField, gbc(1, 6, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));

        attrPanel.add(transactionTimeoutLabel, gbc(0, 7, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(transactionTimeoutField, gbc(1, 7, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(maxInstancesLabel, gbc(0, 8, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(maxInstancesField, gbc(1, 8, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(minInstancesLabel, gbc(0, 9, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(minInstancesField, gbc(1, 9, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(dequeueRetryCountLabel, gbc(0, 10, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(dequeueRetryCountField, gbc(1, 10, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        attrPanel.add(dequeueRetryIntervalLabel, gbc(0, 11, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        attrPanel.add(dequeueRetryIntervalField, gbc(1, 11, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        // attrPanel fills the width but not the height; with weighty 1.0 its cell takes the spare
        // vertical space, and the NORTHWEST anchor keeps the form at the top.
        add(attrPanel, gbc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Fills the form from the model each time the page is shown. adjustFields runs first so that
     * the rows visible match the fields filled below; fields of the other version keep whatever
     * text they already held and are not cleared.
     */
    public void onEntry(TraversableContext tc)
    {
        MessageDrivenDeployment messageDrivenDeployment = Oc4jEjbJarEditor.getMessageDrivenDeployment(tc);
        String descriptorVersion = Oc4jEjbJarEditor.getDescriptorVersion(tc);
        adjustFields(descriptorVersion);
        nameField.setText(messageDrivenDeployment.getName());
        connectionFactoryLocationField.setText(messageDrivenDeployment.getConnectionFactoryLocation());
        destinationLocationField.setText(messageDrivenDeployment.getDestinationLocation());
        listenerThreadsField.setText(messageDrivenDeployment.getListenerThreads());
        subscriptionNameField.setText(messageDrivenDeployment.getSubscriptionName());
        transactionTimeoutField.setText(messageDrivenDeployment.getTransactionTimeout());
        // equals is called on the literal, so a null version takes the else branch rather than
        // throwing. A match loads the resource adapter and the dequeue retry values; any other
        // version loads the cache timeout and the instance limits.
        if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd".equals(descriptorVersion))
        {
            resourceAdapterField.setText(messageDrivenDeployment.getResourceAdapter());
            dequeueRetryCountField.setText(messageDrivenDeployment.getDequeueRetryCount());
            dequeueRetryIntervalField.setText(messageDrivenDeployment.getDequeueRetryInterval());
        }
        else
        {
            cacheTimeoutField.setText(messageDrivenDeployment.getCacheTimeout());
            maxInstancesField.setText(messageDrivenDeployment.getMaxInstances());
            minInstancesField.setText(messageDrivenDeployment.getMinInstances());
        }
    }

    /**
     * Swaps the version-specific rows in attrPanel. Removing a component that is not a child has
     * no effect, and adding a component that is already a child first detaches it from attrPanel,
     * so repeated calls with the same or alternating versions never duplicate a row. Example: the
     * first entry with a non-matching version removes rows 4, 10 and 11 (added by jbInit) and
     * re-adds rows 1, 8 and 9 in place.
     */
    private void adjustFields(String descriptorVersion)
    {
        if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd".equals(descriptorVersion))
        {
            attrPanel.remove(cacheTimeoutLabel);
            attrPanel.remove(cacheTimeoutField);
            attrPanel.remove(maxInstancesLabel);
            attrPanel.remove(maxInstancesField);
            attrPanel.remove(minInstancesLabel);
            attrPanel.remove(minInstancesField);
            // Rows are re-added at the gridy values jbInit used, so they keep their original order
            // among the shared rows.
            attrPanel.add(resourceAdapterLabel, gbc(0, 4, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(resourceAdapterField, gbc(1, 4, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            attrPanel.add(dequeueRetryCountLabel, gbc(0, 10, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(dequeueRetryCountField, gbc(1, 10, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            attrPanel.add(dequeueRetryIntervalLabel, gbc(0, 11, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(dequeueRetryIntervalField, gbc(1, 11, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        }
        else
        {
            attrPanel.remove(resourceAdapterLabel);
            attrPanel.remove(resourceAdapterField);
            attrPanel.remove(dequeueRetryCountLabel);
            attrPanel.remove(dequeueRetryCountField);
            attrPanel.remove(dequeueRetryIntervalLabel);
            attrPanel.remove(dequeueRetryIntervalField);
            attrPanel.add(cacheTimeoutLabel, gbc(0, 1, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(cacheTimeoutField, gbc(1, 1, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            attrPanel.add(maxInstancesLabel, gbc(0, 8, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(maxInstancesField, gbc(1, 8, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            attrPanel.add(minInstancesLabel, gbc(0, 9, 1, 1, 0.0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
            attrPanel.add(minInstancesField, gbc(1, 9, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        }
    }

    /**
     * Writes the form back to the model when the page is left; each text passes through
     * ModelUtil.nullifyIfEmpty before it reaches its setter.
     */
    @Override
    public void onExit(TraversableContext tc)
    {
        MessageDrivenDeployment messageDrivenDeployment = Oc4jEjbJarEditor.getMessageDrivenDeployment(tc);
        // The version is read again here rather than remembered from onEntry, so the branch below
        // picks the same three fields only while the context reports the same version.
        String descriptorVersion = Oc4jEjbJarEditor.getDescriptorVersion(tc);
        messageDrivenDeployment.setName(ModelUtil.nullifyIfEmpty(nameField.getText()));
        messageDrivenDeployment.setConnectionFactoryLocation(ModelUtil.nullifyIfEmpty(connectionFactoryLocationField.getText()));
        messageDrivenDeployment.setDestinationLocation(ModelUtil.nullifyIfEmpty(destinationLocationField.getText()));
        messageDrivenDeployment.setListenerThreads(ModelUtil.nullifyIfEmpty(listenerThreadsField.getText()));
        messageDrivenDeployment.setSubscriptionName(ModelUtil.nullifyIfEmpty(subscriptionNameField.getText()));
        messageDrivenDeployment.setTransactionTimeout(ModelUtil.nullifyIfEmpty(transactionTimeoutField.getText()));
        // Only the three fields shown for this version are written, and the model's values for the
        // other three stay as they were. Example: for a non-matching version, a resource adapter
        // already in the model survives a save untouched.
        if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd".equals(descriptorVersion))
        {
            messageDrivenDeployment.setResourceAdapter(ModelUtil.nullifyIfEmpty(resourceAdapterField.getText()));
            messageDrivenDeployment.setDequeueRetryCount(ModelUtil.nullifyIfEmpty(dequeueRetryCountField.getText()));
            messageDrivenDeployment.setDequeueRetryInterval(ModelUtil.nullifyIfEmpty(dequeueRetryIntervalField.getText()));
        }
        else
        {
            messageDrivenDeployment.setCacheTimeout(ModelUtil.nullifyIfEmpty(cacheTimeoutField.getText()));
            messageDrivenDeployment.setMaxInstances(ModelUtil.nullifyIfEmpty(maxInstancesField.getText()));
            messageDrivenDeployment.setMinInstances(ModelUtil.nullifyIfEmpty(minInstancesField.getText()));
        }
    }
}
