/*
 * Edits an EJB create method, whose return type is derived from the bean type rather than typed in
 * and whose name must begin with ejbCreate. Home and local-home checkboxes feed a class mask that
 * always carries BEAN. When _isMessageDriven is set no home bits are added, and without _isEjb2x
 * the mask gets HOME alone. load sets defaults and refreshes the spec; checking a box adds
 * component interfaces, and every box event refreshes the spec and descriptor tabs. commit checks
 * the name before deferring to the base panel.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JCheckBox;

import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;

public class CreateMethodDetailPanel extends MethodDetailPanel
    implements ActionListener, EjbConstants {
    protected JCheckBox chLocalHome;
    protected JCheckBox chHome;

    public CreateMethodDetailPanel(EjbEngine ejbEngine, boolean isForDialog) {
        super(isForDialog, "f1_ejb_editor_createmethoddetails_html", ejbEngine);
    }

    CreateMethodDetailPanel(boolean isForDialog, MethodPanel methodPanel) {
        super(isForDialog, "f1_ejb_editor_createmethoddetails_html", methodPanel);
    }

    /**
     * No return-type control exists: the return type comes from getReturnType, so setReturnType
     * ignores its argument.
     */
    protected void addReturnTypeControl(boolean isForDialog) {
        // no props
    }

    protected String getReturnType() {
        // Types 1 and 4 return void, type 2 returns the entity's primary-key class, and any other
        // type returns an empty string.
        switch (_ejbEngine.getEjbType()) {
        case 1:
        case 4:
            return "void";
        case 2:
            return _ejbEngine.getEntity().getPrimKeyClass();
        default:
            return "";
        }
    }
    
    protected void setReturnType(String returnType) {
        // no props
    }

    protected void addInterfaceControls() {

        // Both checkboxes are created only when remote and local props are both included;
        // otherwise chHome and chLocalHome stay null, which is why every use checks for null.
        if (includeRemoteProps() && includeLocalProps()) {
            chHome = addCheckBox(EJBArb.getString(823));
            chHome.addActionListener(this);

            chLocalHome = addCheckBox(EJBArb.getString(824));
            chLocalHome.addActionListener(this);
        }
    }

    /**
     * Home masks use LOCALHOME for local home and HOME for home, unlike the LOCAL/REMOTE bits of the
     * component panel, and bit BEAN is always set. For example, EJB 2.x with local and remote gives
     * 16+4|1 = 21, non-2.x gives 4|1 = 5, and message driven gives 1.
     */
    protected int getDefaultClassMask() {
        int classMask = 0;
        // no class mask for message driven beans
        if (!_isMessageDriven) {
            if (_isEjb2x) {
                if (_ejbEngine != null) {
                    if (_ejbEngine.isLocal()) {
                        classMask += LOCALHOME;
                    }
                    if (_ejbEngine.isRemote()) {
                        classMask += HOME;
                    }
                }
            }
            else {
                classMask = HOME;
            }
        }

        classMask = classMask | BEAN;

        return classMask;
    }

    protected int getClassMask() {
        // Mirrors getDefaultClassMask but reads the checkboxes. Without _isEjb2x the result is
        // HOME|BEAN whatever is checked, and for EJB 2.x with only the home box checked it is also
        // HOME|BEAN.
        int classMask = 0;
        // no class mask for message driven beans
        if (!_isMessageDriven) {
            if (_isEjb2x) {
                if (chLocalHome != null && chLocalHome.isSelected()) {
                    classMask += LOCALHOME;
                }

                if (chHome != null && chHome.isSelected()) {
                    classMask += HOME;
                }
            } else {
                classMask = HOME;
            }
        }

        classMask = classMask | BEAN;
        return classMask;
    }

    protected void setClassMask(int classMask) {
 
        // Each bit is tested on its own; BEAN has no checkbox.
        if (chLocalHome != null) {
            chLocalHome.setSelected((classMask & LOCALHOME) > 0);
        }


        if (chHome != null) {
            chHome.setSelected((classMask & HOME) > 0);
        }
    }

    /**
     * Without local props the method is treated as remote-home only (HOME). This mask must stay in
     * step with getSpecMethodThrown.
     */
    protected String getSpecMethodType() {
        int classMask = 0;
        if (includeLocalProps()) {
            classMask = (chLocalHome != null && chLocalHome.isSelected()) ? LOCALHOME : 0;
            classMask |= (chHome != null && chHome.isSelected()) ? HOME : 0;
        } else {
            classMask = HOME;
        }
        return EjbUtils.beanToHomeMethodType(classMask, _ejbEngine,
                                              _ejbMethodInfo);
    }
    
    protected String getSpecMethodName() {
        return EjbUtils.beanToHomeMethodName(_ejbMethodInfo.name);
    }


    protected Set getSpecMethodThrown() {
        // Same mask as getSpecMethodType, without the BEAN bit that getClassMask adds.
        int classMask = 0;
        if (includeLocalProps()) {
            classMask = (chLocalHome != null && chLocalHome.isSelected()) ? LOCALHOME : 0;
            classMask |= (chHome != null && chHome.isSelected()) ? HOME : 0;
        } else {
            classMask = HOME;
        }
       
        return EjbUtils.beanToHomeMethodThrown(classMask, _ejbMethodInfo);
    }

    public void load(Object data) {
        super.load(data);

        // A new method starts as ejbCreate, and its type is set directly on _ejbMethodInfo because
        // setReturnType does nothing; updateSpec below reads that type.
        if (data == null) {
            tfName.setText("ejbCreate");
            _ejbMethodInfo.type = getReturnType(); // used in update spec()
        } else {
            EjbMethodInfo emi = (EjbMethodInfo) data;
            // Forces bit BEAN onto the passed-in method info itself.
            emi.setClassMask(emi.getClassMask() | BEAN);
        }

        // The spec is refreshed after the defaults or the mask are in place, and then the
        // descriptor tabs follow the home and local-home boxes.
        updateSpec();
        enableDescriptorProps((chHome != null) && chHome.isSelected(),
                              (chLocalHome != null) && chLocalHome.isSelected());
    }

    protected String getDialogTitle() {
        return _isEjb2x ?
        EJBArb.getString(826) :
        EJBArb.getString(825);
    }

    protected boolean shouldEnableOK() {
        return super.shouldEnableOK();
    }

    public Object commit(Object data) throws TraversalException {

        // Names must start with ejbCreate: ejbCreateByName passes, while create throws and stops
        // the traversal.
        if (!tfName.getText().startsWith("ejbCreate")) {
            throw new TraversalException(EJBArb.format(817,
                                                       tfName.getText(),
                                                       "Create"));
        }

        return super.commit(data);
    }

    protected Component getInitialFocus() {
        return tfName;
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        int selection = -1;

        // Checkbox events pass LOCAL and REMOTE to addComponentInterfaces and as the selection, not
        // the LOCALHOME and HOME used in the masks. Unchecking leaves the selection at -1.
        if (src.equals(chLocalHome)) {
            if (chLocalHome.isSelected()) {
                EjbModuleEditor.addComponentInterfaces(_ejbEngine, chLocalHome,
                                                       LOCAL);
            }
            if (chLocalHome.isSelected()) {
                selection = LOCAL;
            }
        } else if (src.equals(chHome)) {
            if (chHome.isSelected()) {
                EjbModuleEditor.addComponentInterfaces(_ejbEngine, chHome, REMOTE);
            }
            if (chHome.isSelected()) {
                selection = REMOTE;
            }
        }

        // Runs on every checkbox event, checked or unchecked, before the descriptor tabs are
        // updated with the selection.
        updateSpec();

        enableDescriptorProps((chHome != null) && chHome.isSelected(),
                              (chLocalHome != null) && chLocalHome.isSelected(),
                              selection);

    }
}
