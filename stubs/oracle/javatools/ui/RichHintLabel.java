// Stand-in for the host IDE class oracle.javatools.ui.RichHintLabel: a label for the hint text of
// a panel.
package oracle.javatools.ui;

import javax.swing.JLabel;

public class RichHintLabel extends JLabel
{
}
