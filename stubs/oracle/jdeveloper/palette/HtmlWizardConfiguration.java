// Stand-in for the host IDE class oracle.jdeveloper.palette.HtmlWizardConfiguration: how the HTML
// wizards of a project work: the web root they start from (the project's HTML root directory) and
// the filters of the documents and images they offer.
package oracle.jdeveloper.palette;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFilter;
import oracle.ide.util.GraphicsUtils;
import oracle.jdeveloper.model.J2eeSettings;

public class HtmlWizardConfiguration
{
  public URL getRootPath(Context context)
  {
    return context.getProject() == null ? null
                                        : J2eeSettings.getInstance(context.getProject()).getHtmlRootDirectory();
  }

  public URLFilter getDocumentFilter()
  {
    return new DefaultURLFilter("Web Documents", new String[] { ".html", ".htm", ".jsp", ".jspx" });
  }

  public URLFilter getImageFilter()
  {
    return new DefaultURLFilter("Images", GraphicsUtils.getImageExtensions());
  }
}
