// Stand-in for the host IDE class oracle.ide.controls.JComboCardPanel: a labeled combo box on top
// and, below it, the one sub panel the caller shows for the combo's current choice.
package oracle.ide.controls;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JComboCardPanel extends JPanel
{
  private final JPanel m_card = new JPanel(new BorderLayout());

  public JComboCardPanel(JLabel label, JComboBox comboBox)
  {
    super(new BorderLayout());
    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    label.setLabelFor(comboBox);
    top.add(label);
    top.add(comboBox);
    add(top, BorderLayout.NORTH);
    add(m_card, BorderLayout.CENTER);
  }

  public void showSubPanel(JPanel subPanel)
  {
    m_card.removeAll();
    m_card.add(subPanel, BorderLayout.CENTER);
    m_card.revalidate();
    m_card.repaint();
  }
}
