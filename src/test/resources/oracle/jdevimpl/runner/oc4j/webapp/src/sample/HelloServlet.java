/*
 * Servlet answering GET with an HTML page that greets the name request parameter. When that
 * parameter is missing, the concatenation makes the page read "Hello, null".
 */
package sample;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HelloServlet extends HttpServlet
{
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    response.setContentType("text/html");
    response.getWriter().println("<html><head><title>Hello</title></head><body>Hello, "
                                 + request.getParameter("name") + "</body></html>");
  }
}
