// Stand-in for the host IDE class oracle.ide.net.URLTextField: a text field that holds a URL as a
// path. As an ActionListener (of a Browse button) it lets the user pick the URL in a URLChooser.
package oracle.ide.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

import oracle.ide.dialogs.DialogUtil;

public class URLTextField extends JTextField implements ActionListener
{
  private boolean m_forSaving;
  private URL m_baseURL;
  private String m_dialogTitle;
  private URLChooserInit m_chooserInit;

  /** A field whose chooser picks a file to write. */
  public static URLTextField newForSavingFile()
  {
    URLTextField field = new URLTextField();
    field.m_forSaving = true;
    return field;
  }

  /** The URL of the text: a URL spec, a path relative to the base URL, or a file path (of a folder: its folder URL). */
  public URL getURL()
  {
    String text = getText().trim();
    if (text.isEmpty())
    {
      return null;
    }
    if (text.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !new File(text).isAbsolute())
    {
      return URLFactory.newURL(text);
    }
    if (m_baseURL != null && !new File(text).isAbsolute())
    {
      return URLFactory.newURL(m_baseURL, text.replace(File.separatorChar, '/'));
    }
    return new File(text).isDirectory() ? URLFactory.newDirURL(text) : URLFactory.newFileURL(text);
  }

  public void setURL(URL url)
  {
    setText(url == null ? "" : URLFileSystem.getPlatformPathName(url));
  }

  public void setBaseURL(URL baseURL)
  {
    m_baseURL = baseURL;
  }

  public void setDialogTitle(String title)
  {
    m_dialogTitle = title;
  }

  public void setChooserInit(URLChooserInit chooserInit)
  {
    m_chooserInit = chooserInit;
  }

  /** Opens the chooser on the current URL and takes the URL chosen. */
  public void actionPerformed(ActionEvent e)
  {
    URLChooser chooser = DialogUtil.newURLChooser();
    chooser.setSelectionMode(0);
    chooser.setSelectedURL(getURL());
    if (m_chooserInit != null)
    {
      m_chooserInit.initURLChooser(chooser);
    }
    int answer = m_forSaving ? chooser.showSaveDialog(this, m_dialogTitle)
                             : chooser.showOpenDialog(this, m_dialogTitle);
    if (answer == JFileChooser.APPROVE_OPTION && chooser.getSelectedURL() != null)
    {
      setURL(chooser.getSelectedURL());
    }
  }
}
