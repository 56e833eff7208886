/*
 * Builds the rename dialog for an enterprise bean and applies the result. showDialog copies the
 * chosen bean's name and class names into a temporary bean of the same kind. It stores that copy
 * in a Namespace under one key and opens the panel in a dialog. onEntry reads the copy to fill the
 * fields, and onExit writes the edited values back into it. While the checkbox is selected, each
 * edit of the name field rewrites the class fields the user has not typed in, and each edit
 * re-checks whether OK is enabled. After OK, the module container refactors from the original bean
 * to the edited copy.
 */
package oracle.jdevimpl.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DialogCallbacks;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * This is the panel for refactoring an Ejb. It is used in the refactoring
 * dialog.
 */
public final class RefactorEjbPanel extends DefaultTraversablePanel {

    /**
     * Key under which putEjb and findEjb store the bean copy in the Namespace, so showDialog,
     * onEntry and onExit all work on the same object.
     */
    private static final String REFACTOR_EJB = "refactor-ejb";
    /**
     * Suffixes that updateClassName appends to the new root for each class field; with a root of
     * Order, the bean class field gets OrderBean and the home field gets OrderHome.
     */
    private static final String REFACTOR_EJB_DLG_BEAN = "Bean";
    private static final String REFACTOR_EJB_DLG_REMOTE = "";
    private static final String REFACTOR_EJB_DLG_HOME = "Home";
    private static final String REFACTOR_EJB_DLG_LOCAL = "Local";
    private static final String REFACTOR_EJB_DLG_LOCALHOME =
        "LocalHome";
    private static final String REFACTOR_EJB_DLG_PK =
        "PK";
    private static final String REFACTOR_EJB_DLG_WEBSERVICE = 
        "WebService";

    /**
     * Shared by every GridBagConstraints in the panel, giving each cell a 5-pixel margin on all
     * sides.
     */
    private final Insets insets = new Insets(5, 5, 5, 5);
    private final JTextField tfEjbName = new JTextField();
    /**
     * Kept so the shared listener can tell edits of the name field apart from edits of the class
     * fields.
     */
    private final Document doEjbName = tfEjbName.getDocument();
    private final JCheckBox chClasses = new JCheckBox();
    private final JTextField tfEjbClass = new JTextField();

    /**
     * Created in onEntry only when the bean has a non-empty class of that kind, so each may stay
     * null; the methods that read them check for null or compare against them with equals.
     */
    private JTextField tfRemote;
    private JTextField tfHome;
    private JTextField tfLocal;
    private JTextField tfLocalHome;
    private JTextField tfPrimKeyClass;
    private JTextField tfWebService;
    
    private boolean _initialized;
    private final EjbPanelListener _listener = new EjbPanelListener();
    /**
     * Set at the end of onEntry; until then updateOKButton does nothing.
     */
    private DialogCallbacks _dialogCallbacks;

    /**
     * Flags to track text entered by the user.
     * These are the fields that are user editable. All others should be
     * automatically set to the text in the ejb name field.
     */
    boolean _ejbClassModified;
    /**
     * These flags are set only from key events in setFieldModified and are never cleared. Once the
     * user types in a field, that field keeps its text even if the name changes again.
     */
    boolean _homeInterfaceModified;
    boolean _remoteInterfaceModified;
    boolean _localHomeInterfaceModified;
    boolean _localInterfaceModified;
    boolean _primKeyClassModified;
    boolean _webServiceModified;

    /**
     * The constructor.
     */
    RefactorEjbPanel() {
        // Rows 0 to 3 hold the description, name, checkbox and bean class. onEntry adds the
        // optional class fields from row 4, and the empty label at row 15 takes the spare vertical
        // space so the rows stay at the top.
        setLayout(new GridBagLayout());
        JWrappedLabel lbDescription =
            new JWrappedLabel(EJBArb.getString(1025));
        add(lbDescription,
            new GridBagConstraints(0, 0, 2, 1, 1.0,
                                   0.5, GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH, insets, 0,
                                   0));
        addField(1, EJBArb.getString(1026),
                 tfEjbName);
        add(chClasses, new GridBagConstraints(0, 2, 2, 1, 1.0,
                                              0.0, GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH,
                                              insets, 0, 0));
        addField(3, EJBArb.getString(1027),
                 tfEjbClass);
        add(new JLabel(), new GridBagConstraints(0, 15, 2, 1, 1.0,
                                                 1.0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 insets, 0, 0));
        ResourceUtils.resButton(chClasses,
                                EJBArb.getString(1028));
        // Toggling the checkbox enables or disables the class fields through the listener.
        chClasses.addActionListener(_listener);
        setHelpID("f1_ejb_refactordlg_html");
    }

