// Stand-in for the host IDE class oracle.ide.net.URLChooser: a file chooser that answers in URLs.
// The panel itself holds extra components shown beside the chooser. Without a screen nothing is
// shown and every dialog answers CANCEL_OPTION.
package oracle.ide.net;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class URLChooser extends JPanel
{
  private final JFileChooser m_chooser = new JFileChooser();

  /** 0 selects one URL, anything else several. */
  public void setSelectionMode(int mode)
  {
    m_chooser.setMultiSelectionEnabled(mode != 0);
  }

  /** 0 selects files, 1 directories. */
  public void setSelectionScope(int scope)
  {
    m_chooser.setFileSelectionMode(scope == 1 ? JFileChooser.DIRECTORIES_ONLY
                                              : JFileChooser.FILES_ONLY);
  }

  /** Archives are shown as files; browsing into them is not offered. */
  public void setShowJarsAsDirs(boolean showJarsAsDirs)
  {
  }

  public void setURLFilter(final URLFilter filter)
  {
    m_chooser.setFileFilter(toFileFilter(filter));
  }

  public void addChoosableURLFilter(URLFilter filter)
  {
    m_chooser.addChoosableFileFilter(toFileFilter(filter));
  }

  private static FileFilter toFileFilter(final URLFilter filter)
  {
    return new FileFilter()
    {
      public boolean accept(File file)
      {
        return filter.accept(URLFactory.newFileURL(file));
      }

      public String getDescription()
      {
        return filter.getDescription();
      }
    };
  }

  /** The chooser starts in the first root. */
  public void setRoots(URL[] roots)
  {
    if (roots != null && roots.length > 0)
    {
      m_chooser.setCurrentDirectory(new File(URLFileSystem.getPlatformPathName(roots[0])));
    }
  }

  public void setSelectedURL(URL url)
  {
    m_chooser.setSelectedFile(url == null ? null : new File(URLFileSystem.getPlatformPathName(url)));
  }

  public URL getSelectedURL()
  {
    File file = m_chooser.getSelectedFile();
    return file == null ? null : toURL(file);
  }

  public URL[] getSelectedURLs()
  {
    File[] files = m_chooser.getSelectedFiles();
    if (files == null || files.length == 0)
    {
      URL url = getSelectedURL();
      return url == null ? new URL[0] : new URL[] { url };
    }
    URL[] urls = new URL[files.length];
    for (int i = 0; i < files.length; i++)
    {
      urls[i] = toURL(files[i]);
    }
    return urls;
  }

  private static URL toURL(File file)
  {
    return file.isDirectory() ? URLFactory.newDirURL(file.getPath()) : URLFactory.newFileURL(file);
  }

  /** Selection changes are not reported to listeners. */
  public void addURLChooserListener(URLChooserAdapter listener)
  {
  }

  public int showOpenDialog(Component parent)
  {
    return showOpenDialog(parent, null);
  }

  public int showOpenDialog(Component parent, String title)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return JFileChooser.CANCEL_OPTION;
    }
    prepare(title);
    return m_chooser.showOpenDialog(parent);
  }

  public int showSaveDialog(Component parent, String title)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return JFileChooser.CANCEL_OPTION;
    }
    prepare(title);
    return m_chooser.showSaveDialog(parent);
  }

  private void prepare(String title)
  {
    m_chooser.setDialogTitle(title);
    m_chooser.setAccessory(getComponentCount() > 0 ? this : null);
  }
}
