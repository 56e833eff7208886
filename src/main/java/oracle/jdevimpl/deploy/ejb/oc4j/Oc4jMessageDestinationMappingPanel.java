/*
 * Lists the message destination mappings in the OC4J EJB jar's assembly descriptor and edits each
 * one's text content through a Details panel. On entry the descriptor is obtained with
 * getOrCreateAssemblyDescriptor from the jar model in the traversal context, and its mapping list
 * is passed to the inherited master list. List entries are shown by their text content. Details
 * works as a create dialog or as an embedded detail panel; it copies that text to and from one
 * field and blocks leaving while the field is blank.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDestinationMapping;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jMessageDestinationMappingPanel extends MasterPanel
{
    public Oc4jMessageDestinationMappingPanel()
    {
        super(EjbArb.getString(282),
              "f1_dd_oejb_subpan_msgdestmap_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        OrionEjbJar oej = Oc4jEjbJarEditor.getOrionEjbJar(tc);
        AssemblyDescriptor ad = oej.getOrCreateAssemblyDescriptor();
        setElementList(ad.getMessageDestinationMappings());
    }

    protected String getElementListItemKey()
    {
        return "message-destination-mapping";
    }

    protected String getDisplayName(Object data)
    {
        // The label shown is the same text that Details edits, so it matches whatever was last
        // stored in that field.
        return ((MessageDestinationMapping)data).getPcdata();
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
        private final JTextField valueField;

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_oejb_subpan_msgdestmap_html");
            valueField =
                addLabeledTextField(EjbArb.getString(283));
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            MessageDestinationMapping mdm = (MessageDestinationMapping)data;
            valueField.setText(mdm.getPcdata());
        }

        /**
         * The text is the mapping's only content and is required. If maybeThrowTraversalException
         * throws, setPcdata is skipped and the old text stays. The value is stored as typed,
         * without passing through nullifyIfEmpty.
         */
        protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
        {
            MessageDestinationMapping mdm = (MessageDestinationMapping)data;

            ArrayList errorMessages = new ArrayList();

            String value = valueField.getText();

            if(!ModelUtil.hasLength(value))
                errorMessages.add(EjbArb.getString(284));

            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(285));

            mdm.setPcdata(value);
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(286);
        }
    }
}