    /**
     * Causes the panel to be prepared for interaction with a user.
     * This method should make updates to the context as needed.
     * 
     * @param dataContext  the context to read from
     */
    public void onEntry(TraversableContext dataContext) {
        // Requires that a bean was stored beforehand under the panel's key, as showDialog does.
        Ejb ejb = findEjb(dataContext);

        tfEjbName.setText(ejb.getEjbName());
        tfEjbClass.setText(ejb.getEjbClass());

        // Optional fields take consecutive rows from 4, so a bean with only local and local home
        // interfaces gets them on rows 4 and 5 with no gap.
        int y = 4;
        String className = EjbJarHelper.getRemote(ejb);
        if (className != null && className.length() > 0) {
            addField(y++, EJBArb.getString(1029),
                     tfRemote = new JTextField(className));
        }
        className = EjbJarHelper.getHome(ejb);
        if (className != null && className.length() > 0) {
            addField(y++, EJBArb.getString(1030),
                     tfHome = new JTextField(className));
        }
        className = EjbJarHelper.getLocal(ejb);
        if (className != null && className.length() > 0) {
            addField(y++, EJBArb.getString(1031),
                     tfLocal = new JTextField(className));
        }
        className = EjbJarHelper.getLocalHome(ejb);
        if (className != null && className.length() > 0) {
            addField(y++, EJBArb.getString(1032),
                     tfLocalHome = new JTextField(className));
        }
        
	// The primary key field appears only for entity beans whose key class EjbUtils does not treat
	// as basic, and the web service field only for session beans. These type checks are what make
	// the casts in onExit match the bean.
	if (ejb instanceof Entity) {
            className = ((Entity)ejb).getPrimKeyClass();
            if (className != null && className.length() > 0 && 
                !EjbUtils.isBasicPkClass(className)) {
               addField(y++, EJBArb.getString(1034), 
                 tfPrimKeyClass = new JTextField(className));
            }
        }
        else if (ejb instanceof Session) {
            className = EjbJarHelper.getWebService(ejb);
            if (className != null && className.length() > 0) {
                addField(y++, EJBArb.getString(1033), 
                  tfWebService = new JTextField(className));
            }
        }
        

        // check whether we can refactor
        RefactoringManager refactoringManager =
            RefactoringManager.getRefactoringManager();
        // Without a refactoring manager the checkbox is cleared and locked and the class fields
        // are disabled, leaving only the bean name editable.
        if (refactoringManager != null) {
            chClasses.setSelected(true);
        } else { // disable
            chClasses.setSelected(false);
            chClasses.setEnabled(false);
            enableClassFields(false);
        }

        // The callbacks are stored last, so document events fired by the setText calls above do
        // not reach enableOKButton. The checkbox is also still cleared when the name is set, so no
        // renaming runs during entry.
        _dialogCallbacks = dataContext.getDialogCallbacks();
        _initialized = true;
    }

    /**
     * Places the label in column 0 and the field in column 1 of row y, links the label to the
     * field through ResourceUtils, and attaches the shared listener for both document changes and
     * key presses.
     */
    private void addField(int y, String labelText, JTextField field) {
        JLabel label = new JLabel();
        ResourceUtils.resLabel(label, field, labelText);
        add(label, new GridBagConstraints(0, y, 1, 1, 0.0,
                                          0.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          insets, 0, 0));
        add(field, new GridBagConstraints(1, y, 1, 1, 1.0,
                                          0.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          insets, 0, 0));
        field.getDocument().addDocumentListener(_listener);
        field.addKeyListener(_listener);
    }

