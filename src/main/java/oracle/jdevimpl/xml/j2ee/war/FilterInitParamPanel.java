/*
 * Edits the init-param entries of one filter in a web-app document, shown as a name, value and
 * description table with add and delete buttons. The owner picks the filter by calling
 * setCurrentFilterName. Every read and write then goes through _getFilterNode, which looks up the
 * filter element with that filter-name at the time of the call instead of keeping the element.
 * init must run before the other methods, since it builds the keys and the table they use. While
 * no filter name is set, the table and its add action are disabled and getNodeAtRow returns null,
 * so edits and deletes have no element to act on.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FilterInitParamPanel extends AbstractFlatEditorPanel
{
    /**
     * Created in init. updateUIComponents, updateUISelection, dispose and setCurrentFilterName all
     * dereference it, so they need init to have run first.
     */
    private InitParamTable _table;
    /**
     * Name of the filter whose init-params are shown; null means no filter is selected.
     * _getFilterNode compares it with the text of each filter's filter-name.
     */
    private String _currentFilterName;

    private XmlKey _WEBAPP_KEY;
    private XmlKey _FILTER_KEY;
    private XmlKey _INIT_PARAM_KEY;
    private XmlKey _DESC_KEY;
    private XmlKey _PARAM_NAME_KEY;
    private XmlKey _PARAM_VALUE_KEY;
    private XmlKey[] _keyOrder;
    
    public FilterInitParamPanel( AbstractFlatEditorGui gui,
                                 AbstractTabbedPanePanel tabbedPanePanel )
    {
        super( gui, tabbedPanePanel );
    }

    protected void init()
    {
        _WEBAPP_KEY = WebXmlKeys.getXmlKey( getXmlNamespace(), "web-app" );
        _FILTER_KEY = WebXmlKeys.getXmlKey( getXmlNamespace(), "filter" );
        // Built from the qualified-name sequence web-app, filter, init-param. The three child keys
        // below extend that sequence by one more element each, naming children of a filter's
        // init-param.
        _INIT_PARAM_KEY =
            ImmutableXmlKey.createElementKey( new QualifiedName[] {
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "web-app" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "filter" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "init-param" ) } );
        _DESC_KEY =
            ImmutableXmlKey.createElementKey( new QualifiedName[] {
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "web-app" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "filter" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "init-param" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "description" ) } );
        _PARAM_NAME_KEY =
            ImmutableXmlKey.createElementKey( new QualifiedName[] {
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "web-app" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "filter" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "init-param" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "param-name" ) } );
        _PARAM_VALUE_KEY =
            ImmutableXmlKey.createElementKey( new QualifiedName[] {
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "web-app" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "filter" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "init-param" ),
                                                  WebXmlKeys
                                                      .generateQualifiedName(
                                                          getXmlNamespace(),
                                                          "param-value" ) } );
        // Relative order for creating and writing init-param children: description first, then
        // param-name, then param-value.
        _keyOrder =
            new XmlKey[] { _DESC_KEY, _PARAM_NAME_KEY, _PARAM_VALUE_KEY };

        setLayout( new BorderLayout() );

        ComponentWithTitlebar<JPanel> initParamPanel =
            new ComponentWithTitlebar();
        _table = new InitParamTable( this );
        JScrollPane initsp = new JScrollPane( _table );
        initParamPanel.add( initsp, BorderLayout.CENTER );

        // The add and delete actions belong to the table, so enabling or disabling the add action
        // in setCurrentFilterName also changes this toolbar button.
        ControlBar toolbar = new ControlBar();
        toolbar.setBorder( BorderFactory.createEmptyBorder() );
        toolbar.setOpaque( false );
        toolbar.setRollover( true );
        toolbar.setAlignment( 4 );
        toolbar.add( _table.getAddAction() );
        toolbar.add( _table.getDeleteAction() );
        initParamPanel.setControlBar( toolbar );

        add( initParamPanel, BorderLayout.CENTER );
    }

    public void updateUIComponents()
    {
        _table.updateTableUI();
    }
    
    /**
     * Passes only init-param's local name along with the node. The selected filter plays no part
     * in whether a node is recognized.
     */
    protected boolean isNodeRecognized( Node node )
    {
        return FlatEditorModelUtils.isNodeUnderAncestor( node,  _INIT_PARAM_KEY.getLocalName() );
    }
    
    /**
     * Only firstNode is used; the rest of the selection is ignored, and the table's result is
     * returned unchanged.
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode)
    {
        return _table.updateRowSelection( firstNode );
    }
    
    /**
     * The table is disposed before the panel's own cleanup.
     */
    public void dispose()
    {
        _table.dispose();
        super.dispose();
    }

    /**
     * A non-null name, including an empty one, enables the table and its add action; null disables
     * both. The delete action is left as it is.
     */
    public void setCurrentFilterName( String filterName )
    {
        _currentFilterName = filterName;
        
        if( _currentFilterName == null )
        {
            _table.setEnabled( false );
            _table.getAddAction().setEnabled( false );
        }
        else
        {
            _table.setEnabled( true );
            _table.getAddAction().setEnabled( true );
        }
    }

    private class InitParamTable extends AbstractFlatEditorTable
    {
        protected InitParamTable( AbstractFlatEditorPanel parentPanel )
        {
            super( parentPanel );
        }

        protected String getRowName()
        {
            return WebBundle.get("FILTER_INIT_PARAM");
        }

        protected String[] getColumnNames()
        {
            return new String[] { WebBundle.get("NAME"),
                                  WebBundle.get("VALUE"),
                                  WebBundle.get("DESC") };

        }

        /**
         * Returns one String[3] row per init-param of the selected filter, in the order name,
         * value, description. Missing children read as empty strings, and the list is empty when
         * no filter matches.
         */
        protected List<Object[]> getTableData()
        {
            List<Object[]> tableData = new ArrayList<Object[]>();
            Node filterNode = _getFilterNode();
           
            if ( filterNode != null )
            {
                QualifiedName initParamQN =
                    WebXmlKeys.generateQualifiedName( _INIT_PARAM_KEY
                                                      .getNamespace(),
                                                      _INIT_PARAM_KEY
                                                      .getLocalName() );
                Iterator<Element> initParamIterator = FlatEditorModelUtils.findChildElements( filterNode , initParamQN );
                while ( initParamIterator.hasNext() )
                {
                    Element initParam = initParamIterator.next();
                    
                    String paramName = "";
                    // getElementsByTagNameNS searches all descendants, and only the first match is
                    // used.
                    Node paramNameNode = initParam.getElementsByTagNameNS( getXmlNamespace(), "param-name").item(0);
                    if ( paramNameNode != null )
                      paramName = paramNameNode.getTextContent();
                    
                    String paramValue = "";
                    Node paramValueNode = initParam.getElementsByTagNameNS( getXmlNamespace(), "param-value").item(0);
                    if ( paramValueNode != null )
                      paramValue = paramValueNode.getTextContent();
                    
                    String desc = "";
                    Node descNode = initParam.getElementsByTagNameNS( getXmlNamespace(), "description").item(0);
                    if ( descNode != null )
                      desc = descNode.getTextContent();
                    
                    tableData.add(new String[] { paramName, paramValue, desc });
                }
            }
            
            return tableData;
        }

        /**
         * Does nothing when no filter matches. The init-param is added through addElement, which
         * gets no key order. It receives empty param-name and param-value children but no
         * description; a description element is created only when its cell is edited.
         */
        protected void addEmptyRowToModel( AbstractModel model )
        {
            Node filterNode = _getFilterNode();       
                
            if ( filterNode != null )
            {
                Node initParam = FlatEditorModelUtils.addElement( model, filterNode, _INIT_PARAM_KEY );
      
                FlatEditorModelUtils.findOrCreateChildElementAt( model, initParam, _PARAM_NAME_KEY, _keyOrder);
                FlatEditorModelUtils.findOrCreateChildElementAt( model, initParam, _PARAM_VALUE_KEY, _keyOrder);
            }                   
        }

        /**
         * Removes the whole init-param. A null from getNodeAtRow, as when no filter is selected,
         * is ignored.
         */
        protected void deleteRowFromModel( AbstractModel model, int row )
        {
            Element initParam = getNodeAtRow( row );
            if ( initParam != null )
                initParam.getParentNode().removeChild( initParam );
        }

        /**
         * Column 0 writes param-name, 1 writes param-value and 2 writes description, each placed
         * by _keyOrder. Any other column leaves key null and nothing is written.
         */
        protected void updateModelFromTableCell( AbstractModel model, int row, int column, Object data )
        {
            Element initParam = getNodeAtRow( row );
            if ( initParam != null )
            {                            
                XmlKey key = null;
    
                switch ( column )
                {
                case 0:
                    key = _PARAM_NAME_KEY;
                    break;
                case 1:
                    key = _PARAM_VALUE_KEY;
                    break;
                case 2:
                    key = _DESC_KEY;
                    break;
                default:
                    break;
                }
                
                if ( key != null )
                    FlatEditorModelUtils
                          .addElementWithTextAt( model, initParam, key,
                                                 _keyOrder,
                                                 isColumnDataRequired( column ),
                                                 ( String ) data );
            }
        }

        /**
         * Name and value are always required; the description column follows the base class rule.
         * The result is handed to addElementWithTextAt on every write.
         */
        protected boolean isColumnDataRequired( int column )
        {
            if ((column == 0) || (column == 1))
              return true;

            return super.isColumnDataRequired( column );
        }

        /**
         * Uses row as the index among the selected filter's init-param children, the same elements
         * getTableData lists.
         */
        protected Element getNodeAtRow( int row )
        {
            Node filterNode = _getFilterNode();
            if ( filterNode != null )
            {
                return FlatEditorModelUtils.findChildAt( filterNode, _INIT_PARAM_KEY, row );
            }
            return null;
        }
    }

    /**
     * Walks the filter children of web-app and returns the first whose filter-name text equals
     * _currentFilterName, or null when none does. A filter without a filter-name is compared as an
     * empty string. With a null current name no filter matches, because String.equals(null) is
     * false. The lookup runs on every call, so a renamed or removed filter is noticed the next
     * time rows are read or written.
     */
    private Element _getFilterNode()
    {
        Node webAppNode = FlatEditorModelUtils.findNode( getFlatEditorGui().getView(), _WEBAPP_KEY );
         
        QualifiedName filterQN = WebXmlKeys.generateQualifiedName( _FILTER_KEY.getNamespace(), _FILTER_KEY.getLocalName() );
        Iterator<Element> filterIterator = FlatEditorModelUtils.findChildElements( webAppNode , filterQN );
        Element filter = null;
        while ( filterIterator.hasNext() )
        {
            filter = filterIterator.next();
        
            String filterName = "";
                
            Node filterNameNode = filter.getElementsByTagNameNS( getXmlNamespace(), "filter-name").item(0);           
            if ( filterNameNode != null )
                filterName = filterNameNode.getTextContent();
                
            if ( filterName.equals( _currentFilterName ) )
               return filter;
        }
        return null;
    }
}
