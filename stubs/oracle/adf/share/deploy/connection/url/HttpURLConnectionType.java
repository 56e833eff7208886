// Stand-in for the outside library class oracle.adf.share.deploy.connection.url.HttpURLConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.url;

public class HttpURLConnectionType {
}
