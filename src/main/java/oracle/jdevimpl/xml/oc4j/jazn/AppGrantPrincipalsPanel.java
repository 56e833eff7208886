/*
 * Edits the principals of the application grant held in the editor context, as a master list with
 * a detail panel. On entry it takes the grant's grantee and principals, creating either when
 * missing, and shows the principal list. On exit it drops an empty principals element and a
 * grantee left with nothing in it, and otherwise writes them back to the grant. The nested detail
 * panel edits one principal's name and class, and in its non-dialog form also its type and realm
 * name.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdeveloper.xml.oc4j.jazn.Principal;
import oracle.jdeveloper.xml.oc4j.jazn.Principals;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * Navigable panel for principals of a grant
 */
public class AppGrantPrincipalsPanel extends MasterPanel
{
  public AppGrantPrincipalsPanel()
  {
    super(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL),
          null);
  }
  
  protected void onEntryImpl(TraversableContext tc)
  {
    Grant grant = JaznDataEditor.getAppGrant(tc);
    
    _grantee = grant.getGrantee();
    // Records that the grantee was newly created, so exit attaches it to the grant only in that
    // case; an existing grantee is already in the grant.
    _flushGrantee = (_grantee == null);
    if (_flushGrantee)
      _grantee = grant.createGrantee();
    
    _principals = _grantee.getPrincipals();
    _flushPrincipals = (_principals == null);
    if (_flushPrincipals)
      _principals = _grantee.createPrincipals();
    
    setElementList(_principals.getPrincipals());
  }
  
  protected void onExitImpl(TraversableContext tc)
  {
    Grant grant = JaznDataEditor.getAppGrant(tc);
    
    // With no principals the element is set to null rather than left empty, and the grantee is
    // dropped too when it also has no display name and no codesource. Example: a grant that
    // started with no grantee and got no principals ends with grant.setGrantee(null), so no empty
    // grantee is written.
    if (_principals.getPrincipals().isEmpty())
    {
      _principals = null;
      if ( (_grantee.getDisplayName() == null) &&
           (_grantee.getCodesource() == null))
        _grantee = null;
    }
    
    if (_grantee != null)
    {
      // Runs for an existing or a new grantee; a null _principals here clears the element on a
      // grantee kept for its name or codesource.
      _grantee.setPrincipals(_principals);
      if (_flushGrantee)
        grant.setGrantee(_grantee);
    }
    else
    {
      grant.setGrantee(null);
    }
  }

  protected String getElementListItemKey()
  {
    return "principal";
  }

  protected String getDisplayName(Object data)
  {
    return ((Principal) data).getName();
  }

  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }
  
  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  private static class Details extends DetailPanel
  {
    /**
     * The dialog form holds only the name and class fields; type and realm stay null, and the null
     * checks in entry and exit skip them.
     */
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_grantprincipal_html");
      
      if (isForDialog)
      {
        _cbType = null;
        _tfRealmName = null;
      }
      else
      {
        _cbType = new JComboBox(new String[] { "user", "role" });
        // Editable, so a type other than "user" or "role" can be typed in.
        _cbType.setEditable(true);
        addLabeledComponent(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX), _cbType);
        _tfRealmName = addLabeledNullableTextField(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD));
      }
    }
    
    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      // Ties the name field to the master list, and exit unties it; flushPrimaryTextComponent
      // copies the text to the current principal.
      tieTextComponentToMasterList(_tfName, tc);
      
      _curPrincipal = (Principal) data;
      
      if (_curPrincipal != null)
      {
        _tfName.setText(_curPrincipal.getName());
        
        // A missing or empty class name shows the ApplicationRole class as default; it reaches the
        // model only when exit saves the field.
        if (_curPrincipal.getClassName() == null || 
            _curPrincipal.getClassName().equals(""))
        {
          _tfClass.setText("oracle.security.jps.service.policystore.ApplicationRole");
        }
        else
          _tfClass.setText(_curPrincipal.getClassName());
        
        if (_cbType != null)
        {
          _cbType.getEditor().setItem(_curPrincipal.getType());
          _tfRealmName.setText(_curPrincipal.getRealmName());
        }
      }
    }
    
    protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
    {
      ArrayList errors = new ArrayList();
      
      // Both checks run before the throw, so the user sees every error at once; when it throws,
      // the principal is left unchanged and the field stays tied.
      String name = ModelUtil.nullifyIfEmpty(_tfName.getText());
      if (name == null)
        errors.add(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR));
    
      String className = ModelUtil.nullifyIfEmpty(_tfClass.getText());
      if (className == null)
        errors.add(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR));
      
      maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE));
      
      untieTextComponentFromMasterList(_tfName);

      Principal principal = (Principal) data;
      principal.setName(name);
      principal.setClassName(className);
      
      if (_cbType != null)
      {
        // An empty type is stored as null, while the realm name is stored as the field returns it.
        principal.setType(ModelUtil.nullifyIfEmpty((String) _cbType.getEditor().getItem()));
        
        principal.setRealmName(_tfRealmName.getText());
      }
    }
    
    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_CREATE_TITLE);
    }

    protected void flushPrimaryTextComponent()
    {
      // Does nothing when no principal was passed in on entry.
      if(_curPrincipal != null)
        _curPrincipal.setName(_tfName.getText());
    }

    private final JTextField     _tfName      = addWatchedTextField(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_NAME_FIELD));
    private final JTextField     _tfClass     = addWatchedTextField(JaznArb.getString(JaznArb.APP_GRANT_PRINCIPALS_PANEL_CLASS_FIELD));
    private final JComboBox      _cbType;
    private final JTextField     _tfRealmName;

    private Principal _curPrincipal;
  }

  /**
   * Hold the grantee and principals from entry to exit, with the flags set when entry had to
   * create them.
   */
  private transient Grantee _grantee;
  private transient boolean _flushGrantee;

  private transient Principals _principals;
  private transient boolean _flushPrincipals;

}
