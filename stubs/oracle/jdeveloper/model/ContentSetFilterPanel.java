// Stand-in for the host IDE class oracle.jdeveloper.model.ContentSetFilterPanel: shows the content
// folders of a content set and their filters.
package oracle.jdeveloper.model;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ide.util.PatternFilter;

public class ContentSetFilterPanel extends JPanel
{
  private final DefaultListModel<String> m_model = new DefaultListModel<String>();

  public ContentSetFilterPanel()
  {
    super(new BorderLayout());
    add(new JScrollPane(new JList<String>(m_model)), BorderLayout.CENTER);
  }

  public void setData(ContentFolder[] folders)
  {
    m_model.clear();
    for (ContentFolder folder : folders)
    {
      m_model.addElement(String.valueOf(folder.getContentFolderURL()));
      if (folder.getAllFilters() != null)
      {
        for (PatternFilter filter : folder.getAllFilters())
        {
          m_model.addElement("  " + filter);
        }
      }
    }
  }
}
