package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.xml.model.Selection;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Node;

/**
 * A panel that has a JTabbedPane with multiple tabs (AKA fingers), one tab
 * for each AbstractFlatEditorPanel. Subclasses add their tabs in init().
 */
public abstract class AbstractTabbedPanePanel extends TransparentPanel implements ChangeListener
{
    /**
     * Replaced by an empty tab set on reInit and set to null by dispose.
     */
    private JTabbedPane _tabbedPane;
    private AbstractFlatEditorGui _gui;
    
    protected String _namespace;

    //Indicates if we're in the midst of a programmatic selection of a node in
    //the Tree (or XmlView).  If so, we should not change the selected node.
    private boolean _selectionInProgress;

    /**
     * A 1x1 rectangle at the origin: scrolling to it brings the top-left corner, the start of the
     * finger tab, into view.
     */
    private static final Rectangle _RECT_TOP = new Rectangle(0, 0, 1, 1);

    /**
     * Constructs an AbstractTabbedPanePanel.
     *
     * @param gui FlatEditorGui that contains this AbstractTabbedPanePanel.  It
     * must not be null.
     */
    public AbstractTabbedPanePanel(AbstractFlatEditorGui gui)
    {
        super();
        // _gui must be set before the listener is added and init runs: adding the first tab can
        // fire stateChanged, which reads _gui through refreshActivePanelData.
        _gui = gui;
        setLayout(new BorderLayout());
        _tabbedPane = new JTabbedPane();
        _tabbedPane.setUI(new FlatTabbedPaneUI());
        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        add(_tabbedPane, BorderLayout.CENTER);
        _tabbedPane.addChangeListener(this);
        // init runs inside this constructor, before the subclass's field initializers and
        // constructor body, so it must not rely on the subclass's own fields.
        init(gui);
    }

    /**
     * @return the namespace for this panel
     */
    public String getXmlNamespace(
    )
    {
        return _namespace;
    }

    /**
     * If called when there is an active AbstractFlatEditorPanel, will update its
     * UI components by reading from the xmlModel.  This method is called when
     * switching tabs or when selecting nodes in the Tree.
     */
    void refreshActivePanelData(
    )
    {
        // A negative index means there are no tabs, for example after _disposeTabbedPane.
        int sel = _tabbedPane.getSelectedIndex();
        if (sel < 0)
            return;

        // A finger tab may be wrapped in a JScrollPane, so its view is unwrapped to reach the
        // panel.
        Component c = _tabbedPane.getComponentAt(sel);
        if (c instanceof JScrollPane)
            c = ((JScrollPane)c).getViewport().getView();
        if (c instanceof AbstractFlatEditorPanel)
        {
            AbstractFlatEditorPanel panel = (AbstractFlatEditorPanel)c;
            panel.setPanelInitializing(true);
            // The read lock is held only while the panel reads from the model, and is released
            // even if the update throws.
            _gui.getView().acquireReadLock();
            try
            {
                panel.updateUIComponents();
            }
            finally
            {
                _gui.getView().releaseReadLock();
            }
            panel.setPanelInitializing(false);
        }
    }

    /**
     * Make the node-centric component that is selected in the model be the currently
     * active element in the panel, to the extent possible.
     */
    void updateSelectionFromModel(
    )
    {
        // Guards against re-entry: setSelectedIndex below fires stateChanged. While the flag is
        // set, stateChanged also skips its scroll to the top.
        if (isSelectionInProgress())
            return;

        _gui.getView().acquireReadLock();
        // Both the lock and the flag are undone in the finally block, on the early returns too.
        setSelectionInProgress(true);
        try
        {
            Selection selection = _gui.getView().getSelection();
            Node[] selNodes =
              selection.getSelectedNodesArray();
            // An empty or null selection leaves the current tab and its contents unchanged.
            if (selNodes == null || selNodes.length <= 0)
                return;
            //we only care about the first node in the array, and we only care
            //about nodes of type Node.ELEMENT_NODE type and Node.TEXT_NODE type
            if (selNodes[0].getNodeType() == Node.TEXT_NODE)
            {
                // A text node is matched through its parent element. This overwrites selNodes[0],
                // so updateUISelection gets the parent in both arguments.
                selNodes[0] = selNodes[0].getParentNode();
            }
            else if (selNodes[0].getNodeType() != Node.ELEMENT_NODE)
                return;

            boolean selectedInUI = false;
            // The first panel in tab order that recognizes the node wins.
            int tabCount = _tabbedPane.getTabCount();
            //we have all our finger tabs (AbstractFlatEditorPanels)
            for (int i = 0; i < tabCount; i++)
            {
                Component c = _tabbedPane.getComponentAt(i);
                if (c instanceof JScrollPane)
                    c = ((JScrollPane)c).getViewport().getView();
                if (c instanceof AbstractFlatEditorPanel)
                {   //so if that finger tab panel recognizes the current
                    //selected node, we have a candidate
                    AbstractFlatEditorPanel panel = (AbstractFlatEditorPanel)c;
                    if (panel.isNodeRecognized(selNodes[0]))
                    {
                        _tabbedPane.setSelectedIndex(i);
                        // Called explicitly because setSelectedIndex fires no change event when
                        // the tab is already selected.
                        refreshActivePanelData();
                        selectedInUI = panel.updateUISelection(selNodes,
                                                               selNodes[0]);
                        if (!selectedInUI)
                            _scrollToRect(_RECT_TOP);
                        break;
                    }
                }
            }
        }
        finally
        {
            _gui.getView().releaseReadLock();
            setSelectionInProgress(false);
        }
    }

