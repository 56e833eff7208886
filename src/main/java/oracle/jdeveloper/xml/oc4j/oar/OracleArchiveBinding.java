/*
 * Describes to the XMLBinding framework how the archive interfaces map onto XML. getRootInterface
 * names OracleArchive as the root. For each proxied call, getBindingInfo receives the declaring
 * interface and method name and returns a descriptor for the attribute, single child element or
 * element list behind it. elem2intImpl gives child element names under each parent a number that
 * follows the order in which they are listed. Unmatched methods yield null and unmatched names
 * yield 0.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class OracleArchiveBinding
    extends XMLBinding {
  /**
   * Defaults to OAR_11_0_VERSION, the only version constant defined here.
   */
  public OracleArchiveBinding() {
    this(OAR_11_0_VERSION);
  }

  /**
   * The version is kept in m_OarVersion.
   */
  public OracleArchiveBinding(final int oarVersion) {
    m_OarVersion = oarVersion;
  }

  /**
   * The factory OracleArchiveIO uses for every document it reads.
   */
  static OracleArchiveBinding forApplication_11_0() {
    return new OracleArchiveBinding(OAR_11_0_VERSION);
  }

  @Override
  protected Class getRootInterface() {
    return OracleArchive.class;
  }

  /**
   * Names are compared by reference, so methodName must be an interned string; an equal string
   * held in a different String instance matches nothing here and leads to the null result.
   */
  @Override
  protected XMLBindingInfo getBindingInfo(final Class parentIntf,
                                          final String methodName,
                                          final Object[] args) {
    if (parentIntf == OracleArchive.class) {
      // getterAttr and setterAttr bind XML attributes, while the underscore helpers bind child
      // elements; each accessor is listed explicitly by name.
      if (methodName == "getArchiveName") return getterAttr("archive-name");
      if (methodName == "setArchiveName") return setterAttr("archive-name");
      if (methodName == "getArchiveType") return getterAttr("archive-type");
      if (methodName == "setArchiveType") return setterAttr("archive-type");
      if (methodName == "getVersion") return _getterElem("version");
      if (methodName == "setVersion") return _setterElem("version");
      if (methodName == "createVersion") return _createElem("version");
      if (methodName == "getOrCreateVersion") return _getOrCreateElem("version");
      if (methodName == "getPreviousVersion") return _getterElem("previous-version");
      if (methodName == "setPreviousVersion") return _setterElem("previous-version");
      if (methodName == "createPreviousVersion") return _createElem("previous-version");
      if (methodName == "getOrCreatePreviousVersion") return _getOrCreateElem("previous-version");
      if (methodName == "getVersionConstraints") return _getterElem("version-constraints");
      if (methodName == "setVersionConstraints") return _setterElem("version-constraints");
      if (methodName == "createVersionConstraints") return _createElem("version-constraints");
      if (methodName == "getOrCreateVersionConstraints") return _getOrCreateElem("version-constraints");
      if (methodName == "getModules") return _getterElem("modules");
      if (methodName == "setModules") return _setterElem("modules");
      if (methodName == "createModules") return _createElem("modules");
      if (methodName == "getOrCreateModules") return _getOrCreateElem("modules");
      if (methodName == "getMasConfiguration") return _getterElem("mas-configuration");
      if (methodName == "setMasConfiguration") return _setterElem("mas-configuration");
      if (methodName == "createMasConfiguration") return _createElem("mas-configuration");
      if (methodName == "getOrCreateMasConfiguration")
        return _getOrCreateElem("mas-configuration");
    } else if (parentIntf == Id.class) {
      if (methodName == "getId") return getterAttr("id");
      if (methodName == "setId") return setterAttr("id");
    } else if (parentIntf == Name.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
    } else if (parentIntf == VersionConstraints.class) {
      if (methodName == "getRequiredAppVersion") return _getterElem("required-app-version");
      if (methodName == "setRequiredAppVersion") return _setterElem("required-app-version");
      if (methodName == "createRequiredAppVersion") return _createElem("required-app-version");
      if (methodName == "getOrCreateRequiredAppVersion")
        return _getOrCreateElem("required-app-version");
      // Repeating children are exposed as typed lists via listElems, with a create method for new
      // items and no setter.
      if (methodName == "getRequiredPatch") return _listElems("required-patch", RequiredPatch.class);
      if (methodName == "createRequiredPatch") return _createElem("required-patch");
      if (methodName == "getIncompatiblePatch")
        return _listElems("incompatible-patch", IncompatiblePatch.class);
      if (methodName == "createIncompatiblePatch") return _createElem("incompatible-patch");
      if (methodName == "getSupersedesPatch") return _listElems("supersedes-patch", SupersedesPatch.class);
      if (methodName == "createSupersedesPatch") return _createElem("supersedes-patch");
      if (methodName == "getSharedLibrary") return _listElems("shared-library", SharedLibrary.class);
      if (methodName == "createSharedLibrary") return _createElem("shared-library");
      if (methodName == "getApplicationDependency")
        return _listElems("application-dependency", ApplicationDependency.class);
      if (methodName == "createApplicationDependency") return _createElem("application-dependency");
    } else if (parentIntf == RequiredAppVersion.class) {
      if (methodName == "getVersion") return _getterElem("version");
      if (methodName == "setVersion") return _setterElem("version");
      if (methodName == "createVersion") return _createElem("version");
      if (methodName == "getOrCreateVersion") return _getOrCreateElem("version");
    } else if (parentIntf == RequiredPatch.class || parentIntf == IncompatiblePatch.class ||
               parentIntf == SupersedesPatch.class) {
    } else if (parentIntf == SharedLibrary.class) {
      // The three patch interfaces above match but bind nothing, so their calls fall through to
      // null. SharedLibrary and ApplicationDependency map identical min-version and max-version
      // child elements.
      if (methodName == "getMinVersion") return _getterElem("min-version");
      if (methodName == "setMinVersion") return _setterElem("min-version");
      if (methodName == "createMinVersion") return _createElem("min-version");
      if (methodName == "getOrCreateMinVersion") return _getOrCreateElem("min-version");
      if (methodName == "getMaxVersion") return _getterElem("max-version");
      if (methodName == "setMaxVersion") return _setterElem("max-version");
      if (methodName == "createMaxVersion") return _createElem("max-version");
      if (methodName == "getOrCreateMaxVersion") return _getOrCreateElem("max-version");
    } else if (parentIntf == ApplicationDependency.class) {
      if (methodName == "getMinVersion") return _getterElem("min-version");
      if (methodName == "setMinVersion") return _setterElem("min-version");
      if (methodName == "createMinVersion") return _createElem("min-version");
      if (methodName == "getOrCreateMinVersion") return _getOrCreateElem("min-version");
      if (methodName == "getMaxVersion") return _getterElem("max-version");
      if (methodName == "setMaxVersion") return _setterElem("max-version");
      if (methodName == "createMaxVersion") return _createElem("max-version");
      if (methodName == "getOrCreateMaxVersion") return _getOrCreateElem("max-version");
    } else if (parentIntf == Modules.class) {
      // OarModulesPanel reads the module list through getModule and shows it as its master list.
      if (methodName == "getContainsJ2eeModules") return getterAttr("contains-j2ee-modules");
      if (methodName == "setContainsJ2eeModules") return setterAttr("contains-j2ee-modules");
      if (methodName == "getModule") return _listElems("module", Module.class);
      if (methodName == "createModule") return _createElem("module");
    } else if (parentIntf == Module.class) {
      if (methodName == "getType") return getterAttr("type");
      if (methodName == "setType") return setterAttr("type");
      if (methodName == "getPath") return getterAttr("path");
      if (methodName == "setPath") return setterAttr("path");
      if (methodName == "getId") return getterAttr("id");
      if (methodName == "setId") return setterAttr("id");
    } else if (parentIntf == MasConfiguration.class) {
      if (methodName == "getMasManaged") return getterAttr("mas-managed");
      if (methodName == "setMasManaged") return setterAttr("mas-managed");
    }
    // Reached for any interface or method not matched above, for example any Version method, since
    // Version has no branch here.
    return null;
  }

  /**
   * localName is compared by reference like methodName, so it must be interned as well. Numbers
   * are scoped to the parent: under OracleArchive, "mas-configuration" is 5 and "modules" is 6,
   * while under SharedLibrary "min-version" is 1.
   */
  @Override
  protected int elem2intImpl(final Class parentIntf,
                             final String nsURI,
                             final String localName) {
    // patch-info, compatibility and application-properties get numbers here, although
    // getBindingInfo binds no accessors for them.
    if (parentIntf == OracleArchive.class) {
      if (localName == "version") return 1;
      if (localName == "previous-version") return 2;
      if (localName == "version-constraints") return 3;
      if (localName == "patch-info") return 4;
      if (localName == "mas-configuration") return 5;
      if (localName == "modules") return 6;
      if (localName == "compatibility") return 7;
      if (localName == "application-properties") return 8;
    } else if (parentIntf == Version.class) {
      if (localName == "id") return 1;
    } else if (parentIntf == VersionConstraints.class) {
      if (localName == "required-app-version") return 1;
      if (localName == "required-patch") return 2;
      if (localName == "incompatible-patch") return 3;
      if (localName == "supersedes-patch") return 4;
      if (localName == "shared-library") return 5;
      if (localName == "application-dependency") return 6;
    } else if (parentIntf == RequiredAppVersion.class) {
      if (localName == "version") return 1;
    } else if (parentIntf == RequiredPatch.class) {
    } else if (parentIntf == IncompatiblePatch.class) {
    } else if (parentIntf == SupersedesPatch.class) {
    } else if (parentIntf == SharedLibrary.class) {
      if (localName == "min-version") return 1;
      if (localName == "max-version") return 2;
    } else if (parentIntf == ApplicationDependency.class) {
      if (localName == "min-version") return 1;
      if (localName == "max-version") return 2;
    } else if (parentIntf == Modules.class) {
      if (localName == "module") return 1;
    } else if (parentIntf == Module.class) {
      if (localName == "type") return 1;
      if (localName == "path") return 2;
    }
    // 0 for names not listed, including every name under the three patch interfaces.
    return 0;
  }


  /**
   * These private helpers pass straight through to the inherited XMLBinding factory methods of the
   * same name.
   */
  private XMLBindingInfo _getterElem(final String name) {
    return getterElem(name);
  }
  private XMLBindingInfo _setterElem(final String name) {
    return setterElem(name);
  }
  private XMLBindingInfo _createElem(final String name) {
    return createElem(name);
  }
  private XMLBindingInfo _getOrCreateElem(final String name) {
    return getOrCreateElem(name);
  }
  private XMLBindingInfo _listElems(final String localName, final Class type) {
    return listElems(localName, type);
  }

  /**
   * OracleArchiveIO reuses URI as TARGET_NAMESPACE_11_0 and NS_PREFIX to build its root name.
   */
  final static String URI = "http://www.oracle.com/technology/oracleas/schema";
  final static String NS_PREFIX = "";

  /**
   * Set once by the constructor.
   */
  private final int m_OarVersion;

  // version attribute
  public static final int OAR_11_0_VERSION = 1;
}
