/*
 * Servlet answering GET with a small HTML page that echoes the request's extra path after "Item".
 * Extra path /42 gives "Item /42", and with no extra path the concatenation writes "Item null".
 */
package sample;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CartServlet extends HttpServlet
{
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    response.setContentType("text/html");
    response.getWriter().println("<html><head><title>Cart</title></head><body>Item "
                                 + request.getPathInfo() + "</body></html>");
  }
}
