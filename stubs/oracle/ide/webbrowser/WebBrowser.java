// Stand-in for the IDE's web browser, the HtmlViewer the host registers when it starts (see Ide):
// it fetches the page at the URL and shows, on standard output, the answer's status and the page's
// title.
package oracle.ide.webbrowser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.model.Node;
import oracle.jdeveloper.webapp.html.HtmlViewer;

public class WebBrowser extends HtmlViewer
{
  private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>",
                                                       Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  public void openHtmlPage(URL htmlPage)
  {
    String shown;
    try
    {
      URLConnection connection = htmlPage.openConnection();
      InputStream in;
      if (connection instanceof HttpURLConnection)
      {
        HttpURLConnection http = (HttpURLConnection) connection;
        int status = http.getResponseCode();
        shown = status + " " + http.getResponseMessage();
        in = status < 400 ? http.getInputStream() : http.getErrorStream();
      }
      else
      {
        shown = "read";
        in = connection.getInputStream();
      }
      String page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
      Matcher title = TITLE.matcher(page);
      shown += title.find() ? ", title \"" + title.group(1).trim() + "\"" : ", no title";
    }
    catch (IOException e)
    {
      shown = e.toString();
    }
    System.out.println("Browser: " + htmlPage + ": " + shown);
  }

  public void openHtmlPage(Node node)
  {
    openHtmlPage(node.getURL());
  }
}
