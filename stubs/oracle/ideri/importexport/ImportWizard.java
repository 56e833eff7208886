// Stand-in for the host IDE class oracle.ideri.importexport.ImportWizard, which is not in this repository.
package oracle.ideri.importexport;

public interface ImportWizard {
}
