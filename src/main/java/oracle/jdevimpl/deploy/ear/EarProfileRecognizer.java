/*
 * Offers an EAR profile for a workspace when at least one of its projects can yield a J2EE
 * profile. recognizeImpl gathers the workspace's projects, skipping any that the current working
 * set excludes, and asks the profile recognizer for J2EE builders for each. It returns one
 * EarProfileBuilder holding all of them. When that builder runs, it creates an EAR profile named
 * after the workspace file and makes each child profile a dependency.
 */
package oracle.jdevimpl.deploy.ear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.WorkingSet;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.deploy.prf.spi.SpiProfileRecognizer;

/**
 * Factory for EarProfile.
 *
 */
public class EarProfileRecognizer 
  extends AbstractRecognizer
{
  public EarProfileRecognizer() 
  {
    super(EarProfile.class);
  }
    
  protected AbstractBuilder recognizeImpl(
    Element element, BuilderContext context, Class classOrIntf
  ) 
  {
    // The class is compared exactly, so subclasses of Workspace are not recognized.
    if (element.getClass() != Workspace.class) 
    {
      return null;
    }
      
    Workspace ws = (Workspace)element;
    List containersToCheck = null;
    Iterator iter = ws.getChildren();
    containersToCheck = new ArrayList();

    // The working set comes from the IDE context under WORKING_SET_KEY; when none is set, every
    // project is checked.
    WorkingSet currentWorkingSet =
      (WorkingSet)context.getIdeContext().getProperty(WORKING_SET_KEY);

    while (iter.hasNext()) 
    {
      Project project = (Project)iter.next();
      if (currentWorkingSet != null && currentWorkingSet.isExcluded(project))
      {
        continue;
      }

      containersToCheck.add(project);
    }

    ArrayList builders = new ArrayList();
    Context ideContext = context.getIdeContext();
    SpiProfileRecognizer recognizer = context.getProfileRecognizer();
      
    for (Iterator containerIterator = containersToCheck.iterator();
         containerIterator.hasNext();) 
    {
          
      Project current = (Project)containerIterator.next();
      
      Context newContext = new Context(ideContext);
      AbstractBuilder[] childBuilders =
        recognizer.createBuilder(current, newContext, J2eeProfile.class);
      Collections.addAll(builders, childBuilders);
    }
    
    // If no project yields a J2EE builder, there is nothing to package, so no EAR profile is
    // offered.
    if (builders.size() == 0)
    {
      return null;
    }
    
    return new EarProfileBuilder(ws, builders, context);
  }

  public static final String WORKING_SET_KEY = "WORKING_SET";
    
  class EarProfileBuilder 
    extends AbstractBuilder 
  {
    final ArrayList builders;
    final Workspace earContainer;
      
    EarProfileBuilder(Workspace earContainer,
                      ArrayList builders, BuilderContext builderContext) 
    {
      super(EarProfileRecognizer.this, builderContext);
      this.earContainer = earContainer;
      this.builders     = builders;
    }
      
    protected Profile build() 
    {
      // The profile name is the file name taken from the workspace URL.
      String profileName = URLFileSystem.getName(this.earContainer.getURL());
      EarProfile earProfile = 
        (EarProfile)Deployment.createDeploymentProfile(earContainer,
                                  profileName, EarProfile.class);
      // Each child builder's profile is fetched and added as a dependency, in the order the
      // projects were listed.
      for (Iterator iter = builders.iterator(); iter.hasNext();) 
      {
        AbstractBuilder b = (AbstractBuilder)iter.next();
        Profile p = b.getProfile();
        earProfile.addDependency(p);
      }
      
      return earProfile;
    }
  }
}
