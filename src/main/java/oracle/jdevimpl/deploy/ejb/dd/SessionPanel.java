/*
 * Edits a session bean's session type and transaction type in a titled group, with a description
 * group panel beneath. The constructor builds only the outer layout. The radio buttons and their
 * groups are laid out on the first entry, guarded by _initialized. Each entry reads the bean from
 * the traversal context and selects the matching buttons. Each exit saves the description, then
 * writes both types back, using the EJB engine for the session type when one is available. Any
 * failure becomes a traversal error naming the field being written.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.xml.j2ee.DescriptionGroupPanel;

public class
SessionPanel
  extends DefaultTraversablePanel
{
    public SessionPanel()
    {
        try {
            jbInit();
            setHelpID("ejb_f1ddsessionmain_html");
        } catch(Exception e) {
            // layout failures are ignored
        }
    }

    private void
    jbInit() throws Exception
    {
        // The session group takes a small share of extra height (weight 0.1) and the description
        // panel the larger share (1.0), so resizing mostly grows the description.
        setLayout(new GridBagLayout());

        // Populate Session panel
        sessionPanel.setLayout(new GridBagLayout());
        sessionPanel.setBorder(new TitledBorder(
                                BorderFactory.createEtchedBorder(),
                                EJBArb.getString(10)));
        this.add(
            sessionPanel,
            new GridBagConstraints(
                0, 0, 1, 1,
                1.0, 0.1,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        // Description panel
        this.add(
            descriptionGroupPanel,
            new GridBagConstraints(
                0, 1, 1, 1,
                1.0, 1.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Runs once, from the first onEntry. Each pair of radio buttons gets its own ButtonGroup, so
     * session type and transaction type are chosen independently.
     */
    private void
    layoutComponents()
    {
        // Setup session type
        this.sessionTypeLabel.setText(EjbArb.getString(63));
        ButtonGroup sessionTypeGroup = new ButtonGroup();
        sessionTypeGroup.add(this.sessionTypeStateless);
        sessionTypeGroup.add(this.sessionTypeStateful);

        // Setup transaction type
        this.transactionTypeLabel.setText(EjbArb.getString(67));
        ButtonGroup transactionTypeGroup = new ButtonGroup();
        transactionTypeGroup.add(this.transactionTypeContainer);
        transactionTypeGroup.add(this.transactionTypeBean);

        // Layout session panel
        sessionPanel.add(this.sessionTypeLabel,
                        new GridBagConstraints(
                            0, 0, 1, 1,
                            0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(5, 5, 5, 5), 0, 0));

        sessionPanel.add(this.sessionTypeStateless,
                        new GridBagConstraints(
                            1, 0, 1, 1,
                            0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 5, 5), 0, 0));

        // The last column has horizontal weight 1.0 in both rows, so it absorbs extra width and
        // the first two columns keep their preferred size.
        sessionPanel.add(this.sessionTypeStateful,
                        new GridBagConstraints(
                            2, 0, 1, 1,
                            1.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 5, 5), 0, 0));

        sessionPanel.add(this.transactionTypeLabel,
                        new GridBagConstraints(
                            0, 1, 1, 1,
                            0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(5, 5, 5, 5), 0, 0));

        sessionPanel.add(this.transactionTypeContainer,
                        new GridBagConstraints(
                            1, 1, 1, 1,
                            0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 5, 5), 0, 0));

        sessionPanel.add(this.transactionTypeBean,
                        new GridBagConstraints(
                            2, 1, 1, 1,
                            1.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 5, 5), 0, 0));

        ResourceUtils.resButton(sessionTypeStateless,  EjbArb.getString(64));
        ResourceUtils.resButton(sessionTypeStateful,  EjbArb.getString(65));
        ResourceUtils.resButton(transactionTypeContainer, EjbArb.getString(68));
        ResourceUtils.resButton(transactionTypeBean, EjbArb.getString(69));
    }


    // ======================================
    // Overrides
    // ======================================

    public void  onEntry(TraversableContext traversableContext)
    {
        this._session = (Session)EjbJarEditor.getEjb(traversableContext);

        if (!this._initialized) {
            layoutComponents();

            this._initialized = true;
        }

        // Setup components with session bean data
        if  ("Stateless".equals(_session.getSessionType())) {
            this.sessionTypeStateless.setSelected(true);
        } else {
            this.sessionTypeStateful.setSelected(true);
        }

        // Likewise, any transaction type other than exactly "Container", including null, shows as
        // bean-managed.
        if  ("Container".equals(_session.getTransactionType())) {
            this.transactionTypeContainer.setSelected(true);
        } else {
            this.transactionTypeBean.setSelected(true);
        }

        this.descriptionGroupPanel.onEntry(traversableContext);
    }

    public void  onExit(TraversableContext traversableContext)
        throws  TraversalException
    {
        // The description is saved before the type writes, so it is stored even if a later step
        // throws.
        this.descriptionGroupPanel.onExit(traversableContext);

        // Nothing beyond the description is written when no session was loaded by onEntry.
        if (this._session != null) {
            String field = null;

            // field records which field is being written so the error can name it. For example, a
            // failure in setTransactionType or putEjb is reported against the transaction type
            // label.
            try {
                // Update session type
                field = EjbArb.getString(62);
                EjbEngine ejbEngine = EjbModuleEditor.getEjbEngine(traversableContext);

                // When an engine is present, the session type change goes through it rather than
                // straight to the model.
                if (ejbEngine != null) {
                    ejbEngine.getSessionEngine().setSessionType(
                        this._session,
                        this.sessionTypeStateless.isSelected() ? "Stateless" : "Stateful");
                }
                else {
                    this._session.setSessionType(
                        this.sessionTypeStateless.isSelected() ? "Stateless" : "Stateful");
                }

                // Update transaction type
                field = EjbArb.getString(66);
                this._session.setTransactionType(
                    this.transactionTypeContainer.isSelected() ? "Container" : "Bean");

                // Update session
                EjbJarEditor.putEjb(this._session, traversableContext);
            } catch(Exception e) {
                // A non-empty localized message is used first, then getMessage. A non-empty result
                // is formatted with the field name into one string; otherwise a second string
                // carries only the field name.
                String tmp = e.getLocalizedMessage();   // prefer localized message
                if (tmp == null || tmp.length() == 0) {
                    tmp = e.getMessage();
                }

                String msg;
                if (tmp != null  &&  tmp.length() > 0) {
                    msg = EjbArb.format(70, field, tmp);
                } else {
                    msg = EjbArb.format(71, field);
                }

                // Throwing aborts the exit, and any write that succeeded before the failure stays
                // in the model.
                throw  new TraversalException(msg);
            }
        }
    }


    // ======================================
    // Members
    // ======================================

    JRadioButton    transactionTypeBean = new JRadioButton();
    JRadioButton    transactionTypeContainer = new JRadioButton();
    JLabel          transactionTypeLabel = new JLabel();
    JRadioButton    sessionTypeStateful = new JRadioButton();
    JRadioButton    sessionTypeStateless = new JRadioButton();
    JLabel          sessionTypeLabel = new JLabel();
    /**
     * Inner panel holding the type controls. Its border is set in jbInit and its contents in
     * layoutComponents.
     */
    JPanel          sessionPanel = new JPanel();

    public void setStatus( String status)
    {
    }

    private final DescriptionGroupPanel descriptionGroupPanel = new DescriptionGroupPanel();
    /**
     * Bean being edited, replaced on each entry and read on exit.
     */
    protected Session _session;
    /**
     * False until the first onEntry has run layoutComponents.
     */
    private boolean _initialized;
}
