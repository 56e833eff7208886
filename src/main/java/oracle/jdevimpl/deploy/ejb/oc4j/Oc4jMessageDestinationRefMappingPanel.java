/*
 * Lists the message destination ref mappings supplied by the editor context and edits each one's
 * name, text content and location in a Details panel. On entry the list comes straight from
 * Oc4jEjbJarEditor for the traversal context, and entries are shown by name. Details is built
 * either as a create dialog or as an embedded detail panel. It fills its three fields from the
 * mapping on entry, and on exit it checks the name and value before writing all three back.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDestinationRefMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jMessageDestinationRefMappingPanel extends MasterPanel
{
    public Oc4jMessageDestinationRefMappingPanel()
    {
        super(EjbArb.getString(287),
              "f1_dd_oejb_subpan_messagedestrefmap_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        setElementList(Oc4jEjbJarEditor.getMessageDestinationRefMappings(tc));
    }

    protected String getElementListItemKey()
    {
        return "message-destination-ref-mapping";
    }

    protected String getDisplayName(Object data)
    {
        return ((MessageDestinationRefMapping)data).getName();
    }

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
        /**
         * Name and value are required on exit, while location may be left empty.
         */
        private final JTextField nameField;
        private final JTextField valueField;
        private final JTextField locationField;

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_oejb_msgdestrefmap_create_html");
            nameField =
                addWatchedTextField(EjbArb.getString(288));
            valueField =
                addWatchedTextField(EjbArb.getString(289));
            locationField =
                addLabeledTextField(EjbArb.getString(290));
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            MessageDestinationRefMapping mdrm = (MessageDestinationRefMapping)data;
            nameField.setText(mdrm.getName());
            valueField.setText(mdrm.getPcdata());
            locationField.setText(mdrm.getLocation());
        }

        /**
         * The value is checked before the name, so when both are blank the message list holds the
         * value error first and then the name error. All setters run only after
         * maybeThrowTraversalException returns, so a failed check leaves the mapping unchanged.
         * Location is never checked and is stored through nullifyIfEmpty.
         */
        protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
        {
            MessageDestinationRefMapping mdrm = (MessageDestinationRefMapping)data;

            ArrayList errorMessages = new ArrayList();
            String value = valueField.getText();
            if(!ModelUtil.hasLength(value))
                errorMessages.add(EjbArb.getString(291));

            String name = nameField.getText();
            if(!ModelUtil.hasLength(name))
                errorMessages.add(EjbArb.getString(292));

            maybeThrowTraversalException(errorMessages, EjbArb.getString(293));

            mdrm.setName(name);
            mdrm.setPcdata(value);
            mdrm.setLocation(ModelUtil.nullifyIfEmpty(locationField.getText()));
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(294);
        }
    }
}
