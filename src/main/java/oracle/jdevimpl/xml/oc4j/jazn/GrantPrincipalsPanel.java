/*
 * Lists the principals of a grant, which sit inside the grant's grantee, and edits each in a
 * detail panel. On entry a missing grantee and a missing principals container are each created,
 * with a flag recording that. On exit an empty principal list drops the container. If the grantee
 * then also has neither a display name nor a codesource, the grant's grantee is cleared. Details
 * edits name and class, plus a type and realm name outside the create dialog.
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

public class GrantPrincipalsPanel
  extends MasterPanel
{
  private transient Grantee _grantee;
  /**
   * True when the grantee was created on entry and so must still be set on the grant at exit.
   */
  private transient boolean _flushGrantee;
  private transient Principals _principals;
  /**
   * Set on entry but not read on exit. The container is attached whenever the grantee is kept.
   */
  private transient boolean _flushPrincipals;
  
  public GrantPrincipalsPanel()
  {
    super(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_PRINCIPALS_LABEL), null);
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    Grant grant = JaznDataEditor.getGrant(tc);
    _grantee = grant.getGrantee();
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
    Grant grant = JaznDataEditor.getGrant(tc);
    // Example: an existing grantee with a codesource whose last principal was removed keeps the
    // grantee, gets setPrincipals(null), and is not re-set on the grant. A new grantee given one
    // principal gets the container and is then set on the grant.
    if (_principals.getPrincipals().isEmpty())
    {
      _principals = null;
      if (_grantee.getDisplayName() == null &&
          _grantee.getCodesource() == null)
      {
        _grantee = null;
      }
    }

    // _grantee is null here only if it was pruned above.
    if (_grantee != null)
    {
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

  private static class Details
    extends DetailPanel
  {
    private final JTextField _tfName;
    private final JTextField _tfClass;
    private final JComboBox _cbType;
    private final JTextField _tfRealmName;
    private Principal _curPrincipal;

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_grantprincipal_html");
      _tfName = addWatchedTextField(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_NAME_FIELD));
      _tfClass = addWatchedTextField(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_CLASS_FIELD));
      // The create dialog asks only for name and class. Type and realm stay null there, and every
      // later use checks _cbType for null.
      if (isForDialog)
      {
        _cbType = null;
        _tfRealmName = null;
      }
      else
      {
        // Offers "user" and "role", but the combo is editable, so any typed text is accepted.
        String[] types = new String[]{"user", "role"};
        _cbType = new JComboBox(types);
        _cbType.setEditable(true);
        addLabeledComponent(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_TYPE_COMBOBOX), _cbType);
        _tfRealmName = addLabeledNullableTextField(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_REALM_NAME_FIELD));
      }
    }

    protected void onEntryImpl(TraversableContext tc,
                               Object data)
    {
      tieTextComponentToMasterList(_tfName, tc);

      _curPrincipal = (Principal) data;
      if (_curPrincipal != null)
      {
        _tfName.setText(_curPrincipal.getName());
        if (_curPrincipal.getClassName() == null ||
            _curPrincipal.getClassName().equals(""))
        {
          // A principal with no class, or an empty one, shows this class name. Leaving it
          // unchanged writes it back on exit.
          _tfClass.setText("oracle.security.jps.service.policystore.ApplicationRole");
        }
        else
        {
          _tfClass.setText(_curPrincipal.getClassName());
        }
        if (_cbType != null)
        {
          // The value goes through the editor, so a type outside the two offered items still
          // shows.
          _cbType.getEditor().setItem(_curPrincipal.getType());
          _tfRealmName.setText(_curPrincipal.getRealmName());
        }
      }
    }

    protected void onExitImpl(TraversableContext tc,
                              Object data)
      throws TraversalException
    {
      ArrayList errors = new ArrayList();
      // An empty name becomes null and fails this check. Names and classes that pass are stored
      // non-empty.
      String name = ModelUtil.nullifyIfEmpty(_tfName.getText());
      if (name == null)
        errors.add(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_NO_NAME_ERROR));
      String className = ModelUtil.nullifyIfEmpty(_tfClass.getText());
      if (className == null)
        errors.add(JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_NO_CLASS_NAME_ERROR));
      maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_VALIDATION_TITLE));

      untieTextComponentFromMasterList(_tfName);
      
      Principal principal = (Principal) data;
      principal.setName(name);
      principal.setClassName(className);
      if (_cbType != null)
      {
        // A blank type is stored as null. The realm name is stored as the raw field text.
        principal.setType(
          ModelUtil.nullifyIfEmpty((String) _cbType.getEditor().getItem()));
        principal.setRealmName(_tfRealmName.getText());
      }
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.GRANT_PRINCIPALS_PANEL_CREATE_TITLE);
    }

    protected void flushPrimaryTextComponent()
    {
      // Writes the typed name onto the loaded principal without validation. It does nothing when
      // none was loaded.
      if (_curPrincipal != null)
        _curPrincipal.setName(_tfName.getText());
    }
  } // Details
}