    /**
     * Adds an AbstractFlatEditorPanel to this AbstractTabbedPanePanel.
     *
     * @param panel AbstractFlatEditorPanel to be added to the TabbedPane.
     * @param tabTitle The title of the tab for the given AbstractFlatEditorPanel.
     */
    protected void addFingerTab(
        AbstractFlatEditorPanel panel,
        String                  tabTitle
        )
    {
        _tabbedPane.addTab(tabTitle, panel);
    }

    /**
     * Selects a TabbedPane tab based on its title.
     * @param tabTitle Title of the tab to select.
     * @return true if the tab was found and selected.
     */
    public boolean selectFingerTab(String tabTitle)
    {
	int count = _tabbedPane.getTabCount();
	for(int i = 0; i < count; ++i)
	    if( ModelUtil.areEqual(_tabbedPane.getTitleAt(i), tabTitle) )
	    {
		// The first tab whose title matches is selected. A null title matches only a null
		// tabTitle.
		_tabbedPane.setSelectedIndex(i);
		// Called explicitly because setSelectedIndex fires no change event when this tab is
		// already selected.
		refreshActivePanelData();
		return true;
	    }

	return false;
    }

    /**
     * @return the help topic id of the active finger tab panel, or null if
     * the selected tab is not an AbstractFlatEditorPanel
     */
    public String getHelpTopicId(
    )
    {
        Component selected = _tabbedPane.getSelectedComponent();
        if (selected instanceof JScrollPane)
            selected = ((JScrollPane)selected).getViewport().getView();
        if (selected instanceof AbstractFlatEditorPanel)
            return ((AbstractFlatEditorPanel)selected).getHelpTopicId();
        return null;
    }
    
    /**
     * @param selectionInProgress True if selection is in progress.
     */
    void setSelectionInProgress(
        boolean selectionInProgress
        )
    {
        _selectionInProgress = selectionInProgress;
    }

    /**
     * @return True if selection is in progress.
     */
    boolean isSelectionInProgress(
    )
    {
        return _selectionInProgress;
    }

    /**
     * Scrolls the viewport of the panel to display a full height Rect
     * representing the component if it is not currently visible.
     *
     * @param c JComponent to scroll to.
     */
    void scrollToComponent(
        JComponent c
        )
    {
        if (c == null)
            return;
        // getBounds is in the parent's coordinates, so it is converted into this panel's
        // coordinates before comparing with the visible rect.
        Rectangle compBounds = c.getBounds();
        Rectangle visibleRect = getVisibleRect();
        Rectangle newCompBounds =
          SwingUtilities.convertRectangle(c.getParent(), compBounds, this);
        // Scrolls only when the component is partly above or below the view. Horizontal position
        // is ignored.
        if (newCompBounds.y < visibleRect.y ||
            newCompBounds.y+newCompBounds.height >
            visibleRect.y+visibleRect.height)
        {
            newCompBounds.x = 0;
            // A rect as tall as the view that starts at the component puts the component at the
            // top, as far as the content allows. For example, with the view at y=100, height 400
            // and a component at y=600, it scrolls to (0, 600, w, 400).
            newCompBounds.height = visibleRect.height;
            _scrollToRect(newCompBounds);
        }
    }

    /**
     * After this the panel cannot be reused; reInit and every tab method need _tabbedPane.
     */
    protected void dispose(
    )
    {
        _disposeTabbedPane();
        remove(_tabbedPane);
        _tabbedPane = null;
        _gui = null;        
    }

    /**
     * Keeps the same tabbed pane and change listener. gui is passed only to init; refreshes keep
     * using the gui given to the constructor.
     */
    void reInit(
        AbstractFlatEditorGui gui
        )
    {        
        _disposeTabbedPane();
        init(gui);
    }

    /**
     * Ignored; this panel scrolls itself only through _scrollToRect.
     *
     * @param aRect Rect to scroll to.
     */
    @Override
    public void scrollRectToVisible(
        Rectangle aRect
        )
    {
        //do nothing
    }

    /**
     * Refreshes the UI for the tab when the selection changes.
     *
     * @param e a ChangeEvent object
     */
    public void stateChanged(
        ChangeEvent e)
    {   //fire the selected tab's initialization method when it is selected
        // Runs before the scroll so the panel shows current model data.
        refreshActivePanelData();
        if (!isSelectionInProgress())
        {   //always make sure that the finger tab itself is scrolled to top
            //and the entire beginning is viewed
            _scrollToRect(_RECT_TOP);
        }
    }

    /**
     * Runs the scroll asynchronously, so that it takes place after pending
     * revalidations of the finger tab panel's components have finished.
     *
     * @param r Rectangle to scroll to.
     */
    private void _scrollToRect(
        final Rectangle r
        )
    {
        // Deferred until after pending revalidations, so the target rect reflects the final
        // layout.
        SwingUtilities.invokeLater(new Runnable()
        {
                public void run()
                {   //super.scrollRectToVisible is needed here to avoid
                    //invoking this class' overriding method
                    AbstractTabbedPanePanel.super.scrollRectToVisible(r);
                }
        });
    }

    private void _disposeTabbedPane(
    )
    {
        int tabCount = _tabbedPane.getTabCount();
        for(int i = 0; i < tabCount; i++)
        {
            Component fingerTab = _tabbedPane.getComponentAt(i);
            // Only tabs added directly as AbstractFlatEditorPanel are disposed here.
            if (fingerTab instanceof AbstractFlatEditorPanel)
            {
                ((AbstractFlatEditorPanel)fingerTab).dispose();
            }
        }
        // Removing the tabs can fire stateChanged. With no tab selected, refreshActivePanelData
        // returns at once.
        _tabbedPane.removeAll();
    }

    /**
     * Adds the finger tabs of this panel.
     */
    protected abstract void init(
        AbstractFlatEditorGui gui
        );    
}
