// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ListPicker, which is not in this repository.
package oracle.bali.ewt.shuttle;

public class ListPicker {
}
