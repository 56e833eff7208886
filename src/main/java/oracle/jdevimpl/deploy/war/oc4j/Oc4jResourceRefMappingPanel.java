/*
 * Master-detail editor for OC4J resource reference mappings, listed by name. Creating an entry
 * uses the Details dialog. Editing one shows a tab for the name and location and a tab for the
 * lookup-context attributes handled by Oc4jLookupContextPanel. While Details is shown, its name
 * field is tied to the master list.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.ResourceRefMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jResourceRefMappingPanel extends MasterPanel
{
  public Oc4jResourceRefMappingPanel()
  {
    super(WarArb.getString(382),
          "f1_dd_oc4jwebrcrefmap_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    setElementList(Oc4jWebAppEditor.getResourceRefMappings(tc));
  }

  protected String getElementListItemKey()
  {
    return "resource-ref-mapping";
  }

  protected String getDisplayName(Object data)
  {
    return ((ResourceRefMapping)data).getName();
  }

  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected Traversable newDetailPanel()
  {
    // Both tabs are given as classes rather than instances, and Details supplies a public
    // no-argument constructor that builds its non-dialog form.
    return
    new TabbedPanel(new Navigable[]{
                      new Navigable(WarArb.getString(380),
                                    Details.class),
                      new Navigable(WarArb.getString(381),
                                    Oc4jLookupContextPanel.class) });
  }

  public static class Details extends DetailPanel
  {
    private final JTextField tfName;
    private final JTextField tfLocation;
    /**
     * Set on each entry. flushPrimaryTextComponent writes to it, so it can be used only after
     * onEntryImpl has run.
     */
    private transient ResourceRefMapping _resourceRefMapping;

    public Details()
    {
      this(false);
    }

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_resrefmap_create_html");

      this.tfName = addWatchedTextField(WarArb.getString(383));
      this.tfLocation = addWatchedTextField(WarArb.getString(384));

      addFill();
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      // Tied before the text is set and untied first thing in onExitImpl, so the link lasts only
      // while this mapping is shown.
      tieTextComponentToMasterList(this.tfName, tc);

      _resourceRefMapping = (ResourceRefMapping) data;

      this.tfName.setText(_resourceRefMapping.getName());
      this.tfLocation.setText(_resourceRefMapping.getLocation());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      untieTextComponentFromMasterList(this.tfName);

      final ResourceRefMapping resRefMapping = (ResourceRefMapping)data;
      ArrayList errorMessages = new ArrayList();

      final String name = this.tfName.getText();
      if (! ModelUtil.hasLength(name))
        errorMessages.add(WarArb.getString(386));

      // Throws before either setter runs, so a blank name leaves both the name and the location
      // unchanged. The location itself may be empty.
      maybeThrowTraversalException(errorMessages,
                                   WarArb.getString(387));

      resRefMapping.setName(name);
      resRefMapping.setLocation(this.tfLocation.getText());
    }

    protected String getDialogTitle()
    {
      return WarArb.getString(385);
    }

    protected void flushPrimaryTextComponent()
    {
      // Pushes the current name text into the mapping without the non-empty check that onExitImpl
      // applies.
      _resourceRefMapping.setName(this.tfName.getText());
    }
  }
}
