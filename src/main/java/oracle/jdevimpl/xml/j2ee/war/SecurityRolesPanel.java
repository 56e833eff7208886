/*
 * Edits the security-role elements under web-app as a two-column table of role name and
 * description, and keeps role references in security constraints in step with it. When a role is
 * renamed or deleted, the table first reads the old role-name, then applies the change. It then
 * walks each security-constraint's auth-constraint and rewrites or removes role-name entries equal
 * to the old name. Rows map to security-role elements by position under web-app, looked up again
 * on each access.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.ResizeComponent;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Security Roles panel for the flat-editor
 */
public class SecurityRolesPanel extends AbstractFlatEditorTablePanel
{
  private XmlKey _WEBAPP_KEY;
  private XmlKey _SECROLE_KEY;
  private XmlKey _SECROLE_NAME_KEY;
  private XmlKey _SECROLE_DESC_KEY;
  private XmlKey _SEC_CONSTRAINT_KEY;
  private XmlKey _AUTH_ROLE_KEY;

  private XmlKey[] _keyOrder;

  SecurityRolesPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }

  protected void init()
  {
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _SECROLE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "security-role");
   
    // Full element paths keep a security-role's role-name distinct from the role-name that sits
    // inside an auth-constraint (see _AUTH_ROLE_KEY).
    _SECROLE_NAME_KEY =  ImmutableXmlKey.createElementKey(new QualifiedName[]{
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "security-role"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "role-name")
    });

    _SECROLE_DESC_KEY =  ImmutableXmlKey.createElementKey(new QualifiedName[]{
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "security-role"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "description")
    });
    
    _SEC_CONSTRAINT_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "security-constraint");
    
    // Path of a role-name that grants access inside a security-constraint. Only its namespace and
    // local name are used, when matching children in _updateOrDeleteSecConstraintsAuthRoleName.
    _AUTH_ROLE_KEY =  ImmutableXmlKey.createElementKey(new QualifiedName[]{
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "security-constraint"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "auth-constraint"),
      WebXmlKeys.generateQualifiedName(getXmlNamespace(), "role-name")
    });
    
    // DTD order of child elements
    _keyOrder = new XmlKey[]{
      _SECROLE_DESC_KEY,
      _SECROLE_NAME_KEY
    };

    setLayout(new BorderLayout());

    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);

    add(rc, BorderLayout.CENTER);
  }

  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new SecurityRoleTable(this);
  }

  protected boolean isNodeRecognized(Node node)
  {
    // Matches by local name only, so a node anywhere inside a security-role counts as a change for
    // this panel.
    return FlatEditorModelUtils.isNodeUnderAncestor(node, _SECROLE_KEY.getLocalName());
  }

  private class SecurityRoleTable extends AbstractFlatEditorTable
  {
    protected SecurityRoleTable(AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);
    }

    protected String getRowName()
    {
      return WebBundle.get("SEC_ROLE");
    }

    protected String[] getColumnNames()
    {
      return new String[]{
        WebBundle.get("SEC_ROLE_ROLENAME"),
        WebBundle.get("DESC")
      };
    }

    protected void addEmptyRowToModel(AbstractModel model)
    {
      // New roles go under web-app at the position given by the web.xml key order. Each then gets
      // an empty role-name, so the required name column has an element to fill.
      Node parent = FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _SECROLE_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());

      // add an empty role-name element to the new security role
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _SECROLE_NAME_KEY, _keyOrder);
    }

    protected void deleteRowFromModel(AbstractModel model, int row)
    {
      // if a secRole's name is deleted, then also remove it if it appears in any security constraints
      String oldVal = null;
      
      Element secRole = getNodeAtRow(row);
      if(secRole != null)
      {
        // The name must be read before the element is removed, because afterwards the role is gone
        // from the model. A role without a role-name gives null, and no constraint is touched.
        oldVal = _getRoleName(secRole);
        secRole.getParentNode().removeChild(secRole);
      }
      
      // A null new name deletes references. For example, deleting role "admin" removes every
      // auth-constraint role-name "admin" and leaves "user" entries in place.
      if (oldVal != null)
        _updateOrDeleteSecConstraintsAuthRoleName(oldVal, null);
    }

    protected void updateModelFromTableCell(AbstractModel model, int row, int column, Object data)
    {
      // if the Security Role name changes from X to Y, then also search through all the
      // security constraints, if the name appears then change X to Y too
      String oldVal = null;
        
      Element secRole = getNodeAtRow(row);
      if(secRole != null)
      {
        XmlKey key = null;
        if(column == 0)
        {
          key = _SECROLE_NAME_KEY;
          // Captured before the write below, since addElementWithTextAt replaces the text this
          // would read. Description edits leave oldVal null and never touch constraints.
          oldVal = _getRoleName(secRole);
        }
        else
        if(column == 1)
          key = _SECROLE_DESC_KEY;

        if(key != null)
        {
          FlatEditorModelUtils.addElementWithTextAt(model, secRole, key, _keyOrder, isColumnDataRequired(column), (String)data);
          // For example, renaming "admin" to "manager" rewrites every matching auth-constraint
          // entry. Clearing the name to "" removes those entries, as a deletion would.
          if (oldVal != null)
            _updateOrDeleteSecConstraintsAuthRoleName(oldVal, (String)data);
        }
      }
    }

    /**
     * Builds one role-name and description pair per security-role; missing children become empty
     * strings. If there is no web-app element, the list is empty.
     */
    protected List<Object[]> getTableData()
    {
      List<Object[]> tableData = new ArrayList<>();

      // web-app node
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      if(webAppNode != null)
      {
        QualifiedName secRoleQN = WebXmlKeys.generateQualifiedName(_SECROLE_KEY.getNamespace(), _SECROLE_KEY.getLocalName());
        Iterator<Element> secRoleIterator = FlatEditorModelUtils.findChildElements(webAppNode, secRoleQN);
        while (secRoleIterator.hasNext())
        {
          Element secRoleNode = secRoleIterator.next();
          
          // Role Name
          String secRoleName = "";
          // item(0) takes the first role-name found at any depth under the role, or null when
          // there is none.
          Node secRoleNameNode = secRoleNode.getElementsByTagNameNS(getXmlNamespace(), "role-name").item(0);
          if (secRoleNameNode != null)
            secRoleName = secRoleNameNode.getTextContent();
          
          // Description
          String secRoleDesc = "";
          Node secRoleDescNode = secRoleNode.getElementsByTagNameNS(getXmlNamespace(), "description").item(0);
          if (secRoleDescNode != null)
            secRoleDesc = secRoleDescNode.getTextContent();
          
          tableData.add(new String[]{secRoleName, secRoleDesc});
        }
      }

      return tableData;
    }

    /**
     * Row n resolves to the n-th security-role under web-app, looked up on each call so the
     * mapping follows the current model.
     */
    protected Element getNodeAtRow(int row)
    {
      // find the node with the corresponding index
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      return FlatEditorModelUtils.findChildAt(webAppNode, _SECROLE_KEY, row);
    }

    protected boolean isColumnDataRequired(int column)
    {
      // Only the role-name column is required; the description column defers to the base class.
      if(column == 0)
        return true;

      return super.isColumnDataRequired(column);
    }

    // text of the role-name child of a security role, or null if there is none
    private String _getRoleName(Element secRole)
    {
      Node roleNameNode = secRole.getElementsByTagNameNS(getXmlNamespace(), "role-name").item(0);
      return roleNameNode != null ? roleNameNode.getTextContent() : null;
    }
    
    /**
     * Scans every security-constraint under web-app and checks the role-name children of its first
     * auth-constraint against oldVal. A matching entry takes newVal as its text when newVal is
     * non-empty. When newVal is null or empty, the entry is marked for deletion instead.
     */
    private void _updateOrDeleteSecConstraintsAuthRoleName(String oldVal, String newVal)
    {
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      if(webAppNode != null)
      {
        List<Node> nodesToDelete = new ArrayList<>();
        
        // get security constraints
        QualifiedName secConsQN = WebXmlKeys.generateQualifiedName(_SEC_CONSTRAINT_KEY.getNamespace(), _SEC_CONSTRAINT_KEY.getLocalName());
        Iterator<Element> secConsIterator = FlatEditorModelUtils.findChildElements(webAppNode, secConsQN);
        // iterate through each security constraint
        while (secConsIterator.hasNext())
        {
          Element secCons = secConsIterator.next();
          if(secCons != null)
          {
            // get auth-cons for a security constraint
            Node authCons = secCons.getElementsByTagNameNS(getXmlNamespace(), "auth-constraint").item(0);
            if (authCons != null)
            {
              // get role-names for auth-cons for a security constraint
              QualifiedName roleNameQN = WebXmlKeys.generateQualifiedName(_AUTH_ROLE_KEY.getNamespace(), _AUTH_ROLE_KEY.getLocalName());
              Iterator<Element> roleNameIterator = FlatEditorModelUtils.findChildElements(authCons, roleNameQN);
              while (roleNameIterator.hasNext())
              {
                Element roleName = roleNameIterator.next();
                
                String value = roleName.getTextContent();
                // The match is exact and case-sensitive. Since value must be non-empty, an empty
                // oldVal never matches anything.
                if (value != null && !"".equals(value) && value.equals(oldVal))
                {
                  if (newVal == null || "".equals(newVal))
                    nodesToDelete.add(roleName);
                  else
                    FlatEditorModelUtils.setTextContext(roleName, newVal, true);
                }
              }
            }
          }
        }
        
        // delete the leaf nodes; an auth-constraint left with no role-name stays, as it then
        // denies every role, while removing it would open the resource to all
        if (nodesToDelete.size() > 0)
        {
          // Removal waits until the scan is finished, so no element is taken out while its
          // parent's children are still being iterated.
          for (Node n : nodesToDelete)
          {
            Node parent = n.getParentNode();
            parent.removeChild(n);
          }
        }
      }
    }
  }
}
