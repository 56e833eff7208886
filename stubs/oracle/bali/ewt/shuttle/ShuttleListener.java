// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ShuttleListener, which is not in this repository.
package oracle.bali.ewt.shuttle;

public interface ShuttleListener {
}
