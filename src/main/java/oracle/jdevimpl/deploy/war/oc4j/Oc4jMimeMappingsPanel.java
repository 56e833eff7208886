/*
 * Master-detail editor for the MIME mapping entries of an OC4J web app, each shown in the list by
 * its path. The same Details class serves as both the create dialog and the detail view. It stores
 * the path and the text body of a MimeMappings entry.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.MimeMappings;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jMimeMappingsPanel extends MasterPanel
{
  public Oc4jMimeMappingsPanel()
  {
    super(WarArb.getString(81),
          "f1_dd_oc4jwebmimemap_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    setElementList(Oc4jWebAppEditor.getMimeMappings(tc));
  }

  protected String getElementListItemKey()
  {
    return "mime-mappings";
  }

  /**
   * The list label is the path, which Details requires to be non-empty.
   */
  protected String getDisplayName(Object data)
  {
    return ((MimeMappings)data).getPath();
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  /**
   * Passing false gives the non-dialog form of the same panel that is used for creation.
   */
  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }

  private static class Details extends DetailPanel
  {
    private final JTextField tfPath;
    private final JTextField tfValue;

    Details(final boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oc4jwebcrmimemap_html");

      this.tfPath = addWatchedTextField(WarArb.getString(404));
      // The value uses a nullable field and is optional; only the path is validated.
      this.tfValue = addLabeledNullableTextField(WarArb.getString(350));
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      final MimeMappings mimeMappings = (MimeMappings)data;

      this.tfPath.setText(mimeMappings.getPath());
      this.tfValue.setText(mimeMappings.getPcdata());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      final MimeMappings mimeMappings = (MimeMappings)data;
      final ArrayList errorMessages = new ArrayList();

      String text = this.tfPath.getText();

      // The message is collected and thrown before the path is stored.
      if (! ModelUtil.hasLength(text))
        errorMessages.add(WarArb.getString(405));

      maybeThrowTraversalException(errorMessages, getDialogTitle());

      mimeMappings.setPath(text);

      text = this.tfValue.getText();

      // The value is written exactly as the field returns it, with no length check.
      mimeMappings.setPcdata(text);
    }

    protected String getDialogTitle()
    {
      return WarArb.getString(87);
    }
  }
}
