/*
 * Wizard page that lists the versions available for the chosen XML descriptor, describes the
 * highlighted one and passes the choice on. onEntry reads the descriptor and its version list from
 * the traversal context, fills the list, and restores the earlier selection unless the descriptor
 * has changed. valueChanged updates the description and the wizard buttons on each selection
 * change. onExit writes the selected version back to the context for the launcher.
 */
package oracle.jdevimpl.deploy.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.resource.GalleryArb;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.XmlDocumentInfo;
import oracle.jdevimpl.xml.XmlVersionInfo;

public class DescriptorVersionPanel extends DefaultTraversablePanel
  implements ListSelectionListener {
  
  private final JLabel listLabel = new JLabel();
  private final JList list = new JList();
  private final JScrollPane listScroller = new JScrollPane();
  private final JLabel descLabel = new JLabel();
  private final JWrappedLabel desc = new JWrappedLabel();
  private final JScrollPane descScroller = new JScrollPane();

  // data
  private List _versionList = null;
  private XmlDocumentInfo _descriptor = null;
  /**
   * The row index is kept across visits to this page; it holds -1 when onExit finds nothing
   * selected.
   */
  private int _selected = 0; // currently selected item in the list
  
  // for controlling buttons
  private WizardCallbacks _callbacks;

  public DescriptorVersionPanel() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // implement TraversablePanel
  public void onEntry(TraversableContext dataContext) {

    // read the available version info
    _versionList = (List)dataContext.find(DescriptorWizardLauncher.VERSION_LIST_KEY);
    
    // if this is a different descriptor than what we were on then clear the selection
    XmlDocumentInfo descriptor = _descriptor;
    _descriptor = (XmlDocumentInfo)dataContext.find(DescriptorWizardLauncher.DESCRIPTOR_KEY);
    // On the first entry the previous descriptor is null, so equals returns false and the first
    // row is chosen. Later visits keep the remembered row only while the same descriptor is in the
    // context.
    if (!_descriptor.equals(descriptor)) {
      _selected = 0; // select top item in list
    }
    
    // convert to an array
    XmlVersionInfo[] versionList = (XmlVersionInfo[])_versionList.toArray(new XmlVersionInfo[0]);

    // set items in the list
    list.setCellRenderer(new VersionListRenderer());
    list.setListData(versionList);

    // The callbacks are fetched on the first entry and reused afterwards. They must be set before
    // setSelectedIndex below, because selecting a row fires valueChanged, which calls _callbacks.
    // The initial state enables only the first button until a row is selected.
    if (_callbacks == null) {
      _callbacks = dataContext.getWizardCallbacks();
      _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    }

    // Selecting the remembered row triggers valueChanged, which fills the description and enables
    // the second and third buttons.
    list.setSelectedIndex(_selected);
    _callbacks.wizardSetInitialFocus(list);
  }

  // implement TraversablePanel
  public void onExit(TraversableContext dataContext) throws TraversalException {
    // remember currently selected item for next time
    _selected = list.getSelectedIndex();

    // getSelectedValue gives null when no row is selected; the launcher then falls back to the
    // first entry of the version list.
    XmlVersionInfo versionInfo = (XmlVersionInfo)list.getSelectedValue();
    dataContext.put(DescriptorWizardLauncher.VERSION_KEY, versionInfo);
  }

  /**
   * Lays out one column of four rows: list label, list, description label and description. Only
   * the list and description rows take extra height, with weights 1.0 and 0.5, so spare vertical
   * space splits two to one in favour of the list.
   */
  private void jbInit() throws Exception {
    this.setLayout(new GridBagLayout());
    this.setDefaultTitle(WizardsArb.getString(471));
    listLabel.setText(WizardsArb.getString(472));
    listScroller.setViewportView(list);
    listScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    listScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The panel listens to its own list, so every selection change refreshes the description and
    // the buttons.
    list.addListSelectionListener(this);
    ResourceUtils.resLabel(descLabel, descScroller, GalleryArb.getString(11));

    descScroller.setViewportView(desc);
    descScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    // With no horizontal scroll bar, the wrapped description fits to the scroller's width instead
    // of scrolling sideways.
    descScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    desc.setPreferredRows(4);
    this.add(listLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    this.add(listScroller, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    this.add(descLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    this.add(descScroller, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.5
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
  }

  // implement ListSelectionListener
  public void valueChanged(ListSelectionEvent event) {
    // An empty selection leaves the last two button flags false and shows the fixed fallback text.
    // The first flag is always passed as true, and the other two follow whether a row is selected.
    Boolean enableNext = Boolean.FALSE;
    String text = null;
    if (list.getSelectedIndex() != -1) {
      enableNext = Boolean.TRUE;
      XmlVersionInfo versionInfo = (XmlVersionInfo)list.getSelectedValue();
      // A long-label id of -1 means the version has no description resource, so the fallback text
      // is used.
      int longLabel = versionInfo.getLongLabel();
      if (longLabel != -1)
        text = GalleryArb.getString(longLabel);
    }
    
    // set the description
    if (text == null)
      text = WizardsArb.getString(475);
    desc.setText(text);
    
    // enable buttons now
    _callbacks.wizardEnableButtons(Boolean.TRUE, enableNext, enableNext);
  }


  /**
   * Renders each version by its version id rather than its toString text; values of any other type
   * keep the default rendering.
   */
  class VersionListRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index
      ,boolean isSelected, boolean cellHasFocus) {

      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      if (value instanceof XmlVersionInfo) {
        XmlVersionInfo xvi = (XmlVersionInfo)value;
        String versionId = xvi.getVersionId();
        setText(versionId);
        // Version rows are drawn enabled regardless of the list's own enabled state.
        setEnabled(true);
      }
      return this;
    }
  }

}
