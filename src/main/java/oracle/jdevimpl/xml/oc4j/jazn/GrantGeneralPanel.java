/*
 * Edits the display name and code source URL of a grant's grantee, keeping the grant's tree node
 * label in step while either field is typed in. onEntry ties both fields to the current tree node
 * through one shared DocumentListener, then loads the grantee, creating a detached one when the
 * grant has none. onExit unties the fields and writes the values back. Each field keeps the
 * listener as a client property so untieFromTreeNode can find and remove it, and every tie starts
 * by untieing, so repeated entries don't stack listeners.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Codesource;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class GrantGeneralPanel extends TwoColumnPanel
{
  public GrantGeneralPanel()
  {
    addFill();
  }

  public void onEntry(TraversableContext tc)
  {
    tieToTreeNode(tc, JaznArb.getString(JaznArb.GRANT_GENERAL_PANEL_UNNAMED_DISPLAY_NAME));
    Grant grant     = JaznDataEditor.getGrant(tc);

    _grantee        = grant.getGrantee();
    // _flush marks a grantee made here and not yet set on the grant; onExit attaches it only if
    // either field has text.
    _flush          = _grantee == null;
    if (_flush)
      _grantee      = grant.createGrantee();
    
    // The text is set after the tie, so the loaded values also refresh the tree node label through
    // the listener.
    _tfDisplayName.setText(_grantee.getDisplayName());
    
    Codesource codesource = _grantee.getCodesource();
    String url = codesource != null ? codesource.getUrl() : null;
    _tfCodesource.setText(url);
  }

  public void onExit(TraversableContext tc)
  {
    untieFromTreeNode();
    Grant grant = JaznDataEditor.getGrant(tc);
    String displayName = ModelUtil.nullifyIfEmpty(_tfDisplayName.getText());
    String codesource = _tfCodesource.getText();
    if (_flush)
    {
      // With both fields empty, a new grantee is dropped and nothing is written, leaving the grant
      // without a grantee.
      if (ModelUtil.hasLength(displayName) || ModelUtil.hasLength(codesource))
        grant.setGrantee(_grantee);
      else
        return;
    }
    
    _grantee.setDisplayName(displayName);

    // A URL with length updates or creates the code source element; an empty one removes it.
    if (ModelUtil.hasLength(codesource))
    {
      Codesource codesrc = _grantee.getCodesource();
      if (codesrc == null)
      {
        codesrc = _grantee.createCodesource();
        _grantee.setCodesource(codesrc);
      }

      codesrc.setUrl(codesource);
    }
    else
      _grantee.setCodesource(null);
  }

  protected void tieToTreeNode(TraversableContext tc, String anonLabel)
  {
      untieFromTreeNode();

      // Without the node and model stored in the context under these keys, nothing can be tied, so
      // the exception is printed and the fields work without label updates.
      final DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_NODE");
      final DefaultTreeModel treeModel = (DefaultTreeModel)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_MODEL");
      if (treeNode == null || treeModel == null)
      {
          new IllegalStateException("Trying to tie a text field when the TraversableContext is not representing MDDPanel").printStackTrace();
        return;
      }
      
      DocumentListener listener = new DocumentListener()
            {
              public void insertUpdate(DocumentEvent e)
              {
                  updateName();
              }
            
              public void removeUpdate(DocumentEvent e)
              {
                  updateName();
              }
            
              public void changedUpdate(DocumentEvent e)
              {
                  updateName();
              }
            
              private void updateName()
              {
                String displayName = _tfDisplayName.getText();
                String codesource = _tfCodesource.getText();
                
                // The label combines both fields through PolicyNavigable; nodeChanged then makes
                // the tree redraw the node.
                String label = PolicyNavigable.getDisplayName(displayName, codesource);
                Navigable nav = (Navigable)treeNode.getUserObject();
                nav.setShortLabel(label);
                treeModel.nodeChanged(treeNode);    
              }
            };
        
    tieToTreeNode(_tfDisplayName,listener);
    tieToTreeNode(_tfCodesource,listener);

    // Should the tie be backwards also, so that
    // the user could change the tree node text
    // in the tree and have the settings text field update?
  }
  
  private static void tieToTreeNode(final JTextComponent textComp, DocumentListener listener)
  {
    textComp.putClientProperty(MDD_TIE, listener);
    textComp.getDocument().addDocumentListener(listener);
  }

  private void untieFromTreeNode()
  {
    untieFromTreeNode(_tfDisplayName);
    untieFromTreeNode(_tfCodesource);
  }

  private void untieFromTreeNode(JTextComponent textComp)
  {
      Object existingListener = textComp.getClientProperty(MDD_TIE);
      if (existingListener != null)
      {
        textComp.getDocument().removeDocumentListener((DocumentListener)existingListener);
      }
  }
  
  private final JTextField _tfDisplayName = this.addLabeledTextField(JaznArb.getString(JaznArb.GRANT_GENERAL_PANEL_DISPLAY_NAME_FIELD));
  private final JTextField _tfCodesource = this.addLabeledTextField(JaznArb.getString(JaznArb.GRANT_GENERAL_PANEL_CODE_SOURCE_FIELD));

  /**
   * Client property key under which each field holds its tree listener for later removal.
   */
  private static final String MDD_TIE = "GrantGeneralPanel-MDD-tie";

  private transient Grantee _grantee;
  private transient boolean _flush;
}
