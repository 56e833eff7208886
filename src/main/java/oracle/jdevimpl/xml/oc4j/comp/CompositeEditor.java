/*
 * Modal editor for a composite descriptor: the constructor keeps the node, getNavigables supplies
 * the preview page, and the node and the Composite model live in the editor's Namespace.
 * scatterData puts the node into that Namespace. The static getComposite and setComposite let
 * panels read and replace the model there under one shared key.
 */
package oracle.jdevimpl.xml.oc4j.comp;

import java.util.ArrayList;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.comp.Composite;
import oracle.jdeveloper.xml.oc4j.comp.CompositeNode;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

public class CompositeEditor extends ModalEditor
{
  /**
   * Create a new CompositeEditor for editing and displaying the Composite
   * data structure.
   */
  public CompositeEditor(CompositeNode node, Composite data) {
    super(data, true, false);
    _node = node;
  }
  
  /**
   * Return the navigable panels used for editing a composite, particularly
   * including previewing it.
   *
   * @param includeLoginConfig not used
   * @param includePreviewPanel indicates if the preview panel should be
   *                                  included.
   */
  public static Navigable[] getCompositeNavigables(
                                                   boolean includeLoginConfig,
                                                   boolean includePreviewPanel)
  {
    // Holds at most one entry, so the returned array has length zero or one; with
    // includePreviewPanel false the editor gets an empty page list.
    ArrayList navs = new ArrayList(4);
    
    if (includePreviewPanel)
    {
      navs.add(PreviewPanel.createNavigable(CompositeArb.getString(CompositeArb.COMPOSITE_EDITOR_PREVIEW_NAV),
                                            "f1_dd_module_previewxml_html"));
    }
    
    return (Navigable[]) navs.toArray(new Navigable[navs.size()]);
  }
  
  protected String getTitle()
  {
    return CompositeArb.getString(CompositeArb.COMPOSITE_EDITOR_TITLE);
  }
  
  protected Navigable[] getNavigables()
  {
    return getCompositeNavigables(false, true);
  }
  
  protected String getDataKey()
  {
    return COMPOSITE_DATA_KEY;
  }
  
  @Override protected void scatterData(Namespace data)
  {
    // Registers the node given to the constructor in the Namespace through J2eeProfileEditor, so
    // the descriptor node travels with the editor data.
    CompositeEditor.setCompositeNode(data, _node);
  }
  
  static void setCompositeNode(Namespace data, CompositeNode node)
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }
  
  public static Composite getComposite(Namespace data)
  {
    return (Composite) data.find(COMPOSITE_DATA_KEY);
  }
  
  public static void setComposite(Namespace data, Composite composite)
  {
    data.findAndReplace(COMPOSITE_DATA_KEY, composite);
  }
  
  /**
   * Shared by getDataKey, getComposite and setComposite; changing it changes where all three store
   * and look up the Composite.
   */
  private static final String COMPOSITE_DATA_KEY = "jps-config";
  
  private CompositeNode _node;
}
