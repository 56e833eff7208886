package oracle.jdeveloper.deploy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.common.NodeDependable;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/**
 * Helpers of the deployment framework: the profile and platform of a context
 * or shell, the dependencies of a profile, and small file utilities.
 */
public final class DeployUtil
{
  /** The key of the deployment platform in a shell (or context). */
  public static final String KEY_PLATFORM = Platform.class.getName();

  private static final String KEY_PROFILE = Profile.class.getName();
  private static final String KEY_PROFILE_CONTAINER = "Deployment.ProfileDataContainer";
  private static final String KEY_MODULES = "Deployment.Modules";

  private DeployUtil()
  {
  }

  /** The profile set on the context, else the selected element when it is a profile. */
  public static Profile getProfile(Context context)
  {
    Object profile = context.getProperty(KEY_PROFILE);
    if (profile == null && context.getElement() instanceof Profile)
    {
      profile = context.getElement();
    }
    return (Profile) profile;
  }

  public static void setProfile(Context context, Profile profile)
  {
    context.setProperty(KEY_PROFILE, profile);
  }

  /** Sets the container of the context's profile (for a profile not yet added to it). */
  public static void setProfileDataContainer(Context context, DataContainer container)
  {
    context.setProperty(KEY_PROFILE_CONTAINER, container);
    Profile profile = getProfile(context);
    if (profile != null && profile.getDataContainer() == null)
    {
      profile.setDataContainer(container);
    }
  }

  /** The profile the shell deploys, or null when it deploys something else. */
  public static Profile getProfile(DeployShell shell)
  {
    Object deployable = getDeployable(shell);
    return deployable instanceof Profile ? (Profile) deployable : null;
  }

  /** The element the shell deploys. */
  static Object getDeployable(DeployShell shell)
  {
    return shell.find(DeployShell.KEY_DEPLOYABLE);
  }

  public static Platform getPlatform(DeployShell shell)
  {
    return shell.getPlatform();
  }

  /** The platform set on the context, else the one of its profile. */
  public static Platform getPlatform(Context context)
  {
    Platform platform = (Platform) JavaDeployment.getInstance(context).find(KEY_PLATFORM);
    if (platform == null && getProfile(context) instanceof PlatformDeployable)
    {
      platform = ((PlatformDeployable) getProfile(context)).getPlatform();
    }
    return platform;
  }

  public static void setPlatform(Context context, Platform platform)
  {
    JavaDeployment.getInstance(context).setPlatform(platform);
  }

  /**
   * The dependencies of profile (a Profile) that are instances of type, as an array of that type.
   */
  public static <T> T[] getDependables(Object profile, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    if (profile instanceof Profile)
    {
      for (Dependable dep : ((Profile) profile).getDependencies().getDependables())
      {
        if (type.isInstance(dep))
        {
          found.add(type.cast(dep));
        }
      }
    }
    @SuppressWarnings("unchecked")
    T[] array = (T[]) Array.newInstance(type, found.size());
    return found.toArray(array);
  }

  /** The jar and zip files the profile depends on. */
  public static NodeDependable[] getJarDependables(Profile profile)
  {
    List<NodeDependable> jars = new ArrayList<NodeDependable>();
    for (NodeDependable dep : getDependables(profile, NodeDependable.class))
    {
      URL url = dep.getNodeURL();
      if (url != null && URLFileSystem.hasSuffix(url, new String[] { ".jar", ".zip" }))
      {
        jars.add(dep);
      }
    }
    return jars.toArray(new NodeDependable[jars.size()]);
  }

  /** The module built for profile in this deployment, if any. */
  public static DeploymentModule getDeploymentModule(DeployShell shell, Profile profile)
  {
    return (DeploymentModule) getModules(shell).get(profile);
  }

  /** Records the module built for profile in this deployment. */
  public static void setDeploymentModule(DeployShell shell, Profile profile, DeploymentModule module)
  {
    getModules(shell).put(profile, module);
  }

  @SuppressWarnings("unchecked")
  private static Map<Object, Object> getModules(DeployShell shell)
  {
    DeployShell root = shell.getRoot();
    Map<Object, Object> modules = (Map<Object, Object>) root.get(KEY_MODULES);
    if (modules == null)
    {
      modules = new IdentityHashMap<Object, Object>();
      root.put(KEY_MODULES, modules);
    }
    return modules;
  }

