package oracle.jdevimpl.ejb.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JCheckBox;

import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.resource.EJBArb;

public class ComponentMethodDetailPanel
  extends MethodDetailPanel
  implements ActionListener, EjbConstants {
  /**
   * These are created only when local or remote props are included, and stay null otherwise. Every
   * use checks for null.
   */
  protected JCheckBox chLocal;
  protected JCheckBox chRemote;

  public ComponentMethodDetailPanel(EjbEngine ejbEngine, boolean isForDialog) {
    super(isForDialog, "f1_ejb_editor_componentmethoddetails_html", ejbEngine);
  }
  
  ComponentMethodDetailPanel(boolean isForDialog, MethodPanel methodPanel) {
    super(isForDialog, "f1_ejb_editor_componentmethoddetails_html", methodPanel);
  }

  protected void addInterfaceControls() {
    if (includeLocalProps()) {
      chLocal = addCheckBox(EJBArb.getString(819));
      chLocal.addActionListener(this);
    }

    if (includeRemoteProps()) {
      chRemote = addCheckBox(EJBArb.getString(818));
      chRemote.addActionListener(this);
    }
  }
  
  protected boolean isComponentInterfaceMethod() {
    return true;
  }

  // Helper method to get the default class mask from the EjbEngine.
  protected int getDefaultClassMask() {
    // Uses bit LOCAL for local and bit REMOTE for remote, matching getClassMask. A bit is set only if the
    // engine supports that view and its checkbox exists.
    int classMask = 0;
    
    if (_ejbEngine != null) {
       if (_ejbEngine.isLocal() && (chLocal != null)) {
          classMask |= LOCAL;
       }
    
       if (_ejbEngine.isRemote() && (chRemote != null)) {
          classMask |= REMOTE;
       }
    }
    
    return classMask;
  }

  protected int getClassMask() {
    // Bit BEAN is always set. With both boxes checked the mask is 1|8|2 = 11.
    int classMask = BEAN;

    if (chLocal != null && chLocal.isSelected()) {
      classMask |= LOCAL;
    }

    if (chRemote != null && chRemote.isSelected()) {
      classMask |= REMOTE;
    }

    return classMask;
  }

  protected void setClassMask(int classMask) {
 
    if (chLocal != null) {
      // Each bit is tested independently, and bit BEAN has no control.
      chLocal.setSelected((classMask & LOCAL) > 0);
    }

    if (chRemote != null) {
      chRemote.setSelected((classMask & REMOTE) > 0);
    }
  }

  protected Set getSpecMethodThrown() {
    // Version id EJB30 never adds RemoteException. Otherwise, if the remote bit is set and the thrown
    // text lacks "RemoteException" (substring match), a copy with it added is returned and
    // _ejbMethodInfo.thrown is left unchanged.
    if (_ejbVersionId != EJB30) {
        if (((getClassMask() & REMOTE) > 0) &&
            (tfThrown.getText().indexOf("RemoteException") < 0)) {
            Set thrown = _ejbMethodInfo.thrown != null ? new TreeSet(_ejbMethodInfo.thrown) : new TreeSet();
            thrown.add("RemoteException");
            return thrown;
        }
    }
    return _ejbMethodInfo.thrown;
  }

  public void load(Object data) {
    super.load(data);
      // A new method defaults to a String return type. An existing getter or setter has its
      // controls locked.
      if (data == null) {
          setReturnType("java.lang.String");      
      } else {
       // disable the method panel if it's a setter or a getter
       disableIfCmpField();
      }
    // Descriptor props follow the checkbox states after loading.
    enableDescriptorProps((chRemote != null) && chRemote.isSelected(),
                          (chLocal != null) && chLocal.isSelected());
  }

  private void disableIfCmpField() {
      if ((_ejbMethodInfo != null) && 
          ModelUtil.hasLength(_ejbMethodInfo.name) && 
          (_ejbMethodInfo.isSetter() || _ejbMethodInfo.isGetter())) {
            lbStatus.setText(EJBArb.getString(814));
            disableMethodComponents();
      } else {
          lbStatus.setText("");
      }
  }

  private void disableMethodComponents() {
      if (chLocal != null) chLocal.setEnabled(false);
      if (chRemote != null) chRemote.setEnabled(false);
      if (cmType != null) cmType.setEnabled(false);
      if (bnType != null) bnType.setEnabled(false);
      if (tfName != null) tfName.setEnabled(false);
      if (tfParams != null) tfParams.setEnabled(false);
      if (tfThrown != null) tfThrown.setEnabled(false);
      if (lblSpec != null) lblSpec.setEnabled(false);
      if (cmbRemoteTransAttr != null) cmbRemoteTransAttr.setEnabled(false);
      if (lblRemoteMethodPermissions != null) lblRemoteMethodPermissions.setEnabled(false);
      if (chkRemoteExcludeList != null) chkRemoteExcludeList.setEnabled(false);
      if (cmbLocalTransAttr != null) cmbLocalTransAttr.setEnabled(false);
      if (lblLocalMethodPermissions != null) lblLocalMethodPermissions.setEnabled(false);
      if (chkLocalExcludeList != null) chkLocalExcludeList.setEnabled(false);
  }

  protected String getDialogTitle() {
    // Version id EJB30 shares its title with the basic method panel.
    if (_ejbVersionId == EJB30) {
      return EJBArb.getString(822);
    }
    return EJBArb.getString(821);
  }

  protected boolean shouldEnableOK() {
    return super.shouldEnableOK();
    }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();

    boolean remoteSelected =
      ((tpDescriptorProps != null) 
              && (tpDescriptorProps.getSelectedComponent().equals(paRemoteDescriptorProps)));
    
    if (src.equals(chLocal)) {
      if (chLocal.isSelected()) {
        // Only checking the box adds the local interfaces (LOCAL). Unchecking removes nothing.
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, (JCheckBox) src,
                                               LOCAL);
      }
      remoteSelected = !chLocal.isSelected();
    } else if (src.equals(chRemote)) {
      if (chRemote.isSelected()) {
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, (JCheckBox) src,
                                               REMOTE);
      }

      remoteSelected = chRemote.isSelected();
    }
    enableDescriptorProps((chRemote != null) && chRemote.isSelected(),
                          (chLocal != null) && chLocal.isSelected());

   // The spec is refreshed after every checkbox change so the thrown set follows the remote bit.
   updateSpec();
  }
}
