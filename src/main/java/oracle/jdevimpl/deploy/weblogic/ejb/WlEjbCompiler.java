/*
 * Extends the EJB deployer but replaces deployment with an empty method, so nothing is deployed.
 * It also holds a process listener that stores an exit code in a field, and a helper that finds
 * the ojc executable in the IDE's bin directory.
 */
package oracle.jdevimpl.deploy.weblogic.ejb;

import java.io.File;

import oracle.ide.Ide;
import oracle.ide.runner.RunProcessListener;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdevimpl.deploy.ejb.FEjbDeployer;

public class WlEjbCompiler extends FEjbDeployer
{

  public WlEjbCompiler(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);
  }

  /** Does nothing; EJB deployment is skipped.

   @param deploySequence ignored
   @param dsh ignored
   @throws DeployException never
   */
  @Override
  public void deployImpl(int deploySequence, DeployShell dsh) throws DeployException
  {
  }

 
  private class Rpl implements RunProcessListener {
    @Override
    public void processFinished(int exitCode) {
      // The field stays null until a finish is reported, then holds the boxed code.
      _exitCode = new Integer(exitCode);
    }
  }

  private transient Integer _exitCode;
  
  protected static File getOjcExecutable() {
    
    String binDir = Ide.getBinDirectory();
    // A backslash separator marks Windows, where the file needs the .exe suffix; there this yields
    // <bin>/ojc.exe, elsewhere <bin>/ojc.
    String ojcExe = (File.separatorChar == '\\') ? "ojc.exe" : "ojc";
    return new File(binDir,ojcExe); 
  }
}