    /**
     * Causes the panel to write data from the panel to the context.
     *
     * @param dataContext  the context to write to
     * @throws  oracle.ide.panels.TraversalException  thrown when
     * traversal halted due to user input error
     */
    public void onExit(TraversableContext dataContext) 
      throws TraversalException 
    {
        Ejb ejb = findEjb(dataContext);

        String ejbNameTf = tfEjbName.getText().trim();
        // An invalid name throws TraversalException carrying the formatted message, which halts
        // traversal before anything is written to the bean.
        if(!EjbUtils.isValidEjbName(ejbNameTf)) {
             throw new TraversalException(
                 EJBArb.format(1036,
                 ejbNameTf));
        }
        // The stored name is the createValidClassName form of the trimmed input, so it can differ
        // from what the user typed.
        String ejbName = EjbUtils.createValidClassName(ejbNameTf);
        ejb.setEjbName(ejbName);

        // Class names are written only while the checkbox is selected; otherwise the copy keeps
        // the class names taken from the original bean. The casts rely on onEntry having created
        // each field only for bean kinds that have that class.
        if (chClasses.isSelected()) {
            ejb.setEjbClass(tfEjbClass.getText().trim());
            if (tfRemote != null) {
                ((RemotableEjb)ejb).setRemote(tfRemote.getText().trim());
            }
            if (tfHome != null) {
                ((RemotableEjb)ejb).setHome(tfHome.getText().trim());
            }
            if (tfLocal != null) {
                ((RemotableEjb)ejb).setLocal(tfLocal.getText().trim());
            }
            if (tfLocalHome != null) {
                ((RemotableEjb)ejb).setLocalHome(tfLocalHome.getText().trim());
            }
            if (tfPrimKeyClass != null) {
                ((Entity)ejb).setPrimKeyClass(tfPrimKeyClass.getText().trim());
            }
            if (tfWebService != null) {
                ((Session)ejb).setServiceEndpoint(tfWebService.getText().trim());
            }
        }
    }

    /**
     * Enables/disables the OK button depending on whether they're set properly.
     */
    protected void updateOKButton() {
        // OK is enabled when the trimmed name is non-empty and either the checkbox is cleared or
        // every class field that exists has non-empty trimmed text. For example, a blank home
        // field disables OK only while the checkbox is selected.
        if (_dialogCallbacks != null) _dialogCallbacks 
          .enableOKButton(
                 ModelUtil.hasLength(tfEjbName.getText().trim()) && 
               (!chClasses.isSelected() 
                 ||
                 (ModelUtil.hasLength(tfEjbClass.getText().trim())
                 && (tfRemote == null 
                    || ModelUtil.hasLength(tfRemote.getText().trim()))
                 && (tfLocal == null 
                    || ModelUtil.hasLength(tfLocal.getText().trim()))
                 && (tfHome == null 
                    || ModelUtil.hasLength(tfHome.getText().trim()))
                 && (tfLocalHome == null 
                    || ModelUtil.hasLength(tfLocalHome.getText().trim()))
                 && (tfPrimKeyClass == null 
                    || ModelUtil.hasLength(tfPrimKeyClass.getText().trim()))
                 && (tfWebService == null 
                    || ModelUtil.hasLength(tfWebService.getText().trim()))
                 )
                ));
    }

    /**
     * Updates all the classes with the new name.
     */
    protected void updateClassNames() {
        String ejbName;
        try {
            // Dots become underscores before conversion, so a name of my.Cart becomes my_Cart and
            // cannot add package segments to the class names.
            ejbName =
                    doEjbName.getText(0, doEjbName.getLength()).replace('.', '_');
        } catch (BadLocationException ex) {
            // no text in document?
            return;
        }

        String validClassName = EjbUtils.createValidClassName(ejbName);

        // Each call skips fields that are null or that the user has typed in.
        updateClassName(_ejbClassModified, tfEjbClass,
                        validClassName, REFACTOR_EJB_DLG_BEAN);
        updateClassName(_remoteInterfaceModified, tfRemote,
                        validClassName, REFACTOR_EJB_DLG_REMOTE);
        updateClassName(_homeInterfaceModified, tfHome,
                        validClassName, REFACTOR_EJB_DLG_HOME);
        updateClassName(_localInterfaceModified, tfLocal,
                        validClassName, REFACTOR_EJB_DLG_LOCAL);
        updateClassName(_localHomeInterfaceModified, tfLocalHome,
                        validClassName, REFACTOR_EJB_DLG_LOCALHOME);
        updateClassName(_primKeyClassModified, tfPrimKeyClass,
                        validClassName, REFACTOR_EJB_DLG_PK);
        updateClassName(_webServiceModified, tfWebService,
                        validClassName, REFACTOR_EJB_DLG_WEBSERVICE);  
    }