  /** The deployment preferences that apply to deployments from the context. */
  public static DeploymentOptions getDeploymentOptions(Context context)
  {
    return Deployment.getDeploymentOptions();
  }

  /** The manifest of an archive file, or null when it has none or cannot be read. */
  public static Manifest getManifestFromApplicationFile(File file)
  {
    try (JarFile jar = new JarFile(file))
    {
      return jar.getManifest();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * The command of action: the name it was created with ({@link
   * oracle.jdeveloper.deploy.dt.Deployment#createIdeAction}) less the "|" and profile name of a
   * profile's own action.
   */
  public static String getShortCommandKey(IdeAction action)
  {
    String name = getFullCommandKey(action);
    return name.indexOf('|') < 0 ? name : name.substring(0, name.indexOf('|'));
  }

  /** The name action was created with. */
  public static String getFullCommandKey(IdeAction action)
  {
    return Ide.findCmdName(action.getCommandId());
  }

  /**
   * The XML files of the project whose root element is rootElement (in namespace, when it is not
   * null), or null when there are none.
   */
  public static URL[] findFastXml(Project project, String rootElement, String namespace)
  {
    List<URL> found = new ArrayList<URL>();
    for (Object child : project.getListOfChildren())
    {
      if (child instanceof Node)
      {
        URL url = ((Node) child).getURL();
        if (url != null && URLFileSystem.hasSuffix(url, ".xml") && hasRoot(url, rootElement, namespace))
        {
          found.add(url);
        }
      }
    }
    return found.isEmpty() ? null : found.toArray(new URL[found.size()]);
  }

  private static boolean hasRoot(URL url, String rootElement, String namespace)
  {
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      XMLInputFactory factory = XMLInputFactory.newFactory();
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      XMLStreamReader reader = factory.createXMLStreamReader(in);
      while (reader.hasNext())
      {
        if (reader.next() == XMLStreamReader.START_ELEMENT)
        {
          return rootElement.equals(reader.getLocalName()) &&
                 (namespace == null || namespace.equals(reader.getNamespaceURI()));
        }
      }
    }
    catch (IOException | XMLStreamException e)
    {
      return false;
    }
    return false;
  }

  /** Copies the values of from, and copies of its child structures, into to. */
  public static void copyValues(HashStructure from, HashStructure to)
  {
    for (String key : from.keySet())
    {
      Object value = from.getObject(key);
      if (value instanceof HashStructure)
      {
        HashStructure child = HashStructure.newInstance();
        copyValues((HashStructure) value, child);
        to.putHashStructure(key, child);
      }
      else if (value instanceof ListStructure)
      {
        ListStructure list = to.getOrCreateListStructure(key);
        for (Object item : (ListStructure) value)
        {
          if (item instanceof HashStructure)
          {
            HashStructure child = HashStructure.newInstance();
            copyValues((HashStructure) item, child);
            list.add(child);
          }
          else
          {
            list.add(item);
          }
        }
      }
      else if (value instanceof Boolean)
      {
        to.putBoolean(key, (Boolean) value);
      }
      else if (value instanceof Integer)
      {
        to.putInt(key, (Integer) value);
      }
      else if (value instanceof URL)
      {
        to.putURL(key, (URL) value);
      }
      else if (value != null)
      {
        to.putString(key, value.toString());
      }
    }
  }

  /** The URLs listed under key in hash; none when there is no list. */
  public static URL[] getURLs(HashStructure hash, String key)
  {
    ListStructure list = hash.getListStructure(key);
    URL[] urls = new URL[list == null ? 0 : list.size()];
    for (int i = 0; i < urls.length; i++)
    {
      urls[i] = URLFactory.newURL(String.valueOf(list.get(i)));
    }
    return urls;
  }

  /** Lists urls under key in hash, in place of the URLs listed before. */
  public static void putURLs(HashStructure hash, String key, URL[] urls)
  {
    ListStructure list = hash.getOrCreateListStructure(key);
    list.clear();
    for (URL url : urls)
    {
      list.add(url.toExternalForm());
    }
  }
}
