package oracle.jdeveloper.xml.oc4j.oar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.javatools.xml.bind.ElementList;
import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.BindingIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Job A2 (read, change and write a descriptor through its typed model) and the binding rules it rests on. */
class OracleArchiveIOTest {
  private static final String OAR =
    "<?xml version=\"1.0\"?>\n<oracle-archive xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
    " xsi:noNamespaceSchemaLocation=\"" + OracleArchiveIO.SCHEMA_LOCATION_11_0 + "\" archive-name=\"app\">\n" +
    "  <version id=\"1.0.0.0.0\"/>\n  <mas-configuration mas-managed=\"true\"/>\n  <compatibility/>\n" +
    "</oracle-archive>\n";

  @TempDir
  Path dir;

  @Test
  void addsModuleAndWritesItInSchemaOrder() throws Exception {
    Path file = dir.resolve("oracle-archive.xml");
    Files.writeString(file, OAR);
    URL url = file.toUri().toURL();
    OracleArchiveIO io = new OracleArchiveIO();
    io.load(url);

    Modules modules = io.getOracleArchive().getOrCreateModules();
    Module module = modules.createModule();
    module.setType("ear");
    module.setPath("app.ear");
    modules.getModule().add(module);
    io.save(url);

    OracleArchiveIO reread = new OracleArchiveIO();
    reread.load(url);
    assertEquals(List.of("version", "mas-configuration", "modules", "compatibility"),
                 childNames(reread.getDocument().getDocumentElement()));
    Module saved = (Module) reread.getOracleArchive().getModules().getModule().get(0);
    assertEquals("app.ear", saved.getPath());
    assertEquals("ear", saved.getType());
  }

  @Test
  void getOrCreateAndSettersKeepChildOrder() throws Exception {
    OracleArchiveIO io = load();
    OracleArchive archive = io.getOracleArchive();
    assertNull(archive.getVersionConstraints());
    VersionConstraints constraints = archive.getOrCreateVersionConstraints();
    assertEquals(constraints, archive.getOrCreateVersionConstraints());
    archive.setPreviousVersion(archive.createPreviousVersion());
    archive.setVersion(null);
    Version version = archive.createVersion();
    version.setId("2.0.0.0.0");
    archive.setVersion(version);
    assertEquals(List.of("version", "previous-version", "version-constraints", "mas-configuration",
                         "compatibility"), childNames(io.getDocument().getDocumentElement()));
    assertEquals("2.0.0.0.0", archive.getVersion().getId());
  }

  @Test
  void attributesConvertToTheDeclaredType() throws Exception {
    OracleArchiveIO io = load();
    OracleArchive archive = io.getOracleArchive();
    MasConfiguration mas = archive.getMasConfiguration();
    assertEquals(Boolean.TRUE, mas.getMasManaged());
    mas.setMasManaged(null);
    assertNull(mas.getMasManaged());
    assertNull(archive.getArchiveType());
    archive.setArchiveType("full");
    assertEquals("full", io.getDocument().getDocumentElement().getAttribute("archive-type"));
  }