    /**
     * Set the text to the original text up to the last '.' and then following
     * that set a class name.
     * 
     * @param modified  flag tracking whether the user has edited the field
     * @param field  the text field to be set
     * @param root  the root that the class name starts with
     * @param suffix  the suffix that the class name ends with
     */
    private void updateClassName(boolean modified, JTextField field, 
                                 String root, String suffix) {
        // field may be null
        if (modified || field == null) return;

        // Keeps the package prefix, including its final dot, and replaces the simple name. Field
        // text a.b.CartHome with root Order and suffix Home becomes a.b.OrderHome, and CartHome
        // with no dot becomes OrderHome.
        StringBuffer strBuf = new StringBuffer();
        String fullName = field.getText();
        int index = fullName.lastIndexOf(".");
        if (index >= 0) strBuf.append(fullName.substring(0, index+1));
        strBuf.append(root);
        strBuf.append(suffix);
        field.setText(strBuf.toString());
    }

    /**
     * Enable or disable all the class Fields at once.
     * 
     * @param enable  boolean flag
     */
    protected void enableClassFields(boolean enable) {
        enableClassField(tfEjbClass, enable);
        enableClassField(tfRemote, enable);
        enableClassField(tfHome, enable);
        enableClassField(tfLocal, enable);
        enableClassField(tfLocalHome, enable);
        enableClassField(tfPrimKeyClass, enable);
        enableClassField(tfWebService, enable);
    }

    /**
     * Enable or disable a text field, if it is not null.
     * 
     * @param field The text field to be enabled/disabled.
     * @param enable boolean flag
     */
    private void enableClassField(JTextField field, boolean enable) {
      if(field != null) field.setEnabled(enable);
    }

    /**
     * Set the very field that the user typed in as modified.
     * 
     * @param e The event carrying the information.
     */
    private void setFieldModified(KeyEvent e) {
        // The source is compared against each field in turn. A field that was never created is
        // null, and equals with null is false, so it never matches.
        Object src = e.getSource();
        if (src.equals(tfEjbClass)) {
            _ejbClassModified = true;
        } else if (src.equals(tfRemote)) {
            _remoteInterfaceModified = true;
        } else if (src.equals(tfHome)) {
            _homeInterfaceModified = true;
        } else if (src.equals(tfLocal)) {
            _localInterfaceModified = true;
        } else if (src.equals(tfLocalHome)) {
            _localHomeInterfaceModified = true;
        } else if (src.equals(tfPrimKeyClass)) {
            _primKeyClassModified = true;
        } else if (src.equals(tfWebService)) {
            _webServiceModified = true;
        }
    }

