/*
 * Edits the login-config section of a web deployment descriptor through a Swing panel inside a
 * flat editor. init resolves the element keys for the view's namespace, builds a grid of five
 * mutually exclusive authentication choices with their realm and form-page fields, and wires the
 * listeners. updateUIComponents reads the model and selects the matching choice. The listeners
 * then write each user change back as a FlatEditorTransactionTask. init must run before anything
 * else, because every other method reads the XmlKey fields and components it creates.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractLOVButtonActionListener;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.BrowseCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextField;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Panel for the login authentication settings: no auth, BASIC or DIGEST with a realm, FORM with
 * login and error pages, or CLIENT-CERT.
 */
class LoginAuthenticationPanel extends AbstractFlatEditorPanel
{  
  LoginAuthenticationPanel(AbstractFlatEditorGui flatEditorGui,
                           AbstractTabbedPanePanel tabbedPanePanel)                              
  {
    // Only forwards to the base panel; components and keys stay null until init runs.
    super(flatEditorGui, tabbedPanePanel);
  }
  
  @Override
  protected void init()
  {
    // Keys are resolved against the view's current namespace, so the same panel serves whichever
    // descriptor namespace the view reports.
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _LOGIN_CONFIG_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "login-config"); 
    _FORM_LOGIN_CONFIG_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "form-login-config"); 
    _FORM_LOGIN_PAGE_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "form-login-page"); 
    _FORM_ERROR_PAGE_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "form-error-page"); 
    _REALM_NAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "realm-name");
    _AUTH_METHOD_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "auth-method");
    
    setLayout(new VerticalFlowLayout());
    
    JPanel containerPanel = new JPanel();
    containerPanel.setLayout(new GridBagLayout());
    
    // The group makes the five buttons exclusive, so choosing one also sends a DESELECTED event
    // for the previous one; the item listener depends on that pair to disable the old fields.
    loginButtonGroup = new ButtonGroup();
    
    noneRadioBtn = new JRadioButton();
    basicRadioBtn = new JRadioButton();    
    basicRealm = new JLabel();
    basicTextField = new ModelessEditorTextField(10);
    basicRealm.setLabelFor(basicTextField);  
 
    digestRadioBtn = new JRadioButton();    
    digestRealm = new JLabel();
    digestTextField = new ModelessEditorTextField(10);
    digestRealm.setLabelFor(digestTextField); 

    formRadioBtn = new JRadioButton();    
    formLogin = new JLabel();
    // Both form page fields use the validating subclass, which flags an empty page while FORM is
    // selected.
    formLoginTextField = new FormModelessEditorTextField(10);
    formLogin.setLabelFor(formLoginTextField);  
    // Browse buttons are created here but only get listeners further down when a project exists.
    formLoginBrowseBtn = _createBrowseButton();
    formError = new JLabel();
    formErrorTextField = new FormModelessEditorTextField(10);
    formError.setLabelFor(formErrorTextField);  
    formErrorBrowseBtn = _createBrowseButton();
    
    clientRadioBtn = new JRadioButton();
        
    loginButtonGroup.add(noneRadioBtn);
    loginButtonGroup.add(basicRadioBtn);
    loginButtonGroup.add(digestRadioBtn);
    loginButtonGroup.add(formRadioBtn);
    loginButtonGroup.add(clientRadioBtn);
    
    noneRadioBtn.setText(WebBundle.get("NONE"));
    // Grid plan: column 0 holds radios and labels, column 1 text fields, column 2 browse buttons.
    // Rows 0 to 8 run none, basic, realm, digest, realm, form, login page, error page, client.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    containerPanel.add(noneRadioBtn, gridBagConstraints);
    
    basicRadioBtn.setText(WebBundle.get("LOGIN_AUTH_BASIC"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    containerPanel.add(basicRadioBtn, gridBagConstraints);
        
    basicRealm.setText(WebBundle.get("LOGIN_AUTH_REALM") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // Left inset 18 indents the label under its radio button, and bottom inset 10 separates it
    // from the next choice.
    gridBagConstraints.insets = new Insets(0, 18, 10, 0);
    containerPanel.add(basicRealm, gridBagConstraints);
            
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 10, 0);
    containerPanel.add(basicTextField, gridBagConstraints);
    
    digestRadioBtn.setText(WebBundle.get("LOGIN_AUTH_DIGEST"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    containerPanel.add(digestRadioBtn, gridBagConstraints);
    
    digestRealm.setText(WebBundle.get("LOGIN_AUTH_REALM") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 18, 10, 0);
    containerPanel.add(digestRealm, gridBagConstraints);
        
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 10, 0);
    containerPanel.add(digestTextField, gridBagConstraints);
    
    formRadioBtn.setText(WebBundle.get("LOGIN_AUTH_FORM"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    containerPanel.add(formRadioBtn, gridBagConstraints);
    
    formLogin.setText(WebBundle.get("LOGIN_AUTH_LOGIN_PAGE") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // The smaller bottom inset of 5 keeps the login page row close to the error page row beneath
    // it.
    gridBagConstraints.insets = new Insets(0, 18, 5, 0);
    containerPanel.add(formLogin, gridBagConstraints);
        
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 5, 0);
    containerPanel.add(formLoginTextField, gridBagConstraints);
      
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 5, 0);
    containerPanel.add(formLoginBrowseBtn, gridBagConstraints);              
            
    formError.setText(WebBundle.get("LOGIN_AUTH_ERROR_PAGE") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 18, 10, 0);
    containerPanel.add(formError, gridBagConstraints);
        
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 10, 0);
    containerPanel.add(formErrorTextField, gridBagConstraints);
      
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 8, 5, 0);
    containerPanel.add(formErrorBrowseBtn, gridBagConstraints);      
  
    clientRadioBtn.setText(WebBundle.get("LOGIN_AUTH_CLIENT"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    containerPanel.add(clientRadioBtn, gridBagConstraints);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    // The 250-pixel strut in column 1 gives the text-field column a minimum width even when the
    // fields' preferred size is narrower.
    containerPanel.add(Box.createHorizontalStrut(250), gridBagConstraints);
    
    // Every dependent control starts disabled; the item listener enables only the set for the
    // button that becomes selected.
    basicRealm.setEnabled(false);
    basicTextField.setEnabled(false);
    digestRealm.setEnabled(false);
    digestTextField.setEnabled(false);
    formError.setEnabled(false);
    formLogin.setEnabled(false);
    formErrorTextField.setEnabled(false);
    formLoginTextField.setEnabled(false);
    formLoginBrowseBtn.setEnabled(false);
    formErrorBrowseBtn.setEnabled(false);
    
    // A single listener serves all five buttons; it both writes the choice to the model and, on
    // focus, selects the login-config node.
    LoginAuthItemListener loginAuthItemListener = new LoginAuthItemListener();
    noneRadioBtn.addItemListener(loginAuthItemListener);
    basicRadioBtn.addItemListener(loginAuthItemListener);    
    digestRadioBtn.addItemListener(loginAuthItemListener);
    formRadioBtn.addItemListener(loginAuthItemListener);    
    clientRadioBtn.addItemListener(loginAuthItemListener);
    
    noneRadioBtn.addFocusListener(loginAuthItemListener);
    basicRadioBtn.addFocusListener(loginAuthItemListener);    
    digestRadioBtn.addFocusListener(loginAuthItemListener);
    formRadioBtn.addFocusListener(loginAuthItemListener);    
    clientRadioBtn.addFocusListener(loginAuthItemListener);
    
    LoginAuthTextFieldListener loginAuthTextFieldListener = 
      new LoginAuthTextFieldListener();
    // Each change to a field's text property is written straight to the model by
    // LoginAuthTextFieldListener.
    basicTextField.addPropertyChangeListener("text", loginAuthTextFieldListener);
    digestTextField.addPropertyChangeListener("text", 
                                              loginAuthTextFieldListener);
    formLoginTextField.addPropertyChangeListener("text", 
                                                 loginAuthTextFieldListener);
    formErrorTextField.addPropertyChangeListener("text", 
                                                loginAuthTextFieldListener);
    
    basicTextField.addFocusListener(loginAuthTextFieldListener);
    digestTextField.addFocusListener(loginAuthTextFieldListener);
    formLoginTextField.addFocusListener(loginAuthTextFieldListener);
    formErrorTextField.addFocusListener(loginAuthTextFieldListener);
        
    // Browse listeners are attached only when the context has a project, because the chooser
    // derives its root from the project. dispose relies on this when it checks the listener count.
    if (((JDevXmlContext)getFlatEditorGui().getView().getContext()).
                getProject() != null) {
                
      formLoginBrowseBtn.
        addActionListener(new FormAuthActionListener(formLoginTextField));
      formErrorBrowseBtn.
        addActionListener(new FormAuthActionListener(formErrorTextField));
    }
        
    // The left-aligned FlowLayout wrapper holds the grid at its preferred size at the panel's left
    // edge.
    JPanel alignPanel = new JPanel();
    alignPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    alignPanel.add(containerPanel);
            
    add(alignPanel);
  }

  /**
   * Mirrors the model into the controls. With no login-config, the none button is selected.
   * Otherwise the text of the first auth-method child picks the button and fills that choice's
   * fields. For example, auth-method FORM with form-login-page /login.jsp and no form-error-page
   * selects FORM and sets the fields to "/login.jsp" and "". Selecting a button fires the item
   * listener like a user click.
   */
  @Override
  public void updateUIComponents()
  {
    // Study model to determine what to display
    Node loginConfigNode = 
      FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), 
        _LOGIN_CONFIG_KEY);
    if (loginConfigNode == null) {
      noneRadioBtn.setSelected(true);
    } else {
      // findChildElements matches by qualified name rather than by XmlKey, so the name is rebuilt
      // from the key's namespace and local name.
      QualifiedName authMethodQN = 
        WebXmlKeys.generateQualifiedName(_AUTH_METHOD_KEY.getNamespace(),
                                         _AUTH_METHOD_KEY.getLocalName());
      Iterator<Element> authMethodIterator = 
        FlatEditorModelUtils.findChildElements(loginConfigNode, authMethodQN);
      // Only the first auth-method element counts. The comparisons are exact and case-sensitive,
      // so text such as "basic" or an unknown value leaves the buttons unchanged.
      if (authMethodIterator.hasNext()) {
        Element authMethodNode = authMethodIterator.next();
        String text = authMethodNode.getTextContent();
        if ("DIGEST".equals(text)) {
          digestRadioBtn.setSelected(true);
          Element realmNameElem = 
            FlatEditorModelUtils.findFirstChild(loginConfigNode, 
              _REALM_NAME_KEY);
          // If realm-name is absent, the realm field keeps whatever text it already held.
          if (realmNameElem != null) {
            digestTextField.setText(realmNameElem.getTextContent());
          }
        } else if ("CLIENT-CERT".equals(text)) {
          clientRadioBtn.setSelected(true);
        } else if ("BASIC".equals(text)) {
          basicRadioBtn.setSelected(true);
          Element realmNameElem = 
            FlatEditorModelUtils.findFirstChild(loginConfigNode, 
              _REALM_NAME_KEY);
          if (realmNameElem != null) {
            basicTextField.setText(realmNameElem.getTextContent());
          }
        } else if ("FORM".equals(text)) {
          formRadioBtn.setSelected(true);
          Element formLoginConfigElem = 
            FlatEditorModelUtils.findFirstChild(loginConfigNode, 
              _FORM_LOGIN_CONFIG_KEY);
          // Without a form-login-config element, neither page field is touched. When the element
          // exists, a missing page child clears its field.
          if (formLoginConfigElem != null) {
            Element formLoginPageElem = 
              FlatEditorModelUtils.findFirstChild(formLoginConfigElem, 
                _FORM_LOGIN_PAGE_KEY);
            if (formLoginPageElem != null) {
              formLoginTextField.setText(formLoginPageElem.getTextContent());
            } else {
              formLoginTextField.setText("");
            }
            Element formErrorPageElem = 
              FlatEditorModelUtils.findFirstChild(formLoginConfigElem, 
                _FORM_ERROR_PAGE_KEY);
            if (formErrorPageElem != null) {
              formErrorTextField.setText(formErrorPageElem.getTextContent());
            } else {
              formErrorTextField.setText("");
            }
          }
        }
      }      
    }
  }

  /**
   * A node belongs to this panel when it lies under an element whose local name is login-config;
   * only the local name is compared.
   */
  @Override
  protected boolean isNodeRecognized(Node node)
  {
    return FlatEditorModelUtils.isNodeUnderAncestor(node, 
                                                    _LOGIN_CONFIG_KEY.getLocalName());
  }

  /**
   * No control tracks an individual node, so the selection moves nothing and the result is always
   * true.
   */
  @Override
  public boolean updateUISelection(Node[] selNodes, Node firstNode)
  {
    // nothing to be done here
    return true;
  }

  /**
   * Turns radio-button changes into model edits and enables or disables each choice's dependent
   * controls.
   */
  private class LoginAuthItemListener implements ItemListener,
                                                 FocusListener
  {
    @Override
    public void itemStateChanged(ItemEvent e)
    {
      Object source = e.getSource();
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        String value = null;        
        if (source == noneRadioBtn)
        {
          // Choosing none deletes the whole login-config element as one step labelled LOGIN_AUTH.
          // The fields of the previous choice are disabled by its own DESELECTED event.
          FlatEditorTransactionTask.removeNode(getFlatEditorGui().getView(), 
             WebBundle.get("LOGIN_AUTH"), isPanelInitializing(), 
             _LOGIN_CONFIG_KEY); 
        } else
        {          
          if (source == basicRadioBtn)
          {
            basicRealm.setEnabled(true);
            basicTextField.setEnabled(true);
            value = "BASIC";
          } else if (source == digestRadioBtn)
          {
            digestRealm.setEnabled(true);
            digestTextField.setEnabled(true);
            value = "DIGEST";
          } else if (source == formRadioBtn)
          {
            formError.setEnabled(true);
            formLogin.setEnabled(true);
            formErrorTextField.setEnabled(true);
            formLoginTextField.setEnabled(true);
            // The browse buttons are enabled only with a project, matching init, where their
            // listeners are attached only in that case.
            if (((JDevXmlContext)getFlatEditorGui().getView().getContext()).
                  getProject() != null) {
              formLoginBrowseBtn.setEnabled(true);
              formErrorBrowseBtn.setEnabled(true);
            }            
            value = "FORM";
            
          } else if (source == clientRadioBtn)
          {
            value = "CLIENT-CERT";
          } 
          // value stays null only for a source other than the four buttons, and then nothing is
          // written.
          if (value != null) {
            // Final copy so the anonymous task can read the chosen method.
            final String val = value;
            FlatEditorTransactionTask task = 
              new FlatEditorTransactionTask(WebBundle.get("LOGIN_AUTH"), 
                                            isPanelInitializing()) {
              @Override
              protected void performTransactionTask(AbstractModel model) 
              {   
                // web-app is created if missing. login-config is then placed among its siblings
                // using WebTabbedPanePanel's key order, so a new element lands in descriptor
                // order.
                Node webappNode = 
                  FlatEditorModelUtils.findOrCreateNode(model, _WEBAPP_KEY);
                Node loginConfigNode = 
                  FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                           webappNode, 
                                           _LOGIN_CONFIG_KEY, 
                                           WebTabbedPanePanel.getWebXmlKeyOrder());
                FlatEditorModelUtils.addElementWithText(model, 
                                                        loginConfigNode, 
                                                        _AUTH_METHOD_KEY, 
                                                        false, 
                                                        val);
                // BASIC, DIGEST and CLIENT-CERT all go through _setRealmName, whose first step
                // drops any leftover form-login-config. FORM goes the other way and drops any
                // realm-name.
                if (source == basicRadioBtn || source == digestRadioBtn
                    || source == clientRadioBtn) {
                    
                  _setRealmName(model, source);
                                
                } else if (source == formRadioBtn)
                {                     
                  _createFormLoginConfig(model);
                }
              }
            };
            
            // Runs the edits against the view as one transaction.
            task.run(getFlatEditorGui().getView());
          }
        }
      } else if (e.getStateChange() == ItemEvent.DESELECTED)
      {
        // Disables the controls of the button losing selection. The none and client buttons have
        // no dependent controls, so nothing changes for them.
        if (source != noneRadioBtn) {
          if (source == basicRadioBtn)
          {
            basicRealm.setEnabled(false);
            basicTextField.setEnabled(false);
          } else if (source == digestRadioBtn)
          {
            digestRealm.setEnabled(false);
            digestTextField.setEnabled(false);
          } else if (source == formRadioBtn)
          {
            formError.setEnabled(false);
            formLogin.setEnabled(false);
            formErrorTextField.setEnabled(false);
            formLoginTextField.setEnabled(false);
            formLoginBrowseBtn.setEnabled(false);
            formErrorBrowseBtn.setEnabled(false);            
          } else if (source == clientRadioBtn)
          {          
          } 
        }                        
      }
    }

    @Override
    public void focusGained(FocusEvent e)
    {
      // Focus on any authentication button selects the login-config node for this panel.
      FlatEditorSelectionTask.selectNode(LoginAuthenticationPanel.this, 
                                         _LOGIN_CONFIG_KEY);
    }

    @Override
    public void focusLost(FocusEvent e)
    {      
    }
  }
  
  /**
   * Writes text-field edits to the model and selects login-config when a field gains focus.
   */
  private class LoginAuthTextFieldListener implements PropertyChangeListener,
                                                      FocusListener
  {    
    @Override
    public void propertyChange(final PropertyChangeEvent evt)
    {
      // Every text change of any of the four fields becomes its own transaction under the
      // LOGIN_AUTH label.
      FlatEditorTransactionTask task = 
        new FlatEditorTransactionTask(WebBundle.get("LOGIN_AUTH"), 
                                      isPanelInitializing()) {
        @Override
        protected void performTransactionTask(AbstractModel model) 
       {      
          // The source is checked inside the task. A realm field rewrites realm-name, and a page
          // field rebuilds form-login-config from both page fields' current text.
          Object source = evt.getSource();                    
          if (source == basicTextField || source == digestTextField) {                             
            _setRealmName(model, source);
          } else if (source == formLoginTextField || 
                     source == formErrorTextField)
          { 
            _createFormLoginConfig(model);
          }
          
        }
      };
      
      task.run(getFlatEditorGui().getView());
    }

    @Override
    public void focusGained(FocusEvent e)
    {
      FlatEditorSelectionTask.selectNode(LoginAuthenticationPanel.this, 
                                         _LOGIN_CONFIG_KEY);
    }

    @Override
    public void focusLost(FocusEvent e)
    {      
    }
  }
  
  /**
   * Rebuilds form-login-config from the two page fields and removes any realm-name, since FORM
   * does not use one. If both pages are empty, the element is removed; if either has text, it is
   * kept or created and both pages are written. For example, login "/login.jsp" with error ""
   * keeps the element and passes both values to addElementWithText.
   */
  private void _createFormLoginConfig(AbstractModel model)
  {   
    // in case realm-name node is present in the model
    Node realmName = 
      FlatEditorModelUtils.findNode(model, _REALM_NAME_KEY);
    if (realmName != null)
    {
      // The removal goes through the parent node inside the caller's transaction, so it is part of
      // the same undoable step.
      realmName.getParentNode().removeChild(realmName);
    }
    
    String formLoginPageValue = formLoginTextField.getText();
    String formErrorPageValue = formErrorTextField.getText();
                
    if ("".equals(formLoginPageValue) && "".equals(formErrorPageValue))
    {
      Node formLoginConfig = 
        FlatEditorModelUtils.findNode(model, _FORM_LOGIN_CONFIG_KEY);
      if (formLoginConfig != null)
      {
        formLoginConfig.getParentNode().removeChild(formLoginConfig);
      }      
    } else 
    {
      // Ensures form-login-config exists before its children are written by key below.
      FlatEditorModelUtils.
          findOrCreateNode(model, _FORM_LOGIN_CONFIG_KEY);
    
      FlatEditorModelUtils.
          addElementWithText(model, _FORM_LOGIN_CONFIG_KEY, 
                             _FORM_LOGIN_PAGE_KEY, 
                             true, formLoginPageValue);
      FlatEditorModelUtils.
              addElementWithText(model, _FORM_LOGIN_CONFIG_KEY, 
                                 _FORM_ERROR_PAGE_KEY, 
                                 true, formErrorPageValue);
    }
  }  
   
  /**
   * Drops any form-login-config, then writes realm-name under login-config. The radio button and
   * its text field map to the same field, so both listeners can call this.
   */
  private void _setRealmName(AbstractModel model, Object source)
  {
    // in case form-login-config node is present in the model
    Node formLoginConfig =
        FlatEditorModelUtils.findNode(model, _FORM_LOGIN_CONFIG_KEY);
    if (formLoginConfig != null)
    {
        formLoginConfig.getParentNode().removeChild(formLoginConfig);
    }        
          
    String val = null;
    // The realm text comes from the field that matches the source, whether the source is the
    // button or the field.
    if (source == basicRadioBtn || source == basicTextField)
    {
      val = basicTextField.getText();
    } else if ((source == digestRadioBtn || source == digestTextField))                        
    {
      val = digestTextField.getText();
    }
    FlatEditorModelUtils.
      addElementWithText(model, _LOGIN_CONFIG_KEY, _REALM_NAME_KEY,false,
                         val);    
  }
  
  /**
   * Returns the label of the selected choice. When none of the first four is selected, including
   * when no button is selected at all, the client button's label is returned.
   */
  public String getSelectedAuthButtonText()
  {
    if (noneRadioBtn.isSelected())
      return noneRadioBtn.getText();
    else if (basicRadioBtn.isSelected())
      return basicRadioBtn.getText();
    else if (digestRadioBtn.isSelected())
      return digestRadioBtn.getText();
    else if (formRadioBtn.isSelected())
      return formRadioBtn.getText();
    else
      return clientRadioBtn.getText();
  }
  
  /**
   * Builds an icon-only browse button with the list-of-values icon and a localized tooltip; it is
   * static because it reads no panel state.
   */
  private static JButton _createBrowseButton() {
    JButton b = new JButton();
    IconicButtonUI.install(b);
    b.setIcon(OracleIcons.getIcon("lov.png"));
    b.setToolTipText(WebBundle.get("BROWSE"));    
    return b;
  } 
  
  /**
   * Releases the browse listeners before the base disposal. The length check covers the no-project
   * case, where init added none.
   */
  @Override
  public void dispose()
  {   
    if (formLoginBrowseBtn.getActionListeners().length > 0) {
      // Index 0 is taken to be the FormAuthActionListener added in init; the cast holds only while
      // no other action listener is added to these buttons.
      ActionListener al = formLoginBrowseBtn.getActionListeners()[0];
      ((FormAuthActionListener)al).dispose();
   
      al = formErrorBrowseBtn.getActionListeners()[0];
      ((FormAuthActionListener)al).dispose();
    }
    super.dispose();
  }
  
  /**
   * List-of-values listener for a form page field. The value it supplies comes from the
   * BrowseCellEditor chooser, rooted at the project's HTML root URL.
   */
  private class FormAuthActionListener
    extends AbstractLOVButtonActionListener   
  {  
    FormAuthActionListener(JTextField field)
    {
      super(field);     
    }
       
    @Override
    protected String getValueForTextField() {
      // A fresh IDE context is created on each call, so the project is read at the time the button
      // is pressed.
      Context ctx = ((JDevXmlContext)getFlatEditorGui().getView().getContext()).
                                         createContext();
      return BrowseCellEditor.
         getValueForTextField(ctx, 
                              null,  
                              BrowseCellEditor.
                                getHtmlRootURL(ctx.getProject()));    
    }
  }    
  
  /**
   * Text field for the form pages: while FORM is selected, an empty page shows an error border and
   * tooltip.
   */
  private class FormModelessEditorTextField
    extends FlatEditorTextField
  {
    /**
     * Set while the field is checked with FORM unselected, so the next check with FORM selected is
     * not skipped just because the text did not change.
     */
    private boolean _isButtonStateChanged = false;
   
    public FormModelessEditorTextField(int columns) {
      super(columns);
    }

    @Override
    protected void refreshValidationResult() {
      // For example, the error shows on an empty field. After a switch to BASIC, the next check
      // clears the border and sets the flag. After a switch back to FORM with the text still
      // empty, the following check restores the error instead of returning early.
      String text = getFieldText();                 
      
      if (LoginAuthenticationPanel.this.formRadioBtn.isSelected() && text != null) {        
        if (text.equals(_currentText) && !_isButtonStateChanged) {
          return; // unchanged text needs no revalidation
        }
        if ("".equals(text)) {
          _isButtonStateChanged = false;
          _currentText = text;
          setToolTipText(WebBundle.get("LOGIN_NON_NULL_VALUE_REQUIRED"));
          _border = ERROR_BORDER;
      
          return;
        } 
      } else {
        // A null text with FORM selected also ends up here, clearing any error.
        _isButtonStateChanged = true;
      }
      
      _currentText = text;
      setToolTipText(null);
      _border = null;
    }
  }
  
  /**
   * Element keys resolved in init for the view's namespace; null before init.
   */
  private XmlKey _WEBAPP_KEY;
  private XmlKey _LOGIN_CONFIG_KEY;
  private XmlKey _AUTH_METHOD_KEY;
  private XmlKey _REALM_NAME_KEY;
  private XmlKey _FORM_LOGIN_PAGE_KEY;
  private XmlKey _FORM_ERROR_PAGE_KEY;
  private XmlKey _FORM_LOGIN_CONFIG_KEY;
  /**
   * Swing controls created in init; the listeners identify which control fired by comparing
   * against these fields.
   */
  private javax.swing.JRadioButton basicRadioBtn;
  private javax.swing.JLabel basicRealm;
  private javax.swing.JTextField basicTextField;
  private javax.swing.JRadioButton clientRadioBtn;
  private javax.swing.JRadioButton digestRadioBtn;
  private javax.swing.JLabel digestRealm;
  private javax.swing.JTextField digestTextField;
  private javax.swing.JLabel formError;
  private javax.swing.JTextField formErrorTextField;
  private javax.swing.JLabel formLogin;
  private javax.swing.JTextField formLoginTextField;
  private javax.swing.JButton formLoginBrowseBtn;
  private javax.swing.JButton formErrorBrowseBtn;
  private javax.swing.JRadioButton formRadioBtn;
  private javax.swing.ButtonGroup loginButtonGroup;
  private javax.swing.JRadioButton noneRadioBtn;
}
