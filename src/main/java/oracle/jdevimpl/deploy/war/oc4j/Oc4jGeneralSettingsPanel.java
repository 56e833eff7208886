/*
 * Edits the general settings of an OC4J web application descriptor: a buffer size, a
 * directory-browsing choice, a file-check interval, a persistence path, two flags and an optional
 * web-app class loader element. onEntry copies the OrionWebApp obtained through Oc4jWebAppEditor
 * into the Swing fields. onExit writes the fields back and hands the object to
 * Oc4jWebAppEditor.setOrionWebApp. Empty text fields, the blank combo entry and an unchecked class
 * loader box become nulls in the model, so those settings are unset rather than stored as empty
 * values.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.WebAppClassLoader;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class Oc4jGeneralSettingsPanel extends TwoColumnPanel
{
  private final WholeNumberTextField tfDefaultBufferSize;
  /**
   * Index 0 is the blank choice, and onExit maps it to null, so only "deny" or "allow" ever reach
   * the model.
   */
  private final JComboBox cbDirBrowsing = new JComboBox(new String[]{ "",
                                                                      "deny",
                                                                      "allow" });
  private final WholeNumberTextField tfFileCheckInterval;
  private final JTextField           tfPersistencePath;
  private final JCheckBox            cbDevelopment;
  private final JCheckBox            cbGetLocaleFromUser;
  private final JCheckBox            cbWebClassLoader;
  private final JCheckBox            cbSearchLocalClassesFirst;
  private final JCheckBox            cbIncludeWarManifestClassPath;
  /**
   * Links the class loader check box with its two option boxes, and is built once in the
   * constructor from those three components.
   */
  private final ItemSelectableTracker tracker;


  public Oc4jGeneralSettingsPanel()
  {
    this.tfDefaultBufferSize =
        addLabeledWholeNumberTextField(WarArb.getString(317));

    addLabeledComponent(WarArb.getString(319),
                        this.cbDirBrowsing);

    this.tfFileCheckInterval =
        addLabeledWholeNumberTextField(WarArb.getString(321));

    this.tfPersistencePath = addLabeledTextField(WarArb.getString(322));

    this.cbDevelopment = addCheckBox(WarArb.getString(318));

    this.cbGetLocaleFromUser = addCheckBox(WarArb.getString(320));

    this.cbWebClassLoader = addCheckBox(WarArb.getString(328));

    // The two class loader options are indented below their parent check box.
    this.cbSearchLocalClassesFirst =
        addCheckBox(this, WarArb.getString(326),
                    15);

    this.cbIncludeWarManifestClassPath =
        addCheckBox(this, WarArb.getString(327),
                    15);

    // Created only after all three boxes exist, because it takes them as arguments.
    this.tracker =
        new ItemSelectableTracker(this.cbWebClassLoader, new JCheckBox[]{ this.cbSearchLocalClassesFirst,
                                                                          this.cbIncludeWarManifestClassPath });

    // Use all remaining space.
    addFill();
    setHelpID("f1_dd_oc4jwebgeneral_html");
  }

  /**
   * Fetch the data from the model and put it into the UI objects.
   */
  @Override
  public void onEntry(TraversableContext tc)
  {
    final OrionWebApp oc4jWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);
    // A null web app leaves every field as it was.
    if (oc4jWebApp != null)
    {
      // A number is shown as decimal text. A missing value clears the field so that a number from
      // an earlier entry does not stay behind.
      if (oc4jWebApp.getDefaultBufferSize() != null)
        this.tfDefaultBufferSize.setText(String.valueOf(oc4jWebApp.getDefaultBufferSize()));
      else
        this.tfDefaultBufferSize.setText("");

      if (oc4jWebApp.getDirectoryBrowsing() != null)
        this.cbDirBrowsing.setSelectedItem(oc4jWebApp.getDirectoryBrowsing());
      else
        this.cbDirBrowsing.setSelectedItem("");

      if (oc4jWebApp.getFileModificationCheckInterval() != null)
        this.tfFileCheckInterval.setText(String.valueOf(oc4jWebApp.getFileModificationCheckInterval()));
      else
        this.tfFileCheckInterval.setText("");

      this.tfPersistencePath.setText(oc4jWebApp.getPersistencePath());

      // A null flag shows as unchecked, so an absent attribute and an explicit false look the same
      // on this panel.
      Boolean flag = oc4jWebApp.getDevelopment();
      this.cbDevelopment.setSelected(flag != null ? flag.booleanValue()
                                                  : false);

      flag = oc4jWebApp.getGetLocaleFromUser();
      this.cbGetLocaleFromUser.setSelected(flag != null ? flag.booleanValue()
                                                        : false);

      final WebAppClassLoader webClassLoader =
        oc4jWebApp.getWebAppClassLoader();
      // The class loader box shows whether the element exists at all, and its two options are read
      // only when it does.
      if (webClassLoader != null)
      {
        this.cbWebClassLoader.setSelected(true);

        flag = webClassLoader.getSearchLocalClassesFirst();
        this.cbSearchLocalClassesFirst.setSelected(flag != null ? flag.booleanValue()
                                                                : false);

        flag = webClassLoader.getIncludeWarManifestClassPath();
        this.cbIncludeWarManifestClassPath.setSelected(flag != null ? flag.booleanValue()
                                                                    : false);
      }
      else
      {
        this.cbWebClassLoader.setSelected(false);
        // With no class loader element, the manifest option is shown checked as its default.
        this.cbIncludeWarManifestClassPath.setSelected(true);
      }
    }
  }

  /**
   * Read the data from the UI components and put into the model.
   *
   * @param tc The context.
   */
  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    final OrionWebApp oc4jWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);

    if (oc4jWebApp != null)
    {
      final ArrayList h = new ArrayList();

      // A blank field is stored as null. Otherwise the field text is parsed with Integer.valueOf,
      // so "8192" becomes 8192.
      if (ModelUtil.nullifyIfEmpty(this.tfDefaultBufferSize.getText()) != null)
      {
        oc4jWebApp.setDefaultBufferSize(Integer.valueOf(
                                          this.tfDefaultBufferSize.getText()));
      }
      else
        oc4jWebApp.setDefaultBufferSize(null);

      // The test is by index, not by text, so choosing the blank first entry is what clears the
      // setting.
      if (this.cbDirBrowsing.getSelectedIndex() != 0)
        oc4jWebApp.setDirectoryBrowsing((String)this.cbDirBrowsing.getSelectedItem());
      else
        oc4jWebApp.setDirectoryBrowsing(null);

      if (ModelUtil.nullifyIfEmpty(this.tfFileCheckInterval.getText()) != null)
      {
        oc4jWebApp.setFileModificationCheckInterval(Integer.valueOf(
                                                      this.tfFileCheckInterval.getText()));
      }
      else
        oc4jWebApp.setFileModificationCheckInterval(null);

      oc4jWebApp.setPersistencePath(ModelUtil.nullifyIfEmpty(
                                      this.tfPersistencePath.getText()));

      final boolean development = this.cbDevelopment.isSelected();
      // A checked box always writes TRUE. An unchecked box clears the attribute only when it was
      // TRUE, so an explicit FALSE already in the model is kept. For example, model FALSE with the
      // box unchecked stays FALSE, while model TRUE with the box unchecked becomes null.
      if (development)
        oc4jWebApp.setDevelopment(Boolean.TRUE);
      else
      {
        final Boolean curDevelopment = oc4jWebApp.getDevelopment();
        if (curDevelopment != null && curDevelopment.equals(Boolean.TRUE))
          oc4jWebApp.setDevelopment(null);
      }

      final boolean getLocaleFromUser = this.cbGetLocaleFromUser.isSelected();
      // Follows the same rule as the development flag: TRUE when checked, and a stored TRUE
      // cleared to null when unchecked.
      if (getLocaleFromUser)
        oc4jWebApp.setGetLocaleFromUser(Boolean.TRUE);
      else
      {
        final Boolean curGetLocaleFromUser =
          oc4jWebApp.getGetLocaleFromUser();
        if (curGetLocaleFromUser != null &&
            curGetLocaleFromUser.equals(Boolean.TRUE))
          oc4jWebApp.setGetLocaleFromUser(null);
      }

      // When checked, the class loader element is created if needed, and both options are always
      // written as explicit TRUE or FALSE. When unchecked, the whole element is dropped together
      // with its options.
      if (this.cbWebClassLoader.isSelected())
      {
        final WebAppClassLoader webClassLoader =
          oc4jWebApp.getOrCreateWebAppClassLoader();

        webClassLoader.setSearchLocalClassesFirst(this.cbSearchLocalClassesFirst.isSelected() ? Boolean.TRUE
                                                                                          : Boolean.FALSE);

        webClassLoader.setIncludeWarManifestClassPath(this.cbIncludeWarManifestClassPath.isSelected() ? Boolean.TRUE
                                                                                                    : Boolean.FALSE);
      }
      else
        oc4jWebApp.setWebAppClassLoader(null);
    }

    // The web app is passed back to the editor through the context after all fields have been
    // written.
    Oc4jWebAppEditor.setOrionWebApp(oc4jWebApp, tc);
  }

  /**
   * Throw a TraversalException if the entries contain any messages.
   *
   * @param errorMessages The messages.
   * @param title The dialog title.
   * @throws TraversalException Thrown if the entries contain any messages.
   */
  @Override
  protected void maybeThrowTraversalException(final ArrayList errorMessages,
                                              final String title)
    throws TraversalException
  {
    // An empty list returns without throwing. Otherwise the message is a header chosen by count,
    // then a blank line, then each entry on its own line; two entries give J2eeArb string 1
    // followed by both lines.
    final int numMessages = errorMessages.size();

    if (numMessages <= 0)
      return;

    final StringBuffer buf = new StringBuffer(512);

    buf.append((numMessages == 1) ? J2eeArb.getString(0)
                                  : J2eeArb.getString(1));
    buf.append("\n\n");

    for (final Iterator iter = errorMessages.iterator(); iter.hasNext(); )
      buf.append(iter.next()).append("\n");

    throw new TraversalException(buf.toString(), title);
  }
}
