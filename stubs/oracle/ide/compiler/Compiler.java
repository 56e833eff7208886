// Stand-in for the host IDE class oracle.ide.compiler.Compiler: builds the project of a context by
// compiling its Java sources (under its source path) into its output directory with the JDK's
// compiler, copying the other files of the source path there, and answers whether the build
// succeeded.
package oracle.ide.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class Compiler
{
  private static final Compiler INSTANCE = new Compiler();

  public static Compiler getCompiler()
  {
    return INSTANCE;
  }

  /** Compiles the project of context; the flags (rebuild, wait, show log) are not used here. */
  public boolean compile(Context context, boolean rebuild, boolean wait, boolean showLog)
  {
    Project project = context.getProject();
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (project == null || javac == null)
    {
      return project == null;
    }
    List<String> args = new ArrayList<String>();
    File out = new File(URLFileSystem.getPlatformPathName(JavaProject.getInstance(project).getOutputDirectory()));
    for (URL root : PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries())
    {
      File dir = new File(URLFileSystem.getPlatformPathName(root));
      addSources(dir, dir, out, args);
    }
    if (args.isEmpty())
    {
      return true;
    }
    out.mkdirs();
    args.add(0, "-d");
    args.add(1, out.getPath());
    return javac.run(null, null, null, args.toArray(new String[args.size()])) == 0;
  }

  /** Collects the Java sources under dir; copies its other files into out, as the build does. */
  private static void addSources(File root, File dir, File out, List<String> args)
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        addSources(root, files[i], out, args);
      }
      else if (files[i].getName().endsWith(".java"))
      {
        args.add(files[i].getPath());
      }
      else
      {
        try
        {
          Path target = out.toPath().resolve(root.toPath().relativize(files[i].toPath()));
          Files.createDirectories(target.getParent());
          Files.copy(files[i].toPath(), target, StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
}
