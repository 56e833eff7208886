/*
 * Edits a WebLogic enterprise bean's EJB name, JNDI name, local JNDI name, run-as identity
 * principal and call-by-reference flag inside a traversable settings dialog. The constructor
 * builds a grid form. onEntry copies the bean fetched from the traversal context through
 * WlEjbJarEditor into the controls, and onExit copies the controls back into that same bean. Both
 * methods return early when the context yields no bean, so the controls keep whatever they last
 * showed.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Panel for the general settings of a bean in the WebLogic EJB deployment
 * descriptor.
 */
public class WlEnterpriseBeanPanel
    extends DefaultTraversablePanel
{

    /**
     * Each field mirrors one string property of the bean: onEntry calls setText with the getter's
     * value and onExit passes getText straight to the matching setter.
     */
    private final NullableJTextField ejbNameField;
    private final NullableJTextField jndiNameField;
    private final NullableJTextField localJndiNameField;
    private final NullableJTextField runAsIdentityPrincipalField;
    private final JCheckBox enableCallByReferenceCheck;

    public WlEnterpriseBeanPanel()
    {
        ejbNameField = new NullableJTextField();
        jndiNameField = new NullableJTextField();
        localJndiNameField = new NullableJTextField();
        runAsIdentityPrincipalField = new NullableJTextField();
        enableCallByReferenceCheck = new JCheckBox();

        JLabel jndiNameLabel = new JLabel();
        // resLabel pairs each label with its field and applies the localized EjbArb text.
        ResourceUtils.resLabel(jndiNameLabel, jndiNameField, EjbArb.getString(381));
        JLabel localJndiNameLabel = new JLabel();
        ResourceUtils.resLabel(localJndiNameLabel, localJndiNameField, EjbArb.getString(382));
        JLabel ejbNameLabel = new JLabel();
        ResourceUtils.resLabel(ejbNameLabel, ejbNameField, EjbArb.getString(383));
        JLabel runAsIdentityPrincipalLabel = new JLabel();
        ResourceUtils.resLabel(runAsIdentityPrincipalLabel, runAsIdentityPrincipalField, EjbArb.getString(384));
        ResourceUtils.resButton(enableCallByReferenceCheck, EjbArb.getString(385));
        enableCallByReferenceCheck.setHorizontalAlignment(SwingConstants.CENTER);

        // Layout
        Insets insets = new Insets(5, 5, 5, 5);
        // Rows by gridy are EJB name 0, JNDI name 1, local JNDI name 2, the call-by-reference
        // checkbox 3 and run-as principal 4. Each constraint fixes its own cell, so the add order
        // below does not decide the layout. Labels span columns 0–1 with no weight, and fields
        // start at column 2 with weightx 1.0, so only the fields widen with the dialog.
        JPanel ejbPanel = new JPanel();
        ejbPanel.setLayout(new GridBagLayout());
        ejbPanel.add(jndiNameLabel,
                     gbc(0, 1, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        ejbPanel.add(localJndiNameLabel,
                     gbc(0, 2, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        ejbPanel.add(ejbNameLabel,
                     gbc(0, 0, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        ejbPanel.add(runAsIdentityPrincipalLabel,
                     gbc(0, 4, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        ejbPanel.add(enableCallByReferenceCheck,
                     gbc(0, 3, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));
        ejbPanel.add(ejbNameField,
                     gbc(2, 0, 1, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
        ejbPanel.add(jndiNameField,
                     gbc(2, 1, 2, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
        ejbPanel.add(localJndiNameField,
                     gbc(2, 2, 1, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
        ejbPanel.add(runAsIdentityPrincipalField,
                     gbc(2, 4, 1, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
        setLayout(new GridBagLayout());
        // The inner form fills the width, but with weighty 1.0, a NORTHWEST anchor and only
        // horizontal fill it stays pinned to the top and the extra height is left empty.
        add(ejbPanel,
            gbc(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5)));
        setHelpID("f1_dd_weblogic_main_html");
    }

    public void onEntry(TraversableContext tc)
    {
        WeblogicEnterpriseBean wlEnterpriseBean =
            WlEjbJarEditor.getWeblogicEnterpriseBean(tc);

        // With no bean in the context the controls are left as they are rather than cleared.
        if(wlEnterpriseBean == null)
        {
            return;
        }

        // entry ejb-name
        ejbNameField.setText(wlEnterpriseBean.getEjbName());
        jndiNameField.setText(wlEnterpriseBean.getJndiName());
        localJndiNameField.setText(wlEnterpriseBean.getLocalJndiName());
        runAsIdentityPrincipalField.setText(wlEnterpriseBean.getRunAsIdentityPrincipal());
        // A missing flag (null) shows as unchecked, the same as an explicit false.
        Boolean callCheck = wlEnterpriseBean.getEnableCallByReference();
        enableCallByReferenceCheck.setSelected(callCheck != null ?
                                               callCheck.booleanValue() : false);
    }

    @Override
    public void onExit(TraversableContext tc)
        throws TraversalException
    {
        WeblogicEnterpriseBean wlEnterpriseBean =
            WlEjbJarEditor.getWeblogicEnterpriseBean(tc);

        if(wlEnterpriseBean == null)
        {
            return;
        }

        // exit ejb-name
        wlEnterpriseBean.setEjbName(ejbNameField.getText());
        wlEnterpriseBean.setJndiName(jndiNameField.getText());
        wlEnterpriseBean.setLocalJndiName(localJndiNameField.getText());
        wlEnterpriseBean.setRunAsIdentityPrincipal(runAsIdentityPrincipalField.getText());
        // Unchecked writes null, not Boolean.FALSE, so an absent flag and a false one are both
        // saved as null; checked writes Boolean.TRUE.
        wlEnterpriseBean.setEnableCallByReference(enableCallByReferenceCheck.isSelected() ?
                                                  Boolean.TRUE : null);
    }

}
