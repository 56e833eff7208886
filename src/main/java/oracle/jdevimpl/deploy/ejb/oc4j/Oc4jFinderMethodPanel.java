/*
 * Lists the finder-method elements of the jar being edited and edits each one through a Details
 * panel. Every finder wraps a Method that carries the EJB name, the method name, a Home or Remote
 * interface and a description, alongside the finder's own partial and query strings. The list
 * loads from Oc4jEjbJarEditor on entry. Rows are labelled by method name, or by a resource string
 * when the finder has no method yet.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.oc4j.ejb.FinderMethod;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jFinderMethodPanel extends MasterPanel {
  public Oc4jFinderMethodPanel() {
    super(EjbArb.getString(253),
          "f1_dd_oejb_subpan_findermethod_html");
  }

  protected void onEntryImpl(TraversableContext tc) {
    setElementList(Oc4jEjbJarEditor.getFinderMethods(tc));
  }

  protected String getElementListItemKey() {
    return "finder-method";
  }

  protected String getDisplayName(Object data) {
    FinderMethod finder = (FinderMethod)data;
    Method method = finder.getMethod();

    return (method != null) ? method.getMethodName() : EjbArb.getString(264);
  }

  protected DetailPanel newCreatePanel() {
    return new Details(true);
  }

  protected Traversable newDetailPanel() {
    return new Details(false);
  }

  /**
   * Field initializers and instance initializer blocks run in source order before the constructor
   * body. The widgets are therefore added as: EJB name, method name, the interface radio panel,
   * partial, query, description. The radio buttons must be declared before the block that adds
   * them. They only join the button group, with Home selected, once the constructor body runs.
   */
  private static class Details extends DetailPanel {
    Details(boolean isForDialog) {
      super(isForDialog, "f1_dd_oejb_findermethod_create_html");
      this.group.add(rbHome);
      this.group.add(rbRemote);
      this.rbHome.setSelected(true);
    }

    private final JTextField ejbNameField =
      this.addWatchedTextField(EjbArb.getString(255));

    private final JTextField methodNameField =
      this.addWatchedTextField(EjbArb.getString(256));
    private final JRadioButton rbHome = new JRadioButton();
    private final JRadioButton rbRemote = new JRadioButton();
    private final ButtonGroup group = new ButtonGroup();

    {
      addLabeledPanel(EjbArb.getString(526), new JRadioButton[] { rbHome, rbRemote });
    }

    private final JTextField partialField =
      this.addLabeledNullableTextField(EjbArb.getString(260));

    private final JTextField queryField =
      this.addLabeledNullableTextField(EjbArb.getString(261));

    private final JTextArea taDescription =
      this.addLabeledTextArea(EjbArb.getString(262));

    {
      ResourceUtils.resButton(rbHome, EjbArb.getString(258));
      ResourceUtils.resButton(rbRemote, EjbArb.getString(259));
    }

    /**
     * If the finder has no method, createMethod supplies one so that the fields can still be
     * filled. Any interface value other than exactly "Remote", including null, selects Home.
     */
    protected void onEntryImpl(TraversableContext tc, Object data) {
      FinderMethod finderMethod = (FinderMethod)data;
      Method method = finderMethod.getMethod();
      if (method == null)
        method = finderMethod.createMethod();

      ejbNameField.setText(method.getEjbName());
      methodNameField.setText(method.getMethodName());

      String methodIntf = method.getMethodIntf();
      if ("Remote".equals(methodIntf))
        rbRemote.setSelected(true);
      else
        rbHome.setSelected(true);

      partialField.setText(finderMethod.getPartial());
      queryField.setText(finderMethod.getQuery());
      taDescription.setText(method.getDescription());
    }

    /**
     * Both the EJB name and the method name are required. Their messages are gathered first, so a
     * single traversal error can report both at once, and no model value changes if it is thrown.
     */
    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException {
      FinderMethod finderMethod = (FinderMethod)data;
      ArrayList errorMessages = new ArrayList();

      String ejbName = ejbNameField.getText();
      if (!ModelUtil.hasLength(ejbName))
        errorMessages.add(EjbArb.getString(263));

      String methodName = methodNameField.getText();
      if (!ModelUtil.hasLength(methodName))
        errorMessages.add(EjbArb.getString(265));

      this.maybeThrowTraversalException(errorMessages,
                                        EjbArb.getString(266));

      // getOrCreateMethod makes sure a method exists before any setter runs. The interface is
      // always written as either "Remote" or "Home". Partial and query are written from their text
      // fields as returned, without nullifyIfEmpty.
      Method method = finderMethod.getOrCreateMethod();
      method.setEjbName(ejbName);
      method.setMethodName(methodName);
      method.setMethodIntf(rbRemote.isSelected() ? "Remote" : "Home");
      finderMethod.setPartial(partialField.getText());
      finderMethod.setQuery(queryField.getText());

      // Calls getMethod again instead of reusing the local method variable. The description is
      // stored through nullifyIfEmpty.
      finderMethod.getMethod().setDescription(ModelUtil.nullifyIfEmpty(taDescription.getText()));
    }

    protected String getDialogTitle() {
      return EjbArb.getString(267);
    }
  }
}
