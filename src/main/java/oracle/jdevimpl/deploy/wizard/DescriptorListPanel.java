/*
 * First wizard step, listing descriptor types from the DescriptorListKey map sorted by file name.
 * Types that cannot be created in the current context are greyed out. A description is shown for
 * the selected entry. On exit, the chosen descriptor and its version list go into the context for
 * later steps. In an application-level context, a type is available only if one of its versions
 * has a factory method. It must also either allow other file names or not yet exist in the
 * application's META-INF or the project contents. The name panel uses descriptorFileExists to
 * check a typed name the same way.
 */
package oracle.jdevimpl.deploy.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.resource.GalleryArb;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.XmlDocumentInfo;
import oracle.jdevimpl.xml.XmlVersionInfo;

/**
 *  Wizard panel listing the descriptors that can be created.
 */
public class DescriptorListPanel
  extends DefaultTraversablePanel
  implements ListSelectionListener
{
  private static final String META = "META-INF/";
  private final JLabel listLabel = new JLabel();
  private final JList list = new JList();
  private final JScrollPane listScroller = new JScrollPane();
  private final JLabel descLabel = new JLabel();
  private final JWrappedLabel desc = new JWrappedLabel();
  private final JScrollPane descScroller = new JScrollPane();
  /**
   * Map of descriptor infos; getRelativePath looks entries up by file name.
   */
  private HashMap _descriptorList = null;
  private Context _context = null;
  /**
   * Stays -1 until the renderer auto-selects the first enabled row. onExit then keeps it at the
   * chosen index so auto-selection does not happen again.
   */
  private int _selected = -1;
  private WizardCallbacks _callbacks;

  public DescriptorListPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void onEntry(TraversableContext dataContext)
  {
    // The list is filled only on the first entry. Coming back keeps the list and its selection,
    // and only the focus is set again.
    if (_descriptorList == null)
    {
      _descriptorList = (HashMap)dataContext.find("DescriptorListKey");
      _context = (Context)dataContext.find("Context");
      XmlDocumentInfo[] descriptorList = (XmlDocumentInfo[])_descriptorList.values().toArray(new XmlDocumentInfo[0]);
      // Plain String.compareTo ordering is case-sensitive. For example, "Zeta.xml" sorts before
      // "application.xml".
      Arrays.sort(descriptorList, new DescriptorListComparator());

      list.setCellRenderer(new DescriptorListRenderer());
      list.setListData(descriptorList);

      _callbacks = dataContext.getWizardCallbacks();
      // Next and finish stay disabled until valueChanged sees an available selection.
      _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    }
    _callbacks.wizardSetInitialFocus(list);
  }

  @Override
  public void onExit(TraversableContext dataContext)
    throws TraversalException
  {
    _selected = list.getSelectedIndex();
    XmlDocumentInfo docInfo = (XmlDocumentInfo)list.getSelectedValue();
    // The name and finish panels read the chosen descriptor under DescriptorKey.
    dataContext.put("DescriptorKey", docInfo);

    List versionList = docInfo.getVersions();
    dataContext.put("VersionListKey", versionList);
  }

  private void jbInit()
    throws Exception
  {
    setLayout(new GridBagLayout());
    setDefaultTitle(WizardsArb.getString(469));

    listLabel.setText(WizardsArb.getString(470));
    listScroller.setViewportView(list);
    listScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    listScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.addListSelectionListener(this);

    ResourceUtils.resLabel(descLabel, descScroller, GalleryArb.getString(11));
    desc.setPreferredRows(4);
    descScroller.setViewportView(desc);
    descScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    add(listLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(listScroller, new GridBagConstraints(0, 1, 1, 1, 1, 1,
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    add(descLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    // The weight of .5 against the list's 1 gives the list two thirds of any extra height.
    add(descScroller, new GridBagConstraints(0, 3, 1, 1, 0, .5,
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
  }

  @Override
  public void valueChanged(ListSelectionEvent event)
  {
    Boolean enableNext = Boolean.FALSE;
    Boolean enableFinish = Boolean.FALSE;
    String text = null;
    // Unavailable entries can still be selected; they show their description but keep next and
    // finish disabled.
    if (list.getSelectedIndex() != -1)
    {
      XmlDocumentInfo docInfo = (XmlDocumentInfo)list.getSelectedValue();
      if (isAvailable(_context, docInfo))
      {
        enableNext = Boolean.TRUE;
        List versionList = docInfo.getVersions();
        // Finish needs exactly one version, since there is then no version to choose. For example,
        // a descriptor with versions 2.4 and 2.5 enables only next.
        if ((versionList != null) && (versionList.size() == 1))
          enableFinish = Boolean.TRUE;
      }
      int longLabel = docInfo.getLongLabel();
      // A long label of -1 means there is no description, so the generic text below is shown.
      if (longLabel != -1)
        text = GalleryArb.getString(longLabel);
    }

    if (text == null)
      text = WizardsArb.getString(475);
    desc.setText(text);

    _callbacks.wizardEnableButtons(Boolean.TRUE, enableNext, enableFinish);
  }

  private boolean isAvailable(Context context, XmlDocumentInfo docInfo)
  {
    String fileName = docInfo.getFileName();
    // In an application-level context, creation also needs a factory method for at least one
    // version. The loop stops at the first version that has one.
    if (NodeFactoryMethod.isApplicationLevelContext(context))
    {
      boolean foundFactoryMethod = false; 
      List versionList = docInfo.getVersions();     
      if (versionList != null)
      {
        Iterator iter = versionList.iterator();
        while (!foundFactoryMethod && iter.hasNext())
        {
          XmlVersionInfo versionInfo = (XmlVersionInfo)iter.next();
          NodeFactoryMethod nfm = NodeFactoryMethod.getMethod(context, versionInfo);
          foundFactoryMethod = (nfm.getFactoryMethod() != null);
        }
      }     
      if (!foundFactoryMethod)
        return false;

      // A type that allows other file names stays available even when its default file exists,
      // because the name step lets the user pick another name.
      if (docInfo.getAllowOtherFileNames())
        return true;

      return !descriptorFileExists(context, docInfo, fileName);
    }
        
    if (docInfo.getAllowOtherFileNames())
      return true;

    return !descriptorFileExists(context, docInfo, fileName);
  }

  private String getRelativePath(String fileName)
  {
    XmlDocumentInfo docInfo = (XmlDocumentInfo)_descriptorList.get(fileName);
    return getRelativePath(docInfo, fileName);
  }

  /**
   * For example, "web.xml" with getIsInWebInf true gives "WEB-INF/web.xml"; otherwise it gives
   * "META-INF/web.xml".
   */
  private static String getRelativePath(XmlDocumentInfo docInfo, String fileName)
  {
    String path = (docInfo.getIsInWebInf()) ? "WEB-INF/" : META;
    return path + fileName;
  }

  private static URL getApplicationDescriptorURL(Workspace workspace, String fileName)
  {
    ApplicationContent applicationContent = ApplicationContent.getInstance(workspace);
    URL srcMetaInf = applicationContent.getApplicationMetaInfURL();
    // Resolves the file name against the application's META-INF folder URL.
    URL descriptorURL = URLFactory.newURL(srcMetaInf, fileName);
    return descriptorURL;
  }

  static boolean descriptorFileExists(Context context, XmlDocumentInfo docInfo, String fileName)
  {
    // At application level, existence is checked on the file system under the application's
    // META-INF. Otherwise the project contents are asked to resolve the WEB-INF/ or META-INF/
    // relative path.
    if (NodeFactoryMethod.isApplicationLevelContext(context))
    {
      Workspace workspace = NodeFactoryMethod.getContextWorkspace(context);
      URL url = getApplicationDescriptorURL(workspace, fileName);
      return URLFileSystem.exists(url);
    }
    else
    {
      Project project = NodeFactoryMethod.getContextProject(context);
      ContentSet allContents = ProjectContent.getInstance(project).getAllContents();
      String relPath = getRelativePath(docInfo, fileName);
      URL url = allContents.toQualifiedURL(relPath);
      // Existence here means the project contents resolved the relative path to a non-null URL.
      return (url != null);
    }
  }

  /**
   * Runs isAvailable each time a row is painted, so the greyed state follows the current context
   * and files.
   */
  class DescriptorListRenderer extends DefaultListCellRenderer 
  {
    @Override
    public Component getListCellRendererComponent(
                       JList list, Object value, int index,
                       boolean isSelected, boolean cellHasFocus)

    {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      if (value instanceof XmlDocumentInfo)
      {
        XmlDocumentInfo xdi = (XmlDocumentInfo)value;
        _context.getWorkspace();
        boolean enabled = isAvailable(_context, xdi);

        // While nothing has been chosen, the first enabled row painted becomes the selection. That
        // fires valueChanged and sets the buttons.
        if ((_selected == -1) && enabled)
        {
          _selected = index;
          list.setSelectedIndex(_selected);
        }

        setText(xdi.getFileName());
        setEnabled(enabled);
      }
      return this;
    }
  }

  class DescriptorListComparator implements Comparator
  {
    @Override
    public int compare(Object o1, Object o2)
    {
      String o1FileName = ((XmlDocumentInfo)o1).getFileName();
      String o2FileName = ((XmlDocumentInfo)o2).getFileName();
      return o1FileName.compareTo(o2FileName);
    }
  }
}
