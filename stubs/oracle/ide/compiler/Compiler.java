// Stand-in for the host IDE class oracle.ide.compiler.Compiler: builds the project of a context by
// compiling its Java sources (under its source path) into its output directory with the JDK's
// compiler, and answers whether the build succeeded.
package oracle.ide.compiler;

import java.io.File;
import java.net.URL;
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
    for (URL root : PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries())
    {
      addSources(new File(URLFileSystem.getPlatformPathName(root)), args);
    }
    if (args.isEmpty())
    {
      return true;
    }
    File out = new File(URLFileSystem.getPlatformPathName(JavaProject.getInstance(project).getOutputDirectory()));
    out.mkdirs();
    args.add(0, "-d");
    args.add(1, out.getPath());
    return javac.run(null, null, null, args.toArray(new String[args.size()])) == 0;
  }

  private static void addSources(File dir, List<String> args)
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        addSources(files[i], args);
      }
      else if (files[i].getName().endsWith(".java"))
      {
        args.add(files[i].getPath());
      }
    }
  }
}
