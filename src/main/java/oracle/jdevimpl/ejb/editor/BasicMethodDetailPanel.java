package oracle.jdevimpl.ejb.editor;

import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.resource.EJBArb;

public class BasicMethodDetailPanel extends MethodDetailPanel {
  public BasicMethodDetailPanel(EjbEngine ejbEngine, boolean isForDialog ) {
    super(isForDialog, "f1_ejb_editor_basicmethoddetails_html",ejbEngine);
  }
  
  BasicMethodDetailPanel(boolean isForDialog, MethodPanel methodPanel) {
    super(isForDialog, "f1_ejb_editor_basicmethoddetails_html", methodPanel );
  }

  protected boolean isComponentInterfaceMethod() {
    return false; // no props
  }

  /**
   * This panel has no interface checkboxes. The default mask is 0 and the current mask is always
   * BEAN, whatever was loaded.
   */
  protected int getDefaultClassMask() {
    return 0;
  }

  protected int getClassMask() {
    return BEAN;
  }

   
   /**
    * The mask is ignored because there are no controls to reflect it.
    */
   protected void setClassMask(int classMask)   {
 
   }

  protected boolean includeLocalProps() {
    return false; // no props
  }

  protected boolean includeRemoteProps() {
    return false; // no props
  }
  
  protected boolean includeContainerTransactionProp() {
    return false; // no props
  }
  
  protected boolean includeMethodPermissionProp() {
    return false; // no props
  }
  
  protected boolean includeExcludeProp() {
    return false; // no props
  }

  public void load(Object data) {
    super.load(data);
    // A new method (null data) starts with a String return type.
    if (data == null) {
      setReturnType("java.lang.String");      
    } 
  }

  protected String getDialogTitle() {
    return EJBArb.getString(822);
  }

  protected boolean shouldEnableOK() {
    return super.shouldEnableOK();
    }
}
