package oracle.jdeveloper.webapp.utils.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import oracle.ide.launcher.Launcher;

import org.junit.jupiter.api.Test;

/**
 * Job G6: after the start, the extensions of the files a JSP may include (the prelude and coda
 * browse filter of web.xml's JSP property groups) are those of the JSP node types.
 */
class JspUtilsTest
{
  @Test
  void theIncludedExtensionsAreThoseOfJspPagesAndDocuments() throws Exception
  {
    new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    assertEquals(Set.of(".jsp", ".jspx"), Set.of(JspUtils.getIncludedExtensions()));
  }
}
