package oracle.jdevimpl.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.sp.PlsqlMethod;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.deploy.sp.MethodSignatureFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job B9: a stored-procedure profile of the sample project with two Java methods (a function and
 * a procedure of demo.sp.Greetings) previews the call-spec SQL that publishing runs.
 */
class StoredProcJobsTest
{
  @TempDir
  Path dir;

  @BeforeAll
  static void start() throws Exception
  {
    PackagingJobsTest.start();
  }

  @Test
  void previewGivesTheCallSpecsOfTheProfilesTwoMethods() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    StoredProcProfileDt dt = (StoredProcProfileDt) Deployment.getProfileDesignTime(StoredProcProfile.class);
    Node node = dt.newExportFile(context, URLFactory.newFileURL(dir.resolve("deployapp/storedproc.dbexport").toString()));
    StoredProcProfile profile = (StoredProcProfile) node.getData();
    JavaClass greetings = JavaManager.getJavaManager(context.getProject()).getClass("demo.sp.Greetings");
    profile.add(method(new PlsqlTopLevelFunction(), greetings, "greet"));
    profile.add(method(new PlsqlTopLevelProcedure(), greetings, "logVisit"));

    String[] sql = StoredProcHandler.getPreviewPacket(profile, context.getProject()).publishStatements;

    assertEquals(List.of("CREATE OR REPLACE FUNCTION greet(param1 IN VARCHAR2) RETURN VARCHAR2 AUTHID CURRENT_USER"
                         + " AS LANGUAGE JAVA NAME 'demo.sp.Greetings.greet(java.lang.String) return java.lang.String';",
                         "CREATE OR REPLACE PROCEDURE logVisit(param1 IN VARCHAR2, param2 IN NUMBER) AUTHID CURRENT_USER"
                         + " AS LANGUAGE JAVA NAME 'demo.sp.Greetings.logVisit(java.lang.String, int)';"),
                 List.of(sql));
  }

  @Test
  void aFunctionsDeterministicAndParallelEnableClausesComeBeforeItsCallSpec() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    PlsqlTopLevelFunction greet = (PlsqlTopLevelFunction) method(
      new PlsqlTopLevelFunction(), JavaManager.getJavaManager(context.getProject()).getClass("demo.sp.Greetings"), "greet");
    greet.setDeterministic(true);
    greet.setParallelEnable(true);

    assertTrue(OracleDeployer.emitCreateFunction(greet).endsWith(
      " RETURN VARCHAR2 AUTHID CURRENT_USER DETERMINISTIC PARALLEL_ENABLE AS LANGUAGE JAVA NAME"
      + " 'demo.sp.Greetings.greet(java.lang.String) return java.lang.String';"));
  }

  /** method with the signature of the Java method name of javaClass, as the method selection page gives it. */
  private static PlsqlMethod method(PlsqlMethod method, JavaClass javaClass, String name)
  {
    method.setMethodSignature(MethodSignatureFactory.fromJotMethod((JavaMethod) javaClass.getMethods(name).iterator().next()));
    return method;
  }
}