    /**
     * Does nothing unless the context's element is an EjbContainer. The dialog edits a fresh bean
     * created in the same EnterpriseBeans, so the original keeps its names until refactorEjb
     * receives both.
     */
    public static void showDialog(Context context) {
        Element element;
        if (context != null &&
            (element = context.getElement()) instanceof EjbContainer) {
            EjbContainer ejbContainer = (EjbContainer)element;

            EjbEngine ejbEngine = ejbContainer.getEjbEngine();
            String oldName = ejbEngine.getEjbName();
            String title = EJBArb.getString(1035);
            RefactorEjbPanel refactorEjbPanel = new RefactorEjbPanel();
            Namespace data = new Namespace();

            // get the correct ejb
            EnterpriseBeans entBeans =
                EjbJarHelper.findOrCreateEnterpriseBeans(ejbEngine.getEjbJar());
            // The bean is looked up by the engine's current name, and the code below needs it to
            // be found.
            Ejb ejb = EjbJarHelper.findEjb(entBeans, oldName);

            // the dialog edits a temporary copy of the ejb
            Ejb tempEjb;
            // Picks the factory method from ejb.type(): createSession for 1, createEntity for 2
            // and createMessageDriven for any other value.
            switch (ejb.type()) {
                case 1:
                    tempEjb = entBeans.createSession();
                    break;
                case 2:
                    tempEjb = entBeans.createEntity();
                    break;
                default:
                    tempEjb = entBeans.createMessageDriven();
                    break;
            }
            tempEjb.setEjbName(ejb.getEjbName());
            tempEjb.setEjbClass(ejb.getEjbClass());
            if (ejb.type() != 4) {
                // MessageDriven content model does not allow other elements
                RemotableEjb rejb = (RemotableEjb)ejb;
                RemotableEjb rTempEjb = (RemotableEjb)tempEjb;
                rTempEjb.setRemote(rejb.getRemote());
                rTempEjb.setHome(rejb.getHome());
                rTempEjb.setLocal(rejb.getLocal());
                rTempEjb.setLocalHome(rejb.getLocalHome());
                if (ejb.type() == 2) {
                    ((Entity)rTempEjb).setPrimKeyClass(((Entity)rejb).getPrimKeyClass());
                }
                else if (ejb.type() == 1) {
                    ((Session)rTempEjb).setServiceEndpoint(((Session)rejb).getServiceEndpoint());
                }
            }
            // Stored under the same key that onEntry and onExit read.
            RefactorEjbPanel.putEjb(tempEjb, data);

            TDialogLauncher launcher =
                    new TDialogLauncher(Ide.getMainWindow(), title,
                                        refactorEjbPanel, data);
            // On a false result nothing further happens, so the original bean keeps its names.
            boolean isOkResponse = launcher.showDialog();
            if (isOkResponse) {
                // get the tempEjb again since it might have been modified
                tempEjb = RefactorEjbPanel.findEjb(data);
                // refactor all the names
                EjbModuleContainer ejbModuleContainer =
                    ejbContainer.getEjbModuleContainer();
                try {
                  // A veto from the refactoring is shown in an exception dialog instead of being
                  // propagated to the caller.
                  ejbModuleContainer.refactorEjb(ejb, tempEjb);
                } catch (ChangeVetoException ex) {
                  ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
                }
            }
        }
    }

    public static void putEjb(Ejb ejb, Namespace data) {
        data.put(REFACTOR_EJB, ejb);
    }

    /**
     * Together with putEjb, this is the only accessor of the key, pairing the writer in showDialog
     * with the readers in onEntry and onExit.
     */
    public static Ejb findEjb(Namespace data) {
        return (Ejb)data.get(REFACTOR_EJB);
    }

    /**
     * Listen to all document changes.
     */
    private class EjbPanelListener extends KeyAdapter
            implements DocumentListener, ActionListener {

        public void insertUpdate(DocumentEvent e) {
            // Only edits of the name field rename the class fields, and only while the checkbox is
            // selected. The setText calls in updateClassName fire events on the class fields' own
            // documents; those events skip this branch and only re-check OK, so there is no
            // recursion.
            if (e.getDocument().equals(doEjbName) &&
                chClasses.isSelected()) {
                updateClassNames();
            }
            updateOKButton();
        }

        public void removeUpdate(DocumentEvent e) {
            if (e.getDocument().equals(doEjbName) &&
                chClasses.isSelected()) {
                updateClassNames();
            }
            updateOKButton();
        }

        public void changedUpdate(DocumentEvent e) {
            if (e.getDocument().equals(doEjbName) &&
                chClasses.isSelected()) {
                updateClassNames();
            }
            updateOKButton();
        }

        public void actionPerformed(ActionEvent e) {
            // Selecting the checkbox again re-enables the class fields and keeps any text they
            // held while disabled.
            if (e.getSource().equals(chClasses)) {
                enableClassFields(chClasses.isSelected());
            }
            updateOKButton();
        }

        /**
         * Key events, not document events, mark a field as modified, because the setText calls in
         * updateClassName also fire document events and must not count as user edits.
         */
        public void keyTyped(KeyEvent e) {
            setFieldModified(e);
        }

        public void keyPressed(KeyEvent e) {
            // Pressing Delete also counts as a user edit.
            if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                setFieldModified(e);
            }
        }
    }

}
