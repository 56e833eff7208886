// Stand-in for the host IDE class oracle.javatools.controls.ThrobberLabel: a label shown while
// something loads (the host animates its icon; this one is a plain label).
package oracle.javatools.controls;

import javax.swing.JLabel;

public class ThrobberLabel extends JLabel
{
}
