// Stand-in for the host IDE class oracle.bali.ewt.wizard.Wizard, which is not in this repository.
package oracle.bali.ewt.wizard;

public class Wizard {
}
