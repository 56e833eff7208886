/*
 * Shows and edits the list of context-param-mapping elements, which it takes from the OC4J web-app
 * editor's Namespace each time the panel is entered. The master panel displays each element by its
 * name. Details serves as the create dialog when given true and as the inline editor when given
 * false. Details copies an element's name and text into two fields on entry. On exit it rejects an
 * empty name before it writes anything back.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.ContextParamMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jContextParamMappingPanel extends MasterPanel
{
    public Oc4jContextParamMappingPanel()
    {
        super(WarArb.getString(329),
              "f1_dd_oc4jwebcxtmap_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        // The list is looked up again on each entry, so the panel always edits the list now held
        // for the editor and never a stale copy.
        setElementList(Oc4jWebAppEditor.getContextParamMappings(tc));
    }

    protected String getElementListItemKey()
    {
        return "context-param-mapping";
    }

    /**
     * The name is used as the display label, and the exit check keeps that name from being saved
     * empty.
     */
    protected String getDisplayName(Object data)
    {
        return ((ContextParamMapping)data).getName();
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
         * The flag passes straight to DetailPanel. newCreatePanel uses true for its dialog and
         * newDetailPanel uses false.
         */
        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_oc4jwebcrcxtmap_html");
        }

        protected void onEntryImpl(TraversableContext tc, Object data)
        {
            ContextParamMapping contextParamMapping =
                (ContextParamMapping)data;
            tfName.setText(contextParamMapping.getName());
            // The mapping's value is its element text (pcdata), not an attribute.
            tfValue.setText(contextParamMapping.getPcdata());
        }

        protected void onExitImpl(TraversableContext tc, Object data)
                throws TraversalException
        {
            ContextParamMapping contextParamMapping = (ContextParamMapping)data;
            ArrayList errorMessages = new ArrayList();
            String name = tfName.getText();

            // Only the name is validated; an empty value is accepted.
            if (!ModelUtil.hasLength(name))
            {
                errorMessages.add(WarArb.getString(332));
            }

            // If this throws, the two setters below never run, so a failed exit leaves the mapping
            // exactly as it was.
            maybeThrowTraversalException(errorMessages,
                                         WarArb.getString(333));
            contextParamMapping.setName(name);
            contextParamMapping.setPcdata(tfValue.getText());
        }

        protected String getDialogTitle()
        {
            return WarArb.getString(331);
        }

        private final JTextField tfName =
            addWatchedTextField(WarArb.getString(330));
        private final JTextField tfValue =
            addLabeledNullableTextField(WarArb.getString(350));
    }
}
