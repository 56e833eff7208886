// Stand-in for the host IDE class oracle.bali.ewt.wizard.Wizard: the base of wizard classes; the
// CMP mapping wizard runs its pages through an FSMWizard, so nothing is needed of it here.
package oracle.bali.ewt.wizard;

public class Wizard
{
}
