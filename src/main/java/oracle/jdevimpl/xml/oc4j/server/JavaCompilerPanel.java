/*
 * Shows the java-compiler element of the server model held in the context and writes it back on
 * exit. A Browse button fills the bin directory from a directory chooser. Entry and exit both
 * reach the element through getOrCreateJavaCompiler, and the panel listens only to its own Browse
 * button.
 */
package oracle.jdevimpl.xml.oc4j.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.server.JavaCompiler;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * The compiler the embedded server compiles JSP pages with: the java-compiler element of its
 * server.xml.
 */
public class JavaCompilerPanel extends TwoColumnPanel implements ActionListener
{
  public JavaCompilerPanel()
  {
    // Compiler and encoding accept typed values; the execution mode combo is not editable and is
    // read by index.
    _cbCompiler.setEditable(true);
    _cbEncoding.setEditable(true);
    addLabeledComponent(ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_COMPILER_COMBOBOX), _cbCompiler);
    addLabeledComponent(ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_EXECUTION_MODE_COMBOBOX), _cbExecutionMode);
    ResourceUtils.resButton(_btnBrowse, ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_BROWSE_BUTTON));
    _btnBrowse.addActionListener(this);
    // The bin directory field and the Browse button share one labeled row.
    addLabeledPanel(ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_BIN_DIR_FIELD), new java.awt.Component[] { _tfBindir, _btnBrowse });
    addLabeledComponent(ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_SOURCE_ENCODING_COMBOBOX), _cbEncoding);
    // The field is assigned here rather than at its declaration, so this call runs after the rows
    // added above.
    _tfExtdirs = addLabeledTextField(ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_EXTENSION_DIRECTORIES_FIELD));
    addFill();
    setHelpID("f1_eos_javacompiler_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    JavaCompiler compiler =
      ApplicationServerEditor.getApplicationServer(tc).getOrCreateJavaCompiler();
    _cbCompiler.setSelectedItem(compiler.getName());
    // Index 1 is the in-process choice and index 0 the out-of-process one, in the order of
    // _cbExecutionMode's items; a null attribute shows out-of-process.
    _cbExecutionMode.setSelectedIndex(Boolean.TRUE.equals(compiler.getInProcess()) ? 1 : 0);
    _tfBindir.setText(compiler.getBindir());
    _cbEncoding.setSelectedItem(compiler.getEncoding());
    _tfExtdirs.setText(compiler.getExtdirs());
  }

  public void onExit(TraversableContext tc)
  {
    JavaCompiler compiler =
      ApplicationServerEditor.getApplicationServer(tc).getOrCreateJavaCompiler();
    // Editor items are read so that typed text counts; an empty name or encoding is stored as
    // null.
    compiler.setName(ModelUtil.nullifyIfEmpty((String) _cbCompiler.getEditor().getItem()));
    // inProcess is always written, as false for index 0, even if it was absent on entry.
    compiler.setInProcess(Boolean.valueOf(_cbExecutionMode.getSelectedIndex() == 1));
    compiler.setBindir(getText(_tfBindir));
    compiler.setEncoding(ModelUtil.nullifyIfEmpty((String) _cbEncoding.getEditor().getItem()));
    compiler.setExtdirs(getText(_tfExtdirs));
  }

  /** Browse picks the bin directory. */
  public void actionPerformed(ActionEvent e)
  {
    // The chooser opens at the directory typed in the field, and cancelling leaves the field
    // unchanged.
    JFileChooser chooser = new JFileChooser(_tfBindir.getText());
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      _tfBindir.setText(chooser.getSelectedFile().getPath());
  }

  /** The compilers the embedded server's workspace configuration knows the jars of. */
  private final JComboBox _cbCompiler =
    new JComboBox(new Object[] { "ojc", "javac", "modern", "classic" });
  /**
   * The order of these items fixes the index mapping used in onEntry and onExit.
   */
  private final JComboBox _cbExecutionMode =
    new JComboBox(new Object[] { ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_OUT_OF_PROCESS_CHOICE), ServerArb.getString(ServerArb.JAVA_COMPILER_PANEL_IN_PROCESS_CHOICE) });
  /**
   * No encodings are listed, so the box holds only what is typed or loaded from the model.
   */
  private final JComboBox _cbEncoding = new JComboBox();
  private final JTextField _tfBindir = new JTextField();
  private final JButton _btnBrowse = new JButton();
  private final JTextField _tfExtdirs;
}
