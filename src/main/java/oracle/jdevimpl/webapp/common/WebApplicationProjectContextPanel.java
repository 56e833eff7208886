package oracle.jdevimpl.webapp.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.PatternFilter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.model.ContentFolder;
import oracle.jdeveloper.model.ContentSetFilterPanel;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.WebappArb;

/**
 * Panel for web context properties
 */
public class WebApplicationProjectContextPanel extends ProjectSettingsTraversablePanel {
  //
      //~ Static fields/initializers -----------------------------------------------------------------
  //

      private static final String[] PROPERTY_KEYS  = {J2eeSettings.DATA_KEY + "/" + "webContentSet/url-path"};

      //
      //~ Constructors -------------------------------------------------------------------------------
  //

      /**
   * Creates new panel.
   */
  public WebApplicationProjectContextPanel() {
    super();
    // The timer fires once, 5 ms after the last text edit. Each edit restarts it, so a burst of
    // typing leads to a single handleTextChange call.
    m_Timer.setRepeats(false);
    this.htmlRootDirLabel = new JLabel();
    this.htmlRootDirTextField = new URLTextField();
    this.htmlRootDirButton = new JButton();

    this.m_ContentSetFilterPanel = new ContentSetFilterPanel();

    JWrappedLabel lblPrompt = new JWrappedLabel(WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_PROMPT));
    ResourceUtils.resLabel(this.htmlRootDirLabel, this.htmlRootDirTextField, WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_LABEL));
    ResourceUtils.resButton(this.htmlRootDirButton, WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_BROWSE_BUTTON_LABEL));
    // Clicks on the browse button are handled by the text field itself. The title set next is used
    // for the dialog that the field opens.
    this.htmlRootDirButton.addActionListener(this.htmlRootDirTextField);
    this.htmlRootDirTextField.setDialogTitle(WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_HTML_ROOT_DIR));

    setLayout(new GridBagLayout());

    //
    //    Label for Root Directory
    //
    Insets labelInsets = new Insets(0, 0, 2, 0);

    //
    //    Field for Root Directory
    //
    Insets fieldInsets = new Insets(0, 0, 0, 0);

    //
    //    Button for Root Directory
    //
    Insets buttonInsets = new Insets(0, 8, 0, 0);

    // The prompt and label span both grid columns. The text field takes all the extra width, and
    // the button (weightx 0) keeps its natural size.
    this.add(lblPrompt, 
             new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, 
                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 0, 10, 0), 0, 0));
    this.add(this.htmlRootDirLabel, 
             new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, 
                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                    labelInsets, 0, 0));
    this.add(this.htmlRootDirTextField, 
             new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, 
                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                    fieldInsets, 0, 0));
    this.add(this.htmlRootDirButton, 
             new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                    buttonInsets, 0, 0));

    // A weighty of 1.0 gives all the spare vertical space to the filter panel.
    this.add(this.m_ContentSetFilterPanel,
             new GridBagConstraints(0, 3, 3, 1, 0.0, 1.0, 
                                    GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                    new Insets(5, 0, 0, 0), 0, 0));

    this.setHelpID("f1_webappcontentprops_html");

    //
    //    Add us as listeners to the textfield
    //
    this.htmlRootDirTextField.getDocument().addDocumentListener(this.m_InnerListener);
  }

  //
  //    This panel maps onto the entire data structure of a project
  //
  public String getDataKey() {
    // With a null data key, the property keys below are full paths from the project's data root.
    return null;
  }


  public String[] getPropertyKeys() {
    return PROPERTY_KEYS;
  }

  //
  //    Page entry, exit methods
  //

  /**
   * Establish panel state on panel entry
   * @param tc
   */
  public void onProjectPanelEntry(TraversableContext tc) {
    if (isDefaultProject(tc)) {
      //
      //        The default project is attached in a place that we
      //        want to disallow as a root.  Add the base URL and
      //        hide the browse button.
      //
      URL defaultProjectDir = URLFileSystem.getParent(Ide.getDefaultProject().getURL());
      this.htmlRootDirTextField.setBaseURL(defaultProjectDir);
      this.htmlRootDirButton.setVisible(false);
      this.setHelpID("f1_webappcontentpropsdpp_html");
    }
    Project project = getProject(tc);
    PropertyStorage propertyData = getPropertyData(tc);
    J2eeSettings settings = J2eeSettings.getInstance(project, propertyData);
    this.htmlRootDirTextField.setURL(settings.getHtmlRootDirectory());

    // This must be assigned before populateContentList, which reads it. The setURL call above has
    // already queued a timer event, which runs after this method returns and so finds
    // m_ContentFolder set.
    m_ContentSet = settings.getHtmlContentSet();
    populateContentList();
  }


  /**
   * Check the page for errors and reject exit if user info is incorrect
   * @param tc
   * @throws TraversalException
   */
  public void onExit(TraversableContext tc) throws TraversalException {
    URL htmlRootDirURL = this.htmlRootDirTextField.getURL();
    //
    //    If we are fetching the root for the default project, it
    //    must be in a subdirectory of the default project
    //
    if (isDefaultProject(tc)) {
      //
      //        Get the base URL of the project
      //
      URL defaultProjectDir = URLFileSystem.getParent(Ide.getDefaultProject().getURL());

      // This rejects an empty field, a URL that cannot be expressed relative to the default
      // project's directory, and any invalid URL.
      if ((htmlRootDirURL == null) ||
          (URLFileSystem.toRelativeSpec(htmlRootDirURL, defaultProjectDir, true) ==
           null) ||
          (!URLFileSystem.isValid(htmlRootDirURL))) {
        this.htmlRootDirTextField.requestFocus();
        throw new TraversalException(WebappArb.format(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_RELATIVE_FILENAME_ERROR,
                                                      WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE),
                                                      this.htmlRootDirTextField.getText()),
                                     WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR));
      }
    } else {
      if ((htmlRootDirURL == null) || (!URLFileSystem.isValid(htmlRootDirURL))) {
        this.htmlRootDirTextField.requestFocus();

        String path = this.htmlRootDirTextField.getText();

        throw new TraversalException(WebappArb.format(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_INVALID_PATH,
                                                      WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE), path),
                                     WebappArb.getString(WebappArb.WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR));
      }
    }

    // This is reached only after validation passes. A rejected exit leaves the stored content set
    // unchanged.
    saveContentList();
  }

  private InnerListener m_InnerListener = new InnerListener();
  /**
   * This must be declared after m_InnerListener, because field initializers run in textual order.
   * Declared earlier, the timer would receive a null listener.
   */
  private final Timer m_Timer = new Timer(5, this.m_InnerListener);
  private ContentSet m_ContentSet;
  private ContentFolder m_ContentFolder;

  // UI
  private JLabel htmlRootDirLabel;
  private URLTextField htmlRootDirTextField;
  private JButton htmlRootDirButton;
  private ContentSetFilterPanel m_ContentSetFilterPanel;


  private final class InnerListener implements DocumentListener,
                                               ActionListener {
    public void insertUpdate(DocumentEvent e) {
      queueTextChange();
    }

    public void removeUpdate(DocumentEvent e) {
      queueTextChange();
    }

    /**
     * Plain text documents fire this only for attribute changes, which do not affect the URL.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    public void actionPerformed(ActionEvent actionEvent) {
      handleTextChange();
    }

  }

  private void queueTextChange() {
    m_Timer.restart();
  }

  private void handleTextChange() {
    // When the typed root differs, the folder is rebuilt from that URL alone. Its previous folder
    // URL and filters are dropped.
    if (this.m_ContentFolder != null) {
      URL htmlRootDirURL = this.htmlRootDirTextField.getURL();
      
      if (!this.m_ContentFolder.getContentFolderURL().equals(htmlRootDirURL)) {
        this.m_ContentFolder = 
            new ContentFolder(null, htmlRootDirURL, null);
        this.m_ContentSetFilterPanel.setData(new ContentFolder[] { this.m_ContentFolder });
      }
    }
  }

  private void populateContentList() {
    //
    //   The content folder URL indicates the root of the
    //  content, and is absent if the content root is
    //  the same as the root of the content set.
    //
    //   The first entry in the URL path of the content
    //  set tells where the world logically begins for
    //  the unfiltering 
    //  contents of this content entry.
    // 
    //   This may be the same as the content folder URL,
    //  or it may be an parent of the content folder
    //  URL.  In the case where it is different, we need
    //  to re-express this information.
    //
    URL contentFolderURL = this.m_ContentSet.getContentFolderURL();
    URLPath urlPath = this.m_ContentSet.getAllRootDirs();
    URL[] entries = urlPath.getEntries();
    // The content set must have at least one root directory, otherwise this index fails. The first
    // root is the logical start of the content.
    URL srcRootURL = entries[0];
    PatternFilter[] filters = this.m_ContentSet.getPatternFilters().getFilters();

    this.m_ContentFolder = new ContentFolder(contentFolderURL, srcRootURL, filters);
    this.m_ContentSetFilterPanel.setData(new ContentFolder[] { this.m_ContentFolder });
  }

  private void saveContentList() {
    //
    //  We will be referencing parts of the old
    //  content set for comparison, so we must not
    //  manipulate it until we have gotten all we
    //  want from it.
    //
    //  Create a new content set, and initialize
    //  it.  If it turns out that it differs from
    //  the old one, we will copy it back.
    //
    ContentSet newContentSet = new ContentSet(HashStructure.newInstance());
    // Edits go into a copy so that the comparison below can still see the original. The project
    // data is written only if something actually changed.
    this.m_ContentSet.copyTo(newContentSet);
    //
    //   We will obsolete the 
    //  existing URL entries and pattern filters in the 
    //  path, and use the content folder to crete
    //  a new one.
    //
    newContentSet.removeAllContentSets();
    persistContentSet(this.m_ContentFolder, newContentSet);
    //
    //  Compare the two content sets, and replace the
    //  old if the new has differences.
    //
    if (!newContentSet.equals(this.m_ContentSet)) {
      //
      //   We delete the URL path and pattern filters
      //  from the old content set before copying in
      //  the new.  This makes certain that we don't
      //  leave old references hanging around to haunt
      //  our dreams.
      //
      this.m_ContentSet.getURLPath().setEntries(null);
      this.m_ContentSet.getPatternFilters().setFilters(null);
      //
      //  Delete the nested content folders, if any
      //  exist.
      //
      this.m_ContentSet.removeAllContentSets();
      //
      //   Copy back the new settings
      //
      newContentSet.copyTo(this.m_ContentSet);
    }
  }

  private void persistContentSet(ContentFolder contentFolder, ContentSet contentSet) {
    URL srcRootURL = contentFolder.getRootURL();
    URLPath existingURLPath = contentSet.getURLPath();
    // A path that already holds exactly the source root is left untouched. This keeps the equality
    // check in saveContentList true when nothing was edited.
    if ((existingURLPath.size() != 1) ||
        !URLFileSystem.equals(existingURLPath.getEntries()[0], srcRootURL)) {
      URL[] entries = {srcRootURL};
      existingURLPath.setEntries(entries);
    }
    
    // A null folder URL means the content root is the same as the source root, matching how
    // populateContentList reads it back.
    if (!contentFolder.getContentFolderURL().equals(srcRootURL)) {
      contentSet.setContentFolderURL(contentFolder.getContentFolderURL());
    } else {
      contentSet.setContentFolderURL(null);
    }
    
    PatternFilter[] filters = contentFolder.getAllFilters();
    PatternFilter primaryInclude = contentFolder.getPrimaryIncludeFilter();
    
    // Example: [exclude *.bak] becomes [exclude *.bak, primaryInclude], and [exclude a, exclude b]
    // gets primaryInclude appended as well. [include x, exclude y] and [exclude a, include b] are
    // stored unchanged.
    if (filters == null) {
      //
      //  If there are no filters, save just the primary include filter
      //
      contentSet.getPatternFilters().setFilters(new PatternFilter[] { primaryInclude });
    } else if (filters.length == 0) {
      //
      //  An empty array means that there are neither include not exclude
      //  filters.
      //
      contentSet.getPatternFilters().setFilters(filters);
    } else if (filters[0].isInclude()) {
      //
      //  If we start with an include filter, there is nothing
      //  filter to do.
      //
      contentSet.getPatternFilters().setFilters(filters);
    } else if ((filters.length == 1) || filters[filters.length - 1].isExclude()) {
      //
      //  If there is but one filter, and it is an exclude filter,
      //  or there is more than one filter, and the last filter is 
      //  an exclude filter, we must add an include filter to the
      //  end of the list.
      //
      PatternFilter[] adjustedFilters = new PatternFilter[filters.length + 1];
      System.arraycopy(filters, 0, adjustedFilters, 0, filters.length);
      // The primary include goes last, after every exclude.
      adjustedFilters[filters.length] = primaryInclude;
      contentSet.getPatternFilters().setFilters(adjustedFilters);
    } else {
      contentSet.getPatternFilters().setFilters(filters);
    }
  }
  
}
