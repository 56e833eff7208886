package oracle.jdevimpl.deploy.common;

import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.jdeveloper.deploy.ArchiveEntry;

/**
 * Lists the entries of an archive packet (the names of the files it will
 * hold), for previews of what a deployment packages.
 */
public class CdaPacketPanel extends JScrollPane
{
  private final DefaultListModel _entries = new DefaultListModel();

  public CdaPacketPanel()
  {
    setViewportView(new JList(_entries));
  }

  /** Shows the entries, replacing those shown before. */
  public void load(Iterator<ArchiveEntry> entries)
  {
    _entries.clear();
    while (entries.hasNext())
    {
      _entries.addElement(entries.next());
    }
  }
}