  @Test
  void listsInsertInChildOrderAndTellTheirListeners() throws Exception {
    OracleArchiveIO io = load();
    VersionConstraints constraints = io.getOracleArchive().getOrCreateVersionConstraints();
    ElementList libraries = constraints.getSharedLibrary();
    List<Integer> added = new ArrayList<>();
    libraries.addElementListListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) { added.add(e.getIndex0()); }
      public void intervalRemoved(ListDataEvent e) { added.add(-1); }
      public void contentsChanged(ListDataEvent e) { }
    });
    SharedLibrary first = constraints.createSharedLibrary();
    SharedLibrary second = constraints.createSharedLibrary();
    libraries.add(second);
    libraries.add(0, first);
    constraints.getRequiredPatch().add(constraints.createRequiredPatch());

    assertEquals(List.of("required-patch", "shared-library", "shared-library"),
                 childNames(child(io.getDocument().getDocumentElement(), "version-constraints")));
    assertEquals(first, libraries.get(0));
    assertEquals(List.of(0, 0), added);
    Iterator it = libraries.iterator();
    it.next();
    it.remove();
    assertEquals(1, libraries.size());
    libraries.clear();
    assertTrue(libraries.isEmpty());
    assertEquals(1, constraints.getRequiredPatch().size());
  }

  @Test
  void versionsMapToRanksAndNewDocumentsAreSeeded() throws Exception {
    OracleArchiveIO io = new OracleArchiveIO();
    assertEquals(OracleArchiveBinding.OAR_11_0_VERSION, io.mapVersionToInt(OracleArchiveIO.SCHEMA_LOCATION_11_0));
    assertEquals(100, io.mapVersionToInt("unknown.xsd"));
    OracleArchive archive = (OracleArchive) io.create();
    assertEquals("full", archive.getArchiveType());
    assertEquals("11.1.1.0.0", archive.getVersion().getId());
    assertNull(io.getDocument().getDoctype());
  }

  /** A chained binding answers what the first does not; a *Util method and type() of list items. */
  @Test
  void chainedBindingUtilMethodsAndListItemKinds() throws Exception {
    Element root = parse("<shelf><book/><cd/><cd/></shelf>");
    Shelf shelf = (Shelf) new ShelfBinding().createRootProxy(root);
    ElementList items = shelf.getItems();
    assertEquals(List.of(1, 2, 2), List.of(((Item) items.get(0)).type(), ((Item) items.get(1)).type(),
                                           ((Item) items.get(2)).type()));
    shelf.setLabel("new");
    assertEquals("new", shelf.getLabel());
    assertEquals(3, shelf.count());
    Item book = shelf.createBook();
    items.add(book);
    assertEquals(1, book.type());
    assertEquals(List.of("label", "book", "book", "cd", "cd"), childNames(root));
  }

  @Test
  void doctypeIsWrittenAndDtdIsNotFetched() throws Exception {
    DtdIO io = new DtdIO();
    io.load(new ByteArrayInputStream(("<!DOCTYPE shelf PUBLIC \"-//T//DTD Shelf//EN\" " +
                                      "\"http://dtd.invalid/shelf.dtd\"><shelf/>").getBytes(StandardCharsets.UTF_8)));
    ((Shelf) io.getRootProxy()).setLabel("x");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    io.write(out);
    String written = out.toString(StandardCharsets.UTF_8);
    assertTrue(written.contains("<!DOCTYPE shelf PUBLIC \"-//T//DTD Shelf//EN\" \"http://dtd.invalid/shelf.dtd\">"),
               written);
    io.create("http://dtd.invalid/shelf.dtd");
    assertEquals("http://dtd.invalid/shelf.dtd", io.getDocument().getDoctype().getSystemId());
  }

  private static OracleArchiveIO load() throws Exception {
    OracleArchiveIO io = new OracleArchiveIO();
    io.load(new ByteArrayInputStream(OAR.getBytes(StandardCharsets.UTF_8)));
    return io;
  }

  private static Element child(Element e, String name) {
    return (Element) e.getElementsByTagName(name).item(0);
  }

  private static Element parse(String xml) throws Exception {
    DtdIO io = new DtdIO();
    io.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    return io.getDocument().getDocumentElement();
  }

  private static List<String> childNames(Element e) {
    List<String> names = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        names.add(n.getNodeName());
      }
    }
    return names;
  }

  public interface Shelf {
    ElementList getItems();
    Item createBook();
    String getLabel();
    void setLabel(String label);
    int count();
  }

  public interface Item {
    int type();
  }

  public static class ShelfUtil {
    public static int count(Shelf shelf) {
      return shelf.getItems().size();
    }
  }

  static class ShelfBinding extends XMLBinding {
    private final XMLBinding m_chained = new XMLBinding() {
      protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
        if (methodName == "getLabel") return getterElem("label");
        if (methodName == "setLabel") return setterElem("label");
        return null;
      }

      protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
        return localName == "label" ? 1 : 0;
      }
    };

    protected Class getRootInterface() {
      return Shelf.class;
    }

    protected XMLBinding getChainedBinding() {
      return m_chained;
    }

    protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
      if (parentIntf != Shelf.class) return null;
      if (methodName == "getItems")
        return listElems(new XMLBindingInfo[] { listItem("book", Item.class, 1), listItem("cd", Item.class, 2) });
      if (methodName == "createBook") return createElem("book");
      return utilMethod(ShelfUtil.class);
    }

    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
      return localName == "book" ? 2 : localName == "cd" ? 3 : 0;
    }
  }

  static class DtdIO extends BindingIO {
    protected XMLBinding getXMLBinding(Document document) {
      return new ShelfBinding();
    }

    protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
      return new DoctypeInfo("shelf", descriptorVersion, "-//T//DTD Shelf//EN");
    }
  }
}
