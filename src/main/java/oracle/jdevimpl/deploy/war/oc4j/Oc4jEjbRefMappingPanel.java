/*
 * Manages the ejb-ref-mapping elements held in the OC4J web-app editor's Namespace, listing each
 * one by name. Details edits four values of one mapping: name, location, remote server ref and
 * JNDI properties file. On entry it loads them from the element, and on exit it writes them back.
 * The name must be non-empty before any value is written. The true and false flags choose between
 * the create dialog and the inline detail view.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.EjbRefMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jEjbRefMappingPanel extends MasterPanel
{
    public Oc4jEjbRefMappingPanel()
    {
        super(WarArb.getString(334),
              "f1_dd_oc4jwebejbrefmap_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        // The list is fetched from the Namespace on every entry, so changes made elsewhere in the
        // editor are picked up.
        setElementList(Oc4jWebAppEditor.getEjbRefMappings(tc));
    }

    protected String getElementListItemKey()
    {
        return "ejb-ref-mapping";
    }

    protected String getDisplayName(Object data)
    {
        return ((EjbRefMapping)data).getName();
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
        Details(boolean isForDialog)
        {
            // The create dialog and the inline detail view share this help topic, because both are
            // built from this constructor.
            super(isForDialog, "f1_dd_oejb_ejbrefmap_create_html");
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            EjbRefMapping ejbRefMapping = (EjbRefMapping)data;
            tfName.setText(ejbRefMapping.getName());
            tfLocation.setText(ejbRefMapping.getLocation());
            tfRemoteServerRef.setText(ejbRefMapping.getRemoteServerRef());
            tfJndiPropertiesFile.setText(ejbRefMapping.getJNDIPropertiesFile());
        }

        protected void onExitImpl(TraversableContext tc, Object data)
                throws TraversalException
        {
            EjbRefMapping ejbRefMapping = (EjbRefMapping)data;
            ArrayList errorMessages = new ArrayList();
            String name = tfName.getText();
            // Only the name is checked, so location, remote server ref and the JNDI properties
            // file may all be saved empty.
            if (!ModelUtil.hasLength(name))
            {
                errorMessages.add(WarArb.getString(340));
            }

            // A thrown exception here skips every setter below, so an invalid edit changes no part
            // of the mapping.
            maybeThrowTraversalException(errorMessages,
                                         WarArb.getString(341));

            ejbRefMapping.setName(name);
            // The location goes into the element exactly as typed, with no trimming and no check.
            String location = tfLocation.getText();

            ejbRefMapping.setLocation(location);
            ejbRefMapping.setRemoteServerRef(tfRemoteServerRef.getText());
            ejbRefMapping.setJNDIPropertiesFile(tfJndiPropertiesFile.getText());
        }

        protected String getDialogTitle()
        {
            return WarArb.getString(339);
        }

        /**
         * All four fields are watched text fields, unlike the nullable value field in the sibling
         * mapping panels.
         */
        private final JTextField tfName =
            addWatchedTextField(WarArb.getString(335));
        private final JTextField tfLocation =
            addWatchedTextField(WarArb.getString(336));
        private final JTextField tfRemoteServerRef =
            addWatchedTextField(WarArb.getString(337));
        private final JTextField tfJndiPropertiesFile =
            addWatchedTextField(WarArb.getString(338));
    }
}
