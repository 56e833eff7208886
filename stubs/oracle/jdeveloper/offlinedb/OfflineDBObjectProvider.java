// Stand-in for the host IDE class oracle.jdeveloper.offlinedb.OfflineDBObjectProvider, which is not in this repository.
package oracle.jdeveloper.offlinedb;

public class OfflineDBObjectProvider {
}
