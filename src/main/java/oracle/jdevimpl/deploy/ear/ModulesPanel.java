/*
 * Shows the EAR profile's candidate modules as a checkable tree inherited from ProfileDepsPanel,
 * with a text field for the path in the EAR of the selected checked module. Tree selection, check
 * and uncheck events, and the field's focus events together decide when the field is enabled and
 * when its text is written back to an ArchiveElement. Focus gain records which dependable is being
 * edited, and focus loss or leaving the panel writes to that recorded one. Checking a MAR-class
 * profile unchecks every other checked MAR in the tree, and any check change invalidates the
 * library toolkit helper cache.
 */
package oracle.jdevimpl.deploy.ear;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.TreeCellCheckedEvent;
import oracle.ide.controls.tree.TreeCellCheckedListener;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.common.ArchiveElement;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.LibraryToolkitHelper;
import oracle.jdevimpl.deploy.common.ProfileDepsPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.jar.JarNode;

public class ModulesPanel
        extends ProfileDepsPanel
        implements TreeSelectionListener, TreeCellCheckedListener,
                   FocusListener {

    public ModulesPanel(final String title) {
        super(title);
    }

    /**
     * Only this constructor runs jbInit; the titled constructor leaves layout and listener
     * registration to its caller.
     */
    public ModulesPanel() {
        this(EarArb.getString(39));
        jbInit();
    }

    /**
     * Places the labelled field in an etched sub-panel at grid row 3 of this panel, then registers
     * this panel as the tree selection, tree check and field focus listener.
     */
    protected void jbInit() {
        final JLabel lblPathInEar = new JLabel();
        ResourceUtils.resLabel(lblPathInEar, tfPathInEar,
                                        CommonArb.getString
                                        (130));

        final JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setLayout(new GridBagLayout());
        final Insets insets = new Insets(5, 5, 5, 5);

        panel.add(lblPathInEar,
                  new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, insets, 0, 0));
        panel.add(tfPathInEar,
                  new GridBagConstraints(1, 0, 1, 1, 1, 0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         insets, 0, 0));

        add(panel,
            new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL, insets, 0, 0));
        _tree.addTreeSelectionListener(this);
        _tree.addTreeCellCheckedListener(this);
        tfPathInEar.addFocusListener(this);

        setHelpID("f1_depearmodules_html");
    }

    public void onEntry(final TraversableContext tc) {
        super.onEntry(tc);
        // Kept so the check handlers can reach the library toolkit helper later.
        _tc = tc;
    }

    public void onExit(final TraversableContext tc) {
        // If the field still has focus when the panel is left, focusLost may not have run yet, so
        // the text is saved here before the base class exits.
        if (inTextFocus)
          assignPathInEarTextToSelectedProfile();

        super.onExit(tc);
    }

    /**
     * Accepts EJB, WAR, client and connector profiles, plain jars, jar nodes ending in .jar, .war
     * or .rar, and profiles whose exact class is the MAR profile class.
     */
    protected boolean isSelectableData(final TraversableContext tc,
                                       final Element parentElem,
                                       final Element elem) {
        final Object data = elem.getData();
        return data instanceof EjbProfile || data instanceof WarProfile ||
               data instanceof ClientProfile ||
               data instanceof ConnectorProfile || isPlainJar(data) ||
               isJ2eeArchive(data) || isMarProfile(data);
    }

    /**
     * The suffix is compared with its leading dot, so a node for app.war gives ".war" and matches,
     * while app.ear does not.
     */
    private static boolean isJ2eeArchive(final Object data) {
        if (!(data instanceof JarNode))
            return false;

        final JarNode jarNode = (JarNode)data;
        final URL jarFileURL = jarNode.getURL();
        final String ext = URLFileSystem.getSuffix(jarFileURL);

        return ".jar".equals(ext) || ".war".equals(ext) || ".rar".equals(ext);
    }

    public void valueChanged(final TreeSelectionEvent e) {
        final Dependable profileDep = getSelectedDependable();

        // Clicking the tree can move focus off the field after this event has already refilled it,
        // so the typed text is saved first and focusLost writes that saved text to the previously
        // edited dependable.
        treeNodeSelectionCausedLostFocus = true;
        previousPathInEarText = tfPathInEar.getText();

        if (profileDep == null) {
            tfPathInEar.setText("");
            tfPathInEar.setEnabled(false);
        } else if (isSelectedProfileChecked()) {
            tfPathInEar.setEnabled(true);
            // Assumes every selectable dependable is an ArchiveElement.
            tfPathInEar.setText(((ArchiveElement)profileDep).getPathInArchive());
        } else {
            tfPathInEar.setText("");
            tfPathInEar.setEnabled(false);
        }
    }

    private void invalidateLibrayToolkitHelperCache() {
        final LibraryToolkitHelper helper =
            CommonEditor.getLibraryToolkitHelper(_tc);
        if(helper != null)
          helper.invalidateCache();
    }

    public void cellChecked(final TreeCellCheckedEvent e) {
        // The field now shows the checked module's path.
        tfPathInEar.setEnabled(true);
        // The set of checked modules has changed, so any cached library data is stale.
        invalidateLibrayToolkitHelperCache();

        final Dependable profileDep = getSelectedDependable();
        if (profileDep == null)
            return;

        tfPathInEar.setText(((ArchiveElement)profileDep).getPathInArchive());

        // Only one checked MAR is kept: the scan starts at the tree root and skips the node just
        // checked.
        if(profileDep instanceof ProfileDependable) {
          final ProfileDependable pd = (ProfileDependable)profileDep;
          if(isMarProfile(pd.getProfile()))
            uncheckOtherMARs(_root, (ProfileDependable)profileDep);
        }
    }

    public void cellUnchecked(final TreeCellCheckedEvent e) {
        invalidateLibrayToolkitHelperCache();
        tfPathInEar.setText("");
        tfPathInEar.setEnabled(false);

        final Dependable profileDep = getSelectedDependable();
        if (profileDep == null)
            return;
    }

    /**
     * Writes to the dependable captured at focus gain rather than the current selection; with
     * nothing captured, nothing is written.
     */
    private void assignPathInEarTextToSelectedProfile() {
        final String pathInEarText = tfPathInEar.getText();
        if (selectedProfileDep != null) {
            // When a tree click caused the focus loss, the field already shows the new node's
            // path, so the snapshot taken in valueChanged is used instead.
            if (treeNodeSelectionCausedLostFocus) {
                ((ArchiveElement)selectedProfileDep).setPathInArchive(previousPathInEarText);
            } else {
                ((ArchiveElement)selectedProfileDep).setPathInArchive(tfPathInEar.getText());
            }
        }
    }

    public void focusGained(final FocusEvent e) {
        // A fresh focus gain means any later focus loss is not attributed to a tree click until
        // valueChanged sets the flag again.
        treeNodeSelectionCausedLostFocus = false;
        inTextFocus = true;
        selectedProfileDep = getSelectedDependable();
    }

    public void focusLost(final FocusEvent e) {
        inTextFocus = false;
        assignPathInEarTextToSelectedProfile();
    }

    protected Profile getProfile(TraversableContext tc) {
        return EarEditor.getEarProfile(tc);
    }

    /**
     * Depth-first walk: checkable nodes are inspected but not descended into, while non-checkable
     * nodes are recursed into. Dependables are compared by reference, so only the exact instance
     * passed in stays checked.
     */
    private void uncheckOtherMARs(final JMutableTreeNode parentTreeNode,
                                  final ProfileDependable dep) {
      final Enumeration children = parentTreeNode.children();
      while (children.hasMoreElements()) {
        final JMutableTreeNode childTreeNode =
          (JMutableTreeNode)children.nextElement();
        if (isCheckableNode(childTreeNode)) {
          if(isChecked(childTreeNode)) {
            Dependable treeDep = getDependable(childTreeNode);
            if(treeDep instanceof ProfileDependable) {
              if(isMarProfile(((ProfileDependable)treeDep).getProfile())) {
                if(dep != treeDep) {
                  setCheck(childTreeNode, false);
                }
              }
            }
          }
        } else {
          uncheckOtherMARs(childTreeNode, dep);
        }
      }
    }

    private boolean isMarProfile(Object data) {
      // Matches the exact runtime class name, so a subclass of the MAR profile is not treated as
      // one.
      if(MAR_PROFILE_CLASS.equals(data.getClass().getName()))
        return true;
      return false;
    }

    private final String MAR_PROFILE_CLASS =
        "oracle.jdeveloper.deploy.mar.MetadataProfile";


    protected final JTextField tfPathInEar = new JTextField();
    /**
     * Dependable whose path the field is editing, set on each focus gain.
     */
    protected Dependable selectedProfileDep;
    /**
     * Field text captured just before a tree selection replaces it.
     */
    protected String previousPathInEarText;
    /**
     * True from a tree selection until the next focus gain.
     */
    protected boolean treeNodeSelectionCausedLostFocus = false;
    protected boolean inTextFocus = false;
    private TraversableContext _tc;
}
