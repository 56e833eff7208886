/*
 * Edits the lookup context of a resource reference mapping in the OC4J EJB descriptor editor. A
 * location text field sits above an inherited master list of context attributes, and each
 * attribute is edited through a Details panel. On entry the panel fetches the current resource ref
 * mapping from the traversal context, shows its context attributes in the list and copies the
 * location into the field. On exit it writes the field back to the model. Details handles one
 * attribute, either as a create dialog or as an embedded detail panel, and refuses to leave while
 * the attribute name is blank.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.ejb.ContextAttribute;
import oracle.jdeveloper.xml.oc4j.ejb.LookupContext;
import oracle.jdeveloper.xml.oc4j.ejb.ResourceRefMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jLookupContextPanel extends MasterPanel
{
    /**
     * The default title and help topic come from the EjbArb bundle and a fixed help id; the second
     * constructor lets a caller supply both.
     */
    public Oc4jLookupContextPanel()
    {
        this(EjbArb.getString(274),
             "f1_dd_oejb_subpan_resrefmapdetails_html");
    }



    public Oc4jLookupContextPanel(String title, String helpId)
    {
        super(title, helpId);
    }

    /**
     * Places the location row at grid position (startRow, oldRow), spanning two columns, and then
     * has the superclass lay out its own components one row lower. For example, with oldRow 0 the
     * location row takes row 0 and the inherited components start at row 1.
     */
    protected void layoutComponents(int startRow, final int oldRow)
    {
        tfLocation = new JTextField();
        JLabel lblLocation = new JLabel();

        ResourceUtils.resLabel(lblLocation,
                               tfLocation,
                               EjbArb.getString(275));

        Insets insets = new Insets(0, 5, 0, 5);

        JPanel locPanel = new JPanel();
        locPanel.setLayout(new GridBagLayout());
        // The label column gets weightx 0 and the field column weightx 1, so any extra width goes
        // to the text field.
        locPanel.add(lblLocation,
                     new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL, insets, 0, 0));
        locPanel.add(tfLocation,
                     new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL, insets, 0, 0));

        add(locPanel,
            new GridBagConstraints(startRow,
                                   oldRow,
                                   2,
                                   1,
                                   0,
                                   0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0),
                                   0,
                                   0));

        super.layoutComponents(startRow, oldRow + 1);
    }

    /**
     * Neither the ResourceRefMapping nor its LookupContext is checked for null here, so the
     * context must already hold a mapping that has a lookup context.
     */
    protected void onEntryImpl(TraversableContext tc)
    {
        ResourceRefMapping rrm = Oc4jEjbJarEditor.getResourceRefMapping(tc);
        LookupContext lookupContext = rrm.getLookupContext();
        setElementList(lookupContext.getContextAttributes());
        tfLocation.setText(lookupContext.getLocation());
    }

    /**
     * Only the location is written back here; each attribute's name and value are written by
     * Details.onExitImpl for the attribute it edits.
     */
    protected void onExitImpl(TraversableContext tc) throws TraversalException
    {
        ResourceRefMapping rrm = Oc4jEjbJarEditor.getResourceRefMapping(tc);
        LookupContext lookupContext = rrm.getLookupContext();
        lookupContext.setLocation(ModelUtil.nullifyIfEmpty(tfLocation.getText()));
    }

    protected String getElementListItemKey()
    {
        return "context-attribute";
    }

    protected String getDisplayName(Object data)
    {
        return ((ContextAttribute)data).getName();
    }

    /**
     * The create dialog and the embedded detail panel share the Details class and differ only in
     * the isForDialog flag passed to DetailPanel.
     */
    protected DetailPanel newCreatePanel()
    {
        return new Details(true);
    }

    protected Traversable newDetailPanel()
    {
        return new Details(false);
    }

    private static class Details extends DetailPanel
    {
        private final JTextField tfName;
        private final JTextField tfValue;

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_oejb_define_context_attrib_html");
            tfName = addWatchedTextField(EjbArb.getString(277));
            tfValue = addLabeledTextField(EjbArb.getString(278));
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            ContextAttribute ca = (ContextAttribute)data;
            tfName.setText(ca.getName());
            tfValue.setText(ca.getValue());
        }

        /**
         * All validation messages are gathered first and handed over in one call. If that call
         * throws, neither setter runs, so a blank name leaves the attribute unchanged. The value
         * is not checked and may be empty.
         */
        protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
        {
            ContextAttribute ca = (ContextAttribute)data;

            ArrayList errorMessages = new ArrayList();

            String newName = tfName.getText();
            if(!ModelUtil.hasLength(newName))
                errorMessages.add(EjbArb.getString(279));

            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(280));

            ca.setName(newName);

            String newValue = tfValue.getText();
            ca.setValue(ModelUtil.nullifyIfEmpty(newValue));
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(281);
        }
    }

    /**
     * This field is created in layoutComponents and read in onEntryImpl and onExitImpl, so layout
     * must run before either of them.
     */
    private JTextField tfLocation;
}
