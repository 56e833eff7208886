package oracle.jdeveloper.xml.j2ee.flateditor;

import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.util.GraphicsUtils;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

/**
 * A cell editor whose button browses for an image file (an icon) below the project's HTML
 * root.
 */
public class ImageCellEditor extends BrowseCellEditor
{
  public ImageCellEditor(Context ctx)
  {
    super(ctx, EjbArb.getString(32),
          GraphicsUtils.getImageExtensions(), getHtmlRootURL(ctx.getProject()));
  }

  /**
   * Asks for an image file and returns its path relative to the context, or null.
   */
  public static String getValueForTextField(Context ctx)
  {
    DefaultURLFilter filter = J2EEEditor.getIconURLFilter();
    return getValueForTextField(ctx, filter, getHtmlRootURL(ctx.getProject()));
  }
}
