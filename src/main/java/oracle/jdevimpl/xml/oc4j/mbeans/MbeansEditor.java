/*
 * Modal editor for an mbeans.xml node. It gives ModalEditor the Mbeans data and keeps the node for
 * later. The overrides provide the title, one preview navigable and the data key. scatterData
 * records the node in the shared Namespace through J2eeProfileEditor. The static getMbeans and
 * setMbeans work on the same "application-mbeans" key, so what they read and write matches what
 * getDataKey names.
 */
package oracle.jdevimpl.xml.oc4j.mbeans;

import java.util.ArrayList;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.mbeans.Mbeans;
import oracle.jdeveloper.xml.oc4j.mbeans.MbeansNode;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * MbeansEditor is a modal editor for mbeans.xml.
 */
public class MbeansEditor extends ModalEditor
{
  private static final String MBEANS_DATA_KEY = "application-mbeans"; // NOI18N
  private MbeansNode _node;

  /**
   * Constructs an MbeansEditor object.
   *
   * @param node the MbeansNode
   * @param data the data object
   */
  public MbeansEditor(MbeansNode node, Mbeans data)
  {
    super(data, true, false);
    _node = node;
  }

  /**
   * Only includePreviewPanel affects the result: true yields an array with one preview panel
   * labelled from MbeansArb, and false yields an empty array.
   */
  public static Navigable[] getMbeansNavigables(boolean includeLoginConfig,
                                            boolean includePreviewPanel)
  {
    ArrayList navs = new ArrayList(4);

    if (includePreviewPanel) {
      navs.add(
        PreviewPanel.createNavigable(
          MbeansArb.getString(MbeansArb.MBEANS_EDITOR_PREVIEW_NAV),
          "f1_dd_mbeans_previewxml_html")); // NOI18N
    }

    return (Navigable[])navs.toArray(new Navigable[navs.size()]);
  }

  protected String getTitle()
  {
    return MbeansArb.getString(MbeansArb.MBEANS_EDITOR_TITLE);
  }

  protected Navigable[] getNavigables()
  {
    return getMbeansNavigables(false, true);
  }

  protected String getDataKey()
  {
    return MBEANS_DATA_KEY;
  }

  protected void scatterData(Namespace data)
  {
    setMbeansNode(data, _node);
  }

  static void setMbeansNode(Namespace dataMap, MbeansNode node)
  {
    J2eeProfileEditor.setDescriptorNode(node, dataMap);
  }

  /**
   * Casts the entry stored under the data key, so a value of another type raises
   * ClassCastException.
   */
  public static Mbeans getMbeans(Namespace data)
  {
    return (Mbeans)data.find(MBEANS_DATA_KEY);
  }

  public static void setMbeans(Namespace data, Mbeans value)
  {
    data.findAndReplace(MBEANS_DATA_KEY, value);
  }
}
