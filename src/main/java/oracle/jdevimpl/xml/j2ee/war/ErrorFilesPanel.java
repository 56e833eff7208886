/*
 * Shows the error-page entries of a web-app document as a three-column table and writes table
 * edits back into the XML model. init resolves the element keys for the current namespace and
 * places the table, supplied by createFlatEditorTable, in a scroll pane. The inner table builds
 * its rows from the error-page children of web-app and turns each add, delete or cell edit into
 * changes on those elements. Column 1 picks between an error-code child and an exception-type
 * child, and column 2 holds that child's text. An edit to column 1 can therefore replace one child
 * element with the other, and column 2 can only be edited once column 1 is set.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.ui.ResizeComponent;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.BrowseCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ErrorFilesPanel extends AbstractFlatEditorTablePanel
{
    /**
     * Labels for the two choices in the type column. getTableData, updateModelFromTableCell and
     * validateCell compare cell values with these same strings to tell which element a row uses,
     * so the combo box items and those checks must stay identical.
     */
    private static final String _ERROR_CODE =
        WebBundle.get("ERROR_CODE");
    private static final String _EXCEPTION_TYPE =
        WebBundle.get("ERROR_EXCEPTION_TYPE");
    
    /**
     * Assigned in init because they depend on getXmlNamespace. isNodeRecognized and the table's
     * model methods use them, so they expect init to have run.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _ERROR_PAGE_KEY;
    private XmlKey _ERROR_CODE_KEY;
    private XmlKey _EXCEPTION_TYPE_KEY;
    private XmlKey _LOCATION_KEY;
    /**
     * Child order passed to the model helpers when creating or writing error-page children:
     * error-code and exception-type are placed before location.
     */
    private XmlKey[] _keyOrder;

    ErrorFilesPanel( AbstractFlatEditorGui gui,
                     AbstractTabbedPanePanel tabbedPanePanel )
    {
        super( gui, tabbedPanePanel );
    }

    protected void init()
    {
        _WEBAPP_KEY = WebXmlKeys.getXmlKey( getXmlNamespace(), "web-app" );
        _ERROR_PAGE_KEY =
            WebXmlKeys.getXmlKey( getXmlNamespace(), "error-page" );
        _ERROR_CODE_KEY =
            WebXmlKeys.getXmlKey( getXmlNamespace(), "error-code" );
        _EXCEPTION_TYPE_KEY =
            WebXmlKeys.getXmlKey( getXmlNamespace(), "exception-type" );
        _LOCATION_KEY = WebXmlKeys.getXmlKey( getXmlNamespace(), "location" );
        _keyOrder =
            new XmlKey[] { _ERROR_CODE_KEY, _EXCEPTION_TYPE_KEY, _LOCATION_KEY };
            
        // The table's scroll pane is wrapped in a ResizeComponent that fills the center of the
        // panel.
        setLayout( new BorderLayout() );
        JScrollPane sp = new FlatEditorScrollPane( getFlatEditorTable() );
        ResizeComponent rc = new ResizeComponent( sp );
        add( rc, BorderLayout.CENTER );
    }
    
    
    protected AbstractFlatEditorTable createFlatEditorTable()
    {
        return new ErrorPagesTable( this );
    }
    
    /**
     * Compares local names only, so a node in any namespace with one of the four names counts as
     * belonging to this panel. A node whose local name is null matches none of them.
     */
    protected boolean isNodeRecognized( Node node )
    {
        String name = node.getLocalName();
        return( ( _ERROR_PAGE_KEY.getLocalName().equals( name ) ) ||
                ( _ERROR_CODE_KEY.getLocalName().equals( name ) ) ||
                ( _LOCATION_KEY.getLocalName().equals( name ) ) ||
                ( _EXCEPTION_TYPE_KEY.getLocalName().equals( name ) ) );
    }

    /**
     * Columns are 0 location, 1 type label, 2 code or exception text. These indices are hard-coded
     * in the constructor, updateModelFromTableCell, validateCell and isCellEditable.
     */
    private class ErrorPagesTable extends AbstractFlatEditorTable
    {
        protected ErrorPagesTable( AbstractFlatEditorPanel parentPanel )
        {
            super( parentPanel );
            // The context taken from the view supplies the project whose HTML root URL the
            // location browser starts from.
            Context ctx = 
            ((JDevXmlContext) 
                getFlatEditorGui().getView().getContext()).createContext();
            
            TableColumn location = getColumnModel().getColumn( 0 );

            // Location cells are edited through a browse editor limited to .htm, .html and .jsp
            // files.
            location
                .setCellEditor( new BrowseCellEditor( ctx, WebBundle
                                                      .get( "WEBPAGE" ),
                                                      new String[] { ".htm",
                                                                     ".html",
                                                                     ".jsp" },
                                  BrowseCellEditor.getHtmlRootURL( ctx.getProject() ) ) );

            // The type editor offers only the two labels, so values written to column 1 through it
            // are always _ERROR_CODE or _EXCEPTION_TYPE.
            TableColumn typeColumn = getColumnModel().getColumn( 1 );
            JComboBox comboBox = new JComboBox();
            comboBox.addItem( _ERROR_CODE );
            comboBox.addItem( _EXCEPTION_TYPE );
            typeColumn.setCellEditor( new DefaultCellEditor( comboBox ) );
        }
        
        protected String getRowName()
        {
            return WebBundle.get("ERROR_PAGE");
        }
        
        protected String[] getColumnNames()
        {
            return new String[]{WebBundle.get("ERROR_LOCATION"),
                                WebBundle.get("ERROR_TYPE"),
                                WebBundle.get("ERROR_CODE") + " / " + WebBundle.get("ERROR_EXCEPTION_TYPE")};

        }
        
        /**
         * Builds one String[3] row per error-page under web-app. Returns an empty list when there
         * is no web-app node.
         */
        protected List<Object[]> getTableData()
        {
            List<Object[]> tableData = new ArrayList<Object[]>();
            
            Node webAppNode = FlatEditorModelUtils.findNode( getFlatEditorGui().getView() ,_WEBAPP_KEY );
            if ( webAppNode != null )
            {
                QualifiedName errorPageQN = WebXmlKeys.generateQualifiedName( _ERROR_PAGE_KEY .getNamespace(), _ERROR_PAGE_KEY .getLocalName() );
                Iterator<Element> errorPagesIterator = FlatEditorModelUtils.findChildElements( webAppNode , errorPageQN );
                while ( errorPagesIterator.hasNext() )
                {
                    Element errorPageElem = errorPagesIterator.next();
                    
                    String location = "";
                    // Only the first matching descendant is read. A missing location becomes an
                    // empty string.
                    Node locationNode = errorPageElem.getElementsByTagNameNS( getXmlNamespace(), "location").item(0);
                    
                    if ( locationNode != null )
                      location = locationNode.getTextContent();
                    
                    String errorType = "", errorTypeValue = "";
                    // error-code wins: when an error-page has both children, the row shows the
                    // error code and ignores exception-type. With neither child, type and value
                    // stay empty, which makes column 2 read-only through isCellEditable.
                    Node errorCodeNode = errorPageElem.getElementsByTagNameNS( getXmlNamespace(), "error-code").item(0);
                    if ( errorCodeNode != null )
                    {
                        errorType = _ERROR_CODE;
                        errorTypeValue = errorCodeNode.getTextContent();
                    }
                    else
                    {
                        Node exceptionTypeNode = errorPageElem.getElementsByTagNameNS( getXmlNamespace(), "exception-type").item(0);
                        if ( exceptionTypeNode != null )
                        {
                            errorType = _EXCEPTION_TYPE;
                            errorTypeValue = exceptionTypeNode.getTextContent();
                        }
                    }
                    tableData.add(new String[] { location, errorType, errorTypeValue });
                }
            }
            
            return tableData;
        }

        /**
         * A new row gets empty location and error-code children, so it shows as type error code
         * with a blank value. The error-page itself is placed among web-app's children using the
         * web.xml-wide key order.
         */
        protected void addEmptyRowToModel( AbstractModel model )
        {
            Node parent = FlatEditorModelUtils.createChildElementAt( model, _WEBAPP_KEY, _ERROR_PAGE_KEY, WebTabbedPanePanel.getWebXmlKeyOrder() );
            FlatEditorModelUtils.findOrCreateChildElementAt( model, parent, _LOCATION_KEY, _keyOrder );
            FlatEditorModelUtils.findOrCreateChildElementAt( model, parent, _ERROR_CODE_KEY, _keyOrder );
        }
    
        /**
         * Removes the whole error-page element. If no element is found for the row, nothing
         * happens.
         */
        protected void deleteRowFromModel( AbstractModel model, int row )
        {
            Element errorPage = getNodeAtRow( row );
            if ( errorPage != null )
                errorPage.getParentNode().removeChild( errorPage );
        }
    
        /**
         * Maps a cell edit to one child of the row's error-page and writes it with
         * addElementWithTextAt. When key is still null at the end, nothing is written.
         */
        protected void updateModelFromTableCell( AbstractModel model, int row, int column, Object data )
        {
            Element errorPage = getNodeAtRow( row );
            if ( errorPage != null )
            {
                XmlKey key = null;
                if ( column == 0 ) // location
                {
                    key = _LOCATION_KEY;            
                }
                else if ( column == 1 ) // error-code / exception-type
                {
                    // Changing the type swaps the child element. For example, a row holding
                    // error-code 404 switched to the exception label gets key exception-type with
                    // empty text, and the old error-code node is removed below. Choosing the same
                    // type leaves key null, so nothing changes. With neither child present,
                    // oldType stays null and the choice is not stored.
                    Node errorCodeNode = errorPage.getElementsByTagNameNS( getXmlNamespace(), "error-code").item(0);
                    String oldType = null;
                    Node oldNode = null;
                    if ( errorCodeNode != null )
                    {
                        oldType = _ERROR_CODE;
                        oldNode = errorCodeNode;
    
                        if ( !oldType.equals( data ) ) 
                        {
                           key = _EXCEPTION_TYPE_KEY;
                           data = "";
                        }                    
                    }
                    else
                    {
                        Node exceptionTypeNode = errorPage.getElementsByTagNameNS( getXmlNamespace(), "exception-type").item(0);
                        
                        if ( exceptionTypeNode != null )
                        {
                            oldType = _EXCEPTION_TYPE;
                            oldNode = exceptionTypeNode;
    
                            if ( !oldType.equals( data ) ) 
                            {
                                key = _ERROR_CODE_KEY;
                                data = "";
                            }
                        }
                    }
                    if ( ( oldType != null ) && ( oldNode != null ) && !oldType.equals( data ) ) 
                        oldNode.getParentNode().removeChild( oldNode );
                }
                else if ( column == 2 ) // error code / exception type
                {
                    // The row's current type cell decides which element receives the text. If that
                    // cell is empty, key stays null and the edit is dropped.
                    String errorType = ( String ) getModel().getValueAt( convertRowToViewIndex( row ), 1 );
                    if ( _ERROR_CODE.equals( errorType ) )
                       key = _ERROR_CODE_KEY;
                    else if ( _EXCEPTION_TYPE.equals( errorType ) )
                       key = _EXCEPTION_TYPE_KEY;
                }
                if ( key != null )
                    FlatEditorModelUtils
                          .addElementWithTextAt( model, errorPage, key,
                                                 _keyOrder,
                                                 isColumnDataRequired( column ),
                                                 ( String ) data );
            }
        }
        
        /**
         * Treats row as the index among the error-page children of web-app, the same elements
         * getTableData turns into rows.
         */
        protected Element getNodeAtRow( int row )
        {
            Node webAppNode = FlatEditorModelUtils.findNode( getFlatEditorGui().getView(), _WEBAPP_KEY );
            return FlatEditorModelUtils.findChildAt( webAppNode, _ERROR_PAGE_KEY, row );
        }
        
        /**
         * Every column is reported as required, and this flag is passed to addElementWithTextAt on
         * each write.
         */
        protected boolean isColumnDataRequired(int column)
        {
          return true;
        }
        /**
         * Only non-empty column 2 values on rows typed as error code go through validateValue
         * against the error-code key. Exception-type text and the other columns are not checked
         * here.
         */
        protected void validateCell( int row, int modelColumn, Object value )
            throws Exception
        {
            if ( ( row != -1 ) &&
                 ( modelColumn == 2 ) &&
                 ( !"".equals(value) ) )
            {
                String typeValue = ( String ) getModel().getValueAt( row, 1 );

                if ( _ERROR_CODE.equals( typeValue ) )
                {
                    FlatEditorModelUtils.
                       validateValue( getFlatEditorGui().getView(),
                                      _ERROR_CODE_KEY, _WEBAPP_KEY, value );
                }                
            }
        }
        
        /**
         * Column 2 stays locked until the row has a type, because its text cannot be stored
         * without knowing which element to write. convertColumnIndexToModel maps the view column
         * in case the user has reordered columns.
         */
        public boolean isCellEditable( int row, int column)
        {
            if ( convertColumnIndexToModel( column ) == 2 )
            {
                String type = 
                  ( String ) getModel().getValueAt( row, 1 );
                  
                if ( (type == null) || type.equals("") )
                  return false;
            }

            return super.isCellEditable( row, column );
        }
        
        /**
         * Any cell refused by isCellEditable shows a message formatted from
         * TABLE_DEPENDENT_VAL_NOT_SPECIFIED with the error type label. Other cells use the default
         * tooltip.
         */
        public String getToolTipText( MouseEvent event )
        {
            Point mousePos = event.getPoint();

            int column = columnAtPoint( mousePos );
            int row = rowAtPoint( mousePos );

            if ( !isCellEditable( row, column ) )
            {
                return WebXmlModelUtils.formatRes( "TABLE_DEPENDENT_VAL_NOT_SPECIFIED",
                                                   WebBundle.get( "ERROR_TYPE" ) );
            }
            return super.getToolTipText( event );
        }
    }

}
