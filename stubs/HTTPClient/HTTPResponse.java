// Stand-in for the outside library class HTTPClient.HTTPResponse: the answer to a request.
package HTTPClient;

public class HTTPResponse
{
  private final int m_statusCode;

  HTTPResponse(int statusCode)
  {
    m_statusCode = statusCode;
  }

  public int getStatusCode()
  {
    return m_statusCode;
  }
}
