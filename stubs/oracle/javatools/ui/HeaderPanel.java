// Stand-in for the host IDE class oracle.javatools.ui.HeaderPanel: a Header over a hosted
// component, which shows while the header is expanded (its parent is the content panel of this).
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public class HeaderPanel extends TransparentPanel {
  private final Header m_header = new Header();
  private final TransparentPanel m_content = new TransparentPanel();
  private JComponent m_hosted;

  public HeaderPanel() {
    setLayout(new BorderLayout());
    add(m_header, BorderLayout.NORTH);
    m_content.setLayout(new BorderLayout());
    add(m_content, BorderLayout.CENTER);
    m_header.addHeaderListener(new HeaderListener() {
      public void headerExpanded(HeaderEvent event) {
        showHosted(true);
      }

      public void headerCollapsed(HeaderEvent event) {
        showHosted(false);
      }
    });
  }

  public Header getHeader() {
    return m_header;
  }

  public void setHostedComponent(JComponent hosted) {
    if (m_hosted != null) {
      m_content.remove(m_hosted);
    }
    m_hosted = hosted;
    m_content.add(hosted, BorderLayout.CENTER);
    hosted.setVisible(m_header.isExpanded());
  }

  private void showHosted(boolean show) {
    if (m_hosted != null) {
      m_hosted.setVisible(show);
      revalidate();
    }
  }
}
