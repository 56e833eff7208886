package oracle.jdevimpl.xml.oc4j;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdevimpl.deploy.res.DtArb;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * Preferences page for the embedded server's startup: what it loads and checks when it starts.
 */
public class EmbeddedOc4jPanel extends TwoColumnPanel
{
  public EmbeddedOc4jPanel()
  {
    addLabeledComponent(DtArb.getString(101), _cbVerifyClassFiles);
    addFill();
    setHelpID("f1_eos_startup_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    EmbeddedServerOptions opts = EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    if (opts != null)
    {
      _cbLookupAllEjbs.setSelected(opts.getLookupAllEJBsAtStartup());
      _cbLoadAllJars.setSelected(opts.getLoadAllJarsAtStartup());
      _cbVerifyClassFiles.setSelectedItem(opts.getVerifyClassFiles());
    }
  }

  public void onExit(TraversableContext tc)
  {
    EmbeddedServerOptions opts = EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    // As on the shutdown page, missing options get a default instance to hold the choices.
    if (opts == null)
    {
      opts = EmbeddedServerOptions.getInstance(null);
      tc.put("embedded-server-options", opts);
    }
    opts.setLookupAllEJBsAtStartup(_cbLookupAllEjbs.isSelected());
    opts.setLoadAllJarsAtStartup(_cbLoadAllJars.isSelected());
    opts.setVerifyClassFiles((String) _cbVerifyClassFiles.getSelectedItem());
  }

  private final JCheckBox _cbLookupAllEjbs = addCheckBox(DtArb.getString(99));
  private final JCheckBox _cbLoadAllJars = addCheckBox(DtArb.getString(100));
  /** The values of the JVM's -Xverify option the server is started with. */
  private final JComboBox _cbVerifyClassFiles =
    new JComboBox(new Object[] { "none", "remote", "all" });
}
