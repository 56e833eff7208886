// Stand-in for the outside library class HTTPClient.HTTPConnection, which is not in this repository.
package HTTPClient;

public class HTTPConnection {
}
