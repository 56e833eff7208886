/*
 * Shows an options panel with two mutually exclusive radio buttons that choose between field
 * injection and setter injection of the entity manager for a session facade. onEntry selects a
 * button from the flag that SessionFacade30Options reads from the traversable context. onExit
 * writes back whether field injection is selected. invoke opens this panel alone in a packed
 * dialog over the main window, using the given Namespace as its data.
 */
package oracle.jdevimpl.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.codegen.SessionFacade30Options;

public final class SessionFacade30Panel
       extends DefaultTraversablePanel
       implements EjbConstants {

    private JRadioButton _fieldInjectEntityManager;
    private JRadioButton _setterInjectEntityManager;

    /**
     * Public and not final; getHelpId returns it, and the constructor passes that to setHelpID.
     */
    public static String HELP_ID =
        "f1_ejb_sessionfacade30options_html";

    public SessionFacade30Panel() {
        setLayout(new GridBagLayout());
        layoutComponents(0);
        setHelpID(getHelpId());
    }

    protected String getHelpId() {
        return HELP_ID;
    }

    /**
     * Lays both buttons out in their own titled panel, adds that panel one row below gridy
     * spanning two columns, and returns that row; called with 0, the group lands on row 1.
     */
    protected int layoutComponents(int gridy) {
        JPanel emPanel = new JPanel(new GridBagLayout());
        emPanel.setBorder(BorderFactory.createTitledBorder(EJBArb.getString(940)));
        _fieldInjectEntityManager = new JRadioButton();
        _setterInjectEntityManager = new JRadioButton();
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(_fieldInjectEntityManager);
        btnGroup.add(_setterInjectEntityManager);
        ResourceUtils.resButton(_fieldInjectEntityManager,
                                EJBArb.getString(941));
        ResourceUtils.resButton(_setterInjectEntityManager,
                                EJBArb.getString(942));
        
        Insets groupInsets = new Insets(5,0,5,0);
        Insets radioInsets = new Insets(5,5,5,5);
        // Starting at -1 with pre-increment puts the first button on row 0 and the second on row 1
        // of the inner panel.
        int y = -1;
        emPanel.add(_fieldInjectEntityManager,
                    gbc(0, ++y, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        radioInsets, 0, 0));
        emPanel.add(_setterInjectEntityManager,
                    gbc(0, ++y, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        radioInsets, 0, 0));
        gridy++;
        add(emPanel, gbc(0, gridy, 2, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                         groupInsets, 0, 0));
        return gridy;
    }
    
    public void onEntry(TraversableContext tc) {
         // One of the two buttons is selected on every entry, so onExit never stores an unset
         // choice.
         if(SessionFacade30Options.getFieldInjectEntityManager(tc)) {
          _fieldInjectEntityManager.setSelected(true);
         } else  {
           _setterInjectEntityManager.setSelected(true);
         }
    }

    public void onExit(TraversableContext tc) {
        SessionFacade30Options.setFieldInjectEntityManager(tc,_fieldInjectEntityManager.isSelected());
    }

    public void invoke(Namespace namespace) {
        TDialogLauncher launcher =
        new TDialogLauncher(Ide.getMainWindow(), getDialogTitle(), this, 
                            namespace);
        launcher.setPackDialog(true);
        // The dialog's return value is ignored; the choice reaches the namespace only through
        // onExit.
        launcher.showDialog();
    }
    
    private String getDialogTitle() {
        return
        EJBArb.getString(939);
    }
}
