/*
 * Edits the loadjava resolve, bytecode-verifier, resolver-spec and order settings of the
 * LoadjavaOptions held in the traversal context. onEntry copies the options into the checkboxes
 * and text field through load, and onExit writes them back through commit. The resolve checkbox
 * maps to a RESOLVE or NORESOLVE type. A resolver spec that is absent is kept as null.
 */
package oracle.jdevimpl.deploy.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.res.ToolsArb;

/**
 * Panel for the loadjava resolver options.
 */
public final class LoadjavaResolverPanel extends DefaultTraversablePanel
{
    private final JCheckBox cbResolve          = new JCheckBox();
    private final JCheckBox cbNoBytecodeVerifier = new JCheckBox();
    private final JCheckBox cbResolverSpec     = new JCheckBox();
    private final JTextField tfResolverSpec    = new JTextField();
    private final JCheckBox cbOrder            = new JCheckBox();


    public LoadjavaResolverPanel()
    {
        // Initialize Label/Mnemonic components
        ResourceUtils.resButton(cbResolve,      ToolsArb.getString(52));
        ResourceUtils.resButton(cbNoBytecodeVerifier, ToolsArb.getString(53));
        ResourceUtils.resButton(cbResolverSpec, ToolsArb.getString(54));
        ResourceUtils.resButton(cbOrder,        ToolsArb.getString(55));

        // Track availability of GUI components
        new ItemSelectableTracker(cbResolverSpec,new JTextField[]{ tfResolverSpec });
        new ItemSelectableTracker(cbResolve,     new JCheckBox[] { cbNoBytecodeVerifier });


        // Layout the GUI using GridBagLayout
        this.setLayout(new GridBagLayout());
        this.add(cbResolve,          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,      new Insets(5, 5, 0, 5), 0, 0));
        this.add(cbNoBytecodeVerifier, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,      new Insets(5, 25, 5, 5), 0, 0));
        this.add(cbResolverSpec,     new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,      new Insets(10, 5, 0, 5), 0, 0));
        this.add(tfResolverSpec,     new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,new Insets(5, 25, 5, 5), 0, 0));
        // Rows 0 and 3 hold no component and so take no height. The order checkbox is the only
        // component with vertical weight, so extra height falls below it, and the NORTHWEST
        // anchors keep everything at the top left.
        this.add(cbOrder,            new GridBagConstraints(0, 6, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,      new Insets(10, 5, 0, 5), 0, 0));

        setHelpID("f1_depresolver_html");
    }

    /**
     * Loads Options From Profile/Options into GUI.
     */
    public void onEntry(TraversableContext pContext)
    {
        LoadjavaOptions options = LoadjavaEditor.getLoadjavaOptions(pContext);
        load(options);
    }

    /**
     * Commits GUI values to the Options.
     */
    public void onExit(TraversableContext pContext)
    {
        LoadjavaOptions options  = LoadjavaEditor.getLoadjavaOptions(pContext);
        commit(options);
    }

    /**
     * Loads Options into GUI.
     */
    private void load(LoadjavaOptions pOptions)
    {
        // Only resolve type RESOLVE checks the box. Any other stored value shows unchecked and is
        // written back as NORESOLVE on commit.
        switch (pOptions.getResolveType())
        {
            case LoadjavaOptions.RESOLVE:
                cbResolve.setSelected(true);
                break;

            default:
                cbResolve.setSelected(false);
                break;
        }

        cbNoBytecodeVerifier.setSelected(pOptions.getNoverifyFlag());

        String resolverSpec = pOptions.getResolverSpec();
        // Only null leaves the resolver spec unchecked; an empty string still checks the box and
        // shows an empty field.
        if (resolverSpec == null)
        {
            cbResolverSpec.setSelected(false);
            // JTextField treats null text as empty, so this clears whatever an earlier visit left
            // in the field.
            tfResolverSpec.setText(null);
        }
        else
        {
            cbResolverSpec.setSelected(true);
            tfResolverSpec.setText(resolverSpec);
        }

        cbOrder.setSelected(pOptions.getOrderFlag());
    }

    /**
     * Commits value(s) to Options.
     */
    private void commit(LoadjavaOptions pOptions)
    {
        pOptions.setResolveType(cbResolve.isSelected() ? LoadjavaOptions.RESOLVE : LoadjavaOptions.NORESOLVE);
        // The no-verify flag is saved whatever the resolve checkbox shows, so the stored flag
        // always matches its own checkbox.
        pOptions.setNoverifyFlag(cbNoBytecodeVerifier.isSelected());

        if (cbResolverSpec.isSelected())
        {
            // The spec is trimmed, and if ModelUtil.hasLength rejects the result it is stored as
            // null. A checked box with a blank field is therefore shown unchecked on the next
            // load.
            String resolverSpec = tfResolverSpec.getText().trim();
            pOptions.setResolverSpec(ModelUtil.hasLength(resolverSpec) ? resolverSpec : null);
        }
        else
        {
            pOptions.setResolverSpec(null);
        }

        pOptions.setOrderFlag(cbOrder.isSelected());
    }
}
