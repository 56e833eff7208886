package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;
import oracle.javatools.ui.search.SearchMatcher;
import oracle.jdevimpl.xml.j2ee.war.WebBundle;

/**
 * Searchable selection editor for deployment descriptor element names.
 */
public abstract class DescriptorElementCellEditor extends AbstractTextButtonCellEditor
{
    /**
     * Shared by all instances, so only one dialog can be open at a time. SearchPanel reads _dialog
     * to enable or disable the OK button.
     */
    private static JEWTDialog _dialog = null;
    private static SearchPanel _searchPanel = null;
    /** Dialog title */
    private String _title;
    
    /**
     * Creates a DescriptorElementCellEditor
     * @param ideContext IDE context
     * @param title Dialog title.
     */
    public DescriptorElementCellEditor(
        Context ideContext,
        String title
        )
    {
        super(ideContext);
        _title = title;
    }
    
    /**
     * @return The value for the text field after invoking the dialog.
     */
    protected String getValueforTextField(
    )
    {
        return getValueForTextField(getEntityList(), _title);
    }
    
    /**
     * @return List of entity names to display in the selection panel.
     */
    public abstract List<String> getEntityList(
    );
    
    /**
     * Releases the shared search panel and the references held by this editor.
     */
    public void dispose(
    )
    {
        // The panel is shared, so disposing any editor discards it for all of them. The next
        // dialog call creates a new one.
        if(_searchPanel != null)
        {
            _searchPanel.dispose();
            _searchPanel = null;
        }
        super.dispose();                
    }
    
    /**
     * Convenience method to create a dialog and extract a value from it.
     * @param entityList The entity names to display in the list, may be
     * empty.
     * @param title Dialog title.
     * @return Name of the selected entity. null if none was selected.
     */
    public static String getValueForTextField(
        List<String> entityList,
        String title
        )
    {
        String selectedValue = null;
        // Created on first use and reused afterwards, which is why initUIComponents resets all of
        // its state.
        if(_searchPanel == null)
        {
            _searchPanel = new SearchPanel();
        }
        // OK and Cancel buttons
        int buttonMask = 3;
        // A new dialog is created each call and must be assigned before initUIComponents, which
        // uses _dialog.
        _dialog =  JEWTDialog.createDialog(Ide.getMainWindow(),title,buttonMask);
        _dialog.setMinimumSize(300,300);

        _dialog.setContent(_searchPanel);
        _dialog.setResizable(true);
        _searchPanel.initUIComponents(entityList);
        // The selection is read only when the dialog is confirmed.
        if (_dialog.runDialog())
            selectedValue = _searchPanel.getSelectedValue();
        // Only the dialog is disposed; the shared search panel is kept for the next call.
        _dialog.dispose();
        return selectedValue;
    }    

    /**
     * Panel with a search field and a list of entity names, that can be
     * used inside a dialog.
     */
    private static class SearchPanel extends JPanel
    implements SearchListener, ListSelectionListener
    {
        private SearchField _searchField;
        private JList _jList;
        private EntityListModel _listModel;
        private List<String> _entityList = new ArrayList<String>();
        
        public SearchPanel(
        )
        {
            super();
            init();
        }
        
        public void initUIComponents(
            List<String> entityList
            )
        {
            _entityList.clear();
            // Copies the caller's list, so the caller's list is never reordered. The sort uses
            // String's natural order, so "Zeta" comes before "alpha".
            _entityList.addAll(entityList);
            Collections.sort(_entityList);
            _jList.clearSelection();
            _listModel.updateJList(_entityList);
            // OK stays disabled until something is selected.
            _dialog.setOKButtonEnabled(false);
            _searchField.setText("");
         }
         
        /**
         * @return The selected value.
         **/
        public String getSelectedValue(
        )
        {
            Object obj = _jList.getSelectedValue();
            return obj != null ? (String)obj : null;
        }
        
        void dispose(
        )
        {
            _searchField.removeSearchListener(this);
            _searchField = null;
            _jList = null;
            _listModel = null;
        }
                      
        /**
         * If the search text is null or empty, display the full list.
         * If not, display matching items.
         **/
        public void searchPerformed(
            SearchEvent se
            )
        {
            String searchText = se.getSearchText();
            int count = _entityList.size();
            // With no entities there is nothing to filter, and the list is left as it is.
            if(count > 0)
            {
                List<String> matchingList = null;
                if(searchText == null || searchText.length() == 0)
                {
                    // Clearing the search text shows the full sorted list again.
                    matchingList = _entityList;
                }
                else
                {
                    matchingList = new ArrayList<String>();
                    SearchMatcher matcher = SearchMatcher.getSubstringMatcher(searchText, 
                                                                                 true);
                    for(int i = 0; i < count; i++)
                    {
                        String entity = _entityList.get(i);
                        // Null entities never match.
                        if(entity != null && matcher.matches(entity))
                            matchingList.add(entity);
                    }
                }
                
                _listModel.updateJList(matchingList);
            }
        }
    
        public void searchCategoryChanged(
            SearchEvent se
            )
        {
        }
        
        /**
         * Enables the ok button whenever there is something selected.
         */
        public void valueChanged(
            ListSelectionEvent e
            )
        {
            // OK is enabled exactly when an item is selected.
            _dialog.setOKButtonEnabled(!_jList.isSelectionEmpty());
        }
        
        private void init(
        )
        {
            setLayout(new GridBagLayout());
            _searchField = new SearchField();
            _searchField.setPrompt(WebBundle.get("FIND"));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1f;
            gbc.weighty = 0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 10, 16, 10);
            add(_searchField, gbc);
            
            // The model starts on _entityList itself, which initUIComponents refills in place.
            _listModel = new EntityListModel(_entityList);
            _jList  = new JList(_listModel);
            // Single selection makes getSelectedValue the only chosen value.
            _jList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            JScrollPane sp = new JScrollPane(_jList);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1f;
            gbc.weighty = 1f;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(0, 10, 10, 10);
            add(sp, gbc);
            _searchField.addSearchListener(this);
            _jList.addListSelectionListener(this);            
        }   
        
        private class EntityListModel extends AbstractListModel
        {
            private List<String> _currentList;
            
            /**
             * @param entityList Entity names to display in the list.
             */
            EntityListModel(
                List<String> entityList
                )
            {
                super();
                _currentList = entityList;
            }
            
            public int getSize(
            )
            {
                // A null list is shown as empty.
                return _currentList != null ? _currentList.size() : 0;
            }
           
            public Object getElementAt(
                int index
                )
            {
                // An out-of-range index gives null rather than an exception.
                if(index < 0 || index >= getSize())
                    return null;
                return _currentList.get(index);
            }
            
             void updateJList(
                 List<String> entityList
                 )
             {
                 String selectedValue = (String)_jList.getSelectedValue();
                 _jList.clearSelection();
                 _currentList = entityList;
                 // The model fires no change events, so updateUI makes the JList re-read it.
                 _jList.updateUI();  
                 // The selection is cleared before the swap, so no stale index points at a
                 // different entry; the entity chosen before stays selected only if still listed.
                 if (selectedValue != null && _currentList.contains(selectedValue))
                     _jList.setSelectedValue(selectedValue, true);
                 // Disable OK button if no listed entity is selected.
                 _dialog.setOKButtonEnabled(selectedValue != null &&
                                            _currentList.contains(selectedValue));
             }
        }
    }
}
