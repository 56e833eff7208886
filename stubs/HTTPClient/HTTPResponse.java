// Stand-in for the outside library class HTTPClient.HTTPResponse, which is not in this repository.
package HTTPClient;

public class HTTPResponse {
}
