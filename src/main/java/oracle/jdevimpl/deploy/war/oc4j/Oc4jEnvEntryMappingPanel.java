/*
 * Lists and edits the env-entry-mapping elements that the OC4J web-app editor keeps in its
 * Namespace. Details holds one mapping's name and text value. On entry it fills the two fields
 * from the element. On exit it checks that the name is non-empty and only then stores both fields.
 * The same Details class serves as the create dialog when given true and as the inline panel when
 * given false.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.EnvEntryMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jEnvEntryMappingPanel extends MasterPanel
{
    public Oc4jEnvEntryMappingPanel()
    {
        super(WarArb.getString(342),
              "f1_dd_oejb_subpan_enventrymap_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        // The element list is re-read on each entry rather than cached in a field.
        setElementList(Oc4jWebAppEditor.getEnvEntryMappings(tc));
    }

    protected String getElementListItemKey()
    {
        return "env-entry-mapping";
    }

    protected String getDisplayName(Object data)
    {
        // The display label is the mapping name, which onExitImpl guarantees is non-empty once
        // saved.
        return ((EnvEntryMapping)data).getName();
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
            super(isForDialog, "f1_dd_oejb_enventrymap_create_html");
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            EnvEntryMapping envEntryMapping = (EnvEntryMapping)data;
            tfName.setText(envEntryMapping.getName());
            // The value shown is the element's text content (pcdata).
            tfValue.setText(envEntryMapping.getPcdata());
        }

        protected void onExitImpl(TraversableContext tc, Object data)
                throws TraversalException
        {
            EnvEntryMapping envEntryMapping = (EnvEntryMapping)data;
            ArrayList errorMessages = new ArrayList();
            String name = tfName.getText();

            // Only an empty name fails; any value, including empty text, is accepted.
            if (!ModelUtil.hasLength(name))
            {
                errorMessages.add(WarArb.getString(345));
            }

            // When this throws, neither setter below runs, so the element keeps its previous name
            // and value.
            maybeThrowTraversalException(errorMessages,
                                         WarArb.getString(346));
            envEntryMapping.setName(name);
            envEntryMapping.setPcdata(tfValue.getText());
        }

        protected String getDialogTitle()
        {
            return WarArb.getString(375);
        }

        private final JTextField tfName =
            addWatchedTextField(WarArb.getString(343));
        private final JTextField tfValue =
            addLabeledNullableTextField(WarArb.getString(350));
    }
}
